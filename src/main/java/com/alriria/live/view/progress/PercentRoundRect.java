/*
 * Fills the whole view with a horizontal bar of up to three segments: a red primary from the left
 * edge to W*percent, a second red segment of width W*secondaryPercent after it, and a blue
 * remainder up to the right edge. onDraw first refreshes the cached size from the measured size.
 * It then calls drawPrimaryBar, drawOverlayBar and drawRemainderBar in that order, and white
 * triangles at segment boundaries mark slanted divisions. Fractions come from setPercents or
 * setPercent.
 */
package com.alriria.live.view.progress;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.lib.basic.utils.ScreenUtils2;

public class PercentRoundRect extends View {
    private Paint paint;
    private Path path;
    /**
     * Corner radii as x,y pairs in the order top-left, top-right, bottom-right, bottom-left;
     * leftCorners rounds the two left corners, rightCorners the two right ones, fullCorners all
     * four and noCorners none.
     */
    private float[] leftCorners = {50, 50, 0, 0, 0, 0, 50, 50};
    private float[] rightCorners = {0, 0, 50, 50, 50, 50, 0, 0};
    private float[] fullCorners = {50, 50, 50, 50, 50, 50, 50, 50};
    private float[] noCorners = {0, 0, 0, 0, 0, 0, 0, 0};

    private int primaryColor = Color.parseColor("#FF4A4A");
    /**
     * Same colour as the primary, so the first two segments are told apart only by the white
     * triangles between them.
     */
    private int secondaryColor = Color.parseColor("#FF4A4A");
    private int remainderColor = Color.parseColor("#1F8AE5");
    private int tipWidth = ScreenUtils2.dip2px(4);

    /**
     * -1 is the unset state: the three draw methods called from onDraw return at once, so the view
     * stays blank.
     */
    private float percent = -1;
    private float secondaryPercent = 0;

    /**
     * Refreshed from the measured size in onDraw and 0 until the first draw; every segment
     * position is a fraction of viewWidth.
     */
    private int viewWidth, viewHeight;

    public PercentRoundRect(Context context) {
        super(context);
        initPaint();
    }

