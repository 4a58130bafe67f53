/*
 * Writes verbose messages to logcat under the one fixed tag LogUtil.
 */
package com.lib.basic.utils;

import android.util.Log;

public class LogUtil {

    private static final String TAG = "LogUtil";

    public static void verbose(String msg) {
        Log.v(TAG, msg);
    }
}
