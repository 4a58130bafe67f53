/*
 * Stand-in for the Alivc live pusher SDK (com.alivc.live), which no registry serves: encoder kinds.
 */
package com.alivc.live.pusher;

public enum AlivcEncodeModeEnum {
    Encode_MODE_HARD, Encode_MODE_SOFT
}
