/*
 * Binds community-post, video-post, vote, headline, photo-set and horizontal video-strip rows for
 * list screens built on a BaseAdapter. Subclasses own dataList and the getView dispatch, then call
 * one bind method per row. Each bind method inflates its layout only when convertView is null,
 * caches the looked-up children in a holder stored as the view's plain tag, and fills those
 * children from the bean at that position. It then tags the row and its tappable children with
 * that bean and routes every tap to the one shared clickListener. The constructor calls initSizes,
 * which fills pixel sizes from the screen's short and long sides; the static fields among them are
 * shared by every instance and by the static image helpers at the end.
 */
package com.weldalia.basketball.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.bean.LabelBean;
import cn.alsafen.liveplus.bean.UserInfo;
import cn.alsafen.liveplus.bean.home.AtlasBean;
import cn.alsafen.liveplus.bean.home.ChannelRecommendBean;
import cn.alsafen.liveplus.bean.home.HeadlineBean;
import cn.alsafen.liveplus.bean.sports.BBSBean;
import cn.alsafen.liveplus.bean.sports.CommunityBean;
import cn.alsafen.liveplus.bean.sports.Lotterybean;
import cn.alsafen.liveplus.bean.sports.PostVideoBean;
import cn.alsafen.liveplus.bean.sports.VoteBean;
import cn.alsafen.liveplus.util.HttpUrlHelper;
import cn.alsafen.liveplus.util.Logger;
import cn.alsafen.liveplus.view.AvatarImageView;
import cn.alsafen.liveplus.view.InteractionMenu;
import cn.alsafen.liveplus.view.RoundRectImageView;
import cn.alsafen.liveplus.view.SpacingTextView;

import com.android.volley.toolbox.ImageLoader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.weldalia.basketball.adapter.home.HomeVideoListAdapter;
import com.lib.basic.utils.ScreenUtils2;
import com.lib.basic.utils.BackgroundUtils;
import com.luck.picture.lib.tools.ScreenUtils;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;
import fm.jiecao.jcvideoplayer_lib.JCUserAction;

import java.util.List;

/**
 * Leaves the count, item and view-type methods of BaseAdapter to subclasses. The bind methods cast
 * dataList entries to a fixed bean type, so a subclass must call the method that matches the bean
 * stored at that position.
 */
public abstract class TabPagerAdapter extends BaseAdapter {

    /**
     * Holds the child views of l_list_item_bbs, looked up once in bindPostView and reused each
     * time the row is recycled. A post row shows exactly one of three media areas: the video
     * container, the single image frame, or up to three thumbnail frames.
     */
    protected class PostHolder {
        FrameLayout videoContainer;
        JCVideoPlayerStandard videoPlayer;
        ImageView videoLoading;
        public TextView followText;
        public TextView nickname;
        public TextView date;
        TextView title;
        TextView typeLabel;
        TextView prizeCount;
        TextView longImageLabel;
        public AvatarImageView avatar;
        ImageView leftImage;
        ImageView middleImage;
        ImageView rightImage;
        ImageView singleImage;
        ImageView leftGif;      //左图gif标记
        ImageView middleGif;    //中图gif标记
        ImageView rightGif;     //右图gif标记
        ImageView singleGif;    //单图gif标记
        View leftFrame;
        View middleFrame;
        View rightFrame;
        View singleFrame;       //单图布局
        View subLine;
        View prizeLayout;       //奖池layout
        SpacingTextView spacingText;
        InteractionMenu interaction; //点赞评论菜单
        TextView stickStatus;   //置顶 TV
        TextView eliteStatus;   // 精 TV
        TextView auditStatus;   // 审核  TV
    }

    /**
     * Holds the child views of l_list_item_bbs_video, filled in bindPostVideoView. The video
     * container and the uploading container share one slot, and the video status chooses which of
     * them is visible.
     */
    protected class VideoPostHolder {
        public AvatarImageView avatar;
        public TextView date;
        public TextView nickname;
        TextView title;
        TextView stickStatus;       //置顶 TV
        TextView eliteStatus;       // 精 TV
        TextView auditStatus;       // 审核  TV
        FrameLayout videoContainer; // 视频
        FrameLayout uploadingContainer; // 上传
        public JCVideoPlayerStandard videoPlayer;
        ImageView videoLoading;
        ImageView uploadingCover;   //上传缩略图
        TextView uploadingDuration; //上传时长
        TextView typeLabel;         //帖子类型标记
        TextView uploadingStatus;   //上传状态
        SpacingTextView spacingText;
        InteractionMenu interaction;
        LinearLayout prizeLayout;
        TextView prizeText;
        public TextView followText; //关注
    }

    /**
     * Serves both vote layouts. bindLegacyVoteView fills only the title, the four options, the
     * type label and spacingText, so the remaining fields stay null in views it inflated. Those
     * views must not be passed to bindVoteView.
     */
    protected class VoteHolder {
        TextView title;
        TextView typeLabel;
        TextView labelText;
        TextView infoText;
        TextView countText;
        public TextView date;
        public TextView nickname;
        TextView voteOne;
        TextView voteTwo;
        TextView voteThree;
        View voteFour;
        View subLine;
        public AvatarImageView avatar;   //头像
        SpacingTextView spacingText;
        InteractionMenu interaction;
        TextView stickStatus;     //置顶 TV
        TextView eliteStatus;     // 精 TV
        TextView auditStatus;     // 审核  TV
        public TextView followText; //关注
    }

    private class ThumbTopicHolder {
        TextView titleText;
        TextView authorText;
        TextView timeText;
        ImageView leftImage;
        ImageView middleImage;
        ImageView rightImage;
    }

    protected class RecommendHolder {
        TextView titleText;
        TextView authorText;
        TextView timeText;
        TextView countText;
        View imageLayout;
        RoundRectImageView coverImage;
    }

    /**
     * bindHeadlineView fills title, image, topIcon, line and spacingText. It does not assign the
     * author, time and interaction fields, and the constructor does nothing.
     */
    public class HeadlineHolder {
        TextView title;
        public ImageView image;
        public ImageView topIcon;
        View line;
        SpacingTextView spacingText;
        public AvatarImageView authorAvatar; //作者头像
        public TextView authorName; //作者
        public TextView publishTime; //发布时间
        public TextView crawlTime; //爬下来的发布时间
        public InteractionMenu interaction; //点赞和评论

        protected HeadlineHolder() {
        }
    }

    /**
     * Filled once per inflated atlas row in bindAtlasView. Of its fields only backgroundView,
     * coverImage, titleText, imageCount and tagIcon are looked up there.
     */
    public class AtlasHolder {
        public View backgroundView;
        public View borderLayout;
        public RoundRectImageView coverImage; //图片
        public TextView titleText; //标题
        public TextView authorLabel; //作者
        public TextView authorName; //作者名
        public TextView imageCount; //图集张数
        public TextView subTitle; //副标题
        public ImageView tagIcon; //图集标示
    }

    /**
     * Keeps the horizontal RecyclerView together with the adapter created for it, so that
     * rebinding a recycled row only swaps the list id and videos instead of rebuilding the list.
     */
    private class VideoListHolder {
        TextView titleText;
        TextView moreText;
        RecyclerView recyclerView;
        HomeVideoListAdapter adapter;
    }


    /**
     * context must be set before initSizes runs, because initSizes reads resources and screen
     * sizes through it.
     */
    protected Context context;
    protected LayoutInflater inflater;
    protected View.OnClickListener clickListener;
    /**
     * Raw list that each bind method indexes by position. An entry of the wrong bean type throws
     * ClassCastException at the cast in that method.
     */
    protected List dataList;

    /**
     * Static, so every adapter instance and the static bindBbsImage and loadSquareImage share
     * these values; the last initSizes call wins. initSizes stores the shorter screen side as
     * width and the longer as height, so the values stay the same when the device rotates.
     */
    protected static int screenWidth;
    protected static int screenHeight;
    /**
     * While this is true, bindBbsImage hands every single image to loadSquareImage and never
     * reaches its own sizing code.
     */
    protected static boolean squareImages = true; //帖子，超话，投票 里面的正方形图片
    protected static int maxImageWidth; //帖子，超话，投票 里面的最大宽度
    protected static int maxImageHeight;//帖子，超话，投票 里面的最大高度

    /**
     * Side of the square single image. loadSquareImage computes it lazily, once per process, and
     * initSizes never resets it.
     */
    protected static int squareImageSize;
    /**
     * Screen height divided by screen width, for example 1920 / 1080 ≈ 1.78. An image whose
     * height-to-width ratio is at or above this counts as tall, and one below it counts as wide.
     */
    protected static float imageRatioThreshold;

    /**
     * Stamped on every newly inflated row under R.id.screen_size_flag. After nextRefreshFlag
     * raises it, views inflated before the change can be told apart by their older stamp.
     */
    protected int refreshFlag = 0;

    /**
     * Read only by setItemBackground, where only the value 1 changes anything.
     */
    protected int pageType = 0;

