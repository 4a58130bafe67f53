/*
 * Stand-in for the Alivc live pusher SDK (com.alivc.live), which no registry serves: the states of a preview surface.
 */
package com.alivc.live.pusher;

public enum SurfaceStatus {
    UNINITED, CREATED, CHANGED, DESTROYED, RECREATED
}
