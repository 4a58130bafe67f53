/*
 * Extends the single-pointer detector so drags follow one finger through multi-touch gestures.
 * Before delegating each event it updates the active pointer id and its index, and getEventX and
 * getEventY read that index. When the active finger lifts while another stays down, tracking moves
 * to the other finger and the last position is reset to it, so the next drag offset starts from
 * the new finger.
 */
package cn.alsafen.liveplus.view.previewpic;

import android.annotation.TargetApi;
import android.content.Context;
import android.view.MotionEvent;

@TargetApi(5)
public class MultiTouchDetector extends BasicTouchDetector {

    private static final int INVALID_POINTER_ID = -1;
    private int activePointerId = INVALID_POINTER_ID;
    private int activePointerIndex = 0;

    public MultiTouchDetector(Context context) {
        super(context);
    }

    /**
     * Falls back to the first pointer if reading by the active index fails, e.g. when
     * findPointerIndex gave -1.
     */
    @Override
    float getEventX(MotionEvent event) {
        try {
            return event.getX(activePointerIndex);
        } catch (Exception e) {
            return event.getX();
        }
    }

    @Override
    float getEventY(MotionEvent event) {
        try {
            return event.getY(activePointerIndex);
        } catch (Exception e) {
            return event.getY();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        final int action = ev.getAction();
        // Masking drops the pointer index bits, so a second finger's down or up matches the
        // pointer cases.
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = ev.getPointerId(0);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                activePointerId = INVALID_POINTER_ID;
                break;
            // Example: fingers with ids 0 and 1; lifting id 0 at index 0 picks index 1, makes its
            // id active and stores its position as lastX and lastY, so the next MOVE offset is
            // measured from that finger. Lifting a non-active finger changes nothing.
            case MotionEvent.ACTION_POINTER_UP:
                final int pointerIndex = MotionEventCompat2.getActionIndex(ev
                        .getAction());
                final int pointerId = ev.getPointerId(pointerIndex);
                if (pointerId == activePointerId) {
                    // This was our active pointer going up. Choose
                    // a new
                    // active pointer and adjust accordingly.
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    activePointerId = ev
                            .getPointerId(newPointerIndex);
                    lastX = ev.getX(newPointerIndex);
                    lastY = ev.getY(newPointerIndex);
                }
                break;
        }

        // With no active pointer, pointer id 0 is looked up; findPointerIndex returns -1 when the
        // id is absent from the event.
        activePointerIndex = ev
                .findPointerIndex(activePointerId != INVALID_POINTER_ID ? activePointerId
                        : 0);

        return super.onTouchEvent(ev);
    }

}