    /**
     * Pixel sizes written by initSizes. The bind methods apply the thumbnail, video and box sizes
     * to layout params only when they inflate a view, so a recycled view keeps the sizes it had
     * when it was first inflated.
     */
    protected int itemWidth;
    protected int itemHeight;
    protected int videoHeight;
    protected int videoWidth;
    protected int liveItemSpace;
    protected int horizontalMargin;
    protected int headlineImageWidth;
    protected int headlineImageHeight;
    protected int atlasImageWidth;
    protected int atlasImageHeight;
    protected int headlineImageBoxWidth; //话题图片宽
    protected int headlineImageBoxHeight; //话题图片高
    protected int listCoverHeight;

    /**
     * dp offsets converted to pixels in initSizes.
     */
    protected int offsetLarge;
    protected int offsetMedium;
    protected int offsetNegative;
    /**
     * When true, bindPostView shows the type label for normal posts too, and bindPostVideoView
     * shows it for every post type.
     */
    public boolean showTypeLabel;
    /**
     * Both are forwarded unchanged to trackItemExposure by the post, video-post and vote binders.
     */
    protected String pageParam;
    protected String curPage;

    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_ALTERNATE = 1;

    //视频播放器事件回调：转发为列表项点击
    private JCUserAction userActionListener = new JCUserAction() {
        @Override
        public void onEvent(int type, JCVideoPlayer player, String url, int screen, Object... objects) {
            // Player events carry no row of their own. The row is found through the player's
            // R.id.obj_key tag, which bindPostVideoView sets to the item view.
            if (player == null) {
                return;
            }
            Object tag = player.getTag(R.id.obj_key);
            // performClick sends the event to clickListener with the row view, whose R.id.tag_key
            // tag holds the post bean, just as a direct tap on the row would.
            if (tag != null && tag instanceof View) {
                ((View) tag).performClick();
            }
        }
    };

    private Drawable iconDrawable;

    /**
     * Sizes are computed at the end of the constructor, so every size field is filled before the
     * first bind call.
     */
    public TabPagerAdapter(Context context, View.OnClickListener clickListener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.clickListener = clickListener;
        this.iconDrawable = this.context.getResources().getDrawable(R.drawable.cba_list_item_video_item_icon);
        initSizes();
    }

    /**
     * Maps "0" to the normal-post name and "1" to the lottery-post name. Any other value,
     * including null, gets the vote-post name.
     */
    private String postTypeName(String postType) {
        if ("0".equals(postType)) {
            return "帖子";
        } else if ("1".equals(postType)) {
            return "抽奖帖";
        } else {//2
            return "投票帖";
        }
    }

    /**
     * Passing null for both beans makes bindAtlasView read the item from dataList at this
     * position.
     */
    public View getAtlasItemView(int position, View convertView, ViewGroup parent) {
        return bindAtlasView(position, convertView, parent, null, null);
    }

    /**
     * A non-null bean replaces the dataList lookup, so a row can be bound from a bean held
     * elsewhere. When channelRecommendBean is given, it becomes the R.id.tag_key object instead of
     * the photo set, and the photo set goes under R.id.tag_channel_key only when bean was passed.
     */
    public View bindAtlasView(int position, View convertView, ViewGroup parent, AtlasBean bean, ChannelRecommendBean channelRecommendBean) {
        AtlasHolder holder;
        View itemView;
        if (null == convertView) {
            holder = new AtlasHolder();
            itemView = inflater.inflate(getAtlasLayoutRes(), parent, false);
            itemView.setTag(R.id.screen_size_flag, refreshFlag);
            holder.backgroundView = itemView.findViewById(R.id.topic_back_bg);
            holder.titleText = itemView.findViewById(R.id.topic_title);
            holder.coverImage = itemView.findViewById(R.id.topic_img_left);
            holder.imageCount = itemView.findViewById(R.id.topic_img_count);
            holder.tagIcon = itemView.findViewById(R.id.topic_tag_iv);
            // The cover is sized once at inflation. For example, with atlasImageWidth 984 the
            // cover is 984 × 553, since 984 / 343 × 193 ≈ 553.7 and the cast truncates.
            holder.coverImage.getLayoutParams().width = atlasImageWidth;
            holder.coverImage.getLayoutParams().height = atlasImageHeight;
            // The background block is 120/193 of the cover height. For a 553 px cover that is
            // (int)(553 / 193 × 120) = 343 px.
            holder.backgroundView.getLayoutParams().height = (int) (atlasImageHeight * 1.0f / 193 * 120f);
            BackgroundUtils.setPressedBackground(context, itemView, com.lib.sdk.R.drawable.button_pressed_default_bg);
            itemView.setTag(holder);
        } else {
            itemView = convertView;
            holder = (AtlasHolder) itemView.getTag();
        }

        AtlasBean atlasBean = bean == null ? ((AtlasBean) dataList.get(position)) : bean;

        holder.tagIcon.setImageResource(R.drawable.cba_home_item_atlas);

        holder.imageCount.setText(atlasBean.getImgCount() + "张");
        // Cover fallback order: the dedicated cover URL, then the first entry of the image list,
        // then the built-in default cover. The default resets any image a recycled row was
        // showing.
        if (!TextUtils.isEmpty(atlasBean.getCoverImg())) {
            Glide.with(context).load(atlasBean.getCoverImg()).into(holder.coverImage);
        } else if (atlasBean.getImgUrls() != null && atlasBean.getImgUrls().size() > 0) {
            Glide.with(context).load(atlasBean.getImgUrls().get(0)).into(holder.coverImage);
        } else {
            holder.coverImage.setImageResource(R.drawable.cba_default_video_cover);
        }
        holder.titleText.setText(atlasBean.getTitle());

        itemView.setTag(R.id.tag_key, channelRecommendBean == null ? atlasBean : channelRecommendBean);
        if (bean != null) {
            itemView.setTag(R.id.tag_channel_key, bean);
        }
        itemView.setOnClickListener(clickListener);

        return itemView;
    }

