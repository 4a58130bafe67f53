/*
 * Stand-in for the Aliyun short-video SDK's screen helper (com.aliyun.svideo.common.utils), which
 * no registry serves.
 */
package com.aliyun.svideo.common.utils;

import android.content.Context;

public class ScreenUtils {
    public static int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
