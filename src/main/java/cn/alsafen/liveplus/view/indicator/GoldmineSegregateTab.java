/*
 * Draws a segmented tab bar: a stroked rounded border around the whole view, every title in the
 * unselected color, then a filled block clipped to the window at scrollLeft with the titles
 * redrawn in the selected color on top. updateScrollPosition sets scrollLeft from the page
 * position and offset, and drawTabs reads it, so the base draw order (scroll update before
 * drawTabs) matters. The block's corner radii are chosen by where the window sits and change
 * smoothly as it slides.
 */
package cn.alsafen.liveplus.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.lib.basic.utils.ScreenUtils2;

public class GoldmineSegregateTab extends RankingSegregateTab {

    /**
     * 边框宽度
     * */
    private int strokeWidth = ScreenUtils2.dip2px(1f);

    public GoldmineSegregateTab(Context context) {
        super(context);
    }

    public GoldmineSegregateTab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GoldmineSegregateTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void drawTabs(Canvas canvas, float tabWidth, int tabHeight, int position, int tabSize) {

        // 判断选中块是否位于最左边 / 最右边
        boolean left = scrollLeft >= 0 && scrollLeft <= tabWidth;
        boolean right = (scrollLeft + tabWidth) >= (tabWidth * (tabSize - 1)) &&
                (scrollLeft + tabWidth) <= (tabWidth * tabSize);

        // 画未选中的标题
        paint.setStyle(Paint.Style.STROKE);
        float lastLeft;
        for (int i = 0; i < tabSize; i++) {
            paint.setColor(colorUnselect);
            drawTab(canvas, tabWidth, drawablesUnselect, tabTexts, i);
            lastLeft = (i + 1) * tabWidth;
            if (lastLeft < getWidth()) {
                // drawDividerLine is empty in this class, so the boundaries get no line; the call
                // is made only for boundaries left of the view's right edge.
                drawDividerLine(canvas, tabWidth, tabHeight, lastLeft, false);
            }
        }

        paint.setColor(selectBgColor);
        paint.setStyle(Paint.Style.FILL);
        // The clip is never restored, so the block and the second title pass below are both
        // confined to the selected window; text outside it keeps the unselected color.
        canvas.clipRect(scrollLeft, 0, scrollLeft + tabWidth, tabHeight);
        // First tab only rounds the left corners, last tab only the right ones. Both are true
        // when there are just two tabs, and the corners then blend from one side to the other.
        // Neither gives square corners.
        if (left && !right) {
            // 剪切矩形 画选中效果
            drawLeftEdgeRounded(canvas, tabWidth, tabHeight);
        } else if (!left && right) {
            drawRightEdgeRounded(canvas, tabWidth, tabHeight, tabSize);
        } else if (left && right) {
            drawBothEdgesRounded(canvas, tabWidth, tabHeight, tabSize);
        } else if (!left && !right) {
            drawPlainRect(canvas, tabWidth, tabHeight);
        }

        //画标题
        for (int i = 0; i < tabSize; i++) {
            paint.setColor(colorSelect);
            // Same titles and the unselected drawables as the first pass, now in colorSelect; the
            // clip makes only the part under the block change color, so a title split by the
            // window is two-toned while sliding.
            drawTab(canvas, tabWidth, drawablesUnselect, tabTexts, i);

            lastLeft = (i + 1) * tabWidth;
            if (lastLeft < getWidth()) {
                drawDividerLine(canvas, tabWidth, tabHeight, lastLeft, true);
            }
        }
    }

    /**
     * Left empty: the filled block drawn in drawTabs marks the selection instead.
     */
    @Override
    protected void drawIndicator(Canvas canvas, float tabWidth, int tabHeight, float left) {
        // do nothing
    }

    @Override
    protected void drawBackground(Canvas canvas, float width, int height) {
        // onDraw passes the full view width and height here, so the border spans all tabs; radii
        // come from the inherited cornerX and cornerY.
        RectF rect = new RectF(0,0, width, height);
        paint.setColor(themeColor);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawRoundRect(rect, cornerX, cornerY, paint);
    }

    @Override
    protected void updateScrollPosition(Canvas canvas, float tabWidth, int tabHeight, int position, float positionOffset) {
        // Page index plus fraction, times tabWidth: page 1 at offset 0.5 with tabWidth 100 gives
        // scrollLeft 150.
        scrollLeft = position * tabWidth + tabWidth * positionOffset;
    }

    @Override
    protected void drawDividerLine(Canvas canvas, float tabWidth, int tabHeight, float left, boolean selected) {
        // do nothing
    }

