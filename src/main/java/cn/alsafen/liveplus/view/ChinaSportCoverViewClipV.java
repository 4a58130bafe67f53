/*
 * Draws a video card as a custom View: a rounded, stroked frame holding a 16:9 cover image, a
 * "new" icon at the top left, VIP and playing badges at the top right, a period label over a band
 * at the bottom of the cover, and a title of one or two lines below the cover. bindVideo stores
 * the bean, starts or reuses the cover load and requests layout. onMeasure then derives
 * coverHeight and titleMode from the width, onSizeChanged fixes the content edges and cover
 * rectangle, and onDraw uses all of these. A single shared Paint is mutated by every draw step, so
 * each step sets its own color, size, style or shader before drawing. A remote cover fades in
 * through fadeProgress, which FadeAnimation drives from 0 to 1.
 */
package cn.alsafen.liveplus.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.bean.ChinaSportVideoDetailBean;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.lib.basic.utils.ScreenUtils2;

/**
 * 封面布局自适应
 */
public class ChinaSportCoverViewClipV extends View {
    // 相关数据
    private int viewWidth;
    private int viewHeight;
    private RectF contentRect = new RectF();
    /**
     * contentLeft and contentTop are coordinates, while contentRight and contentBottom hold the
     * right and bottom padding amounts, so the right edge is viewWidth - contentRight.
     */
    private int contentLeft;
    private int contentTop;
    private int contentRight;
    private int contentBottom;
    private RectF clipRect = new RectF();
    /**
     * Height of the cover area, set in onMeasure to 9/16 of the width inside the padding.
     */
    private int coverHeight;
    private int badgeGap = ScreenUtils2.dip2px(2);
    /**
     * Opacity of the remote cover, from 0 to 1, applied as paint alpha in onDraw.
     */
    private float fadeProgress;
    private int smallGap = ScreenUtils2.dip2px(4);
    private int tinyGap = ScreenUtils2.dip2px(5);
    private int bottomGap = ScreenUtils2.dip2px(7);
    private Path clipPath = new Path();
    private int periodTextSize = ScreenUtils2.sp2px(11);
    private int titleTextSize = ScreenUtils2.sp2px(14);
    private FadeAnimation fadeAnimation = new FadeAnimation();
    private String ellipsis = "...";
    private int strokeWidth = ScreenUtils2.dip2px(2);// 描边宽度
    private int cornerRadius = ScreenUtils2.dip2px(5);// 圆角半径
    private Drawable newIcon;
    private Drawable playingIcon;
    private Drawable vipIcon;
    /**
     * Chosen again on every measure, from whether the title fits on one line at the available
     * width.
     */
    private int titleMode = 1;// 1-单行；2-双行

    // 相关资源
    private Paint paint;
    private Drawable nameBackground;

    private BitmapShader coverShader;
    private BitmapShader defaultShader;
    private Matrix shaderMatrix;

    private int periodColor;
    private int titleColor;
    private int highlightColor;
    private int strokeColor;
    private int pressedColor;

    /**
     * Offsets from a text line's vertical center down to its baseline, computed once in
     * initResources.
     */
    private int periodBaseline;
    private int titleBaseline;

    // 视频数据
    private ChinaSportVideoDetailBean video;
    private Bitmap coverBitmap;

    private Bitmap defaultBitmap;

    private ImageLoader.ImageContainer imageRequest;

    public ChinaSportCoverViewClipV(Context context) {
        super(context);
        initResources(context);
    }

