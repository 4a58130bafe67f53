/*
 * Turns single-pointer touch events into drag offsets and fling velocities for an
 * OnGestureListener. ACTION_DOWN records the start point and obtains a VelocityTracker;
 * ACTION_MOVE calls onDrag once movement reaches the touch slop; ACTION_UP calls onFling when
 * either axis reaches the minimum fling speed; UP and CANCEL recycle the tracker. getEventX and
 * getEventY are hooks a subclass overrides to read a chosen pointer, and lastX and lastY are
 * package-visible so it can reset them. The listener is called without a null check, so it must be
 * set before events arrive.
 */
package cn.alsafen.liveplus.view.previewpic;

import android.content.Context;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

public class BasicTouchDetector implements TouchDetector {

    private static final String TAG = "CupcakeGestureDetector";

    private VelocityTracker velocityTracker;
    private boolean dragging;

    float lastX;
    float lastY;

    /**
     * Both come from ViewConfiguration scaled to the display, so they are in pixels and pixels per
     * second.
     */
    final float touchSlop;
    final float minFlingVelocity;
    protected OnGestureListener listener;

    public BasicTouchDetector(Context context) {
        final ViewConfiguration configuration = ViewConfiguration
                .get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        touchSlop = configuration.getScaledTouchSlop();
    }

    @Override
    public void setListener(OnGestureListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isInProgress() {
        return false;
    }

    /**
     * Overridable so a multi-pointer subclass can read its tracked pointer instead of the first
     * one.
     */
    float getEventX(MotionEvent event) {
        return event.getX();
    }

    float getEventY(MotionEvent event) {
        return event.getY();
    }

    /**
     * 处理按下、滑动、抬起和取消事件，分发拖动与快速滑动
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE: {
                // 按下并滑动
                final float x = getEventX(ev);
                final float y = getEventY(ev);
                // 滑动的距离
                final float dx = x - lastX, dy = y - lastY;
                // lastX and lastY only advance while dragging, so before that the distance is
                // measured from the DOWN point. Example: positions (3, 0) then (3, 4) from the
                // start give 3 then 5, starting a drag only if the slop is at most 5, and the
                // first onDrag then carries the whole offset.
                if (!dragging) {
                    // Use Pythagoras to see if drag length is larger than
                    // touch slop
                    dragging = Math.sqrt((dx * dx) + (dy * dy)) >= touchSlop;
                }

                if (dragging) {
                    listener.onDrag(dx, dy);
                    // 记录上次位置，以便实现下次偏移量
                    lastX = x;
                    lastY = y;
                    if (null != velocityTracker) {
                        // 增加移动量到velocityTracker
                        velocityTracker.addMovement(ev);
                    }
                }
                break;
            }

            case MotionEvent.ACTION_CANCEL: {
                // Recycle Velocity Tracker
                if (null != velocityTracker) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            }

            case MotionEvent.ACTION_UP: {
                if (dragging) {
                    if (null != velocityTracker) {
                        lastX = getEventX(ev);
                        lastY = getEventY(ev);
                        velocityTracker.addMovement(ev);
                        // 速度单位：像素/秒
                        velocityTracker.computeCurrentVelocity(1000);

                        final float vX = velocityTracker.getXVelocity(), vY = velocityTracker
                                .getYVelocity();

                        // If the velocity is not less than minVelocity, perform
                        // a fling
                        if (Math.max(Math.abs(vX), Math.abs(vY)) >= minFlingVelocity) {
                            // Both velocities are negated before being passed on, together with
                            // the UP position.
                            listener.onFling(lastX, lastY, -vX, -vY);
                        }
                    }
                }
                if (null != velocityTracker) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            }

            case MotionEvent.ACTION_DOWN: {
                // A new tracker for each gesture; if it is null, drags still work but no fling is
                // reported.
                velocityTracker = VelocityTracker.obtain();
                if (null != velocityTracker) {
                    velocityTracker.addMovement(ev);
                } else {
                    Log.i(TAG, "Velocity tracker is null");
                }

                lastX = getEventX(ev);
                lastY = getEventY(ev);
                dragging = false;
                break;
            }
        }

        // Always returns true, so a caller that forwards this result consumes every event of the
        // gesture.
        return true;
    }

}
