/*
 * A RecyclerView that declines to take over touch sequences that are multi-finger or mostly
 * horizontal, leaving them to its children. On each press it records the touch point and resets
 * its scroll state to idle through reflection. Each move is measured from that point by
 * getScrollDirection to choose whether to step aside or let the parent class decide.
 */
package cn.alsafen.liveplus.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;

/**
 * 图集详情下的RecyclerView
 */
public class AtlasRecyclerView extends RecyclerView {
    // 最后触摸位置的x坐标
    private float lastX = 0f;
    // 最后触摸位置的y坐标
    private float lastY = 0f;
    // 是否需要拦截事件
    private boolean needIntercept;
    // 最小可识别的滑动距离
    private int touchSlop;

    public AtlasRecyclerView(@NonNull Context context) {
        super(context);
    }

    public AtlasRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AtlasRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // 获取滑动方向
    private int getScrollDirection(float xDistance, float yDistance) {
        // The slop is read lazily on the first direction check. Both axes must move past it before
        // a direction is returned: with a slop of 8, a move of (30, 10) gives 114 for rightward,
        // while (30, 5) gives -1 because the vertical part is too small.
        if (touchSlop == 0) {
            touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        }
        // 只有当滑动距离大于最小可识别滑动距离时才认为可以判断滑动方向
        if (Math.abs(xDistance) > touchSlop && Math.abs(yDistance) > touchSlop) {
            // xDistance为正值时是向右滑动，为负值时是向左滑动
            // yDistance为正值时是向下滑动，为负值时是向上滑动
            return Math.abs(xDistance) > Math.abs(yDistance)
                    ? (xDistance > 0.0F ? 114 : 108)
                    : (yDistance > 0.0F ? 98 : 116);
        } else {
            // 无法判断方向
            return -1;
        }
    }

    // 反射修改状态为idle
    private void forceScrollStateIdle() {
        // setScrollState is looked up by name on RecyclerView and forced accessible; any failure
        // is caught and printed, so interception goes on with the state left as it was.
        try {
            // 获取RecyclerView类Class对象
            Class<?> recyclerViewClass = Class.forName("androidx.recyclerview.widget.RecyclerView");
            // 获取方法setScrollState(int i)并修改访问权限
            Method mSetScrollState = recyclerViewClass.getDeclaredMethod("setScrollState", int.class);
            mSetScrollState.setAccessible(true);
            // 调用方法，传递一个代表idle状态的 0
            mSetScrollState.invoke(this, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 手指数量大于1，即多手指操作时不拦截事件
        if (ev.getPointerCount() > 1) {
            setNeedIntercept(false);
            return needIntercept;
        }

        final float x = ev.getX();
        final float y = ev.getY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 手指按下
                // 记录最后触摸位置的x,y坐标
                lastX = x;
                lastY = y;
                // 强制将滚动状态置为idle
                forceScrollStateIdle();
                break;
            case MotionEvent.ACTION_MOVE:
                // 手指滑动
                // 获取滑动方向
                int touchScrollDirection = getScrollDirection(x - lastX, y - lastY);
                // Only the two horizontal codes return false here; vertical and undecided moves
                // fall through to the parent class. lastX and lastY change only on ACTION_DOWN, so
                // every move is measured from the press point, not from the previous move.
                if (touchScrollDirection == 108 || touchScrollDirection == 114) {
                    // 如果为水平方向，修改需要拦截状态为false，即不拦截
                    setNeedIntercept(false);
                    return needIntercept;
                }
                break;
            case MotionEvent.ACTION_UP:
                // 手指抬起。普通的事件，直接传递给父类
                return super.onInterceptTouchEvent(ev);
            default:
                break;
        }
        // 其它事件，交给父类处理。
        return super.onInterceptTouchEvent(ev);
    }

    public void setNeedIntercept(boolean needIntercept) {
        this.needIntercept = needIntercept;
    }
}
