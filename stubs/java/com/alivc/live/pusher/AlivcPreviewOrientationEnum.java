/*
 * Stand-in for the Alivc live pusher SDK (com.alivc.live), which no registry serves: preview orientations.
 */
package com.alivc.live.pusher;

public enum AlivcPreviewOrientationEnum {
    ORIENTATION_PORTRAIT
}
