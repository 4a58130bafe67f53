/*
 * A ConstraintLayout that fills, and clips its drawing to, a rectangle whose corners can each be
 * rounded or square with one shared radius. onSizeChanged builds the outline path from the flags
 * and the size, and onDraw clips to it. Each setter rebuilds the path by calling onSizeChanged
 * with the current size, then redraws.
 */
package cn.alsafen.liveplus.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.alsafen.liveplus.R;
import com.lib.basic.utils.ScreenUtils2;

public class RoundCornerConstraintLayout extends ConstraintLayout {

    private int bgColor;

    private boolean lt;
    private boolean rt;
    private boolean rb;
    private boolean lb;

    private int radius;

    private RectF rect;

    private Path path;

    public RoundCornerConstraintLayout(@NonNull Context context) {
        super(context);
        initAttrs(context, null, -1);
    }

    private void initAttrs(Context context, AttributeSet attrs, int defStyle) {
        // Read by raw index into the RoundCornerFrameLayout styleable: 0 colour, 1 lb, 2 lt, 3
        // radius, 4 rb, 5 rt. These indexes must follow that styleable's order. Corners default to
        // rounded and the colour defaults to transparent.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RoundCornerFrameLayout, defStyle, 0);
        lt = array.getBoolean(2, true);
        rt = array.getBoolean(5, true);
        rb = array.getBoolean(4, true);
        lb = array.getBoolean(1, true);
        bgColor = array.getColor(0, Color.TRANSPARENT);
        radius = array.getDimensionPixelSize(3, ScreenUtils2.dip2px(10f));
        array.recycle();

        rect = new RectF();
        path = new Path();
        // A ViewGroup skips onDraw by default; without this line the clip and the background
        // colour would never be applied.
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The clip is not restored in this method, so the colour, this view's own drawing and
        // anything drawn later on this canvas in the same pass stay inside the outline.
        canvas.clipPath(path);
        canvas.drawColor(bgColor);
        super.onDraw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The outline runs clockwise from the top-left. For w=200, h=100, radius=10 with every
        // corner on, it starts with an arc in (0,0,20,20) from 180 to 270 degrees. A top edge
        // toward x=180 then joins the top-right arc in (180,0,200,20), and so on. A square corner
        // becomes a straight line to that corner.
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
        // Before layout the size is 0 by 0 and the shape is empty; the real onSizeChanged after
        // layout rebuilds it.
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

    public RoundCornerConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs, -1);
    }

    public RoundCornerConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs, defStyleAttr);
    }
}
