/*
 * Tab bar variant of YYStyleTabView that draws a rounded bar under the selected tab and renders
 * the selected title bold and the others normal. drawTabContent also reads the tips flags: the
 * selected tab's flag is cleared, and for other flagged tabs a mark is drawn right of the text
 * through drawTips.
 */
package cn.alsafen.liveplus.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

public class LiveStyleTabView extends YYStyleTabView {

    protected Typeface boldTypeface = Typeface.create(Typeface.SANS_SERIF,
            Typeface.BOLD);
    protected Typeface normalTypeface = Typeface.create(
            Typeface.SANS_SERIF, Typeface.NORMAL);

    // 选中标志距离底部的距离
    protected int indicatorBottomMargin = 0;

    public LiveStyleTabView(Context context) {
        super(context);
    }

    public LiveStyleTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveStyleTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void drawIndicator(Canvas canvas, float tabWidth, int tabViewHeight, float left) {
        paint.setColor(indicatorColor);
        if (indicatorFontMetrics == null) {
            indicatorFontMetrics = paint.getFontMetrics();
        }
        // The bar's bottom sits indicatorBottomMargin above the view's bottom and it is centered
        // in the tab: left 200, tabWidth 100, indicatorWidth 20 give a span from 240 to 260.
        float top = tabViewHeight - indicatorHeight - indicatorBottomMargin;
        indicatorRect.set(left + (tabWidth - indicatorWidth) / 2f, top,
                left + tabWidth - (tabWidth - indicatorWidth) / 2f, top
                        + indicatorHeight);
        // Using indicatorHeight as both radii makes the bar's ends fully round.
        canvas.drawRoundRect(indicatorRect, indicatorHeight, indicatorHeight, paint);
    }

    @Override
    protected void drawTabContent(Canvas canvas, float tabWidth, Drawable[] drawable, CharSequence[] text, int position) {
        int left;
        int textWidth = 0;
        if (drawable != null) {
            drawable[position].draw(canvas);
        }
        if (text != null) {
            CharSequence s = text[position];
            if (s == null || s.length() == 0) {
                return;
            }
            if (drawable != null) {
                textWidth = (int) paint.measureText(s, 0, s.length());
                left = drawablePadding + drawable[position].getBounds().right;
            } else {
                textWidth = (int) paint.measureText(s, 0, s.length());
                left = (int) ((int) ((tabWidth - textWidth) / 2f) + position * tabWidth);
            }
            if (position == selectedPosition) {
                // The typeface stays on the shared paint after this call, so the next draw step
                // starts with it.
                paint.setTypeface(boldTypeface);
            } else {
                paint.setTypeface(normalTypeface);
            }
            canvas.drawText(s, 0, s.length(), left, textBaseline, paint);
            // 选中的tab清除提示标记, 其余有标记的在文字右侧绘制提示
            boolean[] tips = this.tips;
            if (tips != null && tips.length > position) {
                if (position == selectedPosition) {
                    // The local tips refers to the same array as the field, so the cleared flag
                    // persists and the mark does not come back when another tab is selected, until
                    // the flags are set again.
                    tips[position] = false;
                    return;
                }
                // The mark sits tabWidth/8 right of the text end. Its y is the sum shifted right
                // once: baseline 30 and size 14 give 22.
                if (tips[position] && left > 0) {
                    drawTips(canvas, left + textWidth + (int) (tabWidth / 8f), (int) (textBaseline + textSize) >> 1);
                }
            }
        }
    }

    public void setIndicatorBottomMargin(int indicatorBottomMargin) {
        // Takes effect at the next draw; no redraw is requested.
        this.indicatorBottomMargin = indicatorBottomMargin;
    }
}
