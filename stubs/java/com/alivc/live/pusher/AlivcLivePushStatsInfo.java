/*
 * Stand-in for the Alivc live pusher SDK (com.alivc.live), which no registry serves: push
 * statistics (the stand-in sends nothing, so it reports none).
 */
package com.alivc.live.pusher;

public class AlivcLivePushStatsInfo {
}
