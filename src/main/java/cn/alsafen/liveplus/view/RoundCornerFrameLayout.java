/*
 * A FrameLayout whose drawing is clipped to a rectangle with one shared corner radius, where each
 * corner has its own flag for rounded or square. onSizeChanged rebuilds the outline path and
 * onDraw applies it as a clip. Each setter rebuilds the path by calling onSizeChanged with the
 * current size, then invalidates.
 */
package cn.alsafen.liveplus.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.alsafen.liveplus.R;
import com.lib.basic.utils.ScreenUtils2;

/**
 * <p>Description: 为FrameLayout设置圆角
 */
public class RoundCornerFrameLayout extends FrameLayout {

    private boolean lt;
    private boolean rt;
    private boolean rb;
    private boolean lb;

    private int radius;

    private RectF rect = new RectF();

    private Path path = new Path();

    public RoundCornerFrameLayout(@NonNull Context context) {
        super(context, null);
        initAttrs(context, null, 0);
    }

    private void initAttrs(Context context, AttributeSet attrs, int defStyle) {
        // Read by raw index: 1 lb, 2 lt, 3 radius, 4 rb, 5 rt; index 0 of this styleable is not
        // read here. The indexes must follow the styleable's generated order.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RoundCornerFrameLayout, defStyle, 0);
        lt = array.getBoolean(2, true);
        rt = array.getBoolean(5, true);
        rb = array.getBoolean(4, true);
        lb = array.getBoolean(1, true);
        radius = array.getDimensionPixelSize(3, ScreenUtils2.dip2px(10f));
        array.recycle();

        // Without this a ViewGroup skips onDraw, and the clip is never set.
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The clip is set before super.onDraw and not restored, so everything drawn after it on
        // this canvas in the same pass is cut to the outline.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The reset makes a change of flag or size replace the old outline instead of adding to
        // it. Corners are visited clockwise from the top-left. A rounded corner adds a quarter arc
        // inside a square of side 2 * radius; a square corner adds a straight line to the corner
        // point.
        path.reset();

        if (lt) {
            rect.set(0, 0, radius * 2, radius * 2);
            path.arcTo(rect, 180, 90);
            path.lineTo(w - radius * 2, 0);
        } else {
            path.moveTo(0, 0);
        }

        if (rt) {
            rect.set(w - radius * 2, 0, w, radius * 2);
            path.arcTo(rect, 270, 90);
        } else {
            path.lineTo(w, 0);
        }

        if (rb) {
            rect.set(w - radius * 2, h - radius * 2, w, h);
            path.arcTo(rect, 0, 90);
        } else {
            path.lineTo(w, h);
        }

        if (lb) {
            rect.set(0, h - radius * 2, radius * 2, h);
            path.arcTo(rect, 90, 90);
        } else {
            path.lineTo(0, h);
        }

        if (lt) {
            path.lineTo(0, radius * 2);
        } else {
            path.lineTo(0, 0);
        }
    }

    public void setLb(boolean lb) {
        this.lb = lb;
        // Before layout this runs at size 0 by 0; the real onSizeChanged after layout rebuilds the
        // outline.
        onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
        invalidate();
    }

    public void setLt(boolean lt) {
        this.lt = lt;
        onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
        invalidate();
    }

    public void setRadius(int radius) {
        this.radius = radius;
        onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
        invalidate();
    }

    public void setRb(boolean rb) {
        this.rb = rb;
        onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
        invalidate();
    }

    public void setRt(boolean rt) {
        this.rt = rt;
        onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
        invalidate();
    }

    public RoundCornerFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        initAttrs(context, attrs, 0);
    }

    public RoundCornerFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs, defStyleAttr);
    }
}
