/*
 * Draws a circular progress indicator: an optional full background ring, a foreground arc starting
 * at twelve o'clock, and a percentage label centred inside. init reads colours, stroke width, text
 * size and background visibility from styled attributes. onMeasure forces a square; onSizeChanged
 * derives centre, radius and arc bounds from it; onDraw paints everything with one shared Paint.
 * setProgress updates label and sweep together and requests a redraw.
 */
package cn.alsafen.liveplus.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.util.Logger;

import com.lib.basic.utils.ScreenUtils2;

public class CirclePercentView extends View {
    /**
     * onDraw resets style, colour and size on this Paint before each step, so the order of those
     * setters matters.
     */
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    // 矩形区域
    private RectF arcRect = new RectF();

    // 字体测量
    private Paint.FontMetrics fontMetrics = new Paint.FontMetrics();

    /**
     * Centre and radius stay 0 until onSizeChanged runs after the first layout.
     */
    private int centerX;
    private int centerY;

    private int radius;

    /**
     * 线宽
     */
    private int strokeWidth;

    /**
     * 背景色
     */
    private int bgColor;

    /**
     * 前景色，进度条颜色
     */
    private int progressColor;

    /**
     * 字体颜色
     */
    private int textColor;

    /**
     * 字体大小
     */
    private int textSize;

    /**
     * 文本内容
     */
    private String text = "25%";

    /**
     * 角度
     */
    private int sweepAngle = 90;

    /**
     * 是否显示外圆
     */
    private boolean showBackground;

    public CirclePercentView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public CirclePercentView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public CirclePercentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * 初始化默认数值
     */
    private void init(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // Attributes are read by index within the styleable array; stroke width and text size are
        // plain integers, so their defaults are already converted to pixels.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CirclePercentView, defStyleAttr, 0);

        showBackground = typedArray.getBoolean(3, false);
        bgColor = typedArray.getColor(0, Color.parseColor("#80ffffff"));
        progressColor = typedArray.getColor(1, Color.parseColor("#ffffff"));
        textColor = typedArray.getColor(2, Color.parseColor("#ffffff"));
        strokeWidth = typedArray.getInt(4, ScreenUtils2.dip2px(2f));
        textSize = typedArray.getInt(5, ScreenUtils2.sp2px(8f));

        typedArray.recycle();

        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * Both values use integer division, so total must not be zero (that throws
     * ArithmeticException); e.g. res 30, total 120 gives 3000/120 = 25, so "25%", and 10800/120 =
     * 90 degrees of sweep, with results truncating toward zero.
     */
    public void setProgress(long res, long total) {
        text = 100 * res / total + "%";
        sweepAngle = (int) (360 * res / total);
        Logger.logInfoTagged("sportan", "current: " + res + ", total: " + total);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);

        // 绘制背景区域
        if (showBackground) {
            paint.setColor(bgColor);
            canvas.drawCircle(centerX, centerY, radius, paint);
        }

        // 绘制前景
        paint.setColor(progressColor);
        // 270 degrees is the top of the oval, so the arc grows clockwise from twelve o'clock.
        canvas.drawArc(arcRect, 270, sweepAngle, false, paint);

        // 绘制文字
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        float textWidth = paint.measureText(text);
        float x = (getMeasuredWidth() - textWidth) / 2;

        paint.getFontMetrics(fontMetrics);
        // Ascent is negative, so this drops the baseline by half the glyph height to centre it
        // vertically; e.g. ascent -20 and descent 5 put the baseline at centerY + 7.5.
        float y = centerY - (fontMetrics.ascent + fontMetrics.descent) / 2;
        canvas.drawText(text, x, y, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int minWidth = Math.min(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));

        // Both sides take the smaller offered size, keeping the ring circular.
        setMeasuredDimension(minWidth, minWidth);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        centerX = width / 2;
        centerY = height / 2;

        // Half the stroke is subtracted so the stroke stays inside the view; e.g. width 100 and
        // stroke 4 give centre 50, radius 48 and an arc rect from 2 to 98.
        radius = centerX - strokeWidth / 2;

        arcRect.set(strokeWidth / 2, strokeWidth / 2, width - strokeWidth / 2, height - strokeWidth / 2);
    }
}
