/*
 * Stand-in for the Alivc live pusher SDK (com.alivc.live), which no registry serves: hears the
 * pusher's preview and push states.
 */
package com.alivc.live.pusher;

import com.alivc.live.annotations.AlivcLivePushKickedOutType;
import com.alivc.live.annotations.AlivcLiveRecordMediaEvent;
import com.alivc.live.player.annotations.AlivcLivePlayVideoStreamType;

/**
 * The stub AlivcLivePusher calls only seven of these on the main thread: preview started, first
 * frame previewed, push started, first frame pushed, paused, resumed and stopped; the rest never
 * fire.
 */
public interface AlivcLivePushInfoListener {
    void onPreviewStarted(AlivcLivePusher pusher);

    void onPreviewStopped(AlivcLivePusher pusher);

    void onPushStarted(AlivcLivePusher pusher);

    void onPushPaused(AlivcLivePusher pusher);

    void onPushResumed(AlivcLivePusher pusher);

    void onPushStopped(AlivcLivePusher pusher);

    void onPushRestarted(AlivcLivePusher pusher);

    void onFirstFramePreviewed(AlivcLivePusher pusher);

    void onDropFrame(AlivcLivePusher pusher, int countBefore, int countAfter);

    void onAdjustBitrate(AlivcLivePusher pusher, int currentBitrate, int targetBitrate);

    void onAdjustFps(AlivcLivePusher pusher, int currentFps, int targetFps);

    void onPushStatistics(AlivcLivePusher pusher, AlivcLivePushStatsInfo statsInfo);

    void onFirstFramePushed(AlivcLivePusher pusher);

    void onMicrophoneVolumeUpdate(AlivcLivePusher pusher, int volume);

    void onLocalRecordEvent(AlivcLiveRecordMediaEvent mediaEvent, String recordPath);

    void onKickedOutByServer(AlivcLivePusher pusher, AlivcLivePushKickedOutType type);

    void onSetLiveMixTranscodingConfig(AlivcLivePusher pusher, boolean isSuccess, String error);

    void onRemoteUserAudioStream(AlivcLivePusher pusher, String userId, boolean isPushing);

    void onRemoteUserEnterRoom(AlivcLivePusher pusher, String userId, boolean isOnline);

    void onRemoteUserVideoStream(AlivcLivePusher pusher, String userId, AlivcLivePlayVideoStreamType type, boolean isPushing);
}
