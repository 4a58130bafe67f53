/*
 * Scrolls the whole column with scrollY, kept between 0 and maxY, where maxY is the header height
 * minus topOffset, so the pager and pinned rows slide up under the header. onInterceptTouchEvent
 * takes a vertical drag only when it can move the header. onTouchEvent then scrolls by the
 * finger's movement and, on release, flings through the OverScroller, which computeScroll steps
 * frame by frame. The downward check looks only at the container last passed to
 * setCurrentScrollableContainer.
 */
package cn.alsafen.liveplus.view.headervieapager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.OverScroller;

import androidx.fragment.app.Fragment;

/**
 * Vertical layout of a header (first child), optional pinned rows such as a tab strip, and a pager
 * (last child) that fills the height left under them. Dragging up first scrolls the header away
 * until the pinned rows meet the top offset; dragging down brings it back once the current page's
 * list is at its top. The scroll position goes to the OnScrollListener.
 */
public class HeaderViewPager extends LinearLayout {
    private final OverScroller scroller;
    private final int touchSlop;
    private final int minFlingVelocity;
    private VelocityTracker velocityTracker;
    private HeaderPagerCallback.HeaderPagerListener container;
    private OnScrollListener onScrollListener;
    private int topOffset;
    private int maxY;
    private float downX;
    private float downY;
    private float lastY;

    public HeaderViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
    }

    /**
     * The page whose scrolling list decides when the header may come back down.
     */
    public void setCurrentScrollableContainer(HeaderPagerCallback.HeaderPagerListener container) {
        this.container = container;
    }

    public void setOnScrollListener(OnScrollListener listener) {
        this.onScrollListener = listener;
    }

    /**
     * Height kept free at the top, such as a title bar's, where the header stops.
     */
    public void setTopOffset(int topOffset) {
        this.topOffset = topOffset;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With fewer than two children there is no separate pager, so the plain LinearLayout
        // measure stands.
        int count = getChildCount();
        if (count < 2) {
            return;
        }
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // The pager gets the given height minus topOffset and the visible pinned rows, so with the
        // header at maxY the rows and pager exactly fill the space below topOffset; e.g. height
        // 1000, topOffset 100 and one 60 px tab row leave the pager 840.
        int rest = height - topOffset;
        // Skips index 0, the header, and the last child, the pager.
        for (int i = 1; i < count - 1; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                rest -= child.getMeasuredHeight();
            }
        }
        View pager = getChildAt(count - 1);
        // The pager is measured again with exact sizes, keeping the width from the first pass.
        pager.measure(MeasureSpec.makeMeasureSpec(pager.getMeasuredWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(Math.max(rest, 0), MeasureSpec.EXACTLY));
        // Clamped to 0 when the header is shorter than topOffset, so the header then never
        // scrolls.
        maxY = Math.max(getChildAt(0).getMeasuredHeight() - topOffset, 0);
        // The view reports the given height rather than the taller sum of its children; the rest
        // is reached by scrolling.
        setMeasuredDimension(getMeasuredWidth(), height);
    }

    private boolean isPageAtTop() {
        // With no scrollable view, a Fragment container falls back to its whole view; with no
        // container or no view at all, the page counts as at its top.
        View view = container == null ? null : container.getScrollableView();
        if (view == null && container instanceof Fragment) {
            view = ((Fragment) container).getView();
        }
        return view == null || !canScrollUp(view);
    }

    /**
     * Depth-first search: any visible view in the tree that can still scroll up means the page is
     * not at its top. A hidden view is skipped together with its subtree.
     */
    private static boolean canScrollUp(View view) {
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(-1)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScrollUp(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = lastY = ev.getY();
                // A new touch stops a running fling so the finger takes over from the current
                // position.
                scroller.forceFinished(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                // Only a mostly vertical move beyond touch slop is considered; horizontal swipes
                // stay with the pager.
                if (Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(dx)) {
                    boolean up = dy < 0;
                    // Upward drags are taken while the header is not fully hidden, downward ones
                    // only while it is partly hidden and the page can't scroll further up. lastY
                    // is reset so the first step starts from this event and the slop is not
                    // applied as a jump.
                    if ((up && getScrollY() < maxY) || (!up && getScrollY() > 0 && isPageAtTop())) {
                        lastY = ev.getY();
                        return true;
                    }
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Obtained lazily, because the first event here may be a move that follows an intercept
        // rather than a down.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // A finger moving up lowers y and gives a positive step, which scrolls the header
                // away; scrollTo clamps the result.
                scrollBy(0, (int) (lastY - event.getY()));
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                velocityTracker.computeCurrentVelocity(1000);
                // Velocity is in pixels per second; its sign is flipped for the fling because an
                // upward finger, negative velocity, must raise scrollY.
                int velocity = (int) velocityTracker.getYVelocity();
                if (Math.abs(velocity) > minFlingVelocity) {
                    scroller.fling(0, getScrollY(), 0, -velocity, 0, 0, 0, maxY);
                    // Starts the computeScroll loop.
                    postInvalidateOnAnimation();
                }
                // fall through
            case MotionEvent.ACTION_CANCEL:
                // Up falls through to here, so both up and cancel free the tracker and the next
                // gesture obtains a new one.
                velocityTracker.recycle();
                velocityTracker = null;
                break;
        }
        // Consumes every event, so once intercepted the gesture stays with this view.
        return true;
    }

    @Override
    public void computeScroll() {
        // Each frame moves to the scroller's position and asks for another frame until the fling
        // ends.
        if (scroller.computeScrollOffset()) {
            scrollTo(0, scroller.getCurrY());
            postInvalidateOnAnimation();
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        // Every caller, flings included, is clamped to 0..maxY.
        y = Math.max(0, Math.min(y, maxY));
        if (y != getScrollY()) {
            super.scrollTo(x, y);
        }
        // The listener is told on every call, even when y did not change, as when a drag pushes
        // past an end.
        if (onScrollListener != null) {
            onScrollListener.onScroll(y, maxY);
        }
    }

    public interface OnScrollListener {
        void onScroll(int currentY, int maxY);
    }
}
