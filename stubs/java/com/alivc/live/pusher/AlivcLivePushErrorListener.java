/*
 * Stand-in for the Alivc live pusher SDK (com.alivc.live), which no registry serves: hears the
 * pusher's errors.
 */
package com.alivc.live.pusher;

public interface AlivcLivePushErrorListener {
    void onSystemError(AlivcLivePusher pusher, AlivcLivePushError error);

    void onSDKError(AlivcLivePusher pusher, AlivcLivePushError error);
}
