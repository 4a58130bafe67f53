/*
 * Binds the rows of a comment list or comment detail page: a hot-comment label row, a comment row
 * and an empty-state row. Each row reuses its recycled view through a small holder stored as a
 * view tag. The fromPage value given to the constructor decides how the label row is laid out.
 * Comment rows put their bean on clickable views under R.id.tag_key, so the shared click listener
 * can tell which comment was tapped. The static loadCommentImage sizes comment pictures and crops
 * very long or very wide ones, caching the screen size on first use.
 */
package com.weldalia.basketball.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.alsafen.liveplus.LiveApp;
import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.activity.PhotoPreviewActivity;
import cn.alsafen.liveplus.util.HttpUrlHelper;
import cn.alsafen.liveplus.util.FormatUtils;
import cn.alsafen.liveplus.util.TextMetrics;
import cn.alsafen.liveplus.view.AvatarImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.weldalia.basketball.bean.comment.CommentLabelBean;
import com.weldalia.basketball.bean.comment.CommentNewBean;
import com.lib.basic.utils.ScreenUtils2;
import com.lib.common.view.StatusLayout;
import com.alriria.live.view.CircleCropTransformation;
import com.alriria.live.view.expandabletv.ExpandableTextView;

public abstract class BaseCommentAdapter extends TabPagerAdapter {

    public static final int FROM_LIST = 0;//评论列表
    public static final int FROM_DETAIL = 1;//评论详情
    public static String IMG_TAG = "#img";

    protected int layoutMode = FROM_LIST;

    /**
     * Screen size and height-to-width ratio are static and filled lazily by the first
     * loadCommentImage call, then shared by every adapter instance.
     */
    private static int screenWidth;//屏幕宽度
    private static int screenHeight;//屏幕高度
    private static float screenRatio;//屏幕高宽比
    /**
     * Thumbnail bounds in pixels: ordinary images are scaled to fit them, and big images are
     * cropped to them.
     */
    private static int imageMaxWidth = ScreenUtils2.dip2px(60);
    private static int imageMaxHeight = ScreenUtils2.dip2px(80);
    private Drawable praisedDrawable;// 评论的点赞的图标
    private Drawable praiseDrawable;// 评论的未点赞的图标
    private int labelPaddingTop;
    private int labelPaddingBottom;

    protected int fromPage; // --------是列表还是详情
    private int nameWidth;

    /**
     * Loads the praised and not-praised icons once and sets their bounds to 15dp square, because
     * setCompoundDrawables draws a drawable at the bounds already set on it. The label paddings
     * are used by getLabelView.
     */
    public BaseCommentAdapter(Context context, int fromPage,
                              View.OnClickListener clickListener, View.OnLongClickListener longClickListener) {
        super(context, clickListener);
        this.fromPage = fromPage;
        praisedDrawable = context.getResources().getDrawable(
                R.drawable.lp_find_detail_praised);
        praiseDrawable = context.getResources().getDrawable(
                R.drawable.lp_find_detail_praise);
        int size = ScreenUtils2.dpToPx(15);
        praisedDrawable.setBounds(0, 0, size, size);
        praiseDrawable.setBounds(0, 0, size, size);

        labelPaddingTop = LiveApp.getInstance().getResources().getDimensionPixelSize(R.dimen.cba_article_from_padding_top);
        labelPaddingBottom = LiveApp.getInstance().getResources().getDimensionPixelSize(R.dimen.cba_article_from_padding_bottom);
    }

