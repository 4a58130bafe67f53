package cn.alsafen.liveplus.view.previewpic;

import android.view.MotionEvent;

/**
 * Turns touch events into drags and flings for an OnGestureListener.
 */
public interface TouchDetector {

    boolean onTouchEvent(MotionEvent ev);

    boolean isInProgress();

    void setListener(OnGestureListener listener);

    default void setOnGestureListener(OnGestureListener listener) {
        setListener(listener);
    }
}
