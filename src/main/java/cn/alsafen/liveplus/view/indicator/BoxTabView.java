/*
 * Draws red tip dots after the tab text, on top of the RankingSegregateTab drawing, using a
 * boolean array the caller passes through setTips. The tab callbacks set or clear a tab's flag and
 * invalidate. drawTab, which the superclass runs for each tab, reads that flag, clears it for the
 * selected tab and places the dot past the right end of the text. The array is held by reference,
 * so the caller's later writes show on the next redraw.
 */
package cn.alsafen.liveplus.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

/**
 * Tab view that draws a red tip dot beside the tabs flagged in the tips array.
 */
public class BoxTabView extends RankingSegregateTab implements TabTipsListener {
    protected boolean[] tips;
    protected Paint tipPaint;

    public BoxTabView(Context context) {
        this(context, null);
    }

    public BoxTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BoxTabView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Raises the tip flag for an in-range tab other than the current selection. It redraws only
     * when the flag actually changes.
     */
    @Override
    public void onTabSelected(int pos) {
        if (tips == null) return;
        if (tips.length <=  pos) return;
        if (selectedPosition == pos) return;
        if (!tips[pos]) {
            tips[pos] = true;
            invalidate();
        }
    }

    /**
     * Mirror of onTabSelected: clears the flag of an in-range, non-selected tab and redraws only
     * on change.
     */
    @Override
    public void onTabReselected(int pos) {
        if (tips == null) return;
        if (tips.length <=  pos) return;
        if (selectedPosition == pos) return;
        if (tips[pos]) {
            tips[pos] = false;
            invalidate();
        }
    }

    /**
     * The paint is built on first use and then reused. The dot radius scales with tab width, e.g.
     * tabWidth 420 gives a radius of 10.
     */
    @Override
    public void drawTips(Canvas canvas, int x, int y) {
        if (tipPaint == null) {
            tipPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
            tipPaint.setStyle(Paint.Style.FILL);
            tipPaint.setColor(Color.parseColor("#FFFF0000"));
        }
        canvas.drawCircle(x, y, tabWidth / 42f, tipPaint);
    }

    @Override
    protected void drawTab(Canvas canvas, float x, Drawable[] drawables, CharSequence[] texts, int pos) {
        super.drawTab(canvas, x, drawables, texts, pos);
        if (tips == null) return;
        if (tips.length <=  pos) return;
        // The selected tab never shows a dot, and its flag is cleared here so the dot stays off
        // after the selection moves away.
        if (pos == selectedPosition) {
            tips[pos] = false;
            return;
        }
        if(texts == null) return;
        CharSequence text = texts[pos];
        if (text == null || text.length() == 0) return;
        int textWidth ;
        int startX;
        // With icons, the text starts at the icon's right edge plus padding. Without icons, x is
        // used as the tab width, e.g. x 200, text 80, pos 2 gives 60 + 400 = 460.
        if (drawables != null) {
            startX = drawables[pos].getBounds().right + PagerTabView.drawablePadding;
            textWidth = (int) paint.measureText(text, 0, text.length());
        } else {
            textWidth = (int) paint.measureText(text, 0, text.length());
            startX = (int) ((int) ((x - textWidth) / 2.0f) + pos * x);
        }
        if (tips == null) return;
        if (tips.length <=  pos) return;
        if (pos == selectedPosition) {
            tips[pos] = false;
            return;
        }
        if (!tips[pos]) return;
        if (startX <= 0) return;
        // The dot sits tabWidth/20 past the end of the text and a third of the text size above the
        // baseline, e.g. startX 460, text width 80 and tabWidth 420 give x 561.
        drawTips(canvas, startX + textWidth + (int) (tabWidth / 20f), (int)(textBaseline - textSize / 3));
    }

    @Override
    public void setTips(boolean[] tips) {
        this.tips = tips;
    }
}
