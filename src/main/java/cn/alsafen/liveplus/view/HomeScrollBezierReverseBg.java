/*
 * Paints a white filled shape over the lower part of the view, with a top edge that bows downward.
 * Each draw rebuilds one shared Path from the current width and height and fills it with the
 * single anti-aliased white Paint created by the constructors.
 */
package cn.alsafen.liveplus.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public class HomeScrollBezierReverseBg extends View {

        private Path path;
        private Paint paint;

        public HomeScrollBezierReverseBg(Context context) {
            this(context, null);
        }

        public HomeScrollBezierReverseBg(Context context, @Nullable AttributeSet attrs) {
            this(context, attrs, 0);
        }

        public HomeScrollBezierReverseBg(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            initPaint(context, attrs, defStyleAttr, 0);
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public HomeScrollBezierReverseBg(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
            initPaint(context, attrs, defStyleAttr, defStyleRes);
        }

        private void initPaint(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setColor(Color.parseColor("#ffffff"));
            // The path is allocated once here and cleared with reset on every draw rather than
            // reallocated.
            path = new Path();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            // width / 2 below uses integer division, so an odd width puts the control point half a
            // pixel left of center.
            int width = getWidth();
            int height = getHeight();
            // The curve starts and ends at 4/7 of the height on both side edges, with its control
            // point at the bottom center, so its lowest point is at 11/14 of the height and does
            // not touch the bottom; a 700 px tall view has its edges at 400 and its middle at 550.
            path.reset();
            //起点
            path.moveTo(0, height * 4 / 7f);//moveTo(x, y)：将画笔移动到指定的坐标位置。
            //贝塞尔曲线
            path.quadTo(width / 2, height, width, height * 4 / 7f);//quadTo(x1, y1, x2, y2)：设置贝塞尔曲线的操作点和终点，参数x1, y1是操作点的坐标，x2, y2是终点的坐标。
            //线
            path.lineTo(width, height);
            path.lineTo(0, height);
            //形成闭包
            path.moveTo(0, height * 4 / 7f);
            path.close();
            // Paint's default fill style fills the region bounded by the curve, the right edge,
            // the bottom edge and the left edge, and leaves the area above the curve transparent.
            canvas.drawPath(path, paint);
        }
    }
