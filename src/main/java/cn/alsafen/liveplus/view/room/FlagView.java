/*
 * Draws a round check badge: a translucent dark disc with a white ring and white tick, over which
 * an accent-colored ring and tick are traced in proportion to progress, from 0 to 100. setChecked
 * moves progress to 100 or 0, either at once or through a linear Scroller whose offset
 * computeScroll copies back into progress on each frame. onMeasure must run before drawing, since
 * it sets the arc bounds and the stroke lengths that onDraw shares progress across. The selected
 * state is routed through the same checked flag.
 */
package cn.alsafen.liveplus.view.room;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

import com.lib.basic.utils.ScreenUtils2;

public class FlagView extends View {

    /**
     * Time in ms for a full 0 to 100 sweep; a partial sweep gets a matching share of it.
     */
    private int animDuration = 300;

    private boolean checked;
    private Scroller scroller;
    /**
     * Animation position from 0 (unchecked) to 100 (checked); it decides how much accent outline
     * onDraw paints.
     */
    private int progress;
    /**
     * Path lengths set in onMeasure: the ring circumference, the short tick stroke, and their
     * total with the long stroke counted as two short ones.
     */
    private float circleLength, checkLength, totalLength;
    private Paint paint;
    private RectF bounds;
    private int strokeWidth = ScreenUtils2.dip2px(1);
    private int activeColor = Color.parseColor("#FF138AE6");
    private int thumbColor = Color.parseColor("#FFFFFFFF");
    private int backgroundColor = Color.parseColor("#66000000");

    public FlagView(Context context) {
        this(context, null);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked, boolean anim) {
        // Returning when the state is unchanged also leaves any running animation untouched.
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        // Stopping the scroller first lets a reversal start from the current progress instead of
        // jumping to an end.
        scroller.forceFinished(true);
        if (anim) {
            if (checked) {
                // Duration scales with the remaining distance: from progress 40, the 60 steps take
                // 300 × 0.01 × 60 = 180 ms.
                scroller.startScroll(progress, 0, (100 - progress), 0, (int) (animDuration * 0.01 * (100 - progress)));
            } else {
                scroller.startScroll(progress, 0, (0 - progress), 0, (int) (animDuration * 0.01 * progress));
            }
        } else {
            if (checked) {
                progress = 100;
            } else {
                progress = 0;
            }
        }
        invalidate();
    }

    public void updateChecked(boolean checked, boolean anim) {
        setChecked(checked, anim);
    }

    @Override
    public void computeScroll() {
        // Called while drawing; on each pass while the scroller runs, its x offset is copied into
        // progress and another frame is requested, until it finishes.
        if (scroller.computeScrollOffset()) {
            progress = scroller.getCurrX();
            invalidate();
        }
    }

    @Override
    public boolean isSelected() {
        return isChecked();
    }

    public FlagView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new Scroller(context, new LinearInterpolator());
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bounds = new RectF();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int radius = width / 2;

        // circle background
        paint.setColor(backgroundColor);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(radius, radius, radius - strokeWidth, paint);

        // stroke circle
        paint.setColor(thumbColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        canvas.drawCircle(radius, radius, radius - strokeWidth, paint);
        // The tick runs from (0.2w, 0.5w) down to (0.4w, 0.7w), then up to (0.8w, 0.3w); only
        // width is used, so the figure is laid out in a width-by-width square.
        float startX = width * 0.2f, startY = width * 0.5f, centerX = width * 0.4f, centerY = width * 0.7f;
        canvas.drawLine(startX, startY, centerX, centerY, paint);
        canvas.drawLine(centerX, centerY, width * 0.8f, width * 0.3f, paint);

        paint.setColor(activeColor);
        // The accent path is shared out in order, ring first and then tick. Ignoring the margin,
        // the circle is about 3.14w and the short stroke about 0.28w, so the total is about 3.99w;
        // progress 50 gives about 2.0w, a ring sweep of about 228 degrees and no tick yet.
        float curLength = progress * 0.01f * totalLength;
        int sweepAngle = 360;
        if (curLength >= circleLength) {
            if (sweepAngle <= 360) {
                // Starting at 270 − sweep makes the arc end at the top, so its leading edge grows
                // counter-clockwise away from the top point.
                canvas.drawArc(bounds, 270 - sweepAngle, sweepAngle, false, paint);
            }
        } else {
            sweepAngle = (int) ((curLength / circleLength) * 360);
            if (sweepAngle <= 360) {
                canvas.drawArc(bounds, 270 - sweepAngle, sweepAngle, false, paint);
            }
        }

        curLength -= circleLength;
        if (curLength <= 0) {
            return;
        }
        // Past the short stroke, the remainder traces the long stroke, which is twice as long; at
        // 2 × checkLength its end reaches (0.8w, 0.3w).
        if (curLength > checkLength) {
            canvas.drawLine(startX, startY, centerX, centerY, paint);
            canvas.drawLine(centerX, centerY, centerX + (curLength - checkLength) / (checkLength * 2) * centerX,
                    centerY - (curLength - checkLength) / (checkLength * 2) * centerX, paint);
        } else {
            // The short stroke grows along the 45-degree line; at curLength = checkLength its end
            // reaches (0.4w, 0.7w).
            canvas.drawLine(startX, startY, startX + curLength / checkLength * startX, startY + curLength / checkLength * startX, paint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int margin = strokeWidth;
        int width = getMeasuredWidth() - margin;
        bounds.set(margin, margin, width, width);
        // Circumference is π times this width; the short tick stroke is the diagonal of a 0.2w
        // square, about 0.2w × 1.414.
        circleLength = (float) (Math.PI * width);
        checkLength = width * 0.2f * 1.414f;
        totalLength = circleLength + checkLength * 3;
    }

    @Override
    public void setSelected(boolean selected) {
        // Selection always animates and goes through setChecked, so isSelected and the checked
        // flag stay in step.
        setChecked(selected, true);
    }
}