    /**
     * isChannel forces the normal-post type label visible and also forces the left padding of the
     * community text.
     */
    protected View bindPostView(int position, View convertView, ViewGroup parent, boolean isChannel) {
        PostHolder holder;
        View itemView;
        if (null == convertView) {
            holder = new PostHolder();
            // The holder and the frame sizes below are set up only on this inflate path. Reused
            // views go straight to the else branch.
            itemView = inflater.inflate(R.layout.l_list_item_bbs, parent, false);
            itemView.setTag(R.id.screen_size_flag, refreshFlag);
            holder.avatar = itemView.findViewById(R.id.avatar);
            holder.followText = itemView.findViewById(R.id.lp_bbs_atten); //待关注
            holder.nickname = itemView.findViewById(R.id.nickname);    //昵称
            holder.date = itemView.findViewById(R.id.date);
            holder.title = itemView.findViewById(com.common.R.id.title);
            holder.leftImage = itemView.findViewById(R.id.topic_img_left);
            holder.middleImage = itemView.findViewById(R.id.topic_img_middle);
            holder.rightImage = itemView.findViewById(R.id.topic_img_right);
            holder.singleImage = itemView.findViewById(R.id.single_img);
            holder.spacingText = itemView.findViewById(R.id.spacing_tv);

            holder.leftGif = itemView.findViewById(R.id.top_gif_left);
            holder.middleGif = itemView.findViewById(R.id.top_gif_middle);
            holder.rightGif = itemView.findViewById(R.id.top_gif_right);
            holder.singleGif = itemView.findViewById(R.id.single_gif);

            holder.leftFrame = itemView.findViewById(R.id.topic_fl_left);
            holder.middleFrame = itemView.findViewById(R.id.topic_fl_middle);
            holder.rightFrame = itemView.findViewById(R.id.topic_fl_right);
            holder.singleFrame = itemView.findViewById(R.id.single_right);

            holder.prizeCount = itemView.findViewById(R.id.prize_count);
            holder.longImageLabel = itemView.findViewById(R.id.single_piiic);
            holder.typeLabel = itemView.findViewById(R.id.type);
            holder.videoContainer = itemView.findViewById(R.id.videoPlayer_fl);
            holder.videoPlayer = itemView.findViewById(R.id.videoPlayer);
            holder.videoLoading = itemView.findViewById(R.id.small_video_loading);
            holder.interaction = itemView.findViewById(R.id.interaction);
            holder.interaction.setItemFlag(273);
            holder.subLine = itemView.findViewById(R.id.sub_line);
            holder.stickStatus = itemView.findViewById(R.id.stick_status);
            holder.eliteStatus = itemView.findViewById(R.id.elite_status);
            holder.auditStatus = itemView.findViewById(R.id.audit_status);
            holder.prizeLayout = itemView.findViewById(R.id.prize_layout);

            // All three thumbnail frames get the same itemWidth × itemHeight box, for example 318
            // × 212 on a 1080 px screen with 48 px margins at a density of 3.
            holder.leftFrame.getLayoutParams().width = itemWidth;
            holder.leftFrame.getLayoutParams().height = itemHeight;
            holder.middleFrame.getLayoutParams().width = itemWidth;
            holder.middleFrame.getLayoutParams().height = itemHeight;
            holder.rightFrame.getLayoutParams().width = itemWidth;
            holder.rightFrame.getLayoutParams().height = itemHeight;
            BackgroundUtils.setPressedBackground(context, itemView, com.lib.sdk.R.drawable.button_pressed_default_bg);
            itemView.setTag(holder);
        } else {
            itemView = convertView;
            holder = (PostHolder) itemView.getTag();
        }

        // Hides all three thumbnail frames before binding, so a recycled row does not keep
        // thumbnails from its previous post. The image branch below shows only as many frames as
        // the new post has images.
        holder.leftFrame.setVisibility(View.GONE);
        holder.middleFrame.setVisibility(View.GONE);
        holder.rightFrame.setVisibility(View.GONE);

        BBSBean postBean = (BBSBean) dataList.get(position);
        // postType is checked first, then type. A post whose postType is neither "1" nor "0" is
        // shown as a vote post, unless its type is "dongtai", which hides both the label and the
        // prize block.
        if ("1".equals(postBean.getPostType())) {
            holder.typeLabel.setVisibility(View.VISIBLE);
            holder.typeLabel.setText("抽奖帖");

            holder.prizeLayout.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.prizeLayout.getLayoutParams();
            // The prize block sits flush with the content when the post has no images. Otherwise
            // it gets the small-text bottom margin as its top margin.
            if (postBean.getImgs() == null || postBean.getImgs().size() == 0) {
                params.topMargin = 0;
            } else {
                params.topMargin = context.getResources().getDimensionPixelOffset(R.dimen.l_list_item_small_text_bottom_margin);
            }

            Lotterybean lotterybean = postBean.getLotteryInfo();
            // With no lottery info, prizeCount keeps whatever text the view already had.
            if (lotterybean != null) {
                String prizeValue = "奖励总数:" + lotterybean.getTotalBonus();
                holder.prizeCount.setText(prizeValue);
            }
        } else if ("0".equals(postBean.getPostType())) {
            holder.typeLabel.setText("帖子");
            // For normal posts the label is visible when isChannel or showTypeLabel is set, and
            // hidden otherwise.
            if (isChannel) {
                holder.typeLabel.setVisibility(View.VISIBLE);
            } else if (showTypeLabel) {
                holder.typeLabel.setVisibility(View.VISIBLE);
            } else {
                holder.typeLabel.setVisibility(View.GONE);
            }
            holder.prizeLayout.setVisibility(View.GONE);
        } else if ("dongtai".equals(postBean.getType())) {
            holder.typeLabel.setVisibility(View.GONE);
            holder.prizeLayout.setVisibility(View.GONE);
        } else {
            holder.typeLabel.setText("投票帖");
            holder.typeLabel.setVisibility(View.VISIBLE);
            holder.prizeLayout.setVisibility(View.GONE);
        }

        UserInfo userInfo = postBean.getUserInfo();
        // When userInfo is null, neither the avatar nor, further down, the nickname is written.
        if (userInfo != null) {
            // An empty avatar URL uses the default drawable and clears the avatar's plain tag. The
            // pendant background loads in both branches.
            if (TextUtils.isEmpty(userInfo.getUhimg())) {
                holder.avatar.setImageResource(R.drawable.lp_defult_avatar);
                holder.avatar.setTag(null);
                holder.avatar.loadBackground(userInfo.getPendant());
            } else {
                holder.avatar.setAvatarUrl(HttpUrlHelper.ensureHttpUrl(userInfo.getUhimg()));
                holder.avatar.loadBackground(userInfo.getPendant());
            }
        }

        holder.title.setText(postBean.getTitle());

        if (userInfo != null) {
            holder.nickname.setText(userInfo.getUname());
        }

        holder.date.setText(postBean.getPastTime());

        CommunityBean communityBean = postBean.getCommunity();
        String communityName = "";
        if (communityBean != null && !TextUtils.isEmpty(communityBean.getName())) {
            // Wraps the community name in '#' unless it already starts and ends with one. "NBA"
            // becomes "#NBA#", "#NBA#" is kept as is, and a null or empty name leaves "".
            if (communityBean.getName().startsWith("#") && communityBean.getName().endsWith("#")) {
                communityName = communityBean.getName();
            } else {
                communityName = "#" + communityBean.getName() + "#";
            }
        }

        holder.spacingText.setTexts(communityName);

        // Status "0" shows the pending-review badge and "2" the rejected badge. Any other value,
        // null included, hides the badge.
        if ("0".equals(postBean.getStatus())) { //0待审, 2未通过
            holder.auditStatus.setVisibility(View.VISIBLE);
            holder.auditStatus.setBackgroundResource(R.drawable.l_bbs_icon_audit);
            holder.auditStatus.setText("审核中");
        } else if ("2".equals(postBean.getStatus())) {
            holder.auditStatus.setVisibility(View.VISIBLE);
            holder.auditStatus.setBackgroundResource(R.drawable.l_bbs_icon_no_pass);
            holder.auditStatus.setText("未通过");
        } else {
            holder.auditStatus.setVisibility(View.GONE);
        }

        PostVideoBean videoBean = postBean.getVideoInfo();
        // A non-empty video takes over the media area and hides the single frame and all three
        // thumbnail frames. The player is resized on every bind, unlike the thumbnail frames.
        if (videoBean != null && !videoBean.isEmpty()) {
            //视频
            holder.videoContainer.setVisibility(View.VISIBLE);
            holder.singleFrame.setVisibility(View.GONE);
            holder.leftFrame.setVisibility(View.GONE);
            holder.middleFrame.setVisibility(View.GONE);
            holder.rightFrame.setVisibility(View.GONE);
            holder.videoPlayer.getLayoutParams().width = videoWidth;
            holder.videoPlayer.getLayoutParams().height = videoHeight;
            ImageLoader.getInstance().loadImage(HttpUrlHelper.ensureHttpUrl(videoBean.getImg()), holder.videoPlayer.thumbImageView, R.drawable.cba_default_video_cover);
            // setUp receives the video URL and empty title strings. The thumbnail is loaded into
            // the player's thumbImageView just above, with the default cover as fallback.
            holder.videoPlayer.setUp(videoBean.getUrl(), 1, "", "", "", "", "", false, false);
        } else {
            holder.videoContainer.setVisibility(View.GONE);

            // Exactly one image goes to the single frame through bindBbsImage, which, while
            // squareImages is true, shows it as a fixed square.
            if (postBean.getImgs() != null && postBean.getImgs().size() == 1) {
                holder.singleFrame.setVisibility(View.VISIBLE);
                BBSBean.Image imageBean = postBean.getImgs().get(0);
                bindBbsImage(context, holder.singleFrame, holder.singleImage, holder.longImageLabel, imageBean);
                // The gif marker follows the image's isGif flag on every bind, so a recycled row
                // never keeps a stale marker.
                holder.singleGif.setVisibility(imageBean.isGif() ? View.VISIBLE : View.GONE);
            } else {
                holder.singleFrame.setVisibility(View.GONE);
                // Two or more images fill the frames in order, left, middle, right. Images past
                // the third are not shown, so a post with 5 images shows 3 thumbnails. A null or
                // empty image list leaves every frame hidden.
                if (postBean.getImgs() != null) {
                    if (postBean.getImgs().size() > 0) {
                        holder.leftFrame.setVisibility(View.VISIBLE);
                        BBSBean.Image imageBean = postBean.getImgs().get(0);
                        ImageLoader.getInstance().loadImage(imageBean.getUrl(), holder.leftImage, R.drawable.cba_default_video_cover, itemWidth, itemHeight, true);
                        holder.leftGif.setVisibility(imageBean.isGif() ? View.VISIBLE : View.GONE);
                    }
                    if (postBean.getImgs().size() > 1) {
                        holder.middleFrame.setVisibility(View.VISIBLE);
                        BBSBean.Image imageBean = postBean.getImgs().get(1);
                        ImageLoader.getInstance().loadImage(imageBean.getUrl(), holder.middleImage, R.drawable.cba_default_video_cover, itemWidth, itemHeight, true);
                        holder.middleGif.setVisibility(imageBean.isGif() ? View.VISIBLE : View.GONE);
                    }
                    if (postBean.getImgs().size() > 2) {
                        holder.rightFrame.setVisibility(View.VISIBLE);
                        BBSBean.Image imageBean = postBean.getImgs().get(2);
                        ImageLoader.getInstance().loadImage(imageBean.getUrl(), holder.rightImage, R.drawable.cba_default_video_cover, itemWidth, itemHeight, true);
                        holder.rightGif.setVisibility(imageBean.isGif() ? View.VISIBLE : View.GONE);
                    }
                }
            }
        }

        if ("1".equals(postBean.getIsTop())) { //1置顶
            holder.stickStatus.setVisibility(View.VISIBLE);
        } else {
            holder.stickStatus.setVisibility(View.GONE);
        }
        if ("1".equals(postBean.getIsEssence())) {//1精华
            holder.eliteStatus.setVisibility(View.VISIBLE);
        } else {
            holder.eliteStatus.setVisibility(View.GONE);
        }

        // Only an isPraise value of exactly 1 shows the like as selected. The comment count is
        // sent to the menu as a string.
        holder.interaction.setSelectedLike(postBean.getIsPraise() == 1);
        holder.interaction.updateTexts(postBean.getFavCount(), postBean.getCommentCount() + "");

        // The community text gets the 10 dp left indent whenever the type label is visible,
        // isChannel is set or showTypeLabel is set. It has no indent only when all three are off.
        if (holder.typeLabel.getVisibility() == View.VISIBLE || isChannel) {
            holder.spacingText.setPadding(context.getResources().getDimensionPixelOffset(R.dimen.l_home_topic_10dp), 0, 0, 0);
        } else {
            if (showTypeLabel) {
                holder.spacingText.setPadding(context.getResources().getDimensionPixelOffset(R.dimen.l_home_topic_10dp), 0, 0, 0);
            } else {
                holder.spacingText.setPadding(0, 0, 0, 0);
            }
        }
        // The row carries both the bean and its position, and the interaction menu does too.
        // spacingText and the avatar carry only the bean, so the shared click listener must tell
        // the source apart by view or id.
        itemView.setTag(R.id.tag_key, postBean);
        itemView.setTag(R.id.tag_index, position);
        itemView.setOnClickListener(clickListener);

        holder.interaction.setTag(R.id.tag_key, postBean);
        holder.interaction.setTag(R.id.tag_index, position);
        holder.spacingText.setTag(R.id.tag_key, postBean);
        holder.avatar.setTag(R.id.tag_key, postBean);

        holder.interaction.setOnClickListener(clickListener);
        holder.spacingText.setOnClickListener(clickListener);
        holder.avatar.setOnClickListener(clickListener);
        // Passes the post title, the fixed content type "帖子", the post id and the author name, or
        // "" when there is no user, plus pageParam twice, curPage and an empty label.
        trackItemExposure(itemView, postBean.getTitle(), "帖子", postBean.getId(),
                postBean.getUserInfo() != null ? postBean.getUserInfo().getUname() : "", pageParam, pageParam, curPage, "");
        return itemView;
    }

