/*
 * Paints two stacked shapes, each topped by a quadratic curve whose control point sits at the
 * bottom centre. The first is light grey, spans the full width and starts at the top corners. The
 * second is white, is inset by offset on each side and starts at a tenth of the height, so a grey
 * rim shows around the white curve.
 */
package com.weldalia.basketball.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import cn.alsafen.liveplus.R;

import com.lib.basic.utils.ScreenUtils2;

public class MineBezierReverseBg extends View {
    private Paint paint;
    private Path path;

    /**
     * Per instance, so each view keeps the attribute it was inflated with.
     */
    private int offset = ScreenUtils2.dip2px(16);

    public MineBezierReverseBg(Context context) {
        this(context, null);
    }


    public MineBezierReverseBg(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MineBezierReverseBg(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, 0);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public MineBezierReverseBg(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr, defStyleRes);
    }

    private void init(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CBAMineBezier);
        // Reads the first attribute of the CBAMineBezier styleable as a pixel size, falling back
        // to 16dp, and overrides the field's initial value.
        offset = a.getDimensionPixelSize(0, ScreenUtils2.dip2px(16));
        a.recycle();

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#F5F7FA"));
        path = new Path();
    }

    private static final int DEFAULT_OFFSET = 0;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();

        path.reset();
        path.moveTo(0, 0);
        // At its midpoint the curve reaches (0 + 2·height + 0)/4, so in a 400 by 200 view it dips
        // to y 100.
        path.quadTo(width / 2, height, width, 0);
        path.lineTo(width, height);
        path.lineTo(0, height);
        path.moveTo(0, 0);
        path.close();

        // The colour is set again because the white pass below leaves the paint white for the next
        // frame.
        paint.setColor(Color.parseColor("#F5F7FA"));
        canvas.drawPath(path, paint);


        path.reset();
        // With offset 48 in that view, this curve runs from x 48 to 352 at y 20 and dips to (20 +
        // 400 + 20)/4 = 110.
        path.moveTo(offset, height / 10);
        path.quadTo(width / 2, height, width - offset, height / 10);
        path.lineTo(width - offset, height);
        path.lineTo(offset, height);
        path.moveTo(offset, height /10 );
        path.close();

        paint.setColor(Color.parseColor("#FFFFFF"));
        canvas.drawPath(path, paint);
    }
}
