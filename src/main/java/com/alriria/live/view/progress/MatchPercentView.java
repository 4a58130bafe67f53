/*
 * Draws a thin horizontal bar, centred vertically, split into three segments: a red segment from
 * the left edge to W*percent, a grey segment of width W*secondaryPercent after it, and a blue
 * remainder up to the right edge, where W is the measured width. onDraw paints the segments in
 * that order and then up to six text labels above and below the bar. White triangles at the inner
 * boundaries cut slanted gaps between segments. In min mode, setPercents stores raw fractions that
 * updateScaledPercents rescales once onMeasure has supplied the width, so setIsMinPercent must be
 * called before setPercents.
 */
package com.alriria.live.view.progress;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.lib.basic.utils.ScreenUtils2;

public class MatchPercentView extends View {
    /**
     * Height of the bar in pixels; onMeasure centres a band of this height vertically in the view.
     */
    private static final int barThickness = ScreenUtils2.dip2px(7);
    /**
     * Minimum width, in pixels, that min mode reserves for each of the three segments; see
     * updateScaledPercents.
     */
    private static final int edgeInset = ScreenUtils2.dip2px(30);

    /**
     * Radii as x,y pairs for top-left, top-right, bottom-right and bottom-left, in the order
     * Path.addRoundRect takes them. This array rounds only the two left corners, rightCorners only
     * the two right ones, fullCorners all four and noCorners none.
     */
    private float[] leftCorners = {50, 50, 0, 0, 0, 0, 50, 50};
    private float[] rightCorners = {0, 0, 50, 50, 50, 50, 0, 0};
    private float[] fullCorners = {50, 50, 50, 50, 50, 50, 50, 50};
    private float[] noCorners = {0, 0, 0, 0, 0, 0, 0, 0};

    private int primaryColor = Color.parseColor("#FF4A4A");
    private int greyColor = Color.parseColor("#999999");
    private int blueColor = Color.parseColor("#1F8AE5");
    /**
     * Horizontal extent of each white triangle at a segment boundary; the segment ending there
     * cuts its lower-right corner and the one starting there cuts its upper-left corner, giving a
     * slanted white gap.
     */
    private int tipWidth = ScreenUtils2.dip2px(4);

    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private Path path = new Path();

    private float percent = -1;             // -1 means nothing is drawn
    /**
     * Width of the grey segment as a fraction of the view width, starting where the red segment
     * ends; 0 skips the grey segment.
     */
    private float secondaryPercent = 0;
    private boolean minMode = false;              // true: percents are rescaled so every segment keeps a minimum width
    /**
     * Fractions exactly as passed to setPercents in min mode; percent and secondaryPercent are
     * derived from them by updateScaledPercents.
     */
    private float rawPercent = 0;
    private float rawSecondaryPercent = 0;

    private String leftTopText;
    private String leftBottomText;
    private String rightTopText;
    private String rightBottomText;
    private String centerTopText;
    private String centerBottomText;
    private int textSizeLarge = ScreenUtils2.sp2px(12);
    private int textSizeSmall = ScreenUtils2.sp2px(11);
    private int textGap = ScreenUtils2.dip2px(2);

    /**
     * Cached by onMeasure; barTop is the y of the bar's top edge, and all drawing and min-mode
     * scaling read these values.
     */
    private int viewWidth, viewHeight, barTop;

    public MatchPercentView(Context context) {
        super(context);
    }

    public MatchPercentView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public MatchPercentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    @TargetApi(21)
    public MatchPercentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Each scaled fraction is (inset + (W - 3*inset)*raw)/W. With W = 300 px and inset = 30 px,
     * raw 0 gives 0.1 and raw 0.5 gives (30 + 105)/300 = 0.45. Raw values summing to 1 give a
     * combined 0.9, leaving 30 px of blue, so every segment keeps at least the inset.
     */
    private void updateScaledPercents() {
        if (!minMode) {
            return;
        }
        // Before the first measure the width is 0, so the scaled fields keep their previous values
        // until onMeasure calls this again.
        if (viewWidth <= 0) {
            return;
        }
        percent = (edgeInset + (viewWidth - edgeInset * 3) * rawPercent) / viewWidth;
        secondaryPercent = (edgeInset + (viewWidth - edgeInset * 3) * rawSecondaryPercent) / viewWidth;
    }

