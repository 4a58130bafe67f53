package cn.alsafen.liveplus.view.dialog;

/**
 * Where a BuilderDialog's window sits on screen; it also picks the window animation.
 */
public enum LGravity {
    CENTER, TOP, BOTTOM, BOTTOM_CENTER, RIGHT, RIGHT_CENTER
}