    /**
     * nomalPostType is not read in the shown body. The type label here depends only on
     * showTypeLabel and postType.
     */
    protected View bindPostVideoView(final int position, View convertView, ViewGroup parent, boolean nomalPostType) {
        VideoPostHolder holder;
        View itemView;
        if (null == convertView) {
            itemView = inflater.inflate(R.layout.l_list_item_bbs_video, parent, false);
            itemView.setTag(R.id.screen_size_flag, refreshFlag);
            holder = new VideoPostHolder();
            holder.avatar = itemView.findViewById(R.id.avatar);
            holder.nickname = itemView.findViewById(R.id.nickname);    //昵称
            holder.date = itemView.findViewById(R.id.date);
            holder.title = itemView.findViewById(com.common.R.id.title);
            holder.followText = itemView.findViewById(R.id.lp_bbs_atten); //待关注
            holder.stickStatus = itemView.findViewById(R.id.stick_status);
            holder.eliteStatus = itemView.findViewById(R.id.elite_status);
            holder.auditStatus = itemView.findViewById(R.id.audit_status);// 审核  TV
            holder.videoContainer = itemView.findViewById(R.id.videoPlayer_fl);
            holder.videoPlayer = itemView.findViewById(R.id.videoPlayer);
            holder.videoLoading = itemView.findViewById(R.id.small_video_loading);
            holder.uploadingContainer = itemView.findViewById(R.id.uploading_fl);
            holder.uploadingCover = itemView.findViewById(R.id.uploading_iv);
            holder.uploadingStatus = itemView.findViewById(R.id.uploading_tv);
            holder.uploadingDuration = itemView.findViewById(R.id.uploading_duration);
            holder.videoLoading = itemView.findViewById(R.id.small_video_loading);
            holder.typeLabel = itemView.findViewById(R.id.type);
            holder.spacingText = itemView.findViewById(R.id.spacing_tv);
            holder.interaction = itemView.findViewById(R.id.interaction);
            holder.prizeLayout = itemView.findViewById(R.id.prize_ll);
            holder.prizeText = itemView.findViewById(R.id.prize_tv);
            // The player and the upload overlay both take the full videoWidth × videoHeight, so
            // switching between them does not move the rest of the row.
            holder.videoPlayer.getLayoutParams().width = videoWidth;
            holder.videoPlayer.getLayoutParams().height = videoHeight;
            holder.uploadingContainer.getLayoutParams().width = videoWidth;
            holder.uploadingContainer.getLayoutParams().height = videoHeight;
            itemView.setTag(holder);
        } else {
            itemView = convertView;
            holder = (VideoPostHolder) itemView.getTag();
        }

        BBSBean postBean = (BBSBean) dataList.get(position);
        UserInfo userInfo = postBean.getUserInfo();
        if (userInfo != null) {
            if (TextUtils.isEmpty(userInfo.getUhimg())) {
                holder.avatar.setImageResource(R.drawable.lp_defult_avatar);
                holder.avatar.setTag(null);
                holder.avatar.loadBackground(userInfo.getPendant());
            } else {
                holder.avatar.setAvatarUrl(HttpUrlHelper.ensureHttpUrl(userInfo.getUhimg()));
                holder.avatar.loadBackground(userInfo.getPendant());
            }
        }
        // The label is shown when showTypeLabel is on, or when postType is anything but "0". For
        // example "1" shows the lottery name and a null postType shows the vote name, as set by
        // postTypeName.
        boolean showType = showTypeLabel ? true : ("0".equals(postBean.getPostType()) ? false : true);
        holder.typeLabel.setVisibility(showType ? View.VISIBLE : View.GONE);
        if (showType) {
            holder.typeLabel.setText(postTypeName(postBean.getPostType()));
        }

        holder.title.setText(postBean.getTitle());

        if (userInfo != null) {
            holder.nickname.setText(userInfo.getUname());
        }

        holder.date.setText(postBean.getPastTime());

        CommunityBean communityBean = postBean.getCommunity();
        String communityName = "";
        if (communityBean != null && !TextUtils.isEmpty(communityBean.getName())) {
            if (communityBean.getName().startsWith("#") && communityBean.getName().endsWith("#")) {
                communityName = communityBean.getName();
            } else {
                communityName = "#" + communityBean.getName() + "#";
            }
        }

        // Must run after the label visibility is set just above, because the indent is read from
        // that visibility.
        holder.spacingText.setPadding(holder.typeLabel.getVisibility() == View.VISIBLE ? context.getResources().getDimensionPixelOffset(R.dimen.l_home_topic_10dp) : 0, 0, 0, 0);
        holder.spacingText.setTexts(communityName);

        if ("0".equals(postBean.getStatus())) { //0待审, 2未通过
            holder.auditStatus.setVisibility(View.VISIBLE);
            holder.auditStatus.setBackgroundResource(R.drawable.l_bbs_icon_audit);
            holder.auditStatus.setText("审核中");
        } else if ("2".equals(postBean.getStatus())) {
            holder.auditStatus.setVisibility(View.VISIBLE);
            holder.auditStatus.setBackgroundResource(R.drawable.l_bbs_icon_no_pass);
            holder.auditStatus.setText("未通过");
        } else {
            holder.auditStatus.setVisibility(View.GONE);
        }

        if ("1".equals(postBean.getIsTop())) { //1置顶
            holder.stickStatus.setVisibility(View.VISIBLE);
        } else {
            holder.stickStatus.setVisibility(View.GONE);
        }

        if ("1".equals(postBean.getIsEssence())) {//1精华
            holder.eliteStatus.setVisibility(View.VISIBLE);
        } else {
            holder.eliteStatus.setVisibility(View.GONE);
        }

        holder.interaction.setSelectedLike(postBean.getIsPraise() == 1);
        holder.interaction.updateTexts(postBean.getFavCount(), postBean.getCommentCount() + "");

        PostVideoBean videoBean = postBean.getVideoInfo();
        if (videoBean != null && !videoBean.isEmpty()) {
            // Status "0" means uploading. The player container becomes INVISIBLE rather than GONE,
            // so it keeps its space while the overlay shows a half-size cover.
            if ("0".equals(videoBean.getStatus())) { //0上传中 1成功
                holder.videoContainer.setVisibility(View.INVISIBLE);
                holder.uploadingContainer.setVisibility(View.VISIBLE);

                Glide.with(context).load(videoBean.getImg()).override(videoWidth / 2, videoHeight / 2).into(holder.uploadingCover);

                // A total of 0 shows the plain uploading text, which avoids dividing by zero
                // below.
                if (videoBean.getTotalUpload() == 0) {
                    holder.uploadingStatus.setText("上传中...");
                } else {
                    // Progress is clamped on the bean itself, so the clamp persists. For example
                    // cur 30 of total 120 gives 30 × 100 / 120 = 25%, and cur 150 of total 120 is
                    // reset to 120 and shows 100%.
                    if (videoBean.getTotalUpload() < videoBean.getCurUpload()) {
                        videoBean.setCurUpload(videoBean.getTotalUpload());
                    }
                    holder.uploadingStatus.setText("上传中: " + (videoBean.getCurUpload() * 100 / videoBean.getTotalUpload()) + "%");
                }
            } else if ("1".equals(videoBean.getStatus())) {
                holder.videoContainer.setVisibility(View.VISIBLE);
                holder.uploadingContainer.setVisibility(View.GONE);

                // Status "1" shows the playable video, with its length in seconds formatted as
                // mm:ss by formatDuration.
                holder.videoPlayer.setUp(videoBean.getUrl(), 1, "", "", formatDuration(videoBean.getTime()), "", "", false, false);
            } else {
                holder.videoContainer.setVisibility(View.INVISIBLE);
                holder.uploadingContainer.setVisibility(View.VISIBLE);

                Glide.with(context).load(videoBean.getImg()).override(videoWidth / 2, videoHeight / 2).into(holder.uploadingCover);
                holder.uploadingStatus.setText("上传失败");
            }
        }
        // "0" and "2" hide the prize block and "1" shows it with the total bonus. Any other
        // postType leaves the block as the recycled view had it.
        if ("0".equals(postBean.getPostType())) {
            holder.prizeLayout.setVisibility(View.GONE);
        } else if ("1".equals(postBean.getPostType())) {
            holder.prizeLayout.setVisibility(View.VISIBLE);
            Lotterybean lotterybean = postBean.getLotteryInfo();
            if (lotterybean != null) {
                String prizeValue = "奖励总数:" + lotterybean.getTotalBonus();
                holder.prizeText.setText(prizeValue);
            }
        } else if ("2".equals(postBean.getPostType())){
            holder.prizeLayout.setVisibility(View.GONE);
        }

        itemView.setTag(R.id.tag_key, postBean);
        itemView.setTag(R.id.tag_index, position);
        itemView.setOnClickListener(clickListener);
        // The item view stored under R.id.obj_key is what userActionListener clicks. The plain tag
        // holds the video bean, which may be null when the post has no video.
        holder.videoPlayer.setTag(R.id.obj_key, itemView);
        holder.videoPlayer.setTag(videoBean);
        holder.interaction.setTag(R.id.tag_key, postBean);
        holder.spacingText.setTag(R.id.tag_key, postBean);
        holder.avatar.setTag(R.id.tag_key, postBean);

        holder.interaction.setOnClickListener(clickListener);
        holder.spacingText.setOnClickListener(clickListener);
        holder.avatar.setOnClickListener(clickListener);
        trackItemExposure(itemView, postBean.getTitle(), "帖子", postBean.getId(),
                postBean.getUserInfo() != null ? postBean.getUserInfo().getUname() : "", pageParam, pageParam, curPage, "");
        return itemView;
    }

