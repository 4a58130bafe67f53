/*
 * Stand-in for the okhttputils library (com.zhy.http.okhttp), which no registry serves: its log
 * helper.
 */
package com.zhy.http.okhttp.utils;

import android.util.Log;

public class L {
    private static final String TAG = "OkHttp";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
