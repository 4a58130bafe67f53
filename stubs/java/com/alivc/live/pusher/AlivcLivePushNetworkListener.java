/*
 * Stand-in for the Alivc live pusher SDK (com.alivc.live), which no registry serves: hears the
 * pusher's connection events.
 */
package com.alivc.live.pusher;

import com.alivc.live.annotations.AlivcLiveNetworkQuality;

/**
 * The stub AlivcLivePusher throws away any listener given to it, so none of these callbacks ever
 * fire.
 */
public interface AlivcLivePushNetworkListener {
    void onConnectFail(AlivcLivePusher pusher);

    void onConnectionLost(AlivcLivePusher pusher);

    void onReconnectStart(AlivcLivePusher pusher);

    void onReconnectFail(AlivcLivePusher pusher);

    void onReconnectSucceed(AlivcLivePusher pusher);

    void onNetworkPoor(AlivcLivePusher pusher);

    void onNetworkRecovery(AlivcLivePusher pusher);

    void onNetworkQualityChanged(AlivcLiveNetworkQuality upQuality, AlivcLiveNetworkQuality downQuality);

    void onSendDataTimeout(AlivcLivePusher pusher);

    void onSendMessage(AlivcLivePusher pusher);

    void onPacketsLost(AlivcLivePusher pusher);

    void onPushURLTokenWillExpire(AlivcLivePusher pusher);

    void onPushURLTokenExpired(AlivcLivePusher pusher);

    String onPushURLAuthenticationOverdue(AlivcLivePusher pusher);
}
