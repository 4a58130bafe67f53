/*
 * Stand-in for the Alivc live pusher SDK (com.alivc.live), which no registry serves: push modes.
 */
package com.alivc.live.annotations;

public enum AlivcLiveMode {
    AlivcLiveBasicMode
}
