/*
 * Draws a tab strip as a white-outlined capsule with white one-pixel dividers and a translucent
 * highlight. The highlight's ends round into half-ellipses when it sits at the first or last slot.
 * updateScrollPosition turns the pager position into scrollLeft. drawTabs fills the highlight
 * first, choosing its shape by the same first/last-slot test, then draws every label and divider
 * on top in the unselected colour without clipping. Labels get a one-pixel black drop shadow that
 * is removed right after each label.
 */
package cn.alsafen.liveplus.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import cn.alsafen.liveplus.util.Logger;

public class SegregateTabView extends PagerTabView {

    /**
     * Default highlight fill: partly transparent white in ARGB. setSelectBgColor replaces it.
     */
    private int selectBgColor = 0X66ffffff;


    public SegregateTabView(Context context) {
        super(context);
    }

    public SegregateTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SegregateTabView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint.setAntiAlias(true);
    }

    @Override
    protected void drawTabs(Canvas canvas, float tabWidth, int tabHeight, int scrollX, int tabs) {
        boolean isFirst = false, isLast = false;
        paint.setColor(selectBgColor);
        paint.setStyle(Paint.Style.FILL);

        // isFirst holds while the left edge is within [0, tabWidth], and isLast while the right
        // edge is within the last slot. Both hold for a single tab at position 0.
        if (scrollLeft >= 0 && scrollLeft <= tabWidth) {
            isFirst = true;
        }

        if (scrollLeft + tabWidth >= (tabs - 1) * tabWidth && (scrollLeft + tabWidth <= tabs * tabWidth)) {
            isLast = true;
        }

        if (isFirst && !isLast) {
            drawCapLeft(canvas, tabWidth, tabHeight);
        } else if (!isFirst && isLast) {
            drawCapRight(canvas, tabWidth, tabHeight, tabs);
        } else if (isFirst && isLast) {
            drawCapsBothEnds(canvas, tabWidth, tabHeight, tabs);
        } else if (!isFirst && !isLast) {
            drawPlainRect(canvas, tabWidth, tabHeight);
        }

        // Labels and dividers are drawn after the fill so they sit on top of it.
        paint.setColor(colorUnselect);
        for (int i = 0; i < tabs; i++) {
            paint.setColor(colorUnselect);
            drawTab(canvas, tabWidth, drawablesUnselect, tabTexts, i);
            if ((i + 1) * tabWidth < getWidth()) {
                drawDividerLine(canvas, tabWidth, tabHeight, (i + 1) * tabWidth, false);
            }
        }
    }

    @Override
    protected void drawIndicator(Canvas canvas, float lineX, int baseline, float lineWidth) {
    }

    @Override
    protected void drawBackground(Canvas canvas, float tabWidth, int tabHeight) {
        RectF rectF = new RectF(0, 0, tabWidth, tabHeight);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        // A corner radius of half the height, computed by integer division, makes the ends
        // semicircles.
        canvas.drawRoundRect(rectF, tabHeight / 2, tabHeight / 2, paint);
    }

    @Override
    protected void updateScrollPosition(Canvas canvas, float tabWidth, int tabHeight, int scrollX, float positionOffset) {
        scrollLeft = scrollX * tabWidth + tabWidth * positionOffset;
    }

    protected void drawDividerLine(Canvas canvas, float tabWidth, int height, float width, boolean selected) {
        // Each divider is a one-pixel-wide white rectangle, and each call logs its x position.
        paint.setColor(Color.WHITE);
        Logger.logInfoTagged("0524", ">>>>>>>>>>" + width);
        canvas.drawRect(width, 0, width + 1, height, paint);
    }

    protected void drawCapsBothEnds(Canvas canvas, float tabWidth, int tabHeight, int tabs) {
        // Example: tabHeight 40, tabWidth 100 and scrollLeft 25 give a 0.75 and left 15. The cap
        // is then a half-ellipse 30 wide and 40 tall, and the middle rectangle starts at
        // scrollLeft + 15.
        float a = 1f * (tabWidth - scrollLeft) / tabWidth;
        int left = (int) (a * tabHeight / 2f);
        // Sweeping 180 degrees from 90 with useCenter true fills the left half of the oval as a
        // wedge.
        canvas.drawArc(new RectF(scrollLeft, 0, scrollLeft + 2 * left, tabHeight), 90, 180, true, paint);
        a = 1f * (scrollLeft + tabWidth - (tabs - 1) * tabWidth) / tabWidth;
        int right = (int) (a * tabHeight / 2f);
        // From 270 the sweep covers the right half of the oval, and the middle rectangle fills the
        // gap between the two caps.
        canvas.drawArc(new RectF(scrollLeft + tabWidth - 2 * right, 0, scrollLeft + tabWidth, tabHeight), 270, 180, true, paint);
        canvas.drawRect(new RectF(scrollLeft + left, 0, scrollLeft + tabWidth - right, tabHeight), paint);
    }

    protected void drawCapLeft(Canvas canvas, float tabWidth, int tabHeight) {
        float a = 1f * (tabWidth - scrollLeft) / tabWidth;
        int left = (int) (a * tabHeight / 2f);
        canvas.drawArc(new RectF(scrollLeft, 0, scrollLeft + 2 * left, tabHeight), 90, 180, true, paint);
        canvas.drawRect(new RectF(scrollLeft + left, 0, scrollLeft + tabWidth, tabHeight), paint);
    }

    protected void drawPlainRect(Canvas canvas, float tabWidth, int tabHeight) {
        canvas.drawRect(new RectF(scrollLeft, 0, scrollLeft + tabWidth, tabHeight), paint);
    }

    protected void drawCapRight(Canvas canvas, float tabWidth, int tabHeight, int tabs) {
        float a = 1f * (scrollLeft + tabWidth - (tabs - 1) * tabWidth) / tabWidth;
        // right shrinks from tabHeight / 2 on the last slot down to 0 one slot before it.
        int right = (int) (a * tabHeight / 2f);
        canvas.drawArc(new RectF(scrollLeft + tabWidth - 2 * right, 0, scrollLeft + tabWidth, tabHeight), 270, 180, true, paint);
        canvas.drawRect(new RectF(scrollLeft, 0, scrollLeft + tabWidth - right, tabHeight), paint);
    }

    protected void drawTab(Canvas canvas, float tabWidth, Drawable[] drawables, CharSequence[] texts, int index) {
        if (drawables != null) {
            drawables[index].draw(canvas);
        }

        if (texts != null) {
            CharSequence text = texts[index];
            if (text == null || text.length() == 0) {
                return;
            }

            int x;
            int y = (int) textBaseline;
            if (drawables != null) {
                Drawable drawable = drawables[index];
                Rect rect = drawable.getBounds();
                x = rect.right + drawablePadding;
            } else {
                int textWidth = (int) paint.measureText(text, 0, text.length());
                int offset = (int) ((tabWidth - textWidth) / 2.0f);
                x = (int) (offset + tabWidth * index);
            }
            // The shadow is cleared right after the text so the fills and dividers drawn later
            // with this paint have none.
            paint.setShadowLayer(1.0f, 1.0f, 1.0f, 0xFF000000);
            canvas.drawText(text, 0, text.length(), x, y, paint);
            paint.setShadowLayer(0.0f, 0.0f, 0.0f, 0);
        }
    }

    public void setSelectBgColor(int selectBgColor) {
        this.selectBgColor = selectBgColor;
    }
}
