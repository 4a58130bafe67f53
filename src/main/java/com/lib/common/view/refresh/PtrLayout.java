/*
 * Pull-to-refresh container that hosts one inflated content view and an optional header laid out
 * just above it. Pulling down scrolls the whole layout to a negative scrollY, which reveals the
 * header. dispatchTouchEvent turns vertical drags into movePull calls, and movePull moves the
 * view, steps the status and reports to the header. On release, onRelease starts pullScroller,
 * which computeScroll steps either back to 0 or to the refresh offset, where the refresh listener
 * fires. startRefresh instead drives settleScroller through a posted runnable, and finishRefresh
 * marks completion and scrolls back. The pull and refresh offsets in PullConfig come from the
 * header height measured in onMeasure.
 */
package com.lib.common.view.refresh;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.AbsListView;

import androidx.core.view.ViewCompat;

public class PtrLayout extends ViewGroup {
    public static final int STATE_RESET = 1;
    public static final int STATE_PREPARE = 2;
    public static final int STATE_RELEASE_TO_REFRESH = 3;
    public static final int STATE_REFRESHING = 4;
    public static final int STATE_COMPLETE = 5;
    /**
     * Current step of the pull cycle; one of the STATE_ constants above, changed by movePull,
     * computeScroll, startRefresh and finishRefresh.
     */
    protected int status = STATE_RESET;
    protected int lastX;
    protected int lastY;
    protected int downX;
    protected int downY;

    protected PtrUiCallback header;
    protected View content;

    protected boolean pullEnabled = true;
    protected PullConfig config;
    protected OnRefreshListener refreshListener;
    /**
     * Created on the first startRefresh and reused after that, so removeCallbacks can find the
     * frame loop that is already posted.
     */
    protected Runnable scrollBackRunnable;
    protected boolean isTouching;
    protected boolean isDragging;

    protected int touchSlop;
    /**
     * Set once the children have been sent a cancel for the current gesture, so they get it only
     * once; cleared on each down event.
     */
    protected boolean sentCancel;
    /**
     * pullScroller is stepped by computeScroll for drag releases and finishRefresh; settleScroller
     * is stepped by the posted runnable of startRefresh.
     */
    protected OffsetScroller pullScroller = new OffsetScroller();
    protected OffsetScroller settleScroller = new OffsetScroller();

    public PtrLayout(Context context) {
        this(context, null);
    }

    public PtrLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PtrLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.config = new PullConfig();
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public PullConfig getConfig() {
        return config;
    }

    private boolean canChildScrollUp(View v) {
        if (v instanceof AbsListView) {
            final AbsListView absListView = (AbsListView) v;
            return absListView.getChildCount() > 0
                    && (absListView.getFirstVisiblePosition() > 0 ||
                    absListView.getChildAt(0).getTop() < absListView.getPaddingTop());
        } else {
            return v.getScrollY() > 0;
        }
    }

