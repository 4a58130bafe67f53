/*
 * Draws a filled, bowed shadow for a pull-left gesture: a quadratic curve from the top-right to
 * the bottom-right corner, bulging left to half the view's width at mid-height. Measure caps the
 * width at 80dp plus the button width, and the size seen at layout feeds the path. release
 * switches to RELEASE and requests layout. A later layout with changed bounds and a width of at
 * least the button width returns to DRAG_LEFT. Both states draw the same shape.
 */
package cn.alsafen.liveplus.view.pulllefttorefresh;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import cn.alsafen.liveplus.R;

public class PullLeftShadow extends View {

    private Paint shadowPaint;
    private Path path;

    /**
     * Cached from layout only when the bounds change, and used by drawShadow for the curve's ends.
     */
    private int viewWidth;
    private int viewHeight;
    private int buttonWidth;
    private int maxShadowWidth;
    private AnimatorStatus status = AnimatorStatus.DRAG_LEFT;

    public PullLeftShadow(Context context) {
        this(context, null);
    }

    public PullLeftShadow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullLeftShadow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initShadow(context);
    }

    /**
     * 设置阴影背景颜色
     */
    public void setBgColor(int color) {
        // Until this is called, the paint keeps Paint's default opaque black.
        shadowPaint.setColor(color);
    }

    /**
     * 初始化阴影
     */
    private void initShadow(Context context) {
        buttonWidth = getResources().getDimensionPixelSize(R.dimen.dp_btn_width);
        // 80dp converted to pixels, e.g. 160px at density 2; added to buttonWidth, it caps the
        // measured width.
        maxShadowWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80, context.getResources().getDisplayMetrics());
        path = new Path();
        shadowPaint = new Paint();
        shadowPaint.setAntiAlias(true);
        shadowPaint.setStyle(Paint.Style.FILL);
    }

    public void release() {
        status = AnimatorStatus.RELEASE;
        requestLayout();
    }

    /**
     * 绘制阴影
     */
    private void drawShadow(Canvas canvas) {
        path.reset();
        path.moveTo(viewWidth, 0);
        // The control point at (0, h/2) puts the curve's midpoint at x = w/2, since a quadratic at
        // t = 0.5 weighs each end 1/4 and the control 1/2; filling closes the path along the right
        // edge.
        path.quadTo(0, viewHeight / 2, viewWidth, viewHeight);
        canvas.drawPath(path, shadowPaint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        switch (status) {
            case DRAG_LEFT:
                drawShadow(canvas);
                break;
            case RELEASE:
                drawShadow(canvas);
                break;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // Only the size is capped and the mode is kept, so an EXACTLY spec larger than the cap
        // becomes EXACTLY at the cap.
        if (widthSize > maxShadowWidth + buttonWidth) {
            int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxShadowWidth + buttonWidth, widthMode);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Size is re-read only when the bounds change, so a release followed by a layout with
        // unchanged bounds stays in RELEASE.
        if (changed) {
            viewWidth = getWidth();
            viewHeight = getHeight();
            if (viewWidth >= buttonWidth) {
                status = AnimatorStatus.DRAG_LEFT;
            }
        }
    }

    enum AnimatorStatus {
        DRAG_LEFT, RELEASE
    }
}
