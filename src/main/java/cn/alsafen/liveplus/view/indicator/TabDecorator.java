package cn.alsafen.liveplus.view.indicator;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * TabDecorator自定义绘制。
 */
public interface TabDecorator {

	/**
	 * 绘制背景
	 * @param canvas
	 * @param tabWidth  tab宽度
	 * @param bottomY   底部Y
	 * @param position  当前tab位置， 范围为0到getTabCount-1;
	 */
	void drawBackground(Canvas canvas, int tabWidth, int bottomY, final int position);

	/**
	 * 绘制标签
	 * @param canvas
	 * @param drawables
	 * @param tabTexts
	 * @param position 当前tab位置， 范围为0到getTabCount-1;
	 */
	void drawTabLabels(Canvas canvas, Drawable[] drawables, CharSequence[] tabTexts, final int position);

	/**
	 *  绘制前景
	 * @param canvas
	 * @param tabWidth   
	 * @param bottomY    
	 * @param position  当前tab位置， 范围为0到getTabCount-1;
	 */
	void drawForeground(Canvas canvas, int tabWidth, int bottomY, final int position);
}