    /**
     * postOnAnimation runs the action on the next animation frame; on older platforms a 16 ms
     * delay stands in for about one frame at 60 fps.
     */
    private void postCompat( Runnable action) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            postOnAnimation(action);
        } else {
            postDelayed(action, 16);
        }
    }

    /**
     * Chooses the release animation from the current offset and does nothing while a programmatic
     * refresh scroll is running. With pullOffset 150, a release at -100 returns to 0, and a
     * release at -160 settles at -refreshOffset. A completed refresh always returns to 0. The
     * result is not read by dispatchTouchEvent.
     */
    private boolean onRelease() {
        if (!settleScroller.isFinished()) {
            return false;
        }

        int curTop = getScrollY();
        if (curTop == 0) {
            return false;
        }
        if ((curTop < 0 && curTop > -config.getPullOffset()) || status == STATE_COMPLETE) {
            pullScroller.startScroll(0, curTop, 0, -curTop, config.getReturnDuration());
            invalidate();
            return true;
        } else if (curTop <= -config.getPullOffset()) {
            // Scrolls by the remaining distance to -refreshOffset; computeScroll fires onRefresh
            // when the scroller reaches that offset.
            pullScroller.startScroll(0, curTop, 0, -config.getRefreshOffset() - curTop, config.getScrollDuration());
            if (header != null) {
                header.onRefreshBegin();
            }
            invalidate();
            return true;
        }
        return true;
    }

    /**
     * dis is the finger delta already scaled by dragRate; positive means the finger moved down. A
     * true return tells dispatchTouchEvent that this event was replaced by a synthetic one.
     */
    private boolean movePull(int dis, MotionEvent e) {
        if (!settleScroller.isFinished()) {
            return false;
        }
        int distance = dis;
        int curTop = getScrollY();
        // At rest, a drag is left to the children when it goes up, or when a child under the
        // finger can still scroll toward its own top.
        if (curTop == 0 && (distance <= 0 || canViewScrollAt(content, true, distance, (int) e.getX(), (int) e.getY()))) {
            return false;
        }
        //移动
        if (curTop - distance > 0) {
            distance = curTop;
        }
        scrollBy(0, -distance);
        //计算disTop
        curTop = getScrollY();
        if (status != STATE_REFRESHING && status != STATE_COMPLETE) {
            // Thresholds with pullOffset 150: an offset of -100 is PREPARE, and an offset of -160
            // is RELEASE_TO_REFRESH. An offset of exactly -150 still counts as PREPARE.
            if (curTop < 0 && curTop >= -this.config.getPullOffset()) {
                if (status != STATE_PREPARE) {
                    status = STATE_PREPARE;
                    if (header != null) {
                        header.onPrepare();
                    }
                }
            } else if (curTop < -this.config.getPullOffset()) {
                if (status != STATE_RELEASE_TO_REFRESH) { //从下拉->释放刷新
                    status = STATE_RELEASE_TO_REFRESH;
                    if (header != null) {
                        header.onReleaseToRefresh();
                    }
                }
            } else if (curTop == 0 && status != STATE_RESET) {
                status = STATE_RESET;  //重置状态
                if (header != null) {
                    header.onReset();
                }
            }
        }
        // Also covers a return to 0 while in COMPLETE, which the block above skips.
        if (curTop == 0 && status != STATE_RESET && status != STATE_REFRESHING) {
            status = STATE_RESET;  //重置状态
            if (header != null) {
                header.onReset();
            }
        }
        if (header != null) {
            header.onPositionChange(status, this.config.headerHeight, -getScrollY());
        }
        // The first time the header shows in a gesture, the children get a cancel so they drop any
        // press or scroll they started. The real event is then not passed down.
        if (curTop < 0 && !sentCancel) {
            sentCancel = true;
            MotionEvent motionEvent = MotionEvent.obtain(e.getDownTime(), e.getEventTime()
                    + ViewConfiguration.getLongPressTimeout(), MotionEvent.ACTION_CANCEL, e.getX(), e
                    .getY(), e.getMetaState());
            super.dispatchTouchEvent(motionEvent);
            motionEvent.recycle();
            return true;
        } else if (curTop == 0 && distance < 0) { // 回到顶部时给子 View 重新发送按下事件
            MotionEvent motionEvent = MotionEvent.obtain(e.getDownTime(), e.getEventTime(), MotionEvent.ACTION_DOWN, e.getX(), e
                    .getY(), e.getMetaState());
            sentCancel = false;
            super.dispatchTouchEvent(motionEvent);
            motionEvent.recycle();
            return true;
        }
        return false;
    }

    /**
     * 开始刷新
     */
    public void startRefresh() {
        // Ignored while already refreshing or while a previous programmatic scroll is still
        // moving.
        if (status == STATE_REFRESHING || !settleScroller.isFinished()) {
            return;
        }

        // Stops any drag-release animation so computeScroll does not fight the settle scroll.
        pullScroller.setFinished(true);
        if (scrollBackRunnable == null) {
            scrollBackRunnable = new Runnable() {
                @Override
                public void run() {
                    // Each frame moves by the difference between the scroller position and the
                    // current scroll. Once the scroller reports no more steps, the listener is
                    // called, so onRefresh comes after the header has settled.
                    if (settleScroller.computeScrollOffset()) {
                        scrollBy(0, settleScroller.getCurrY() - getScrollY());
                        postCompat(scrollBackRunnable); //调用下一步
                    } else { //滚动 结束
                        if (refreshListener != null) {
                            refreshListener.onRefresh();
                        }
                    }
                }
            };
        }

        status = STATE_REFRESHING;
        if (header != null) {
            header.onRefreshBegin();
        }
        // Removes any frame loop still posted, so only one chain of the runnable advances
        // settleScroller.
        removeCallbacks(scrollBackRunnable);
        settleScroller.startScroll(0, getScrollY(), 0, -config.getRefreshOffset() - getScrollY(), 600);
        postCompat(scrollBackRunnable); //开启runnable
    }

    @Override
    public void computeScroll() {
        if (pullScroller.computeScrollOffset()) {
            scrollTo(pullScroller.getCurrX(), pullScroller.getCurrY());
            // Reaching -refreshOffset from PREPARE happens when a drag was released exactly at
            // -pullOffset, since movePull keeps that offset in PREPARE.
            if (pullScroller.getCurrY() == -config.getRefreshOffset()) {
                if (status == STATE_RELEASE_TO_REFRESH || status == STATE_PREPARE) {
                    status = STATE_REFRESHING;
                    if (refreshListener != null) {
                        refreshListener.onRefresh();
                    }
                }
            } else if (pullScroller.getCurrY() == 0 && status != STATE_RESET && status != STATE_REFRESHING) {
                status = STATE_RESET;  //重置状态
                if (header != null) {
                    header.onReset();
                }
            }
            if (header != null) {
                header.onPositionChange(status, config.headerHeight, -getScrollY());
            }
            invalidate();
        }
    }

    /**
     * 判断View是否可滑动 for dispatchTouchEvent
     *
     * @param view            View
     * @param checkV          whether the view itself is checked
     * @param dy              scroll distance
     * @param downX           touchX
     * @param downY           touchY
     * @return boolean
     */
    protected boolean canViewScrollAt(View view, boolean checkV, int dy, int downX, int downY) {
        if (view instanceof ViewGroup) {
            final ViewGroup group = (ViewGroup) view;
            final int scrollX = view.getScrollX();
            final int scrollY = view.getScrollY();
            final int count = group.getChildCount();
            for (int i = count - 1; i >= 0; i--) {
                final View child = group.getChildAt(i);
                if (downX + scrollX >= child.getLeft()
                        && downX + scrollX < child.getRight()
                        && downY + scrollY >= child.getTop()
                        && downY + scrollY < child.getBottom()
                        && canViewScrollAt(child, true, dy, downX + scrollX
                        - child.getLeft(), downY + scrollY - child.getTop())) {
                    return true;
                }
            }
        }

        return checkV && ViewCompat.canScrollVertically(view, -dy);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (!pullEnabled) {
            return super.dispatchTouchEvent(e);
        }

        boolean callDispatch = false;

        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                sentCancel = false;
                isDragging = false;
                isTouching = true;
                downX = lastX = (int) e.getX();
                downY = lastY = (int) e.getY();
                // A new touch stops a running release animation, so the finger catches the header
                // where it is.
                pullScroller.setFinished(true);
                break;
            case MotionEvent.ACTION_MOVE:
                final int curX = (int) e.getX();
                final int curY = (int) e.getY();
                final int dx = curX - lastX;
                final int dy = curY - lastY;
                lastX = curX;
                lastY = curY;

                // Dragging starts only after the total movement from the down point passes the
                // system touch slop in either axis.
                if (!isDragging && (Math.abs(curX - downX) >= touchSlop || Math.abs(curY - downY)
                        >= touchSlop)) {
                    isDragging = true;
                }
                // Only moves that are more vertical than horizontal pull the header. dragRate
                // damps them: with 0.7, a 10 px finger move becomes movePull(7).
                if (isDragging && Math.abs(dy) > Math.abs(dx)) {
                    callDispatch = movePull((int) (dy * this.config.dragRate), e);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isTouching = false;
                isDragging = false;
                onRelease();
                break;
        }
        if (!callDispatch) {
            // An exception thrown while passing the event to the children is printed and
            // swallowed, and the event then counts as not handled.
            try {
                callDispatch = super.dispatchTouchEvent(e);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return callDispatch;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Claiming every event keeps the rest of the gesture coming to this layout even when no
        // child took the down event.
        return true;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() != 1) {
            throw new IllegalStateException("PtrLayout can only host one child");
        }
        content = getChildAt(0);
        content.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    public void finishRefresh() {
        // While a finger is down only the status changes; the return scroll then starts from
        // onRelease, which sends COMPLETE back to 0.
        status = STATE_COMPLETE;
        if (header != null) {
            header.onRefreshComplete();
        }
        if (!isTouching) {
            final int top = getScrollY();
            pullScroller.startScroll(0, top, 0, -top, config.getReturnDuration());
            invalidate();
        }
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new ViewGroup.MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new ViewGroup.MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        return new ViewGroup.MarginLayoutParams(lp);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (header != null) {
            final View child = (View) header;
            final int childHeight = child.getMeasuredHeight();

            final int left = getPaddingLeft();
            final int top = getPaddingTop() - childHeight;
            final int right = left + getMeasuredWidth();
            final int bottom = getPaddingTop();
            child.layout(left, top, right, bottom);
        }

        final int contentLeft = getPaddingLeft();
        final int contentTop = getPaddingTop();
        final int contentRight = contentLeft + content.getMeasuredWidth();
        final int contentBottom = contentTop + content.getMeasuredHeight();
        content.layout(contentLeft, contentTop, contentRight, contentBottom);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (header != null) {
            final View child =  (View) header;
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            this.config.setHeaderHeight(child.getMeasuredHeight());
        }
        measureChildWithMargins(content, widthMeasureSpec, 0, heightMeasureSpec, 0);
        setMeasuredDimension(resolveSize(MeasureSpec.getSize(widthMeasureSpec), widthMeasureSpec), 
                resolveSize(MeasureSpec.getSize(heightMeasureSpec), heightMeasureSpec));
    }

    /**
     * Adding at index 0 keeps the content inflated earlier at index 1, so the header is drawn
     * beneath it.
     */
    public void setHeader( PtrUiCallback headerView) {
        this.header = headerView;
        if (headerView != null) {
            addView((View) header, 0);
        }
    }

    public void setOnRefreshListener( OnRefreshListener listener) {
        this.refreshListener = listener;
    }

    public void setSupportPullToRefresh(boolean enable) {
        pullEnabled = enable;
    }

    /**
     * Eases through the first eighth of the time with an exponential curve and then decays toward
     * 1. NORMALIZE scales the curve so an input of 1 maps to 1.
     */
    static class ViscousFluidInterpolator implements Interpolator {
        /** Controls the viscous fluid effect (how much of it). */
        private static final float SCALE = 8.0f;
        // must be set to 1.0 (used in viscousFluid())
        private static final float NORMALIZE = 1.0f / viscousFluid(1.0f);
        // account for very small floating-point error
        private static final float OFFSET = 1.0f - NORMALIZE * viscousFluid(1.0f);

        private static float viscousFluid(float x) {
            x *= SCALE;
            if (x < 1.0f) {
                x -= (1.0f - (float) Math.exp(-x));
            } else {
                // Equals the value of the first branch at the boundary x = 1, so the two pieces of
                // the curve meet without a jump.
                float start = 0.36787945f;
                x = 1.0f - (float) Math.exp(1.0f - x);
                x = start + x * (1.0f - start);
            }
            return x;
        }

        @Override
        public float getInterpolation(float input) {
            final float interpolated = NORMALIZE * viscousFluid(input);
            if (interpolated > 0) {
                return interpolated + OFFSET;
            }
            return interpolated;
        }
    }

    /**
     * Time-based scroller that only calculates positions; its owner applies them to the view on
     * each frame.
     */
    private class OffsetScroller {
        private final Interpolator interpolator = new ViscousFluidInterpolator();
        private int startX;
        private int startY;
        private int finalX;
        private int finalY;

        private int currX;
        private int currY;

        private long startTime;
        private int duration;
        private float deltaX;
        private float deltaY;
        private float invDuration;
        private boolean finished = true;

        /**
         * Stops the animation and moves the scroller to the final x and y position.
         */

        public void abortAnimation() {
            currX = finalX;
            currY = finalY;
            finished = true;
        }

        /**
         * Call this when you want to know the new location.  If it returns true,
         * the animation is not yet finished and the current position has been updated.
         */

        public boolean computeScrollOffset() {
            // The step that reaches the end sets the final position, marks the scroller finished
            // and still returns true. This lets callers apply the end position before they see
            // false on the next call.
            if (finished) {
                return false;
            }

            // For example, a start of -150 with dy 150 over 1000 ms, read at 500 ms, gives currY =
            // -150 + round(150 * f(0.5)), where f is the interpolator.
            int timePassed = (int) (AnimationUtils.currentAnimationTimeMillis() - startTime);

            if (timePassed < duration) {
                float sc = interpolator.getInterpolation(timePassed * invDuration);
                currX = startX + Math.round(deltaX * sc);
                currY = startY + Math.round(deltaY * sc);
            } else {
                currX = finalX;
                currY = finalY;
                finished = true;
            }
            return true;
        }

        /**
         * Sets whether the scroller is finished or not
         *
         * @param finished whether the scroller is finished
         */
        public final void setFinished(boolean finished) {
            this.finished = finished;
        }

        /**
         * Returns the current X offset in the scroll.
         *
         * @return The new X offset as an absolute distance from the origin.
         */

        public final int getCurrX() {
            return currX;
        }

        /**
         * Returns the current Y offset in the scroll.
         *
         * @return The new Y offset as an absolute distance from the origin.
         */

        public final int getCurrY() {
            return currY;
        }

        /**
         * @return Whether the scroller is finished
         */

        public final boolean isFinished() {
            return finished;
        }

        /**
         * Start scrolling by providing a starting point, the distance to travel
         * and the duration.
         *
         * @param startX Starting horizontal scroll offset in pixels. Positive
         *                   numbers will scroll the content to the left.
         * @param startY Starting vertical scroll offset in pixels. Positive numbers
         *                   will scroll the content up.
         * @param dx     Horizontal distance to travel. Positive numbers will scroll the
         *                   content to the left.
         * @param dy     Vertical distance to travel. Positive numbers will scroll the
         *                   content up.
         * @param duration Duration of the scroll in milliseconds.
         */

        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            finished = false;
            this.duration = duration;
            startTime = AnimationUtils.currentAnimationTimeMillis();
            this.startX = startX;
            this.startY = startY;
            finalX = startX + dx;
            finalY = startY + dy;
            deltaX = dx;
            deltaY = dy;
            invDuration = 1.0f / this.duration;
            // Zeroing the duration makes a move of no distance finish on the next
            // computeScrollOffset.
            if (dx == 0 && dy == 0) {
                this.duration = 0;
            }
        }
    }

    /**
     * Holds drag damping, thresholds and animation durations. pullOffset and refreshOffset are the
     * header height times their ratios and are recomputed whenever either the height or a ratio
     * changes. For example, a header of 120 with refreshRatio 0.5 gives refreshOffset 60.
     */
    public class PullConfig {
        private int headerHeight;
        private float dragRate = 0.7f; // 拖动的阻力
        private float pullRatio = 1; // 下拉时 多少 * headerHeight 处，如果拖动高度超过这个位置，状态变为释放刷新
        private int pullOffset;  // 下拉时触发释放刷新的高度
        private float refreshRatio = 1; // 刷新时的 多少 * headerHeight 处
        private int refreshOffset; // 释放后刷新时停留的高度
        private int scrollDuration = 400;
        private int returnDuration = 1000;

        int getRefreshOffset() {
            return refreshOffset;
        }

        int getPullOffset() {
            return pullOffset;
        }

        int getScrollDuration() {
            return scrollDuration;
        }

        int getReturnDuration() {
            return returnDuration;
        }

        public PullConfig setDragRate(float dragRate) {
            this.dragRate = dragRate;
            return this;
        }

        /**
         * Called from onMeasure, so ratios set before layout take effect once the header is
         * measured.
         */
        void setHeaderHeight(int headerHeight) {
            this.headerHeight = headerHeight;
            this.pullOffset = (int) (headerHeight * pullRatio);
            this.refreshOffset = (int) (headerHeight * refreshRatio);
        }

        public PullConfig setRefreshRatio(float refreshRatio) {
            this.refreshRatio = refreshRatio;
            this.refreshOffset = (int) (headerHeight * refreshRatio);
            return this;
        }

        public PullConfig setPullRatio(float pullRatio) {
            this.pullRatio = pullRatio;
            this.pullOffset = (int) (headerHeight * pullRatio);
            return this;
        }

        public PullConfig setScrollDuration(int scroll) {
            this.scrollDuration = scroll;
            return this;
        }

        public PullConfig setReturnDuration(int _return) {
            this.returnDuration = _return;
            return this;
        }
    }

    /**
     * Called from the UI thread when the header reaches the refresh offset after a release, or
     * when the startRefresh scroll ends.
     */
    public interface OnRefreshListener {
        void onRefresh();
    }
}
