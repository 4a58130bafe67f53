/*
 * Draws a small rounded bar under the current tab in place of the parent's indicator, with text
 * drawing inherited from FontVariantTabView. The bar follows the pager because scrollLeft is set
 * to the fractional tab position times the tab width.
 */
package cn.alsafen.liveplus.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.lib.basic.utils.ScreenUtils2;

/**
 * CBA-style tab view
 *
 */
public class CBAStyleTabView extends FontVariantTabView {
    protected float indicatorRadius = ScreenUtils2.dip2px(4f);
    protected float indicatorWidth = ScreenUtils2.dip2px(12f);
    protected int indicatorColor = Color.parseColor("#FA253E");
    protected RectF indicatorRect = new RectF();
    protected Paint.FontMetrics indicatorFontMetrics;

    public CBAStyleTabView(Context context) {
        super(context);
    }

    public CBAStyleTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CBAStyleTabView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawIndicator(Canvas canvas, float tabWidth, int tabHeight, float scrollX) {
        paint.setColor(indicatorColor);
        // Metrics are read once, from the paint's text settings at the first draw, and reused
        // afterwards.
        if (indicatorFontMetrics == null) {
            indicatorFontMetrics = paint.getFontMetrics();
        }
        // Centres the bar vertically between the text's descent line and the bottom of the view,
        // then lifts it by half its height.
        float y  = tabHeight - (tabHeight - textBaseline - indicatorFontMetrics.descent) / 2f - indicatorRadius / 2f;
        // The bar is indicatorWidth wide and centred in the tab at scrollX, e.g. tabWidth 100 and
        // width 24 span 38 to 62 past scrollX.
        indicatorRect.set((tabWidth - indicatorWidth) / 2f + scrollX, y, scrollX + tabWidth - (tabWidth - indicatorWidth) / 2f, y + indicatorRadius);
        canvas.drawRoundRect(indicatorRect, indicatorRadius, indicatorRadius, paint);
    }

    @Override
    protected void updateScrollPosition(Canvas canvas, float tabWidth, int tabHeight, int position, float offset) {
        // E.g. position 1, offset 0.5 and tabWidth 100 give scrollLeft 150.
        scrollLeft = position * tabWidth + tabWidth * offset;
    }

    public void setIndicatorColor(int color) {
        indicatorColor = color;
    }
}
