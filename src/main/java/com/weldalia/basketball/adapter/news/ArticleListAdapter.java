/*
 * Builds the rows of a ListView that shows an article body followed by its comment section. The
 * article arrives as a list of beans, one per text, image or GIF block, with comment, label and
 * empty-state beans mixed in. getItemViewType sorts each item into one of six view types, and
 * getView sends it to the matching builder. Text rows hold inline tags that applySpanPattern and
 * createSpan turn into bold, colour, web-link and mini-program spans inside one shared
 * SpannableStringBuilder. Image rows are sized from the screen width and the bean's aspect ratio.
 * Whether a GIF row animates or shows a still frame with tap-to-play depends on the adapter-wide
 * idle and forcePlay flags and on the network type.
 */
package com.weldalia.basketball.adapter.news;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AlignmentSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.anim.AnimationListenerAdapter;

import cn.alsafen.liveplus.LiveApp;
import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.bean.ArticleBean;
import cn.alsafen.liveplus.bean.ScrollBean;
import cn.alsafen.liveplus.util.AnimationHelper;
import cn.alsafen.liveplus.util.ScrollJumpHelper;
import cn.alsafen.liveplus.view.UnderLineTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.weldalia.basketball.adapter.BaseCommentAdapter;
import com.weldalia.basketball.bean.comment.CommentEmptyBean;
import com.weldalia.basketball.bean.comment.CommentLabelBean;
import com.weldalia.basketball.bean.comment.CommentNewBean;
import com.weldalia.basketball.util.UrlParamUtils;
import com.lib.basic.PreferenceUtils;
import com.lib.basic.utils.ScreenUtils2;
import com.alriria.live.view.expandabletv.ExpandableSpan;
import com.shizhefei.view.largeimage.LargeImageView;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Uses members inherited from BaseCommentAdapter, namely dataList, inflater, context and
 * horizontalMargin, plus the comment, label and empty row builders that getView calls.
 */
public class ArticleListAdapter extends BaseCommentAdapter {
    /**
     * ListView requires view types in the range 0 to getViewTypeCount() - 1, so these six codes
     * must stay contiguous from 0 to 5, with getViewTypeCount returning 6.
     */
    public final static byte TYPE_COMMENT_NEW = 0;
    public final static byte TYPE_COMMENT_LABEL = 1;
    public final static byte TYPE_COMMENT_EMPTY = 2;
    public final static byte TYPE_TEXT = 3;
    public final static byte TYPE_IMAGE = 4;
    public final static byte TYPE_GIF = 5;

    /**
     * A single builder serves every text row: createTextView clears it, refills it and hands it to
     * setText on each bind, so its contents belong only to the row bound last.
     */
    private SpannableStringBuilder contentBuilder;
    private int mainColor;
    private int linkColor;
    /**
     * Size in sp picked in the constructor from a stored preference: 0 gives 15, 1 gives 17 and
     * any other value gives 19.
     */
    private int textSize;

    /**
     * When a bean reports a width or height of 0, a 16:9 ratio is used instead.
     */
    private static final int DEFAULT_RATIO_WIDTH = 16;
    private static final int DEFAULT_RATIO_HEIGHT = 9;
    protected int smallImageWidth;
    protected int smallImageHeight;
    protected int itemSpace;

    private OnImageClickListener imageClickListener;
    /**
     * When idle is false, GIF rows load a still bitmap and get a tap-to-play listener instead of
     * starting an animated load. forcePlay skips the mobile-network check, and playClickListener
     * sets it to true after the first tap.
     */
    private boolean idle = true;
    private boolean forcePlay;

    /**
     * Receives the image URL of a tapped static image row; set through setImageClickListener.
     */
    public interface OnImageClickListener {
        void onClick(String imageUrl);
    }

    public ArticleListAdapter(Context context, View.OnClickListener listener,
            View.OnLongClickListener onLongClickListener) {
        super(context, 0, listener, onLongClickListener);
        contentBuilder = new SpannableStringBuilder();
        mainColor = LiveApp.getInstance().getResources().getColor(R.color.main_color);
        linkColor = Color.parseColor("#0D40C1");
        // With no stored value, the default 1 gives 17sp.
        int textSizeType = PreferenceUtils.getInt("cba_prefs_article_text_size", 1);
        switch (textSizeType) {
            case 0:
                textSize = 15;
                break;
            case 1:
                textSize = 17;
                break;
            default:
                textSize = 19;
                break;
        }
        // Runs after super so that context and horizontalMargin from the base class are available.
        computeItemSizes();
    }

