/*
 * Feeds a RecyclerView with two kinds of rows, chosen by each bean's type code: 64 is an image set
 * paged through a ViewPager, and 65 is a single video shown in a JCVideoPlayerStandard.
 * onCreateViewHolder inflates the layout for the type. onBindViewHolder casts the holder and the
 * list entry to the matching classes and wires in listeners stored earlier by the setters, so
 * those setters need to run before rows are bound. Each image set gets its own ImagesPagerAdapter,
 * which shares this adapter's context and its tap and double-click listeners. findById and
 * indexOfId locate entries by video id or image-set id.
 */
package com.weldalia.basketball.adapter.atlas;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.bean.AtlasBaseBean;
import cn.alsafen.liveplus.bean.AtlasVideoBean;
import cn.alsafen.liveplus.bean.CbaAtlasDetailBean;
import cn.alsafen.liveplus.view.AtlasImageViewLayout;
import cn.alsafen.liveplus.view.previewpic.PhotoViewAttacher;
import cn.alsafen.liveplus.view.progress.AVLoadingIndicatorView;

import com.lib.basic.utils.ScreenUtils2;
import com.alriria.live.view.atlas.AtlasStatusView;
import com.shizhefei.view.largeimage.LargeImageView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;
import fm.jiecao.jcvideoplayer_lib.JCUserAction;

import java.util.List;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.widget.IjkVideoView;

public class AtlasRecommendAdapter extends RecyclerView.Adapter {
    private ContentSetListener contentSetListener;
    private IMediaPlayer.OnErrorListener errorListener;
    private IMediaPlayer.OnCompletionListener completionListener;
    private IjkVideoView.OnLoadingListener loadingListener;
    private PhotoViewAttacher.OnPhotoTapListener photoTapListener;
    private LargeImageView.OnDoubleClickListener doubleClickListener;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private JCUserAction jcUserAction;
    private JCVideoPlayerStandard.UploadPlayCntListener uploadPlayCntListener;
    private Context context;
    private List<AtlasBaseBean> items;
    /**
     * Page index applied to every image-set pager on bind; 0 leaves each pager on the first page
     * its new adapter starts at.
     */
    private int currentPosition;

