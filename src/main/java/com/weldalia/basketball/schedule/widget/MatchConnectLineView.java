/*
 * Draws a bracket connector. Two branches come down from the top corners and bend through rounded
 * corners into a horizontal line at 65% of the height. They meet in the middle and continue as a
 * trunk to the bottom, with the scores and a colon above the join. A branch lights for the side
 * that leads, and the trunk lights whenever a started game is not level. A 0:0 score counts as not
 * started and shows a label instead. When reversed, the lines are drawn on a canvas turned 180
 * degrees while the text stays upright, so the shape points upward with the text below the join.
 */
package com.weldalia.basketball.schedule.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import cn.alsafen.liveplus.R;

/**
 * CBA赛事详情>分支链接视图
 */
public class MatchConnectLineView extends View {

    private Paint linePaint;//连接线画笔
    private Paint scorePaint;//分数画笔
    private Path path;//路径
    private int dimColor;//暗淡状态，未晋级/灰色状态
    private int highlightColor;//高亮状态，晋级/选中状态

    /**
     * Read from styleable index 0, default false.
     */
    private boolean reversed;//是否翻转状态，默认左胜右负，右侧反转，图形实际是镜像翻转处理
    private int leftScore;
    private int rightScore;
    private boolean notStarted;
    /**
     * The 1dp inset keeps edge strokes, which are centred on the path, from being clipped at the
     * view's bounds.
     */
    private final int strokeOffset = dpToPx(1f);

    public MatchConnectLineView(Context context) {
        this(context, null);
    }