    /**
     * Grey segment from W*percent to W*(percent + secondaryPercent). The branch decides which ends
     * are rounded: full width rounds all four corners, a start at the left edge rounds the left
     * pair, an end at exactly 1 rounds the right pair, and a middle segment has square ends with a
     * white triangle on each. All tests are exact float equality.
     */
    private void drawSecondaryBar(Canvas canvas) {
        if (percent == -1) {
            return;
        }
        if (secondaryPercent == 0) {
            return;
        }
        if (secondaryPercent == 1) {
            path.reset();
            path.addRoundRect(new RectF(0, barTop, viewWidth, barTop + barThickness), fullCorners, Path.Direction.CW);
            // Clipping to the same rounded path before filling keeps the anti-aliased fill inside
            // that outline; restore removes the clip so later segments are not cut by it.
            canvas.save();
            canvas.clipPath(path);
            paint.setColor(greyColor);
            canvas.drawPath(path, paint);
            canvas.restore();
        } else {
            if (percent == 0) {
                float pathRight = viewWidth * secondaryPercent;
                path.reset();
                path.addRoundRect(new RectF(0, barTop, pathRight, barTop + barThickness), leftCorners, Path.Direction.CW);
                canvas.save();
                canvas.clipPath(path);
                paint.setColor(greyColor);
                canvas.drawPath(path, paint);
                canvas.restore();
                // The triangle runs from (pathRight - tipWidth, bottom) up to (pathRight, top),
                // trimming the lower-right corner to give one half of the slanted gap.
                paint.setColor(Color.WHITE);
                path.reset();
                path.moveTo(pathRight, barTop);
                path.lineTo(pathRight, barTop + barThickness);
                path.lineTo(pathRight - tipWidth, barTop + barThickness);
                path.close();
                canvas.drawPath(path, paint);
            } else {
                // The grey segment reaches the right edge here, so drawRemainderBar draws nothing
                // and this segment takes the rounded right corners.
                if (percent + secondaryPercent == 1) {
                    float pathLeft = viewWidth * percent;
                    path.reset();
                    path.addRoundRect(new RectF(pathLeft, barTop, viewWidth, barTop + barThickness), rightCorners, Path.Direction.CCW);
                    canvas.save();
                    canvas.clipPath(path);
                    paint.setColor(greyColor);
                    canvas.drawPath(path, paint);
                    canvas.restore();
                    // Trims the upper-left corner at the segment's start, matching the lower-right
                    // triangle at the end of the red segment.
                    paint.setColor(Color.WHITE);
                    path.reset();
                    path.moveTo(pathLeft, barTop);
                    path.lineTo(pathLeft + tipWidth, barTop);
                    path.lineTo(pathLeft, barTop + barThickness);
                    path.close();
                    canvas.drawPath(path, paint);
                } else {
                    // Middle case: red lies to the left and blue to the right, so both ends are
                    // square and each gets a white triangle.
                    float pathLeft = viewWidth * percent;
                    float pathRight = viewWidth * (percent + secondaryPercent);
                    path.reset();
                    path.addRoundRect(new RectF(pathLeft, barTop, pathRight, barTop + barThickness), noCorners, Path.Direction.CCW);
                    canvas.save();
                    canvas.clipPath(path);
                    paint.setColor(greyColor);
                    canvas.drawPath(path, paint);
                    canvas.restore();
                    paint.setColor(Color.WHITE);
                    // start tip
                    path.reset();
                    path.moveTo(pathLeft, barTop);
                    path.lineTo(pathLeft + tipWidth, barTop);
                    path.lineTo(pathLeft, barTop + barThickness);
                    path.close();
                    canvas.drawPath(path, paint);
                    // end tip
                    path.reset();
                    path.moveTo(pathRight, barTop);
                    path.lineTo(pathRight, barTop + barThickness);
                    path.lineTo(pathRight - tipWidth, barTop + barThickness);
                    path.close();
                    canvas.drawPath(path, paint);
                }
            }
        }
    }

