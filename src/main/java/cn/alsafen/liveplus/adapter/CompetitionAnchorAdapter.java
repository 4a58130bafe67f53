/*
 * Shows anchor cards from a list of UserInfo, one card per position. computeItemSizes, run in the
 * constructor, derives the card size from the screen width, and getView inflates a card and fills
 * in the avatar, name, badges and counters from the user. Rows for users of type "thirdRoom" show
 * the description and hide the tag, heat and divider, while other users show the commentary tag,
 * auth info, heat and live state. VIP users, marked by isVip "1", get the VIP card and tag
 * backgrounds and the member icon.
 */
package cn.alsafen.liveplus.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.bean.UserInfo;
import cn.alsafen.liveplus.util.FormatUtils;
import cn.alsafen.liveplus.util.HttpUrlHelper;
import cn.alsafen.liveplus.view.AvatarImageView;

import com.android.volley.toolbox.ImageLoader;
import com.lib.basic.utils.ScreenUtils2;

import java.util.List;

public class CompetitionAnchorAdapter extends BaseAdapter {
    /**
     * The users to show
     */
    private List<UserInfo> users;

    private Context context;

    private LayoutInflater inflater;
    private float itemWidth;
    private float itemHeight;
    private float textMaxWidth;
    private float tagMaxWidth;

    public CompetitionAnchorAdapter(Context context, List<UserInfo> users) {
        super();
        this.context = context;
        // Holds the caller's list; changes to it need notifyDataSetChanged to reach the view.
        this.users = users;
        this.inflater = LayoutInflater.from(context);

        computeItemSizes();
    }

