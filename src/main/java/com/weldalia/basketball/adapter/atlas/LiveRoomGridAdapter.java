/*
 * Lays out live rooms as a two-column list on a BaseAdapter: each list row holds a left and a
 * right cover view, so row n shows entries 2n and 2n+1. addLives appends entries and refreshes the
 * list. getView recycles rows through GridItemHolder, sizes both cells to a computed column width,
 * and hides a cell that has no entry. A click on a cell first checks network connectivity and
 * shows a toast when offline.
 */
package com.weldalia.basketball.adapter.atlas;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.bean.LiveInfo;
import cn.alsafen.liveplus.view.room.LiveRoomCoverViewNew;

import com.lib.basic.utils.ScreenUtils2;
import com.lib.common.base.ToastManager;
import com.lib.common.config.BaseApp;

import java.util.ArrayList;
import java.util.List;

public class LiveRoomGridAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<LiveInfo> liveInfos;
    private int itemWidth;

    /**
     * The shift binds looser than the minus, so the whole difference is halved; e.g. width 1080,
     * padding 24 and margin 16 give (1080 - 48 - 16) >> 1 = 508px per column.
     */
    public LiveRoomGridAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.liveInfos = new ArrayList<>(20);
        // two columns: screen width minus both side paddings and the gap between items, halved
        itemWidth = (int) ScreenUtils2.screenWidth - (this.context.getResources().getDimensionPixelSize(R.dimen.lp_item_living_padding_h) << 1)
                - this.context.getResources().getDimensionPixelSize(R.dimen.lp_item_living_margin_h) >> 1;
    }

    /**
     * Null or empty input is ignored; entries are appended as given, duplicates included.
     */
    public void addLives(List<LiveInfo> infos) {
        if (infos != null && !infos.isEmpty()) {
            liveInfos.addAll(infos);
            notifyDataSetChanged();
        }
    }

    public List<LiveInfo> getLives() {
        // Returns the adapter's own list, so a caller's changes to it are not shown until the
        // adapter is notified.
        return liveInfos;
    }

    @Override
    public int getCount() {
        if (liveInfos == null) {
            return 0;
        }
        // Row count is size/2 rounded up: 4 entries give 2 rows, 5 give 3.
        if (liveInfos.size() % 2 == 0) {
            return liveInfos.size() >> 1;
        }
        return (liveInfos.size() >> 1) + 1;
    }

    @Override
    public Object getItem(int position) {
        // Returns the row position, not a LiveInfo.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GridItemHolder holder;
        // First entry of the row; row 2 covers entries 4 and 5.
        int index = position << 1;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.lp_item_living, null);
            holder = new GridItemHolder();
            holder.leftView = convertView.findViewById(R.id.item_left);
            holder.rightView = convertView.findViewById(R.id.item_right);
            // Widths are set only when a row is created, and recycled rows keep them.
            holder.leftView.getLayoutParams().width = itemWidth;
            holder.rightView.getLayoutParams().width = itemWidth;
            convertView.setTag(holder);
        } else {
            holder = (GridItemHolder) convertView.getTag();
        }

        if (index < liveInfos.size()) {
            LiveInfo info = liveInfos.get(index);
            bindItem(holder.leftView, info);
        } else {
            // INVISIBLE keeps the cell's space, so a lone left cell in the last row stays at
            // column width; bindItem makes a recycled hidden cell visible again.
            holder.leftView.setVisibility(View.INVISIBLE);
        }

        // The pre-increment moves to the row's right-hand entry.
        if (++index < liveInfos.size()) {
            LiveInfo info = liveInfos.get(index);
            bindItem(holder.rightView, info);
        } else {
            holder.rightView.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

    /**
     * The LiveInfo stored under tag_key is what the click listener reads back.
     */
    private void bindItem(LiveRoomCoverViewNew view, LiveInfo info) {
        view.setVisibility(View.VISIBLE);
        view.setLiveInfo(info);
        view.setOnClickListener(itemClickListener);
        view.setTag(R.id.tag_key, info);
    }

    static class GridItemHolder {
        LiveRoomCoverViewNew leftView;
        LiveRoomCoverViewNew rightView;
    }

    /**
     * Shared by every cell: when offline it shows the no-network toast and stops, and when online
     * it reads the cell's LiveInfo from its tag and returns if none is set.
     */
    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!BaseApp.isNetworkConnected()){
                ToastManager.getInstance().showToastResource(R.string.none_net);
                return;
            }

            LiveInfo info = (LiveInfo) v.getTag(R.id.tag_key);
            if (info == null) {
                return;
            }

            v.getVisibility();
        }
    };

}
