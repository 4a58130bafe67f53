package cn.alsafen.liveplus.view.indicator;

import android.graphics.Canvas;

/**
 * TabTipsListener 绘制提示小红点。
 */
public interface TabTipsListener {
	/**
	 * 设置提示。
	 * @param tips  要显示提示的布尔数据
	 */
	void setTips(boolean[] tips);

	/**
	 * 绘制提示
	 * @param position   tab位置
	 * @param bottomY    底部Y
	 */
	void drawTips(Canvas canvas, int position, int bottomY);

	/**
	 * 当前选择位置
	 * @param position 
	 */
	void onTabSelected(int position);

	/**
	 * 选中的标签再次被点击触发
	 * @param position
	 */
	void onTabReselected(int position);
}
