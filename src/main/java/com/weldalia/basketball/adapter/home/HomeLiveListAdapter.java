/*
 * Feeds a horizontal RecyclerView of live-room covers, plus an optional trailing footer view that
 * comes from a PullLeftToRefreshLayout. The layout hands the footer over through onFooterAdded,
 * and setLiveList then copies the given rooms into the adapter's own list. When a footer is known
 * and there are at least three rooms, setLiveList appends one extra entry for it. getItemViewType
 * marks that entry as type 1, so onCreateViewHolder wraps the stored footer view instead of
 * inflating a cover.
 */
package com.weldalia.basketball.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.bean.LiveInfo;
import cn.alsafen.liveplus.view.pulllefttorefresh.PullLeftToRefreshLayout;
import cn.alsafen.liveplus.view.room.LiveRoomCoverViewNew;

import com.lib.basic.utils.ScreenUtils2;
import com.lib.basic.utils.BackgroundUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeLiveListAdapter extends RecyclerView.Adapter<HomeLiveListAdapter.VHolder> implements PullLeftToRefreshLayout.AddFooterListener {
    protected int horizontalMargin;
    protected int itemSpacing;
    private List<LiveInfo> liveList = new ArrayList<>();
    private Context context;
    private View.OnClickListener clickListener;
    private LayoutInflater inflater;
    private int coverWidth;
    public String tabName;
    public String tabId;
    /**
     * Only set through onFooterAdded; every footer holder wraps this same view instance.
     */
    private View footerView;
    private int avatarSide;

    public HomeLiveListAdapter(Context context, View.OnClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
        horizontalMargin = context.getResources().getDimensionPixelOffset(R.dimen.l_home_margin_h);
        itemSpacing = ScreenUtils2.dip2px(5.0F);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Sizes each cover so that about 2.25 covers span the screen after the margin and two
        // spacings. For example, a 1080px screen with a 30px margin and 15px spacing gives (1080 -
        // 30 - 30) / 2.25 = 453px.
        coverWidth = (int) ((ScreenUtils2.getScreenWidth(this.context) - horizontalMargin - itemSpacing * 2) / 2.25);
        avatarSide = context.getResources().getDimensionPixelSize(R.dimen.l_home_live_list_avatar_side);
    }

    // A blank LiveInfo appended at the end stands for the footer item
    private void addFooter() {
        // With fewer than three rooms the list gets no footer entry, so the footer view never
        // appears.
        if (liveList == null || liveList.size() < 3) {
            return;
        }
        LiveInfo info = new LiveInfo();
        liveList.add(info);
    }

    @Override
    public void onFooterAdded(View footer) {
        footerView = footer;
    }

    /**
     * Copies the incoming items into the adapter-owned list, so later changes to the caller's list
     * do not reach the adapter. A null or empty argument leaves the list empty.
     */
    public void setLiveList(List<LiveInfo> liveList) {
        this.liveList.clear();
        if (liveList != null && !liveList.isEmpty()) {
            this.liveList.addAll(liveList);
        }
        // The footer entry is appended only if onFooterAdded already ran, so the layout must
        // register its footer before data is set.
        if (footerView != null) {
            addFooter();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return liveList == null ? 0 : liveList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 makes onCreateViewHolder use footerView rather than inflating a cover layout.
        if (liveList.get(position).isFooter()) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(VHolder holder, int position) {
        LiveInfo liveInfo = liveList.get(position);
        if (!liveInfo.isFooter()) {
            // The room is stored as a tag on the clickable cover, so the shared click listener can
            // read which room was tapped. Footer rows get no binding.
            holder.roomCover.setTag(R.id.tag_key, liveInfo);
            holder.roomCover.setLiveInfo(liveInfo);
        }
    }

    @Override
    public VHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        VHolder vHolder;
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.l_list_item_live_list_item_new, parent, false);
            vHolder = new VHolder(view);
            vHolder.roomCover = (LiveRoomCoverViewNew) view.findViewById(R.id.lp_live_item);
            vHolder.roomCover.getLayoutParams().width = coverWidth;
            vHolder.roomCover.setOnClickListener(clickListener);
            BackgroundUtils.setPressedBackground(context, vHolder.roomCover, com.lib.sdk.R.drawable.button_pressed_default_bg);
        } else {
            vHolder = new VHolder(footerView);
            vHolder.footerHolderView = footerView;
        }
        return vHolder;
    }

    public static class VHolder extends RecyclerView.ViewHolder {
        ImageView avatarView;
        TextView titleView;
        TextView timeView;
        ImageView logoView;
        ImageView statusIcon;
        TextView countView;
        View footerHolderView;
        LiveRoomCoverViewNew roomCover;

        public VHolder(View itemView) {
            super(itemView);
        }
    }
}
