/*
 * Draws one horizontal list item for a video: a rounded cover image on the left with a duration
 * strip and a playing badge over it, and the title and play count in a text column to its right.
 * setVideoInfo stores the bean and either reuses the current cover or starts an ImageLoader
 * request, whose callback builds the cover shader and fades the image in through FadeAnimation.
 * onMeasure fixes the cover size and the title layout mode, onSizeChanged turns that size into the
 * rounded cover path, and onDraw then runs the drawing steps in a fixed order. All steps share one
 * Paint, and each one sets the shader, color and text size it needs.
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
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.bean.ChinaSportVideoPointsListBean;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.lib.basic.utils.ScreenUtils2;

public class ChinaSportCoverViewClipPointsH extends View {

    private ChinaSportVideoPointsListBean videoInfo;

    /**
     * Pending or finished cover request; its URL is compared in setVideoInfo, and it is cancelled
     * before a new load.
     */
    private ImageLoader.ImageContainer imageRequest;
    private Bitmap coverBitmap;
    private Bitmap defaultBitmap;

    private BitmapShader coverShader;
    private BitmapShader defaultShader;
    private Matrix coverMatrix;
    private Paint paint;
    private Drawable playingIcon;
    private Drawable nameBackground;
    private Drawable videoIcon;
    private Drawable vipIcon;
    private int durationColor;
    private int accentColor;
    private int playingTitleColor;
    private int strokeColor;
    private int pressedColor;
    private int titleColor;
    private int playCountColor;
    /**
     * Cover opacity from 0 to 1, driven by FadeAnimation and applied to the paint in onDraw only
     * while a cover bitmap exists.
     */
    private float coverAlpha;
    private int padLeft;
    private int padRight;
    private int padTop;
    private int padBottom;
    private int viewWidth;
    private int viewHeight;
    private int coverWidth;
    private int coverHeight;
    private RectF contentRect = new RectF();
    private Path clipPath = new Path();
    private RectF clipRect = new RectF();

    private int tinyMargin = ScreenUtils2.dip2px(2);
    private int smallMargin = ScreenUtils2.dip2px(3);
    private int mediumMargin = ScreenUtils2.dip2px(4);
    private int margin = ScreenUtils2.dip2px(5);
    private int largeMargin = ScreenUtils2.dip2px(7);
    private int titleInset = ScreenUtils2.dip2px(10);
    private int smallTextSize = ScreenUtils2.sp2px(11);
    private int titleTextSize = ScreenUtils2.sp2px(14);
    private int playCountTextSize = ScreenUtils2.sp2px(12);
    /**
     * A single instance, restarted on each fade-in.
     */
    private FadeAnimation fadeAnimation = new FadeAnimation();
    /**
     * Vertical offsets that move a baseline so text is centered on a given y, one per text size.
     */
    private int baseOffsetSmall;
    private int baseOffsetMedium;
    private int baseOffsetLarge;
    private String ellipsis = "...";
    private int strokeWidth = ScreenUtils2.dip2px(2);
    private int cornerRadius = ScreenUtils2.dip2px(5);

    public ChinaSportCoverViewClipPointsH(Context context) {
        super(context);
        init(context);
    }

    public ChinaSportCoverViewClipPointsH(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChinaSportCoverViewClipPointsH(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * 1 draws the title on one line and 2 splits it over two lines; set in onMeasure from the
     * measured title width.
     */
    private int titleLayoutMode = 1;
    private int textMaxWidth;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthWithPadding = getMeasuredWidth();
        // cover and text column widths are fixed fractions of the view width
        coverWidth = widthWithPadding * 250 / 582;
        textMaxWidth = widthWithPadding * 315 / 582;
        coverHeight = (coverWidth - getPaddingLeft() - getPaddingRight()) * 9 / 16;
        int titleWidth = 0;
        if (videoInfo != null && videoInfo.getTitle() != null) {
            titleWidth = (int) paint.measureText(videoInfo.getTitle());
        }
        // The title wraps when it is wider than what is left beside the cover. At width 582 with
        // no padding and titleInset at 30 px, that space is 582 - 250 - 30 = 302 px.
        boolean wrapTitle = titleWidth > widthWithPadding - getPaddingLeft() - coverWidth - titleInset - getPaddingRight();
        titleLayoutMode = wrapTitle ? 2 : 1;
        // The height follows only the 16:9 cover plus vertical padding, so the text column has to
        // fit inside it.
        setMeasuredDimension(widthWithPadding, getPaddingTop() + coverHeight + getPaddingBottom());
    }

    /**
     * Each frame copies the interpolated time into coverAlpha and redraws, so the cover goes from
     * transparent to opaque over 500 ms.
     */
    private class FadeAnimation extends Animation {
        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            coverAlpha = interpolatedTime;
            invalidate();
        }

        @Override
        public void initialize(int width, int height, int parentWidth, int parentHeight) {
            super.initialize(width, height, parentWidth, parentHeight);
            setDuration(500);
        }
    }

    /**
     * A null bean only drops the cover bitmap and returns without relayout or redraw. A new bean
     * requests layout because its title width decides titleLayoutMode.
     */
    public void setVideoInfo(ChinaSportVideoPointsListBean info) {
        videoInfo = info;
        if (videoInfo == null) {
            coverBitmap = null;
            return;
        }

        String coverUrl = "";
        if (!TextUtils.isEmpty(videoInfo.getCoverImgUrl())) {
            coverUrl = videoInfo.getCoverImgUrl();
        }
        ImageLoader.ImageContainer tmpContainer = imageRequest;
        // If the URL is the same and the view still holds its bitmap, there is no reload,
        // only a fade when the cover is not yet fully shown. An empty cover URL is still requested
        // as "".
        if (tmpContainer != null
                && tmpContainer.getRequestUrl().equals(coverUrl)
                && coverBitmap != null) {
            // load from view reused
            if (coverAlpha != 1) {
                if (getVisibility() == View.VISIBLE) {
                    startAnimation(fadeAnimation);
                }
            }
        } else {
            // load from network
            loadCover(coverUrl);
        }
        requestLayout();
        invalidate();
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        invalidate();
    }

    private void init(Context context) {
        // Text and bitmap steps both use this paint, so anti-aliasing and bitmap filtering are set
        // once here.
        paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

        defaultBitmap = ImageLoader.getInstance().decodeResource(context, R.drawable.cba_default_video_cover);
        // The default cover is used whenever no loaded bitmap exists; CLAMP stretches its edge
        // pixels beyond its bounds.
        defaultShader = new BitmapShader(defaultBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        coverMatrix = new Matrix();

        durationColor = Color.parseColor("#FFFFFF");
        titleColor = Color.parseColor("#FFFFFF");
        playCountColor = Color.parseColor("#999999");
        playingTitleColor = Color.parseColor("#FF4A4A");
        accentColor = Color.parseColor("#FF5038");
        strokeColor = Color.parseColor("#E5E5E5");
        pressedColor = Color.parseColor("#32000000");

        paint.setTextSize(smallTextSize);
        Paint.FontMetrics smallFm = paint.getFontMetrics();
        // For example, ascent -10 and descent 3 give -(3 - 10) / 2 = 3.5, cast to 3. Adding this
        // to a center y gives the baseline.
        baseOffsetSmall = (int) -(smallFm.descent + smallFm.ascent) / 2;
        paint.setTextSize(titleTextSize);
        Paint.FontMetrics mediumFm = paint.getFontMetrics();
        baseOffsetMedium = (int) (-(mediumFm.descent + mediumFm.ascent) / 2.0F);
        paint.setTextSize(playCountTextSize);
        Paint.FontMetrics largeFm = paint.getFontMetrics();
        baseOffsetLarge = (int) (-(largeFm.descent + largeFm.ascent) / 2.0F);

        nameBackground = getResources().getDrawable(R.drawable.chinasport_cover_name_bg_h);
        videoIcon = getResources().getDrawable(R.drawable.lp_chinasport_video_icon_new);
        playingIcon = getResources().getDrawable(R.drawable.lp_chinasport_playing_full);
        vipIcon = getResources().getDrawable(R.drawable.lp_chinasport_vip_full);

        // From Lollipop on, the theme's borderless selectable background provides the press
        // feedback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            TypedValue outValue = new TypedValue();
            getContext()
                    .getTheme()
                    .resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, outValue, true);
            setBackgroundResource(outValue.resourceId);
        }

        // Clickable so that touches change the pressed state, which setPressed turns into a
        // redraw.
        setClickable(true);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        viewWidth = w;
        viewHeight = h;

        padLeft = getPaddingLeft();
        padRight = getPaddingRight();
        padTop = getPaddingTop();
        padBottom = getPaddingBottom();

        contentRect.set(padLeft, padTop, padLeft + coverWidth, padTop + coverHeight);
        coverPath.reset();
        // This rounded path is the shape each cover bitmap is painted through.
        coverPath.addRoundRect(contentRect, cornerRadius, cornerRadius, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Saves the canvas; the restore at the end of onDraw must stay paired with it.
        clipToRoundRect(canvas);

        paint.setShader(null);
        if (coverBitmap != null) {
            // Only the cover draw keeps this alpha: the later text steps call setColor with opaque
            // colors, which replaces the paint alpha.
            paint.setAlpha((int) (coverAlpha * 255));
        }
        paint.setStyle(Paint.Style.FILL);
        drawCover(canvas);
        drawPlayingIcon(canvas);
        drawDuration(canvas);
        drawTitle(canvas);
        drawPlayCount(canvas);

        canvas.restore();
    }

    private void clipToRoundRect(Canvas canvas) {
        // Clips the whole padded area to rounded corners so the duration strip cannot paint past
        // the corners.
        canvas.save();
        clipPath.reset();
        clipRect.set(padLeft, padTop, viewWidth - padRight, viewHeight - padBottom);
        clipPath.addRoundRect(clipRect, cornerRadius, cornerRadius, Path.Direction.CW);
        canvas.clipPath(clipPath);
    }

    private Path coverPath = new Path();

    private void drawCover(Canvas canvas) {
        if (coverBitmap == null) {
            // The default image is scaled to the box width and centered. For a 250x140 box and a
            // 500x300 bitmap, the scale is 0.5, the height becomes 150, and transY = (140 - 150) /
            // 2 = -5, plus padTop.
            float scale = contentRect.width() / defaultBitmap.getWidth();
            coverMatrix.reset();
            coverMatrix.setScale(scale, scale);
            float transX = (contentRect.width() - defaultBitmap.getWidth() * scale) / 2 + padLeft;
            float transY = (contentRect.height() - defaultBitmap.getHeight() * scale) / 2 + padTop;
            coverMatrix.postTranslate(transX, transY);

            defaultShader.setLocalMatrix(coverMatrix);
            paint.setShader(defaultShader);
            canvas.drawPath(coverPath, paint);
        } else {
            float scale;

            // scale so the cover fills the box (center crop)
            float imageRatio = coverBitmap.getWidth() * 1.0f / coverBitmap.getHeight();
            float boxRatio = contentRect.width() / contentRect.height();
            if (imageRatio > boxRatio) {
                scale = contentRect.height() / coverBitmap.getHeight();
            } else {
                scale = contentRect.width() / coverBitmap.getWidth();
            }

            coverMatrix.reset();
            coverMatrix.setScale(scale, scale);
            float transX = (contentRect.width() - coverBitmap.getWidth() * scale) / 2 + padLeft;
            float transY = (contentRect.height() - coverBitmap.getHeight() * scale) / 2 + padTop;
            coverMatrix.postTranslate(transX, transY);

            coverShader.setLocalMatrix(coverMatrix);
            paint.setShader(coverShader);
            canvas.drawPath(coverPath, paint);
        }
        // Clears the shader so later text and drawable steps paint with plain color.
        paint.setShader(null);
    }

    private void drawStroke(Canvas canvas) {
        paint.setColor(strokeColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        canvas.drawRoundRect(clipRect, cornerRadius, cornerRadius, paint);
    }

    private void drawPressedOverlay(Canvas canvas) {
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP && isPressed()) {
            paint.setShader(null);
            paint.setColor(pressedColor);
            canvas.drawRect(0, 0, viewWidth, viewHeight, paint);
        }
    }

    private void drawPlayingIcon(Canvas canvas) {
        if (videoInfo == null) {
            return;
        }
        int t = padTop + mediumMargin;
        if (videoInfo.isPlaying()) {
            // The badge's right edge sits one corner radius in from the cover's right side, and
            // its top sits 4 dp below the top padding.
            int l = coverWidth - padRight - cornerRadius;
            playingIcon.setBounds(l - playingIcon.getIntrinsicWidth(), t, l, t + playingIcon.getIntrinsicHeight());
            playingIcon.draw(canvas);
        }
    }

    private void drawDuration(Canvas canvas) {
        if (videoInfo == null || TextUtils.isEmpty(videoInfo.getTotalTimes())) {
            return;
        }

        String duration = videoInfo.getTotalTimes();
        // Room for the duration is the cover width minus both paddings and a margin on each side.
        int maxWidth = coverWidth - padLeft - margin - margin - padRight;
        duration = ellipsize(paint, duration, maxWidth);
        int bgRight = padLeft + coverWidth;
        int bgTop, centerY;
        // bgTop holds half the text height here. centerY puts the text center that far plus one
        // margin above the cover bottom.
        bgTop = measureTextHeight(smallTextSize) / 2;
        centerY = (coverHeight - margin) - bgTop;
        // The text is right-aligned to the cover edge with a 6 dp gap made of two margins.
        float xOfDuration = padLeft + coverWidth - paint.measureText(duration) - mediumMargin
                - tinyMargin;

        // The strip runs from x 0 to the cover's right edge, and from one margin above the text
        // top down to coverHeight.
        nameBackground.setBounds(0, centerY - bgTop - margin, bgRight, coverHeight);
        nameBackground.draw(canvas);

        paint.setColor(durationColor);
        paint.setTextSize(smallTextSize);
        canvas.drawText(duration, (int) xOfDuration, centerY + baseOffsetSmall, paint);
    }

    private void drawTitle(Canvas canvas) {
        if (videoInfo == null || TextUtils.isEmpty(videoInfo.getTitle())) {
            return;
        }
        String title = videoInfo.getTitle();
        int maxWidth = textMaxWidth;

        int h16 = measureTextHeight(playCountTextSize);
        int h14 = measureTextHeight(titleTextSize);

        // The text block's height estimate used to center the title vertically beside the cover,
        // shifted up by a fixed 15 px.
        int infoBlockHeight = margin + h14 + h14 + largeMargin + h16;
        int titleX = padLeft + coverWidth + titleInset;
        int titleY = getPaddingTop() + (coverHeight - infoBlockHeight) / 2 + h14 / 2 - 15;
        paint.setColor(videoInfo.isPlaying() ? playingTitleColor : titleColor);
        paint.setTextSize(titleTextSize);
        if (titleLayoutMode == 2) {
            // first line is cut without dots, the rest goes to a second line
            String text1 = ellipsizeText(false, paint, title, maxWidth);
            canvas.drawText(text1, titleX, titleY + baseOffsetMedium, paint);
            // text1 is a prefix of the title, so it is found at index 0 and text2 is exactly the
            // characters not yet drawn. If text1 is the whole title, text2 is empty and nothing is
            // drawn.
            int index = title.indexOf(text1);
            if (index < 0) {
                return;
            }
            String text2 = title.substring(index + text1.length());
            text2 = ellipsizeText(true, paint, text2, maxWidth);
            canvas.drawText(text2, titleX, titleY + baseOffsetMedium + margin
                    + h14, paint);
        } else {
            title = ellipsize(paint, title, maxWidth);
            canvas.drawText(title, titleX, titleY + baseOffsetMedium, paint);
        }
    }

    private void drawPlayCount(Canvas canvas) {
        if (videoInfo == null || TextUtils.isEmpty(videoInfo.getPlayCount())) {
            return;
        }

        // Prefixes a fixed label to the count; the whole string is shortened to the column width.
        String count = "播放次数 " + videoInfo.getPlayCount();
        int maxWidth = textMaxWidth;

        int h12 = measureTextHeight(playCountTextSize);
        int h14 = measureTextHeight(titleTextSize);

        int infoBlockHeight = mediumMargin + h12 + titleInset + h14 + h14;
        // Centers the estimated block in the view height, then places the count near its bottom,
        // moved down by a fixed 20 px.
        int infoBlockTop = padTop + (viewHeight - infoBlockHeight) / 2;
        int start = padLeft + coverWidth + titleInset;
        int bottom = infoBlockTop + infoBlockHeight - h12 / 2 + 20;
        count = ellipsize(paint, count, maxWidth);
        int playCountY = bottom + baseOffsetMedium;
        paint.setColor(playCountColor);
        paint.setTextSize(playCountTextSize);
        canvas.drawText(count, start, playCountY, paint);
    }

    private String ellipsize(Paint paint, String text, int maxWidth) {
        return ellipsizeText(true, paint, text, maxWidth);
    }

    /**
     * withTrail chooses whether "..." is appended and counted in the width. Text that fits, and
     * zero width, are returned unchanged.
     */
    private String ellipsizeText(boolean withTrail, Paint paint, String text, int maxWidth) {
        if (text == null || text.length() == 0
                || maxWidth == 0) {
            return text;
        }
        char[] chars = text.toCharArray();
        int length = chars.length;
        float width = paint.measureText(chars, 0, length);
        if (width > maxWidth) {
            float tWidth = paint.measureText(ellipsis);
            // Once the text is too wide, at least one character is dropped. Then characters come
            // off one by one, never below one character, until the text plus the trailing dots
            // fit. For example, with maxWidth 100 and dots 12 px wide, the loop stops at the first
            // prefix no wider than 88 px.
            length--;
            width = paint.measureText(chars, 0, length);
            while (length > 1 && width + (withTrail ? tWidth : 0) > maxWidth) {
                length--;
                width = paint.measureText(chars, 0, length);
            }
            return new String(chars, 0, length) + (withTrail ? ellipsis : "");
        } else {
            return text;
        }
    }

    private int measureTextHeight(int speciSize) {
        if (paint == null || paint.getFontMetrics() == null) {
            return 0;
        }
        // This leaves the paint at the measured size, so callers set their own text size again
        // before drawing.
        paint.setTextSize(speciSize);
        // The full line height from ascent to descent at the given size.
        return (int) (paint.getFontMetrics().descent - paint.getFontMetrics().ascent);
    }

    private void loadCover(String url) {
        // don't use old bitmap anymore
        coverBitmap = null;
        if (imageRequest != null) {
            // Cancels the previous request so its response cannot replace the cover for the new
            // bean.
            imageRequest.cancelRequest();
            imageRequest = null;
        }
        // Passes the current view width and cover height along with the URL.
        imageRequest = ImageLoader.getInstance().get(url, viewWidth, coverHeight, new ImageLoader.ImageListener() {
            @Override
            public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                coverBitmap = response.getBitmap();
                if (coverBitmap != null) {
                    // The shader is rebuilt only for a non-null bitmap; with a null bitmap,
                    // drawCover keeps using the default.
                    coverShader = new BitmapShader(coverBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                }
                // A response that arrives later fades in from 0. A response delivered immediately,
                // as from a cache, is shown at full opacity right away.
                if (!isImmediate) {
                    coverAlpha = 0f;
                    if (getVisibility() == View.VISIBLE) {
                        startAnimation(fadeAnimation);
                    }
                } else {
                    coverAlpha = 1f;
                }
                invalidate();
            }

            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility != View.VISIBLE) {
            setAnimation(null);
        } else {
            if (coverAlpha < 1) {
                coverAlpha = 1f;
            }
        }
    }

}
