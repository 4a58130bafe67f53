/*
 * Draws a ring chart in which each value-colour pair gets a pie slice sized by its share of the
 * total. Two concentric circles are then painted over the middle, so only an outer band of the
 * slices shows. setItems sums the values at once if the view is laid out, otherwise onLayout does
 * it. It then either redraws or runs a linear animator that raises animProgress from 0 to 1,
 * scaling each slice's start and sweep so the ring unfolds from startAngle.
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
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import cn.alsafen.liveplus.R;

import com.lib.basic.utils.ScreenUtils2;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * CBA赛事详情-环比赛参数
 */
public class MatchChartCircleView extends View {
    private Paint ringPaint;
    private Paint segmentPaint;
    private Paint innerPaint;
    private final int ringColor;//背景及中心圆颜色
    /**
     * Each pair's color is a colour resource id, resolved through Resources in drawSegments.
     */
    private ArrayList<ValueColorPair> items;
    private int duration;//动画时长
    private int startAngle;//起始角度
    /**
     * Sum of all item values. computeTotal adds onto it, so each caller zeroes it first.
     */
    private int totalValue;
    private int viewWidth, viewHeight;
    private RectF outerRect, innerRect;
    private float rate;//打开比例

    private boolean animated;//是否开启动画，true开启动画
    /**
     * Starts at 1 so that a draw without animation shows the full ring.
     */
    private float animProgress = 1f;

    public MatchChartCircleView(Context context) {
        this(context, null);
    }

