/*
 * Draws only the bottom slice of a translucent black circle. The full circle is painted into an
 * offscreen layer, and then the top 73% of the view's height is erased from that layer.
 */
package com.weldalia.basketball.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public class CircleImageBottomLayer extends View {
    private Paint paint;
    private Path path;


    public CircleImageBottomLayer(Context context) {
        this(context, null);
    }


    public CircleImageBottomLayer(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageBottomLayer(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, 0);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public CircleImageBottomLayer(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr, defStyleRes);
    }

    private void init(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#3d000000"));
        path = new Path();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();

        // The erase below needs its own layer; without it, CLEAR would also wipe whatever the
        // canvas already held beneath the circle.
        canvas.saveLayer(0, 0, width, height, null, Canvas.ALL_SAVE_FLAG);
        // The radius follows the width. In a 100 by 100 view the circle fills the square, and
        // after the erase only the band from y 73 to 100 remains.
        canvas.drawCircle(width * 0.5f, height * 0.5f, width * 0.5f, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        paint.setColor(Color.parseColor("#00FFFFFF"));

        canvas.drawRect(0, 0, width, height * 0.73f, paint);
        // Restoring the xfermode and colour leaves the paint ready for the next onDraw, which
        // reuses it for the circle.
        paint.setXfermode(null);
        paint.setColor(Color.parseColor("#3d000000"));
    }




}
