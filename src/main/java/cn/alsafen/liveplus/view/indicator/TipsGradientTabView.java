/*
 * Adds red tip dots to a gradient tab view, one optional dot per tab, driven by a boolean array
 * passed in through setTips. The array is kept by reference, so flags changed here are visible to
 * its owner and the reverse. onTabSelected raises a flag and onTabReselected lowers it, each only
 * for an in-range position other than the selected one, and each calls invalidate only when the
 * flag actually changes. drawTabContent then draws a dot after each flagged label and clears the
 * selected tab's flag while drawing.
 */
package cn.alsafen.liveplus.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

public class TipsGradientTabView extends GradientTabView implements TabTipsListener {

    /**
     * Created lazily on the first drawTips call and reused after that.
     */
    protected Paint tipPaint;
    protected boolean[] tips;

    public TipsGradientTabView(Context context) {
        // Chains to the two-argument constructor, which passes defStyle 0.
        this(context, null);
    }

    public TipsGradientTabView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public TipsGradientTabView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    protected void drawTabExtra(Canvas canvas, int right, int clipTop, int textYBaseLine, boolean clip) {

    }

    @Override
    public void onTabSelected(int position) {
        // Ignored when no flags are set, when the position is past the array, or when it is the
        // current selection.
        if (tips == null) {
            return;
        }
        if (tips.length <= position) {
            return;
        }
        if (selectedPosition == position) {
            return;
        }

        if (!tips[position]) {
            tips[position] = true;
            invalidate();
        }
    }

    @Override
    public void onTabReselected(int position) {
        if (tips == null) {
            return;
        }
        if (tips.length <= position) {
            return;
        }
        if (selectedPosition == position) {
            return;
        }
        if (tips[position]) {
            tips[position] = false;
            invalidate();
        }
    }

    @Override
    public void drawTips(Canvas canvas, int cx, int cy) {
        if (tipPaint == null) {
            tipPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
            tipPaint.setStyle(Paint.Style.FILL);
            tipPaint.setColor(Color.parseColor("#FFFF0000"));
        }
        // The radius scales with the tabWidth field: a width of 210 gives a dot of radius 10.
        canvas.drawCircle(cx, cy, tabWidth / 21.0F, tipPaint);
    }

    @Override
    protected void drawTabContent(Canvas canvas, float tabWidth, Drawable[] drawables, CharSequence[] tabTexts, int i) {
        if (drawables != null) {
            drawables[i].draw(canvas);
        }

        if (tabTexts != null) {
            CharSequence text = tabTexts[i];
            if (text != null && text.length() != 0) {
                // Measured before the branch so the dot position also has the text width when an
                // icon sets tx.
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

                canvas.drawText(text, 0, text.length(), tx, ty, paint);
                if (tips != null && tips.length > i) {
                    // Drawing the selected tab clears its flag and stops there, so its dot stays
                    // off even after the selection moves.
                    if (i == selectedPosition) {
                        tips[i] = false;
                        return;
                    }
                    if (tips[i]) {
                        // The dot is skipped unless tx > 0. It sits tabWidth / 8 past the end of
                        // the text, at y = (textBaseline + textSize) / 2; baseline 60 and size 40
                        // give 50.
                        if (tx > 0) {
                            drawTips(canvas, tx + textWidth + (int) (this.tabWidth / 8f), (int) (textBaseline + textSize) >> 1);
                        }
                    }
                }

            }
        }
    }

    @Override
    public void setTips(boolean[] tips) {
        this.tips = tips;
    }

}
