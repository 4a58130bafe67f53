/*
 * Stand-in for the Umeng analytics SDK (com.umeng.commonsdk), which no registry serves: there is no
 * analytics service here, so setup only records whether logging is on.
 */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static boolean logEnabled;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static boolean isDebugLog() {
        return logEnabled;
    }

    public static void setEncryptEnabled(boolean enabled) {
    }
}
