/*
 * Caches the result in a static field after the first lookup, so later calls skip PackageManager
 * and ignore their context argument.
 */
package com.lib.basic.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The install channel, from the manifest's UMENG_CHANNEL meta-data; "" when there is none.
 */
public class ChannelUtils {

    private static String channel;

    public static String getChannel(Context context) {
        if (channel == null) {
            String value = "";
            try {
                ApplicationInfo info = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                Bundle metaData = info.metaData;
                // get() rather than getString() also accepts a channel that the manifest parsed as
                // a number, which String.valueOf then turns into text.
                if (metaData != null && metaData.get("UMENG_CHANNEL") != null) {
                    value = String.valueOf(metaData.get("UMENG_CHANNEL"));
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            // Stored even when empty, so a failed lookup is not retried.
            channel = value;
        }
        return channel;
    }
}
