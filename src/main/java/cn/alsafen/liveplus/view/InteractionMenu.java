/*
 * Draws a row of up to three icon buttons (like, comment, share) directly on a canvas, chosen
 * through a bit flag read from XML or set by setItemFlag. Items are laid out left to right over
 * enabled flags only, each taking its icon width plus spacing. onMeasure, the draw methods and the
 * tap handler each recompute these offsets separately, so a layout change must be made in all of
 * them. Like and comment counts are stored as display strings and hidden while they equal "0". A
 * tap records which zone was hit so a click listener can read it back through getClickCurrentId,
 * and static helpers adjust count strings.
 */
package cn.alsafen.liveplus.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.util.FormatUtils;

import com.android.volley.toolbox.ImageLoader;
import com.weldalia.basketball.util.NumberUtils;
import com.lib.basic.utils.ScreenUtils2;

/**
 * 交互view（点赞等）
 */
public class InteractionMenu extends View {

    /**
     * "0" is both the initial and the reset value for the counts, and the draw methods skip text
     * equal to it.
     */
    private static final String DEFAULT_LIKE_TEXT = "0";
    private static final String DEFAULT_COMMENT_TEXT = "0";
    /**
     * 点赞按钮标志位
     */
    public static final int FLAG_LIKE = 0x00000001;
    /**
     * 评论按钮标志位
     */
    public static final int FLAG_COMMENT = 0x00000010;
    /**
     * 分享按钮标志位
     */
    public static final int FLAG_SHARE = 0x00000100;
    /**
     * 正常颜色
     */
    private int normalColor = Color.parseColor("#999999");
    /**
     * 按下时的颜色
     */
    private int pressedColor = Color.parseColor("#FF4A4A");
    /**
     * 文字大小
     */
    private int textSize = ScreenUtils2.sp2px(11);
    /**
     * 文字和icon的间距
     */
    private int iconTextGap = ScreenUtils2.dip2px(5);
    /**
     * 每个图标间的间距
     */
    private int iconSpacing = ScreenUtils2.dip2px(40);
    /**
     * 上边距
     */
    private int paddingTop = ScreenUtils2.dip2px(10);
    /**
     * 下边距
     */
    private int paddingBottom = ScreenUtils2.dip2px(10);
    /**
     * 初始化功能标识flags
     */
    private int itemFlag;
    /**
     * Decoded once in initAttributes; their sizes drive measuring, drawing and tap zones, so they
     * must exist before the first measure.
     */
    private Bitmap likeIcon;
    private Bitmap likeSelectedIcon;
    private Bitmap commentIcon;
    private Bitmap shareIcon;

    /**
     * Offset from the vertical center to the text baseline, computed once from the font metrics.
     */
    private int textBaseline;
    private Paint paint;
    private String likeText = DEFAULT_LIKE_TEXT;
    private String commentText = DEFAULT_COMMENT_TEXT;
    private boolean selectedLike = false;

    /**
     * Holds the FLAG value of the last hit zone; it is 0 until the first tap inside a zone.
     */
    private int clickedItemId;

    private GestureDetector gestureDetector;

    public InteractionMenu(Context context) {
        this(context, null);
    }