    public MatchConnectLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MatchConnectLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        initPaints();
    }

    private void initPaints() {
        highlightColor = Color.parseColor("#FF263F");
        dimColor = Color.parseColor("#C0C6CC");
        //未开始文字画笔
        scorePaint = new Paint();
        scorePaint.setTextSize(spToPx(18));
        scorePaint.setColor(dimColor);
        scorePaint.setStyle(Paint.Style.FILL);
        scorePaint.setTextAlign(Paint.Align.CENTER);

        path = new Path();
        //连接线画笔
        linePaint = new Paint();
        linePaint.setStrokeWidth(dpToPx(1f));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeJoin(Paint.Join.ROUND);

        linePaint.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"fonts/BebasNeue.otf"));
        scorePaint.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"fonts/BebasNeue.otf"));

    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MatchConnectLineView);
        reversed = array.getBoolean(0, false);
        array.recycle();
    }

    private boolean isDraw() {
        return leftScore == rightScore;
    }

    private boolean isLeftLeading() {
        return leftScore > rightScore;
    }

    /**
     * Treats 0:0 as not started; setScoreWithState lets a caller mark a 0:0 game as started.
     */
    public void setScore(int leftScore, int rightScore) {
        boolean notStarted = leftScore == 0 && rightScore == 0;
        setScoreWithState(leftScore, rightScore, notStarted);
    }

    public void setScoreWithState(int leftScore, int rightScore, boolean notStarted) {
        this.leftScore = leftScore;
        this.rightScore = rightScore;
        this.notStarted = notStarted;
        invalidate();
    }

    /**
     * 如果是翻转状态，需要调用此方法先翻转画布
     *
     * @param canvas 画布
     */
    private void rotateCanvas(Canvas canvas) {
        // Saves the canvas before turning it by -180 degrees about the centre. These saves are
        // undone by restoreToCount at the end of onDraw, not by restoreCanvasRotation.
        if (reversed) {
            int w = getWidth();
            int h = getHeight();
            canvas.save();
            canvas.translate(w / 2f, h / 2f);
            canvas.rotate(-180f);
            canvas.translate(-w / 2f, -h / 2f);
        }
    }

    /**
     * 翻转后如果切换绘制状态，需要回滚翻转，否则画布一直保持翻转状态
     *
     * @param canvas 画布
     */
    private void restoreCanvasRotation(Canvas canvas) {
        // Turns the canvas by +180 degrees without a save. This cancels a preceding rotateCanvas
        // or, at the start of onDraw, applies the flip itself; a point (x, y) then lands at (w -
        // x, h - y).
        if (reversed) {
            int w = getWidth();
            int h = getHeight();
            canvas.translate(w / 2f, h / 2f);
            canvas.rotate(180f);
            canvas.translate(-w / 2f, -h / 2f);
        }
    }

    /**
     * @param size sp
     * @return sp转px
     */
    private int spToPx(float size) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
    }

    /**
     * @param dpValue dp转px
     * @return px
     */
    private int dpToPx(float dpValue) {
        float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 绘制事件
     *
     * @param canvas 画布
     */
    @SuppressLint("NewApi")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The steps below alternate: lines are drawn after restoreCanvasRotation and text after
        // rotateCanvas. In reversed mode the lines are therefore turned while the text stays
        // upright, and restoreToCount undoes all of it.
        int saveCount = canvas.save();
        int w = getWidth();
        int h = getHeight();
        //文字基准点：左侧为控件高度30%处,右侧为控件高度70%处
        float textRatio = reversed ? 0.7f : 0.3f;
        //确认画布状态，左侧不翻转;右侧翻转后再翻转回来，需要回退
        restoreCanvasRotation(canvas);
        // Example at density 2 on a 100px-high view: radius is 16px, the join sits at y 65, and
        // the corner verticals run from y 2 down to y 49.
        float radius = dpToPx(8f);//圆角半径px
        float standardHeight = h * 0.65f;//绘制圆角线基准点

        //左侧小分支绘制
        //圆角上边竖线
        path.reset();
        // The first branch is dim on a tie or before the start. Otherwise it lights when the left
        // side leads, or when the right side leads in reversed mode, because the turned canvas
        // puts this branch on the right.
        if (isDraw()) {//平局
            linePaint.setColor(dimColor);
        } else {
            if (reversed) {
                //右胜,或者右负
                linePaint.setColor(isLeftLeading() || notStarted ? dimColor : highlightColor);
            } else {
                //左胜或者左负
                linePaint.setColor(!isLeftLeading() || notStarted ? dimColor : highlightColor);
            }
        }
        path.moveTo(strokeOffset, strokeOffset);
        path.lineTo(strokeOffset, standardHeight - radius);
        canvas.drawPath(path, linePaint);

        //弧线
        path.reset();
        // Quarter arc from the left of its box (180 degrees) back to the bottom (90 degrees). It
        // joins the vertical ending at standardHeight - radius to the horizontal starting at x =
        // radius.
        RectF rectF = new RectF(strokeOffset, standardHeight - radius * 2, radius * 2, standardHeight);
        path.arcTo(rectF, 180f, -90f, false);
        canvas.drawPath(path, linePaint);
        //下方直线
        path.reset();
        path.moveTo(radius, standardHeight);
        path.lineTo(w * 0.5f, standardHeight);
        canvas.drawPath(path, linePaint);

        //小分支文字绘制
        rotateCanvas(canvas);

        float strokeVerticalOffsetLeft = dpToPx(6f);
        //-(linePaint.ascent()+linePaint.descent())/2是求得的偏移量，绘制的时候需要减去偏移量
        float textOffsetX = w / 2f - strokeVerticalOffsetLeft;
        float textOffsetY = h * textRatio;//文字基准点
        if (notStarted) {
            // Subtracting half of ascent+descent centres the text vertically on textOffsetY. For
            // example, ascent -14 and descent 4 shift it down by 5px.
            // scorePaint is shrunk to 12sp here. It is set back to 18sp before drawing ":".
            scorePaint.setTextSize(spToPx(12f));
            float notStartedTextY = textOffsetY - (scorePaint.ascent() + scorePaint.descent()) / 2;
            scorePaint.setColor(dimColor);
            canvas.drawText("未开始", w / 2f, notStartedTextY, scorePaint);
        }
        if (!notStarted) {
            linePaint.setTextSize(spToPx(18f));
            // textOffsetY is shifted only here and reused for the colon and the right score, so
            // all three share one baseline.
            textOffsetY = textOffsetY - (linePaint.ascent() + linePaint.descent()) / 2;
            // The left score is highlighted only when the left side is strictly ahead; the right
            // score uses the opposite test.
            linePaint.setColor(isLeftLeading() ? highlightColor : dimColor);
            linePaint.setStyle(Paint.Style.FILL);
            linePaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(String.valueOf(leftScore), textOffsetX, textOffsetY, linePaint);
        }

        //对半拆分线绘制
        linePaint.setStyle(Paint.Style.STROKE);
        // The width and, just above, the STROKE style are reset because drawing the score left
        // linePaint in FILL.
        linePaint.setStrokeWidth(dpToPx(1f));
        restoreCanvasRotation(canvas);
        path.reset();
        // The second branch uses the opposite test to the first branch, so at most one branch
        // lights up.
        if (isDraw()) {//平局
            linePaint.setColor(dimColor);
        } else {
            if (reversed) {
                //左胜或者左负状态
                linePaint.setColor(!isLeftLeading() || notStarted ? dimColor : highlightColor);
            } else {
                //右胜或者右负状态
                linePaint.setColor(isLeftLeading() || notStarted ? dimColor : highlightColor);
            }

        }
        path.moveTo(w - radius, standardHeight);
        path.lineTo(w * 0.5f, standardHeight);
        canvas.drawPath(path, linePaint);

        //弧线
        path.reset();
        rectF.left = w - radius * 2;
        rectF.top = standardHeight - radius * 2;
        rectF.right = w - strokeOffset;
        rectF.bottom = standardHeight;
        // Quarter arc from the right of its box (0 degrees) to the bottom (90 degrees). It joins
        // the horizontal ending at w - radius to the right vertical.
        path.arcTo(rectF, 0f, 90f, false);
        canvas.drawPath(path, linePaint);
        //圆角上边竖线
        path.reset();
        path.moveTo(w - strokeOffset, strokeOffset);
        path.lineTo(w - strokeOffset, standardHeight - radius);
        canvas.drawPath(path, linePaint);

        //小分支文字绘制
        rotateCanvas(canvas);
        float strokeVerticalOffsetRight = dpToPx(6f);
        if (!notStarted) {
            linePaint.setColor(!isLeftLeading() ? highlightColor : dimColor);
            linePaint.setTextSize(spToPx(18f));
            linePaint.setStyle(Paint.Style.FILL);
            linePaint.setTextAlign(Paint.Align.CENTER);
            scorePaint.setTextSize(spToPx(18f));
            // The right score sits 6dp right of centre, mirroring the left one.
            textOffsetX = w / 2f + strokeVerticalOffsetRight;
            String text = String.valueOf(rightScore);
            //分数中间连接横线绘制
            canvas.drawText(":", (w >> 1), textOffsetY, scorePaint);
            //分数值绘制
            canvas.drawText(text, textOffsetX, textOffsetY, linePaint);
        }
        //总分支线绘制
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(dpToPx(1f));
        restoreCanvasRotation(canvas);
        path.reset();
        if (isDraw()) {
            linePaint.setColor(dimColor);
        } else {
            // The trunk lights for any started game that is not a tie, whichever side leads.
            linePaint.setColor(!notStarted ? highlightColor : dimColor);
        }
        path.moveTo(w * 0.5f, standardHeight);//左侧基准点
        path.lineTo(w * 0.5f, h);//到底部
        canvas.drawPath(path, linePaint);
        // Pops the first save and every save made by rotateCanvas, leaving the canvas as onDraw
        // received it.
        canvas.restoreToCount(saveCount);
    }
}