    /**
     * 左右两边都画圆角, 圆角大小随滑动位置变化
     * */
    @Override
    protected void drawBothEdgesRounded(Canvas canvas, float tabWidth, int tabHeight, int tabSize) {
        // r is 1 with the window over the first tab and 0 over the second, so the radius moves
        // from the left corners to the right ones. Example: tabWidth 100, scrollLeft 25, cornerX
        // 20 give r 0.75, left corners 15, right corners 5. The array lists x,y pairs clockwise
        // from the top-left, and cornerX is used for both axes.
        float r = ((tabWidth - scrollLeft) * 1.0f / tabWidth);
        RectF rect = new RectF(scrollLeft, 0, scrollLeft + tabWidth, tabHeight);
        path.reset();
        float rX = cornerX * r;
        float rY = cornerX * (1 - r);
        float[] radius = {rX, rX, rY, rY, rY, rY, rX, rX};
        path.addRoundRect(rect, radius, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }


    /**
     * 画左边的圆角方向(第一个tab选中)
     * */
    @Override
    protected void drawLeftEdgeRounded(Canvas canvas, float tabWidth, int tabHeight) {
        // r falls from 1 at scrollLeft 0 to 0 at scrollLeft equal to tabWidth, so the left radius
        // shrinks as the block slides away: scrollLeft 50 of tabWidth 100 with cornerX 20 gives
        // 10.
        float r = ((tabWidth - scrollLeft) * 1.0f / tabWidth);
        RectF rect = new RectF(scrollLeft, 0, scrollLeft + tabWidth, tabHeight);
        path.reset();

        float rA = cornerX * r;
        float[] radius = {rA, rA, 0, 0, 0, 0, rA, rA};
        path.addRoundRect(rect, radius, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    /**
     * 覆盖矩形
     * */
    @Override
    protected void drawPlainRect(Canvas canvas, float tabWidth, int tabHeight) {
        canvas.drawRect(new RectF(scrollLeft, 0, scrollLeft + tabWidth, tabHeight), paint);
    }

    /**
     * 画右边的圆角方向(最后一个tab选中)
     * */
    @Override
    protected void drawRightEdgeRounded(Canvas canvas, float tabWidth, int tabHeight, int tabSize) {
        // r measures how far the window has entered the last tab: tabWidth 100, three tabs,
        // scrollLeft 150 give (150 + 100 - 200) / 100 = 0.5, so the right corners get half of
        // cornerX; scrollLeft 200 gives the full radius.
        float r = ((scrollLeft + tabWidth - tabWidth * (tabSize - 1)) * 1.0f / tabWidth);
        RectF rect = new RectF(scrollLeft, 0, scrollLeft + tabWidth, tabHeight);
        path.reset();

        float rA = cornerX * r;
        float[] radius = {0, 0, rA, rA, rA, rA, 0, 0};
        path.addRoundRect(rect, radius, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    @Override
    protected void drawTab(Canvas canvas, float tabWidth, Drawable[] drawables, CharSequence[] titles, int i) {
        // The drawable is drawn before the title check, so a tab with an icon but an empty title
        // still shows its icon; its bounds were set in the base class onDraw.
        if (drawables != null) {
            drawables[i].draw(canvas);
        }

        int left;
        if (titles != null) {
            CharSequence title = titles[i];
            if (title == null || title.length() == 0)
                return;
            if (drawables != null) {
                // With an icon, the title starts drawablePadding past the icon's right edge, where
                // onDraw left room so icon and text are centered together; otherwise the text is
                // centered alone, e.g. tabWidth 120, text 40 wide, tab 1: 40 + 120 = 160.
                left = PagerTabView.drawablePadding + drawables[i].getBounds().right;
            } else {
                left = (int) ((int) ((tabWidth - (int) paint.measureText(title, 0, title.length())) / 2f) + i * tabWidth);
            }
            // The first pass in drawTabs sets STROKE, which would outline the glyphs instead of
            // filling them.
            paint.setStyle(Paint.Style.FILL);
            canvas.drawText(title, 0, title.length(), left, textBaseline, paint);
        }
    }

    @Override
    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
    }

    /**
     * 选中后的背景色
     * */
    @Override
    public void setSelectBgColor(int selectBgColor) {
        // Read by drawTabs as the block's fill color; no redraw is requested, so it shows at the
        // next draw.
        this.selectBgColor = selectBgColor;
    }

    /**
     * 边框颜色
     * */
    @Override
    public void setThemeColor(int themeColor) {
        // Color of the outer border drawn by drawBackground; it takes effect at the next draw.
        this.themeColor = themeColor;
    }
}
