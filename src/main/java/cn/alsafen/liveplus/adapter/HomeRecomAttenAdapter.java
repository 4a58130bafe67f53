/*
 * Lists recommended anchors in a RecyclerView, each card showing an avatar, a name, auth info and
 * a follow button. Binding stores the anchor under R.id.tag_key on both the card root and the
 * follow button, and stores the holder under the button's plain tag; one shared click listener
 * reads these back. Tapping the card opens the anchor's home page. Tapping follow requires login
 * through the hosting BaseFragmentActivity, then toggles the follow state through FollowApi. When
 * the reply arrives, the button is redrawn if it still shows the same anchor.
 */
package cn.alsafen.liveplus.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.alsafen.liveplus.LiveApp;
import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.bean.CbaAttenAnchorBean;
import cn.alsafen.liveplus.http.FollowApi;
import cn.alsafen.liveplus.util.ViewUtils;
import cn.alsafen.liveplus.view.AvatarImageView;

import com.bumptech.glide.Glide;
import com.weldalia.basketball.activity.BaseFragmentActivity;
import com.weldalia.basketball.activity.mine.BasketballHomePageActivity;
import com.lib.basic.utils.ScreenUtils2;
import com.lib.common.base.ToastDisplay;

import java.util.ArrayList;
import java.util.List;

public class HomeRecomAttenAdapter extends RecyclerView.Adapter<HomeRecomAttenAdapter.RecomViewHolder> {

    private Context context;
    private List<CbaAttenAnchorBean> items;
    private LayoutInflater inflater;
    private int itemWidth, itemHeight;

    public HomeRecomAttenAdapter(Context context){
        this.context = context;
        items = new ArrayList<>();
        inflater = LayoutInflater.from(context);
        // Card size scales a 121 × 148 design drawn for a 375-wide screen: a screenWidth of 1080
        // gives 1080 / 375 × 121 = 348, then 348 / 121 × 148 = 425.
        itemWidth = (int) (ScreenUtils2.screenWidth * 1f / 375 * 121);
        itemHeight = (int) (itemWidth * 1f / 121 * 148);
    }


    /**
     * Returns the context as a BaseFragmentActivity only when it is one and ViewUtils does not
     * report it dead; otherwise returns null.
     */
    private BaseFragmentActivity getBaseActivity() {
        if (context == null) return null;
        if (!(context instanceof BaseFragmentActivity)) return null;
        if (!ViewUtils.isActivityDead((Activity) context)) {
            return (BaseFragmentActivity) context;
        }
        return null;
    }
    private boolean checkLogin(boolean gotoLogin) {
        BaseFragmentActivity activity = getBaseActivity();
        if (ViewUtils.isActivityDead(activity)) return false;
        // Returns false when isActivityDead reports the activity gone; otherwise the answer comes
        // from the activity's own checkLogin, with gotoLogin passed through.
        return activity.checkLogin(gotoLogin);
    }

    private void updateFollowButton(RecomViewHolder holder, boolean isAttention) {

        // Both branches set the text, background and text colour together, so the button matches
        // one of the two states.
        if (isAttention) {
            holder.addText.setText("已关注");
            holder.followParent.setBackgroundResource(R.drawable.circle_joined_bg);
            holder.addText.setTextColor(LiveApp.getInstance().getResources().getColor(R.color.cba_article_detail_unatten_txt));
        } else {
            holder.addText.setText("+关注");
            holder.followParent.setBackgroundResource(R.drawable.circle_join_bg);
            holder.addText.setTextColor(LiveApp.getInstance().getResources().getColor(R.color.cba_article_detail_atten_txt));
        }

    }

