/*
 * Tab bar for a live room built on TipsGradientTabView: it replaces the indicator with a thin grey
 * line along the bottom and a thicker colored bar under the selected tab, and makes drawTabExtra
 * draw nothing. setTabText swaps one title in place and redraws.
 */
package cn.alsafen.liveplus.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

/**
 * 直播间tab样式
 */
public class PlayRoomTabView extends TipsGradientTabView {

    private int indicatorHeight = 4;
    private int unselectedColor = Color.parseColor("#aeaeae");
    private int selectedColor = Color.parseColor("#118ae3");
    private Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    public PlayRoomTabView(Context context) {
        super(context);
    }

    public PlayRoomTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlayRoomTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void drawTabExtra(Canvas canvas, int position, int index, int x, boolean selected) {

    }

    @Override
    protected void drawIndicator(Canvas canvas, float tabWidth,
                                 int tabViewHeight, float left) {
        indicatorPaint.setColor(unselectedColor);
        // The grey one-pixel line is split around the selected tab so it does not run under the
        // bar: width 300, tabWidth 100, left 100 give grey from 0 to 100 and from 200 to 300, then
        // a 4-pixel bar from 100 to 200.
        if (left > 0) {
            canvas.drawRect(0, tabViewHeight - 1, left, tabViewHeight, indicatorPaint);
        }
        if (left < getWidth() - tabWidth) {
            canvas.drawRect(left + tabWidth, tabViewHeight - 1, getWidth(), tabViewHeight,
                    indicatorPaint);
        }

        indicatorPaint.setColor(selectedColor);
        canvas.drawRect(left, tabViewHeight - indicatorHeight,
                left + tabWidth, tabViewHeight, indicatorPaint);
    }


    /**
     * 设置tab文字
     */
    public void setTabText(int index, CharSequence charSequence) {
        if (tabTexts == null || tabTexts.length == 0) return;
        if (tabTexts.length <= index) return;
        // Writes into the array given to setTabTextArray, so the caller's array changes too;
        // tabWidth is not reset, so icon bounds keep the width measured for the old text.
        tabTexts[index] = charSequence;
        invalidate();
    }

    /**
     * 设置指示条颜色
     */
    public void setIndicatorColors(int normalColor, int selectColor) {
        // Takes effect at the next draw; no redraw is requested.
        unselectedColor = normalColor;
        selectedColor = selectColor;
    }

}