    public MatchChartCircleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MatchChartCircleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Styleable entries are read by index: 0 is the duration (default 1000 ms), 1 the ring
        // colour, 2 animated (default true), 3 rate (default 0.75, clamped to 0..0.9) and 4 the
        // start angle (default 0).
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MatchChartCircleView);
        ringColor = typedArray.getColor(1, Color.parseColor("#ffffff"));
        startAngle = typedArray.getInt(4, 0);
        duration = typedArray.getInt(0, 1000);
        rate = typedArray.getFloat(3, 0.75f);
        animated = typedArray.getBoolean(2, true);
        if (rate > 0.9f) {
            rate = 0.9f;
        } else if (rate < 0) {
            rate = 0;
        }
        typedArray.recycle();

        initPaints();
    }

    private void computeTotal() {
        if (items != null && items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                totalValue += items.get(i).value;
            }
        }
    }

    /**
     * Full-width circle in the track colour, lying under the slices.
     */
    private void drawBackground(Canvas canvas) {
        //最底部背景
        canvas.drawCircle(
                viewWidth / 2f,
                viewHeight / 2f,
                viewWidth / 2f,
                ringPaint
        );
    }

    /**
     * After the slices, two circles cover the centre: one of radius half the height minus 18dp in
     * the track colour, and one of half the height minus 24dp in ringColor. Given innerRect's 6dp
     * inset, a square view shows a 12dp band of slice colour with a 6dp track-coloured line inside
     * it.
     */
    private void drawSegments(Canvas canvas) {
        // Each slice starts 1.2 degrees late and ends 1.2 degrees short, leaving a gap that shows
        // the background as a divider. Example: values 30 and 70 give sweeps of 108 and 252. At
        // full progress with startAngle 0, the first arc spans 1.2 to 108 and the second spans
        // 109.2 to 360.
        float separateAngle = 1.2f;//分隔线角度
        float sweepAngle;//扇形绘制的角度
        if (items != null && items.size() > 0) {
            float last = 0;
            for (int i = 0; i < items.size(); i++) {
                segmentPaint.setColor(getContext().getResources().getColor(items.get(i).color));
                sweepAngle = items.get(i).value * 360f / totalValue;
                // For the last slice, when the float sum does not land exactly on 360, the slice
                // sweeps 360 minus last instead. This closes the ring despite rounding.
                if (i == items.size() - 1) {
                    if (last + sweepAngle == 360) {//当前为最后一个扇形，且不需要收口
                        canvas.drawArc(
                                innerRect,
                                (last * animProgress) + (float) startAngle + separateAngle,
                                (animProgress * sweepAngle) - separateAngle,
                                true,
                                segmentPaint
                        );
                    } else {
                        //当前为最后一个扇形，且收口
                        //画扇形
                        canvas.drawArc(
                                innerRect,
                                (last * animProgress) + (float) startAngle + separateAngle,
                                ((360 - last) * animProgress) - separateAngle,
                                true,
                                segmentPaint
                        );
                    }
                } else {
                    //普通扇形绘制
                    canvas.drawArc(
                            innerRect,
                            (last * animProgress) + (float) startAngle + separateAngle,
                            (animProgress * sweepAngle) - separateAngle,
                            true,
                            segmentPaint
                    );
                }
                // last accumulates unscaled sweeps; animProgress is applied only when drawing.
                last += sweepAngle;
            }
        }

        //分隔线
        canvas.drawCircle(
                viewWidth / 2f,
                viewHeight / 2f,
                viewHeight / 2f - ScreenUtils2.dip2px(18),
                ringPaint
        );
        //中心圆
        canvas.drawCircle(
                viewWidth / 2f,
                viewHeight / 2f,
                viewHeight / 2f - ScreenUtils2.dip2px(24),
                innerPaint
        );
    }

    private void initPaints() {
        segmentPaint = new Paint();
        segmentPaint.setStyle(Paint.Style.FILL);
        segmentPaint.setAntiAlias(true);

        innerPaint = new Paint();
        innerPaint.setColor(ringColor);
        innerPaint.setStyle(Paint.Style.FILL);
        innerPaint.setAntiAlias(true);

        ringPaint = new Paint();
        ringPaint.setAntiAlias(true);
        ringPaint.setColor(Color.parseColor("#EDF0F2"));

        outerRect = new RectF();
        innerRect = new RectF();
    }

    /**
     * Rebuilds the rectangles only when the bounds change: outerRect is inset by 12dp, and
     * innerRect, which the slices use, by 6dp. The total is recomputed here because setItems
     * defers it until the width is known.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            int rectPadding = ScreenUtils2.dip2px(12);
            viewWidth = getWidth();
            viewHeight = getHeight();
            //外围及圆半径
            outerRect.left = rectPadding;
            outerRect.right = viewWidth - rectPadding;
            outerRect.top = rectPadding;
            outerRect.bottom = viewHeight - rectPadding;
            //分数占比圆半径
            innerRect.left = rectPadding * 1.0f / 2;
            innerRect.top = rectPadding * 1.0f / 2;
            innerRect.right = viewWidth - rectPadding * 1.0f / 2;
            innerRect.bottom = viewHeight - rectPadding * 1.0f / 2;
            setBackgroundColor(ringColor);
            totalValue = 0;
            computeTotal();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackground(canvas);
        drawSegments(canvas);
    }

    /**
     * With animation on, a new animator replays the ring from empty; otherwise a single redraw
     * shows it at the current animProgress.
     */
    private void refresh() {
        if (animated) {
            startAnimation();
        } else {
            invalidate();
        }
    }

    /**
     * Each frame stores the animator's value and redraws.
     */
    private void onAnimationUpdate(ValueAnimator animation) {
        animProgress = (float) animation.getAnimatedValue();
        invalidate();
    }

    private void startAnimation() {
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1f);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(this::onAnimationUpdate);
        animator.start();
    }

    public void setItems(ValueColorPair... pairs) {
        items = new ArrayList<>(Arrays.asList(pairs));
        if (viewWidth != 0) {//已完成布局时重新计算总值，否则在onLayout中计算
            totalValue = 0;
            computeTotal();
        }
        refresh();
    }

    /**
     * Only stores the flag, which takes effect on the next setItems or setStartAngle.
     */
    public void setAnim(boolean anim) {
        this.animated = anim;
    }

    /**
     * Redraws, or replays the animation, so the slices start at the new angle. As with
     * Canvas.drawArc, 0 is the 3 o'clock position and angles grow clockwise.
     */
    public void setStartAngle(int angle) {
        this.startAngle = angle;
        refresh();
    }

    /**
     * Read by the next animator that startAnimation creates.
     */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * 设置环比赛允许显示能力，取值范围0-0.9，小于0按0处理，大于0.9按0.9处理
     *
     * @param rate 打开比例
     */
    public void setCircleRate(float rate) {
        this.rate = rate;
        if (rate > 0.9f) {
            this.rate = 0.9f;
        } else if (rate < 0) {
            this.rate = 0;
        }
    }

}
