/*
 * Renders a detail page as one ListView of mixed rows: text paragraphs, still and GIF images, a
 * community card, lottery, vote, reward, commodity and video blocks, plus comment label, empty and
 * comment rows. getItemViewType maps each element of dataList to a type id, mostly by its class,
 * and getView hands the position to a matching builder that reuses the recycled view's holder and
 * rebinds it. Most clickable parts are routed to the one listener given to the constructor, with
 * the bound bean or an action string stored under the tag_key tag so that listener can tell the
 * clicks apart. Sizes are computed once from the screen width in the constructor, while scroll
 * idleness, the last checked single-choice vote box and the last video player seen are kept as
 * mutable adapter state. Static helpers cover visibility changes, a default cover and the sizing
 * and cropping of comment images.
 */
package com.weldalia.basketball.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.AlignmentSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.alsafen.liveplus.LiveApp;
import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.activity.PhotoPreviewActivity;
import cn.alsafen.liveplus.bean.BBSRewardBean;
import cn.alsafen.liveplus.bean.CommentImgBean;
import cn.alsafen.liveplus.bean.DeliveryInfoBean;
import cn.alsafen.liveplus.bean.SmallVideoCommentBean;
import cn.alsafen.liveplus.bean.sports.BBSBean;
import cn.alsafen.liveplus.bean.sports.BBSDetailsBean;
import cn.alsafen.liveplus.bean.sports.CommunityBean;
import cn.alsafen.liveplus.bean.sports.Lotterybean;
import cn.alsafen.liveplus.bean.sports.PostVideoBean;
import cn.alsafen.liveplus.bean.sports.VoteBean;
import cn.alsafen.liveplus.bean.sports.VoteInfoBean;
import cn.alsafen.liveplus.util.HttpUrlHelper;
import cn.alsafen.liveplus.util.Logger;
import cn.alsafen.liveplus.util.TextMetrics;
import cn.alsafen.liveplus.view.AvatarImageView;
import cn.alsafen.liveplus.view.UnderLineTextView;
import cn.alsafen.liveplus.view.progress.AVLoadingIndicatorView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.weldalia.basketball.bean.comment.CommentEmptyBean;
import com.weldalia.basketball.bean.comment.CommentLabelBean;
import com.weldalia.basketball.bean.comment.CommentNewBean;
import com.lib.basic.utils.ScreenUtils2;

import fm.jiecao.jcvideoplayer_lib.JCUserAction;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;
import fm.jiecao.jcvideoplayer_lib.JCUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over the inherited dataList, whose elements may be of several unrelated classes;
 * context, inflater and horizontalMargin are also inherited and are used here for layout inflation
 * and every width calculation.
 */
public class BbsDetailsAdapter extends BaseCommentAdapter {
    /**
     * View-type ids returned by getItemViewType. They run from 0 to 11 with no gaps, which is what
     * getViewTypeCount relies on, because ListView requires every type id to be below that count.
     */
    public static final int TYPE_TEXT = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_COMMUNITY = 2;
    public static final int TYPE_LABEL = 3;
    public static final int TYPE_COMMENT = 4;
    public static final int TYPE_GIF = 5;
    public static final int TYPE_EMPTY = 6;
    public static final int TYPE_VOTE = 7;
    public static final int TYPE_LOTTERY = 8;
    public static final int TYPE_REWARD = 9;
    public static final int TYPE_VIDEO = 10;
    /**
     * Declared as a byte but widened to int wherever it is returned or used as a switch label; at
     * 11 it is the highest type id.
     */
    public static final byte TYPE_DELIVERY = 11;

    /**
     * Bounding box in pixels for comment thumbnails, computed once when the class loads;
     * loadCommentImage uses it as the Glide override size and as the crop size for very long
     * images.
     */
    private static int commentImageMaxWidth = ScreenUtils2.dip2px(60);
    private static int commentImageMaxHeight = ScreenUtils2.dip2px(80);

    // 屏幕宽度
    private static int commentScreenWidth;
    // 屏幕高度
    private static int commentScreenHeight;
    // 屏幕比例
    private static float commentScreenRatio;

    /**
     * Fallback aspect ratio used when an image reports a zero width or height, so computeImageSize
     * never divides by zero.
     */
    private static final int DEFAULT_RATIO_WIDTH = 16;
    private static final int DEFAULT_RATIO_HEIGHT = 9;
    // 标题文字大小
    private int titleTextSize;

    /**
     * Screen width minus four horizontal margins; getVoteView uses it as the length of a vote
     * progress bar at 100 percent.
     */
    private int imageMaxWidth;
    /**
     * The video frame spans the screen width minus two margins and keeps a 16:9 height, applied to
     * both the player frame and the uploading frame.
     */
    private int detailVideoWidth;
    private int detailVideoHeight;
    // 打赏
    private int rewardAvatarWidth;
    /**
     * Width in pixels of the trailing "more" button on the reward row, also subtracted when
     * rewardSpacing is computed.
     */
    private int rewardMoreWidth;
    /**
     * Gap in pixels inserted between reward avatars; see the constructor for how it is derived.
     */
    protected int rewardSpacing;
    private int linkColor = Color.parseColor("#5a7cab");
    /**
     * Checked by loadGifImage together with the network type; while it is false and the device is
     * on mobile data, animated GIF loading is skipped.
     */
    private boolean isWifiMode;
    private boolean isSelectable;
    /**
     * 用于取消选中上一个正在处于选中状态的投票
     */
    private CheckBox selectedCheckBox;
    /**
     * 是否处于空闲状态，不处于滚动状态
     */
    private boolean isScrollIdle = true;
    private boolean autoLoadImages = true;
    /**
     * 格式化百分比
     */
    private DecimalFormat percentFormat = new DecimalFormat("##%");

    /**
     * One builder shared by every text row; getTextView empties it before each bind, so it never
     * holds more than the paragraph being bound.
     */
    private SpannableStringBuilder spannableBuilder;
    private ForegroundColorSpan highlightSpan;
    /**
     * The single click listener passed to the constructor; rows set tag_key (and sometimes obj_key
     * or tag_index) before attaching it so the listener can tell what was clicked.
     */
    private View.OnClickListener itemClickListener;
    /**
     * Overwritten by videoEventListener on every player event, so it is the player that reported
     * most recently, or null if that event passed null.
     */
    private JCVideoPlayer currentVideoPlayer;

    /**
     * Computes every size once, from the screen width at construction time; rows bound later reuse
     * these values, so a screen-width change is not picked up until a new adapter is created.
     */
    public BbsDetailsAdapter(Activity context, View.OnClickListener listener,
                             View.OnLongClickListener longClickListener) {
        super(context, -1, listener, longClickListener);
        itemClickListener = listener;

        spannableBuilder = new SpannableStringBuilder();
        highlightSpan = new ForegroundColorSpan(Color.parseColor("#f1a11f"));
        // Height in pixels of a line of text at 14sp, as measured by TextMetrics.
        titleTextSize = TextMetrics.getTextHeightBySize(ScreenUtils2.sp2px(14));

        // Example: a 1080px screen with a 48px horizontal margin gives 1080 - 192 = 888px.
        imageMaxWidth = (int) (ScreenUtils2.getScreenWidth(context) - horizontalMargin * 4);

        detailVideoWidth = (int) (ScreenUtils2.getScreenWidth(context) - horizontalMargin * 2);
        // Integer arithmetic with the multiplication first: a width of 984 gives 984 * 9 / 16 =
        // 553 (553.5 truncated).
        detailVideoHeight = detailVideoWidth * 9 / 16;

        rewardAvatarWidth = context.getResources().getDimensionPixelOffset(R.dimen.l_bbs_details_reward_avatar_width);
        rewardMoreWidth = context.getResources().getDimensionPixelOffset(R.dimen.l_bbs_details_reward_more);
        // Fits six avatars and the more button on one row: from the screen width it removes two
        // outer margins, one leading spacer of one margin, the more button and six avatars, then
        // splits what remains over the five gaps between avatars. Example: 1080 - 96 - 48 - 60 - 6
        // * 120 = 156, and 156 / 5 = 31.2, truncated to 31.
        rewardSpacing = (int) ((ScreenUtils2.getScreenWidth(context) - horizontalMargin * 2 - horizontalMargin - rewardMoreWidth - rewardAvatarWidth * 6) * 1.0f / 5);
    }

