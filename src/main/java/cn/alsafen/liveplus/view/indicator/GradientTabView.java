/*
 * Gives a tab bar whose titles change color where the selected window covers them: drawTabs paints
 * every tab's content in colorUnselect, clips the canvas to the window at scrollLeft, then paints
 * all content again with the selected drawables in colorSelect. Background and indicator are left
 * empty. drawTabEdge is an empty hook called at each tab boundary left of the view's right edge,
 * once per pass, for subclasses to decorate.
 */
package cn.alsafen.liveplus.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

public class GradientTabView extends PagerTabView {

    public GradientTabView(Context context) {
        this(context, null);
    }

    public GradientTabView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public GradientTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void drawBackground(Canvas canvas, float tabWidth, int tabHeight) {

    }

    @Override
    protected void drawIndicator(Canvas canvas, float tabWidth, int tabHeight, float left) {

    }

    @Override
    protected void drawTabs(Canvas canvas, float tabWidth, int tabHeight, int position, int tabSize) {

        float left;
        paint.setColor(colorUnselect);

        for (int i = 0; i < tabSize; i++) {
            drawTabContent(canvas, tabWidth, drawablesUnselect, tabTexts, i);
            left = (i + 1) * tabWidth;
            if (left < getWidth()) {
                drawTabEdge(canvas, tabWidth, tabHeight, left, false);
            }
        }

        paint.setColor(colorSelect);
        // The clip is not restored, so the second pass only shows inside the window; while
        // sliding, a title half inside it is drawn in both colors.
        clipToTab(canvas, tabWidth, tabHeight);

        for (int i = 0; i < tabSize; i++) {
            drawTabContent(canvas, tabWidth, drawablesSelect, tabTexts, i);
            left = (i + 1) * tabWidth;
            if (left < getWidth()) {
                drawTabEdge(canvas, tabWidth, tabHeight, left, true);
            }
        }
    }

    @Override
    protected void updateScrollPosition(Canvas canvas, float tabWidth, int tabHeight, int position, float positionOffset) {
        // scrollLeft must be set before drawTabs reads it, which onDraw ensures by calling this
        // first; page 2 at offset 0.25 with tabWidth 80 gives 180.
        scrollLeft = position * tabWidth + tabWidth * positionOffset;
    }

    protected void drawTabEdge(Canvas canvas, float mSingleTabWidth,
                               int tabViewHeight, float x, boolean isSelected) {

    }

    /**
     * 剪切绘制区域
     */
    protected void clipToTab(Canvas canvas, float tabWidth, int tabHeight) {
        canvas.clipRect(scrollLeft, 0, scrollLeft + tabWidth,
                tabHeight);
    }

    /**
     * 绘制内容
     */
    protected void drawTabContent(Canvas canvas, float tabWidth, Drawable[] drawable, CharSequence[] text, int position) {
        int left;
        if (drawable != null) {
            drawable[position].draw(canvas);
        }
        if (text != null) {
            CharSequence s = text[position];
            if (s == null || s.length() == 0) {
                return;
            }
            // No paint style is set here, so the text is drawn with whatever style the paint
            // already has.
            if (drawable != null) {
                left = drawablePadding + drawable[position].getBounds().right;
            } else {
                int textWidth = (int) paint.measureText(s, 0, s.length());
                // Text alone is centered in its slot: tabWidth 100, text 30 wide, position 2 give
                // 35 + 200 = 235.
                left = (int) ((int) ((tabWidth - textWidth) / 2f) + position * tabWidth);
            }

            canvas.drawText(s, 0, s.length(), left, textBaseline, paint);
        }
    }

}
