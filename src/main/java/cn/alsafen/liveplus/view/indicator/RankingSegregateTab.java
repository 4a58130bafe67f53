/*
 * Draws a tab strip as an outlined rounded box split by divider lines, with a filled highlight
 * that slides across the slots as the pager scrolls. updateScrollPosition turns the pager position
 * into scrollLeft. drawTabs uses scrollLeft to decide whether the highlight touches the first or
 * last slot, and rounds only those outer corners, shrinking the radius as the highlight moves away
 * from the end. Labels and dividers are drawn twice: first in the unselected colour everywhere,
 * then, clipped to the highlight slot, in the selected colour over the fill. All colours default
 * to one resource colour and can be changed through the setters.
 */
package cn.alsafen.liveplus.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import cn.alsafen.liveplus.LiveApp;
import cn.alsafen.liveplus.R;

import com.lib.basic.utils.ScreenUtils2;

public class RankingSegregateTab extends PagerTabView {

    /**
     * All three start as the same resource colour: selectBgColor fills the highlight, dividerColor
     * draws slot dividers, and themeColor outlines the box.
     */
    protected int selectBgColor, dividerColor, themeColor;
    /**
     * A radius of 4 dp in pixels. The rounded-path helpers use cornerX for both axes.
     */
    protected int cornerX, cornerY;
    /**
     * Reused by the corner helpers, which reset it before each build.
     */
    protected Path path;

    public RankingSegregateTab(Context context) {
        super(context);
        selectBgColor = LiveApp.getInstance().getResources().getColor(R.color.tab_selected_bg);
        dividerColor = selectBgColor;
        themeColor = selectBgColor;
        cornerX = ScreenUtils2.dip2px(4.0F);
        cornerY = ScreenUtils2.dip2px(4.0F);
        path = new Path();
    }

