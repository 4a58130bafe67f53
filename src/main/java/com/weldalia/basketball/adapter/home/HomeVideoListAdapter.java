/*
 * Shows a list of video items, each with a cover image, title and duration, with every size scaled
 * from the screen width. setVideos keeps the caller's list and refreshes the view.
 * onCreateViewHolder sizes the views and attaches the shared click listener. onBindViewHolder
 * fills in the text and image and puts the list id, a type marker and the item itself on the root
 * view as tags, so the listener can tell what was clicked.
 */
package com.weldalia.basketball.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.bean.home.HomeVipVideoBean;
import cn.alsafen.liveplus.view.RoundRectImageView;

import com.android.volley.toolbox.ImageLoader;
import com.lib.basic.utils.ScreenUtils2;
import com.lib.basic.utils.BackgroundUtils;

import java.util.List;

public class HomeVideoListAdapter extends RecyclerView.Adapter<HomeVideoListAdapter.VHolder> {
    private List<HomeVipVideoBean> videoList;
    private Context context;
    private View.OnClickListener clickListener;
    private LayoutInflater inflater;
    private int coverHeight;
    private int coverWidth;
    /**
     * Copied into each row's tag at bind time. Setting it later only affects rows bound
     * afterwards.
     */
    public String videoListId;

    public HomeVideoListAdapter(Context context, View.OnClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Scales a 200-wide cover from a 375-wide reference screen and keeps a 200:112 aspect
        // ratio. For example, screenWidth 1080 gives width 576 and height 322.
        coverWidth = (int) (1f * ScreenUtils2.screenWidth / 375 * 200);
        coverHeight = (int) (1f * coverWidth / 200 * 112);
    }

    public void setVideos(List<HomeVipVideoBean> videos) {
        // Keeps the caller's list by reference rather than copying it. A null list yields zero
        // items.
        this.videoList = videos;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(VHolder holder, int position) {
        HomeVipVideoBean videoBean = videoList.get(position);
        holder.titleView.setText(videoBean.getTitle());
        holder.durationView.setText(videoBean.getTotalTimes());
        ImageLoader.getInstance().loadImage(videoBean.getImgurl(), holder.coverImage, R.drawable.cba_default_video_cover, coverWidth, coverHeight, true);
        // The click listener gets the list id, the type value 1 and the video bean from these
        // tags.
        holder.rootView.setTag(R.id.special_id, videoListId);
        holder.rootView.setTag(R.id.tag_key_type, 1);
        holder.rootView.setTag(R.id.tag_key, videoBean);
    }

    @Override
    public int getItemCount() {
        return videoList == null ? 0 : videoList.size();
    }

    @Override
    public VHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.cba_list_item_video, parent, false);
        VHolder holder = new VHolder(view);
        holder.rootView = view;
        holder.blackBg = view.findViewById(R.id.black_bg);
        holder.coverImage = (RoundRectImageView) view.findViewById(R.id.iv_video_cover);
        holder.titleView = (TextView) view.findViewById(R.id.topic_title);
        holder.durationView = (TextView) view.findViewById(R.id.duration);
        holder.coverImage.getLayoutParams().width = coverWidth;
        holder.coverImage.getLayoutParams().height = coverHeight;
        // The dark strip is 20/112 of the cover height, so a 322px cover gives a 57px strip.
        holder.blackBg.getLayoutParams().height = (int) (1f * coverHeight / 112 * 20);
        holder.rootView.setOnClickListener(clickListener);
        BackgroundUtils.setPressedBackground(context, view, com.lib.sdk.R.drawable.button_pressed_default_bg);
        return holder;
    }

    public void setVideoListId(String videoListId) {
        this.videoListId = videoListId;
    }

    public static class VHolder extends RecyclerView.ViewHolder {
        View blackBg;
        View rootView;
        RoundRectImageView coverImage;
        TextView titleView;
        TextView durationView;

        public VHolder(View itemView) {
            super(itemView);
        }
    }
}