    /**
     * On the first call the given list becomes dataList itself, so later appends also modify the
     * caller's list; on later calls the items are copied in with addAll. Either way the whole list
     * is redrawn.
     */
    public void appendData(List dataList) {
        if (this.dataList == null) {
            this.dataList = dataList;
        } else {
            this.dataList.addAll(dataList);
        }
        this.notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy; changes made through it are shown only after
     * notifyDataSetChanged.
     */
    public List getData() {
        return dataList;
    }

    public JCVideoPlayer getCurrentVideoPlayer() {
        return currentVideoPlayer;
    }

    /**
     * Treats both a null list and an empty list as empty.
     */
    public boolean isDataEmpty() {
        return dataList == null || dataList.size() == 0;
    }

    /**
     * indexOf compares with equals and returns the first match, so an item equal to element 0 also
     * counts as first; a missing item gives -1 and therefore false.
     */
    public boolean isFirstItem(Object item) {
        if (dataList == null || dataList.size() == 0) {
            return false;
        }
        int position = dataList.indexOf(item);
        return position == 0;
    }

    public interface SmallVideoCommentListener {
        void onCommentSelected(SmallVideoCommentBean bean);
    }

    /**
     * View holders cache the child views found after inflation, so a recycled row is rebound
     * without searching its view tree again.
     */
    class LabelHolder {
        View ll;
        View space;
        TextView total;
        TextView more;
    }

    class CommunityHolder {
        TextView name;
        TextView fansCount;
        TextView bbsCount;
        TextView enterCommunityBt;
        ImageView img;
    }

    class LotteryHolder {
        TextView tvBonus;
        TextView tvCdkeyName;
        TextView tvDeadline;
        TextView tvFollow;
        TextView tvInteract;
        TextView tvDetails;
        TextView tvReason;
        View detailLayout;
        View detailLine;
        View faileLayout;
    }

    class RewardHolder {
        RelativeLayout layout;
        ImageView icon;
        LinearLayout rewardList;
        TextView rewardText;
    }

    class ArticleHolder {
        UnderLineTextView text;
        ImageView img;
        View gifRoot;
        View gifIcon;
        ImageView iv;
        ProgressBar loading;
    }

    private class VideoHolder {
        FrameLayout videoPlayerFl;
        FrameLayout uploadingFl;
        JCVideoPlayerStandard jcVideoPlayerStandard;
        TextView uploadingDurationTv;
        TextView uploadingTextTv;
        ImageView uploadingIv;
        AVLoadingIndicatorView progressBar;
        ImageView imageView;
    }

    /**
     * Vote row holder; itemHolderList holds the eight option rows inflated along with the row, and
     * unused ones are hidden rather than removed.
     */
    class VoteHolder {
        TextView number;
        TextView date;
        TextView vote;
        LinearLayout itemGroup;
        List<VoteItemHolder> itemHolderList;
    }

    class VoteItemHolder {
        View itemNormal;
        View itemSelect;
        View progressView;
        TextView selectText;
        TextView selectProgress;
        CheckBox votelection;
    }

    /**
     * Comment Holder
     */
    class CommentHolder {
        AvatarImageView head;
        TextView nickname;
        TextView level;
        TextView from;
        TextView likeCount;
        TextView replyNum;
        TextView content;
        TextView status;
        ImageView image;
        ImageView replyCommentClickImg;
        ImageView likeClickImg;
        ImageView reportClickImg;
        ImageView shareClickImg;
        View replyCommentLl;
        View clickLl;
    }

    private class CommodityHolder {
        TextView tv_title;
        TextView currentPriceTv;
        TextView originalSignTv;
        TextView originalPriceTv;
        TextView spellTv;
        TextView giftTv;
        TextView fullReductionTv;
        ImageView iv;
        TextView vipPriceTv;
        LinearLayout lp_benefits;
    }

    /**
     * Reports zero rows until appendData has supplied a list.
     */
    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int position) {
        // No bounds check; ListView calls it only with positions below getCount.
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are simply positions, so an id refers to a place in the list rather than to a
        // particular item.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Must be greater than every id getItemViewType can return; 12 covers ids 0 to 11.
        return 12;
    }

    @Override
    public int getItemViewType(int position) {
        // The order of the instanceof checks decides the type. A BBSDetailsBean returns its own
        // stored type, which must be one of the TYPE constants for getView to handle it. Any class
        // not listed falls back to TYPE_TEXT, whose builder casts the item to BBSDetailsBean, so
        // every element of dataList has to be one of the classes checked here.
        Object object = dataList.get(position);

        if (object instanceof BBSDetailsBean) {
            return ((BBSDetailsBean) object).getType();
        } else if (object instanceof CommentLabelBean) {
            return TYPE_LABEL;
        } else if (object instanceof CommentEmptyBean) {
            return TYPE_EMPTY;
        } else if (object instanceof CommentNewBean) {
            return TYPE_COMMENT;
        } else if (object instanceof CommunityBean) {
            return TYPE_COMMUNITY;
        } else if (object instanceof BBSBean.ContentBean) {
            BBSBean.ContentBean bean = (BBSBean.ContentBean) object;
            // The same content class yields two types, GIF or still image, according to its isGif
            // flag, so the two layouts are recycled separately.
            if (bean != null && bean.isGif()) {
                return TYPE_GIF;
            } else {
                return TYPE_IMAGE;
            }
        } else if (object instanceof Lotterybean) {
            return TYPE_LOTTERY;
        } else if (object instanceof VoteInfoBean) {
            return TYPE_VOTE;
        } else if (object instanceof DeliveryInfoBean) {
            return TYPE_DELIVERY;
        } else if (object instanceof BBSRewardBean) {
            return TYPE_REWARD;
        } else if (object instanceof PostVideoBean) {
            return TYPE_VIDEO;
        }
        return TYPE_TEXT;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // ListView only passes back a convertView of the same view type as the position, which is
        // why each builder can cast the recycled view's tag to its own holder class. Unknown types
        // return convertView unchanged.
        int type = getItemViewType(position);
        switch (type) {
            case TYPE_TEXT:
                convertView = getTextView(position, convertView, parent);
                break;
            case TYPE_IMAGE:
                convertView = getImageView(position, convertView, parent);
                break;
            case TYPE_GIF:
                convertView = getGifView(position, convertView, parent);
                break;
            case TYPE_COMMUNITY:
                convertView = getCommunityView(position, convertView, parent);
                break;
            case TYPE_LABEL:
                convertView = getLabelView(position, convertView, parent);
                break;
            case TYPE_COMMENT:
                convertView = getCommentView(position, convertView, parent);
                break;
            case TYPE_EMPTY:
                convertView = getEmptyView(position, convertView, parent);
                break;
            case TYPE_LOTTERY:
                convertView = getLotteryView(position, convertView, parent);
                break;
            case TYPE_VOTE:
                convertView = getVoteView(position, convertView, parent);
                break;
            case TYPE_DELIVERY:
                convertView = getDeliveryView(convertView, parent, position);
                break;
            case TYPE_REWARD:
                convertView = getRewardView(position, convertView, parent);
                break;
            case TYPE_VIDEO:
                convertView = getVideoView(position, convertView, parent);
                break;
            default:
                break;
        }
        return convertView;
    }

    /**
     * Stores the value in the inherited layoutMode field.
     */
    public void setCurrentPosition(int currentPosition) {
        this.layoutMode = currentPosition;
    }

    /**
     * 设置滚动状态改变
     */
    public void setScrollIdle(boolean idle) {
        // Read only by loadGifImage, and only when it is called with isGif set to true.
        isScrollIdle = idle;
    }

