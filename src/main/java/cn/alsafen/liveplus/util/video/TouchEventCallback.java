/*
 * Lets the float window report taps, drag moves and touch release.
 */
package cn.alsafen.liveplus.util.video;

public interface TouchEventCallback {
    /* 单击 */
    void onSingleTap();

    /* 拖动中 */
    void onDragMove();

    /* 触摸抬起 */
    void onCancel();
}