    public ChinaSportCoverViewClipV(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChinaSportCoverViewClipV(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initResources(context);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // clip the inner content to a rounded rect
        clipToCover(canvas);

        // draw the stroke around the content
        drawStroke(canvas);

        // The alpha is set after drawStroke because drawStroke's setColor resets alpha to that
        // color's full opacity. Later steps call setColor again, so only the cover is drawn with
        // the faded alpha.
        paint.setShader(null);
        if (coverBitmap != null) {
            paint.setAlpha((int) (fadeProgress * 255));
        }

        paint.setStyle(Paint.Style.FILL);// 设置矩形样式
        drawCover(canvas);

        drawNewIcon(canvas);

        drawBadges(canvas);

        drawPeriod(canvas);

        drawTitle(canvas);

        // Matches the save() in clipToCover, so the rounded clip does not leak into later drawing
        // on this canvas.
        canvas.restore();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = getMeasuredWidth();
        // For example, a width of 360 with no padding gives (int)(360 * 9 / 16) = 202.
        coverHeight = (int) ((width - getPaddingLeft() - getPaddingRight()) * 9f / 16);// 内容视频封面的高度
        // 准备测量标题描述
        int titleWidth = width - getPaddingLeft() - smallGap - smallGap - getPaddingRight();
        // The title is measured with whatever text size the shared paint currently has.
        // measureTextHeight on the next step sets the size to titleTextSize.
        int period = video == null || video.getTitle() == null ? 0 : (int) paint.measureText(video.getTitle());
        if (period > titleWidth) {
            titleMode = 2;
        } else {
            titleMode = 1;
        }
        int measureTextHeight = measureTextHeight(titleTextSize);
        // Room for two title lines is always reserved, whatever titleMode is, so cards of a row
        // keep one height.
        int height = getPaddingTop() + coverHeight + tinyGap + measureTextHeight + tinyGap + measureTextHeight
                + bottomGap + getPaddingBottom();

        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldwidth, int oldheight) {
        viewWidth = width;
        viewHeight = height;

        // 初始化左上右下四边
        contentLeft = getPaddingLeft();
        contentRight = getPaddingRight();
        contentTop = getPaddingTop();
        contentBottom = getPaddingBottom();

        // contentRect covers only the cover image. clipRect in clipToCover spans the whole padded
        // area down to the bottom.
        contentRect.set(contentLeft, contentTop, viewWidth - contentRight, contentTop + coverHeight);

    }

    /**
     * clip the inner content to a rounded rect
     */
    private void clipToCover(Canvas canvas) {
        // The saved state is restored at the end of onDraw, so this must run once per onDraw.
        canvas.save();// 直接保存一个状态

        clipPath.reset();// 清除之前绘制的样式
        clipRect.set(contentLeft, contentTop, viewWidth - contentRight, viewHeight - contentBottom);
        clipPath.addRoundRect(clipRect, cornerRadius, cornerRadius, Path.Direction.CW);
        canvas.clipPath(clipPath);
    }

    private void drawCover(Canvas canvas) {
        float scale;
        if (coverBitmap == null) {
            // default cover
            scale = contentRect.width() / defaultBitmap.getWidth();

            shaderMatrix.reset();// 设置成单位矩阵
            shaderMatrix.setScale(scale, scale);
            shaderMatrix.postTranslate((contentRect.width() - defaultBitmap.getWidth() * scale) / 2 + contentLeft,
                    (contentRect.height() - defaultBitmap.getHeight() * scale) / 2 + contentTop);
            defaultShader.setLocalMatrix(shaderMatrix);
            paint.setShader(defaultShader);// 使用指定的着色器

            canvas.drawRect(contentRect, paint);
        } else {
            // remote cover, scaled to fill the cover area
            scale = (float) coverBitmap.getWidth() / coverBitmap.getHeight() > contentRect.width()
                    / contentRect.height() ? contentRect.height() / coverBitmap.getHeight() : contentRect.width()
                    / coverBitmap.getWidth();

            shaderMatrix.reset();// 设置成单位矩阵
            shaderMatrix.setScale(scale, scale);
            shaderMatrix.postTranslate((contentRect.width() - coverBitmap.getWidth() * scale) / 2 + contentLeft,
                    (contentRect.height() - coverBitmap.getHeight() * scale) / 2 + contentTop);
            coverShader.setLocalMatrix(shaderMatrix);
            paint.setShader(coverShader);

            canvas.drawRect(contentRect, paint);
        }

        // The shader is cleared so later text and fills from the shared paint do not sample the
        // bitmap.
        paint.setShader(null);
    }

    /**
     * pressed overlay for devices without the borderless ripple background
     */
    private void drawPressedOverlay(Canvas canvas) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP && isPressed()) {
            paint.setShader(null);
            paint.setColor(pressedColor);
            canvas.drawRect(0, 0, viewWidth, viewHeight, paint);
        }
    }

    /**
     * draw the stroke around the clipped content
     */
    private void drawStroke(Canvas canvas) {
        paint.setColor(strokeColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        // The stroke straddles clipRect, and the canvas is already clipped to that same rounded
        // path, so only its inner half shows.
        canvas.drawRoundRect(clipRect, cornerRadius, cornerRadius, paint);
    }

    private void drawNewIcon(Canvas canvas) {
        if (video != null && video.isNew()) {
            // The icon is indented by cornerRadius so it sits clear of the rounded top-left
            // corner.
            int left = contentLeft + cornerRadius;
            int top = contentTop;
            newIcon.setBounds(left, top, left + newIcon.getIntrinsicWidth(), top + newIcon.getIntrinsicHeight());
            newIcon.draw(canvas);
        }
    }

    private void drawBadges(Canvas canvas) {
        if (video == null) {
            return;
        }

        // Badges are laid out right to left from the inner right edge, minus the corner radius.
        int right = viewWidth - contentRight - cornerRadius;
        int top = contentTop + smallGap;

        if (video.isVip()) {
            vipIcon.setBounds(right - vipIcon.getIntrinsicWidth(), top, right, top + vipIcon.getIntrinsicHeight());
            vipIcon.draw(canvas);
        }

        if (video.isPlaying()) {
            // The VIP badge takes the rightmost slot. The playing badge moves left by the VIP
            // width plus smallGap only when both are shown.
            right -= video.isVip() ? vipIcon.getIntrinsicWidth() + smallGap : 0;
            playingIcon.setBounds(right - playingIcon.getIntrinsicWidth(), top, right, top
                    + playingIcon.getIntrinsicHeight());
            playingIcon.draw(canvas);
        }
    }

    private void drawPeriod(Canvas canvas) {

        if (video == null || TextUtils.isEmpty(video.getPeriod())) {
            return;
        }

        paint.setColor(periodColor);
        paint.setTextSize(periodTextSize);

        // The label may span the width between the padded edges, minus tinyGap on each side,
        // before it is truncated with dots.
        int width = viewWidth - contentLeft - tinyGap - tinyGap - contentRight;
        String text = ellipsizeWithDots(paint, video.getPeriod(), width);
        float measureWidth = paint.measureText(text);

        int right = viewWidth - contentRight - tinyGap;
        // Half the line height, so bottom is the vertical center of the label, placed tinyGap plus
        // half a line above the cover's bottom.
        int measureTextHeight = measureTextHeight(periodTextSize) / 2;
        int bottom = coverHeight - tinyGap - measureTextHeight;
        // The label is right-aligned, with an extra badgeGap kept on its left.
        int left = (int) (right - measureWidth - badgeGap);
        int bgTop = bottom - measureTextHeight - tinyGap;

        // 背景
        nameBackground.setBounds(0, bgTop, viewWidth, coverHeight);
        nameBackground.draw(canvas);
        // 文字
        canvas.drawText(text, left, bottom + periodBaseline, paint);
    }

    /**
     * draw the title under the cover (only show the title in one or two lines)
     */
    private void drawTitle(Canvas canvas) {

        if (video == null || TextUtils.isEmpty(video.getTitle())) {
            return;
        }

        // The title is highlighted when the video is playing or selected; otherwise it uses
        // titleColor.
        if (video.isPlaying()) {
            paint.setColor(highlightColor);
        } else if (video.isSelect() && !video.isPlaying()) {
            paint.setColor(highlightColor);
        } else {
            paint.setColor(titleColor);
        }

        paint.setTextSize(titleTextSize);
        int maxWidth = viewWidth - contentLeft - smallGap - smallGap - contentRight;
        String text = video.getTitle();
        int textHeight = measureTextHeight(titleTextSize);

        // Vertical center of the first title line, half a line below the cover plus tinyGap;
        // titleBaseline turns it into a baseline.
        int baseLineY = coverHeight + tinyGap + (textHeight / 2);
        if (titleMode == 2) {
            // 第一行汉字
            String ellipsizeText = ellipsizeText(false, paint, text, maxWidth);
            canvas.drawText(ellipsizeText, contentLeft + smallGap, baseLineY + titleBaseline, paint);

            // 第二行汉字
            int indexOf = text.indexOf(ellipsizeText);
            if (indexOf < 0) {
                return;
            }
            // The remainder after the first-line prefix is truncated with dots. It is drawn one
            // line height plus tinyGap lower.
            String text2 = text.substring(indexOf + ellipsizeText.length());
            ellipsizeText = ellipsizeText(true, paint, text2, maxWidth);
            canvas.drawText(ellipsizeText, contentLeft + smallGap, baseLineY + titleBaseline + tinyGap + textHeight,
                    paint);
        } else {
            // 第一行汉字
            String ellipsizeText = ellipsizeWithDots(paint, text, maxWidth);
            paint.measureText(ellipsizeText);
            canvas.drawText(ellipsizeText, contentLeft + smallGap, baseLineY + titleBaseline, paint);
        }
    }

    // 计算测量文字的高度
    private int measureTextHeight(int textSize) {
        // Besides returning descent - ascent, this leaves textSize set on the shared paint, which
        // callers rely on before measuring or drawing.
        if (paint != null && paint.getFontMetrics() != null) {
            paint.setTextSize(textSize);
            return (int) (paint.getFontMetrics().descent - paint.getFontMetrics().ascent);
        }
        return 0;
    }

    /**
     * Initializes paint, colors, drawables and the default cover. Called from the constructors.
     */
    private void initResources(Context context) {

        paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        // 默认封面
        defaultBitmap = ImageLoader.getInstance().decodeResource(context, R.drawable.cba_default_video_cover);

        defaultShader = new BitmapShader(defaultBitmap, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
        shaderMatrix = new Matrix();

        periodColor = Color.parseColor("#FFFFFF");
        titleColor = Color.parseColor("#333333");
        highlightColor = Color.parseColor("#FF5038");
        strokeColor = Color.parseColor("#E5E5E5");
        pressedColor = Color.parseColor("#32000000");

        // 从中心点到基线的距离（上下间距的一半）
        paint.setTextSize(periodTextSize);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // Ascent is negative, so -(descent + ascent) / 2 is the distance from a line's center to
        // its baseline. Drawing at center + this value centers the text vertically.
        periodBaseline = (int) (-(fontMetrics.descent + fontMetrics.ascent) / 2);
        paint.setTextSize(titleTextSize);
        fontMetrics = paint.getFontMetrics();
        titleBaseline = (int) (-(fontMetrics.descent + fontMetrics.ascent) / 2);

        nameBackground = getResources().getDrawable(R.drawable.chinasport_cover_name_bg);
        newIcon = getResources().getDrawable(R.drawable.lp_chinasport_video_icon_new);
        playingIcon = getResources().getDrawable(R.drawable.lp_chinasport_playing);
        vipIcon = getResources().getDrawable(R.drawable.lp_chinasport_vip);

        // From Lollipop on, the theme's borderless selectable background supplies the pressed
        // ripple.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            TypedValue outValue = new TypedValue();
            getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, outValue, true);
            setBackgroundResource(outValue.resourceId);
        }

        // Clickable, so the view gets the pressed state and the ripple background reacts to
        // touches.
        setClickable(true);
    }

    public void bindVideo(ChinaSportVideoDetailBean video) {
        this.video = video;

        // A null bean clears the cover, so the default cover is drawn. The earlier image request
        // is kept.
        if (video == null) {
            coverBitmap = null;
            return;
        }

        // A null URL is passed on as "", so the comparison with getRequestUrl() and the load
        // request never get null.
        String coverUrl = TextUtils.isEmpty(video.getCoverImgUrl()) ? "" : video.getCoverImgUrl();

        // The same URL whose bitmap the view still holds is reused instead of reloaded. The fade
        // only restarts if it has not finished and the view is visible.
        if (imageRequest != null && imageRequest.getRequestUrl().equals(coverUrl) && coverBitmap != null) {
            if (fadeProgress != 1f && getVisibility() == View.VISIBLE) {
                startAnimation(fadeAnimation);
            }
        } else {
            loadCover(coverUrl);
        }

        // A new title can change titleMode, and so the measured layout, which is why both layout
        // and redraw are requested.
        requestLayout();
        invalidate();
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        invalidate();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);

        // Hiding the view drops a running fade. Showing it with a partial fade jumps straight to
        // full opacity.
        if (visibility != View.VISIBLE) {
            setAnimation(null);
        } else if (fadeProgress < 1) {
            fadeProgress = 1f;
        }
    }

    private void loadCover(String coverUrl) {

        // Until the new response arrives, drawCover falls back to the default cover.
        coverBitmap = null;

        // Only the latest request is kept. The previous one gets cancelRequest() before its
        // reference is dropped.
        if (imageRequest != null) {
            imageRequest.cancelRequest();
            imageRequest = null;
        }

        // The request is sized to the current view width and cover height, so it is best made
        // after layout has set them.
        imageRequest = ImageLoader.getInstance().get(coverUrl, viewWidth, coverHeight, new ImageLoader.ImageListener() {

            @Override
            public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                // A null bitmap leaves the default cover in place. A non-null one gets a new
                // shader for drawCover.
                coverBitmap = response.getBitmap();
                if (coverBitmap != null) {
                    coverShader = new BitmapShader(coverBitmap, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
                }

                // A response delivered at once, with isImmediate true, is shown at full opacity. A
                // later one starts at 0 and fades in, but only while the view is visible.
                if (!isImmediate) {
                    fadeProgress = 0f;
                    if (ChinaSportCoverViewClipV.this.getVisibility() == View.VISIBLE) {
                        startAnimation(fadeAnimation);
                    }
                } else {
                    fadeProgress = 1f;
                }
                invalidate();
            }

            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
    }

    /**
     * Drives fadeProgress from 0 to 1 and redraws on each frame, so onDraw can raise the cover's
     * alpha.
     */
    private class FadeAnimation extends Animation {

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            fadeProgress = interpolatedTime;
            invalidate();
        }

        @Override
        public void initialize(int width, int height, int parentWidth, int parentHeight) {
            super.initialize(width, height, parentWidth, parentHeight);
            // The 500 ms duration is set each time the animation is initialized for a run.
            setDuration(500);
        }

    }

    private String ellipsizeWithDots(Paint paint, String text, int maxWidth) {
        return ellipsizeText(true, paint, text, maxWidth);
    }

    /**
     * Returns the text unchanged if it is null, empty, fits, or if maxWidth is 0. Otherwise it
     * shortens the prefix one character at a time, starting from length - 1, until the prefix
     * (plus the width of "..." when hasDot) fits, stopping at 1 character even if that is still
     * too wide. For example, 10 characters of 12 px each with maxWidth 100 and a 15 px "...": with
     * dots this keeps 7 characters (84 + 15 = 99); without dots it keeps 8 (96).
     */
    private String ellipsizeText(boolean hasDot, Paint paint, String text, int maxWidth) {
        if (text == null || text.length() == 0 || maxWidth == 0) {
            return text;
        }
        char[] charArray = text.toCharArray();
        float textWidth = paint.measureText(charArray, 0, charArray.length);
        if (textWidth <= maxWidth) {
            return text;
        }
        float ellipsisWidth = paint.measureText(ellipsis);
        int subCount = charArray.length - 1;
        float cutWidth = paint.measureText(charArray, 0, subCount);
        while (subCount > 1 && (cutWidth + (hasDot ? ellipsisWidth : 0) > maxWidth)) {
            cutWidth = paint.measureText(charArray, 0, --subCount);
        }
        return String.valueOf(charArray, 0, subCount) + (hasDot ? ellipsis : "");
    }
}
