package cn.alsafen.liveplus.util;

import cn.alsafen.liveplus.bean.NewAdBean;

/**
 * Stand-in for the ad service's event reporting: the ad network is not part of this project, so a
 * report is only written to the log.
 */
public class AdReporter {

    /**
     * type is the ad event (shown, clicked, ...) of the given ad.
     */
    public static void report(int type, NewAdBean ad) {
        Logger.logInfoTagged("AdReporter", "event " + type + " ad " + ad.getAdId() + " " + ad.getTitle());
    }
}
