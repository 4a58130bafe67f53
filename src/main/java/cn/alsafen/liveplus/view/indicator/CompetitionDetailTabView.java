/*
 * Draws tabs with an underline whose width changes between the text widths of neighbouring tabs
 * while the pager scrolls. updateScrollPosition measures every tab title once. drawIndicator
 * interpolates the underline width from those measurements and stores it in indicatorWidth.
 * drawTabs then uses that width to clip a second pass of the tab content in the selected colour,
 * so only the part above the underline appears selected.
 */
package cn.alsafen.liveplus.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;

import cn.alsafen.liveplus.LiveApp;
import cn.alsafen.liveplus.R;

import com.lib.basic.utils.ScreenUtils2;

/**
 * Competition detail tab view with an underline indicator sized to the tab text.
 */
public class CompetitionDetailTabView extends TipsGradientTabView {
    private int lineThickness = ScreenUtils2.dip2px(2f);
    /**
     * Highlight colour used whenever selectedBackgroundColor is still 0.
     */
    private int defaultSelectedColor = LiveApp.getInstance().getResources().getColor(R.color.tab_selected_bg);
    private int selectedBackgroundColor;
    private int backgroundColor;
    private int lineOffset = ScreenUtils2.dip2px(6f);
    private int[] tabTextWidths;
    private int indicatorWidth;

    public CompetitionDetailTabView(Context context) {
        super(context);
        initColors(context);
    }

    public CompetitionDetailTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initColors(context);
    }

    public CompetitionDetailTabView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initColors(context);
    }

    private void initColors(Context context) {
        backgroundColor = context.getResources().getColor(R.color.lp_home_gray_background);
    }

    @Override
    protected void drawIndicator(Canvas canvas, float tabWidth, int tabHeight, float scrollX) {
        paint.setColor(Color.WHITE);
        // A white band spans the full width just above the bottom line.
        canvas.drawRect(0, tabHeight - lineOffset, getWidth(), tabHeight - lineThickness, paint);

        // Interpolate the indicator width between the text widths of the neighbouring tabs
        int tabPosition = (int)(scrollX / this.tabWidth);
        int w1 = tabTextWidths[tabPosition];
        int w2 = tabTextWidths[tabPosition + 1 >= tabTextWidths.length ? tabPosition : tabPosition + 1];
        // E.g. tabWidth 100 and scrollX 150 give tabPosition 1; with widths 60 and 80 for tabs 1
        // and 2 the width is 60 + 20 * 50 / 100 = 70. At the last tab the next index is clamped to
        // the same tab, so the width stays constant.
        indicatorWidth = (int)(w1 + (w2 - w1) * (scrollX - tabPosition * this.tabWidth) / this.tabWidth);

        paint.setColor(backgroundColor);
        paint.setColor(backgroundColor);
        int left = (int)((tabWidth - indicatorWidth) / 2f);

        // The bottom line to the left and right of the underline is drawn in the background
        // colour, e.g. width 70 in a 100-pixel tab gives left 15, so the gray runs up to scrollX +
        // 15 and resumes at scrollX + 85.
        canvas.drawRect(0, tabHeight - lineThickness, left + scrollX, tabHeight, paint);
        canvas.drawRect(scrollX + tabWidth - left, tabHeight - lineThickness, getWidth(), tabHeight, paint);
        // Zero means no colour was set through setSelectedColorResource; a resource that resolves
        // to 0 also falls back to the default.
        if (selectedBackgroundColor != 0) {
            paint.setColor(selectedBackgroundColor);
        } else {
            paint.setColor(defaultSelectedColor);
        }

        canvas.drawRect(left + scrollX, tabHeight - lineThickness,
                scrollX + tabWidth - left, tabHeight, paint);
    }

    @Override
    protected void drawTabs(Canvas canvas, float tabWidth, int tabHeight, int selectPosition, int tabCount) {
        paint.setColor(colorUnselect);
        for (int pos = 0; pos < tabCount; pos++) {
            drawTabContent(canvas, tabWidth, drawablesUnselect, tabTexts, pos);
            int x =  (int)((pos + 1) * tabWidth);
            if (x < getWidth()) {
                drawTabEdge(canvas, tabWidth, tabHeight, x, false);
            }
        }
        paint.setColor(colorSelect);
        int left = (int)((tabWidth - indicatorWidth) / 2f);
        // The second pass is clipped to the underline span, so during a swipe a tab that is only
        // partly over the underline is drawn half in each colour.
        canvas.clipRect(scrollLeft + left, 0, scrollLeft + tabWidth - left, tabHeight);
        for (int pos = 0; pos < tabCount; pos++) {
            drawTabContent(canvas, tabWidth, drawablesSelect, tabTexts, pos);
            int x =  (int)((pos + 1) * tabWidth);
            if (x < getWidth()) {
                drawTabEdge(canvas, tabWidth, tabHeight, x, true);
            }
        }
    }

    @Override
    protected void updateScrollPosition(Canvas canvas, float tabWidth, int tabHeight, int position, float offset) {
        super.updateScrollPosition(canvas, tabWidth, tabHeight, position, offset);
        // Widths are measured only once, with the paint's settings at that moment; titles changed
        // later keep their old widths.
        if (tabTextWidths == null) {
            tabTextWidths = new int[tabTexts.length];
            for (int i = 0; i < tabTextWidths.length; i++) {
                tabTextWidths[i] = (int)paint.measureText(tabTexts[i].toString());
            }
        }
    }

    public void setSelectedColorResource(Context context, int selectColorId) {
        selectedBackgroundColor = context.getResources().getColor(selectColorId);
    }
}
