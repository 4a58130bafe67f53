/*
 * Draws a fixed-size circular progress ring in the middle of the view: a background circle, a
 * stroked arc whose sweep is progress over totalProgress, and the rounded percentage as text in
 * the centre. The constructor sets sizes and paints once. initDimens must run before initPaints,
 * because the paints read radius, strokeWidth and pressColor. setProgress and setTotalProgress
 * only store a value and ask for a redraw.
 */
package cn.alsafen.liveplus.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import cn.alsafen.liveplus.R;

public class ProgressView extends View {
    //进度条的半径
    private float radius;
    //进度条的厚度
    private float strokeWidth;
    /**
     * Radius of the stroke's centreline: 110 + 18 / 2 = 119, so the 18-wide stroke spans 110 to
     * 128 and sits just outside the background circle.
     */
    private float arcRadius;
    /**
     * Text line height, rounded up; onDraw moves the baseline down by a quarter of it so the text
     * looks vertically centred.
     */
    private float textHeight;

    private int pressColor;

    //当前进度
    private int progress;
    //总进度
    private int totalProgress = 100;

    //画笔
    private Paint backgroundPaint;
    private Paint progressPaint;
    private Paint textPaint;

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDimens();
        initPaints();
    }

    /**
     * 初始化部分尺寸
     */
    private void initDimens() {
        radius = 110.0F;
        strokeWidth = 18.0F;
        arcRadius = radius + strokeWidth / 2;

        pressColor = getContext().getResources().getColor(R.color.l_guess_press_color);
    }

    /**
     * 初始化画笔
     */
    private void initPaints() {
        //背景画笔
        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        //背景色，透明
        backgroundPaint.setColor(Color.TRANSPARENT);
        backgroundPaint.setStyle(Paint.Style.FILL);

        //进度条画笔
        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setColor(pressColor);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);

        //进度文字画笔
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(pressColor);
        textPaint.setTextSize(radius / 2);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        textHeight = (int) Math.ceil(fontMetrics.descent - fontMetrics.ascent);

        arcRect = new RectF();
    }

    private RectF arcRect;

    @Override
    protected void onDraw(Canvas canvas) {

        int centerX = getWidth() >> 1, centerY = getHeight() >> 1;
        //绘制背景
        canvas.drawCircle(centerX, centerY, radius, backgroundPaint);
        //绘制进度条
        if (progress > 0) {
            arcRect.left = centerX - arcRadius;
            arcRect.top = centerY - arcRadius;
            arcRect.right = centerX - arcRadius + arcRadius * 2;
            arcRect.bottom = centerY - arcRadius + arcRadius * 2;
            // A start angle of -90 is twelve o'clock, and positive sweeps run clockwise; progress
            // 25 of 100 gives a 90-degree sweep that ends at three o'clock.
            canvas.drawArc(arcRect, -90, 1.0f * progress / totalProgress * 360, false, progressPaint);
            //绘制进度文字
            String progressStr = Math.round((float) (progress * 0.1 / totalProgress) * 1000.0F) + "%";
            canvas.drawText(progressStr, centerX - textPaint.measureText(progressStr, 0, progressStr.length()) / 2,
                    centerY + textHeight / 4, textPaint);
        }
    }

    /**
     * 设置当前进度
     */
    public void setProgress(int progress) {
        this.progress = progress;
        // postInvalidate lets progress be updated from a thread other than the UI thread.
        postInvalidate();
    }

    public void setTotalProgress(int total) {
        this.totalProgress = total;
        postInvalidate();
    }
}