    private void loadImage(ImageView iv, String url, int defImg) {
        Glide.with(context).load(url)
                .error(defImg)
                .into(iv);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setData(List<CbaAttenAnchorBean> items) {
        // A null list is ignored; otherwise the elements are copied into the adapter's own list.
        if (this.items == null || items == null) return;
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.lp_anchor_root) {
                    CbaAttenAnchorBean anchor = (CbaAttenAnchorBean) v.getTag(R.id.tag_key);
                    if (anchor == null) {
                        return;
                    }
                   BasketballHomePageActivity.launch(context, anchor.getUid());
            } else if (id == R.id.follow_parent) {
                    if (!checkLogin(true)) {
                        return;
                    }
                    // The view and bean are held in finals so that the later callback works on the
                    // tapped button and on the anchor that button showed at tap time.
                    final View view = v;
                    final CbaAttenAnchorBean bean = (CbaAttenAnchorBean) v.getTag(R.id.tag_key);
                    if (bean == null) {
                        return;
                    }
                    FollowApi.changeFollow("1", bean.getUid(), null, new FollowApi.FollowResultListener() {

                        @Override
                        public void onFollowResult(boolean succ, String errmsg) {
                            // The message is shown whether or not the change succeeded, but only
                            // when the context can display toasts.
                            if (context instanceof ToastDisplay) {
                                ((ToastDisplay)context).showToastMessage(errmsg);
                            }
                            if(succ) {
                                // Flips the stored state between 0 and 1, e.g. 1 − 0 = 1 after a
                                // follow. The bean changes even when the button is not redrawn, so
                                // the next bind shows the new state.
                                bean.setIsAttention(1 - bean.getIsAttention());
                                RecomViewHolder vh = (RecomViewHolder) view.getTag();
                                // The row may have been recycled to another anchor while the
                                // request ran. Redrawing only when the button still carries this
                                // bean leaves another anchor's button untouched.
                                if (view.getTag(R.id.tag_key) == bean) {
                                    updateFollowButton(vh, bean.isAttention());
                                }
                             }

                        }
                    });
            }
        }
    };

    @Override
    public void onBindViewHolder(@NonNull RecomViewHolder holder, int position) {
        CbaAttenAnchorBean anchorBean = items.get(position);
        loadImage(holder.avatar, anchorBean.getImgUrl(), R.drawable.l_default_avatar);
        holder.nickname.setText(anchorBean.getUserName());
        holder.authInfo.setText(anchorBean.getAuthInfo());

        updateFollowButton(holder, anchorBean.isAttention());

        holder.followParent.setTag(R.id.tag_key, anchorBean);
        holder.root.setTag(R.id.tag_key, anchorBean);

        holder.authIcon.setVisibility(TextUtils.isEmpty(anchorBean.getAuthInfo()) ? View.GONE : View.VISIBLE);
        // The plain tag holds the holder for the follow callback, separate from the keyed tag that
        // holds the bean.
        holder.followParent.setTag(holder);
    }

    @NonNull
    @Override
    public RecomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecomViewHolder(inflater.inflate(R.layout.lp_home_recom_atten_item, parent, false));
    }

    class RecomViewHolder extends RecyclerView.ViewHolder {
        View root;
        ImageView authIcon;//认证图标
        View followParent;
        AvatarImageView avatar;
        TextView nickname;
        TextView authInfo;
        TextView addText;


        public RecomViewHolder(@NonNull View itemView) {
            super(itemView);
            root = itemView.findViewById(R.id.lp_anchor_root);
            authIcon = itemView.findViewById(R.id.authinfo_iv);
            followParent = itemView.findViewById(R.id.follow_parent);
            avatar = itemView.findViewById(R.id.lp_img);
            nickname = itemView.findViewById(R.id.lp_nickname);
            authInfo = itemView.findViewById(R.id.authinfo);
            addText = itemView.findViewById(R.id.add_text);

            followParent.setOnClickListener(clickListener);
            root.setOnClickListener(clickListener);

            // Sizing is fixed once per holder: the computed width, and the computed height plus 10
            // dp.
            root.getLayoutParams().width = itemWidth;
            root.getLayoutParams().height = itemHeight + ScreenUtils2.dip2px(10);
        }

    }
}