    public RankingSegregateTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        selectBgColor = LiveApp.getInstance().getResources().getColor(R.color.tab_selected_bg);
        dividerColor = selectBgColor;
        themeColor = selectBgColor;
        cornerX = ScreenUtils2.dip2px(4.0F);
        cornerY = ScreenUtils2.dip2px(4.0F);
        path = new Path();
    }

    public RankingSegregateTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        selectBgColor = LiveApp.getInstance().getResources().getColor(R.color.tab_selected_bg);
        dividerColor = selectBgColor;
        themeColor = selectBgColor;
        cornerX = ScreenUtils2.dip2px(4.0F);
        cornerY = ScreenUtils2.dip2px(4.0F);
        path = new Path();
        paint.setAntiAlias(true);
    }

    @Override
    protected void drawTabs(Canvas canvas, float tabWidth, int tabHeight, int scrollX, int tabs) {
        boolean isFirst = false, isLast = false;

        // isFirst holds while the highlight's left edge lies within [0, tabWidth]; isLast holds
        // while its right edge lies within the last slot. Example with 3 tabs of width 100:
        // scrollLeft 50 gives only isFirst and 150 gives only isLast. With 2 tabs, scrollLeft 50
        // gives both.
        if (scrollLeft >= 0 && scrollLeft <= tabWidth) {
            isFirst = true;
        }

        if (scrollLeft + tabWidth >= (tabs - 1) * tabWidth && (scrollLeft + tabWidth <= tabs * tabWidth)) {
            isLast = true;
        }
        paint.setStyle(Paint.Style.STROKE);
        for (int i = 0; i < tabs; i++) {
            paint.setColor(colorUnselect);
            drawTab(canvas, tabWidth, drawablesUnselect, tabTexts, i);
            // Dividers go at each slot boundary inside the view's width, so none is drawn when a
            // boundary falls exactly on the right edge.
            if ((i + 1) * tabWidth < getWidth()) {
                drawDividerLine(canvas, tabWidth, tabHeight, (i + 1) * tabWidth, false);
            }
        }

        paint.setColor(selectBgColor);
        paint.setStyle(Paint.Style.FILL);

        // The clip remains for the rest of the method, so the fill and the second label pass only
        // touch the highlight slot.
        canvas.clipRect(scrollLeft, 0, scrollLeft + tabWidth, tabHeight);

        // The four cases cover every combination of the two flags, so exactly one shape is drawn.
        if (isFirst && !isLast) {
            drawLeftEdgeRounded(canvas, tabWidth, tabHeight);
        } else if (!isFirst && isLast) {
            drawRightEdgeRounded(canvas, tabWidth, tabHeight, tabs);
        } else if (isFirst && isLast) {
            drawBothEdgesRounded(canvas, tabWidth, tabHeight, tabs);
        } else if (!isFirst && !isLast) {
            drawPlainRect(canvas, tabWidth, tabHeight);
        }
        for (int i = 0; i < tabs; i++) {
            paint.setColor(colorSelect);
            drawTab(canvas, tabWidth, drawablesUnselect, tabTexts, i);
            if ((i + 1) * tabWidth < getWidth()) {
                drawDividerLine(canvas, tabWidth, tabHeight, (i + 1) * tabWidth, true);
            }
        }
    }

    @Override
    protected void drawIndicator(Canvas canvas, float lineX, int baseline, float lineWidth) {
    }

    @Override
    protected void drawBackground(Canvas canvas, float tabWidth, int tabHeight) {
        // Only an outline is drawn, inset one pixel so the stroke stays inside the box.
        RectF rectF = new RectF(1, 1, tabWidth - 1, tabHeight - 1);
        paint.setColor(themeColor);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawRoundRect(rectF, cornerX, cornerY, paint);
    }

    @Override
    protected void updateScrollPosition(Canvas canvas, float tabWidth, int tabHeight, int scrollX, float positionOffset) {
        // Example: scrollX 2, tabWidth 100 and positionOffset 0.5 give scrollLeft 250.
        scrollLeft = scrollX * tabWidth + tabWidth * positionOffset;
    }

    /**
     * Draws a full-height vertical line at x = width in dividerColor, and leaves that colour on
     * the shared paint.
     */
    protected void drawDividerLine(Canvas canvas, float tabWidth, int height, float width, boolean postHover) {
        paint.setColor(dividerColor);
        canvas.drawLine(width, 0, width, height, paint);
    }

    protected void drawBothEdgesRounded(Canvas canvas, float tabWidth, int tabHeight, int tabs) {
        // The left corners are scaled by the highlight's distance from the first slot, the right
        // corners by its distance from the last slot.
        float a = 1f * (tabWidth - scrollLeft) / tabWidth;
        // Example with 2 tabs of width 100 and scrollLeft 40: a is 0.6 and b is 0.4, so the left
        // corners get 0.6 × cornerX and the right ones 0.4 × cornerX.
        float b = 1f * (scrollLeft + tabWidth - (tabs - 1) * tabWidth) / tabWidth;
        RectF rectF = new RectF(scrollLeft, 0, scrollLeft + tabWidth, tabHeight);
        path.reset();
        // The radii come in pairs for top-left, top-right, bottom-right and bottom-left, each pair
        // as x then y.
        path.addRoundRect(rectF, new float[]{a * cornerX, a * cornerX, b * cornerX, b * cornerX, b * cornerX, b * cornerX, a * cornerX, a * cornerX}, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    protected void drawLeftEdgeRounded(Canvas canvas, float tabWidth, int tabHeight) {
        // a is 1 when the highlight sits on slot 0 and falls to 0 once its left edge reaches
        // tabWidth. At scrollLeft 25 of 100, the left corners use 0.75 × cornerX.
        float a = 1f * (tabWidth - scrollLeft) / tabWidth;
        RectF rectF = new RectF(scrollLeft, 0, scrollLeft + tabWidth, tabHeight);
        path.reset();
        path.addRoundRect(rectF, new float[]{a * cornerX, a * cornerX, 0, 0, 0, 0, a * cornerX, a * cornerX}, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    protected void drawPlainRect(Canvas canvas, float tabWidth, int tabHeight) {
        canvas.drawRect(new RectF(scrollLeft, 0, scrollLeft + tabWidth, tabHeight), paint);
    }

    protected void drawRightEdgeRounded(Canvas canvas, float tabWidth, int tabHeight, int tabs) {
        // a is 1 when the highlight sits on the last slot and 0 one slot before it, and only the
        // right corners are rounded.
        float a = 1f * (scrollLeft + tabWidth - (tabs - 1) * tabWidth) / tabWidth;
        RectF rectF = new RectF(scrollLeft, 0, scrollLeft + tabWidth, tabHeight);
        path.reset();
        path.addRoundRect(rectF, new float[]{0, 0, a * cornerX, a * cornerX, a * cornerX, a * cornerX, 0, 0}, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    protected void drawTab(Canvas canvas, float tabWidth, Drawable[] drawables, CharSequence[] texts, int index) {
        if (drawables != null) {
            drawables[index].draw(canvas);
        }

        if (texts != null) {
            CharSequence text = texts[index];
            // A null or empty text returns early, after any icon has already been drawn.
            if (text == null || text.length() == 0) {
                return;
            }

            int x;
            int y = (int) textBaseline;
            // With icons, the label starts drawablePadding to the right of the icon's current
            // bounds. Otherwise it is centred in its slot: width 100, text 40 and index 1 give x
            // 130.
            if (drawables != null) {
                Drawable drawable = drawables[index];
                Rect rect = drawable.getBounds();
                x = rect.right + drawablePadding;
            } else {
                int textWidth = (int) paint.measureText(text, 0, text.length());
                int offset = (int) ((tabWidth - textWidth) / 2.0f);
                x = (int) (offset + tabWidth * index);
            }
            // Set to FILL because drawTabs leaves the paint in STROKE for the first pass.
            paint.setStyle(Paint.Style.FILL);
            canvas.drawText(text, 0, text.length(), x, y, paint);
        }
    }

    /**
     * The setters only store the colour and do not call invalidate, so a change shows on the next
     * redraw.
     */
    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
    }

    public void setSelectBgColor(int selectBgColor) {
        this.selectBgColor = selectBgColor;
    }

    public void setThemeColor(int themeColor) {
        this.themeColor = themeColor;
    }


}
