/*
 * Wraps a NestedListView so its touch handling can be switched off. While scrollingEnabled is
 * false, both touch callbacks return false without reaching the superclass, so the list neither
 * scrolls nor claims gestures.
 */
package com.weldalia.basketball.schedule.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import cn.alsafen.liveplus.view.NestedListView;

/**
 * 可拦截触摸事件以禁止滚动的嵌套列表
 */
public class InterceptNestedScrollView extends NestedListView {
    private boolean scrollingEnabled = true;

    /**
     * 获取是否允许滚动
     *
     * @return true:表示允许
     */
    public boolean getScrollingEnabled() {
        return scrollingEnabled;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Short-circuits when disabled, so super never sees the event and the touch is left
        // unconsumed for the parent.
        return scrollingEnabled && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return scrollingEnabled && super.onInterceptTouchEvent(ev);
    }

    /**
     * 设置是否允许滚动
     *
     * @param enabled true:表示允许
     */
    public void setScrollingEnabled(boolean enabled) {
        scrollingEnabled = enabled;
    }

    public InterceptNestedScrollView(Context context) {
        super(context);
    }

    public InterceptNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InterceptNestedScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

}