    //跟bindVoteView 页面差不多
    @Deprecated
    protected View bindLegacyVoteView(int position, View convertView, ViewGroup parent) {
        VoteHolder holder;
        View itemView;
        if (null == convertView) {
            holder = new VoteHolder();
            itemView = inflater.inflate(R.layout.l_list_item_sub_bbs_vote, parent, false);
            itemView.setTag(R.id.screen_size_flag, refreshFlag);
            holder.title = itemView.findViewById(com.common.R.id.title);
            holder.voteOne = itemView.findViewById(R.id.vote_one);
            holder.voteTwo = itemView.findViewById(R.id.vote_two);
            holder.voteThree = itemView.findViewById(R.id.vote_three);
            holder.voteFour = itemView.findViewById(R.id.vote_fore);
            holder.typeLabel = itemView.findViewById(R.id.type);
            holder.spacingText = itemView.findViewById(R.id.spacing_tv);
            BackgroundUtils.setPressedBackground(context, itemView, com.lib.sdk.R.drawable.button_pressed_default_bg);
            itemView.setTag(holder);
        } else {
            itemView = convertView;
            holder = (VoteHolder) itemView.getTag();
        }

        BBSBean postBean = (BBSBean) dataList.get(position);
        holder.typeLabel.setText("投票贴");

        holder.title.setText(postBean.getTitle());

        List<VoteBean> voteBeans = postBean.getVoteInfo().getVoteSelection();

        // All four option views are hidden first, so a recycled row does not show options left
        // over from a post with more choices.
        holder.voteOne.setVisibility(View.GONE);
        holder.voteTwo.setVisibility(View.GONE);
        holder.voteThree.setVisibility(View.GONE);
        holder.voteFour.setVisibility(View.GONE);

        if (voteBeans != null) {
            VoteBean voteBean;
            // The first three choices are shown with their text. The fourth slot is a plain View
            // and is only made visible, and choices past the fourth are ignored.
            for (int i = 0; i < voteBeans.size(); i++) {
                voteBean = voteBeans.get(i);
                if (i == 0) {
                    holder.voteOne.setVisibility(View.VISIBLE);
                    holder.voteOne.setText(voteBean.getValue());
                } else if (i == 1) {
                    holder.voteTwo.setVisibility(View.VISIBLE);
                    holder.voteTwo.setText(voteBean.getValue());
                } else if (i == 2) {
                    holder.voteThree.setVisibility(View.VISIBLE);
                    holder.voteThree.setText(voteBean.getValue());
                } else if (i == 3) {
                    holder.voteFour.setVisibility(View.VISIBLE);
                }
            }
        }

        CommunityBean communityBean = postBean.getCommunity();
        String communityName = "";
        if (communityBean != null && !TextUtils.isEmpty(communityBean.getName())) {
            if (communityBean.getName().startsWith("#") && communityBean.getName().endsWith("#")) {
                communityName = communityBean.getName();
            } else {
                communityName = "#" + communityBean.getName() + "#";
            }
        }

        holder.spacingText.setPadding(context.getResources().getDimensionPixelOffset(R.dimen.l_home_topic_10dp), 0, 0, 0);
        // This layout packs community name, time and comment number into one spacing text, where
        // the newer layouts use separate views.
        holder.spacingText.setTexts(communityName, postBean.getPastTime(), postBean.getCommentNumber() + "");

        itemView.setTag(R.id.tag_key, postBean);
        itemView.setOnClickListener(clickListener);
        return itemView;
    }

