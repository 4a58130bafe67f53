/*
 * Feeds an AdapterView with live-room covers, one LiveInfo per row. The constructor computes one
 * cover width from the screen width and a horizontal margin resource. getView inflates a row or
 * reuses a recycled one through its LiveItemHolder tag, then binds the LiveInfo and tags the cover
 * with it for the shared click listener. The items list is adopted by reference, so the adapter
 * and its caller edit the same list.
 */
package com.weldalia.basketball.adapter.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.bean.LiveInfo;
import cn.alsafen.liveplus.view.room.LiveRoomCoverViewNew;

import com.lib.basic.utils.ScreenUtils2;

import java.util.List;

public class LiveListAdapter extends BaseAdapter {
    protected Context context;
    protected List items;
    protected LayoutInflater inflater;
    protected View.OnClickListener clickListener;
    protected int horizontalMargin;
    protected int itemSpace;
    protected int itemWidth;

    public LiveListAdapter(Context context, View.OnClickListener clickListener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.clickListener = clickListener;
        horizontalMargin = context.getResources().getDimensionPixelOffset(R.dimen.l_search_goods_item_margin_h);
        itemSpace = context.getResources().getDimensionPixelOffset(R.dimen.l_search_goods_item_space);
        // Screen width minus a margin on each side: a 1080 px screen with a 24 px margin gives
        // 1032 px per cover.
        itemWidth = (int) (ScreenUtils2.getScreenWidth(context) - horizontalMargin * 2);
    }

    /**
     * Merges a page into the list: with clearBefore it empties the current list first, then
     * appends, so [a, b] plus [c] gives [a, b, c], or [c] when clearBefore is true. While items is
     * null it adopts the passed list itself instead of copying it.
     */
    public void updateItems(List items, boolean clearBefore) {

        if (clearBefore && this.items != null) {
            this.items.clear();
        }
        if (this.items == null) {
            this.items = items;
        } else {
            this.items.addAll(items);
        }
        notifyDataSetChanged();

    }

    public List getItems() {
        return items;
    }

    /**
     * Bounds-checked lookup that returns null for a missing or empty list or for any position
     * outside 0 to size - 1.
     */
    public Object getItemAt(int position) {
        if (items == null || items.isEmpty() || position < 0 || position >= items.size()) {
            return null;
        }
        return items.get(position);
    }

    public boolean isDataEmpty() {
        return items == null || items.size() == 0;
    }

    public void removeAt(int position) {
        if (items == null || items.size() == 0 || position < 0 || position >= items.size()) {
            return;
        }
        items.remove(position);
        notifyDataSetChanged();
    }

    public void remove(Object item) {
        if (items == null || items.size() == 0) {
            return;
        }
        items.remove(item);
        notifyDataSetChanged();
    }

    /**
     * Replaces the list reference without copying, so later updateItems calls append to the
     * caller's list.
     */
    public void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View itemView = null;
        LiveItemHolder holder = null;
        if (convertView == null) {
            holder = new LiveItemHolder();
            itemView = inflater.inflate(R.layout.l_list_item_search_live, parent, false);
            holder.coverView = (LiveRoomCoverViewNew) itemView.findViewById(R.id.live_item);
            // The width is set only when a row is inflated; recycled rows keep it, which works
            // because every cover shares the same width.
            holder.coverView.getLayoutParams().width = itemWidth;
            itemView.setTag(holder);
        } else {
            itemView = convertView;
            holder = (LiveItemHolder) convertView.getTag();
        }
        // Each element must be a LiveInfo; anything else throws ClassCastException here.
        LiveInfo item = (LiveInfo) items.get(position);
        // The item goes on the cover, the view the listener is attached to, so the clicked view
        // passed to onClick carries it under R.id.tag_key.
        holder.coverView.setTag(R.id.tag_key, item);
        holder.coverView.setLiveInfo(item);
        holder.coverView.setOnClickListener(clickListener);
        return itemView;
    }

    public static class LiveItemHolder {
        LiveRoomCoverViewNew coverView;

    }
}