    /**
     * Returns false when the picture loads as an ordinary thumbnail and true when it counts as big
     * and is cropped. An image is big only when both sizes are positive and it is either at least
     * 1.5 screen heights tall and at least as tall-shaped as the screen, or at least 1.5 screen
     * widths wide and wider-shaped than the screen. On a 1080x1920 screen (ratio about 1.78), a
     * 1000x3000 image is big because 3000 >= 2880 and 3.0 >= 1.78, while a 1000x2000 image is not.
     */
    public static boolean loadCommentImage(final Context context,
                                           final ImageView imageView, CommentNewBean.ImgBean imgBean) {
        if (screenWidth == 0) {
            screenWidth = (int) ScreenUtils2.getScreenWidth(context);
            screenHeight = (int) ScreenUtils2.getScreenHeight(context);
        }

        if (screenRatio == 0) {
            screenRatio = 1.0f * screenHeight / screenWidth;
        }
        final String url = imgBean.getUrl();
        int width = imgBean.getW();
        int height = imgBean.getH();
        // 没有长或宽
        boolean isBigImage = (width <= 0 || height <= 0) ? false : (height >= (int) (screenHeight * 1.5) && (height * 1.0f / width >= screenRatio))
                || (width >= (int) (screenWidth * 1.5) && (height * 1.0f / width < screenRatio));
        // The tag is cleared so that a late crop callback from an earlier big-image load on this
        // recycled view fails its tag check. The listener returns false on both paths, so Glide
        // still updates the view itself.
        if (!isBigImage) {// 大图要截取
            imageView.setTag(null);
            imageView.setImageBitmap(null);
            Glide.with(context).asBitmap().load(url)
                    .placeholder(R.drawable.lp_find_default_img)
                    .override(imageMaxWidth, imageMaxHeight)
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap>
                                target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    }).into(imageView);
            return false;
        }
        // Scales one side to the thumbnail bound and keeps the aspect ratio on the other. Tall
        // case with imageMaxWidth at 180px: a 1000x3000 image gives w=180, h=540. Wide case with
        // imageMaxHeight at 240px: a 4000x1000 image gives h=240, w=960.
        int w = 0;
        int h = 0;
        if (1.0f * height / width >= screenRatio) {// 高比较高
            w = Math.min(imageMaxWidth, width);
            h = (int) (height * w * 1.0f / width);
        } else {// 宽比较宽
            h = Math.min(imageMaxHeight, height);
            w = (int) (width * h * 1.0f / height);
        }
        // The URL tag ties the view to this request, so a recycled view now showing another row
        // ignores this result.
        imageView.setTag(url);
        imageView.setImageBitmap(null);
        Glide.with(context).asBitmap().load(url)
                .placeholder(R.drawable.lp_find_default_img)
                .override(w, h)
                .into(new SimpleTarget<Bitmap>() {

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (imageView.getTag() != null && imageView.getTag().equals(url)) {
                            int w = 0;
                            int h = 0;
                            // 横向居中截取
                            if (imageMaxWidth < resource.getWidth()) {
                                w = (int) ((resource.getWidth() - imageMaxWidth) * 1.0f / 2f);
                            }
                            imageView.setImageBitmap(Bitmap.createBitmap(resource, w, h,
                                    imageMaxWidth > resource.getWidth() ? resource.getWidth() : imageMaxWidth, imageMaxHeight > resource
                                            .getHeight() ? resource.getHeight() : imageMaxHeight));
                        }
                    }
                });

        return true;
    }

    // 热门评论
    public View getLabelView(int position, View convertView, ViewGroup parent) {
        LabelHolder holder;
        View view = null;
        if (convertView == null) {
            holder = new LabelHolder();
            view = inflater.inflate(R.layout.cba_list_item_comment_label,
                    null);
            holder.rootView = view;
            holder.headerView = view.findViewById(R.id.header);
            holder.overView = (TextView) view.findViewById(R.id.over);
            holder.dividerView = view.findViewById(R.id.divider);
            holder.labelTextView = (TextView) view
                    .findViewById(R.id.label_text);
            view.setTag(R.id.obj_key, holder);
        } else {
            view = convertView;
            holder = (LabelHolder) view.getTag(R.id.obj_key);
        }

        holder.labelTextView.setText(R.string.lp_hot_comment);
        CommentLabelBean labelBean = (CommentLabelBean) dataList.get(position);
        if (fromPage == FROM_LIST) { // ------列表
            holder.headerView.setVisibility(View.VISIBLE);

            // An empty title hides the text with INVISIBLE rather than GONE and keeps bottom
            // padding, so the row still reserves that space.
            if (TextUtils.isEmpty(labelBean.getTitle())) {
                holder.overView.setVisibility(View.INVISIBLE);
                holder.overView.setPadding(0, 0, 0, labelPaddingBottom);
            } else {
                holder.overView.setVisibility(View.VISIBLE);
                holder.overView.setPadding(0, labelPaddingTop, 0, labelPaddingBottom);
            }
            holder.overView.setText(labelBean.getTitle());
            holder.dividerView.setVisibility(View.VISIBLE);
        } else if (fromPage == FROM_DETAIL) { // ------详情
            holder.headerView.setVisibility(View.VISIBLE);
            holder.overView.setVisibility(View.GONE);
            holder.dividerView.setVisibility(View.VISIBLE);
        }

        return view;
    }


    /**
     * 获取评论列表和回复列表相同item
     */
    public View getCommentView(int position, View convertView, ViewGroup parent) {
        CommentHolder holder;
        View rootView = null;
        if (convertView == null) {
            holder = new CommentHolder();
            rootView = inflater.inflate(R.layout.l_list_item_comment,
                    parent, false);
            holder.rootView = rootView.findViewById(R.id.root);
            holder.avatarImage = (AvatarImageView) rootView
                    .findViewById(R.id.avatar); // 头像

            holder.nicknameView = (TextView) rootView
                    .findViewById(R.id.nickname); // 昵称

            holder.shenheView = (TextView) rootView
                    .findViewById(R.id.shenhe);//审核中

            holder.timeView = (TextView) rootView
                    .findViewById(com.common.R.id.time);// 发布时间
            holder.praiseView = (TextView) rootView
                    .findViewById(R.id.prised);// 评论赞图标和数目
            holder.contentView = (ExpandableTextView) rootView
                    .findViewById(R.id.comment);// 评论内容

            holder.praiseView.setOnClickListener(clickListener);
            holder.avatarImage.setOnClickListener(clickListener);

            rootView.setTag(holder);
        } else {
            rootView = convertView;
            holder = (CommentHolder) rootView.getTag();
        }

        CommentNewBean comment = (CommentNewBean) dataList.get(position);

        holder.praiseView.setVisibility(View.VISIBLE);
        // Only isPraise == 1 counts as praised; any other value shows the empty icon and the
        // normal colour.
        if (comment.getIsPraise() == 1) { // 是否已赞
            holder.praiseView.setCompoundDrawables(praisedDrawable, null, null,
                    null);
            holder.praiseView.setTextColor(context.getResources().getColor(
                    R.color.l_prised_pressed_color));
        } else {
            holder.praiseView.setCompoundDrawables(praiseDrawable, null, null,
                    null);
            holder.praiseView.setTextColor(context.getResources().getColor(
                    R.color.l_prised_normal_color));
        }

        holder.shenheView.setVisibility(comment.isShenHeing() ? View.VISIBLE : View.GONE);

        // A count of "0", null or empty shows the word for praise; any other count string is
        // formatted by FormatUtils.
        if ("0".equals(comment.getFavCount())
                || TextUtils.isEmpty(comment.getFavCount())) {
            holder.praiseView.setText("赞");
        } else {
            holder.praiseView.setText(FormatUtils.formatWanStripZero(comment.getFavCount()));
        }

        if (comment.getUserInfo() != null) {
            // 头像
            Glide.with(context.getApplicationContext()).asBitmap()
                    .load(HttpUrlHelper.ensureHttpUrl(comment.getUserInfo().getUserHeadImg()))
                    .transform(new CircleCropTransformation(context))
                    .error(R.drawable.l_default_avatar)
                    .into(holder.avatarImage);

            // Measured from the first bound row that has user info and kept afterwards, since it
            // is recomputed only while still zero.
            if (nameWidth == 0) {
                nameWidth = TextMetrics.getTextViewHeight(holder.nicknameView)
                        - ScreenUtils2.dip2px(5);
            }
            // 昵称
            holder.nicknameView.setText(comment.getUserInfo().getUserName());
        } else {
            // The pending avatar request is cleared first, so an image still loading for this
            // view's previous row cannot replace the default avatar.
            Glide.with(context.getApplicationContext()).clear(holder.avatarImage);
            holder.avatarImage.setImageResource(R.drawable.l_default_avatar);
            holder.nicknameView.setText("");
        }
        // 时间
        holder.timeView.setText(comment.getAddTime());
        holder.contentView.setNeedExpend(true);
        // 评论内容
        holder.contentView.setContent(comment.getCommentMessage());
        // A null or empty message removes the content view from the layout.
        holder.contentView
                .setVisibility(TextUtils.isEmpty(comment.getCommentMessage()) ? View.GONE
                        : View.VISIBLE);
        holder.contentView.setTextColor(Color.parseColor("#1F1F1F"));
        holder.praiseView.setTag(R.id.tag_key, comment); // 点赞
        holder.avatarImage.setTag(R.id.tag_key, comment); // 头像
        return rootView;
    }

    /**
     * 获取无数据时的布局
     */
    protected View getEmptyView(int position, View convertView,
                                ViewGroup parent) {
        // The empty row reuses CommentHolder but fills only statusLayout.
        CommentHolder holder = null;
        View view = null;
        if (convertView == null) {
            view = inflater.inflate(R.layout.cba_empty_commennt,
                    parent, false);
            holder = new CommentHolder();
            holder.statusLayout = (StatusLayout) view.findViewById(com.lib.sdk.R.id.status_layout);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (CommentHolder) view.getTag();
        }

        holder.statusLayout.setState(3, com.common.R.drawable.cba_no_data_comment);
        holder.statusLayout.setTvStatus(LiveApp.getInstance().getResources().getString(R.string.tv_no_comment));

        return view;
    }

    /**
     * 评论列表
     */
    class CommentHolder {
        View rootView;
        AvatarImageView avatarImage; // 头像
        TextView nicknameView; // 昵称
        TextView timeView; // 时间
        TextView shenheView; // 审核中
        TextView praiseView; // 赞
        ExpandableTextView contentView; // 内容
        StatusLayout statusLayout;
    }

    /**
     * 热门评论item
     */
    class LabelHolder {
        View rootView;
        View headerView;
        TextView overView;
        TextView labelTextView;
        View dividerView;
    }

    /**
     * 寻找最近一个热门评论的位置
     */
    public int findLabelPosition() {
        int size = dataList.size();
        for (int i = 0; i < size; i++) {
            if (dataList.get(i) instanceof CommentLabelBean) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Opens the photo preview on the comment's single image. The tapped view must carry a
     * CommentNewBean under R.id.tag_key; a missing bean or image ends the click without opening
     * anything.
     */
    private View.OnClickListener imageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CommentNewBean betCommentBean = (CommentNewBean) v
                    .getTag(R.id.tag_key);
            if (betCommentBean == null) {
                return;
            }
            CommentNewBean.ImgBean imgBean = betCommentBean.getImg();
            if (imgBean == null) {
                return;
            }
            Intent intent = new Intent(context,
                    PhotoPreviewActivity.class);
            intent.putExtra("photo_index", 0);
            String[] photos = new String[1];
            photos[0] = imgBean.getUrl();

            intent.putExtra("photos_list", photos);
            context.startActivity(intent);
        }
    };


    /**
     * Previews an image when a reply span is tapped, choosing it by the host view's R.id.obj_key
     * tag. A reply bean shows its own image, and a comment bean shows the image of the comment it
     * replies to. Any other tag, a missing image or an empty URL opens nothing.
     */
    public ClickableSpan replySpan = new ClickableSpan() {
        @Override
        public void onClick(@NonNull View widget) {
            Object obj = widget.getTag(R.id.obj_key);
            if (obj == null) {
                return;
            }
            // The static flag is switched off for 500 ms before the checks below run. Every
            // ExpandableTextView is therefore affected, even when no preview opens.
            ExpandableTextView.toggleEnabled = false;
            widget.postDelayed(new Runnable() {

                @Override
                public void run() {
                    ExpandableTextView.toggleEnabled = true;
                }
            }, 500);
            String imgUrl = "";
            if (obj instanceof CommentNewBean.ReplyListBean) {
                CommentNewBean.ImgBean imgBean = ((CommentNewBean.ReplyListBean) obj).getImg();
                if (imgBean == null) {
                    return;
                }
                imgUrl = imgBean.getUrl();
            } else if (obj instanceof CommentNewBean) {
                CommentNewBean.ImgBean replyToImg = ((CommentNewBean) obj).getReplyToImg();
                if (replyToImg == null) {
                    return;
                }
                imgUrl = replyToImg.getUrl();
            }
            if (TextUtils.isEmpty(imgUrl)) {
                return;
            }
            Intent intent = new Intent(context,
                    PhotoPreviewActivity.class);
            intent.putExtra("photo_index", 0);
            String[] photos = new String[1];
            photos[0] = imgUrl;

            intent.putExtra("photos_list", photos);
            context.startActivity(intent);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(LiveApp.getInstance().getResources()
                    .getColor(R.color.l_comment_reply_color));
            ds.setUnderlineText(false);
        }
    };
}
