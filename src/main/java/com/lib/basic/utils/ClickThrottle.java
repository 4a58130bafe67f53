/*
 * Reports whether a click comes within an interval of the previous one, keeping a single shared
 * timestamp and the tag it belongs to.
 */
package com.lib.basic.utils;

import android.text.TextUtils;

public class ClickThrottle {
    public static final String CLICK_TAG = "click_to_channel_recommend_channel";
    public static final long INTERVAL_MS = 1000L;
    private static String lastTag = null;
    private static long lastClickTime = 0;

    public static boolean isFastClick() {
        return checkClick(INTERVAL_MS, null);
    }

    /**
     * 按 tag 分组的快点击判定，同一 tag 内部生效，不同 tag 相互不影响。
     */
    public static boolean isFastClickForTag(String tag) {
        return checkClick(INTERVAL_MS, tag);
    }

    public static boolean checkClick(long intervalMs, String tag) {
        // Only one tag is remembered: a new tag resets the clock, so its first click is never
        // fast, and alternating A, B, A never reports fast.
        if (!TextUtils.equals(lastTag, tag)) {
            lastClickTime = 0;
            lastTag = tag;
        }

        boolean isFast = false;
        long time = System.currentTimeMillis();
        long difference = time - lastClickTime;

        if (difference <= intervalMs) {
            isFast = true;
        }
        // Updated even when the click is judged fast; with 1000 ms, clicks at 0, 800 and 1600 ms
        // make the second and third fast.
        lastClickTime = time;
        return isFast;
    }
}
