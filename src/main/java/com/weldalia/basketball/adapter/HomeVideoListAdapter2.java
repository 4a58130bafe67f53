/*
 * Feeds a ListView-style list whose backing list, held in fields inherited from TabPagerAdapter,
 * mixes HomeVipVideoBean and HeadlineBean entries. getView asks getItemViewType for the class of
 * each position's entry. Videos go through getVideoView to bindVideoView, which inflates or reuses
 * a row, caches its child views in a VideoViewHolder stored as the view tag, and fills them.
 * Headlines go to the inherited getHeadlineView. setItems replaces the list and appendItems
 * extends it, and both then ask the list to redraw.
 */
package com.weldalia.basketball.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.lib.basic.utils.BackgroundUtils;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.bean.home.ChannelRecommendBean;
import cn.alsafen.liveplus.bean.home.HeadlineBean;
import cn.alsafen.liveplus.bean.home.HomeVipVideoBean;
import cn.alsafen.liveplus.view.AvatarImageView;
import cn.alsafen.liveplus.view.SpacingTextView;

import java.util.List;

public class HomeVideoListAdapter2 extends TabPagerAdapter {

    /**
     * View type codes returned by getItemViewType; they must stay below the count of 2 that
     * getViewTypeCount reports.
     */
    public final static int TYPE_VIDEO = 0;
    public final static int TYPE_HEADLINE = 1;

    public HomeVideoListAdapter2(Context context, View.OnClickListener clickListener) {
        super(context, clickListener);
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.clickListener = clickListener;
    }

    /**
     * With no list yet, the passed list object itself becomes the backing list, so later appends
     * go into that same object; otherwise its entries are added to the end of the current list.
     */
    public void appendItems(List list) {
        if (dataList == null) {
            dataList = list;
        } else {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }


    /**
     * Passes null for both data and container, so bindVideoView reads the item from the backing
     * list at this position.
     */
    protected View getVideoView(int position, View convertView, ViewGroup parent) {
        return bindVideoView(position, convertView, parent, null, null);
    }

    protected int getLayoutResId() {
        return R.layout.l_list_item_video_small;
    }

    /**
     * Builds a video row. A non-null data replaces the list lookup, and a non-null container is
     * tagged as the click target instead of the item. New rows size the cover to the inherited box
     * width and height once. Reused rows take the holder from the plain view tag, so that tag must
     * hold a VideoViewHolder.
     */
    protected View bindVideoView(int position, View convertView, ViewGroup parent, HomeVipVideoBean data, ChannelRecommendBean container) {
        VideoViewHolder holder = null;
        View v;
        if (convertView == null) {
            holder = new VideoViewHolder();
            v = inflater.inflate(getLayoutResId(), parent, false);
            v.setTag(R.id.screen_size_flag, refreshFlag);
            holder.titleView = (TextView) v.findViewById(R.id.topic_title);
            holder.coverView = (ImageView) v.findViewById(R.id.topic_img_left);
            holder.topIconView = (ImageView) v.findViewById(R.id.topic_icon);
            holder.lineView = v.findViewById(R.id.line);
            holder.durationView = (TextView) v.findViewById(R.id.duration);
            holder.spacingView = (SpacingTextView) v.findViewById(R.id.spacing_tv);
            holder.coverView.getLayoutParams().width = headlineImageBoxWidth;
            holder.coverView.getLayoutParams().height = headlineImageBoxHeight;
            BackgroundUtils.setPressedBackground(context, v,
                    com.lib.sdk.R.drawable.button_pressed_default_bg);
            v.setTag(holder);
        } else {
            v = convertView;
            holder = (VideoViewHolder) v.getTag();
        }

        HomeVipVideoBean item = data;
        if (item == null) {
            item = (HomeVipVideoBean) dataList.get(position);
        }

        ImageLoader.getInstance().loadImage(item.getImgurl(),
                holder.coverView, R.drawable.cba_default_video_cover, headlineImageWidth, headlineImageHeight, true);
        // When isTop is "1" the title gets five leading spaces and the next line shows the top
        // icon; any other value, including null, shows neither.
        holder.titleView.setText(("1".equals(item.getIsTop()) ? "     " : "") + item.getTitle());
        holder.topIconView.setVisibility("1".equals(item.getIsTop()) ? View.VISIBLE : View.GONE);
        holder.durationView.setText(item.getTotalTimes());
        holder.spacingView.setTexts(item.getAddTime(),item.getUserName());
        // Rows share clickListener, which can read the container from tag_key, or the item when no
        // container was passed.
        v.setTag(R.id.tag_key, container == null ? item : container);
        if (data != null) {
            v.setTag(R.id.tag_channel_key, data);
        }
        v.setOnClickListener(clickListener);
        return v;
    }

    /**
     * Unlike appendItems, a null list is ignored and the current data is kept.
     */
    public void setItems(List banners) {
        if (banners == null) return;
        dataList = banners;
        notifyDataSetChanged();
    }

    @Override
    public Object getItem(int pos) {
        return dataList == null ? null : dataList.get(pos);
    }

    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public long getItemId(int pos) {
        return pos;
    }


    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        Object data = dataList.get(position);
        if (data instanceof HomeVipVideoBean) {
            return TYPE_VIDEO;
        } else if (data instanceof HeadlineBean) {
            return TYPE_HEADLINE;
        }
        return -1;
    }

    /**
     * A video entry at position 3 gives TYPE_VIDEO, and its row comes from getVideoView; a
     * headline entry is built by the inherited getHeadlineView with the extra argument 1. Each
     * returned row gets a white background.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        switch (type) {
            case TYPE_VIDEO:
                convertView = getVideoView(position, convertView, parent);
                break;
            case TYPE_HEADLINE:
                convertView = getHeadlineView(position, convertView, parent, 1);
                break;
        }
        convertView.setBackgroundColor(Color.parseColor("#FFFFFF"));
        return convertView;
    }

    protected class VideoViewHolder {
        TextView titleView;
        TextView durationView;
        ImageView coverView;
        ImageView topIconView;
        View lineView;
        SpacingTextView spacingView;
        public AvatarImageView avatarView;
        public TextView nameView;
        public TextView timeView;
        public TextView descView;
    }

}
