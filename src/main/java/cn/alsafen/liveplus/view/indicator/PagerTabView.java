/*
 * Abstract base view for a row of equal-width tabs that follows a pager. Callers set texts and/or
 * drawables and feed scroll progress through setScrollPosition; onDraw lays the tabs out while
 * tabWidth is 0, then calls updateScrollPosition, drawBackground, drawIndicator and drawTabs in
 * that order, so subclasses see a current scrollLeft when drawing. The setters for tab count,
 * content and text size reset tabWidth to 0 to force that layout pass again. Taps are turned into
 * a tab index and handed to OnTabClickListener.
 */
package cn.alsafen.liveplus.view.indicator;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.lib.basic.utils.LogUtil;
import com.lib.basic.utils.ScreenUtils2;

/**
 * 基本tab, 没有标志
 */
public abstract class PagerTabView extends View {
    protected static final int drawablePadding = ScreenUtils2.dip2px(4f);

    protected Drawable[] drawablesUnselect;// drawable资源id不能为0
    protected Drawable[] drawablesSelect;// drawable资源id不能为0
    protected CharSequence[] tabTexts;

    /**
     * 0 means layout is pending; onDraw then computes it as the view width divided by tabSize.
     */
    protected float tabWidth; //每个Tab显示宽度, 测量后赋值

    protected int drawableHeight; //绘制图标高度
    protected int tabViewHeight; // TabView的高度


    protected int selectedPosition; //选中位置
    /**
     * 滑动过程中的偏移位置(每个单元)
     */
    protected float positionOffset;

    /**
     * 滑动过程中的偏移位置(view的实际长度)
     */
    protected float scrollLeft;

    protected OnTabClickListener tabClickListener;

    /**
     * tab标签个数
     */
    protected int tabSize;

    protected int textSize = ScreenUtils2
            .sp2px(14f);
    protected Paint.FontMetrics fontMetrics;
    protected int colorUnselect; // 字体颜色
    protected int colorSelect; //字体颜色

