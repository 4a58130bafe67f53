/*
 * Lets a scrollable first child inside a ViewPager2 keep gestures the pager would otherwise take.
 * On every intercept pass the host tells its ancestors not to intercept on touch down. Once
 * movement passes the touch slop, it keeps blocking them when the gesture runs along the pager's
 * axis and the child can still scroll that way. Otherwise it releases them so the pager or another
 * parent takes over.
 */
package com.weldalia.basketball.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import org.jetbrains.annotations.NotNull;

public class NestedScrollableHost extends FrameLayout {

    /**
     * Field initializers run after the super constructor returns, so getContext() is already set
     * here.
     */
    private int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    private float downY;
    private float downX;

    public NestedScrollableHost(@NotNull Context context) {
        super(context);
    }

    public NestedScrollableHost(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @return 判断子视图是否可以沿 ViewPager2 的方向朝 delta 所指的方向滚动。
     */
    private boolean canScrollInDirection(int orientation, float delta) {
        // Finger motion and content scroll run opposite ways: a delta of +30 gives direction -1,
        // which asks whether the child can scroll back toward its start.
        int direction = -((int) Math.signum(delta));
        switch (orientation) {
            case ViewPager2.ORIENTATION_HORIZONTAL:
                return getChild() != null && getChild().canScrollHorizontally(direction);
            case ViewPager2.ORIENTATION_VERTICAL:
                return getChild() != null && getChild().canScrollVertically(direction);
            default:
                throw new IllegalArgumentException();
        }
    }

    private void handleParentIntercept(MotionEvent e) {
        ViewPager2 viewpager = getParentViewPager();
        if (viewpager != null) {
            int orientation = viewpager.getOrientation();
            //子视图两个方向都不能滚动时不处理
            if (!canScrollInDirection(orientation, -1f) && !canScrollInDirection(orientation, 1f)) {
                return;
            }
            if (e.getAction() == MotionEvent.ACTION_DOWN) {
                downX = e.getX();
                downY = e.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
            } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
                float dx = e.getX() - downX;
                float dy = e.getY() - downY;
                boolean isVpHorizontal =
                        orientation == ViewPager2.ORIENTATION_HORIZONTAL;
                // Movement along the pager's axis counts half. For a horizontal pager with
                // touchSlop 16, dx 40 and dy 30, scaledDx is 20 and scaledDy is 30, both past the
                // slop; scaledDy is larger, so the gesture counts as vertical and the ancestors
                // are released.
                float scaledDx = Math.abs(dx) * (isVpHorizontal ? .5f : 1f);
                float scaledDy = Math.abs(dy) * (isVpHorizontal ? 1f : .5f);
                int tsScaled = touchSlop; //判断移动距离是否超过 touchSlop，即触摸滚动的最小距离。
                if (scaledDx > tsScaled || scaledDy > tsScaled) {
                    if (isVpHorizontal == (scaledDy > scaledDx)) {
                        getParent().requestDisallowInterceptTouchEvent(false);//手势方向与 ViewPager2 方向垂直时允许父级拦截
                    } else if (canScrollInDirection(orientation, isVpHorizontal ? dx : dy)) {
                        getParent().requestDisallowInterceptTouchEvent(true);//拦截当前触摸事件（即不让父级视图响应）。
                    } else {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
            }
        }
    }

    //返回当前视图的第一个子视图
    private View getChild() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    //获取父级 ViewPager2 实例
    private ViewPager2 getParentViewPager() {
        ViewPager2 v = null;
        View parent = getParent() instanceof View ? (View) getParent() : null;
        // Stops at the first ViewPager2 ancestor, or at a parent that is not a View, which leaves
        // null.
        while (parent != null && !(parent instanceof ViewPager2)) {
            parent = parent.getParent() instanceof View ? (View) parent.getParent() : null;
        }
        if (parent instanceof ViewPager2) {
            v = (ViewPager2) parent;
        }
        return v;
    }

    @Override
    public boolean onInterceptTouchEvent(@NotNull MotionEvent ev) {
        //根据滑动方向决定是否允许父级 ViewPager2 拦截触摸事件
        handleParentIntercept(ev);
        return super.onInterceptTouchEvent(ev);
    }
}
