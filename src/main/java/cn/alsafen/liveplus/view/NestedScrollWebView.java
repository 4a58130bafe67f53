/*
 * Makes a WebView act as a nested scrolling child so that a vertical drag is shared with a
 * scrolling parent. Every NestedScrollingChild method forwards to one NestedScrollingChildHelper
 * built in each constructor. onTouchEvent starts a vertical nested scroll on down. It offers each
 * move to the parent as a pre-scroll, then works out what the WebView can take itself and reports
 * the rest as a nested scroll. The WebView gets a copy of the event, shifted by how far the parent
 * has moved this view.
 */
package cn.alsafen.liveplus.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import androidx.core.view.MotionEventCompat;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.ViewCompat;

/**
 * WebView 加上 NestedScrolling 支持.
 */
public class NestedScrollWebView extends WebView implements NestedScrollingChild {

    public static final String TAG = NestedScrollWebView.class.getSimpleName();

    /**
     * Y of the previous event, corrected for any window shift reported by the parent, so the next
     * delta measures finger travel only.
     */
    private int lastTouchY;

    /**
     * Out arrays the helper fills on each dispatch and that are reused across events. Index 1
     * holds the vertical value.
     */
    private final int[] offsetInWindow = new int[2];
    private final int[] consumedInWindow = new int[2];
    /**
     * Total vertical shift of this view in the window since the last ACTION_DOWN. It is added to
     * each copied event so that coordinates stay steady while the parent moves the view.
     */
    private int nestedOffsetY;
    private NestedScrollingChildHelper nestedScrollHelper;

    public NestedScrollWebView(Context context) {
        super(context);
        initNestedScrolling();
    }

    public NestedScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initNestedScrolling();
    }

    public NestedScrollWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initNestedScrolling();
    }

    private void initNestedScrolling() {
        // The helper must exist before setNestedScrollingEnabled, because that call forwards to
        // it.
        nestedScrollHelper = new NestedScrollingChildHelper(this);
        setNestedScrollingEnabled(true);//默认没有使用嵌套滑动
    }

    // Nested Scrolling
    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        // The helper routes these calls to the parent found by startNestedScroll.
        return nestedScrollHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return nestedScrollHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return nestedScrollHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed,
                                        int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return nestedScrollHelper.dispatchNestedScroll(dxConsumed, dyConsumed,
                dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return nestedScrollHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return nestedScrollHelper.isNestedScrollingEnabled();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean res = false;
        // A copy is shifted and handed to the WebView, so the caller's event keeps its own
        // coordinates.
        MotionEvent trackedEvent = MotionEvent.obtain(event);
        // The masked action strips pointer-index bits so the switch matches multi-touch events
        // too.
        final int action = MotionEventCompat.getActionMasked(event);
        if (action == MotionEvent.ACTION_DOWN) {
            // A new gesture starts with no accumulated shift.
            nestedOffsetY = 0;
        }
        int y = (int) event.getY();
        trackedEvent.offsetLocation(0, nestedOffsetY);//#offsetInWindow

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = y;
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL);
                res = super.onTouchEvent(trackedEvent);
                break;
            case MotionEvent.ACTION_MOVE:
                // Positive when the finger moves up. For example, lastTouchY 500 and y 480 give
                // 20, a request to scroll content down by 20.
                int deltaY = lastTouchY - y;
                // The parent takes its share first. If it consumes 15 of 20, only 5 is left for
                // the WebView.
                if (dispatchNestedPreScroll(0, deltaY, consumedInWindow, offsetInWindow)) {
                    deltaY -= consumedInWindow[1];
                    trackedEvent.offsetLocation(0, offsetInWindow[1]);
                    nestedOffsetY += offsetInWindow[1];
                }

                int oldY = getScrollY();
                // Subtracting the view's own shift keeps the next delta from counting that
                // movement as finger travel.
                lastTouchY = y - offsetInWindow[1];
                // Scrolling stops at 0, and the remainder goes back to the parent. With scrollY 10
                // and deltaY -30, newScrollY is 0, dyConsumed -10 and dyUnconsumed -20.
                int newScrollY = Math.max(0, oldY + deltaY);
                int dyConsumed = newScrollY - oldY;
                int dyUnconsumed = deltaY - dyConsumed;

                if (dispatchNestedScroll(0, dyConsumed, 0, dyUnconsumed, offsetInWindow)) {
                    lastTouchY -= offsetInWindow[1];
                    trackedEvent.offsetLocation(0, offsetInWindow[1]);
                    nestedOffsetY += offsetInWindow[1];
                }

                // The WebView sees the move only when the parent neither consumed part of it nor
                // moved the view. Otherwise the parent handles this step.
                if (consumedInWindow[1] == 0 && offsetInWindow[1] == 0) {
                    res = super.onTouchEvent(trackedEvent);
                    trackedEvent.recycle();//回收，重用
                }
                break;
            // A second finger, a lift or a cancel ends the nested scroll before the WebView gets
            // the event.
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                stopNestedScroll();
                res = super.onTouchEvent(trackedEvent);
                break;
            // Other actions are not passed to the WebView, and the method returns false for them.
            default:
                break;
        }
        return res;
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        nestedScrollHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return nestedScrollHelper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        nestedScrollHelper.stopNestedScroll();
    }

}
