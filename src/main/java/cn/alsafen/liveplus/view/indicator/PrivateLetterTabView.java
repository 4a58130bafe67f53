/*
 * Extends the tip-dot tab view so that the selected label sits inside a rounded pill and is drawn
 * in red. clipToTab rebuilds tipPath around the highlight's current position and clips the canvas
 * to it. drawTabContent later fills that same path with selectColorBg whenever the paint holds the
 * selected colour. clipToTab must therefore run first in each frame, or the fill uses the path
 * from an earlier build. Tip dots work as in the parent.
 */
package cn.alsafen.liveplus.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.lib.basic.utils.ScreenUtils2;

public class PrivateLetterTabView extends TipsGradientTabView {

    protected Path tipPath = new Path();
    private int tipRadius = ScreenUtils2.dip2px(5.0F);
    /**
     * Pill fill colour. Until setSelectColorBg is called it is 0, which fills fully transparent.
     */
    private int selectColorBg;

    public PrivateLetterTabView(Context context) {
        super(context);
    }

    public PrivateLetterTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PrivateLetterTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSelectColorBg(int selectColorBg) {
        this.selectColorBg = selectColorBg;
    }

    @Override
    protected void clipToTab(Canvas canvas, float tabWidth, int tabHeight) {
        tipPath.reset();
        // Horizontal inset of the pill on each side, taken from the tabWidth field rather than
        // from the parameter.
        float padding = (this.tabWidth) / 5.5f;
        float y1, y2;

        // Pill shape around the text of the selected tab
        float h = fontMetrics.descent - fontMetrics.ascent;
        // Example: tabViewHeight 100, text height 40 and tipRadius 10 give y1 20, y2 80 and r 30.
        // With tabWidth 220 the inset is 40, so the pill spans scrollLeft + 40 to scrollLeft +
        // 180.
        y1 = (this.tabViewHeight - h) / 2f - tipRadius;
        y2 = ((this.tabViewHeight) / 2 + h / 2f) + tipRadius;
        float r = (y2 - y1) / 2f;

        // Two end circles joined by a rectangle make the pill. All three are added clockwise, so
        // their overlapping parts still count as inside.
        tipPath.addCircle(scrollLeft + r + padding, y1 + r, r, Path.Direction.CW);
        tipPath.addRect(scrollLeft + r + padding, y1,
                scrollLeft + this.tabWidth - r - padding, y2, Path.Direction.CW);
        tipPath.addCircle(scrollLeft + this.tabWidth - r - padding, y1 + r, r, Path.Direction.CW);

        canvas.clipPath(tipPath);
    }

    @Override
    protected void drawTabContent(Canvas canvas, float tabWidth, Drawable[] drawables, CharSequence[] tabTexts, int i) {
        if (drawables != null) {
            drawables[i].draw(canvas);
        }

        if (tabTexts != null) {
            CharSequence text = tabTexts[i];
            if (text != null && text.length() != 0) {
                int tx, textWidth = (int) paint.measureText(text, 0, text.length());
                int ty = (int) textBaseline;
                if (drawables != null) {
                    Drawable d = drawables[i];
                    Rect r = d.getBounds();
                    tx = r.right + drawablePadding;
                } else {
                    textWidth = (int) paint.measureText(text, 0, text.length());
                    int padding = (int) ((tabWidth - textWidth) / 2.0f);
                    tx = (int) (padding + tabWidth * i);
                }

                // The selected colour on the paint marks the selected pass: the pill is filled
                // behind the label, and the label is then drawn in red instead of colorSelect.
                if (paint.getColor() == colorSelect) {
                    paint.setColor(selectColorBg);
                    canvas.drawPath(tipPath, paint);
                    paint.setColor(Color.RED);
                }

                canvas.drawText(text, 0, text.length(), tx, ty, paint);
                if (tips != null && tips.length > i) {
                    // The selected tab's dot flag is cleared while drawing and the method returns,
                    // so no dot ever shows on that tab.
                    if (i == selectedPosition) {
                        tips[i] = false;
                        return;
                    }
                    if (tips[i]) {
                        if (tx > 0) {
                            drawTips(canvas, tx + textWidth + (int) (this.tabWidth / 8f), (int) (textBaseline + textSize) >> 1);
                        }
                    }
                }

            }
        }
    }

}
