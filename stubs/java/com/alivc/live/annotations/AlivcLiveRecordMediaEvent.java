/*
 * Stand-in for the Alivc live pusher SDK (com.alivc.live), which no registry serves: local recording events.
 */
package com.alivc.live.annotations;

public enum AlivcLiveRecordMediaEvent {
}
