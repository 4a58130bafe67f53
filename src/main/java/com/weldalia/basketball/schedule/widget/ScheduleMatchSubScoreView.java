/*
 * Draws a grey rounded track with two coloured segments meeting at the centre: one reaches left by
 * the home score's share, the other right by the away score's share. setScores scales both values
 * by ten when either is a nonzero fraction. onDraw draws the track, stops if both scores are 0,
 * and otherwise draws the left segment and then the right one. The trailing side takes lessColor,
 * and a tie keeps both team colours.
 */
package com.weldalia.basketball.schedule.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import cn.alsafen.liveplus.R;

/**
 * 赛程 - 比分
 */
public class ScheduleMatchSubScoreView extends View {

    private final Paint progressPaint = new Paint();
    private final Paint bgPaint = new Paint();
    private int homeColor;
    private int awayColor;
    private int lessColor;
    private float homeScore;
    private float awayScore;
    private int sidePadding;
    private int lineGap;

    public ScheduleMatchSubScoreView(Context context) {
        this(context, null);
    }

    public ScheduleMatchSubScoreView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public ScheduleMatchSubScoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDefaults();
    }

    private int dpToPx(float dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    private void initDefaults() {
        homeColor = getResources().getColor(R.color.main_color);
        awayColor = getResources().getColor(R.color.minor_color);
        lessColor = getResources().getColor(R.color.less_color);
        // Placeholders shown until setScores runs.
        homeScore = 24;
        awayScore = 21;
        sidePadding = dpToPx(5);
        lineGap = dpToPx(3);

        // 初始化背景
        bgPaint.setAntiAlias(true);
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setStrokeCap(Paint.Cap.ROUND);
        // The 6dp track is wider than the 4dp segments, so it frames them.
        bgPaint.setStrokeWidth(dpToPx(6));
        bgPaint.setColor(Color.parseColor("#F2F4F7"));
    }


    private int getTheLeftColor() {
        return homeScore >= awayScore ? homeColor : lessColor;
    }

    private int getTheRightColor() {
        return awayScore >= homeScore ? awayColor : lessColor;
    }

    public void setScores(Float homeScore, Float awayScore) {
        this.homeScore = homeScore != 0 && homeScore < 1 ? homeScore * 10 : homeScore;
        this.awayScore = awayScore != 0 && awayScore < 1 ? awayScore * 10 : awayScore;

        // When either value is a nonzero fraction, both are multiplied by 10, keeping the ratio:
        // 0.4 and 0.6 become 4 and 6. Otherwise both stay as given. A null argument throws on
        // unboxing.
        if ((homeScore != 0 && homeScore < 1) || (awayScore != 0 && awayScore < 1)) {
            this.homeScore = homeScore * 10;
            this.awayScore = awayScore * 10;
        } else {
            this.homeScore = homeScore;
            this.awayScore = awayScore;
        }
        invalidate();
    }

    /**
     * 绘制右半部分的客队分值线（从中点向右）
     */
    private void drawHomeLine(Canvas canvas, float viewWidth, float viewHeight) {
        if (awayScore == 0) return;

        // viewWidth here is half the view, so this reduces to centre + share × half, with share =
        // away / (home + away) and a home of 0 read as 0.1. Width 200, home 2, away 6: 100 + 0.75
        // × 100 = 175.
        float startX = viewWidth - (viewWidth - ((awayScore / ((homeScore == 0 ? 0.1F : homeScore) + awayScore) * viewWidth))) + viewWidth;
        float startY = viewHeight / 2;
        float endX = viewWidth + lineGap;
        float endY = viewHeight / 2;

        // Keeps the outer end a stroke width inside the right edge, which a near-full share would
        // pass.
        if (startX > viewWidth * 2 - progressPaint.getStrokeWidth()) {
            startX = viewWidth * 2 - progressPaint.getStrokeWidth();
        }

        canvas.drawLine(endX, endY, startX, startY, progressPaint);
    }

    /**
     * 绘制左半部分的主队分值线（从中点向左）
     */
    private void drawAwayLine(Canvas canvas, float viewWidth, float viewHeight) {
        if (homeScore == 0) return;

        // The outer end sits the home share of the half-width left of centre, moved right by
        // sidePadding: width 200, home 2, away 6 gives 75 + sidePadding.
        float startX = viewWidth - homeScore / ((awayScore == 0 ? 0.1F : awayScore) + homeScore) * viewWidth + sidePadding;
        float startY = viewHeight / 2;
        float endX = viewWidth - lineGap;
        float endY = viewHeight / 2;

        // Keeps the outer end at least a stroke width from the left edge.
        if (startX < progressPaint.getStrokeWidth()) {
            startX = progressPaint.getStrokeWidth();
        }

        canvas.drawLine(endX, endY, startX, startY, progressPaint);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        final float viewWidth = getWidth();
        final float viewHeight = getHeight();

        progressPaint.reset();
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(dpToPx(4));
        progressPaint.setColor(getTheLeftColor());

        //绘制背景线
        canvas.drawLine(sidePadding, viewHeight / 2, viewWidth - sidePadding, viewHeight / 2, bgPaint);
        // When both scores are zero, only the track shows.
        if (homeScore == 0 && awayScore == 0) return;

        // Half the width is passed, so inside the draw methods viewWidth is the centre x.
        drawAwayLine(canvas, viewWidth / 2, viewHeight);

        // The colour switches between the two segments.
        progressPaint.setColor(getTheRightColor());
        drawHomeLine(canvas, viewWidth / 2, viewHeight);
    }
}
