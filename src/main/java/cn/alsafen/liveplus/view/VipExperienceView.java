/*
 * Draws a VIP experience bar in one onDraw pass: a level pill at the left, then a translucent
 * track with a white fill for the given percent. After the track come the next-level pill and an
 * exp/maxExp label, with a bubble showing the current exp above the end of the fill. init derives
 * every size from a 12sp font, onMeasure fixes the height to that content, and onSizeChanged
 * places the pill and track from the final width. setVipInfo only stores values, which show on the
 * next draw.
 */
package cn.alsafen.liveplus.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.lib.basic.utils.ScreenUtils2;

public class VipExperienceView extends View {
    private int exp;
    private int maxExp;
    private int percent;
    private int level;
    private int nextLevel;
    private Paint paint;
    private int padding = ScreenUtils2.dip2px(2f);
    private RectF levelRect;
    private Rect barRect;
    private int barHeight;
    private int contentHeight;
    private RectF expRect;
    private int darkTextColor = 0xff845920;
    private int lightTextColor = 0xffffffff;
    private float cornerRadius;
    private int labelWidth;
    private float textBaseline;

    public VipExperienceView(Context context) {
        super(context);
        init();
    }

    private void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(ScreenUtils2.sp2px(12f));
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float fontHeight = fontMetrics.descent - fontMetrics.ascent;
        // Offset that centers text on a y. With ascent -28 and descent 7 it is 10.5, so drawing at
        // centerY + 10.5 puts the glyph box's midpoint on centerY.
        textBaseline = -(fontMetrics.descent + fontMetrics.ascent)/2f;
        // Two font-height rows, the exp bubble on top and the pills below, plus five paddings of
        // 2dp.
        contentHeight = (int) (fontHeight * 2 + padding * 5);
        int textWidth = (int) paint.measureText("V5");
        cornerRadius = fontHeight/2f;
        barHeight = (int) fontHeight;
        // Pill width is the text width of V5 plus a full rounded cap on each side.
        labelWidth = (int) (textWidth + cornerRadius * 2) ;
        levelRect = new RectF();
        barRect = new Rect();
        expRect = new RectF();
    }

    public void setVipInfo(int exp, int maxExp, int percent, int level, int nextLevel) {
        this.level = level;
        this.nextLevel = nextLevel;
        this.exp = exp;
        this.maxExp = maxExp;
        this.percent = percent;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float textY = levelRect.centerY() + textBaseline;

        paint.setColor(0x99ffffff);
        canvas.drawRect(barRect, paint);

        canvas.save();
        // barRect.left equals labelWidth, so this shift equals barRect.right and the next-level
        // pill begins where the track ends.
        canvas.translate(barRect.width() + labelWidth, 0);
        canvas.drawRoundRect(levelRect, cornerRadius, cornerRadius, paint);
        String nextLevelText = "V" + nextLevel;
        float nextLevelWidth = paint.measureText(nextLevelText);
        paint.setColor(lightTextColor);
        canvas.drawText(nextLevelText, (levelRect.width() - nextLevelWidth) / 2, textY, paint);
        canvas.restore();

        paint.setColor(0xffffffff);
        // percent is taken as 0 to 100; for example, 50 on a 300px track fills 150px.
        float exhaustWidth = barRect.width() * (percent / 100f);
        canvas.drawRect(barRect.left, barRect.top, barRect.left + exhaustWidth, barRect.bottom, paint);
        // Still white from the fill, and placed five paddings past the next-level pill.
        canvas.drawText("" + exp + "/" + maxExp, 2 * labelWidth + barRect.width() + 5 * padding, textY, paint);

        canvas.drawRoundRect(levelRect, cornerRadius, cornerRadius, paint);
        String levelText = "V" + level;
        float levelWidth = paint.measureText(levelText);
        paint.setColor(darkTextColor);
        canvas.drawText(levelText, (levelRect.width() - levelWidth) / 2, textY, paint);

        String expText = Integer.toString(exp);
        float expTextWidth = paint.measureText(expText);
        // Right end of the fill in view coordinates, since the track starts at labelWidth.
        float exhaustX = exhaustWidth + labelWidth - 1;
        // Bubble as wide as the text plus one padding per side, running from the top down one font
        // height.
        expRect.set(exhaustX - expTextWidth/2 - padding,
                0,
                exhaustX + expTextWidth/2 + padding,
                levelRect.height());
        paint.setColor(0xffd6e0ea);
        canvas.drawRoundRect(expRect, padding, padding, paint);
        // Connector from the view's top down to the track, in the bubble color.
        canvas.drawLine(exhaustX, 0, exhaustX, barRect.top, paint);
        paint.setColor(darkTextColor);
        canvas.drawText(expText, exhaustX - expTextWidth/2, expRect.centerY() + textBaseline, paint);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width as offered; height is always contentHeight, whatever the height spec.
        setMeasuredDimension(resolveSize(MeasureSpec.getSize(widthMeasureSpec), widthMeasureSpec), contentHeight);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        levelRect.set(0, getHeight() - barHeight, labelWidth, getHeight());
        // The track spans from the pill's right edge to 112dp plus one label width short of the
        // right edge, and is 4dp thick around the pill's center.
        barRect.set(labelWidth, (int) (levelRect.centerY() - padding), w -
                ScreenUtils2.dip2px(112f) - labelWidth, (int) (levelRect.centerY() + padding));
    }

    public VipExperienceView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VipExperienceView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
}