    /**
     * text baseline的y坐标
     */
    protected float textBaseline;
    /**
     * Shared by every drawing step; style, color, shader and typeface set by one step carry into
     * the next, so each step sets what it needs before drawing.
     */
    protected Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG
            | Paint.FILTER_BITMAP_FLAG);

    public PagerTabView(Context context) {
        this(context, null);
    }

    public PagerTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagerTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final GestureDetector gesture = new GestureDetector(context,
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onSingleTapUp(MotionEvent e) {
                        // The tap's x divided by tabWidth gives the index: tabWidth 120 and x 250
                        // give tab 2.
                        if (tabClickListener != null)
                            tabClickListener.onTabClick((int) ((e
                                    .getX()) / tabWidth));
                        return true;
                    }
                });
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gesture.onTouchEvent(event);
                // Returning true claims every touch sequence, so the detector also receives the up
                // event that completes a tap.
                return true;
            }
        });
    }

    /**
     * tab数量
     * */
    public int getTabSize() {
        return tabSize;
    }

    protected abstract void drawIndicator(Canvas canvas, float tabWidth, int tabViewHeight, float left);

    protected abstract void drawBackground(Canvas canvas, float tabWidth, int tabViewHeight);

    protected abstract void updateScrollPosition(Canvas canvas, float tabWidth, int tabHeight, int position, float positionOffset);

    protected abstract void drawTabs(Canvas canvas, float tabWidth, int tabHeight, int position, int tabSize);

    /**
     * 图标资源id
     */
    public void setDrawableIds(int[] drawableIdUnselect, int[] drawableIdSelect) {
        // Both id arrays must be non-null and of equal length; otherwise only a log line is
        // written and the current drawables and tab count stay as they were.
        if (drawableIdSelect != null
                && drawableIdUnselect != null
                && drawableIdUnselect.length == drawableIdSelect.length) {
            tabWidth = 0;
            int len = drawableIdUnselect.length;
            drawablesUnselect = new Drawable[len];
            drawablesSelect = new Drawable[len];
            Resources resource = getContext().getResources();
            for (int i = 0; i < len; i++) {
                drawablesUnselect[i] = resource.getDrawable(drawableIdUnselect[i]);
                drawablesSelect[i] = resource.getDrawable(drawableIdSelect[i]);
            }

            // The tab count comes from the icons, replacing any count set by setTabTextArray or
            // setTabSize; a later call to either of those replaces it in turn.
            tabSize = drawableIdUnselect.length;
        } else {
            LogUtil.verbose("参数错误!!!!!!!!!!!!!!!!!!!");
        }
    }

    /**
     * 图标
     */
    public void setDrawables(Drawable[] drawablesUnSelect, Drawable[] drawablesSelect) {
        if (drawablesSelect != null
                && drawablesUnSelect != null
                && drawablesUnSelect.length == drawablesSelect.length) {
            tabWidth = 0;
            this.drawablesUnselect = drawablesUnSelect;
            this.drawablesSelect = drawablesSelect;
            tabSize = drawablesUnSelect.length;
        } else {
            LogUtil.verbose("参数错误!!!!!!!!!!!!!!!!!!!");
        }
    }

    /**
     * 设置当前选中位置
     */
    public void setScrollPosition(int position, float positionOffset) {
        // Both values feed updateScrollPosition during the redraw that invalidate requests;
        // positionOffset is the fraction of the way to the next page.
        selectedPosition = position;
        this.positionOffset = positionOffset;
        invalidate();
    }

    /**
     * 设置颜色
     *
     * @param colorSelect 选中颜色
     */
    public void setTabColors(int colorUnselect, int colorSelect) {
        // No redraw is requested; the colors show at the next draw.
        this.colorUnselect = colorUnselect;
        this.colorSelect = colorSelect;
    }

    /**
     * 测量
     *
     * @see View#onDraw(Canvas)
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // With no tabs nothing is drawn and tabWidth stays 0, so the width division below never
        // runs with a zero count.
        if (tabSize <= 0) return;

        int left = 0;
        if (tabWidth == 0) {
            tabWidth = (float) getWidth() / tabSize;
            tabViewHeight = getHeight();
            drawableHeight = (int) (tabViewHeight * 0.56f);
            paint.setTextSize(textSize);
            fontMetrics = paint.getFontMetrics();
            // Centers the glyph box vertically: height 48, ascent -13, descent 3 give 24 + (13 -
            // 3) / 2 = 29.
            textBaseline = tabViewHeight / 2 + (Math.abs(fontMetrics.ascent) - fontMetrics.descent) / 2f;
            int top = 0;
            int bottom = 0;
            // Icons are laid out only when both arrays exist; each index below tabSize is read
            // from both arrays and from tabTexts, so their lengths must be at least tabSize.
            if (drawablesUnselect != null && drawablesSelect != null) {
                for (int i = 0; i < tabSize; i++) {
                    top = (tabViewHeight - drawableHeight) / 2;
                    bottom = top + drawableHeight;
                    CharSequence s = tabTexts == null ? "" : tabTexts[i];
                    int textWidth = (int) paint.measureText(s, 0, s
                            .length());

                    // Padding between icon and text is added only when there is text, so an icon
                    // with no text is centered without it.
                    if (textWidth != 0) {
                        textWidth += drawablePadding;
                    }

                    // 新图标宽度 图标等比缩放
                    int drawable = (int) (1f
                            * drawablesSelect[i].getIntrinsicWidth()
                            / drawablesSelect[i].getIntrinsicHeight() * drawableHeight);
                    // 超出范围等比例缩放
                    if (drawable > tabWidth) {
                        // An icon too wide for its slot is clamped to tabWidth and its height
                        // recomputed from the selected icon's aspect ratio, e.g. 200x100 in a
                        // 120-wide slot becomes 120x60, then recentered vertically; this local
                        // height shadows the field.
                        drawable = (int) tabWidth;
                        int drawableHeight = (int) (1f
                                * drawablesSelect[i].getIntrinsicHeight()
                                / drawablesSelect[i].getIntrinsicWidth() * drawable);
                        top = (tabViewHeight - drawableHeight) / 2;
                        bottom = top + drawableHeight;
                    }
                    // Centers icon and text as one group: tabWidth 120, icon 24, text 40 plus
                    // padding 8 give (120 - 72) / 2 = 24, and i * 120 shifts it into tab i. Both
                    // icon sets get the same bounds, so selected and unselected icons overlap
                    // exactly.
                    left = (int) ((int) ((tabWidth - (textWidth + drawable)) / 2f) + i * tabWidth);
                    drawablesUnselect[i].setBounds(left, top, left + drawable,
                            bottom);
                    drawablesSelect[i].setBounds(left, top, left + drawable,
                            bottom);
                }
            }
        }

        // This order lets drawIndicator and drawTabs use the scrollLeft just computed;
        // drawBackground gets the full view size rather than tabWidth.
        updateScrollPosition(canvas, tabWidth, tabViewHeight, selectedPosition, positionOffset);
        drawBackground(canvas, getWidth(), getHeight());
        drawIndicator(canvas, tabWidth, tabViewHeight, scrollLeft);
        drawTabs(canvas, tabWidth, tabViewHeight, selectedPosition, tabSize);
    }

    public void setOnTabClickListener(OnTabClickListener tabClickListener) {
        this.tabClickListener = tabClickListener;
    }

    public void setTabSize(int tabSize) {
        // Resets tabWidth so the next draw recomputes slot width and icon bounds for the new
        // count; no redraw is requested.
        tabWidth = 0;
        this.tabSize = tabSize;
    }

    /**
     * 数组长度必须等于为tab数量
     * */
    public void setTabTextArray(CharSequence[] tabTexts) {
        tabWidth = 0;
        this.tabTexts = tabTexts;
        // A null array sets the count to 0, so onDraw draws nothing until another setter supplies
        // a count.
        this.tabSize = tabTexts == null ? 0 : tabTexts.length;
    }

    /**
     * 标签字体大小
     * */
    public void setTabTextFont(int size) {
        // Resets tabWidth because onDraw sets the paint size only while tabWidth is 0.
        tabWidth = 0;
        this.textSize = size;
    }


    /**
     * 点击监听
     */
    public interface OnTabClickListener {
        /**
         * Receives the index computed from the tap's x position.
         */
        public void onTabClick(int position);
    }

}
