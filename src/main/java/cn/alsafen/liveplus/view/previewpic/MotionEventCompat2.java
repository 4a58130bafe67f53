package cn.alsafen.liveplus.view.previewpic;

import android.view.MotionEvent;

final class MotionEventCompat2 {

    private MotionEventCompat2() {
    }

    /**
     * Index of the pointer that went down or up, taken from the action's pointer index bits.
     */
    static int getActionIndex(int action) {
        return (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
    }
}
