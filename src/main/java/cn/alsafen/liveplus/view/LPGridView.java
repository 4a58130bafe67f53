/*
 * Grid view that, while autoHeight is true, measures against a huge AT_MOST height instead of the
 * parent's limit, so it reports the height of all its rows.
 */
package cn.alsafen.liveplus.view;

import android.content.Context;
import android.util.AttributeSet;

public class LPGridView extends NoScrollGridView {

	public boolean autoHeight = true;

	public LPGridView(Context context) {
		super(context);
	}

	public LPGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public LPGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (autoHeight) {
			// The size is shifted right by two so it fits the 30 bits MeasureSpec leaves beside
			// its two mode bits.
			int h = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
					MeasureSpec.AT_MOST);
			super.onMeasure(widthMeasureSpec, h);
		} else {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}
	
	
}
