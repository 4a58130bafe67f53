package cn.alsafen.liveplus.view.previewpic;

/**
 * Drags and flings found by a TouchDetector.
 */
public interface OnGestureListener {

    void onDrag(float dx, float dy);

    /**
     * startX and startY are where the finger lifted; the velocities are in pixels per second,
     * negated.
     */
    void onFling(float startX, float startY, float velocityX, float velocityY);
}
