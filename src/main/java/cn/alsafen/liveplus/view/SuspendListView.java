/*
 * A ListView that keeps a floating header pinned and pushes it up as the next pinned section
 * reaches it, reporting the first visible position to a PinnedSectionCallback. The logic lives in
 * scrollListener, which the caller gets from getScrollListener and installs. A listener set
 * through setScrollListener then receives the events passed on from it.
 */
package cn.alsafen.liveplus.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;

public class SuspendListView extends NestedListView {
    private View suspendView;
    private PinnedSectionCallback callback;
    private int suspendHeight;
    private int currentPosition;
    private AbsListView.OnScrollListener userScrollListener;

    public abstract static class PinnedSectionCallback {
        public abstract boolean isPinnedAt(int position);

        public void onReset() {

        }

        public abstract void onPinnedChanged(int position);
    }

    public SuspendListView(Context context) {
        super(context);
    }

    private OnScrollListener scrollListener = new OnScrollListener() {
        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // 固定列表头部view的Y值
            if (callback != null) {
                // Child 1 is the second visible row, that is, adapter position firstVisibleItem +
                // 1. If that position is not pinned, top is MAX_VALUE and the header rests at 0.
                View topView = view.getChildAt(1);
                if (topView != null) {
                    int top = callback.isPinnedAt(firstVisibleItem + 1) ? topView.getTop() : Integer.MAX_VALUE;
                    if (top <= suspendHeight) {
                        // Pushes the header up by the overlap: with suspendHeight 100 and the next
                        // section's top at 40, the header moves to y = -60.
                        suspendView.setY(-(suspendHeight - top));
                    } else {
                        suspendView.setY(0);
                    }
                }
                // The two checks cover every case, so currentPosition ends equal to
                // firstVisibleItem and onPinnedChanged runs on each onScroll.
                if (currentPosition < firstVisibleItem) {
                    currentPosition = firstVisibleItem;
                    callback.onPinnedChanged(currentPosition);
                }
                if (currentPosition >= firstVisibleItem) {
                    currentPosition = firstVisibleItem;
                    callback.onPinnedChanged(currentPosition);
                }
                // Scroll events are passed on only while a callback is set, whereas scroll-state
                // changes below are always passed on.
                if (userScrollListener != null)  //如果设置了继续回调
                    userScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
            }
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // suspendHeight is refreshed only here, so it stays 0 until the first scroll-state
            // change.
            if (suspendView != null)
                suspendHeight = suspendView.getHeight();
            if (userScrollListener != null) {
                userScrollListener.onScrollStateChanged(view, scrollState);
            }
        }
    };

    public SuspendListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuspendListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * get scroll listener
     */
    public OnScrollListener getScrollListener() {
        return scrollListener;
    }

    /**
     * set the suspended headerview
     */
    public void setSuspendView(View suspendView, PinnedSectionCallback listener) {
        this.suspendView = suspendView;  // 要悬浮的headerview
        // A null listener keeps the previous callback; onScroll uses suspendView whenever a
        // callback is set.
        if (listener != null) {
            this.callback = listener;
        }
    }

    /**
     * set scroll listener
     */
    public void setScrollListener(OnScrollListener onScrollListener) {
        this.userScrollListener = onScrollListener;
    }
}
