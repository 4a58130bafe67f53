/*
 * Stand-in for the Alivc live pusher SDK (com.alivc.live), which no registry serves: audio profiles.
 */
package com.alivc.live.pusher;

public enum AlivcAudioAACProfileEnum {
    AAC_LC
}
