/*
 * Stand-in for the Alivc live pusher SDK (com.alivc.live), which no registry serves: network quality levels.
 */
package com.alivc.live.annotations;

public enum AlivcLiveNetworkQuality {
}
