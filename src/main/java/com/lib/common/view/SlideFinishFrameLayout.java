package com.lib.common.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Swipe-to-finish wrapper. attachToActivity moves the activity's content into this layout; a
 * rightward drag then moves the content with the finger, and letting go past a third of the width
 * finishes the activity, otherwise the content slides back.
 */
public class SlideFinishFrameLayout extends FrameLayout {
    /**
     * Transition variant the activities pick their enter and exit animations by: 1 slides, 2
     * scales, anything else uses the default pair.
     */
    public static int mode = 0;

    private final int touchSlop;
    private final int edgeSize;
    private Activity activity;
    private View content;
    private boolean edgeOnly;
    private float downX;
    private float downY;
    private boolean dragging;

    public SlideFinishFrameLayout(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        edgeSize = (int) (24 * getResources().getDisplayMetrics().density);
    }

    /**
     * edgeOnly limits the drag to one that starts at the left edge.
     */
    public void attachToActivity(Activity activity, boolean edgeOnly) {
        this.activity = activity;
        this.edgeOnly = edgeOnly;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        content = decor.getChildAt(0);
        decor.removeView(content);
        addView(content);
        decor.addView(this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getRawX();
                downY = ev.getRawY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getRawX() - downX;
                float dy = ev.getRawY() - downY;
                if ((!edgeOnly || downX < edgeSize) && dx > touchSlop && dx > Math.abs(dy)
                        && !canScrollRight(this, (int) ev.getX(), (int) ev.getY())) {
                    dragging = true;
                }
                break;
        }
        return dragging;
    }

    /**
     * Whether a view under the point can still scroll toward its start, as a pager or a horizontal
     * list that is not at its first page; those keep the drag.
     */
    private static boolean canScrollRight(View view, int x, int y) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                int cx = x + view.getScrollX() - child.getLeft();
                int cy = y + view.getScrollY() - child.getTop();
                if (child.getVisibility() == VISIBLE && cx >= 0 && cy >= 0 && cx < child.getWidth()
                        && cy < child.getHeight() && canScrollRight(child, cx, cy)) {
                    return true;
                }
            }
        }
        return view.canScrollHorizontally(-1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (content == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (dragging || onInterceptTouchEvent(event)) {
                    content.setTranslationX(Math.max(0, event.getRawX() - downX));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                final boolean finish = content.getTranslationX() > getWidth() / 3f;
                content.animate().translationX(finish ? getWidth() : 0).setDuration(200)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                if (finish) {
                                    activity.finish();
                                    activity.overridePendingTransition(0, 0);
                                }
                            }
                        }).start();
                return true;
        }
        return true;
    }
}
