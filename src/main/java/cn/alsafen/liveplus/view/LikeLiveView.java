/*
 * Shows one live-list row filled from a LikeLiveBean. Every constructor inflates the row layout
 * and caches its child views, and bindData is the one public entry point. bindData chooses between
 * a two-team layout and a single-title layout based on the config ptype, shows or hides the rank,
 * VIP badge and anchor-count views, and passes the background and support figures to the
 * GameSupportView. All visibility changes go through setViewVisible, which ignores null views and
 * skips changes that would not alter anything.
 */
package cn.alsafen.liveplus.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.alsafen.liveplus.LiveApp;
import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.bean.LikeLiveBean;
import cn.alsafen.liveplus.util.HttpUrlHelper;

public class LikeLiveView extends RelativeLayout {

    private TextView numText;
    private TextView nameText;
    private ImageView vipImage;
    private LinearLayout centerLayout;
    private AvatarImageView leftAvatar;
    private AvatarImageView rightAvatar;
    private TextView leftNameText;
    private TextView rightNameText;
    private TextView nameBelowText;
    private TextView anchorNumText;
    private GameSupportView supportView;

    public LikeLiveView(Context context) {
        super(context);

        initView(context);
    }

    public LikeLiveView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    public LikeLiveView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflates the row layout with this view as the attached parent, so the findViewById calls
     * below search the inflated children. It must run before bindData, which dereferences every
     * cached field. The bottom padding comes from a dimension resource.
     */
    private void initView(Context context){
        LayoutInflater.from(context).inflate(R.layout.lp_persional_live_item,this,true);
        setPadding(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.lp_vip_ver_margin));
        supportView = this.findViewById(R.id.support_view);
        numText = findViewById(R.id.item_live_num);
        nameText = findViewById(R.id.item_live_name);
        vipImage = findViewById(R.id.item_live_vip);
        centerLayout = findViewById(R.id.item_live_center);
        leftAvatar = findViewById(R.id.item_live_left_iv);
        rightAvatar = findViewById(R.id.item_live_right_iv);
        leftNameText = findViewById(R.id.item_live_left_name);
        rightNameText = findViewById(R.id.item_live_right_name);
        nameBelowText = findViewById(R.id.item_live_name_below);
        anchorNumText = findViewById(R.id.item_live_anchor_num);
    }

    /**
     * In two-team mode, the center block shows both team avatars and names, with the URLs passed
     * through ensureHttpUrl and the default avatar as the placeholder, and the text under the
     * title is hidden. Single mode reverses the visibility and leaves the avatar and name views as
     * they were.
     */
    private void updateTeams(boolean hasTeams, LikeLiveBean liveBean){
        if (hasTeams){
            setViewVisible(centerLayout, VISIBLE);
            com.android.volley.toolbox.ImageLoader.getInstance().loadImage(HttpUrlHelper.ensureHttpUrl(liveBean.getConfigLeftTeamPic()), leftAvatar, R.drawable.lp_defult_avatar, true);
            leftNameText.setText(liveBean.getConfigLeftTeamName());
            com.android.volley.toolbox.ImageLoader.getInstance().loadImage(HttpUrlHelper.ensureHttpUrl(liveBean.getConfigRightTeamPic()), rightAvatar, R.drawable.lp_defult_avatar, true);
            rightNameText.setText(liveBean.getConfigRightTeamName());
            setViewVisible(nameBelowText, GONE);
        } else {
            setViewVisible(centerLayout, GONE);
            setViewVisible(nameBelowText, VISIBLE);
        }
    }

    /**
     * Does nothing for a null view, and calls setVisibility only when the requested value differs
     * from the current one.
     */
    private void setViewVisible(View view, int visible){
        if(view == null){
            return;
        }
        if(view.getVisibility() != visible){
            view.setVisibility(visible);
        }
    }

    /**
     * Only the exact string "1" shows the VIP badge; null or any other value hides it.
     */
    private void setupVipVisible(String isVip){
        if ("1".equals(isVip)){
            setViewVisible(vipImage, VISIBLE);
        } else {
            setViewVisible(vipImage, GONE);
        }
    }

    /**
     * A null bean returns at once and leaves the row showing whatever it held from the previous
     * bind.
     */
    public void bindData(LikeLiveBean likeLiveBean){
        if (likeLiveBean == null){
            return;
        }
        String num = likeLiveBean.getPosition();
        // A null or empty position hides the rank text rather than showing a blank.
        if(TextUtils.isEmpty(num)){
            setViewVisible(numText, GONE);
        }else{
            setViewVisible(numText, VISIBLE);
            numText.setText(num);
        }
        setupVipVisible(likeLiveBean.getIsVip());
        // ptype "1" hides the team block and puts getConfigCount under the title. ptype "0" shows
        // the team block and hides the text under the title, which is still set to the title. Any
        // other value skips both branches, so the team views, titles and support view keep the
        // values from the previous bind.
        if ("1".equals(likeLiveBean.getConfigPtype())){
            updateTeams(false, likeLiveBean);
            nameText.setText(likeLiveBean.getConfigTitle());
            nameBelowText.setText(likeLiveBean.getConfigCount());
            // The first argument to setData always matches the hasTeams flag given to updateTeams
            // in the same branch.
            supportView.setData(false, likeLiveBean.getBgImg(), likeLiveBean.getSupportLeft(), likeLiveBean.getSupportRight());
        } else if ("0".equals(likeLiveBean.getConfigPtype())){
            updateTeams(true, likeLiveBean);
            nameText.setText(likeLiveBean.getConfigTitle());
            nameBelowText.setText(likeLiveBean.getConfigTitle());
            supportView.setData(true, likeLiveBean.getBgImg(), likeLiveBean.getSupportLeft(), likeLiveBean.getSupportRight());
        }
        String anchorNum = likeLiveBean.getLivingAnchorNum();
        if (TextUtils.isEmpty(anchorNum)){
            setViewVisible(anchorNumText, GONE);
        } else {
            setViewVisible(anchorNumText, VISIBLE);
            // The anchor count fills the format placeholder of the lp_living_anchor_num string,
            // which is read through the application instance rather than this view's context.
            anchorNumText.setText(String.format(LiveApp.getInstance().getResources().getString(R.string.lp_living_anchor_num), anchorNum));
        }
    }
}
