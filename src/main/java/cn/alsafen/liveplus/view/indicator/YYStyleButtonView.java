/*
 * Draws a row of equal-width tab buttons in two passes: first every tab in the unselected color,
 * then the selected look clipped to the selected tab's cell. It also exposes the selected index
 * and a setter that moves the indicator.
 */
package cn.alsafen.liveplus.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

public class YYStyleButtonView extends YYStyleTabView {
	public YYStyleButtonView(Context context) {
		super(context);
	}

	public YYStyleButtonView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public YYStyleButtonView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void drawTabs(Canvas canvas, float smallCurrentSlideOffeset, int bottomY, int position, int tabCount) {
		paint.setColor(colorUnselect);
		// Each separator sits on a cell's right boundary, x = (i + 1) * width; one at or past the
		// view width is skipped, so there is no trailing edge after the last cell.
		for (int i = 0; i < tabCount; i++) {
			drawTabContent(canvas, smallCurrentSlideOffeset, drawablesUnselect, tabTexts, i);
			float x = (i + 1) * smallCurrentSlideOffeset;
			if (x < getWidth()) {
				drawTabEdge(canvas, smallCurrentSlideOffeset, bottomY, x, false);
			}
		}
		paint.setColor(colorSelect);
		// Clip to the selected cell only, e.g. width 100 and selectedPosition 2 gives x 200 to
		// 300. The second pass repaints every tab, but only that cell shows the selected color and
		// drawables.
		canvas.clipRect(selectedPosition * smallCurrentSlideOffeset, 0, (selectedPosition + 1) * smallCurrentSlideOffeset, bottomY);
		for (int i = 0; i < tabCount; i++) {
			drawTabContent(canvas, smallCurrentSlideOffeset, drawablesSelect, tabTexts, i);

			float x = (i + 1) * smallCurrentSlideOffeset;
			if (x < getWidth()) {
				drawTabEdge(canvas, smallCurrentSlideOffeset, bottomY, x, true);
			}
		}
	}
	
	public int getPosition () {
		return this.selectedPosition;
	}
	
	/**
	 * 设置指示线的位置
	 * 
	 * @param position
	 */
	public void setTabIndecatorPosition(int position) {
		setScrollPosition(position, 0);
	}
}