    public InteractionMenu(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InteractionMenu(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr, 0);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public InteractionMenu(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttributes(context, attrs, defStyleAttr, defStyleRes);
    }

    private void initAttributes(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // The numeric indices are positions in the StyleInteractionMenu array and must match its
        // declared attribute order. Without an itemFlag attribute the flags are 0, so nothing is
        // drawn and the measured width is 0.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.StyleInteractionMenu, defStyleAttr, defStyleRes);
        iconSpacing = ta.getDimensionPixelSize(3, iconSpacing);
        paddingTop = ta.getDimensionPixelSize(1, paddingTop);
        paddingBottom = ta.getDimensionPixelSize(0, paddingBottom);
        itemFlag = ta.getInt(2, 0);
        ta.recycle();

        paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint.setTextSize(textSize);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Ascent is negative and descent positive, so half their sum, negated, moves the baseline
        // below the center far enough to center the glyphs; ascent -30 and descent 8 give 11, so
        // text is drawn at height/2 + 11.
        textBaseline = -(int) ((fm.ascent + fm.descent) / 2);

        //图标
        likeIcon = ImageLoader.getInstance().decodeResource(context, R.drawable.l_icon_like);
        likeSelectedIcon = ImageLoader.getInstance().decodeResource(context, R.drawable.l_icon_like_selected);

        commentIcon = ImageLoader.getInstance().decodeResource(context, R.drawable.l_icon_comment);
        shareIcon = ImageLoader.getInstance().decodeResource(context, R.drawable.l_icon_share);

        // These resource colors replace the field initializers, which only hold until this point.
        normalColor = getContext().getResources().getColor(R.color.l_prised_normal_color);
        pressedColor = getContext().getResources().getColor(R.color.l_prised_pressed_color);

        // Only single taps set clickedItemId, and only the x position picks the zone.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Tap zones run left to right over enabled items only. Like covers its icon plus
                // the full spacing; comment and share cover their icon plus half the spacing,
                // except that comment covers the full spacing when share is off.
                // Example with 60 px icons, 120 px spacing and all flags: like up to 180, comment
                // up to 300, share up to 420.
                int x = (int) e.getX();
                e.getY();
                // Zones start at x = 0 and widen cumulatively, item by item.
                int currentLeft = 0;
                if ((itemFlag & FLAG_LIKE) != 0) {
                    currentLeft += likeIcon.getWidth();
                    currentLeft += iconSpacing;
                    if (x <= currentLeft) {
                        clickedItemId = FLAG_LIKE;
                        return true;
                    }
                }

                if ((itemFlag & FLAG_COMMENT) != 0) {
                    currentLeft += commentIcon.getWidth();
                    currentLeft += (itemFlag & FLAG_SHARE) != 0 ? iconSpacing/2 : iconSpacing;
                    if (x <= currentLeft) {
                        clickedItemId = FLAG_COMMENT;
                        return true;
                    }
                }

                if ((itemFlag & FLAG_SHARE) != 0) {
                    currentLeft += shareIcon.getWidth();
                    currentLeft += iconSpacing/2;
                    // A tap right of the share zone leaves clickedItemId at its previous value but
                    // is still reported as handled.
                    if (x <= currentLeft) {
                        clickedItemId = FLAG_SHARE;
                    }
                }

                return true;
            }
        });
    }

    /**
     * 点赞 + 1
     * @param currentText 当前点赞数
     * @return 当前点赞数+1
     */
    public static String incrementCount(String currentText) {
        // "99" gives formatCount(100); non-numeric text that is empty or at most two characters
        // becomes "1"; longer non-numeric text, such as an already formatted count, is returned
        // unchanged.
        if (NumberUtils.isNumeric(currentText)) {
            int currentValue = Integer.parseInt(currentText);
            return FormatUtils.formatCount(currentValue + 1);
        } else if (TextUtils.isEmpty(currentText) || currentText.length() <= 2) {
            return "1";
        }

        return currentText;
    }

    /**
     * 格式化数值
     * @param currentText 当前数值文本
     */
    public static String formatCount(String currentText) {
        // Only numeric strings are reformatted; anything else passes through as is.
        if (NumberUtils.isNumeric(currentText)) {
            return FormatUtils.formatCountString(currentText);
        }
        return currentText;
    }

    /**
     * 点赞 - 1
     * @param currentText 当前点赞数
     * @return 点赞数 -1
     */
    public static String decrementCount(String currentText) {
        // Clamped at zero, so "0" stays "0"; non-numeric text is returned unchanged.
        if (NumberUtils.isNumeric(currentText)) {
            int currentValue = Integer.parseInt(currentText);
            currentValue -= 1;
            if (currentValue < 0) {
                currentValue = 0;
            }
            return FormatUtils.formatCount(currentValue);
        }

        return currentText;
    }

    /**
     * 每一次点击触发，返回当前点击的按钮id
     * <p>
     * 可以结合if进行判断
     * <pre>
     *     if (FLAG_LIKE == interactionMenu.getClickCurrentId()) {
     *         // 点赞逻辑
     *     } else if (FLAG_COMMENT == interactionMenu.getClickCurrentId()) {
     *         // 评论逻辑
     *     } else if (FLAG_SHARE == interactionMenu.getClickCurrentId()) {
     *         // 分享逻辑
     *     }
     * </pre>
     *
     * @return 按钮id
     */
    public int getClickCurrentId() {
        // Set by the gesture detector, which onTouchEvent feeds before the View's own touch
        // handling, so an OnClickListener on this view reads the id of the tap that fired it.
        return clickedItemId;
    }

    /**
     * 点赞是否被选择
     * @param selectedLike
     */
    public void setSelectedLike(boolean selectedLike) {
        // Switches the like icon and the like text color on the next draw.
        this.selectedLike = selectedLike;
        invalidate();
    }

    /**
     * 设置点赞功能文本
     * @param likeText 点赞数字文本
     */
    public void setLikeText(String likeText) {
        // Empty text or "0" resets to the default, which drawLike then leaves out; numeric text is
        // reformatted. Nothing is redrawn here, while updateTexts invalidates after setting both.
        if (!TextUtils.isEmpty(likeText) && !DEFAULT_LIKE_TEXT.equals(likeText)) {
            this.likeText = formatCount(likeText);
        } else {
            this.likeText = DEFAULT_LIKE_TEXT;
        }
    }

    /**
     * 设置评论功能文本，同理
     * @see #setLikeText(String)
     * @param commentText
     */
    public void setCommentText(String commentText) {
        if (!TextUtils.isEmpty(commentText) && !DEFAULT_COMMENT_TEXT.equals(commentText)) {
            this.commentText = formatCount(commentText);
        } else {
            this.commentText = DEFAULT_COMMENT_TEXT;
        }
    }

    /**
     * 设置标识flag
     * @param itemFlag 可选值，这是一个复合的flag
     *                 FLAG_LIKE FLAG_COMMENT FLAG_SHARE 请看{@code InteractionMenu#FLAG_LIKE InteractionMenu#FLAG_COMMENT
     *                                                          InteractionMenu#FLAG_SHARE }
     */
    public void setItemFlag(int itemFlag) {
        // Only stored; it takes effect at the next measure, draw and tap.
        this.itemFlag = itemFlag;
    }

    /**
     * 同时更新点赞数与评论数文本
     * @param likeText 点赞数文本
     * @param commentText 评论数文本
     */
    public void updateTexts(String likeText, String commentText) {
        setLikeText(likeText);
        setCommentText(commentText);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawLike(canvas);
        drawComment(canvas);
        drawShare(canvas);
    }

    private void drawLike(Canvas canvas) {
        if ((itemFlag & FLAG_LIKE) == 0) return;
        Bitmap likeBitmap;
        if (selectedLike) {
            likeBitmap = likeSelectedIcon;
            paint.setColor(pressedColor);
        } else {
            likeBitmap = likeIcon;
            paint.setColor(normalColor);
        }
        // The icon is centered vertically; x is 0 because like always comes first.
        canvas.drawBitmap(
                likeBitmap,
                0,
                (getHeight() - likeBitmap.getHeight())/2,
                paint);
        // The count goes after the icon plus iconTextGap and is left out while it reads "0". Its
        // width is not measured, so it has to fit inside iconSpacing before the next icon.
        if (!DEFAULT_LIKE_TEXT.equals(likeText)) {
            canvas.drawText(
                    likeText,
                    0 + likeBitmap.getWidth() + iconTextGap,
                    getHeight()/2 + textBaseline,
                    paint);
        }
    }

    private void drawComment(Canvas canvas) {
        if ((itemFlag & FLAG_COMMENT) == 0) return;
        paint.setColor(normalColor);
        int beginDrawX = 0;
        // Comment starts after like's icon and full spacing when like is on, otherwise at 0.
        if ((itemFlag & FLAG_LIKE) != 0) {
            beginDrawX += likeIcon.getWidth();
            beginDrawX += iconSpacing;
        }

        canvas.drawBitmap(
                commentIcon,
                beginDrawX,
                (getHeight() - commentIcon.getHeight())/2,
                paint);
        if (!DEFAULT_COMMENT_TEXT.equals(commentText)) {
            canvas.drawText(
                    commentText,
                    beginDrawX + commentIcon.getWidth() + iconTextGap,
                    getHeight()/2 + textBaseline,
                    paint);
        }


    }

    private void drawShare(Canvas canvas) {
        // drawShare sets no color and draws only the icon, so the shared paint keeps the color
        // left by the previous draw call.
        if ((itemFlag & FLAG_SHARE) == 0) return;
        int beginDrawX = 0;
        // Offsets follow drawComment: each enabled earlier item adds its icon width plus full
        // spacing.
        if ((itemFlag & FLAG_LIKE) != 0) {
            beginDrawX += likeIcon.getWidth();
            beginDrawX += iconSpacing;
        }

        if ((itemFlag & FLAG_COMMENT) != 0) {
            beginDrawX += commentIcon.getWidth();
            beginDrawX += iconSpacing;
        }

        canvas.drawBitmap(
                shareIcon,
                beginDrawX,
                (getHeight() - shareIcon.getHeight())/2,
                paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Width is the sum of the enabled icons plus one spacing after like and one after comment,
        // with none after share; 60 px icons and 120 px spacing with all three give
        // 60+120+60+120+60 = 420. Count texts are not measured and sit inside the spacing.
        int totalWidth = 0;
        if ((itemFlag & FLAG_LIKE) != 0) {
            totalWidth += likeIcon.getWidth();
            totalWidth += iconSpacing;
        }

        if ((itemFlag & FLAG_COMMENT) != 0) {
            totalWidth += commentIcon.getWidth();
            totalWidth += iconSpacing;
        }

        if ((itemFlag & FLAG_SHARE) != 0) {
            totalWidth += shareIcon.getWidth();
        }

        int maxIconHeight = Math.max(likeIcon.getHeight(), commentIcon.getHeight());
        maxIconHeight = Math.max(maxIconHeight, shareIcon.getHeight());
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Height is the larger of the tallest icon (all three, enabled or not) and the font's
        // top-to-bottom extent, plus the class's own paddingTop and paddingBottom fields rather
        // than View padding.
        int textHeight = (int) Math.ceil(fm.bottom - fm.top);
        int maxHeight = Math.max(maxIconHeight, textHeight);
        // This replaces what super.onMeasure computed without consulting the measure specs, so the
        // parent's constraints do not shrink the view.
        setMeasuredDimension(totalWidth, maxHeight + paddingTop + paddingBottom);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event first; the super call keeps standard press and click
        // handling, and its return value decides whether the rest of the gesture arrives.
        gestureDetector.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    public interface ActionCallback {
        void onAction();
    }
}
