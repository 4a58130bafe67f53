/*
 * Draws a ring whose arc shows a win rate, with the rounded percentage, a fixed win-rate label and
 * the win and loss counts stacked at the centre. The constructor reads attributes and builds the
 * paints once. setData stores the counts and either sets progress at once or animates it from 0
 * over one second, with each frame invalidating so onDraw repaints. progress uses a 0 to maxValue
 * scale, so a winRate string "0.65" becomes 65. The colour, radius and stroke setters update the
 * matching paint or arcRadius and post a redraw.
 */
package com.weldalia.basketball.schedule.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;

import cn.alsafen.liveplus.R;

/**
 * 环形圆弧ProgressView
 */
public class ScheduleCircularProgressView extends View {

    /**
     * Reused by onDraw on every frame instead of allocating new rectangles.
     */
    private RectF bgRect, progressRect;
    private int strokeWidth;
    private int maxValue = 100;
    private int color;
    private float radius;
    private float textHeight;
    private int subTextHeight;
    private String winText = "0";
    private String loseText = "0";

    /**
     * Arc fill on the 0 to maxValue scale; it stays 10 until an attribute or setData changes it.
     */
    private Float progress = 10F;
    private Paint bgPaint, progressPaint;//背景画笔，进度画笔
    private Paint percentPaint, winRatePaint, scorePaint;//字体画笔
    /**
     * When false, setData jumps straight to the value without animating.
     */
    private boolean animateEnabled = true;
    /**
     * Radius of the stroke's centre line, so radius is the ring's inner edge: radius 80 and stroke
     * 20 give 90.
     */
    private float arcRadius;

    public ScheduleCircularProgressView(Context context) {
        this(context, null);
    }

