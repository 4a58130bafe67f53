/*
 * Stand-in for the Alivc live pusher SDK (com.alivc.live), which no registry serves: why the server ended a push.
 */
package com.alivc.live.annotations;

public enum AlivcLivePushKickedOutType {
}