    /**
     * 文字
     */
    private View getTextView(int position, View convertView, ViewGroup parent) {
        // Text rows are built in code rather than inflated: an UnderLineTextView at 18sp with a
        // 1.3 line-spacing multiplier and vertical padding of 5dp. Its holder is stored in the
        // default tag because nothing else is tagged on this view.
        ArticleHolder holder;
        View view = convertView;
        if (view == null) {
            UnderLineTextView text = new UnderLineTextView(context);
            view = text;
            view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                    AbsListView.LayoutParams.WRAP_CONTENT));
            int hMargin = context.getResources().getDimensionPixelSize(R.dimen.l_home_margin_h);
            int vMargin = ScreenUtils2.dip2px(5);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            // Context.getColor(int) exists only from API 23 (M); older devices go through
            // Resources.getColor instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                text.setTextColor(context.getColor(R.color.l_home_title_color_333333));

            } else {
                text.setTextColor(context.getResources().getColor(R.color.l_home_title_color_333333));
            }
            text.setLineSpacing(0f, 1.3f);// 行间距
            text.setPadding(hMargin, vMargin, hMargin, vMargin);
            holder = new ArticleHolder();
            holder.text = text;
            view.setTag(holder);
        } else {
            holder = (ArticleHolder) view.getTag();
        }
        BBSDetailsBean detailsBean = (BBSDetailsBean) dataList.get(position);
        // Underlining is switched off on every bind, not only when the view is created, so a
        // recycled view never keeps an earlier setting.
        holder.text.setDrawUnderLine(false);

        // The item's obj has to be a String here; any other payload throws ClassCastException. An
        // empty string is allowed and yields a zero-length span.
        String text = (String) detailsBean.getObj();
        // Spans are removed before the text so that the shared builder starts empty and no
        // alignment span from the previous paragraph carries over.
        spannableBuilder.clearSpans();
        spannableBuilder.clear();
        spannableBuilder.append(text);
        // A single normal-alignment span covers the whole paragraph; INCLUSIVE_EXCLUSIVE makes it
        // grow with text inserted at its start.
        spannableBuilder.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_NORMAL), 0, text.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.text.setText(spannableBuilder);
        // Text paragraphs take no row clicks.
        view.setOnClickListener(null);

        return view;
    }

    /**
     * 圈子
     */
    private View getCommunityView(int position, View convertView, ViewGroup parent) {
        // The holder is stored under obj_key because tag_key on the same view is given the bound
        // CommunityBean further down for the click listener; keyed tags let both values live on
        // the one view.
        CommunityHolder holder;
        View view = convertView;
        if (view == null) {
            view = inflater.inflate(R.layout.l_list_item_bbs_details_community_info,
                    parent, false);
            holder = new CommunityHolder();
            holder.name = (TextView) view.findViewById(R.id.name);
            holder.fansCount = (TextView) view.findViewById(R.id.follow_count);
            holder.bbsCount = (TextView) view.findViewById(R.id.bbs_count);
            holder.img = (ImageView) view.findViewById(R.id.avatar_community);
            holder.enterCommunityBt = (TextView) view
                    .findViewById(R.id.enter_community);
            view.setTag(cn.alsafen.liveplus.R.id.obj_key, holder);
        } else {
            holder = (CommunityHolder) view
                    .getTag(cn.alsafen.liveplus.R.id.obj_key);
        }
        CommunityBean communityBean = (CommunityBean) dataList
                .get(position);
        // The community image loads with the default avatar resource as its fallback.
        ImageLoader.getInstance().loadImage(communityBean.getImg(),
                holder.img, R.drawable.lp_defult_avatar, true);
        holder.name.setText(communityBean.getName());
        holder.fansCount.setText("粉丝: " + communityBean.getFansCount());
        holder.bbsCount.setText("帖子: " + communityBean.getBbsCount());

        // The whole card and the enter button both go to the same listener and carry the same bean
        // under tag_key, so the listener has to use the view id if it needs to tell them apart.
        view.setOnClickListener(itemClickListener);
        view.setTag(cn.alsafen.liveplus.R.id.tag_key, communityBean);

        holder.enterCommunityBt.setTag(cn.alsafen.liveplus.R.id.tag_key,
                communityBean);
        holder.enterCommunityBt.setOnClickListener(itemClickListener);

        return view;
    }

    /**
     * 展示内容是图片
     */
    private View getImageView(int position, View convertView, ViewGroup parent) {
        // Still-image row. The holder uses obj_key, while tag_key and tag_index carry the item and
        // its position for the click listener.
        View view = convertView;
        final ArticleHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.l_list_item_bbs_details_image, null);
            holder = new ArticleHolder();
            holder.gifRoot = view.findViewById(R.id.article_root);
            holder.img = (ImageView) view.findViewById(R.id.article_img);
            holder.gifIcon = view.findViewById(R.id.gif_icon);
            holder.loading = (ProgressBar) view.findViewById(R.id.article_loading);
            view.setTag(cn.alsafen.liveplus.R.id.obj_key, holder);
        } else {
            holder = (ArticleHolder) view.getTag(cn.alsafen.liveplus.R.id.obj_key);
        }

        BBSBean.ContentBean item = (BBSBean.ContentBean) dataList.get(position);

        BBSBean.ContentBean.ImgBean imgBean = item.getImg();
        // Width and height arrive as strings and are parsed here; a value that is not a number
        // throws NumberFormatException.
        int width = Integer.valueOf(imgBean.getWidth());
        int height = Integer.valueOf(imgBean.getHeight());
        // A zero dimension would make computeImageSize divide by zero, so the 16:9 default is used
        // instead, producing a full-width placeholder box.
        if (width == 0 || height == 0) {
            width = DEFAULT_RATIO_WIDTH;
            height = DEFAULT_RATIO_HEIGHT;
        }
        int[] wh = computeImageSize(width, height);
        holder.gifRoot.getLayoutParams().width = wh[0];
        holder.gifRoot.getLayoutParams().height = wh[1];

        holder.gifIcon.setVisibility(item.isGif() ? View.VISIBLE : View.GONE);
        // Showing the spinner and resetting to the default cover before the request starts keeps a
        // recycled row from showing the previous item's picture while the new one loads.
        setVisibilityIfChanged(holder.loading, View.VISIBLE);
        setDefaultCover(holder.img);
        // Both callbacks return false, so Glide still applies the loaded image or its own failure
        // handling to the target; they only hide the spinner, and a failure also puts the default
        // cover back.
        Glide.with(context).load(imgBean.getImageUrl()).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                        Target<Drawable> target, boolean isFirstResource) {
                setVisibilityIfChanged(holder.loading, View.GONE);
                setDefaultCover(holder.img);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model,
                                           Target<Drawable> target, DataSource dataSource,
                                           boolean isFirstResource) {
                setVisibilityIfChanged(holder.loading, View.GONE);
                return false;
            }
        }).into(holder.img);

        // The click listener reads the content item from tag_key and its list position from
        // tag_index.
        view.setTag(cn.alsafen.liveplus.R.id.tag_key, item);
        view.setTag(cn.alsafen.liveplus.R.id.tag_index, position);
        view.setOnClickListener(itemClickListener);
        return view;
    }

    /**
     * Always uses the full content width, the screen width minus two margins, and scales the
     * height by the image's aspect ratio. Example: with a 1080px screen and a 48px margin the
     * width is 984; an 800x600 image gives 984 / 800 * 600 = 738, and the 16:9 fallback gives
     * 553.5, truncated to 553. A zero originalImgWidth must be prevented by the caller.
     */
    private int[] computeImageSize(int originalImgWidth,
                                   int originalImgHeight) {
        int[] wh = new int[2];
        int maxWidth = (int) (ScreenUtils2.screenWidth - horizontalMargin * 2) ;
        int width = maxWidth;
        int height = (int) (maxWidth * 1.0f / originalImgWidth * originalImgHeight);
        wh[0] = width;
        wh[1] = height;
        return wh;
    }

    /**
     * Gif
     */
    private View getGifView(int position, View convertView, ViewGroup parent) {
        // GIF row. The click listener is attached to gifRoot once, when the view is created, and
        // only the item under gifRoot's tag_key changes on each bind.
        ArticleHolder holder;
        View view = convertView;
        if (view == null) {
            view = inflater.inflate(R.layout.lp_argicle_gif, null);
            holder = new ArticleHolder();
            holder.gifRoot = view.findViewById(R.id.gif_root);
            holder.img = (ImageView) view.findViewById(R.id.article_img);
            holder.gifIcon = view.findViewById(R.id.gif_icon);
            holder.loading = (ProgressBar) view.findViewById(R.id.article_loading);
            holder.gifRoot.setOnClickListener(itemClickListener);
            view.setTag(cn.alsafen.liveplus.R.id.obj_key, holder);
        } else {
            holder = (ArticleHolder) view.getTag(cn.alsafen.liveplus.R.id.obj_key);
        }

        BBSBean.ContentBean item = (BBSBean.ContentBean) dataList.get(position);

        BBSBean.ContentBean.ImgBean imgBean = item.getImg();
        int width = Integer.valueOf(imgBean.getWidth());
        int height = Integer.valueOf(imgBean.getHeight());
        if (width == 0 || height == 0) {
            width = DEFAULT_RATIO_WIDTH;
            height = DEFAULT_RATIO_HEIGHT;
        }
        int[] wh = computeImageSize(width, height);

        holder.gifRoot.getLayoutParams().width = wh[0];
        holder.gifRoot.getLayoutParams().height = wh[1];

        // The image view gets the same exact pixel size as its root, because loadGifImage reads
        // these layout params as its Glide override size.
        holder.img.getLayoutParams().width = wh[0];
        holder.img.getLayoutParams().height = wh[1];

        // With isGif false only the bitmap branch of loadGifImage runs, so the GIF URL is decoded
        // as a still bitmap at the full row size.
        loadGifImage(imgBean, holder.img, holder.loading, false);

        holder.gifRoot.setTag(cn.alsafen.liveplus.R.id.tag_key, item);

        return view;
    }


    /**
     * Callers must set iv's layout params to exact pixel sizes first, because they become the
     * Glide override size. With isGif false it always loads a still bitmap at full size. With
     * isGif true, on mobile data without Wi-Fi mode, or while the scroll is idle, it stores the
     * bean in iv's tag_key and falls through to the still bitmap; otherwise it starts an animated
     * GIF load at half size and returns.
     */
    public void loadGifImage(final BBSBean.ContentBean.ImgBean bean, final ImageView iv,
                             final ProgressBar progressbar, boolean isGif) {
        setVisibilityIfChanged(progressbar, View.VISIBLE);
        // The URL comes from getGitImageUrl, whichever branch is taken.
        String url = bean.getGitImageUrl();

        // Everything inside this block only decides whether to start the animated load or to tag
        // the view; unless it returns early, execution continues to the bitmap load below.
        if (isGif) {
            // JCUtils reports the current network type; the mobile branch never returns, so it
            // always ends with the still bitmap.
            if (!isWifiMode && JCUtils.getNetworkType(context) == JCUtils.NETWORK_MOBILE) {
                iv.setTag(cn.alsafen.liveplus.R.id.tag_key, bean);
            } else {
                // When isScrollIdle is false this branch loads the animated GIF, both dimensions
                // halved. Example: a 984x738 view is decoded at 492x369. RESOURCE disk caching
                // stores the decoded, resized result rather than the source data.
                if (!isScrollIdle) {
                    Glide.with(context).asGif().load(url)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .listener(new RequestListener<GifDrawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                            Target<GifDrawable> target, boolean isFirstResource) {
                                    setVisibilityIfChanged(progressbar, View.GONE);
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(GifDrawable resource, Object model,
                                                               Target<GifDrawable> target, DataSource dataSource,
                                                               boolean isFirstResource) {
                                    setVisibilityIfChanged(progressbar, View.GONE);
                                    return false;
                                }
                            })
                            .placeholder(R.drawable.cba_default_video_cover)
                            .error(R.drawable.cba_default_video_cover)
                            .override(iv.getLayoutParams().width / (isGif ? 2 : 1),
                                    iv.getLayoutParams().height / (isGif ? 2 : 1))
                            .into(iv);
                    return;
                }
                // Scroll idle: the bean is left in tag_key and the still bitmap below is loaded
                // instead.
                iv.setTag(cn.alsafen.liveplus.R.id.tag_key, bean);
            }
        }
        // Also reached with isGif true, in which case the same halving is applied to the bitmap
        // size; with isGif false the divisor is 1 and the full view size is used.
        Glide.with(context).asBitmap().load(url)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                Target<Bitmap> target, boolean isFirstResource) {
                        setVisibilityIfChanged(progressbar, View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model,
                                                   Target<Bitmap> target, DataSource dataSource,
                                                   boolean isFirstResource) {
                        setVisibilityIfChanged(progressbar, View.GONE);
                        return false;
                    }
                })
                .placeholder(R.drawable.cba_default_video_cover)
                .error(R.drawable.cba_default_video_cover)
                .override(iv.getLayoutParams().width / (isGif ? 2 : 1),
                        iv.getLayoutParams().height / (isGif ? 2 : 1))
                .into(iv);
    }

    /**
     * Does nothing when the view is null or already has the requested visibility, so callers may
     * pass holder fields that are never assigned.
     */
    public static void setVisibilityIfChanged(View view, int visibility) {
        if (view == null) {
            return;
        }
        if (view.getVisibility() == visibility) {
            return;
        }
        view.setVisibility(visibility);
    }

    /**
     * Null-safe; shows the default video cover drawable.
     */
    public static void setDefaultCover(ImageView iv) {
        if (iv == null) {
            return;
        }

        iv.setImageResource(R.drawable.cba_default_video_cover);
    }

    /**
     * 抽奖
     */
    private View getLotteryView(int position, View convertView, ViewGroup parent) {
        // Lottery row: fills totals and dates, then picks which detail, divider and failure
        // sections to show from the status code.
        LotteryHolder holder;
        View view = convertView;
        if (view == null) {
            view = inflater.inflate(R.layout.l_list_item_bbs_details_lottery, parent,
                    false);
            holder = new LotteryHolder();

            holder.tvBonus = (TextView) view.findViewById(R.id.total_bonus);
            holder.tvDeadline = (TextView) view.findViewById(R.id.date);
            holder.tvCdkeyName = (TextView) view.findViewById(R.id.winner_num);
            holder.tvFollow = (TextView) view.findViewById(R.id.follow);
            holder.tvInteract = (TextView) view.findViewById(R.id.interact);
            holder.tvDetails = (TextView) view.findViewById(R.id.details);
            holder.detailLayout = view.findViewById(R.id.detail_layout);
            holder.faileLayout = view.findViewById(R.id.lottery_fail);
            holder.detailLine = view.findViewById(R.id.details_line);
            holder.tvReason = (TextView) view.findViewById(R.id.lottery_reason);
            view.setTag(holder);
        } else {
            holder = (LotteryHolder) view.getTag();
        }
        Lotterybean lotteryBean = (Lotterybean) dataList
                .get(position);

        // Appending an empty string turns the number into a String, so setText treats it as text
        // rather than as a string resource id.
        holder.tvBonus.setText(lotteryBean.getTotalBonus() + "");
        holder.tvCdkeyName.setText(lotteryBean.getWinnerNum() + "");

        holder.tvDeadline.setText(lotteryBean.getLotteryTime());

        holder.tvFollow.setText(lotteryBean.getIsFollow());

        // Maps interactive mode codes 1, 2 and 3 to fixed labels; any other code, or null, leaves
        // the label empty.
        String mode = "";
        if ("1".equals(lotteryBean.getInteractiveMode())) {
            mode = "点赞";
        } else if ("2".equals(lotteryBean.getInteractiveMode())) {
            mode = "回帖（回帖字数不少于20字）";
        } else if ("3".equals(lotteryBean.getInteractiveMode())) {
            mode = "点赞/回帖（回帖字数不少于20字）";
        }
        holder.tvInteract.setText(mode);
        // Status 0 hides all three sections; 1 shows details and the divider and wires the details
        // link; 2 shows the failure section with its reason and the divider but no details; any
        // other status hides all three.
        if (lotteryBean.getStatus() == 0) {
            holder.detailLayout.setVisibility(View.GONE);
            holder.detailLine.setVisibility(View.GONE);
            holder.faileLayout.setVisibility(View.GONE);

        } else if (lotteryBean.getStatus() == 1) {
            holder.detailLayout.setVisibility(View.VISIBLE);
            holder.detailLine.setVisibility(View.VISIBLE);
            holder.faileLayout.setVisibility(View.GONE);

            // The listener sees the action string "lottery" under tag_key and the lottery list URL
            // under obj_key.
            holder.tvDetails.setTag(cn.alsafen.liveplus.R.id.tag_key,
                    "lottery");
            holder.tvDetails
                    .setTag(cn.alsafen.liveplus.R.id.obj_key,
                            lotteryBean.getLotteryListUrl());
            holder.tvDetails.setOnClickListener(itemClickListener);
        } else if (lotteryBean.getStatus() == 2) {
            holder.faileLayout.setVisibility(View.VISIBLE);
            holder.tvReason.setText(lotteryBean.getLotteryReason());

            holder.detailLayout.setVisibility(View.GONE);
            holder.detailLine.setVisibility(View.VISIBLE);
        } else {
            holder.detailLayout.setVisibility(View.GONE);
            holder.detailLine.setVisibility(View.GONE);
            holder.faileLayout.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * 投票
     */
    private View getVoteView(int position, View convertView, ViewGroup parent) {
        // Vote block. Eight option rows are inflated and added to itemGroup once per new view,
        // each tagged with its index. Binding then shows the first N rows for the N options and
        // hides the rest, so an option list longer than eight cannot be shown.
        VoteHolder holder;
        View view = convertView;
        if (view == null) {
            view = inflater.inflate(R.layout.l_list_item_bbs_details_vote, parent,
                    false);
            holder = new VoteHolder();

            holder.number = (TextView) view.findViewById(R.id.number);
            holder.date = (TextView) view.findViewById(R.id.date);
            holder.vote = (TextView) view.findViewById(R.id.vote);
            holder.itemGroup = (LinearLayout) view.findViewById(R.id.item_group);
            holder.itemHolderList = new ArrayList<VoteItemHolder>(8);
            for (int n = 0; n < 8; n++) {
                VoteItemHolder temp = new VoteItemHolder();
                temp.itemNormal = inflater.inflate(
                        R.layout.l_list_item_bbs_details_vote_item, holder.itemGroup,
                        false);
                temp.itemNormal.setTag(n);
                temp.progressView = temp.itemNormal.findViewById(R.id.selected_progress);
                temp.selectText = (TextView) temp.itemNormal.findViewById(R.id.selected_title);
                temp.selectProgress = (TextView) temp.itemNormal.findViewById(R.id.selected_progress_percent);
                temp.votelection = (CheckBox) temp.itemNormal.findViewById(com.common.R.id.checkbox);
                holder.itemGroup.addView(temp.itemNormal);
                holder.itemHolderList.add(temp);
            }
            view.setTag(holder);
        } else {
            holder = (VoteHolder) view.getTag();
        }
        VoteInfoBean voteInfoBean = (VoteInfoBean) dataList
                .get(position);
        // A null vote bean leaves the recycled row exactly as it was last bound.
        if (voteInfoBean != null) {
            final List<VoteBean> selections = voteInfoBean
                    .getVoteSelection();

            holder.number.setText(voteInfoBean.getVoteNum());
            holder.date.setText(voteInfoBean.getVoteEndTime());
            // A vote status of "1" locks the button into its ended state with no click handler,
            // whatever the other flags are.
            if ("1".equals(voteInfoBean.getVoteStatus())) {
                holder.vote.setBackgroundResource(R.drawable.l_bbs_vote_btn_bg_shape);
                holder.vote.setText("投票已结束");
                holder.vote.setTextColor(Color.parseColor("#636363"));

                holder.vote.setOnClickListener(null);
            } else {
                // Selection mode "0" is single choice; any other value is labelled multiple
                // choice.
                if ("0".equals(voteInfoBean.getSelectionMode())) {
                    holder.vote.setText("投票(单选)");
                    holder.vote.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    holder.vote.setText("投票(多选)");
                    holder.vote.setTextColor(Color.parseColor("#ffffff"));
                }
                // Status "0" makes the button collect the checked options; any other status turns
                // it into a plain button that sends the "reply" action to the shared listener.
                if ("0".equals(voteInfoBean.getStatus())) {
                    holder.vote
                            .setBackgroundResource(R.drawable.l_vote_btn_ripple);

                    final VoteHolder b = holder;
                    holder.vote.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // Joins the ids of checked options in list order with commas. Example:
                            // options 0 and 2 checked with ids 11 and 13 give "11,13"; with
                            // nothing checked an empty string is sent.
                            String ids = "";
                            for (int n = 0; n < selections.size(); n++) {
                                VoteItemHolder temp = b.itemHolderList
                                        .get(n);
                                if (temp.votelection.isChecked()) {
                                    ids += (TextUtils.isEmpty(ids) ? ""
                                            : ",")
                                            + selections.get(n).getId();
                                }
                            }
                            Logger.logInfoTagged("20190812", "ids = " + ids);

                            // The action tag and the ids are set on the clicked button just before
                            // forwarding, so the shared listener reads them from the view it
                            // receives.
                            v.setTag(R.id.tag_key, "vote");
                            v.setTag(R.id.obj_key, ids);

                            itemClickListener.onClick(v);
                        }
                    });
                } else {
                    holder.vote
                            .setBackgroundResource(R.drawable.l_bbs_vote_btn_bg_shape);
                    holder.vote.setText("投票成功 回帖支持下你的观点");
                    holder.vote.setTag(cn.alsafen.liveplus.R.id.tag_key, "reply");
                    holder.vote.setTextColor(Color.parseColor("#636363"));

                    holder.vote.setOnClickListener(itemClickListener);
                }
            }
            // Options are bound by index to the pre-inflated rows; a null option list leaves every
            // row as it was.
            if (selections != null) {
                int size = selections.size();
                int n;
                for (n = 0; n < size; n++) {
                    VoteItemHolder temp = holder.itemHolderList
                            .get(n);
                    VoteBean item = selections.get(n);

                    temp.itemNormal.setVisibility(View.VISIBLE);

                    temp.selectText.setText(item.getValue());

                    // percentFormat multiplies by 100 and adds a percent sign with no decimals.
                    // Example: 0.25 shows as 25%.
                    holder.itemHolderList.get(n).selectProgress
                            .setText(percentFormat.format(item.getVoteResult()));
                    // getVoteResult is a fraction from 0 to 1 that scales the full bar width.
                    // Example: 0.25 of 888px gives 222px.
                    holder.itemHolderList.get(n).progressView
                            .getLayoutParams().width = (int) (imageMaxWidth * item
                            .getVoteResult());
                    // Options the user chose are checked and use the selected shapes; the others
                    // are unchecked and use the progress shapes. A full bar (result 1) gets its
                    // own full shape in both cases.
                    if (item.getIsChoose() == 1) {
                        holder.itemHolderList.get(n).votelection
                                .setChecked(true);
                        if (item.getVoteResult() > 0
                                && item.getVoteResult() < 1) {
                            holder.itemHolderList.get(n).progressView
                                    .setBackgroundResource(R.drawable.l_bbs_vote_item_selected_shape);
                        } else if (item.getVoteResult() == 1) {
                            holder.itemHolderList.get(n).progressView
                                    .setBackgroundResource(R.drawable.l_bbs_vote_item_selected_full_shape);
                        }
                    } else {
                        holder.itemHolderList.get(n).votelection
                                .setChecked(false);
                        // A zero result with no choice clears the background, leaving an empty
                        // bar.
                        if (item.getVoteResult() == 0) {
                            holder.itemHolderList.get(n).progressView
                                    .setBackgroundDrawable(null);
                        } else if (item.getVoteResult() > 0
                                && item.getVoteResult() < 1) {
                            holder.itemHolderList
                                    .get(n).progressView
                                    .setBackgroundResource(R.drawable.l_bbs_vote_item_progress_shape);
                        } else if (item.getVoteResult() == 1) {
                            holder.itemHolderList
                                    .get(n).progressView
                                    .setBackgroundResource(R.drawable.l_bbs_vote_item_progress_full_shape);
                        }
                    }
                    // Checkboxes are shown only while both status and vote status are "0"; in
                    // every other case the percentages are shown instead.
                    if ("0".equals(voteInfoBean.getStatus())
                            && "0".equals(voteInfoBean.getVoteStatus())) {
                        holder.itemHolderList
                                .get(n).votelection
                                .setVisibility(View.VISIBLE);
                        holder.itemHolderList.get(n).selectProgress
                                .setVisibility(View.GONE);
                        // Single choice: one listener shared by every row keeps at most one box
                        // checked across the adapter through selectedCheckBox.
                        if ("0".equals(voteInfoBean.getSelectionMode())) {
                            temp.votelection
                                    .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                                        @Override
                                        public void onCheckedChanged(
                                                CompoundButton buttonView,
                                                boolean isChecked) {
                                            // Trace: with A checked and B then tapped, B's event
                                            // unchecks A; A's event sees that selectedCheckBox is
                                            // A and clears it; back in B's event selectedCheckBox
                                            // is null, so it becomes B. The end state has only B
                                            // checked.
                                            if (isChecked) {
                                                if (selectedCheckBox != null && selectedCheckBox != buttonView) {
                                                    selectedCheckBox.setChecked(false);
                                                }
                                                //判断selectedCheckBox是否是当前点击的项
                                                if (selectedCheckBox != buttonView) {
                                                    selectedCheckBox = (CheckBox) buttonView;
                                                }
                                            } else {
                                                //如果取消的是当前项，则置空selectedCheckBox
                                                if (selectedCheckBox == buttonView) {
                                                    selectedCheckBox = null;
                                                }
                                            }
                                        }
                                    });
                        } else {
                            // Multiple choice: the listener is removed so each box toggles on its
                            // own, and the vote button reads every box when clicked.
                            temp.votelection
                                    .setOnCheckedChangeListener(null);
                        }
                    } else {
                        holder.itemHolderList
                                .get(n).votelection
                                .setVisibility(View.GONE);
                        holder.itemHolderList.get(n).selectProgress
                                .setVisibility(View.VISIBLE);
                    }
                }
                // Hides the rows past the last option, counting down from index 7; when there are
                // eight options the loop does not run.
                for (n = 7; n >= size; n--) {
                    VoteItemHolder temp = holder.itemHolderList
                            .get(n);
                    temp.itemNormal.setVisibility(View.GONE);
                }
            }
        }

        return view;
    }

    /**
     * 打赏列表
     */
    private View getRewardView(int position, View convertView, ViewGroup parent) {
        // Reward row: a text line with the total count and a horizontal strip of avatars that is
        // rebuilt on every bind.
        RewardHolder holder;
        View view = convertView;
        if (convertView == null) {
            view = inflater.inflate(R.layout.l_list_item_bbs_details_reward, parent,
                    false);
            holder = new RewardHolder();
            holder.layout = view.findViewById(R.id.reward_layout);
            holder.rewardList = (LinearLayout) view.findViewById(R.id.reward_list);
            holder.rewardText = (TextView) view.findViewById(R.id.reward_text);
            holder.icon = view.findViewById(com.common.R.id.icon);
            view.setTag(holder);
        } else {
            holder = (RewardHolder) view.getTag();
        }

        BBSRewardBean bbsRewardBean = (BBSRewardBean) dataList.get(position);
        String[] avatars = bbsRewardBean.getRewardUserImgs();

        int count = avatars.length;
        // With no avatars the whole layout is hidden and the loop below adds nothing, but the icon
        // is still wired.
        if (count == 0) {
            holder.layout.setVisibility(View.GONE);
        } else {
            // Spacers and avatars are added dynamically, so the old ones are removed before
            // rebuilding, or a recycled row would pile them up.
            holder.rewardList.removeAllViews();

            holder.layout.setVisibility(View.VISIBLE);
            String totalRewardCount = bbsRewardBean
                    .getTotalRewardCount();
            String rewardText = "打赏了" + totalRewardCount + "次";
            SpannableStringBuilder builder = new SpannableStringBuilder(
                    rewardText);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(
                    Color.parseColor("#FFF5A623"));
            // Colours the first occurrence of the count string inside the text, which is the spot
            // where it was inserted.
            builder.setSpan(
                    colorSpan,
                    rewardText.indexOf(totalRewardCount),
                    rewardText.indexOf(totalRewardCount) + totalRewardCount.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.rewardText.setText(builder);
        }

        for (int i = 0; i < count; i++) {
            // Exactly six avatars get a leading spacer one margin wide and a more button after the
            // sixth, which matches the widths reserved when rewardSpacing was computed; any other
            // count gets neither.
            if (count == 6 && i == 0) {
                View startSpace = new View(context);
                LinearLayout.LayoutParams startLp = new LinearLayout.LayoutParams(
                        horizontalMargin, 1);
                startSpace.setLayoutParams(startLp);
                holder.rewardList.addView(startSpace);
            }

            // Gaps go only between avatars, never before the first one.
            if (i != 0) {
                View spacing = new View(context);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        rewardSpacing, 1);
                spacing.setLayoutParams(lp);

                holder.rewardList.addView(spacing);
            }

            // 设置 avatar
            View rewardItem = inflater.inflate(
                    R.layout.l_list_item_bbs_details_reward_item, holder.rewardList,
                    false);
            holder.rewardList.addView(rewardItem);
            ImageView avatar = rewardItem.findViewById(R.id.avatar);
            ImageLoader.getInstance().loadImage(avatars[i], avatar,
                    R.drawable.lp_defult_avatar);

            // Avatars and the more button send "reward_list" under tag_key, while the icon below
            // sends "reward".
            avatar.setTag(cn.alsafen.liveplus.R.id.tag_key, "reward_list");
            avatar.setOnClickListener(itemClickListener);

            if (count == 6 && i == 5) {
                ImageView more = new ImageView(context);
                more.setScaleType(ImageView.ScaleType.CENTER);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        rewardMoreWidth,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                more.setLayoutParams(lp);
                more.setImageResource(R.drawable.l_bbs_details_reward_more);

                holder.rewardList.addView(more);

                more.setTag(cn.alsafen.liveplus.R.id.tag_key, "reward_list");
                more.setOnClickListener(itemClickListener);
            }
        }

        holder.icon.setTag(cn.alsafen.liveplus.R.id.tag_key, "reward");
        holder.icon.setOnClickListener(itemClickListener);
        return view;
    }

    //商品橱窗
    private View getDeliveryView(View itemView, ViewGroup parent, int position) {
        // Commodity card; note the argument order (view, parent, position) differs from the other
        // builders. The item is read before the view exists, and every field is reset on each
        // bind.
        final DeliveryInfoBean item = (DeliveryInfoBean) dataList.get(position);
        View view = itemView;
        final CommodityHolder holder;
        if (itemView == null) {
            view = inflater.inflate(R.layout.l_article_commodity, parent, false);
            holder = new CommodityHolder();
            holder.iv = view.findViewById(R.id.commodity_iv);
            holder.vipPriceTv = view.findViewById(R.id.vip_price);
            holder.tv_title = view.findViewById(R.id.commodity_tv_title);
            holder.currentPriceTv = view.findViewById(R.id.current_price);
            holder.originalPriceTv = view.findViewById(R.id.original_price);
            holder.originalSignTv = view.findViewById(R.id.original_sign);
            holder.spellTv = view.findViewById(R.id.spell);
            holder.giftTv = view.findViewById(R.id.gift);
            holder.fullReductionTv = view.findViewById(R.id.full_reduction);
            holder.lp_benefits = view.findViewById(R.id.lp_benefits);
            view.setTag(holder);
        } else {
            holder = (CommodityHolder) view.getTag();
        }

        // The thumbnail falls back to the default video cover if it fails to load.
        Glide.with(context).load(item.getGoodsThumbImg())
                .error(R.drawable.cba_default_video_cover)
                .into(holder.iv);
        holder.tv_title.setText(item.getGoodsTitle() + "");
        // With no original price, both the price and its currency sign are cleared; otherwise the
        // whole price is struck through and the sign is shown.
        if (TextUtils.isEmpty(item.getGoodsOriginalPrice())) {
            holder.originalPriceTv.setText("");
            holder.originalSignTv.setText("");
        } else {
            SpannableStringBuilder priceBuilder = new SpannableStringBuilder(item.getGoodsOriginalPrice());
            StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
            priceBuilder.setSpan(strikethroughSpan, 0, priceBuilder.length(),
                    SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.originalPriceTv.setText(priceBuilder);
            holder.originalSignTv.setText("￥");
        }
        // Both branches pass the list size as the limit, so every coupon up to the number of
        // benefit views is shown; a null list hides them all.
        if(item.getGoodsCoupons() != null){
            if(item.getGoodsCoupons().size()==1){
                bindCoupons(holder.lp_benefits,item.getGoodsCoupons(),1);
            }else {
                bindCoupons(holder.lp_benefits,item.getGoodsCoupons(),item.getGoodsCoupons().size());
            }
        }else {
            bindCoupons(holder.lp_benefits,null,0);
        }

        // The VIP text is a fixed label, a currency sign and the price. The sign is drawn at 10dp;
        // when the price has a decimal point the whole part is enlarged to 18dp and the fraction
        // shrunk to 10dp. Example: "99.50" splits into "99" and "50", and lastIndexOf finds the
        // fraction while indexOf finds the whole part.
        String vipText = item.getGoodsVipPrice();
        String cssTxt = "会员价 ￥" + vipText;
        // Shown only when the flag is 1 and the price is non-empty; a null price hides it even
        // though cssTxt would contain the word null.
        if (1 == item.getShowVipPrice() && !TextUtils.isEmpty(vipText)) {
            holder.vipPriceTv.setVisibility(View.VISIBLE);
            SpannableStringBuilder builder = new SpannableStringBuilder(cssTxt);
            AbsoluteSizeSpan ySpan;
            ySpan = new AbsoluteSizeSpan(10, true);

            builder.setSpan(ySpan, cssTxt.indexOf("￥"), cssTxt.indexOf("￥") + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            if (vipText.contains(".")) {
                String str[] = vipText.split("\\.");
                if (str != null) {
                    if (str.length > 1 && !TextUtils.isEmpty(str[1])) {

                        builder.setSpan(new AbsoluteSizeSpan(10, true), cssTxt.lastIndexOf(str[1]), cssTxt.lastIndexOf(str[1]) + str[1].length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

                    }
                    if (str.length > 0) {
                        AbsoluteSizeSpan xSpan = new AbsoluteSizeSpan(18, true);
                        StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);
                        if (!TextUtils.isEmpty(str[0])) {
                            builder.setSpan(xSpan, cssTxt.indexOf(str[0]), cssTxt.indexOf(str[0]) + str[0].length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        }
                    }
                }
            }
            holder.vipPriceTv.setText(builder);
        } else {
            holder.vipPriceTv.setVisibility(View.GONE);
        }

        // A non-empty gift title only switches on a fixed label; the title text itself is not
        // displayed.
        if(!TextUtils.isEmpty(item.getGiftTitle())){
            holder.giftTv.setVisibility(View.VISIBLE);
            holder.giftTv.setText("赠会员");
        }else {
            holder.giftTv.setVisibility(View.GONE);
        }

        // The bargaining tag depends only on the flag being exactly 1.
        if(1 == item.getShowBargainingPrice()){
            holder.spellTv.setVisibility(View.VISIBLE);
        }else {
            holder.spellTv.setVisibility(View.GONE);
        }

        // The current price is the currency sign followed by the price, with only the first
        // character, the sign, shrunk to 10dp.
        SpannableStringBuilder builder = new SpannableStringBuilder("￥" + item.getGoodsPrice());
        AbsoluteSizeSpan ySpan;
        ySpan = new AbsoluteSizeSpan(10, true);

        builder.setSpan(ySpan, 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        holder.currentPriceTv.setText(builder);
        // The click listener reads the DeliveryInfoBean from tag_key.
        view.setOnClickListener(itemClickListener);
        view.setTag(cn.alsafen.liveplus.R.id.tag_key, item);
        return view;
    }

    /**
     * Shows the first min(number, list size) coupons in the first children of lp_benefits and
     * hides every child after them. Those children must be TextViews, and the coupon count must
     * not exceed the child count, because getChildAt returns null past the end. Example: three
     * children and two coupons fill 0 and 1 and hide 2.
     */
    public void bindCoupons(LinearLayout lp_benefits, List<DeliveryInfoBean.GoodsCouponsBean> benefitsList, int number) {
        // A null or empty list hides every child, so a recycled card shows no stale coupons.
        if (benefitsList == null || benefitsList.isEmpty()) {
            for (int j = 0; j< lp_benefits.getChildCount(); j++) {
                View childAt = lp_benefits.getChildAt(j);
                childAt.setVisibility(View.GONE);
            }
        } else {
            // Caps the number of children filled at both the requested number and the number of
            // coupons available.
            int count = Math.min(number, benefitsList.size());
            for (int j = 0; j < count; j++) {
                DeliveryInfoBean.GoodsCouponsBean classifyItem = benefitsList.get(j);
                TextView childAt = (TextView) lp_benefits.getChildAt(j);
                childAt.setVisibility(View.VISIBLE);
                childAt.setText(classifyItem.getFullDecrementWord());
            }
            // Starts right after the last filled child and hides the rest.
            for (int j = count; j < lp_benefits.getChildCount(); j++) {
                View childAt = lp_benefits.getChildAt(j);
                childAt.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Formats a duration in seconds as mm:ss, keeping only the remainder within the hour; zero or
     * negative gives "00:00". Example: 3725 seconds drops the one full hour, leaving 125, which is
     * 2 minutes and 5 seconds, so "02:05".
     */
    @Override
    protected String formatDuration(long duration) {
        if (duration <= 0) {
            return "00:00";
        }
        // Integer division removes whole hours: 3725 / 3600 * 3600 is 3600.
        duration = duration - duration / 3600 * 3600;
        long minute = duration / 60;
        long second = duration - minute * 60;
        String d_minute, d_second;
        if (minute < 10) {
            d_minute = "0" + minute;
        } else {
            d_minute = String.valueOf(minute);
        }
        if (second < 10) {
            d_second = "0" + second;
        } else {
            d_second = String.valueOf(second);
        }
        return d_minute + ":" + d_second;
    }

    /**
     * 视频
     */
    protected View getVideoView(int position, View convertView, ViewGroup parent) {
        // Video row. On creation it wires the player's event and loading callbacks and sizes both
        // frames to the 16:9 video box; on bind, status "0" shows the uploading frame, "1" sets up
        // the player and any other status shows the uploading frame with the failure text.
        final VideoHolder holder;
        View view = convertView;
        if (view == null) {
            view = inflater.inflate(R.layout.l_list_item_bbs_video_detail, parent,
                    false);
            holder = new VideoHolder();
            holder.videoPlayerFl = (FrameLayout) view
                    .findViewById(R.id.videoPlayer_fl);
            holder.jcVideoPlayerStandard = (JCVideoPlayerStandard) view.findViewById(R.id.videoPlayer);
            holder.progressBar = (AVLoadingIndicatorView) view
                    .findViewById(R.id.small_video_progressbar);
            holder.imageView = (ImageView) view.findViewById(R.id.small_video_loading);
            holder.uploadingFl = (FrameLayout) view.findViewById(R.id.uploading_fl);
            holder.uploadingIv = (ImageView) view.findViewById(R.id.uploading_iv);
            holder.uploadingTextTv = (TextView) view.findViewById(R.id.uploading_tv);
            holder.uploadingDurationTv = (TextView) view.findViewById(R.id.uploading_duration);
            holder.imageView = (ImageView) view.findViewById(R.id.small_video_loading);

            // All players share videoEventListener, which starts playback and records
            // currentVideoPlayer.
            holder.jcVideoPlayerStandard.setJcUserAction(videoEventListener);
            holder.jcVideoPlayerStandard
                    .setOnLoadingListener(new JCVideoPlayer.OnLoadingListener() {
                        @Override
                        public void onLoadingStart(final ViewGroup container) {
                            // While the player buffers, the container is emptied and shown, then
                            // filled with either the loading picture fetched from the app's URL
                            // or, if that fails, the holder's progress bar.
                            if (container == null) {
                                return;
                            }
                            container.removeAllViews();
                            container.setVisibility(View.VISIBLE);
                            ImageLoader.getInstance().get(
                                    LiveApp.getInstance().getLoadingPicUrl(),
                                    new ImageLoader.ImageListener() {
                                        // A view can have only one parent, so the loading image is
                                        // detached from wherever it was before being added to this
                                        // container; otherwise addView would throw
                                        // IllegalStateException.
                                        @Override
                                        public void onResponse(
                                                ImageLoader.ImageContainer response,
                                                boolean isImmediate) {
                                            // 先从原来的父布局中移除加载图
                                            if (holder.imageView
                                                    .getParent() != null
                                                    && holder.imageView
                                                    .getParent() instanceof ViewGroup) {
                                                ((ViewGroup) holder.imageView
                                                        .getParent())
                                                        .removeView(holder.imageView);
                                            }
                                            if (response != null) {
                                                Bitmap bitmap = response.getBitmap();
                                                if (bitmap != null) {
                                                    holder.progressBar.setVisibility(View.GONE);
                                                    holder.imageView.setVisibility(View.VISIBLE);
                                                    // Marking the bitmap as XXHIGH density makes it draw
                                                    // scaled against a 480dpi base instead of at raw
                                                    // pixel size.
                                                    bitmap.setDensity(
                                                            DisplayMetrics.DENSITY_XXHIGH);
                                                    holder.imageView.setImageBitmap(
                                                            bitmap);
                                                    container.addView(holder.imageView);
                                                } else {
                                                    // A response with no bitmap is handled like a failed
                                                    // request, so the progress bar is shown.
                                                    onErrorResponse(new VolleyError(
                                                            "bitmap is null:"
                                                                    + response.getRequestUrl()));
                                                }
                                            } else {
                                                onErrorResponse(new VolleyError(
                                                        "response is null!!"));
                                            }
                                        }

                                        @Override
                                        public void onErrorResponse(
                                                VolleyError error) {
                                            // 展示默认的进度条
                                            if (holder.progressBar
                                                    .getParent() != null
                                                    && holder.progressBar
                                                    .getParent() instanceof ViewGroup) {
                                                ((ViewGroup) holder.progressBar
                                                        .getParent())
                                                        .removeView(holder.progressBar);
                                            }
                                            // The progress bar is detached from its old parent for
                                            // the same single-parent reason before it is added
                                            // here.
                                            holder.progressBar.setVisibility(View.VISIBLE);
                                            holder.imageView.setVisibility(View.GONE);
                                            container.addView(holder.progressBar);
                                        }
                                    });
                        }

                        @Override
                        public void onLoadingEnd(ViewGroup container) {
                            // Empties and hides the container once loading ends.
                            container.removeAllViews();
                            container.setVisibility(View.GONE);
                        }
                    });

            // Sizes are set once at creation because every video row shares the same detail size.
            holder.videoPlayerFl.getLayoutParams().width = detailVideoWidth;
            holder.videoPlayerFl.getLayoutParams().height = detailVideoHeight;
            holder.uploadingFl.getLayoutParams().width = detailVideoWidth;
            holder.uploadingFl.getLayoutParams().height = detailVideoHeight;
            view.setTag(holder);
        } else {
            holder = (VideoHolder) view.getTag();
        }
        PostVideoBean item = (PostVideoBean) dataList.get(position);
        // A null or empty item skips binding, so the row keeps what it last showed, but it is
        // still tagged and clickable below.
        if (item != null && !item.isEmpty()) {
            // Status "0" hides the player but keeps its space (INVISIBLE) and shows a locally
            // decoded preview with the uploading text.
            if ("0".equals(item.getStatus())) {
                // uploading
                holder.videoPlayerFl.setVisibility(View.INVISIBLE);
                holder.uploadingFl.setVisibility(View.VISIBLE);
                // Decodes item.getImg() as a file, sampled to half the video box, to keep the
                // preview bitmap small.
                Bitmap bitmap = ImageLoader.getInstance().decodeSampledFile(context, item.getImg(),
                        detailVideoWidth / 2, detailVideoHeight / 2, true);
                holder.uploadingIv.setImageBitmap(bitmap);
                holder.uploadingTextTv.setText("上传中...");
            } else if ("1".equals(item.getStatus())) {
                // uploaded
                holder.videoPlayerFl.setVisibility(View.VISIBLE);
                holder.uploadingFl.setVisibility(View.INVISIBLE);

                // Uploaded: the thumbnail is loaded from the image URL after ensureHttpUrl, and
                // the player is given the video URL and formatted duration.
                ImageLoader.getInstance().loadImage(HttpUrlHelper
                                .ensureHttpUrl(item.getImg()),
                        holder.jcVideoPlayerStandard.thumbImageView,
                        R.drawable.cba_default_video_cover);
                holder.jcVideoPlayerStandard.setUp(item.getUrl(),
                        0, "", "",
                        formatDuration(item.getTime()), "", "", Boolean.FALSE, Boolean.FALSE);

            } else {
                // fail
                holder.videoPlayerFl.setVisibility(View.INVISIBLE);
                // Failure uses the same preview layout as uploading, only with different text.
                holder.uploadingFl.setVisibility(View.VISIBLE);
                Bitmap bitmap = ImageLoader.getInstance().decodeSampledFile(context, item.getImg(),
                        detailVideoWidth / 2, detailVideoHeight / 2, true);
                holder.uploadingIv.setImageBitmap(bitmap);
                holder.uploadingTextTv.setText("上传失败");
            }

        }

        // As with image rows, the click listener reads the item from tag_key and the position from
        // tag_index.
        view.setTag(cn.alsafen.liveplus.R.id.tag_key, item);
        view.setTag(cn.alsafen.liveplus.R.id.tag_index, position);
        view.setOnClickListener(itemClickListener);

        return view;
    }

    /**
     * Opens PhotoPreviewActivity with a one-element photo list and index 0, using the image URL of
     * the CommentNewBean stored under tag_key; it does nothing when the bean or its image is null.
     */
    private View.OnClickListener imageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CommentNewBean bean = (CommentNewBean) v.getTag(cn.alsafen.liveplus.R.id.tag_key);
            if (bean == null) {
                return;
            }
            CommentNewBean.ImgBean data = bean.getImg();
            if (data == null) {
                return;
            }

            Intent xIntent = new Intent(context,
                    PhotoPreviewActivity.class);
            xIntent.putExtra("photo_index", 0);
            String[] simplePhotosList = new String[1];
            simplePhotosList[0] = data.getUrl();
            xIntent.putExtra("photos_list", simplePhotosList);
            context.startActivity(xIntent);
        }
    };

    private int lastPosition;

    /**
     * Player event callback. Event types 0, 1 and 2 start playback and hide the standard player's
     * back button; every event, including those with a null player, updates currentVideoPlayer.
     */
    private JCUserAction videoEventListener = new JCUserAction() {
        @Override
        public void onEvent(int type, JCVideoPlayer player, String url, int screen, Object... objects) {
            if (type == 0 || type == 1 || type == 2) {
                if (player == null) {
                    return;
                }
                player.startVideo();
                if (player instanceof JCVideoPlayerStandard) {
                    ((JCVideoPlayerStandard) player).backButton
                            .setVisibility(View.GONE);
                }
            }
            currentVideoPlayer = player;
        }
    };

    /**
     * Returns true only when the image is very long and is being loaded for a centre crop; the
     * other two branches load normally into the thumbnail box and return false. Screen size and
     * ratio are cached in static fields on the first call.
     */
    public static boolean loadCommentImage(Context context, final ImageView imageView, CommentImgBean imgBean) {
        // Filled lazily from the first context passed in and never refreshed afterwards.
        if (commentScreenWidth == 0) {
            commentScreenWidth = (int) ScreenUtils2.getScreenWidth(context);
            commentScreenHeight = (int) ScreenUtils2.getScreenHeight(context);
        }

        // Screen height divided by width. Example: 1080x2340 gives about 2.17.
        if (commentScreenRatio == 0) {
            commentScreenRatio = 1.0f * commentScreenHeight / commentScreenWidth;
        }

        final String url = imgBean.getUrl();

        int w = imgBean.getW();
        int h = imgBean.getH();
        // Unknown dimensions: the image is loaded into the thumbnail box without cropping. The tag
        // is cleared so that any crop callback still pending for this view drops its result.
        if (w <= 0 || h <= 0) {
            imageView.setTag(null);
            imageView.setImageBitmap(null);
            Glide.with(context).asBitmap().load(url)
                    .placeholder(R.drawable.lp_find_default_img)
                    .override(commentImageMaxWidth, commentImageMaxHeight)
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                    Target<Bitmap> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model,
                                                       Target<Bitmap> target, DataSource dataSource,
                                                       boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(imageView);
            return false;
        }

        // 超长图：按比例缩小加载后居中裁剪
        if ((h >= (int) (commentScreenHeight * 1.5) && (h * 1.0f / w) >= commentScreenRatio)
                || (w >= (int) (commentScreenWidth * 1.5) && (h * 1.0f / w) < commentScreenRatio)) {

            // Reached for images at least 1.5 screen heights tall and more elongated than the
            // screen, or at least 1.5 screen widths wide and flatter than it. Example on
            // 1080x2340: a 1000x5000 image qualifies, since 5000 is at least 3510 and its ratio of
            // 5.0 is at least 2.17.
            int imageWidth = w;
            int imageHeight = h;

            int desiredWidth = commentImageMaxWidth;
            int desiredHeight = commentImageMaxHeight;

            int loadImageWidth;
            int loadImageHeight;
            // A tall image is scaled to a width of at most the box width, keeping its ratio; a
            // wide image is scaled to a height of at most the box height. Example at density 3:
            // 1000x5000 loads at 180x900, and 4000x500 loads at 1920x240.
            if ((h * 1.0f / w) >= commentScreenRatio) {
                loadImageWidth = Math.min(desiredWidth, imageWidth);
                loadImageHeight = (int) (imageHeight * loadImageWidth * 1.0f / imageWidth);
            } else {
                loadImageHeight = Math.min(desiredHeight, imageHeight);
                loadImageWidth = (int) (imageWidth * loadImageHeight * 1.0f / imageHeight);
            }

            // The view is tagged with the URL so the asynchronous crop below can check that the
            // view still belongs to this request.
            imageView.setTag(url);
            imageView.setImageBitmap(null);
            Glide.with(context).asBitmap().load(url)
                    .placeholder(R.drawable.lp_find_default_img)
                    .override(loadImageWidth, loadImageHeight)
                    .into(new SimpleTarget<Bitmap>() {

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource,
                                                    @Nullable Transition<? super Bitmap> transition) {
                            // A null or different tag means the view has since been rebound, for
                            // example in a recycled list row, so this late result is discarded.
                            if (imageView.getTag() == null
                                    || !imageView.getTag().equals(url)) {
                                return;
                            }

                            // Centres the crop horizontally and keeps the top of the image (y is
                            // always 0). Width and height are capped at the decoded bitmap's size
                            // so createBitmap never reads outside it. Example at density 3:
                            // commentImageMaxWidth is 180 and commentImageMaxHeight is 240. A
                            // 180x900 result gives x = 0 and keeps the top 180x240.
                            int x = commentImageMaxWidth < resource.getWidth() ? (int) ((resource
                                    .getWidth() - commentImageMaxWidth) * 1.0f / 2) : 0;
                            Bitmap cropped = Bitmap
                                    .createBitmap(
                                            resource,
                                            x,
                                            0,
                                            commentImageMaxWidth > resource.getWidth() ? resource
                                                    .getWidth() : commentImageMaxWidth,
                                            commentImageMaxHeight > resource.getHeight() ? resource
                                                    .getHeight() : commentImageMaxHeight);
                            imageView.setImageBitmap(cropped);
                        }
                    });
            return true;

        } else {
            // Ordinary proportions: the tag is cleared for the same reason as above and Glide fits
            // the image into the thumbnail box.
            imageView.setTag(null);
            imageView.setImageBitmap(null);
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .placeholder(R.drawable.lp_find_default_img)
                    .override(commentImageMaxWidth, commentImageMaxHeight)
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                    Target<Bitmap> target,
                                                    boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model,
                                                       Target<Bitmap> target, DataSource dataSource,
                                                       boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(imageView);
            return false;
        }
    }
}
