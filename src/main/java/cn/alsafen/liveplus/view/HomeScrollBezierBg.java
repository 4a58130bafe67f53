/*
 * Paints a red header background. The shape is filled from the top edge down both sides to 4/7 of
 * the height, then closed at the bottom by a quadratic Bezier curve that sags toward the full
 * height at mid-width. The paint and path are created once, and the path is rebuilt in every
 * onDraw from the current size.
 */
package cn.alsafen.liveplus.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import cn.alsafen.liveplus.R;

public class HomeScrollBezierBg extends View {
    private Paint paint;
    private Path path;

    public HomeScrollBezierBg(Context context) {
        this(context, null);
    }

    public HomeScrollBezierBg(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeScrollBezierBg(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, 0);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public HomeScrollBezierBg(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr, defStyleRes);
    }

    private void init(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        paint = new Paint();
        paint.setAntiAlias(true);
        // The fill uses the title bar red resource so this background matches the bar.
        paint.setColor(getResources().getColor(R.color.l_title_bar_color_red));

        path = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int w = getWidth();
        int h = getHeight();

        // Resetting on every draw stops a new outline from being appended to the previous one, for
        // example after a size change.
        path.reset();
        path.moveTo(0, 0);
        path.lineTo(w, 0);
        // Example: for a 700 px tall view the sides end at y = 400. The curve from (w, 400) to (0,
        // 400) with control point (w/2, 700) reaches y = 550 at mid-width.
        path.lineTo(w, 4 * h / 7F);

        //使用贝塞尔曲线来设置路径
        //四个参数分别为：控制点的x坐标，控制点的y坐标，结束点的x坐标，结束点的y坐标。
        path.quadTo(w / 2, h, 0, 4 * h / 7F);

        // Returns to the origin along the left edge before the path is closed.
        path.lineTo(0, 0);
        path.close();

        canvas.drawPath(path, paint);
    }
}
