/*
 * List view that pins a label over its top edge for the section the list has scrolled into. On
 * each draw it finds the first visible item with a label, or else the nearest labelled item before
 * the first visible one. It builds one label layout from the adapter, rebinds it when the position
 * changes, and draws it after the children, pushed up while the next label scrolls in. Touches
 * inside the label's hit rect go to that layout, whose gesture detector reports a tap with the
 * bound position.
 */
package cn.alsafen.liveplus.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

import cn.alsafen.liveplus.R;

public class LabelListView extends ListView {

	public interface OnLabelClickListener {
		public void onLabelClick(int position);
	}

	public static abstract class LabelAdapter extends BaseAdapter {

		/**
		 * True for adapter positions, headers excluded, whose item starts a labelled section.
		 */
		public abstract boolean hasLabel(int position);

	}

	private Rect labelRect = new Rect();

	private boolean useTopPadding = false;

	private int labelPadding;

	private int labelHeight;

	private LabelAdapter labelAdapter;

	private View labelView;

	private FrameLayout labelLayout;

	private OnLabelClickListener labelClickListener;

	private GestureDetector gestureDetector;

	public LabelListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs);
	}

	public LabelListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	public LabelListView(Context context) {
		super(context);
		init(context, null);
	}

	private void init(Context context, AttributeSet attrs) {
		gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onSingleTapUp(MotionEvent e) {
				if (labelClickListener != null) {
					labelClickListener.onLabelClick((Integer) labelLayout.getTag());
				}
				return true;
			}
		});

		if (attrs != null) {
			TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LabelListView);
			labelPadding = a.getDimensionPixelSize(0, 0);
			a.recycle();
		}
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		// An empty hit rect lets dispatchTouchEvent pass every touch to the list.
		if (labelAdapter == null || labelAdapter.getCount() <= 0) {
			labelRect.setEmpty();
			super.dispatchDraw(canvas);
			return;
		}
		// 获取上下内边距值
		int listViewPaddingTop = 0;
		if (useTopPadding) {
			listViewPaddingTop = getPaddingTop();
		}

		// 寻找标签View
		int firstPos = getFirstVisiblePosition() - getHeaderViewsCount();
		View firstView = null;
		int firstLabelPos = -1;
		for (int i = 0, size = getChildCount(); i < size; i++) {
			int position = firstPos + i;
			if (position >= 0 && labelAdapter.hasLabel(position)) {
				firstView = getChildAt(i);
				firstLabelPos = position;
				break;
			}
		}
		// 没有合适的标签View或者找到了位置，但是坐标冲突，需要重新找
		if (firstView == null || (firstView.getTop() - labelPadding) > listViewPaddingTop) {
			firstLabelPos = -1;
			for (int i = firstPos - 1; i >= 0; i--) {
				if (labelAdapter.hasLabel(i)) {
					firstLabelPos = i;
					break;
				}
			}
		}
		// 没有标签View
		if (firstLabelPos == -1) {
			labelRect.setEmpty();
			super.dispatchDraw(canvas);
			return;
		}

		// 布局
		if (labelLayout == null) {
			labelLayout = new FrameLayout(getContext());
			labelLayout.setPadding(getPaddingLeft(), labelPadding, getPaddingRight(), labelPadding);
			labelView = labelAdapter.getView(firstLabelPos, null, LabelListView.this);
			labelLayout.addView(labelView);
			labelLayout.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY), MeasureSpec.UNSPECIFIED);
			labelHeight = labelLayout.getMeasuredHeight();
			labelLayout.layout(0, listViewPaddingTop, labelLayout.getMeasuredWidth(), labelHeight + listViewPaddingTop);
			labelLayout.setTag(firstLabelPos);
			labelLayout.getHitRect(labelRect);
			labelLayout.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					gestureDetector.onTouchEvent(event);
					return true;
				}
			});
		}

		labelLayout.getHitRect(labelRect);

		// 数据更新
		if ((Integer) labelLayout.getTag() != firstLabelPos) {
			labelAdapter.getView(firstLabelPos, labelView, LabelListView.this);
			labelLayout.setTag(firstLabelPos);
		}

		// 绘制
		if (firstView != null && (firstView.getTop() - labelPadding) >= listViewPaddingTop && (firstView.getTop() - labelPadding)<=(labelHeight+listViewPaddingTop)) {
			super.dispatchDraw(canvas);
			canvas.save();
			canvas.translate(0, firstView.getTop() - labelPadding - labelHeight);
			labelLayout.draw(canvas);
			canvas.restore();
		} else {
			// When the first labelled child's bottom is still inside the band, that child is
			// hidden during this draw so it does not show under the label. The check below makes
			// it visible again.
			if(firstView != null && (firstView.getBottom())>=listViewPaddingTop && (firstView.getBottom())<=(listViewPaddingTop+labelHeight)){
				firstView.setVisibility(View.INVISIBLE);
			}
			super.dispatchDraw(canvas);
			labelLayout.draw(canvas);
		}
		if(firstView != null && firstView.getVisibility() != View.VISIBLE){
			firstView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// labelRect is the label's laid-out rect, not moved by the push translation.
		if (labelLayout != null && labelRect.contains((int) ev.getX(), (int) ev.getY())) {
			return labelLayout.dispatchTouchEvent(ev);
		}
		return super.dispatchTouchEvent(ev);
	}

	public void setLabelPadding(int padding) {
		labelPadding = padding;
	}

	public void setOnLabelClickListener(OnLabelClickListener listener) {
		labelClickListener = listener;
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		// An adapter that is not a LabelAdapter is still set on the list, but no label is shown.
		labelAdapter = adapter instanceof LabelAdapter ? (LabelAdapter) adapter : null;
		super.setAdapter(adapter);
	}

}
