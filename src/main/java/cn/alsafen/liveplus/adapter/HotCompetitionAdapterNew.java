/*
 * Feeds a horizontal RecyclerView of match cards inside a PullLeftToRefreshLayout. The layout
 * hands over its footer through onFooterAdded. setMatches then copies the matches and, when a
 * footer is present and there are at least three matches, appends a placeholder entity of type
 * "10001". getItemViewType maps that placeholder to type 2, onCreateViewHolder wraps the footer
 * view for it and onBindViewHolder leaves it alone, while every other entity gets type 0 and a
 * card with teams, logos, title, status and score. onFooterAdded must therefore run before
 * setMatches for the footer to appear.
 */
package cn.alsafen.liveplus.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.util.HttpUrlHelper;
import cn.alsafen.liveplus.view.AvatarImageView;
import cn.alsafen.liveplus.view.pulllefttorefresh.PullLeftToRefreshLayout;

import com.android.volley.toolbox.ImageLoader;
import com.aliyun.svideo.common.utils.DateTimeUtils;
import com.weldalia.basketball.schedule.entity.MatchListEntity;
import com.lib.basic.utils.BackgroundUtils;
import com.lib.basic.utils.ScreenUtils2;

import java.util.ArrayList;
import java.util.List;

public class HotCompetitionAdapterNew extends RecyclerView.Adapter<HotCompetitionAdapterNew.VHolder> implements PullLeftToRefreshLayout.AddFooterListener {

    private Context context;
    private LayoutInflater inflater;
    private View.OnClickListener itemClickListener;
    /**
     * List owned by the adapter; setMatches refills it, and it may end with the footer
     * placeholder.
     */
    private List<MatchListEntity> matches = new ArrayList<MatchListEntity>();
    private int screenWidth;
    private int coverHeight;
    private int itemMargin;
    private Typeface bebasTypeface;
    private View footerView;

    public HotCompetitionAdapterNew(Context context, View.OnClickListener itemClickListener) {
        this.context = context;
        this.itemClickListener = itemClickListener;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        screenWidth = ScreenUtils2.getMinScreenSide(this.context);
        // Cards are sized from the shorter screen side; for example, a 750 px side gives 750 / 375
        // * 208 = 416 px.
        coverHeight = (int)((float)(screenWidth) * 1f / 375f * 208);
        itemMargin = ScreenUtils2.dip2px(12.0F);
        // Score digits use this font, loaded once from assets.
        bebasTypeface = Typeface.createFromAsset(this.context.getAssets(), "fonts/BebasNeue.otf");
    }

    /**
     * The placeholder carries no match data; only its type is set, and it is added to the end of
     * matches.
     */
    private void appendFooterItem() {
        List<MatchListEntity> datas = matches;
        if(datas != null && datas.size() >= 3){
            MatchListEntity entity = new MatchListEntity();
            entity.setType("10001");
            datas.add(entity);
        }
    }

    @Override
    public void onFooterAdded(View footer) {
        this.footerView = footer;
    }

