/*
 * Draws each tab title centred in its equal-width slot, with the selected one in a larger bold
 * font and the rest in the normal size and colour. The indicator, background, selected-indicator
 * and scroll-tracking hooks are overridden to do nothing, so the view draws only text.
 */
package cn.alsafen.liveplus.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.lib.basic.utils.ScreenUtils2;

/**
 * Tab view that draws the selected tab's text larger and bold.
 */
public class FontVariantTabView extends PagerTabView {
    protected int selectedTextSize = ScreenUtils2.sp2px(20f);
    protected int normalTextSize = ScreenUtils2.sp2px(16f);

    public FontVariantTabView(Context context) { this(context, null); }

    public FontVariantTabView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public FontVariantTabView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    protected void drawSelectedIndicator(Canvas canvas, float tabWidth, int tabHeight, float x, boolean isS) {

    }

    @Override
    protected void drawIndicator(Canvas canvas, float tabWidth, int tabHeight, float scrollX) {

    }

    @Override
    protected void drawBackground(Canvas canvas, float tabWidth, int tabHeight) {

    }

    @Override
    protected void drawTabs(Canvas canvas, float tabWidth, int tabHeight, int selectPosition, int tabCount) {
        // Each iteration resets size, colour and typeface, so the selected tab's settings never
        // carry over to the next tab.
        paint.setColor(colorSelect);
        for (int pos = 0; pos < tabCount; pos++) {
            if (pos == selectPosition) {
                paint.setTextSize(selectedTextSize);
                paint.setColor(colorSelect);
                paint.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                paint.setTextSize(normalTextSize);
                paint.setColor(colorUnselect);
                paint.setTypeface(Typeface.DEFAULT);
            }
            drawTabText(canvas, tabWidth, tabTexts, pos);
        }
    }

    protected void drawTabText(Canvas canvas, float tabWidth, CharSequence[] texts, int position) {
        if (texts == null) return;
        CharSequence text = texts[position];
        if (text == null || text.length() == 0) return;
        int textWidth = (int) paint.measureText(text, 0, text.length());
        // Centres the text in its slot, e.g. tabWidth 200, text 80 wide and position 1 give 60 +
        // 200 = 260.
        int startX = (int) ((int)((tabWidth - textWidth) / 2f) + position * tabWidth);
        fontMetrics = paint.getFontMetrics();
        // Adding half of ascent minus descent to the mid-height puts the visual centre of the text
        // on the vertical centre of the view. The metrics are read again because the text size
        // differs per tab.
        float y  = tabViewHeight / 2 + (Math.abs(fontMetrics.ascent) - fontMetrics.descent) / 2f;
        canvas.drawText(text, 0, text.length(), startX, y, paint);
    }


    /**
     * Kept empty so scrollLeft never follows the pager; only the selected font marks the current
     * tab.
     */
    @Override
    protected void updateScrollPosition(Canvas canvas, float tabWidth, int tabHeight, int position, float offset) {}
}
