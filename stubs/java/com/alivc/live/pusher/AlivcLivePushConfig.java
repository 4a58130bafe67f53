/*
 * Stand-in for the Alivc live pusher SDK (com.alivc.live), which no registry serves: the push
 * settings, which the stand-in (it sends nothing) accepts and does not use.
 */
package com.alivc.live.pusher;

import com.alivc.live.annotations.AlivcLiveMode;

public class AlivcLivePushConfig {
    public void setLivePushMode(AlivcLiveMode mode) {
    }

    public void setResolution(AlivcResolutionEnum resolution) {
    }

    public void setFps(AlivcFpsEnum fps) {
    }

    public void setVideoEncodeGop(AlivcVideoEncodeGopEnum gop) {
    }

    public void setEnableBitrateControl(boolean enable) {
    }

    public void setPreviewOrientation(AlivcPreviewOrientationEnum orientation) {
    }

    public void setAudioProfile(AlivcAudioAACProfileEnum profile) {
    }

    public void setVideoEncodeMode(AlivcEncodeModeEnum mode) {
    }

    public void setAudioEncodeMode(AlivcEncodeModeEnum mode) {
    }

    public void setCameraType(AlivcLivePushCameraTypeEnum cameraType) {
    }

    public void setPreviewDisplayMode(AlivcPreviewDisplayMode mode) {
    }

    public void setQualityMode(AlivcQualityModeEnum mode) {
    }

    public void setTargetVideoBitrate(int kbps) {
    }

    public void setMinVideoBitrate(int kbps) {
    }

    public void setInitialVideoBitrate(int kbps) {
    }

    public void setEnableAutoResolution(boolean enable) {
    }
}
