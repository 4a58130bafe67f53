/*
 * Draws a horizontal bar split into a home segment and an away segment by the home score's share,
 * with optional score numbers under each end. Colours, and whether the numbers show, come from XML
 * attributes. Scores come from setScores as given, or from setScoreRatios, which scales fractional
 * ratios by ten. onDraw rebuilds both paints on each pass, then draws the home segment in
 * homeColor and the away segment in awayColor, each followed by its number when enabled.
 */
package com.weldalia.basketball.schedule.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import cn.alsafen.liveplus.R;

/**
 * 赛程 - 比分
 */
public class ScheduleMatchScoreBar extends View {

    /**
     * Splits the width into tenths: for non-negative scores the split point stays between one
     * tenth and nine tenths of the width. It is also the factor setScoreRatios applies to
     * fractions.
     */
    private static final int MAX_SCORE_SCALE = 10;
    private final Paint linePaint = new Paint();
    private final Paint textPaint = new Paint();
    private int homeColor;
    private int awayColor;
    private float homeScore;
    private float awayScore;
    /**
     * Set to 4dp in onDraw; the number's vertical offset also uses it, so the text clears the
     * line.
     */
    private int strokeWidth;
    private int padding;

    private boolean showScoreText;

    public ScheduleMatchScoreBar(Context context) {
        this(context, null);
    }

    public ScheduleMatchScoreBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScheduleMatchScoreBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
    }

    /**
     * Rounds to the nearest pixel using system density: 3dp at density 2.75 is 8.25, plus 0.5,
     * truncated to 8.
     */
    private int dpToPx(float value) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (value * density + 0.5f);
    }

    /**
     * 绘制主队分值线（起点到结束点）
     */
    private void drawHomeLine(Canvas canvas, float viewWidth, float viewHeight) {
        int lineGap = dpToPx(3);
        // Width 300 with home 3 and away 1 gives 30 + 240 * 0.75 = 210, minus the gap. If both
        // scores are 0, the split lands in the middle.
        float homeScaleX = viewWidth / MAX_SCORE_SCALE + (MAX_SCORE_SCALE - 2) * viewWidth / MAX_SCORE_SCALE * (homeScore + awayScore == 0 ? 0.5f : homeScore / (homeScore + awayScore)) - lineGap;
        // Round caps extend each end beyond startX and the end point by half the stroke.
        float startX = padding;
        float startY = viewHeight / 2;
        float endY = viewHeight / 2;
        canvas.drawLine(startX, startY, homeScaleX, endY, linePaint);
    }

    /**
     * 绘制主队分值文本（起点）
     */
    private void drawHomeScore(Canvas canvas, float viewWidth, float viewHeight) {
        Paint.FontMetrics fontMetrics = this.textPaint.getFontMetrics();
        float bottom = fontMetrics.bottom;
        // (bottom - top) / 2 - bottom shifts a y value so the text's box is centred on it rather
        // than resting on it.
        float baseline = (bottom - fontMetrics.top) / 2 - bottom;
        // The cast binds to Math.ceil before the integer division: 17.3 becomes 18, then 9.
        int scoreHeight = (int) Math.ceil(fontMetrics.descent - fontMetrics.ascent) / 2;
        // Text is centre-aligned, so x is the glyph centre; a float score prints with a decimal,
        // for example "3.0".
        canvas.drawText("" + homeScore, padding * 2 + this.textPaint.measureText("" + homeScore) / 2, viewHeight / 2 + baseline + strokeWidth + scoreHeight, textPaint);
    }

    /**
     * 绘制客队分值线（起点到结束点）
     */
    private void drawAwayLine(Canvas canvas, float viewWidth, float viewHeight) {
        int lineGap = dpToPx(3);
        // Same split point as the home line, moved right by the gap, leaving an opening of two
        // gaps between the colours.
        float startX = viewWidth / MAX_SCORE_SCALE + (MAX_SCORE_SCALE - 2) * viewWidth / MAX_SCORE_SCALE * (homeScore + awayScore == 0 ? 0.5f : homeScore / (homeScore + awayScore)) + lineGap;
        float startY = viewHeight / 2;
        float endY = viewHeight / 2;
        canvas.drawLine(startX, startY, viewWidth - padding, endY, linePaint);
    }

    /**
     * 绘制客队分值文本（结束点）
     */
    private void drawAwayScore(Canvas canvas, float viewWidth, float viewHeight) {
        Paint.FontMetrics fontMetrics = this.textPaint.getFontMetrics();
        float bottom = fontMetrics.bottom;
        float baseline = (bottom - fontMetrics.top) / 2 - bottom;
        int scoreHeight = (int) Math.ceil(fontMetrics.descent - fontMetrics.ascent) / 2;
        // Mirrors the home number from the right edge.
        canvas.drawText("" + awayScore, viewWidth - padding * 2 - this.textPaint.measureText("" + awayScore) / 2, viewHeight / 2 + baseline + strokeWidth + scoreHeight, textPaint);
    }


    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.ScheduleMatchScoreBar,
                defStyleAttr,
                0
        );

        // 属性索引：0 是否显示比分，1 主队颜色，2 客队颜色
        homeColor = typedArray.getColor(1, getContext().getResources().getColor(R.color.main_color));
        awayColor = typedArray.getColor(2, getResources().getColor(R.color.minor_color));
        showScoreText = typedArray.getBoolean(0, true);

        typedArray.recycle();

        // Equal placeholders centre the split until a setter runs.
        homeScore = 3;
        awayScore = 3;
        padding = dpToPx(5);
    }

    /**
     * Raw values; postInvalidate allows calls off the UI thread.
     */
    public void setScores(int homeScore, int awayScore) {
        this.homeScore = homeScore;
        this.awayScore = awayScore;
        postInvalidate();
    }

    public void setScoreRatios(Float homeScore, Float awayScore) {
        // Both zero becomes 1:1 to centre the split. If either value is below 1, both are
        // multiplied by 10 so the ratio holds: 0.6 and 3 become 6 and 30, while 2 and 3 stay as
        // they are. A null argument throws on unboxing.
        if (homeScore == 0 && awayScore == 0) {
            this.homeScore = 1;
            this.awayScore = 1;
        } else {
            this.homeScore = (homeScore < 1 || awayScore < 1) ? homeScore * MAX_SCORE_SCALE : homeScore;
            this.awayScore = ((homeScore < 1 || awayScore < 1) ? awayScore * MAX_SCORE_SCALE : awayScore);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float viewWidth = getWidth();
        float viewHeight = getHeight();

        // Reset on each pass, so only the settings below apply.
        this.textPaint.reset();
        this.textPaint.setAntiAlias(true);
        strokeWidth = dpToPx(4);
        this.textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        int color = getResources().getColor(R.color.text_title_color);
        this.textPaint.setColor(color);
        this.textPaint.setTextAlign(Paint.Align.CENTER);

        linePaint.reset();
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStrokeWidth(strokeWidth);
        linePaint.setColor(homeColor);

        drawHomeLine(canvas, viewWidth, viewHeight);
        if (showScoreText) {
            drawHomeScore(canvas, viewWidth, viewHeight);
        }

        // Switched only after the home line and number are drawn, since the same paint serves both
        // segments.
        linePaint.setColor(awayColor);
        drawAwayLine(canvas, viewWidth, viewHeight);
        if (showScoreText) {
            drawAwayScore(canvas, viewWidth, viewHeight);
        }
    }
}