    public ScheduleCircularProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScheduleCircularProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints(context, attrs, defStyleAttr);
    }

    private void initPaints(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.ScheduleCircularProgressView, defStyleAttr, 0);
        // 属性索引：0 半径，1 颜色，2 圆弧宽度，3 进度
        color = t.getColor(1, getContext().getResources().getColor(R.color.main_color));
        // Fallbacks are raw pixels: a 20px stroke and an 80px radius.
        strokeWidth = t.getDimensionPixelSize(2, 20);
        radius = t.getDimensionPixelSize(0, 80);
        progress = t.getFloat(3, 10.0F);
        t.recycle();

        arcRadius = radius + (strokeWidth >> 1); // 最终圆圈半径 = 半径 + 圆弧宽度的一半

        //背景圆弧画笔
        bgPaint = new Paint();
        bgPaint.setAntiAlias(true);
        bgPaint.setColor(Color.parseColor("#EDEFF2"));
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setStrokeWidth(strokeWidth);

        //进度条圆弧画笔
        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setColor(color);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);

        percentPaint = new Paint();
        percentPaint.setAntiAlias(true);
        percentPaint.setStyle(Paint.Style.FILL);
        percentPaint.setColor(Color.parseColor("#333333"));
        percentPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        percentPaint.setFakeBoldText(true);

        winRatePaint = new Paint();
        winRatePaint.setAntiAlias(true);
        winRatePaint.setStyle(Paint.Style.FILL);
        winRatePaint.setColor(Color.parseColor("#333333"));
        winRatePaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);

        scorePaint = new Paint();
        scorePaint.setAntiAlias(true);
        scorePaint.setStyle(Paint.Style.FILL);
        scorePaint.setColor(Color.parseColor("#999999"));
        scorePaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);

        Paint.FontMetrics percentMetrics = percentPaint.getFontMetrics();
        // Rounded up to whole pixels; used to lift the percent above centre.
        textHeight = (int) Math.ceil(percentMetrics.descent - percentMetrics.ascent);

        Paint.FontMetrics scoreMetrics = winRatePaint.getFontMetrics();
        // Measured with winRatePaint; scorePaint has the same text size.
        subTextHeight = (int) Math.ceil(scoreMetrics.descent - scoreMetrics.ascent);

        progressRect = new RectF();
        bgRect = new RectF();
    }

    private void onAnimationUpdate(ValueAnimator animation) {
        progress = (Float) animation.getAnimatedValue();
        invalidate();
    }

    /**
     * winRate is a fraction string: "0.65" animates progress from 0 to 65 on a decelerating curve.
     * A string that Float.parseFloat cannot read throws.
     */
    private void animateProgress(String winRate) {
        //设置动画
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, Float.parseFloat(winRate) * 100);
        valueAnimator.setDuration(1000);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.addUpdateListener(animation -> onAnimationUpdate(animation));
        valueAnimator.start();
    }

    public void setData(String win, String lose, String winRate) {
        this.winText = win;
        this.loseText = lose;
        // Counts are stored first so either path redraws with them.
        if (!animateEnabled) {
            progress = (Float.parseFloat(winRate) * 100);
            invalidate();
            return;
        }

        animateProgress(winRate);
    }

    /**
     * 胜率百分比（取整）
     */
    private void drawPercentText(Canvas canvas, int centerX, int centerY) {
        // progress × 0.1 / maxValue × 1000 equals progress / maxValue × 100; progress 65.4 of 100
        // gives 65.4, printed as "65%".
        String percent = Math.round((float) (this.progress * 0.1 / this.maxValue) * 1000) + "%";
        float percentLength = percentPaint.measureText(percent, 0, percent.length());
        // A baseline half a text height above centre keeps the percent in the upper half.
        canvas.drawText(percent, centerX - percentLength / 2, centerY - this.textHeight / 2.0f, percentPaint);
    }


    /**
     * 胜率<br/>
     */
    private void drawWinRateLabel(Canvas canvas, int centerX, int centerY) {
        String score = "胜率";
        float scoreLength = this.winRatePaint.measureText(score, 0, score.length());
        // subTextHeight / 3 is integer division: a 14px height adds 4px, putting the label just
        // below centre.
        canvas.drawText(score, centerX - scoreLength / 2, centerY + this.subTextHeight / 3, this.winRatePaint);
    }

    /**
     * 胜负数<br/>
     */
    private void drawWinLoseText(Canvas canvas, int centerX, int centerY) {
        String score = this.winText + "胜" + " " + this.loseText + "负";
        Paint.FontMetrics scoreMetrics = this.winRatePaint.getFontMetrics();
        int scoreHeight = (int) Math.ceil(scoreMetrics.descent - scoreMetrics.ascent);
        float scoreLength = this.scorePaint.measureText(score, 0, score.length());
        // Width comes from scorePaint and height from winRatePaint; the baseline sits one line
        // plus half a sub-line below centre, under the label.
        canvas.drawText(score, centerX - scoreLength / 2, centerY + scoreHeight + this.subTextHeight / 2, this.scorePaint);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        int centerX = getWidth() >> 1;
        int centerY = getHeight() >> 1;

        //背景圆圈
        bgRect.left = centerX - this.arcRadius;
        bgRect.top = centerY - this.arcRadius;
        // left plus two arcRadius is centerX + arcRadius, giving a square centred on the view and
        // sized to the stroke's centre line.
        bgRect.right = centerX - this.arcRadius + this.arcRadius * 2;
        bgRect.bottom = centerY - this.arcRadius + this.arcRadius * 2;
        canvas.drawArc(bgRect, 0, 360f, false, bgPaint); //绘制背景


        // A progress of 0 or less shows only the background ring.
        if (this.progress > 0.0f) {
            //进度圆圈
            progressRect.left = centerX - this.arcRadius;
            progressRect.top = centerY - this.arcRadius;
            progressRect.right = centerX - this.arcRadius + this.arcRadius * 2;
            progressRect.bottom = centerY - this.arcRadius + this.arcRadius * 2;
            // -90° starts the arc at the top and the sweep runs clockwise: progress 25 of 100
            // sweeps 90°.
            canvas.drawArc(progressRect, -90F, 360F * (this.progress / this.maxValue), false, progressPaint); //绘制进度

        }
        //画进度
        drawPercentText(canvas, centerX, centerY);
        //画进度文本
        drawWinRateLabel(canvas, centerX, centerY);
        //画几胜几负
        drawWinLoseText(canvas, centerX, centerY);
    }

    /**
     * 设置圆圈的颜色
     */
    public void setColor(int color) {
        this.color = color;
        // Only the progress arc takes this colour; postInvalidate lets callers use it off the UI
        // thread.
        progressPaint.setColor(color);
        postInvalidate();
    }

    /**
     * 设置圆圈的半径
     */
    public void setRadius(int radius) {
        this.radius = radius;
        // Recomputes arcRadius from the new radius: 60 with stroke 20 gives 70.
        arcRadius = this.radius + (strokeWidth >> 1);
        postInvalidate();
    }

    /**
     * 设置圆环的宽度
     */
    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        bgPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeWidth(strokeWidth);
        // Both paints and arcRadius change together, so the ring's inner edge stays at radius.
        arcRadius = radius + (strokeWidth >> 1);
        postInvalidate();
    }
}
