/*
 * Stand-in for the Alivc live pusher SDK (com.alivc.live), which no registry serves: key-frame intervals.
 */
package com.alivc.live.pusher;

public enum AlivcVideoEncodeGopEnum {
    GOP_TWO
}
