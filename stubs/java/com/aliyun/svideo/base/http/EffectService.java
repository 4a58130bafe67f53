/*
 * Stand-in for the Aliyun short-video SDK's effect service (com.aliyun.svideo.base.http), which no
 * registry serves: the stand-in recorder downloads no effects, so the app info goes unused.
 */
package com.aliyun.svideo.base.http;

public class EffectService {
    public static void setAppInfo(String appName, String packageName, String versionName, String channel) {
    }
}
