/*
 * Jumps a chat list to its last row when its height changes sharply at an unchanged width, so the
 * newest message stays in view after the list is resized.
 */
package cn.alsafen.liveplus.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListAdapter;
import android.widget.ListView;

public class ChatMessageListView extends ListView {
	public ChatMessageListView(Context context) {

		super(context);
	}

	public ChatMessageListView(Context context, AttributeSet attrs) {

		super(context, attrs);
	}

	public ChatMessageListView(Context context, AttributeSet attrs, int defStyle) {

		super(context, attrs, defStyle);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {

		super.onSizeChanged(w, h, oldw, oldh);

		ListAdapter adapter = getAdapter();

		// A missing or empty adapter stops here, which also keeps the last index from being −1.
		// Example: with a 1920px root the threshold is 480px, so a height change from 1600 to 1000
		// selects the last row, while a 300px change does not.
		if (adapter == null) {

			return;
		}

		if (adapter.getCount() < 1) {

			return;
		}

		// 获取当前root view的高度

		int vHeight = this.getRootView().getHeight();

		// 当宽度相等，并且高度的变化超过root view高度的1/4时

		if ((w == oldw) && (Math.abs(h - oldh) > vHeight / 4)) {

			// 定位到最后一个选项

			this.setSelection(adapter.getCount() - 1);
		}
	}
}
