/*
 * Vertical NestedScrollView that declines to intercept drags moving more horizontally than
 * vertically, so a horizontally scrolling child keeps the gesture. The down position is recorded
 * on ACTION_DOWN and compared against on each ACTION_MOVE.
 */
package com.weldalia.basketball.schedule.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class SlidingSolutionScrollView extends NestedScrollView {
    private float downX;
    private float downY;
    public SlidingSolutionScrollView(@NonNull Context context) {
        super(context);
    }

    public SlidingSolutionScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingSolutionScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        switch (e.getAction()){
            case MotionEvent.ACTION_DOWN:{
                //获取按下x、y坐标
                downX = e.getX();
                downY = e.getY();
                // The down event still falls through to the superclass, so its own drag tracking
                // starts normally.
                break;
            }

            case MotionEvent.ACTION_MOVE:{
                //获取移动时的x、y坐标
                float moveX = e.getX();
                float moveY = e.getY();

                //获取X、Y坐标移动的距离
                float xDistance = Math.abs(moveX - downX);
                float yDistance = Math.abs(moveY - downY);
                //如果X坐标移动的距离大于y坐标移动的距离，则不拦截，交给子视图处理
                if (xDistance > yDistance) {
                    return false;
                }
                break;
            }
        }
        return super.onInterceptTouchEvent(e);
    }
}
