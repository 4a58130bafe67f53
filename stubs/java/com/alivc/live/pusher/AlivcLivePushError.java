/*
 * Stand-in for the Alivc live pusher SDK (com.alivc.live), which no registry serves: an error the
 * pusher reports.
 */
package com.alivc.live.pusher;

public class AlivcLivePushError {
}