    /**
     * isChannel is not read in the shown body; the type label is made visible once at inflation
     * and is never hidden again.
     */
    protected View bindVoteView(int position, View convertView, ViewGroup parent, boolean isChannel) {
        VoteHolder holder;
        View itemView;
        if (null == convertView) {
            holder = new VoteHolder();
            itemView = inflater.inflate(R.layout.l_list_item_bbs_vote, parent, false);
            itemView.setTag(R.id.screen_size_flag, refreshFlag);
            holder.avatar = itemView.findViewById(R.id.avatar);
            holder.nickname = itemView.findViewById(R.id.nickname);    //昵称
            holder.date = itemView.findViewById(R.id.date);
            holder.title = itemView.findViewById(com.common.R.id.title);
            holder.followText = itemView.findViewById(R.id.lp_bbs_atten); //待关注
            holder.voteOne = itemView.findViewById(R.id.vote_one);
            holder.voteTwo = itemView.findViewById(R.id.vote_two);
            holder.voteThree = itemView.findViewById(R.id.vote_three);
            holder.voteFour = itemView.findViewById(R.id.vote_fore);
            holder.stickStatus = itemView.findViewById(R.id.stick_status);
            holder.eliteStatus = itemView.findViewById(R.id.elite_status);
            holder.auditStatus = itemView.findViewById(R.id.audit_status);
            holder.typeLabel = itemView.findViewById(R.id.type);
            holder.spacingText = itemView.findViewById(R.id.spacing_tv);
            holder.subLine = itemView.findViewById(R.id.sub_line);
            holder.interaction = itemView.findViewById(R.id.interaction);
            holder.typeLabel.setVisibility(View.VISIBLE);
            holder.interaction.setItemFlag(273);
            BackgroundUtils.setPressedBackground(context, itemView, com.lib.sdk.R.drawable.button_pressed_default_bg);
            itemView.setTag(holder);
        } else {
            itemView = convertView;
            holder = (VoteHolder) itemView.getTag();
        }

        BBSBean postBean = (BBSBean) dataList.get(position);
        UserInfo userInfo = postBean.getUserInfo();
        if (userInfo != null) {
            if (TextUtils.isEmpty(userInfo.getUhimg())) {
                holder.avatar.setImageResource(R.drawable.lp_defult_avatar);
                holder.avatar.setTag(null);
                holder.avatar.loadBackground(userInfo.getPendant());
            } else {
                holder.avatar.setAvatarUrl(HttpUrlHelper.ensureHttpUrl(userInfo.getUhimg()));
                holder.avatar.loadBackground(userInfo.getPendant());
            }
        }

        // As in the legacy binder, getVoteInfo() must be non-null. The same four-slot rule
        // applies: three texts, then a bare fourth marker.
        List<VoteBean> voteBeans = postBean.getVoteInfo().getVoteSelection();

        holder.voteOne.setVisibility(View.GONE);
        holder.voteTwo.setVisibility(View.GONE);
        holder.voteThree.setVisibility(View.GONE);
        holder.voteFour.setVisibility(View.GONE);

        if (voteBeans != null) {
            VoteBean voteBean;
            for (int i = 0; i < voteBeans.size(); i++) {
                voteBean = voteBeans.get(i);
                if (i == 0) {
                    holder.voteOne.setVisibility(View.VISIBLE);
                    holder.voteOne.setText(voteBean.getValue());
                } else if (i == 1) {
                    holder.voteTwo.setVisibility(View.VISIBLE);
                    holder.voteTwo.setText(voteBean.getValue());
                } else if (i == 2) {
                    holder.voteThree.setVisibility(View.VISIBLE);
                    holder.voteThree.setText(voteBean.getValue());
                } else if (i == 3) {
                    holder.voteFour.setVisibility(View.VISIBLE);
                }
            }
        }

        holder.typeLabel.setText("投票贴");

        holder.title.setText(postBean.getTitle());

        if(userInfo != null){
            holder.nickname.setText(userInfo.getUname());
        }

        holder.date.setText(postBean.getPastTime());

        CommunityBean communityBean = postBean.getCommunity();
        String communityName = "";
        if (communityBean != null && !TextUtils.isEmpty(communityBean.getName())) {
            if (communityBean.getName().startsWith("#") && communityBean.getName().endsWith("#")) {
                communityName = communityBean.getName();
            } else {
                communityName = "#" + communityBean.getName() + "#";
            }
        }

        // Vote rows always indent the community text, because their type label is always visible.
        holder.spacingText.setPadding(context.getResources().getDimensionPixelOffset(R.dimen.l_home_topic_10dp), 0, 0, 0);
        holder.spacingText.setTexts(communityName);

        if ("0".equals(postBean.getStatus())) { //0待审, 2未通过
            holder.auditStatus.setVisibility(View.VISIBLE);
            holder.auditStatus.setBackgroundResource(R.drawable.l_bbs_icon_audit);
            holder.auditStatus.setText("审核中");
        } else if ("2".equals(postBean.getStatus())) {
            holder.auditStatus.setVisibility(View.VISIBLE);
            holder.auditStatus.setBackgroundResource(R.drawable.l_bbs_icon_no_pass);
            holder.auditStatus.setText("未通过");
        } else {
            holder.auditStatus.setVisibility(View.GONE);
        }

        if ("1".equals(postBean.getIsTop())) { //1置顶
            holder.stickStatus.setVisibility(View.VISIBLE);
        } else {
            holder.stickStatus.setVisibility(View.GONE);
        }

        if ("1".equals(postBean.getIsEssence())) {//1精华
            holder.eliteStatus.setVisibility(View.VISIBLE);
        } else {
            holder.eliteStatus.setVisibility(View.GONE);
        }

        holder.interaction.setSelectedLike(postBean.getIsPraise() == 1);
        holder.interaction.updateTexts(postBean.getFavCount(), postBean.getCommentCount() + "");

        itemView.setTag(R.id.tag_key, postBean);
        itemView.setTag(R.id.tag_index, position);
        itemView.setOnClickListener(clickListener);

        holder.interaction.setTag(R.id.tag_key, postBean);
        holder.spacingText.setTag(R.id.tag_key, postBean);
        holder.avatar.setTag(R.id.tag_key, postBean);

        holder.interaction.setOnClickListener(clickListener);
        holder.spacingText.setOnClickListener(clickListener);
        holder.avatar.setOnClickListener(clickListener);
        trackItemExposure(itemView, postBean.getTitle(), "帖子", postBean.getId(),
                postBean.getUserInfo() != null ? postBean.getUserInfo().getUname() : "", pageParam, pageParam, curPage, "");
        return itemView;
    }

    /**
     * Plain delegate, kept so that subclasses can override vote binding under this name.
     */
    protected View bindVoteItem(int position, View convertView, ViewGroup parent, boolean forChannel) {
        return bindVoteView(position, convertView, parent, forChannel);
    }

    /**
     * Null beans make bindHeadlineView take the item from dataList at this position.
     */
    public View getHeadlineView(int position, View convertView, ViewGroup parent, int pageType) {
        return bindHeadlineView(position, convertView, parent, pageType, null, null);
    }

    public View bindHeadlineView(int position, View convertView, ViewGroup parent, int pageType, HeadlineBean bean, ChannelRecommendBean channelRecommendBean) {
        HeadlineHolder holder;
        View itemView;
        if (null == convertView) {
            holder = new HeadlineHolder();
            itemView = inflater.inflate(getTopicLayoutRes(), parent, false);
            itemView.setTag(R.id.screen_size_flag, refreshFlag);
            holder.title = itemView.findViewById(R.id.topic_title);
            holder.topIcon = itemView.findViewById(R.id.topic_icon);
            holder.image = itemView.findViewById(R.id.topic_img_left);
            holder.line = itemView.findViewById(R.id.line);
            holder.spacingText = itemView.findViewById(R.id.spacing_tv);
            // The image view is sized to the box size at inflation, but loadHeadlineImage decodes
            // at headlineImageWidth × headlineImageHeight, so the decoded size and the displayed
            // box can differ.
            holder.image.getLayoutParams().width = headlineImageBoxWidth;
            holder.image.getLayoutParams().height = headlineImageBoxHeight;
            BackgroundUtils.setPressedBackground(context, itemView, com.lib.sdk.R.drawable.button_pressed_default_bg);
            itemView.setTag(holder);
        } else {
            itemView = convertView;
            holder = (HeadlineHolder) itemView.getTag();
        }

        HeadlineBean headlineBean = bean == null ? ((HeadlineBean) dataList.get(position)) : bean;

        // Applies the page-type background, which for pageType 1 depends on whether this is the
        // first position.
        setItemBackground(position, itemView);
        loadHeadlineImage(holder, headlineBean.getImgUrl());
        // A pinned headline ("1") gets five leading spaces in its title, and the top icon is shown
        // under the same condition.
        holder.title.setText((("1".equals(headlineBean.getIsTop()) ? "     " : "") + headlineBean.getTitle()));
        holder.topIcon.setVisibility("1".equals(headlineBean.getIsTop()) ? View.VISIBLE : View.GONE);
        holder.spacingText.setTexts(headlineBean.getAddTime(), headlineBean.getUserName());

        // Tag rules match bindAtlasView: a channel recommendation bean takes precedence under
        // R.id.tag_key, and R.id.tag_channel_key is written only when bean was passed.
        itemView.setTag(R.id.tag_key, channelRecommendBean == null ? headlineBean : channelRecommendBean);
        if (bean != null) {
            itemView.setTag(R.id.tag_channel_key, bean);
        }
        itemView.setOnClickListener(clickListener);

        return itemView;
    }

    /**
     * Binds a LabelBean as a titled horizontal strip of videos. The list, its divider, the title
     * icon and the nested adapter are created only on inflation.
     */
    public View bindLabelView(int position, View convertView, ViewGroup parent) {
        VideoListHolder holder;
        View itemView;
        if (null == convertView) {
            holder = new VideoListHolder();
            itemView = inflater.inflate(R.layout.l_list_item_video_list, parent, false);
            itemView.setTag(R.id.screen_size_flag, refreshFlag);
            holder.titleText = itemView.findViewById(com.common.R.id.title);
            holder.moreText = itemView.findViewById(R.id.more);
            holder.recyclerView = itemView.findViewById(R.id.recycler_view);
            holder.recyclerView.setClipToPadding(false);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            holder.recyclerView.setLayoutManager(layoutManager);

            DividerItemDecoration itemDecoration = new DividerItemDecoration(context, RecyclerView.HORIZONTAL);
            itemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.l_recycle_divider));
            holder.recyclerView.addItemDecoration(itemDecoration);

