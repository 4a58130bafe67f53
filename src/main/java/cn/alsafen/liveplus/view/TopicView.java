/*
 * Row view for one topic. init inflates its layout into itself and routes taps on the avatar and
 * the attention label to this view's onClick. bind fills the children from a TopicItemBean and
 * stores that bean as a view tag, and onClick reads the tag back to pass the bean to the
 * TopicAdapter action listener. Each bind sets every child in both branches, so a reused row
 * carries nothing over from its previous bean.
 */
package cn.alsafen.liveplus.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.alsafen.liveplus.LiveApp;
import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.adapter.TopicAdapter;
import cn.alsafen.liveplus.bean.TopicItemBean;
import cn.alsafen.liveplus.util.HttpUrlHelper;
import com.android.volley.toolbox.ImageLoader;

public class TopicView extends RelativeLayout implements View.OnClickListener {

    private AvatarImageView avatarIcon;
    private TextView nameView;
    private TextView timeView;
    private TextView attentionView;
    private TopicAdapter.TopicActionListener listener;

    public TopicView(Context context) {
        super(context);
        init(context);
    }

    public TopicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TopicView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // attachToRoot is true, so the inflated children sit under this view and the findViewById
        // calls below can reach them.
        LayoutInflater.from(context).inflate(R.layout.lp_topic_view, this, true);
        int leftPadding = context.getResources().getDimensionPixelSize(R.dimen.lp_topic_left_padding);
        int topPadding = context.getResources().getDimensionPixelSize(R.dimen.lp_topic_top_padding);
        // Left and right share one dimension, top and bottom the other.
        setPadding(leftPadding, topPadding, leftPadding, topPadding);
        avatarIcon = (AvatarImageView) findViewById(R.id.lp_topic_icon);
        nameView = (TextView) findViewById(R.id.lp_topic_name);
        timeView = (TextView) findViewById(R.id.lp_topic_time);
        attentionView = (TextView) findViewById(R.id.lp_topic_attention);
        // Both children share this one listener, and onClick tells them apart by view id.
        avatarIcon.setOnClickListener(this);
        attentionView.setOnClickListener(this);
    }

    public void bind(TopicItemBean bean) {
        // Keyed by R.id.lp_topic so onClick can recover the last bound bean without a field.
        setTag(R.id.lp_topic, bean);
        ImageLoader.getInstance().loadImage(HttpUrlHelper.ensureHttpUrl(bean.getImgUrl()), avatarIcon, R.drawable.lp_defult_avatar, true);
        if (!TextUtils.isEmpty(bean.getAuthInfo())) {//显示认证图标
            avatarIcon.loadOverlay(false);
        } else {
            avatarIcon.clearOverlay();
        }
        avatarIcon.loadBackground(HttpUrlHelper.ensureHttpUrl(bean.getPendant()));
        nameView.setText(bean.getName());
        // bean.getTime() is substituted into the lp_last_update_time format string.
        timeView.setText(String.format(LiveApp.getInstance().getResources().getString(R.string.lp_last_update_time), bean.getTime()));
        if (bean.getAttention() == 0) {//0代表未关注
            attentionView.setText(LiveApp.getInstance().getResources().getString(R.string.find_attention));
            attentionView.setTextColor(getResources().getColor(R.color.lp_topic_attention));
            attentionView.setBackgroundResource(R.drawable.lp_topic_attention);
        } else {
            attentionView.setText(LiveApp.getInstance().getResources().getString(R.string.focused));
            attentionView.setTextColor(getResources().getColor(R.color.lp_topic_unattention));
            attentionView.setBackgroundResource(R.drawable.lp_topic_unattention);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The avatar reports onTopicDelete and the attention label onTopicClick. Before the
            // first bind, the tag, and so the bean passed, is null.
            case R.id.lp_topic_icon:
                if (listener != null) {
                    TopicItemBean b = (TopicItemBean) getTag(R.id.lp_topic);
                    listener.onTopicDelete(b);
                }
                break;

            case R.id.lp_topic_attention:
                if (listener != null) {
                    TopicItemBean b = (TopicItemBean) getTag(R.id.lp_topic);
                    listener.onTopicClick(b);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Replaces any earlier listener; with null, taps do nothing.
     */
    public void setTopicListener(TopicAdapter.TopicActionListener topicListener) {
        this.listener = topicListener;
    }
}
