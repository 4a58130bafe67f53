/*
 * Stand-in for the Alivc live pusher SDK (com.alivc.live), which no registry serves: kinds of remote video stream.
 */
package com.alivc.live.player.annotations;

public enum AlivcLivePlayVideoStreamType {
}
