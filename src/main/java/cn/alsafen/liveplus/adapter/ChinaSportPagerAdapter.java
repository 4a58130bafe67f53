/*
 * Shows a horizontal row of video cards, each sized from the screen width, and opens a player
 * screen when a card is tapped. setData copies the given list into the adapter's own list and
 * redraws everything. onCreateViewHolder fixes each card's size and attaches one shared click
 * listener. onBindViewHolder fills the card and stores its bean in the root view's tag. The
 * listener reads that tag at click time, so a recycled holder opens whatever item it was last
 * bound to.
 */
package cn.alsafen.liveplus.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.activity.PlaySmallVideoActivity;
import cn.alsafen.liveplus.bean.ChinaSportVideoListBean;

import com.bumptech.glide.Glide;
import com.weldalia.basketball.activity.news.SwipeVideoActivity;
import com.lib.basic.utils.BackgroundUtils;
import com.lib.basic.utils.ScreenUtils2;
import com.lib.common.base.ToastManager;
import com.lib.common.config.BaseApp;

import java.util.ArrayList;
import java.util.List;

public class ChinaSportPagerAdapter extends RecyclerView.Adapter<ChinaSportPagerAdapter.ChinaSportPagerHolder> {

    private Context context;
    private List<ChinaSportVideoListBean> items;
    private int itemWidth;
    private int horizontalMargin;
    private LayoutInflater inflater;

    public ChinaSportPagerAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        items = new ArrayList<>();
        // Card width takes 159 units of a 375-unit-wide screen; on a 1080-pixel screen that is
        // 1080 / 375 * 159 = 457.92, truncated to 457.
        itemWidth = (int) ((ScreenUtils2.screenWidth * 1.0f / 375) * 159);
        horizontalMargin = this.context.getResources().getDimensionPixelSize(R.dimen.l_home_margin_h);
    }

    @Override
    public void onBindViewHolder(ChinaSportPagerHolder holder, int position) {
        ChinaSportVideoListBean v = items.get(position);
        Glide.with(context).load(v.getImgUrl()).into(holder.leftImage);
        holder.titleText.setText(v.getTitle());
        holder.durationText.setText(v.getTotalTimes());
        holder.rootView.setTag(R.id.tag_key_type, 2);
        // The click listener reads this bean back, so it must be set on every bind and not only
        // when the holder is created.
        holder.rootView.setTag(R.id.tag_key, v);

        // The first card gets the leading margin and middle cards have both margins cleared. The
        // last card gets the trailing margin.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) holder.itemBg.getLayoutParams();
        // Margins are written on every bind because a recycled holder keeps the margins of the
        // position it showed before.
        if (holder.getAdapterPosition() == 0) {
            layoutParams.leftMargin = horizontalMargin;
            // A list of one item is both first and last, so its single card gets the margin on
            // both sides.
            layoutParams.rightMargin = holder.getAdapterPosition() == items.size() - 1 ? horizontalMargin : 0;
        } else if (holder.getAdapterPosition() != items.size() - 1) {
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
        } else {
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = horizontalMargin;
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public ChinaSportPagerHolder onCreateViewHolder(ViewGroup viewGroup, int pos) {
        View v = inflater.inflate(R.layout.lp_item_chinasport_pager, viewGroup, false);
        ChinaSportPagerHolder holder = new ChinaSportPagerHolder(v);
        // Height keeps a 159:212 ratio to width, and blackBg takes half of that height; with width
        // 457 the card is 457 / 159 * 212 = 609 pixels tall and blackBg is 304.
        holder.itemBg.getLayoutParams().width = itemWidth;
        holder.itemBg.getLayoutParams().height = (int) ((itemWidth * 1.0f / 159) * 212);
        holder.blackBg.getLayoutParams().height = (int) (holder.itemBg.getLayoutParams().height * 1.0f / 2);
        // One listener serves all holders and tells cards apart only by the tag set in
        // onBindViewHolder.
        holder.rootView.setOnClickListener(onItemClickListener);
        BackgroundUtils.setPressedBackground(context, v, R.drawable.button_pressed_default_bg);
        return holder;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull ChinaSportPagerHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    public void setData(List<ChinaSportVideoListBean> list) {
        // The caller's list is copied rather than kept, and a null list simply empties the row.
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    private View.OnClickListener onItemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ChinaSportVideoListBean ball = (ChinaSportVideoListBean) v.getTag(R.id.tag_key);
            // With no network a toast is shown and nothing opens, even when the tapped card holds
            // a valid bean.
            if (!BaseApp.isNetworkConnected()) {
                ToastManager.getInstance().showToastResource(R.string.none_net);
                return;
            }
            if (ball == null) {
                return;
            }
            Intent intent = new Intent();
            // Play type 1 opens SwipeVideoActivity with the id and a "type" extra of "video". Type
            // 2 opens PlaySmallVideoActivity with only the id. Any other value ignores the tap.
            if (ball.getPlayType() == 1) {
                intent.setClass(context, SwipeVideoActivity.class);
                intent.putExtra("id", ball.getVideoId());
                intent.putExtra("type", "video");
            } else if (ball.getPlayType() == 2) {
                intent.setClass(context, PlaySmallVideoActivity.class);
                intent.putExtra("id", ball.getVideoId());
            } else {
                return;
            }
            context.startActivity(intent);
        }
    };

    /**
     * Looks up the card's views once so that binding does not repeat findViewById; the casts here
     * and in onBindViewHolder need itemBg to be a RelativeLayout with FrameLayout layout params.
     */
    public static class ChinaSportPagerHolder extends RecyclerView.ViewHolder {
        View rootView, blackBg;
        RelativeLayout itemBg;
        ImageView leftImage;
        TextView titleText, durationText;

        public ChinaSportPagerHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            blackBg = itemView.findViewById(R.id.lp_black_bg);
            itemBg = (RelativeLayout) itemView.findViewById(R.id.lp_item_bg);
            leftImage = (ImageView) itemView.findViewById(R.id.topic_img_left);
            titleText = (TextView) itemView.findViewById(R.id.title);
            durationText = (TextView) itemView.findViewById(R.id.duration);
        }
    }
}