    /**
     * Tapping a video row is forwarded to the photo-tap listener with coordinates 0,0, so the host
     * receives image and video taps through one callback.
     */
    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(photoTapListener != null) {
                photoTapListener.onPhotoTap(v, 0, 0);
            }
        }
    };

    public AtlasRecommendAdapter(Context context, List<AtlasBaseBean> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * 校验视频尺寸
     *
     * @param width  宽
     * @param height 高
     * @return 检验结果
     */
    private boolean isValidSize(String width, String height) {
        // Both strings must parse as ints greater than zero; "0", "-5", "abc" or an empty string
        // all give false, and catching Exception covers the NumberFormatException from parsing.
        if (TextUtils.isEmpty(width) || TextUtils.isEmpty(height)) {
            return false;
        }

        try {
            int w = Integer.parseInt(width);
            int h = Integer.parseInt(height);
            if (w <= 0 || h <= 0) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * 是否是横屏尺寸
     *
     * @param width  宽
     * @param height 高
     * @return 是否是横屏显示
     */
    private boolean isLandscape(String width, String height) {
        // A missing or bad size counts as landscape, so a video without dimension data gets the
        // landscape top margin together with the 16:9 ratio in onBindViewHolder; "1920","1080"
        // gives true, "720","1280" gives false, and equal sides give false.
        if (!isValidSize(width, height)) {
            return true;
        }

        return Integer.parseInt(width) > Integer.parseInt(height);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The bean's own type code becomes the view type, so it must be 64 or 65 for the row to be
        // created and bound.
        if(items.size() > 0) {
            return items.get(position).getType();
        }
        return super.getItemViewType(position);
    }

    public AtlasBaseBean getItem(int index) {
        // Returns null when the list is null or empty or the index is at or past the end.
        if (items != null && !items.isEmpty() && index < items.size()) {
            return items.get(index);
        }
        return null;
    }

    /**
     * Linear scan returning the first match in list order: video beans are compared by video id,
     * image-set beans by id, and other bean types are skipped; id must be non-null because
     * id.equals is called on it.
     */
    public AtlasBaseBean findById(String id) {
        if (items != null && !items.isEmpty()) {
            int size = items.size();
            for (int i = 0; i < size; i++) {
                AtlasBaseBean baseBean = items.get(i);
                if (baseBean instanceof AtlasVideoBean && id.equals(((AtlasVideoBean) baseBean).getVideoId())) {
                    return baseBean;
                } else if (baseBean instanceof CbaAtlasDetailBean && id.equals(((CbaAtlasDetailBean) baseBean).getId())) {
                    return baseBean;
                }
            }
        }
        return null;
    }

    /**
     * Same matching rules as findById, returning the list index, or -1 when nothing matches.
     */
    public int indexOfId(String id) {
        if (items != null && !items.isEmpty()) {
            int size = items.size();
            for (int i = 0; i < size; i++) {
                AtlasBaseBean baseBean = items.get(i);
                if (baseBean instanceof AtlasVideoBean && id.equals(((AtlasVideoBean) baseBean).getVideoId())) {
                    return i;
                } else if (baseBean instanceof CbaAtlasDetailBean && id.equals(((CbaAtlasDetailBean) baseBean).getId())) {
                    return i;
                }
            }
        }
        return -1;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        // Rebinding every row is what makes each image-set pager pick up the new page.
        notifyDataSetChanged();
    }

    public void setCompletionListener(IMediaPlayer.OnCompletionListener completionListener) {
        this.completionListener = completionListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,  int position) {
        int type = getItemViewType(position);
        switch (type) {
            case 64:
                AtlasViewHolder atlasViewHolder = (AtlasViewHolder) holder;
                CbaAtlasDetailBean bean = (CbaAtlasDetailBean) items.get(position);
                atlasViewHolder.itemView.setTag(bean);
                // A fresh pager adapter is built on each bind, so the pager restarts at page 0
                // unless currentPosition moves it below.
                ImagesPagerAdapter adapter = new ImagesPagerAdapter(bean.getImgData());
                atlasViewHolder.pager.setAdapter(adapter);
                // Keeps two pages on each side of the visible one instantiated.
                atlasViewHolder.pager.setOffscreenPageLimit(2);
                // Removing before adding keeps a recycled pager from holding the same listener
                // twice across binds.
                atlasViewHolder.pager.removeOnPageChangeListener(pageChangeListener);
                atlasViewHolder.pager.addOnPageChangeListener(pageChangeListener);

                if(currentPosition != 0) {
                    atlasViewHolder.pager.setCurrentItem(currentPosition);
                }

                break;
            case 65:
                VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
                AtlasVideoBean vBean = (AtlasVideoBean) items.get(position);
                videoViewHolder.itemView.setTag(vBean);
                videoViewHolder.playerView.setPlayCntTimeLayoutHidden(true);
                videoViewHolder.playerView.setInAtlas(true);
                videoViewHolder.playerView.setUploadPlayCntListener(uploadPlayCntListener);
                videoViewHolder.playerView.setUp(vBean.getVideourl(), 1);
                videoViewHolder.playerView.setVideoId(vBean.getVideoId());
                videoViewHolder.playerView.setJcUserAction(jcUserAction);
                videoViewHolder.playerView.setTag(vBean);
                JCVideoPlayer player = videoViewHolder.playerView;
                // Clearing the texture container's touch listener takes away the player's own
                // touch handling on the video surface, leaving taps to the row click listener set
                // below.
                player.touchHandledByApp = true;
                player.textureViewContainer.setOnTouchListener(null);
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) videoViewHolder.playerView.getLayoutParams();
                if (isValidSize(vBean.getWidth(), vBean.getHeight())) {
                    // With the "h," prefix the height is derived from the width: sizes "1920" and
                    // "1080" give "h,1920:1080", so a 360px-wide player becomes about 202px high.
                    params.dimensionRatio = "h," + vBean.getWidth() + ":" + vBean.getHeight();
                } else {
                    params.dimensionRatio = "h,16:9";
                }
                // Landscape videos are pushed down by 193/812 of the screen height, e.g. 386px on
                // a 1624px-high screen; portrait videos sit at the top.
                if (isLandscape(vBean.getWidth(), vBean.getHeight())) {
                    // top margin scaled from a layout designed for a screen height of 812
                    ((ConstraintLayout.LayoutParams) videoViewHolder.playerView.getLayoutParams()).topMargin =
                         (int) (ScreenUtils2.screenHeight * 1.0F / 812.0F * 193.0F);
                } else {
                    ((ConstraintLayout.LayoutParams) videoViewHolder.playerView.getLayoutParams()).topMargin = 0;
                }
                videoViewHolder.itemView.setOnClickListener(itemClickListener);
                break;
            default:
                break;
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case 64:
                View atlasView = LayoutInflater.from(context).inflate(R.layout.l_atlases_item_layout, parent, false);
                holder = new AtlasViewHolder(atlasView);
                break;
            case 65:
                View videoView = LayoutInflater.from(context).inflate(R.layout.l_atlases_video_item_layout, parent, false);
                holder = new VideoViewHolder(videoView);
                // The video row view carries its holder under lp_holder, so code that has only the
                // view can get back to its player.
                videoView.setTag(R.id.lp_holder, holder);
                break;
            default:
                break;
        }
        return holder;
    }

    public void setContentSetListener(ContentSetListener contentSetListener) {
        this.contentSetListener = contentSetListener;
    }

    public void setErrorListener(IMediaPlayer.OnErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    public void setJcUserAction(JCUserAction jcUserAction) {
        this.jcUserAction = jcUserAction;
    }

    public void setLoadingListener(IjkVideoView.OnLoadingListener loadingListener) {
        this.loadingListener = loadingListener;
    }

    public void setDoubleClickListener(LargeImageView.OnDoubleClickListener onDoubleClickListener) {
        this.doubleClickListener = onDoubleClickListener;
    }

    public void setPageChangeListener(ViewPager.OnPageChangeListener pageChangeListener) {
        this.pageChangeListener = pageChangeListener;
    }

    public void setPhotoTapListener(PhotoViewAttacher.OnPhotoTapListener photoTapListener) {
        this.photoTapListener = photoTapListener;
    }

    public void setUploadPlayCntListener(JCVideoPlayerStandard.UploadPlayCntListener uploadPlayCntListener) {
        this.uploadPlayCntListener = uploadPlayCntListener;
    }

    /**
     * Looks up the player, status view and pause image once per inflated video row; binding here
     * uses only the player.
     */
    public static class VideoViewHolder extends RecyclerView.ViewHolder{
        public JCVideoPlayerStandard playerView;
        public AtlasStatusView statusView;
        public ImageView pausePlayImage;
        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);
            playerView = itemView.findViewById(R.id.videoPlayer);
            statusView = itemView.findViewById(R.id.netView);
            pausePlayImage = itemView.findViewById(R.id.pauseplay);
        }
    }

    public static class LivingViewHolder extends RecyclerView.ViewHolder {

        public IjkVideoView player;
        public AtlasStatusView statusView;
        public View bufferingIndicator;
        public ImageView loadingImage;
        public AVLoadingIndicatorView loadingIndicator;
        ConstraintLayout layout;
        ImageView playStatusImage;
        public LivingViewHolder(@NonNull View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.living_layout);
            bufferingIndicator = itemView.findViewById(R.id.buffering_indicator);
            loadingImage = itemView.findViewById(R.id.iv_loading);
            loadingIndicator = itemView.findViewById(R.id.ptr_classic_header_rotate_view_progressbar);
            statusView = itemView.findViewById(R.id.netView);
            playStatusImage = itemView.findViewById(R.id.play_status_img);
        }
    }

    /**
     * Holds the pager that shows one image set's pictures.
     */
    public static class AtlasViewHolder extends RecyclerView.ViewHolder {
        public ViewPager pager;
        public AtlasViewHolder(@NonNull View itemView) {
            super(itemView);
            pager = (ViewPager) itemView.findViewById(R.id.pic_scan_pager);

        }
    }

    /**
     * Builds pager pages on demand: each page is a full-size AtlasImageViewLayout given its image
     * URL, the outer adapter's photo-tap and double-click listeners, and its index within the set.
     */
    public class ImagesPagerAdapter extends PagerAdapter {
        private List<CbaAtlasDetailBean.CbaAtlasImgBean> images;
        public ImagesPagerAdapter(List<CbaAtlasDetailBean.CbaAtlasImgBean> fileList) {
            images = fileList;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // instantiateItem returns the page view itself as the key, so the key can be removed
            // directly as a view.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return images != null ? images.size() : 0;
        }

        @Override
        @NonNull
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            AtlasImageViewLayout item = new AtlasImageViewLayout(context);
            item.setLayoutParams(params);
            item.setDoubleClickListener(doubleClickListener);
            item.loadImage(images.get(position).getImgUrl(), photoTapListener);
            // Tells the page its place in the set, e.g. the third of five images gets (5, 2).
            item.setSizeAndIndex(images.size(), position);
            container.addView(item);
            return item;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes a data change on this pager drop and recreate every page instead
            // of reusing existing ones.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject( @NonNull View view, @NonNull Object object) {
            // Matches by identity, since the key object returned by instantiateItem is the view.
            return view == object;
        }
    }

    /**
     * Callback receiving an atlas bean, registered through setContentSetListener.
     */
    public interface ContentSetListener {
        void onContentSet(AtlasBaseBean bean);
    }
}
