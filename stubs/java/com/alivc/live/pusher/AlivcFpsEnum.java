/*
 * Stand-in for the Alivc live pusher SDK (com.alivc.live), which no registry serves: frame rates.
 */
package com.alivc.live.pusher;

public enum AlivcFpsEnum {
    FPS_25
}
