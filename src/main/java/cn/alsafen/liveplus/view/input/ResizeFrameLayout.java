/*
 * On API 19 and later, when the first child of the window's content view sits at window y 0, the
 * layout forces its height to the bottom of the visible display frame so its content stays above
 * the soft keyboard; otherwise it measures normally. InputLayoutParent reads the screen position
 * of this layout when it is the parent.
 */
package cn.alsafen.liveplus.view.input;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class ResizeFrameLayout extends FrameLayout{
	private Rect visibleFrame = new Rect();
	private int[] locationInWindow = new int[2];

	public ResizeFrameLayout(Context context) {
		this(context, null);
	}

	public ResizeFrameLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ResizeFrameLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// With no content child, the height spec is left unchanged.
		View rootContent = ((ViewGroup) getRootView().findViewById(android.R.id.content)).getChildAt(0);
		if(rootContent != null){
			rootContent.getLocationInWindow(locationInWindow);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				if(locationInWindow[1] == 0){
					// 全屏模式
					// 动态完全享有窗口大小
					getWindowVisibleDisplayFrame(visibleFrame);//可见的窗口大小，窗口高度
					// For example, a visible frame bottom of 1100 makes the height exactly 1100.
					heightMeasureSpec = MeasureSpec.makeMeasureSpec(visibleFrame.bottom, MeasureSpec.EXACTLY);
				}
			}
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
