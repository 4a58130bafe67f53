/*
 * Tab view that draws its indicator as a short rounded bar centered under the tab label, and draws
 * no per-tab extras. Callers can rename a tab or change the bar color.
 */
package cn.alsafen.liveplus.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.lib.basic.utils.ScreenUtils2;

public class YYStyleTabView extends TipsGradientTabView {

	/**
	 * Read from paint on the first indicator draw and then kept, so later changes to the paint's
	 * text size do not move the bar.
	 */
	protected Paint.FontMetrics indicatorFontMetrics;
	protected float indicatorHeight = ScreenUtils2.dip2px(3.0F);
	protected float indicatorWidth = ScreenUtils2.dip2px(25.0F);
	protected int indicatorColor = Color.parseColor("#118ae3");
	protected RectF indicatorRect = new RectF();

	public YYStyleTabView(Context context) {
		super(context);
	}

	public YYStyleTabView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public YYStyleTabView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setTabTitle(int position, CharSequence str) {
		if(tabTexts == null || tabTexts.length == 0 || tabTexts.length <= position) {
			return;
		}
		
		tabTexts[position] = str;
		
		invalidate();
	}
	
	@Override
	protected void drawIndicator(Canvas canvas, float slideOffset, int bottomY, float currentPos) {
		paint.setColor(indicatorColor);
		if (indicatorFontMetrics == null) {
			indicatorFontMetrics = paint.getFontMetrics();
		}
		// Centers the bar in the gap between the text's descent line and bottomY, e.g. bottomY
		// 100, baseline 70 and descent 10 put the bar's center at 90.
		float y = bottomY - (bottomY - textBaseline - indicatorFontMetrics.descent) / 2 - indicatorHeight / 2;
		// Equal side margins of (slideOffset - indicatorWidth) / 2 keep the bar exactly
		// indicatorWidth wide and centered in the cell that starts at currentPos.
		indicatorRect.set(currentPos + (slideOffset - indicatorWidth) / 2, y, currentPos + slideOffset - (slideOffset - indicatorWidth) / 2, y + indicatorHeight);
		canvas.drawRoundRect(indicatorRect, indicatorHeight, indicatorHeight, paint);
	}

	@Override
	protected void drawTabExtra(Canvas canvas, int size, int delta, int position, boolean select) {
	}
	
	/**
	 * 设置指示线的颜色
	 * 
	 * @param colorSelect
	 */
	public void setIndicatorColor(int colorSelect) {
		// No redraw is requested here, so the color shows on the next draw.
		indicatorColor = colorSelect;
	}

}
