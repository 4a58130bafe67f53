/*
 * Stand-in for the Aliyun short-video SDK core (com.aliyun.svideosdk), which no registry serves:
 * registration and log level, which the stand-in recorder does not need.
 */
package com.aliyun.svideosdk;

import android.content.Context;

public class AlivcSdkCore {
    public enum AlivcLogLevel {
        AlivcLogWarn
    }

    public static void register(Context context) {
    }

    public static void setLogLevel(AlivcLogLevel level) {
    }
}