    /**
     * Red segment from the left edge to W*percent. A percent of 0 draws nothing and exactly 1
     * fills the whole bar with all corners rounded; otherwise the left corners are rounded and a
     * white triangle slants the right end.
     */
    private void drawPrimaryBar(Canvas canvas) {
        if (percent == -1) {
            return;
        }
        if (percent == 0) {
            return;
        }
        if (percent == 1) {
            path.reset();
            path.addRoundRect(new RectF(0, barTop, viewWidth, barTop + barThickness), fullCorners, Path.Direction.CW);
            canvas.save();
            canvas.clipPath(path);
            paint.setColor(primaryColor);
            canvas.drawPath(path, paint);
            canvas.restore();
        } else {
            // Example: W = 300 and percent 0.45 put the right end at x = 135.
            float pathRight = viewWidth * percent;
            path.addRoundRect(new RectF(0, barTop, pathRight, barTop + barThickness), leftCorners, Path.Direction.CW);
            canvas.save();
            canvas.clipPath(path);
            paint.setColor(primaryColor);
            canvas.drawPath(path, paint);
            canvas.restore();
            paint.setColor(Color.WHITE);
            path.reset();
            path.moveTo(pathRight, barTop);
            path.lineTo(pathRight, barTop + barThickness);
            path.lineTo(pathRight - tipWidth, barTop + barThickness);
            path.close();
            canvas.drawPath(path, paint);
        }
    }