    /**
     * Skips setVisibility when the view already has that state, and ignores a null view.
     */
    private void setVisibilityIfChanged(View view, int visibility) {
        if (view == null) return;
        if (view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }

    /**
     * Card width leaves three 10 dp gaps across two columns; for example, a 1080 px screen with 30
     * px gaps gives (1080 - 90) / 2 = 495 px, and a 16:9 height of 278.4. Both text widths
     * subtract the avatar size and three left margins from the card width, and textMaxWidth also
     * subtracts the tag width. Call it again if the screen width changes.
     */
    public void computeItemSizes() {
        itemWidth = (ScreenUtils2.getScreenWidth(context) - ScreenUtils2.dip2px(10.0F) * 3) / 2;
        itemHeight = 9.0f * itemWidth / 16;
        textMaxWidth = itemWidth - context.getResources().getDimensionPixelSize(R.dimen.l_match_anchor_avatar_size)
                        - context.getResources().getDimensionPixelSize(R.dimen.l_match_margin_left_size) * 3
                        - context.getResources().getDimensionPixelSize(R.dimen.l_match_anchor_tag_width);
        tagMaxWidth = itemWidth - context.getResources().getDimensionPixelSize(R.dimen.l_match_anchor_avatar_size)
                - context.getResources().getDimensionPixelSize(R.dimen.l_match_margin_left_size) * 3;

    }
    /*
     * (non-Javadoc)
     *
     * @see android.widget.Adapter#getCount()
     */
    @Override
    public int getCount() {
        return users.size();
    }

    /*
     * (non-Javadoc)
     *
     * @see android.widget.Adapter#getItem(int)
     */
    @Override
    public Object getItem(int position) {
        return users.get(position);
    }

    /*
     * (non-Javadoc)
     *
     * @see android.widget.Adapter#getItemId(int)
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /*
     * (non-Javadoc)
     *
     * @see android.widget.Adapter#getView(int, android.view.View,
     * android.view.ViewGroup)
     */
    @SuppressWarnings("deprecation")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new card is inflated and a new holder built on every call, so convertView is not
        // reused and all the state below is set from scratch.
        UserInfo user = users.get(position);
        AnchorViewHolder holder = new AnchorViewHolder();
        convertView = inflater.inflate(R.layout.competition_anchor_layout, null);
        holder.avatarView = (AvatarImageView) convertView
                .findViewById(R.id.avatar_imageView);
        holder.nameText = (TextView) convertView
                .findViewById(R.id.name_textView);
        holder.authText = (TextView) convertView
                .findViewById(R.id.authInfo_textView);
        holder.heatText = (TextView) convertView
                .findViewById(R.id.heat_textView);
        holder.tagText = (TextView) convertView
                .findViewById(R.id.tag_textView);
        holder.memberIcon = (ImageView) convertView
                .findViewById(R.id.member_imageView);
        holder.cardLayout = convertView.findViewById(R.id.card_layout);
        holder.liveStatus = (TextView) convertView.findViewById(R.id.live_status);
        holder.divider = convertView.findViewById(R.id.line);

        convertView.setTag(holder);
        // The size is applied only when the card has no layout params yet;
        // AbsListView.LayoutParams are used because the card sits in a list.
        if (holder.cardLayout.getLayoutParams() == null) {
            AbsListView.LayoutParams params = new AbsListView.LayoutParams((int) itemWidth, (int) itemHeight);
            holder.cardLayout.setLayoutParams(params);
        }

        ImageLoader.getInstance().loadImage(HttpUrlHelper.ensureHttpUrl(user.getUhimg()),
                holder.avatarView, R.drawable.lp_defult_avatar);

        holder.avatarView.loadBackground(user.getPendant());

        holder.nameText.setText(user.getUname());


        // Users with auth info get the avatar overlay; for other users it is cleared.
        if (!TextUtils.isEmpty(user.getAuthInfo())) {
            holder.avatarView.loadOverlay(false);
        }else{
            holder.avatarView.clearOverlay();
        }

        holder.cardLayout.setBackgroundResource(TextUtils.equals(user.getIsVip(), "1") ? R.drawable.competition_anchor__boss_bg : R.drawable.competition_anchor_bg);
        // Third-party rooms hide the tag with INVISIBLE, so it keeps its space, and show desc in
        // the auth line, or hide that line when desc is empty.
        if(TextUtils.equals(user.getType(), "thirdRoom")){
            holder.tagText.setVisibility(View.INVISIBLE);
            if (TextUtils.isEmpty(user.getDesc())) {
                holder.authText.setVisibility(View.GONE);
            } else {
                holder.authText.setVisibility(View.VISIBLE);
                holder.authText.setText(user.getDesc());
            }
        }else {
            if (!TextUtils.isEmpty(user.getCommentaryTag())) {
                holder.tagText.setVisibility(View.VISIBLE);
                holder.tagText.setText(user.getCommentaryTag());

                if("1".equals(user.getIsVip())){
                    holder.tagText.setBackgroundResource(R.drawable.competition_tag_boss_bg);
                }else{
                    holder.tagText.setBackgroundResource(R.drawable.competition_tag_bg);
                }

            } else {
                holder.tagText.setVisibility(View.GONE);
            }

            if (TextUtils.isEmpty(user.getAuthInfo())) {
                holder.authText.setVisibility(View.GONE);
            } else {
                holder.authText.setVisibility(View.VISIBLE);
                holder.authText.setText(user.getAuthInfo());
            }

            holder.heatText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.lp_heat, 0, 0, 0);
            // Live users show their viewer count (rvnum) and the live badge; other users show
            // their follower count, formatted by formatWanStripZero.
            if("1".equals(user.getIsLive())){
                setVisibilityIfChanged(holder.liveStatus, View.VISIBLE);
                holder.heatText.setText(FormatUtils.formatCountString(user.getRvnum()));
            }else{
                holder.heatText.setText(FormatUtils.formatWanStripZero(user.getFollownum()));
                setVisibilityIfChanged(holder.liveStatus, View.GONE);
            }

        }

        holder.memberIcon.setVisibility(TextUtils.equals(user.getIsVip(), "1") ? View.VISIBLE : View.GONE);

        // These lines run for every user after the branch above and override it: heat and divider
        // are hidden for third-party rooms, and the live badge follows isLive for all users,
        // third-party rooms included.
        holder.heatText.setVisibility(TextUtils.equals(user.getType(), "thirdRoom") ? View.INVISIBLE : View.VISIBLE);
        holder.divider.setVisibility(TextUtils.equals(user.getType(), "thirdRoom") ? View.INVISIBLE : View.VISIBLE);
        holder.liveStatus.setVisibility(TextUtils.equals("1", user.getIsLive()) ? View.VISIBLE : View.GONE);
        return convertView;
    }

    class AnchorViewHolder {
        private AvatarImageView avatarView;
        private TextView nameText;
        private TextView authText;
        private TextView heatText;
        private View cardLayout;
        private ImageView memberIcon;
        private TextView tagText;
        private TextView liveStatus;
        private View divider;
    }
}