            holder.titleText.setCompoundDrawablePadding(ScreenUtils2.dip2px(4f));
            holder.titleText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.cba_list_item_video_item_icon, 0, 0, 0);
            holder.adapter = new HomeVideoListAdapter(context, clickListener);
            holder.recyclerView.setAdapter(holder.adapter);

            itemView.setTag(holder);
        } else {
            itemView = convertView;
            holder = (VideoListHolder) itemView.getTag();
        }

        LabelBean videoListBean = (LabelBean) dataList.get(position);
        holder.titleText.setText(videoListBean.getName());

        // The nested adapter receives the list id and the raw data list cast to List. It shares
        // clickListener with this adapter, so taps inside the strip reach the same handler.
        holder.adapter.setVideoListId(videoListBean.getId());
        holder.adapter.setVideos((List) videoListBean.getData());
        return itemView;
    }

    //00:03 <= 3秒   01:08 <= 68秒
    protected String formatDuration(long time_s) {
        // Zero and negative lengths both give "00:00".
        if (time_s <= 0) {
            return "00:00";
        }
        // Drops whole hours, so the result never exceeds 59:59. For example 3725 s becomes 125 s,
        // that is 2 min 5 s, giving "02:05", while 68 s gives "01:08".
        time_s = time_s - time_s / 3600 * 3600;
        long miniter = time_s / 60;
        long second = time_s - miniter * 60;

        String miniterStr = miniter < 10 ? "0" + miniter : miniter + "";
        String secondStr = second < 10 ? "0" + second : second + "";
        return miniterStr + ":" + secondStr;
    }

    public int getVideoCoverHeight() {
        return listCoverHeight;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    /**
     * 计算页面显示相关数据
     */
    public void initSizes() {
        // Short side as width and long side as height, so the sizes stay the same in either
        // orientation.
        screenWidth = ScreenUtils2.getMinScreenSide(context);
        screenHeight = ScreenUtils2.getMaxScreenSide(context);

        horizontalMargin = context.getResources().getDimensionPixelOffset(R.dimen.l_home_margin_h);
        liveItemSpace = context.getResources().getDimensionPixelOffset(R.dimen.l_home_live_item_space);
        // A 16:9 cover across the width inside the margins. With a 1080 px screen and 48 px
        // margins that is (1080 − 96) × 9 / 16 = 553.5, stored as 553.
        listCoverHeight = (int) ((screenWidth - horizontalMargin * 2) * 1.0f / 16 * 9);

        // Three thumbnails plus a 10 dp total gap across the inner width, at 3:2. At a density of
        // 3: (984 − 30) / 3 = 318 wide and 212 high.
        itemWidth = (screenWidth - horizontalMargin * 2 - ScreenUtils2.dip2px(10f)) / 3;
        itemHeight = (int) (itemWidth * 2 * 1.0f / 3);
        videoWidth = screenWidth - horizontalMargin * 2;
        // Integer 16:9 height of the full inner width, for example 984 × 9 / 16 = 553.
        videoHeight = videoWidth * 9 / 16;

        headlineImageWidth = (screenWidth - horizontalMargin * 2 - liveItemSpace) / 3;
        headlineImageHeight = (int) (headlineImageWidth * 2 * 1.0f / 3);

        atlasImageWidth = screenWidth - ScreenUtils2.dip2px(16f) * 2;
        atlasImageHeight = (int) (atlasImageWidth * 1.0f / 343 * 193); //图集图片布局高

        // Scales a 126-unit box on a 375-unit-wide screen and keeps 126:84. A 1080 px screen gives
        // (int)(1080 / 375 × 126) = 362 wide and (int)(362 / 126 × 84) = 241 high.
        headlineImageBoxWidth = (int) (screenWidth * 1.0f / 375 * 126);
        headlineImageBoxHeight = (int) (headlineImageBoxWidth * 1.0f / 126 * 84);

        offsetLarge = ScreenUtils.dip2px(context, 20f);
        offsetMedium = ScreenUtils.dip2px(context, 19f);
        offsetNegative = ScreenUtils.dip2px(context, -1f);

        // These overwrite the lazily set static values, so all later image binds in every adapter
        // use this instance's screen. squareImageSize is not recomputed here.
        maxImageWidth = screenWidth - horizontalMargin * 2;
        maxImageHeight = screenHeight / 3;
        imageRatioThreshold = screenHeight * 1.0f / screenWidth;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    /**
     * Does nothing for a null view or an empty dataList. Only pageType 1 changes the background,
     * so other page types keep the pressed background set at inflation.
     */
    public void setItemBackground(int position, View convertView) {
        if (convertView == null) {
            return;
        }
        if (dataList == null || dataList.isEmpty()) {
            return;
        }
        switch (pageType) {
            case 1:
                // Writes the position and view to standard output on every bind of a pageType 1
                // row.
                System.out.println(position + " - " + convertView.toString());
                if (position == 0) {
                    // Position 0 gets the title-style layered background and every later position
                    // the transparent one. The background is set in both cases, so recycled rows
                    // cannot keep the wrong one.
                    convertView.setBackgroundResource(R.drawable.cba_layerlist_list_item_hot_schedule_title_bg);
                } else {
                    convertView.setBackgroundResource(R.drawable.cba_layerlist_list_item_hot_schedule_title_translate_bg);
                }
                break;
        }
    }

    protected void loadImage(ImageView video_cover, String coverUrl) {
        // A null ImageView is ignored. Otherwise the image decodes at the headline thumbnail size
        // and falls back to the default cover on error.
        if (video_cover == null) {
            return;
        }
        Glide.with(context).load(coverUrl).error(R.drawable.cba_default_video_cover).override(headlineImageWidth, headlineImageHeight).into(video_cover);
    }

    protected void loadHeadlineImage(HeadlineHolder holder, String url) {
        Glide.with(context).load(url).error(R.drawable.cba_default_video_cover).override(headlineImageWidth, headlineImageHeight).into(holder.image);
    }

    /**
     * Switches the image view from the box size set at inflation to the thumbnail size used for
     * decoding.
     */
    protected void resizeHeadlineImage(HeadlineHolder holder) {
        holder.image.getLayoutParams().width = headlineImageWidth;
        holder.image.getLayoutParams().height = headlineImageHeight;
    }

    /**
     * Only views inflated after this call get the new value. Views already inflated keep their old
     * stamp.
     */
    public void nextRefreshFlag() {
        refreshFlag++;
    }

    /**
     * Subclasses may return another layout, but it must contain every id that bindAtlasView looks
     * up. Otherwise the calls on the missing views throw NullPointerException.
     */
    protected int getAtlasLayoutRes() {
        return R.layout.cba_list_item_atlas;
    }

    /**
     * The same rule applies to headline rows: the layout must provide the ids that
     * bindHeadlineView reads.
     */
    protected int getTopicLayoutRes() {
        return R.layout.l_list_item_topic;
    }

    //空实现，由子类覆盖
    protected void trackItemExposure(View view, String title, String contentType, String id, String anthor, String pd,
            String bk, String curPage, String label) {
    }

    /**
     * Static so that code without an adapter instance can call it. If no adapter has run initSizes
     * yet, the screen size is taken from the screen's width and height instead of its short and
     * long sides.
     */
    public static void bindBbsImage(Context context, View container, ImageView mImageView, TextView pTv, BBSBean.Image imageBean) {
        if (screenWidth == 0) {
            screenWidth = (int) ScreenUtils2.getScreenWidth(context);
            screenHeight = (int) ScreenUtils2.getScreenHeight(context);
        }
        boolean imageSohuld = squareImages;
        if (imageSohuld) {
            loadSquareImage(context, container, mImageView, pTv, imageBean);
            return;
        }

        // Below this point, only the non-square path runs.
        if (maxImageWidth == 0) {
            maxImageWidth = screenWidth - context.getResources().getDimensionPixelOffset(R.dimen.l_home_margin_h) * 2;
            maxImageHeight = screenHeight / 3;
            imageRatioThreshold = screenHeight * 1.0f / screenWidth;
        }

        int imgWidth;
        int imgHeight;
        final String url = imageBean.getUrl();
        int width = imageBean.getW();
        int height = imageBean.getH();
        // Missing or non-positive dimensions give a maxImageWidth-wide 16:9 box (0.5625).
        if (width <= 0 || height <= 0) {
            imgWidth = maxImageWidth;
            imgHeight = (int) (imgWidth * 0.5625f);
        } else {
            // An image is extreme when it is taller than 1.5 screen heights with a tall ratio, or
            // wider than 1.5 screen widths with a wide ratio. On a 1080 × 1920 screen that means a
            // height of at least 2880 with a ratio of at least 1.78, or a width of at least 1620
            // with a ratio below it.
            if (height >= (int) (screenHeight * 1.5) && height * 1.0f / width >= imageRatioThreshold
                    || width >= (int) (screenWidth * 1.5) && height * 1.0f / width < imageRatioThreshold) { //超长图或超宽图，只显示裁剪后的部分
                // A tall image is decoded at full aspect, up to maxImageWidth wide, inside a
                // container capped at maxImageHeight. For example 1000 × 4000 with maxImageWidth
                // 984 and maxImageHeight 640 decodes at 984 × 3936 in a 984 × 640 box.
                if (height * 1.0f / width >= imageRatioThreshold) { //长图，显示最大宽度
                    imgWidth = Math.min(maxImageWidth, width);
                    imgHeight = (int) (imgWidth * height * 1.0f / width);
                    container.getLayoutParams().width = imgWidth;
                    container.getLayoutParams().height = maxImageHeight;
                } else { //宽图，显示最大高度
                    // A wide image is decoded at full aspect, up to maxImageHeight high. For
                    // example 4000 × 1000 decodes at 2560 × 640 in a maxImageWidth × 640 box.
                    imgHeight = Math.min(maxImageHeight, height);
                    imgWidth = (int) (imgHeight * width * 1.0f / height);
                    container.getLayoutParams().width = maxImageWidth;
                    container.getLayoutParams().height = imgHeight;
                }
                // The URL tag lets the async callback check that the view has not been rebound to
                // another image. The bitmap is cleared so that the old image does not show while
                // loading.
                mImageView.setTag(url);
                mImageView.setImageBitmap(null);
                final int originalHeight = height;
                final int originalWidth = width;
                Glide.with(context).asBitmap().load(url).placeholder(R.drawable.lp_find_default_img).override(imgWidth, imgHeight) // 设置宽高
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                //这里可能因为列表的缓存复用机制引发错误，所以在加载成功时判定一下
                                if (mImageView.getTag() != null && mImageView.getTag().equals(url)) {
                                    if ((originalHeight * 1.0f / originalWidth) >= imageRatioThreshold) { //显示最大宽度
                                        // Keeps the top maxImageHeight rows of the decoded tall
                                        // image. For the 984 × 3936 example, that is the top 984 ×
                                        // 640.
                                        mImageView.setImageBitmap(Bitmap.createBitmap(resource, 0, 0, resource.getWidth(), maxImageHeight));
                                    } else { //显示最大高度
                                        // Keeps the left part of the wide image, at most
                                        // maxImageWidth pixels, at full decoded height.
                                        mImageView.setImageBitmap(Bitmap.createBitmap(resource, 0, 0, (maxImageWidth > resource.getWidth() ? resource.getWidth() : maxImageWidth), resource.getHeight()));
                                    }
                                }
                            }
                        });
                return;
            } else if (height >= maxImageHeight || width >= maxImageWidth) { //超出最大高度或最大宽度，按比例缩小
                if (height * 1.0f / maxImageHeight >= width * 1.0f / maxImageWidth) {
                    width = (int) ((float) width / height * maxImageHeight);
                    height = maxImageHeight;
                } else {
                    height = (int) ((float) height / width * maxImageWidth);
                    width = maxImageWidth;
                }
            }

            imgWidth = width;
            imgHeight = height;

            container.getLayoutParams().width = imgWidth;
            container.getLayoutParams().height = imgHeight;
        }

        // Clearing the tag makes any callback still pending from an earlier long-image bind on
        // this view fail its URL check and drop its bitmap.
        mImageView.setTag(null);
        mImageView.setImageBitmap(null);
        Glide.with(context).asBitmap().load(url).placeholder(R.drawable.lp_find_default_img).override(imgWidth, imgHeight) // 设置宽高
                .into(mImageView);
    }

    /**
     * 加载正方形图片
     */
    public static void loadSquareImage(final Context context, View container, final ImageView imageView, final TextView gifView, BBSBean.Image imageBean) {
        // Square side = 9/16 of the inner screen width, computed once. With 1080 px and 48 px
        // margins it is (1080 − 96) × 9 / 16 = 553.
        if (squareImageSize == 0) {
            squareImageSize = (int) ((ScreenUtils2.getScreenWidth(context) - context.getResources().getDimensionPixelOffset(R.dimen.l_home_margin_h) * 2) * 9f / 16);
        }
        if (maxImageWidth == 0) {
            maxImageWidth = screenWidth - context.getResources().getDimensionPixelOffset(R.dimen.l_home_margin_h) * 2;
            maxImageHeight = screenHeight / 3;
            imageRatioThreshold = screenHeight * 1.0f / screenWidth;
        }
        // The view is a fixed square whatever the image's shape. The callbacks below crop the
        // bitmap to fit it, and FIT_XY stretches any remainder.
        imageView.getLayoutParams().width = squareImageSize;
        imageView.getLayoutParams().height = squareImageSize;

        final String url = imageBean.getUrl();
        // The tag must be set before the cache check and the async loads, since every later branch
        // compares it against the URL.
        imageView.setTag(url);
        imageView.setImageResource(R.drawable.lp_find_default_img);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // When getBitmap returns a bitmap for this url, it is shown at once and no Glide request
        // is started. Bitmaps cropped below are passed to putBitmap under the same url.
        Bitmap pBitmap = ImageLoader.getInstance().getBitmap(url);
        if (pBitmap != null && imageView.getTag() != null && imageView.getTag().equals(url)) {
            imageView.setImageBitmap(pBitmap);
            Logger.logVerboseTagged("bbs single image", "ImageLoader bitmap url = " + url);
        } else {
            final int width = imageBean.getW();
            final int height = imageBean.getH();
            int w, h;
            if (width > 0 && height > 0) {
                // Uses the same extreme-image test as bindBbsImage, but with the limit set by
                // squareImageSize instead of the maximum box.
                if (height >= (int) (screenHeight * 1.5) && height * 1.0f / width >= imageRatioThreshold
                        || width >= (int) (screenWidth * 1.5) && height * 1.0f / width < imageRatioThreshold) { //超长图或超宽图
                    // A tall extreme image decodes with its width capped at the square side. For
                    // example 1000 × 4000 with square 553 decodes at 553 × 2212.
                    if (height * 1.0f / width >= imageRatioThreshold) { //正常显示宽度
                        w = Math.min(squareImageSize, width);
                        h = (int) (w * height * 1.0f / width);
                    } else { //正常显示高度
                        h = Math.min(squareImageSize, height);
                        w = (int) (h * width * 1.0f / height);
                    }

                    Glide.with(context).asBitmap().load(url).placeholder(R.drawable.lp_find_default_img).override(w, h).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            //这里可能因为列表的缓存复用机制引发错误，所以在加载成功时判定一下
                            if (imageView.getTag() != null && imageView.getTag().equals(url)) {
                                Bitmap croppedBitmap;
                                if (height * 1.0f / width >= imageRatioThreshold) {
                                    // A tall result keeps its top square, 553 × 553 in the
                                    // example. A result that came back no taller than wide is kept
                                    // whole.
                                    if (resource.getWidth() < resource.getHeight()) { //高图，截取上方正方形
                                        croppedBitmap = Bitmap.createBitmap(resource, 0, 0, resource.getWidth(), resource.getWidth());
                                    } else {
                                        croppedBitmap = Bitmap.createBitmap(resource, 0, 0, resource.getWidth(), resource.getHeight());
                                    }
                                } else if (resource.getWidth() < resource.getHeight()) {
                                    croppedBitmap = Bitmap.createBitmap(resource, 0, 0, resource.getWidth(), resource.getHeight());
                                } else { //宽图，截取左侧正方形
                                    croppedBitmap = Bitmap.createBitmap(resource, 0, 0, resource.getHeight(), resource.getHeight());
                                }

                                // Caches the cropped bitmap under the URL, so the next bind of
                                // this URL takes the cache branch above without a new Glide
                                // request.
                                ImageLoader.getInstance().putBitmap(url, croppedBitmap);
                                imageView.setImageBitmap(croppedBitmap);
                                Logger.logVerboseTagged("bbs single image", "Glide bitmap piiic url = " + url);
                            }
                        }
                    });
                    return;
                }
                // A normal image is decoded so that its shorter side is at most the square side.
                // For example 1200 × 800 gives h = 553, w = (int)(1.5 × 553) = 829.
                if (height > width) {
                    w = Math.min(squareImageSize, width);
                    h = (int) ((float) height / width * w);
                } else {
                    h = Math.min(squareImageSize, height);
                    w = (int) ((float) width / height * h);
                }
            } else { //宽高无效时按正方形加载
                // With unknown dimensions a square is requested; the callback still crops the
                // center if the returned bitmap is not square.
                w = squareImageSize;
                h = w;
            }

            Glide.with(context).asBitmap().load(url).placeholder(R.drawable.lp_find_default_img).override(w, h).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    //这里可能因为列表的缓存复用机制引发错误，所以在加载成功时判定一下
                    if (imageView.getTag() != null && imageView.getTag().equals(url)) {
                        Bitmap croppedBitmap = resource;
                        // A square bitmap is displayed and cached as it is.
                        if (resource.getWidth() == resource.getHeight()) {
                            imageView.setImageBitmap(resource);
                        } else if (resource.getWidth() > resource.getHeight()) { //宽图, 截取中间正方形
                            // A wide result keeps its center square. For the 829 × 553 example,
                            // the x offset is (829 − 553) / 2 = 138, giving a 553 × 553 crop.
                            croppedBitmap = Bitmap.createBitmap(resource, (int) ((resource.getWidth() - resource.getHeight()) * 1f / 2), 0, resource.getHeight(), resource.getHeight());
                        } else { //高图，截取中间正方形
                            // A tall result keeps its vertical center square, with the y offset
                            // equal to half the difference between height and width.
                            croppedBitmap = Bitmap.createBitmap(resource, 0, (int) ((resource.getHeight() - resource.getWidth()) * 1f / 2), resource.getWidth(), resource.getWidth());
                        }

                        ImageLoader.getInstance().putBitmap(url, croppedBitmap);
                        imageView.setImageBitmap(croppedBitmap);
                        Logger.logVerboseTagged("bbs single image", "Glide bitmap url = " + url);
                    }
                }
            });
        }
    }
}
