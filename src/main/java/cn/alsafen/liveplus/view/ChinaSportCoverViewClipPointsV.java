/*
 * Draws a video card: a 16:9 cover image clipped to a rounded, bordered rectangle, a playing icon
 * in its top right corner, the total time on a background strip along the cover's bottom, and the
 * title below in one or two lines. bindVideo stores the bean and starts a cover request through
 * ImageLoader. The response stores the bitmap and a shader for it, and CoverFadeAnimation fades it
 * in through animProgress, which onDraw uses as the paint alpha. onMeasure sets coverHeight and
 * the title line count, and onSizeChanged caches the size, padding and cover rectangle that every
 * draw step reads.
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
import cn.alsafen.liveplus.bean.ChinaSportVideoPointsListBean;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.lib.basic.utils.ScreenUtils2;

public class ChinaSportCoverViewClipPointsV extends View {
    /**
     * Bound video; while null, the title, total time and playing icon are skipped.
     */
    private ChinaSportVideoPointsListBean videoInfo;

    private Drawable leftBadge;
    private Drawable playingIcon;
    private Drawable nameBackground;
    private Paint paint;

    /**
     * Stays null until a load succeeds; while null, drawCover paints defaultCover instead.
     */
    private Bitmap coverBitmap;
    private Bitmap defaultCover;

    // Pending cover request, cancelled before a new one is started
    private ImageLoader.ImageContainer loadRequest;

    private int viewWidth;
    private int viewHeight;
    private int coverHeight;
    /**
     * coverRect is the cover area, set in onSizeChanged; clipRect is the whole padded content
     * area, rebuilt on every draw and reused by drawBorder.
     */
    private RectF coverRect = new RectF();
    private RectF clipRect = new RectF();
    /**
     * Fade progress from 0 to 1; onDraw turns it into paint alpha 0 to 255 while a cover bitmap
     * exists.
     */
    private float animProgress;

    private int contentLeft;
    private int contentRight;
    private int contentTop;
    private int contentBottom;

    private int timeColor;
    private int borderColor;
    private int normalTitleColor;
    private int playingTitleColor;
    private int pressedColor;

    private int textGap = ScreenUtils2.dip2px(2.0F);
    private int titlePadding = ScreenUtils2.dip2px(4.0F);
    private int smallPadding = ScreenUtils2.dip2px(5.0F);
    private int bottomPadding = ScreenUtils2.dip2px(7.0F);
    /**
     * Offset from a line's vertical centre to its baseline, -(ascent + descent) / 2; with ascent
     * -30 and descent 8 that is 11 px below the centre.
     */
    private int timeBaseline;
    private int titleBaseline;

    private Matrix shaderMatrix;
    private BitmapShader coverShader;
    private BitmapShader defaultShader;
    private Path clipPath = new Path();
    private int borderWidth = ScreenUtils2.dip2px(2.0F);
    private int cornerRadius = ScreenUtils2.dip2px(5.0F);

    private int timeTextSize = ScreenUtils2.sp2px(11.0F);
    private int titleTextSize = ScreenUtils2.sp2px(14.0F);

    private CoverFadeAnimation fadeInAnimation = new CoverFadeAnimation();
    /**
     * 1 or 2, chosen in onMeasure from the title's measured width and read by drawTitle.
     */
    private int titleLines = 1;
    private String ellipsis = "...";

    public ChinaSportCoverViewClipPointsV(Context context) {
        super(context);
        initPaints(context);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Saves the canvas; the matching restore is at the end of onDraw, so every later draw step is
     * clipped to the rounded content area.
     */
    private void clipToCover(Canvas canvas) {
        canvas.save();
        clipPath.reset();
        clipRect.set(contentLeft, contentTop, viewWidth - contentRight, viewHeight - contentBottom);
        clipPath.addRoundRect(clipRect, cornerRadius, cornerRadius, Path.Direction.CW);
        canvas.clipPath(clipPath);
    }

    /**
     * The shader matrix maps bitmap pixels into canvas coordinates, so both branches add
     * contentLeft and contentTop after centring. The default cover is scaled to the cover width. A
     * loaded cover is scaled to fill and centred, cropping the overflow: a 400x200 bitmap in a
     * 320x180 rect is wider in ratio, so scale = 180/200 = 0.9, width 360, shifted by (320 - 360)
     * / 2 = -20.
     */
    private void drawCover(Canvas canvas) {
        if (coverBitmap == null) {
            float scale = coverRect.width() / defaultCover.getWidth();
            shaderMatrix.reset();
            shaderMatrix.setScale(scale, scale);
            shaderMatrix.postTranslate((coverRect.width() - defaultCover.getWidth() * scale) / 2 + contentLeft, (coverRect.height() - defaultCover.getHeight() * scale) / 2 + contentTop);
            defaultShader.setLocalMatrix(shaderMatrix);
            paint.setShader(defaultShader);
            canvas.drawRect(coverRect, paint);
        } else {
            float scale;
            if (coverBitmap.getWidth() / (float) coverBitmap.getHeight() > coverRect.width() / coverRect.height()) {
                scale = coverRect.height() / coverBitmap.getHeight();
            } else {
                scale = coverRect.width() / coverBitmap.getWidth();
            }
            shaderMatrix.reset();
            shaderMatrix.setScale(scale, scale);
            shaderMatrix.postTranslate((coverRect.width() - coverBitmap.getWidth() * scale) / 2 + contentLeft, (coverRect.height() - coverBitmap.getHeight() * scale) / 2 + contentTop);
            coverShader.setLocalMatrix(shaderMatrix);
            paint.setShader(coverShader);
            canvas.drawRect(coverRect, paint);
        }
        // Clears the shader so the text drawn afterwards is filled with plain colour, not the
        // bitmap.
        paint.setShader(null);
    }

    private void drawBadge(Canvas canvas) {
        int right = contentLeft + cornerRadius;
        leftBadge.setBounds(right, contentTop, right + leftBadge.getIntrinsicWidth(), contentTop + leftBadge.getIntrinsicHeight());
        leftBadge.draw(canvas);
    }

    private void drawTotalTimes(Canvas canvas) {
        if (videoInfo != null && !TextUtils.isEmpty(videoInfo.getTotalTimes())) {
            paint.setColor(timeColor);
            paint.setTextSize(timeTextSize);
            String totalTime = videoInfo.getTotalTimes();
            // Available width is the content width minus a smallPadding on each side.
            totalTime = ellipsizeWithDots(paint, totalTime, viewWidth - contentLeft - smallPadding - smallPadding - contentRight);
            int right = viewWidth - contentRight;
            // The text is centred one smallPadding plus half a line height above the cover bottom.
            int centerY = coverHeight - smallPadding - measureTextHeight(timeTextSize) / 2;
            // The text is right-aligned: its left edge sits smallPadding plus textGap left of the
            // content's right edge.
            int left = (int) (right - smallPadding - paint.measureText(totalTime) - textGap);
            // The background strip spans the full view width, from smallPadding above the text to
            // the cover bottom.
            nameBackground.setBounds(0, centerY - measureTextHeight(timeTextSize) / 2 - smallPadding, viewWidth, coverHeight);
            nameBackground.draw(canvas);
            canvas.drawText(totalTime, left, centerY + timeBaseline, paint);
        }
    }


    private void drawPlayingIcon(Canvas canvas) {
        if (videoInfo == null) {
            return;
        }
        // Inset by cornerRadius from the right and titlePadding from the top, keeping the icon
        // clear of the rounded corner.
        int right = viewWidth - contentRight - cornerRadius;
        int top = contentTop + titlePadding;
        if (videoInfo.isPlaying()) {
            playingIcon.setBounds(right - playingIcon.getIntrinsicWidth(), top, right, top + playingIcon.getIntrinsicHeight());
            playingIcon.draw(canvas);
        }
    }

    private void drawPressedOverlay(Canvas canvas) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP && isPressed()) {
            paint.setShader(null);
            paint.setColor(pressedColor);
            canvas.drawRect(0, 0, viewWidth, viewHeight, paint);
        }
    }

    /**
     * Uses clipRect as set by clipToCover, so it must run after it; half the stroke falls outside
     * the clip and is cut off. It leaves the paint in STROKE style, which onDraw resets to FILL.
     */
    private void drawBorder(Canvas canvas) {
        paint.setColor(borderColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderWidth);
        canvas.drawRoundRect(clipRect, cornerRadius, cornerRadius, paint);
    }

    private void drawTitle(Canvas canvas) {
        if (videoInfo != null && !TextUtils.isEmpty(videoInfo.getTitle())) {
            paint.setColor(videoInfo.isPlaying() ? playingTitleColor : normalTitleColor);
            paint.setTextSize(titleTextSize);
            String title = videoInfo.getTitle();
            int maxWidth = viewWidth - contentLeft - titlePadding - titlePadding - contentRight;
            // The first line's vertical centre sits smallPadding plus half a line height below the
            // cover.
            int baseTopMargin = coverHeight + smallPadding + measureTextHeight(titleTextSize) / 2;
            if (titleLines == 2) {
                // Without dots, ellipsize returns the title itself or a prefix of it, cut to fit
                // the width.
                final String line1 = ellipsize(false, paint, title, maxWidth);
                final int x = contentLeft + titlePadding;
                int y = baseTopMargin + titleBaseline;
                canvas.drawText(line1, x, y, paint);

                // The second line continues after the part drawn on the first line
                final int start = title.indexOf(line1);
                if (start < 0) {
                    return;
                }
                final String line2 = ellipsize(true, paint, title.substring(start + line1.length()), maxWidth);
                // The second baseline is one line height plus smallPadding lower.
                y += (measureTextHeight(titleTextSize) + smallPadding);
                canvas.drawText(line2, x, y, paint);
            } else {
                title = ellipsizeWithDots(paint, title, maxWidth);
                paint.measureText(title);
                int x = contentLeft + titlePadding;
                int y = baseTopMargin + titleBaseline;
                canvas.drawText(title, x, y, paint);
            }
        }
    }

    // Fades the loaded cover in by driving animProgress from 0 to 1
    private class CoverFadeAnimation extends Animation {
        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            animProgress = interpolatedTime;
            ChinaSportCoverViewClipPointsV.this.invalidate();
        }

        @Override
        public void initialize(int width, int height, int parentWidth, int parentHeight) {
            super.initialize(width, height, parentWidth, parentHeight);
            setDuration(500);
        }
    }

    /**
     * Height is descent minus ascent. It leaves the paint's text size set to textSize, so callers
     * should pass the size they are drawing with.
     */
    private int measureTextHeight(int textSize) {
        if (paint == null || paint.getFontMetrics() == null) return 0;
        paint.setTextSize(textSize);
        return (int) (paint.getFontMetrics().descent - paint.getFontMetrics().ascent);
    }

    /**
     * Runs from each constructor. The two baselines are computed once here, each at its own text
     * size.
     */
    private void initPaints(Context context) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        defaultCover = ImageLoader.getInstance().decodeResource(context, R.drawable.cba_default_video_cover);
        defaultShader = new BitmapShader(defaultCover, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
        shaderMatrix = new Matrix();
        timeColor = Color.parseColor("#FFFFFF");
        normalTitleColor = Color.parseColor("#333333");
        playingTitleColor = Color.parseColor("#FF5038");
        borderColor = Color.parseColor("#E5E5E5");
        pressedColor = Color.parseColor("#32000000");
        paint.setTextSize(timeTextSize);
        Paint.FontMetrics fm = paint.getFontMetrics();
        timeBaseline = -(int) (fm.ascent + fm.descent) / 2;
        paint.setTextSize(titleTextSize);
        fm = paint.getFontMetrics();
        titleBaseline = -(int) (fm.ascent + fm.descent) / 2;
        nameBackground = getResources().getDrawable(R.drawable.chinasport_cover_name_bg);
        playingIcon = getResources().getDrawable(R.drawable.lp_chinasport_playing);
        // From Lollipop on, the theme's borderless selectable background supplies the press
        // feedback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            TypedValue outValue = new TypedValue();
            getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, outValue, true);
            setBackgroundResource(outValue.resourceId);
        }
        // Clickable, so touches change the pressed state and call setPressed.
        setClickable(true);
    }

    /**
     * Clears the current bitmap so the default cover shows until the response arrives, and cancels
     * any earlier request so its response cannot replace the new one. The request asks for at most
     * viewWidth by coverHeight.
     */
    private void loadCover(String coverImgUrl) {
        coverBitmap = null;
        if (loadRequest != null) {
            loadRequest.cancelRequest();
            loadRequest = null;
        }
        loadRequest = ImageLoader.getInstance().get(coverImgUrl, viewWidth, coverHeight, new ImageLoader.ImageListener() {
            @Override
            public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                // A null bitmap leaves the default cover in place; only a non-null one gets a
                // shader.
                coverBitmap = response.getBitmap();
                if (coverBitmap != null) {
                    coverShader = new BitmapShader(coverBitmap, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
                }
                // A delayed response fades in from 0, but only while the view is visible. An
                // immediate one is shown at full alpha.
                if (!isImmediate) {
                    animProgress = 0f;
                    if (getVisibility() == View.VISIBLE) {
                        startAnimation(fadeInAnimation);
                    }
                } else {
                    animProgress = 1f;
                }
                invalidate();
            }

            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
    }

    private String ellipsizeWithDots(Paint p, String s, int width) {
        return ellipsize(true, p, s, width);
    }


    // Cuts the text to fit the width, optionally appending the ellipsis
    private String ellipsize(boolean withDots, Paint p, String s, int width) {
        if (s == null || s.length() == 0 || width == 0) {
            return s;
        }

        char[] chars = s.toCharArray();
        int charsNum = chars.length;

        float textWidth = p.measureText(chars, 0, charsNum);
        if (textWidth <= width) {
            return s;
        }
        float ellipsisDotsWidth = p.measureText(ellipsis);
        // One character is removed before the loop, so any text that is too wide loses at least
        // one.
        float w = p.measureText(chars, 0, --charsNum);
        while (charsNum > 1 && w + (withDots ? ellipsisDotsWidth : 0) > width) {
            w = p.measureText(chars, 0, --charsNum);
        }
        return new StringBuilder().append(new String(chars, 0, charsNum)).append(withDots ? ellipsis : "").toString();
    }

    /**
     * A null video clears the cover and returns without invalidating. A new load starts only when
     * no request exists, the URL differs, or the view holds no cover. Otherwise an
     * unfinished fade is restarted.
     */
    public void bindVideo(ChinaSportVideoPointsListBean video) {
        videoInfo = video;
        if (videoInfo == null) {
            coverBitmap = null;
            return;
        } else {
            // A missing URL becomes an empty string so that the comparison with the request URL
            // below never sees null.
            final String coverImgUrl = (TextUtils.isEmpty(videoInfo.getCoverImgUrl()) ? "" : videoInfo.getCoverImgUrl());
            if (loadRequest == null || !loadRequest.getRequestUrl().equals(coverImgUrl) || coverBitmap == null) {
                loadCover(coverImgUrl);
            } else {
                if (animProgress != 1f && getVisibility() == View.VISIBLE) {
                    startAnimation(fadeInAnimation);
                }
            }
        }
        // The title may now need a different number of lines, which only onMeasure decides, so a
        // new layout is requested.
        requestLayout();
        invalidate();
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        // Redraws so the pressed state is shown.
        invalidate();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Hiding the view drops any running fade; showing it again skips an unfinished fade to
        // full alpha.
        if (visibility != View.VISIBLE) {
            setAnimation(null);
        } else if (animProgress < 1f) {
            animProgress = 1f;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        clipToCover(canvas);
        drawBorder(canvas);
        paint.setShader(null);
        if (coverBitmap != null) {
            paint.setAlpha((int) (animProgress * 255));
        }
        paint.setStyle(Paint.Style.FILL);
        drawCover(canvas);
        drawPlayingIcon(canvas);
        drawTotalTimes(canvas);
        drawTitle(canvas);
        canvas.restore();
    }

    public ChinaSportCoverViewClipPointsV(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChinaSportCoverViewClipPointsV(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaints(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWith = getMeasuredWidth();
        // Cover keeps a 16:9 ratio
        coverHeight = (measuredWith - getPaddingLeft() - getPaddingRight()) * 9 / 16;
        int desiredWith = measuredWith - getPaddingLeft() - titlePadding - titlePadding - getPaddingRight();
        final int titleDesiredWith = videoInfo == null || videoInfo.getTitle() == null ? 0 : (int) paint.measureText(videoInfo.getTitle());
        // The title takes two lines when its measured width exceeds the width left after padding
        // on each side.
        final int layoutTitleLines = titleDesiredWith > desiredWith ? 2 : 1;
        titleLines = layoutTitleLines;

        // Room for two title lines is always reserved
        int desiredHeight = measureTextHeight(titleTextSize);
        // Padding, the cover, and each of two lines with a smallPadding above it, plus
        // bottomPadding.
        desiredHeight = getPaddingTop() + coverHeight + smallPadding + desiredHeight + smallPadding + desiredHeight + bottomPadding + getPaddingBottom();
        setMeasuredDimension(measuredWith, desiredHeight);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        viewWidth = w;
        viewHeight = h;
        contentLeft = getPaddingLeft();
        contentRight = getPaddingRight();
        contentTop = getPaddingTop();
        contentBottom = getPaddingBottom();
        coverRect.set(contentLeft, contentTop, viewWidth - contentRight, contentTop + coverHeight);
    }
}