    /**
     * Blue segment from W*(percent + secondaryPercent) to the right edge. With both fractions 0 it
     * covers the whole bar with all corners rounded; with a sum of exactly 1 nothing is drawn.
     */
    private void drawRemainderBar(Canvas canvas) {
        if (percent == -1) {
            return;
        }
        if (percent + secondaryPercent == 0) {
            path.reset();
            path.addRoundRect(new RectF(0, barTop, viewWidth, barTop + barThickness), fullCorners, Path.Direction.CW);
            canvas.save();
            canvas.clipPath(path);
            paint.setColor(blueColor);
            canvas.drawPath(path, paint);
            canvas.restore();
            // A full-width bar has no inner boundary, so the start triangle is skipped.
            return;
        }
        if (percent + secondaryPercent == 1) {
            return;
        }
        // Example: W = 300, percent 0.45 and secondaryPercent 0.3 start the blue segment at x =
        // 225.
        float pathLeft = viewWidth * (percent + secondaryPercent);
        path.reset();
        path.addRoundRect(new RectF(pathLeft, barTop, viewWidth, barTop + barThickness), rightCorners, Path.Direction.CCW);
        canvas.save();
        canvas.clipPath(path);
        paint.setColor(blueColor);
        canvas.drawPath(path, paint);
        canvas.restore();

        paint.setColor(Color.WHITE);
        path.reset();
        path.moveTo(pathLeft, barTop);
        path.lineTo(pathLeft + tipWidth, barTop);
        path.lineTo(pathLeft, barTop + barThickness);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Top texts sit with their descent textGap above the bar, and bottom texts with their ascent
     * textGap below it. The left pair is red and left-aligned, the right pair blue and
     * right-aligned, and the centre pair grey in the smaller size. Null or empty strings are
     * skipped.
     */
    private void drawLabels(Canvas canvas) {
        if (this.percent == -1) {
            return;
        }
        paint.setColor(primaryColor);
        paint.setTextSize(textSizeLarge);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        if (!TextUtils.isEmpty(leftTopText)) {
            canvas.drawText(leftTopText, 0, barTop - textGap - fontMetrics.descent, paint);
        }
        if (!TextUtils.isEmpty(leftBottomText)) {
            // ascent is negative, so subtracting it lowers the baseline by the text's height above
            // the baseline, keeping the glyph tops textGap below the bar.
            canvas.drawText(leftBottomText, 0, barTop + barThickness + textGap - (int) fontMetrics.ascent, paint);
        }
        paint.setColor(blueColor);
        // The large-size metrics read above still apply, because only the colour has changed.
        if (!TextUtils.isEmpty(rightTopText)) {
            float labelWidth = paint.measureText(rightTopText);
            // x = W - labelWidth aligns the end of the text with the view's right edge.
            canvas.drawText(rightTopText, viewWidth - labelWidth, barTop - textGap - fontMetrics.descent, paint);
        }
        if (!TextUtils.isEmpty(rightBottomText)) {
            float labelWidth = paint.measureText(rightBottomText);
            canvas.drawText(rightBottomText, viewWidth - labelWidth, barTop + barThickness + textGap - (int) fontMetrics.ascent, paint);
        }
        paint.setColor(greyColor);
        paint.setTextSize(textSizeSmall);
        Paint.FontMetrics smallFontMetrics = paint.getFontMetrics();
        if (!TextUtils.isEmpty(centerTopText)) {
            float textWidth = paint.measureText(centerTopText);
            // In min mode the top centre text is centred over the grey segment. With W = 300,
            // percent 0.45, secondaryPercent 0.3 and a 40 px text, x = 135 + (90 - 40)/2 = 160.
            if (minMode) {
                float barStart = viewWidth * percent + (viewWidth * secondaryPercent - textWidth) / 2;
                canvas.drawText(centerTopText, barStart, barTop - textGap - smallFontMetrics.descent, paint);
            } else {
                canvas.drawText(centerTopText, (viewWidth - textWidth) / 2, barTop - textGap - smallFontMetrics.descent, paint);
            }
        }
        if (!TextUtils.isEmpty(centerBottomText)) {
            float textWidth = paint.measureText(centerBottomText);
            // The bottom centre text is always centred on the whole view, even in min mode.
            canvas.drawText(centerBottomText, (viewWidth - textWidth) / 2, barTop + barThickness + textGap - (int) smallFontMetrics.ascent, paint);
        }
    }

    private void initPaint() {
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * Only changes how later setPercents calls store their arguments; values already set are
     * neither rescaled nor redrawn.
     */
    public void setIsMinPercent(boolean isMinPercent) {
        this.minMode = isMinPercent;
    }

    /**
     * Sets the red fraction directly, without rescaling; in min mode the next onMeasure replaces
     * it with the value derived from the stored raw fraction.
     */
    public void setPercent(float percent) {
        this.percent = percent;
        this.invalidate();
    }

    /**
     * Expects fractions of the view width whose sum is at most 1, so the three segments fit. In
     * min mode the scaled values appear only once a width is known; the redraw is requested either
     * way.
     */
    public void setPercents(float percent, float secondaryPercent) {
        if (this.minMode) {
            this.rawPercent = percent;
            this.rawSecondaryPercent = secondaryPercent;
            updateScaledPercents();
        } else {
            this.percent = percent;
            this.secondaryPercent = secondaryPercent;
        }
        this.invalidate();
    }

    public void setLabels(String leftTopText, String leftBottomText, String rightTopText, String rightBottomText, String centerTopText, String centerBottomText) {
        this.leftTopText = leftTopText;
        this.leftBottomText = leftBottomText;
        this.rightTopText = rightTopText;
        this.rightBottomText = rightBottomText;
        this.centerTopText = centerTopText;
        this.centerBottomText = centerBottomText;
        this.invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawPrimaryBar(canvas);
        drawSecondaryBar(canvas);
        drawRemainderBar(canvas);
        drawLabels(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The cached size feeds all drawing, and the scaled percents are recomputed so that a
        // resize in min mode needs no new setPercents call.
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        // Integer division: a height of 41 and a thickness of 7 give barTop = 20 - 3 = 17.
        barTop = viewHeight / 2 - barThickness / 2;
        updateScaledPercents();
    }
}
