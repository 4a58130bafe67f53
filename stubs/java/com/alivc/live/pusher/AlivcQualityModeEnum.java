/*
 * Stand-in for the Alivc live pusher SDK (com.alivc.live), which no registry serves: bitrate quality modes.
 */
package com.alivc.live.pusher;

public enum AlivcQualityModeEnum {
    QM_CUSTOM
}