    class ViewHolder {
        UnderLineTextView textView;
        ImageView imageView;
        LargeImageView largeImageView;
        ProgressBar progressBar;
    }

    public void addItem(Object item) {
        addItem(item, false);
    }

    /**
     * With update false, the list changes without notifying, so the caller must call
     * notifyDataSetChanged before the ListView next reads it.
     */
    public void addItem(Object item, boolean update) {
        dataList.add(item);
        if (update) {
            notifyDataSetChanged();
        }
    }

    /**
     * Unlike the one-argument addItem, this overload notifies by default.
     */
    public void addAll(List items) {
        addAll(items, true);
    }

    public void addAll(List items, boolean update) {
        dataList.addAll(items);
        if (update) {
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the live backing list, so changes made by the caller show up in the adapter without
     * a notify.
     */
    public List getItems() {
        return dataList;
    }

    /**
     * Returns null for an out-of-range index, where getItem would throw.
     */
    public Object getItemAt(int position) {
        if (position >= 0 && position < this.getCount()) {
            return dataList.get(position);
        }
        return null;
    }

    public List getItemList() {
        return dataList;
    }

    @Override
    public int getCount() {
        // Null-safe, so a list cleared to null through setItems shows zero rows.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Both "text" and "link" beans become TYPE_TEXT. Unknown ArticleBean types and any other
        // object return -1, which is Adapter.IGNORE_ITEM_VIEW_TYPE, so getView matches no branch
        // and returns convertView, or an empty View when that is null.
        Object item = dataList.get(position);
        if (item instanceof CommentNewBean) {
            return TYPE_COMMENT_NEW;
        } else if (item instanceof CommentLabelBean) {
            return TYPE_COMMENT_LABEL;
        } else if (item instanceof CommentEmptyBean) {
            return TYPE_COMMENT_EMPTY;
        } else if (item instanceof ArticleBean) {
            ArticleBean articleBean = (ArticleBean) item;
            if ("text".equals(articleBean.getType())
                    || ("link".equals(articleBean.getType()))) {
                return TYPE_TEXT;
            } else if ("img".equals(articleBean.getType())) {
                return TYPE_IMAGE;
            } else if ("gif".equals(articleBean.getType())) {
                return TYPE_GIF;
            }
        }

        return -1;
    }

    @Override
    public int getViewTypeCount() {
        // Must stay one more than the largest type code, TYPE_GIF = 5.
        return 6;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        View view = convertView;
        // The three comment types go to the base-class builders; the three article types go to the
        // builders below.
        int viewType = getItemViewType(position);
        // Any exception while binding is dropped, and an empty view is returned in place of the
        // row.
        try {

            if (viewType == TYPE_COMMENT_NEW) {
                view = getCommentView(position, convertView, viewGroup);
            } else if (viewType == TYPE_COMMENT_EMPTY) {
                view = getEmptyView(position, convertView, viewGroup);
            } else if (viewType == TYPE_COMMENT_LABEL) {
                view = getLabelView(position, convertView, viewGroup);
            } else if (viewType == TYPE_TEXT) {
                view = createTextView(convertView, viewGroup, position);
            } else if (viewType == TYPE_IMAGE) {
                view = createImageView(convertView, viewGroup, position);
            } else if (viewType == TYPE_GIF) {
                view = createGifView(convertView, viewGroup, position);
            }
        } catch (Exception e) {
            view = new View(context);
        }
        // Covers the comment builders returning null.
        if (view == null) {
            view = new View(context);
        }

        return view;
    }

    private View createGifView(View convertView, ViewGroup viewGroup, final int position) {
        ViewHolder holder;
        // The GIF and image holders are stored under the R.id.obj_key tag, while text rows use the
        // untagged setTag; per-type recycling keeps each view paired with its own holder kind.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.lp_argicle_gif, null);
            holder = new ViewHolder();
            holder.imageView = convertView.findViewById(R.id.article_img);
            holder.progressBar = convertView.findViewById(R.id.article_loading);
            convertView.setTag(R.id.obj_key, holder);
        } else {
            holder = (ViewHolder) convertView.getTag(R.id.obj_key);
        }

        final ArticleBean bean = (ArticleBean) dataList.get(position);

        // For example, a 0x300 bean falls back to 16:9; with a 1020px content width,
        // computeImageSize returns 1020x573.
        int width = bean.getWidth();
        int height = bean.getHeight();
        if (width == 0 || height == 0) {// 设置默认尺寸
            width = DEFAULT_RATIO_WIDTH;
            height = DEFAULT_RATIO_HEIGHT;
        }
        int[] sizes = computeImageSize(width, height);
        holder.imageView.getLayoutParams().width = sizes[0];
        holder.imageView.getLayoutParams().height = sizes[1];
        // Always passes asGif true, so this row goes through loadImage's idle and network checks.
        loadImage(bean, holder.imageView, holder.progressBar, true);
        return convertView;
    }

    private View createImageView(View convertView, ViewGroup viewGroup, final int position) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.lp_argicle_img, null);
            holder = new ViewHolder();
            holder.largeImageView = convertView.findViewById(R.id.article_img);
            // Turns off zooming so the image stays a fixed tile inside the scrolling list.
            holder.largeImageView.setScaleEnable(false);
            holder.progressBar = convertView.findViewById(R.id.article_loading);
            convertView.setTag(R.id.obj_key, holder);
        } else {
            holder = (ViewHolder) convertView.getTag(R.id.obj_key);
        }
        final ArticleBean bean = (ArticleBean) dataList.get(position);

        int width = bean.getWidth();
        int height = bean.getHeight();
        if (width == 0 || height == 0) {// 设置默认尺寸
            width = DEFAULT_RATIO_WIDTH;
            height = DEFAULT_RATIO_HEIGHT;
        }
        int[] sizes = computeImageSize(width, height);
        holder.largeImageView.getLayoutParams().width = sizes[0];
        holder.largeImageView.getLayoutParams().height = sizes[1];
        // holder is assigned in two branches and so is not effectively final; this copy lets the
        // Glide listener capture it.
        ViewHolder holderRef = holder;
        ArticleListAdapter.setViewVisibility(holder.progressBar, View.VISIBLE);
        // Shows the default cover first, so a recycled row doesn't keep showing the previous
        // bean's image while the new one loads.
        resetImage(holder.largeImageView);
        Glide.with(context)
                .load(bean.getImageUrl())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                            DataSource dataSource, boolean isFirstResource) {
                        ArticleListAdapter.setViewVisibility(holderRef.progressBar, View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
                            boolean isFirstResource) {
                        ArticleListAdapter.setViewVisibility(holderRef.progressBar, View.GONE);
                        // On failure, puts the default cover back and leaves the spinner hidden.
                        resetImage(holderRef.largeImageView);
                        return false;
                    }

                })
                .into(holder.largeImageView);
        convertView.setTag(R.id.tag_key, bean);
        convertView.setTag(R.id.tag_index, position);
        // The listener is replaced on every bind so that it captures the current bean and not the
        // one the recycled row last showed.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (imageClickListener != null) {
                    imageClickListener.onClick(bean.getImageUrl());
                }
            }
        });
        return convertView;
    }

    /**
     * Text rows are built in code instead of inflated. The first bind sets the text size, colour,
     * 0.07 letter spacing, 1.5 line spacing and padding, and recycled views keep them.
     */
    private View createTextView(View convertView, ViewGroup viewGroup, int position) {
        ViewHolder holder;
        if (convertView == null) {
            UnderLineTextView tv = new UnderLineTextView(context);
            convertView = tv;
            convertView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                    AbsListView.LayoutParams.WRAP_CONTENT));
            // Padding is 20dp on each side, with the top margin taken from a dimension resource
            // and no bottom padding.
            int paddingHorizontal = ScreenUtils2.dip2px(20.0f);
            int paddingTop = context.getResources().getDimensionPixelSize(R.dimen.cba_article_img_margin_top);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            tv.setTextColor(Color.parseColor("#444444"));
            tv.setLetterSpacing(0.07f);
            tv.setLineSpacing(0, 1.5f);
            tv.setPadding(paddingHorizontal, paddingTop, paddingHorizontal, 0);

            holder = new ViewHolder();
            holder.textView = tv;
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ArticleBean bean = (ArticleBean) dataList.get(position);
        // Reset on every bind so that a recycled view never keeps an underline state.
        holder.textView.setDrawUnderLine(false);
        String text = bean.getInfo();
        // Spans are removed before the text. The steps then run in order: append the raw tagged
        // text, let applyTextLinks strip the tags in place while adding spans, and finally align
        // the cleaned text.
        contentBuilder.clearSpans();
        contentBuilder.clear();
        contentBuilder.append(text);
        // The second argument only decides whether to return early; all parsing works on
        // contentBuilder.
        applyTextLinks(holder.textView, bean.getInfo());
        // Taken after tag stripping, so the alignment span covers only the visible characters.
        String result = contentBuilder.toString();
        contentBuilder.setSpan(
                new AlignmentSpan.Standard(Layout.Alignment.ALIGN_NORMAL),
                0,
                result.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.textView.setText(contentBuilder);
        holder.textView.setOnClickListener(null);
        return convertView;
    }

    /**
     * Width is the screen width minus the horizontal margin on both sides, and height keeps the
     * ratio. For example, 1080 - 2 * 30 = 1020, then 1020 / 16 * 9 = 573.75, which truncates to
     * 573.
     */
    private int[] computeImageSize(int ratioW, int ratioH) {
        int width = (int) (ScreenUtils2.screenWidth
                - context.getResources().getDimensionPixelSize(R.dimen.l_home_margin_h) * 2);
        float heightPercent = 1.0f * width / ratioW;
        int height = (int) (heightPercent * ratioH);
        return new int[] { width, height };
    }

    /**
     * The type codes match the spanType values in applyTextLinks. group is the whole tagged match,
     * still holding its attribute suffix, and findStr is the attribute key.
     */
    private Object createSpan(int type, String group, String findStr) {
        if (type == 0) {
            return new StyleSpan(Typeface.BOLD);
        } else if (type == 1) {
            // Takes exactly six hex characters after "textcolor=" and adds "#". For example,
            // "<textcolor<Hi textcolor=336699>textcolor>" gives the colour #336699. Fewer than six
            // characters throws, and getView's catch then swaps the row for an empty view.
            int start = group.indexOf(findStr) + findStr.length();
            String colorStr = "#" + group.substring(start, start + 6);
            int color = Color.parseColor("" + colorStr);
            return new ForegroundColorSpan(color);
        } else if (type == 2) {
            // Inside "<web<TITLEskipurl=URL>web>", the title is everything after the 5-character
            // opening tag up to "skipurl=", and the URL runs from after "skipurl=" to ">web>".
            int start = group.indexOf(findStr) + findStr.length();
            int startText = group.indexOf(">web>");
            String title = group.substring(5, group.indexOf(findStr));
            String url = group.substring(start, startText);
            // 网页链接
            return new ExpandableSpan(
                    linkColor,
                    spanClickListener,
                    0,
                    title,
                    url);
        } else if (type == 3) {
            // Splits "wxappid=A,miniappid=B,page=P" on its fixed delimiters. The constants 10 and
            // 6 are the lengths of "miniappid=" and ",page=".
            String appId = group.substring(group.indexOf(findStr) + findStr.length(), group.indexOf(",miniappid="));
            String miniid = group.substring(group.indexOf("miniappid=") + 10, group.indexOf(",page="));
            String page = group.substring(group.indexOf(",page=") + 6, group.indexOf(">miniapp>"));
            // 小程序链接
            return new ExpandableSpan(
                    linkColor,
                    spanClickListener,
                    1,
                    appId,
                    miniid,
                    page);
        }
        return null;
    }

    /**
     * Shared by every link span. The handler branches on data[0] being 0 or 1, the same codes that
     * createSpan passes as the third ExpandableSpan argument.
     */
    private ExpandableSpan.OnSpanClickListener spanClickListener = new ExpandableSpan.OnSpanClickListener() {
        @Override
        public void onSpanClick(View textView, ExpandableSpan span, Object... data) {
            if (textView == null || data == null || data.length == 0) {
                return;
            }
            if ((int) data[0] == 0) {// 网页
                ScrollBean bean = new ScrollBean();
                // A URL containing the in-app routing prefix becomes jump type "6" when its
                // jumpType parameter is "1001", and "1" otherwise, with jumpId taken from idValue.
                // Any other URL also becomes jump type "1", with no jump id.
                if (!TextUtils.isEmpty(((String) data[2])) && ((String) data[2])
                        .contains("https://cba-routing/protocol")) {

                    String findJumpType = UrlParamUtils.getUrlParam(((String) data[2]), "jumpType");
                    String jumpId = UrlParamUtils.getUrlParam(((String) data[2]), "idValue");
                    if (!TextUtils.isEmpty(findJumpType) && findJumpType.equals("1001")) {
                        bean.setJumpType("6");
                    } else {
                        bean.setJumpType("1");
                    }
                    bean.setJumpId(jumpId);
                } else {
                    bean.setJumpType("1");
                }
                bean.setTitle((String) data[1]);
                bean.setIsTitleBar("1");
                bean.setHtmlUrl((String) data[2]);
                ScrollJumpHelper.handleJump(context, bean);
            } else if ((int) data[0] == 1) {
                String username = (String) data[2];
                String path = (String) data[3];
                // Creates a fresh API handle on each click and sends a request to launch the mini
                // program, with data[2] as the user name and data[3] as the path.
                IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = username; // 填小程序原始id
                req.path = path; // 拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                api.sendReq(req);
            }
        }
    };

    /**
     *
     * <b>功能描述：</b>文本每个位置可点击<br>
     */
    private void applyTextLinks(TextView tv, String text) {
        // An empty string or null returns before the movement method is set, so the row's links
        // are not made clickable.
        if (tv == null || TextUtils.isEmpty(text)) {
            return;
        }
        // 文本匹配
        applySpanPattern("(<bold<)(.*?)(>bold>)", 6, 0, "");
        applySpanPattern("(<textcolor<)(.*?)(>textcolor>)", 11, 1, "textcolor=");
        applySpanPattern("(<web<)(.*?)(>web>)", 5, 2, "skipurl=");
        applySpanPattern("(<miniapp<)(.*?)(>miniapp>)", 9, 3, "wxappid=");
        tv.setMovementMethod(LinkMovementMethod.getInstance());// 添加此句才能点击
    }

    /**
     * Does nothing for a null view, and skips setVisibility when the value is unchanged.
     */
    public static void setViewVisibility(View v, int visibility) {
        if (v == null) {
            return;
        }
        if (v.getVisibility() == visibility) {
            return;
        }
        v.setVisibility(visibility);
    }

    /**
     * For each match, replaces the whole tagged group with its inner text and puts the span on
     * that text. For example, "Hi <bold<team>bold> now" gives a group of length 16 at start 3. The
     * replace copies last[9..13] = "team", and endIndex = 3 + 16 - 12 - 0 = 7, so the span covers
     * "team".
     */
    private void applySpanPattern(String pat, int prefixLen, int spanType, String itemText) {
        String text = contentBuilder.toString();
        Pattern pattern = Pattern.compile(pat);
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            // 需要动态获取，为了每次判断总长度
            String last = contentBuilder.toString();
            String group = matcher.group(0);
            int lenOfItemInfo = 0;
            // lenOfItemInfo is the length of the attribute suffix, such as "skipurl=URL". It is
            // found by taking the text from the key to the end of the group and subtracting the
            // closing tag length, so the suffix is removed along with the tags.
            if (!TextUtils.isEmpty(itemText)) {
                int startTextIndex = group.indexOf(itemText);
                int endTextIndex = group.length();
                String textString = group.substring(startTextIndex, endTextIndex);
                lenOfItemInfo = textString.length() - prefixLen;
            }

            // The matcher runs over the text as it was before this pass, but earlier replacements
            // shift later offsets, so each group is found again in the current text. With two
            // identical groups, the first has already been stripped, so indexOf lands on the
            // second.
            int start = last.indexOf(group);

            int end = start + group.length();
            contentBuilder.replace(start, end, last, start + prefixLen, end - prefixLen - lenOfItemInfo);
            int endIndex = start + group.length() - prefixLen * 2 - lenOfItemInfo;
            contentBuilder.setSpan(
                    createSpan(spanType, group, itemText),
                    start,
                    endIndex,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Shows the bundled default cover; used before each load and after a failed load.
     */
    public static void resetImage(LargeImageView largeImageView) {
        if (largeImageView == null) {
            return;
        }
        int defaultImgRes = R.drawable.cba_default_video_cover;
        largeImageView.setImage(defaultImgRes);
    }

    /**
     * Fades alpha 0 to 1 or 1 to 0 over 500ms. When fading in, the view becomes visible as the
     * animation starts; when fading out, it is set to GONE only when the animation ends.
     */
    private void animateVisibility(final View view, final boolean visble) {
        if (view == null) {
            return;
        }
        AnimationHelper.startAlphaAnimation(
                view,
                visble ? 0 : 1.0f,
                visble ? 1.0f : 0.0f,
                500,
                true,
                new AnimationListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        if (visble) {
                            view.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        view.setVisibility(visble ? View.VISIBLE : View.GONE);
                    }
                });
    }

    /**
     * Lets the bean's own isGif flag pick the load mode, where createGifView always asks for a
     * GIF.
     */
    public void loadArticleImage(ArticleBean bean, ImageView imageView, ProgressBar progressBar) {
        loadImage(bean, imageView, progressBar, bean.isGif());
    }

    /**
     * An animated load happens only when asGif is true, idle is true, and either forcePlay is set
     * or the network type is not mobile. In every other GIF case, the view gets playClickListener
     * with the bean tagged on it, and a still bitmap from the same URL loads below; non-GIF loads
     * clear the click listener.
     */
    public void loadImage(final ArticleBean bean, final ImageView imageView, final ProgressBar progressBar,
            boolean asGif) {
        setViewVisibility(progressBar, View.VISIBLE);
        String url = getDisplayImageUrl(bean);
        // For GIF requests both dimensions are halved, so a 1020x573 view decodes at 510x286.
        int ratio = 2;
        if (asGif) {
            // 需要加载为gif
            if (forcePlay || fm.jiecao.jcvideoplayer_lib.JCUtils.getNetworkType(context) != fm.jiecao.jcvideoplayer_lib.JCUtils.NETWORK_MOBILE) {
                if (idle) {
                    imageView.setOnClickListener(null);
                    Glide.with(context)
                            .asGif()
                            .load(url)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .listener(new RequestListener<GifDrawable>() {

                                @Override
                                public boolean onResourceReady(GifDrawable resource, Object model,
                                        Target<GifDrawable> target, DataSource dataSource,
                                        boolean isFirstResource) {
                                    setViewVisibility(progressBar, View.GONE);
                                    return false;
                                }

                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                        Target<GifDrawable> target, boolean isFirstResource) {
                                    setViewVisibility(progressBar, View.GONE);
                                    return false;
                                }
                            })
                            .placeholder(R.drawable.cba_default_video_cover)
                            .error(R.drawable.cba_default_video_cover)
                            .override(
                                    imageView.getLayoutParams().width / (asGif ? 2 : 1),
                                    imageView.getLayoutParams().height / (asGif ? ratio : 1))
                            .into(imageView);
                    // Returns so that the still-bitmap load below does not replace the animation.
                    return;
                } else {
                    imageView.setOnClickListener(playClickListener);
                    imageView.setTag(R.id.obj_key, bean);
                }
            } else {
                imageView.setOnClickListener(playClickListener);
                imageView.setTag(R.id.obj_key, bean);
            }
        } else {
            imageView.setOnClickListener(null);
        }
        Glide.with(context)
                .asBitmap()
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .listener(new RequestListener<Bitmap>() {

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target,
                            DataSource dataSource, boolean isFirstResource) {
                        setViewVisibility(progressBar, View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target,
                            boolean isFirstResource) {
                        setViewVisibility(progressBar, View.GONE);
                        return false;
                    }
                })
                .placeholder(R.drawable.cba_default_video_cover)
                .error(R.drawable.cba_default_video_cover)
                .override(
                        imageView.getLayoutParams().width / (asGif ? 2 : 1),
                        imageView.getLayoutParams().height / (asGif ? ratio : 1))
                .into(imageView);
    }

    /**
     * A GifDrawable already held by the bean is started or stopped in place. Without one, the
     * image is reloaded, and visible false asks for a still bitmap.
     */
    public void toggleGif(ArticleBean bean, final ImageView imageView, final ProgressBar progressBar,
            boolean visible) {
        if (bean == null) {
            return;
        }
        GifDrawable gifDrawable = bean.getGifDrawable();
        if (gifDrawable != null) {
            if (visible) {
                gifDrawable.start();
            } else {
                gifDrawable.stop();
            }
        } else {
            loadImage(bean, imageView, progressBar, visible);
        }
    }

    /**
     * Finds the row's progress bar by going two parents up from the ImageView to a FrameLayout;
     * any other layout shape makes the tap do nothing. Setting forcePlay is adapter-wide, so later
     * GIF rows also skip the mobile-network check.
     */
    private View.OnClickListener playClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (v instanceof ImageView) {
                ArticleBean bean = (ArticleBean) v.getTag(R.id.obj_key);
                if (bean == null) {
                    return;
                }
                ViewParent parent = v.getParent();
                if (parent == null) {
                    return;
                }
                parent = parent.getParent();
                if (parent == null || !(parent instanceof FrameLayout)) {
                    return;
                }

                View progress = ((FrameLayout) parent).findViewById(R.id.article_loading);
                if (!(progress instanceof ProgressBar)) {
                    return;
                }
                forcePlay = true;
                idle = true;
                loadImage(bean, (ImageView) v, (ProgressBar) progress, true);
            }
        }
    };

    /**
     * Read and written by outside code. Changing it only affects loads started at later binds.
     */
    public boolean isIdle() {
        return idle;
    }

    public void setImageClickListener(OnImageClickListener imageClickListener) {
        this.imageClickListener = imageClickListener;
    }

    public void setIdle(boolean idle) {
        this.idle = idle;
    }

    /**
     * Recomputes this class's sizes whenever the base class recomputes its own.
     */
    @Override
    public void initSizes() {
        super.initSizes();
        computeItemSizes();
    }

    /**
     * 计算各样式item的大小
     */
    public void computeItemSizes() {
        // For example, a 1080px screen with a 30px horizontalMargin and a 15px itemSpace gives
        // (1080 - 60 - 15) / 3 = 335px, and the height is 335 * 2 / 3 = 223px after truncation.
        itemSpace = context.getResources().getDimensionPixelOffset(R.dimen.l_home_live_item_space);

        // 小图(1/3)
        int width = (int) ((ScreenUtils2.getScreenWidth(context) - horizontalMargin * 2 - itemSpace) / 3.0f);
        smallImageWidth = width;
        smallImageHeight = (int) (width * 2 * 1.0f / 3.0f);
    }

    /**
     * Does nothing on an empty or null list. The remove flag only controls whether the ListView is
     * notified.
     */
    public void removeItem(Object item, boolean remove) {
        if (dataList != null && !dataList.isEmpty()) {
            this.dataList.remove(item);
            if (remove) {
                notifyDataSetChanged();
            }
        }
    }

    /**
     * As with removeItem, the flag decides whether to notify, and an empty list is left alone.
     */
    public void clearItems(boolean remove) {
        if (dataList != null && !dataList.isEmpty()) {
            dataList.clear();
            if (remove) {
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Adopts the caller's list as the backing list without notifying, so later addItem and
     * removeItem calls change that same list.
     */
    public void setItems(List items) {
        this.dataList = items;
    }

    public void setForcePlay(boolean forcePlay) {
        this.forcePlay = forcePlay;
    }

    /**
     * Prefers getGitImageUrl when it is non-empty and falls back to getImageUrl; a null bean gives
     * an empty string.
     */
    private String getDisplayImageUrl(ArticleBean bean) {
        if (bean == null) {
            return "";
        }
        return TextUtils.isEmpty(bean.getGitImageUrl()) ? bean.getImageUrl() : bean.getGitImageUrl();

    }
}
