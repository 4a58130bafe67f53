/*
 * Shows a feed of cards, each half the usable screen width, whose elements may be
 * HomeVipVideoBean, HeadlineBean or AtlasBean items. onBindViewHolder branches on the element
 * class and feeds common helpers that size the cover from the item's image dimensions, fill title,
 * time and count, and toggle the badges for video duration or picture count. One shared click
 * listener, attached when each holder is created, reads the bound bean back from the view tag. It
 * then starts a video, article or picture-set screen, adding pageSource to the extras.
 */
package com.weldalia.basketball.adapter.atlas;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.activity.PlaySmallVideoActivity;
import cn.alsafen.liveplus.bean.ImageSize;
import cn.alsafen.liveplus.bean.home.AtlasBean;
import cn.alsafen.liveplus.bean.home.HeadlineBean;
import cn.alsafen.liveplus.bean.home.HomeVipVideoBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.weldalia.basketball.activity.news.ArticleActivity;
import com.weldalia.basketball.activity.news.SwipeVideoActivity;
import com.weldalia.basketball.util.NumberUtils;
import com.lib.basic.utils.ScreenUtils2;
import com.lib.common.base.ToastManager;
import com.lib.common.config.BaseApp;

import java.util.ArrayList;
import java.util.List;

public class AtlasFindAdapter extends RecyclerView.Adapter<AtlasFindAdapter.AtlasViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List items;//HeadlineBean AtlasBean HomeVipVideoBean
    /**
     * Card width in pixels, computed once: half of what is left after subtracting both horizontal
     * margins and one divider.
     */
    private int itemWidth;
    /**
     * Read when a card is clicked and sent as the page_source or belong_block extra, so the next
     * screen gets the value set at click time.
     */
    public String pageSource;
    public AtlasFindAdapter(Context context){
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        items = new ArrayList(20);
        // Example: a 1080 px screen with 24 px margins and a 12 px divider gives (1080 - 48 - 12)
        // / 2 = 510 px; integer division drops any odd pixel.
        itemWidth = (int)(ScreenUtils2.screenWidth-context.getResources().getDimensionPixelSize(R.dimen.lp_atlas_find_item_margin_h)*2-context.getResources().getDimensionPixelSize(R.dimen.lp_atlas_find_item_divider_h))/2;
    }

    public void addItems(List list){
        if(list != null && !list.isEmpty()){
            // Start index of the new block, taken before addAll; with 20 items held and 10 added
            // this gives notifyItemRangeInserted(20, 10), while an empty list gets a full refresh.
            // A null or empty argument is ignored.
            int position = items.size();
            items.addAll(list);
            if(position > 0)notifyItemRangeInserted(position, list.size());
            else notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void clearItems(boolean doNotify){
        if(this.items == null){
            return;
        }
        // The size is captured before clear so the removal notice covers every old position; with
        // doNotify false the caller must refresh the view itself.
        int count = this.items.size();
        this.items.clear();
        if(doNotify)notifyItemRangeRemoved(0, count);
    }

    @NonNull
    @Override
    public AtlasViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.lp_atlas_find_item, parent, false);
        AtlasViewHolder holder = new AtlasViewHolder(itemView);
        // Attached once per created view; the listener reads whichever bean was last bound, so
        // nothing needs changing on rebind.
        itemView.setOnClickListener(itemClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final AtlasViewHolder holder, int position) {
        Object item = items.get(position);
        if(item instanceof HomeVipVideoBean) {
            HomeVipVideoBean bean = (HomeVipVideoBean) item;
            // Video items put the play count in the count slot and their total time in the
            // duration badge.
            bindCover(holder, bean.getImgurl(), bean.getFormatImg());
            bindTitleInfo(holder, bean.getTitle(), bean.getPlaycount(), bean.getAddTime());
            bindTypeInfo(holder, String.valueOf(bean.getType()), bean.getTotalTimes(), 0);
        } else if(item instanceof HeadlineBean) {
            HeadlineBean bean = (HeadlineBean) item;
            bindCover(holder, bean.getImgUrl(), bean.getFormatImg());
            bindTitleInfo(holder, bean.getTitle(), bean.getCommentnumber(), bean.getAddTime());
            bindTypeInfo(holder, bean.getType(), "", 0);
        } else if(item instanceof AtlasBean) {
            AtlasBean bean = (AtlasBean)item;
            List<String> urlList = bean.getImgUrls();
            String url = "";
            // Only the first image of a picture set becomes the cover; with no images an empty URL
            // is handed to Glide.
            if(urlList != null && urlList.size() >= 1){
                url = urlList.get(0);
            }
            bindCover(holder, url, bean.getFormatImg());
            bindTitleInfo(holder, bean.getTitle(), bean.getCommentnumber(), bean.getAddTime());
            bindTypeInfo(holder, String.valueOf(bean.getType()), "", bean.getImgCount());
        }
        // The bean is stored under R.id.tag_key on itemRoot for the click listener; an element of
        // any other class is still tagged but leaves the card's views as they were.
        holder.itemRoot.setTag(R.id.tag_key, item);
    }

    private void bindCover(final AtlasViewHolder holder, String url, ImageSize size){
        if(size != null){
            String w = size.getW();
            String h = size.getH();
            // Both size strings must pass NumberUtils.isNumeric and the width must parse to
            // non-zero, which keeps the division below from dividing by zero.
            if(NumberUtils.isNumeric(w) && NumberUtils.isNumeric(h) && Integer.parseInt(w) != 0){
                int width = Integer.parseInt(w);
                int height = Integer.parseInt(h);
                holder.coverImage.getLayoutParams().width = itemWidth;
                // Height keeps the image's aspect ratio, multiplying before dividing, e.g. an 800
                // x 600 image at 510 px wide gives 510 * 600 / 800 = 382 px.
                holder.coverImage.getLayoutParams().height = itemWidth * height/ width;
            } else {
                // A non-numeric or zero-width size falls back to 16:9, e.g. 510 * 9 / 16 = 286 px.
                holder.coverImage.getLayoutParams().width = itemWidth;
                holder.coverImage.getLayoutParams().height = itemWidth*9/16;
            }

        } else {
            holder.coverImage.getLayoutParams().width = itemWidth;
            holder.coverImage.getLayoutParams().height = itemWidth*9/16;
        }

        // The loading indicator is shown before each load and hidden only in onResourceReady; both
        // callbacks return false so Glide still places its result into the cover view itself.
        holder.loadingImage.setVisibility(View.VISIBLE);
        Glide.with(context).load(url).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                holder.loadingImage.setVisibility(View.GONE);
                return false;
            }
        }).into(holder.coverImage);
    }

    private void bindTitleInfo(AtlasViewHolder holder, String title, String commentNum, String time){
        holder.titleText.setText(title);
        // Time and count are hidden together only when both are empty; if either has text, both
        // views are shown and the empty one just shows nothing.
        if(TextUtils.isEmpty(time) && TextUtils.isEmpty(commentNum)){
            holder.timeText.setVisibility(View.GONE);
            holder.commentCount.setVisibility(View.GONE);
        } else {
            holder.timeText.setVisibility(View.VISIBLE);
            holder.commentCount.setVisibility(View.VISIBLE);
            holder.timeText.setText(time);
            holder.commentCount.setText(commentNum);
        }
    }

    private void bindTypeInfo(AtlasViewHolder holder, String type, String time, int imgCount){
        // Each branch hides the badges it does not use because the holder may be recycled from
        // another type; type strings other than "1", "4" and "2" change none of these views.
        if("1".equals(type)){ //视频
            holder.durationBackground.setVisibility(View.VISIBLE);
            holder.durationText.setVisibility(View.VISIBLE);
            holder.durationText.setText(time);

            holder.typeIcon.setVisibility(View.GONE);
            holder.albumIcon.setVisibility(View.GONE);
        } else if("4".equals(type)){//普通新闻
            holder.durationBackground.setVisibility(View.GONE);
            holder.durationText.setVisibility(View.GONE);
            holder.typeIcon.setVisibility(View.GONE);
            holder.albumIcon.setVisibility(View.GONE);
        } else if("2".equals(type)){//图集
            holder.durationBackground.setVisibility(View.GONE);
            holder.durationText.setVisibility(View.GONE);
            holder.albumIcon.setVisibility(View.GONE);

            holder.typeIcon.setVisibility(View.VISIBLE);
            // Concatenating with an empty string turns the int into its decimal text, e.g. 12
            // becomes "12".
            holder.imgCountText.setText(""+imgCount);
        }
    }

    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Without a network connection a toast is shown and nothing is opened.
            if (!BaseApp.isNetworkConnected()) {
                ToastManager.getInstance().showToastResource(R.string.none_net);
                return;
            }
            Object object = v.getTag(R.id.tag_key);
            if (object == null) {
                return;
            }

            if(object instanceof HomeVipVideoBean) {
                HomeVipVideoBean bean = (HomeVipVideoBean) object;
                Intent intent = new Intent();
                // Play type 1 opens the swipe video screen as "video"; play type 2 opens the
                // short-video player with a referer and the page source; any other play type
                // returns without starting anything.
                if (bean.getPlayType() == 1) {
                    intent.setClass(context, SwipeVideoActivity.class);
                    intent.putExtra("id", bean.getVideoId());
                    intent.putExtra("type", "video");
                } else if (bean.getPlayType() == 2) {
                    intent.setClass(context, PlaySmallVideoActivity.class);
                    intent.putExtra("id", bean.getVideoId());
                    intent.putExtra("videoReferer", "https://api.sports.example");
                    intent.putExtra("page_source", pageSource);
                } else {
                    return;
                }
                context.startActivity(intent);
            } else if(object instanceof HeadlineBean){
                // Only type "4" headlines open a screen; other headline types do nothing on click.
                HeadlineBean bean = (HeadlineBean) object;
                //4内容（包含单纯新闻及包含图片的新闻）
                if ("4".equals(bean.getType())) {//内容（包含单纯新闻及包含图片的新闻）
                    Intent intent = new Intent(context, ArticleActivity.class);
                    intent.putExtra("msg_id", bean.getId());
                    intent.putExtra("belong_block", pageSource);
                    context.startActivity(intent);
                }
            } else if(object instanceof AtlasBean) {
                AtlasBean bean = (AtlasBean) object;
                // Picture sets reuse the swipe screen with type "atlas", the title for sharing,
                // and the numeric atlas id converted to a string.
                Intent intent = new Intent(context, SwipeVideoActivity.class);
                intent.putExtra("type", "atlas");
                intent.putExtra("comment_share_title", bean.getTitle());
                intent.putExtra("id", String.valueOf(bean.getAtlasId()));
                intent.putExtra("belong_block", pageSource);
                context.startActivity(intent);
            }
        }
    };

    class AtlasViewHolder extends RecyclerView.ViewHolder{
        View itemRoot;
        ImageView coverImage;
        ImageView loadingImage;
        View typeIcon;//图集
        TextView imgCountText;//图集图片数量
        ImageView albumIcon;//专辑
        TextView titleText;
        TextView timeText;
        View durationBackground;//视频
        TextView durationText;
        TextView commentCount;

        public AtlasViewHolder(@NonNull View itemView) {
            super(itemView);
            itemRoot = itemView.findViewById(R.id.lp_root);
            coverImage = itemView.findViewById(R.id.lp_cover);
            loadingImage = itemView.findViewById(R.id.lp_loading);
            typeIcon = itemView.findViewById(R.id.lp_type);
            imgCountText = itemView.findViewById(R.id.img_count);
            albumIcon = itemView.findViewById(R.id.album);
            titleText = itemView.findViewById(R.id.lp_title);
            timeText = itemView.findViewById(R.id.lp_time);
            durationBackground = itemView.findViewById(R.id.lp_duration_bg);
            durationText = itemView.findViewById(R.id.lp_duration);
            commentCount = itemView.findViewById(R.id.lp_num);
        }
    }
}