    public PercentRoundRect(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public PercentRoundRect(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    @TargetApi(21)
    public PercentRoundRect(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPaint();
    }

    /**
     * Second segment from W*percent to W*(percent + secondaryPercent); a secondaryPercent of 0
     * draws nothing. Full width rounds all four corners, a start at the left edge rounds the left
     * pair, reaching the right edge rounds the right pair, and otherwise both ends are square.
     */
    private void drawOverlayBar(Canvas canvas) {
        if (percent == -1) {
            return;
        }
        if (secondaryPercent == 0) {
            return;
        }
        if (secondaryPercent == 1) {
            path.reset();
            path.addRoundRect(new RectF(0, 0, viewWidth, viewHeight), fullCorners, Path.Direction.CW);
            canvas.save();
            canvas.clipPath(path);
            paint.setColor(secondaryColor);
            canvas.drawPath(path, paint);
        } else {
            if (percent == 0) {
                // Example: W = 200 and secondaryPercent 0.25 end the segment at x = 50, where the
                // white triangle trims the lower-right corner.
                float pathRight = viewWidth * secondaryPercent;
                path.reset();
                path.addRoundRect(new RectF(0, 0, pathRight, viewHeight), leftCorners, Path.Direction.CW);
                canvas.save();
                canvas.clipPath(path);
                paint.setColor(secondaryColor);
                canvas.drawPath(path, paint);
                canvas.restore();
                paint.setColor(Color.WHITE);
                path.reset();
                path.moveTo(pathRight, 0);
                path.lineTo(pathRight, viewHeight);
                path.lineTo(pathRight - tipWidth, viewHeight);
                path.close();
                canvas.drawPath(path, paint);
            } else {
                // A sum reaching the right edge to the nearest pixel gives rounded right corners, and
                // drawRemainderBar draws nothing in that same case.
                if (Math.round(viewWidth * (percent + secondaryPercent)) >= viewWidth) {
                    // Example: W = 200, percent 0.6 and secondaryPercent 0.3999 give 199.98, which
                    // rounds to 200, so this branch is taken even though the exact sum is below 1.
                    float pathLeft = viewWidth * percent;
                    path.reset();
                    path.addRoundRect(new RectF(pathLeft, 0, viewWidth, viewHeight), rightCorners, Path.Direction.CCW);
                    canvas.save();
                    canvas.clipPath(path);
                    paint.setColor(secondaryColor);
                    canvas.drawPath(path, paint);
                    canvas.restore();
                    paint.setColor(Color.WHITE);
                    path.reset();
                    path.moveTo(pathLeft, 0);
                    path.lineTo(pathLeft + tipWidth, 0);
                    path.lineTo(pathLeft, viewHeight);
                    path.close();
                    canvas.drawPath(path, paint);
                } else {
                    // Middle case: only the start gets a triangle here; drawRemainderBar begins at
                    // the same right x and adds its own triangle there.
                    float pathLeft = viewWidth * percent;
                    float pathRight = viewWidth * (percent + secondaryPercent);
                    path.reset();
                    path.addRoundRect(new RectF(pathLeft, 0, pathRight, viewHeight), noCorners, Path.Direction.CCW);
                    canvas.save();
                    canvas.clipPath(path);
                    paint.setColor(secondaryColor);
                    canvas.drawPath(path, paint);
                    canvas.restore();
                    paint.setColor(Color.WHITE);
                    // start tip
                    path.reset();
                    path.moveTo(pathLeft, 0);
                    path.lineTo(pathLeft + tipWidth, 0);
                    path.lineTo(pathLeft, viewHeight);
                    path.close();
                    canvas.drawPath(path, paint);
                }
            }
        }
    }

    /**
     * Red segment from the left edge to W*percent. A percent of 0 draws nothing and exactly 1
     * fills the whole view with all corners rounded; otherwise the left corners are rounded and a
     * white triangle marks the right end.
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
            path.addRoundRect(new RectF(0, 0, viewWidth, viewHeight), fullCorners, Path.Direction.CW);
            canvas.save();
            canvas.clipPath(path);
            paint.setColor(primaryColor);
            canvas.drawPath(path, paint);
        } else {
            float pathRight = viewWidth * percent;
            path.addRoundRect(new RectF(0, 0, pathRight, viewHeight), leftCorners, Path.Direction.CW);
            canvas.save();
            canvas.clipPath(path);
            paint.setColor(primaryColor);
            canvas.drawPath(path, paint);
            // The triangle is drawn before restore, so it is still confined to the segment's clip.
            paint.setColor(Color.WHITE);
            path.reset();
            path.moveTo(pathRight, 0);
            path.lineTo(pathRight, viewHeight);
            path.lineTo(pathRight - tipWidth, viewHeight);
            path.close();
            canvas.drawPath(path, paint);
            canvas.restore();
        }
    }

    private void drawCombinedBar(Canvas canvas) {
        if (percent == -1) {
            return;
        }
        if (percent == 0) {
            if (secondaryPercent == 0) {
                drawFullRemainder(canvas);
                return;
            }
            float pathRight = viewWidth * secondaryPercent;
            path.addRoundRect(new RectF(0, 0, pathRight, viewHeight), leftCorners, Path.Direction.CW);
            canvas.save();
            canvas.clipPath(path);
            paint.setColor(secondaryColor);
            canvas.drawPath(path, paint);
            paint.setColor(Color.WHITE);
            path.reset();
            path.moveTo(pathRight, 0);
            path.lineTo(pathRight, viewHeight);
            path.lineTo(pathRight - tipWidth, viewHeight);
            path.close();
            canvas.drawPath(path, paint);
            canvas.restore();

            path.reset();
            path.addRoundRect(new RectF(pathRight, 0, viewWidth, viewHeight), rightCorners, Path.Direction.CCW);
            canvas.save();
            canvas.clipPath(path);
            paint.setColor(remainderColor);
            canvas.drawPath(path, paint);
            canvas.restore();

            paint.setColor(Color.WHITE);
            path.reset();
            path.moveTo(pathRight, 0);
            path.lineTo(pathRight + tipWidth, 0);
            path.lineTo(pathRight, viewHeight);
            path.close();
            canvas.drawPath(path, paint);
            return;
        }
        if (percent == 1) {
            drawFullPrimary(canvas);
            return;
        }
        if (secondaryPercent == 0) {
            drawSplitBar(canvas);
            return;
        }
        drawSplitBar(canvas);
    }

    private void drawSplitBar(Canvas canvas) {
        // primary bar
        float pathRight = viewWidth * percent;
        path.addRoundRect(new RectF(0, 0, pathRight, viewHeight), leftCorners, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(path);
        paint.setColor(primaryColor);
        canvas.drawPath(path, paint);
        paint.setColor(Color.WHITE);
        path.reset();
        path.moveTo(pathRight, 0);
        path.lineTo(pathRight, viewHeight);
        path.lineTo(pathRight - tipWidth, viewHeight);
        path.close();
        canvas.drawPath(path, paint);
        canvas.restore();

        // remainder bar
        path.reset();
        path.addRoundRect(new RectF(pathRight, 0, viewWidth, viewHeight), rightCorners, Path.Direction.CCW);
        canvas.save();
        canvas.clipPath(path);
        paint.setColor(remainderColor);
        canvas.drawPath(path, paint);
        canvas.restore();

        paint.setColor(Color.WHITE);
        path.reset();
        path.moveTo(pathRight, 0);
        path.lineTo(pathRight + tipWidth, 0);
        path.lineTo(pathRight, viewHeight);
        path.close();
        canvas.drawPath(path, paint);
    }

    private void drawFullPrimary(Canvas canvas) {
        path.addRoundRect(new RectF(0, 0, viewWidth, viewHeight), fullCorners, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(path);
        paint.setColor(primaryColor);
        canvas.drawPath(path, paint);
    }

    private void drawFullRemainder(Canvas canvas) {
        path.addRoundRect(new RectF(0, 0, viewWidth, viewHeight), fullCorners, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(path);
        paint.setColor(remainderColor);
        canvas.drawPath(path, paint);
    }


    /**
     * Remainder from W*(percent + secondaryPercent) to the right edge. Both fractions 0 give a
     * full remainder bar; a sum reaching the right edge to the nearest pixel leaves nothing.
     */
    private void drawRemainderBar(Canvas canvas) {
        if (percent == -1) {
            return;
        }
        if (percent + secondaryPercent == 0) {
            path.reset();
            path.addRoundRect(new RectF(0, 0, viewWidth, viewHeight), fullCorners, Path.Direction.CW);
            canvas.save();
            canvas.clipPath(path);
            paint.setColor(remainderColor);
            canvas.drawPath(path, paint);
            return;
        }
        // Example: W = 200 and a sum of 0.998 give 199.6, which rounds to 200, so no blue sliver
        // narrower than a pixel is drawn.
        if (Math.round(viewWidth * (percent + secondaryPercent)) >= viewWidth) {
            return;
        }
        // The white triangle drawn below trims the upper-left corner at this x and forms the
        // slanted division from the preceding segment.
        float pathLeft = viewWidth * (percent + secondaryPercent);
        path.reset();
        path.addRoundRect(new RectF(pathLeft, 0, viewWidth, viewHeight), rightCorners, Path.Direction.CCW);
        canvas.save();
        canvas.clipPath(path);
        paint.setColor(remainderColor);
        canvas.drawPath(path, paint);
        canvas.restore();

        paint.setColor(Color.WHITE);
        path.reset();
        path.moveTo(pathLeft, 0);
        path.lineTo(pathLeft + tipWidth, 0);
        path.lineTo(pathLeft, viewHeight);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Paint and path are created here rather than at declaration, so every constructor calls this
     * before any drawing.
     */
    private void initPaint() {
        path = new Path();
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * Fractions of the width; a sum of at most 1 keeps every segment inside the view. Each call
     * requests a redraw.
     */
    public void setPercents(float percent, float secondaryPercent) {
        this.percent = percent;
        this.secondaryPercent = secondaryPercent;
        this.invalidate();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // The measured size is read whenever it differs from the cached values, so a later size
        // change is picked up here.
        if (viewWidth != getMeasuredWidth() || viewHeight != getMeasuredHeight()) {
            viewWidth = getMeasuredWidth();
            viewHeight = getMeasuredHeight();
        }
        drawPrimaryBar(canvas);
        drawOverlayBar(canvas);
        drawRemainderBar(canvas);
    }

    /**
     * Changes only the primary fraction; the secondary fraction set earlier is kept for the next
     * draw.
     */
    public void setPercent(float percent) {
        this.percent = percent;
        this.invalidate();
    }
}