    /**
     * Null or empty input leaves an empty list, and then no placeholder is added either, since
     * fewer than three items are present.
     */
    public void setMatches(List<MatchListEntity> items){
        matches.clear();
        if(items != null && items.isEmpty() == false) {
            matches.addAll(items);
        }

        if(footerView != null) {
            appendFooterItem();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return matches == null ? 0 : matches.size();
    }

    @Override
    public int getItemViewType(int position) {
        MatchListEntity bean = matches.get(position);
        if("10001".equals(bean.getType())){
            return 2;
        }else{
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(VHolder holder, int position) {
        //绑定数据
        MatchListEntity bean = matches.get(position);
        // Placeholder rows are not bound, since the footer view carries its own content. For
        // cards, the first gets no left margin and the others get 12 dp. The right margin goes
        // only to the last card, either at the end of the list or just before the placeholder, and
        // the next item is read only when one exists.
        if("10001".equals(bean.getType())){}else{
            ((RecyclerView.LayoutParams) holder.itemContainer.getLayoutParams()).leftMargin = position == 0 ? 0 : itemMargin;
            ((RecyclerView.LayoutParams) holder.itemContainer.getLayoutParams()).rightMargin = (position >= matches.size() - 1 || "10001".equals(matches.get(position + 1).getType())) ? itemMargin : 0;
            //比赛图片
            ImageLoader.getInstance().loadImage(HttpUrlHelper.ensureHttpUrl(bean.getHomeLogo()), holder.leftLogo, R.drawable.lp_find_default_img);
            ImageLoader.getInstance().loadImage(HttpUrlHelper.ensureHttpUrl(bean.getAwayLogo()), holder.rightLogo, R.drawable.lp_find_default_img);
            //比赛名称
            holder.leftName.setText(bean.getHomeTeamName());
            holder.rightName.setText(bean.getAwayTeamName());
            //比赛属性
            holder.titleText.setText(bean.getTypeName());
            // Status "0" is a match not yet started: it shows the start time if gameTime equals
            // today's date string, else the month and day, with "VS" as the score. Status "1" is
            // live and shows "进行中" in red with the score. Any other status shows the score, with
            // "回放" when a record URL exists or "已结束" when it does not.
            if("0".equals(bean.getStatus())){
                //比赛时间
                if(bean.getGameTime().equals(DateTimeUtils.getToday())) {
                    holder.statusText.setText(bean.getGameStartTime());
                }else {
                    holder.statusText.setText(DateTimeUtils.getMonthDay(bean.getGameTime()));
                }
                //比赛状态
                holder.statusText.setTextColor(context.getResources().getColor(R.color.l_home_small_text_color_999999));

                holder.scoreText.setText("VS");
                holder.scoreText.setTextColor(context.getResources().getColor(R.color.cba_home_hot_game_vs));
            }else if("1".equals(bean.getStatus())){
                //比赛状态
                holder.statusText.setText("进行中");
                holder.statusText.setTextColor(Color.parseColor("#F4332B"));

                holder.scoreText.setText(bean.getHomeTeamScore() + " : " + bean.getAwayTeamScore());
                holder.scoreText.setTextColor(context.getResources().getColor(R.color.cba_home_hot_game_score));
            }else{
                //比赛状态
                holder.statusText.setText(TextUtils.isEmpty(bean.getRecordUrl()) ? "已结束" : "回放");
                holder.statusText.setTextColor(context.getResources().getColor(R.color.l_home_small_text_color_999999));

                holder.scoreText.setText(bean.getHomeTeamScore() + " : " + bean.getAwayTeamScore());
                holder.scoreText.setTextColor(context.getResources().getColor(R.color.cba_home_hot_game_vs));
            }

            // Name widths are reset to wrap content on each bind.
            holder.leftName.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
            holder.rightName.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
            // The bean under R.id.tag_key lets the shared click listener on the card find its
            // match.
            holder.itemView.setTag(R.id.tag_key, bean);
        }
    }

    @Override
    public VHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        VHolder holder = null;
        switch (type){
            // Card height keeps a 208:110 ratio to the width, so a card 416 px wide is 220 px
            // high; the click listener is set on the card container.
            case 0:{
                View view = inflater.inflate(R.layout.cba_list_item_hot_game, viewGroup, false);
                holder = new VHolder(view);
                holder.itemContainer = view;
                holder.titleText = (TextView) holder.itemView.findViewById(R.id.game_title);
                holder.statusText = (TextView) holder.itemView.findViewById(R.id.game_status);

                holder.scoreText = (TextView) holder.itemView.findViewById(R.id.game_score);
                holder.scoreText.setTypeface(bebasTypeface);

                holder.leftName = (TextView) holder.itemView.findViewById(R.id.game_name_left);
                holder.leftLogo = (AvatarImageView) holder.itemView.findViewById(R.id.game_logo_left);

                holder.rightName = (TextView) holder.itemView.findViewById(R.id.game_name_right);
                holder.rightLogo = (AvatarImageView) holder.itemView.findViewById(R.id.game_logo_right);

                holder.itemContainer.getLayoutParams().width = coverHeight;
                holder.itemContainer.getLayoutParams().height = (int) ((float) coverHeight * 1f / 208 * 110);
                holder.itemContainer.setOnClickListener(itemClickListener);

                BackgroundUtils.setPressedBackground(context, view.findViewById(R.id.container), R.drawable.button_pressed_default_bg);
                break;

            }
            // Wraps the footer view received in onFooterAdded.
            case 2:{
                holder = new VHolder(footerView);
                holder.footerView = footerView;
                break;
            }
        }
        return holder;
    }

    public static class VHolder extends RecyclerView.ViewHolder{

        View itemContainer;
        TextView titleText;
        TextView statusText;
        TextView scoreText;

        AvatarImageView leftLogo;
        TextView leftName;

        AvatarImageView rightLogo;
        TextView rightName;

        /**
         * Set only for the footer row.
         */
        View footerView;

        public VHolder(View itemView) {
            super(itemView);
        }

    }
}
