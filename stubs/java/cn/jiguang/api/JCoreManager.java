/*
 * Stand-in for Jiguang JCore (cn.jiguang.api), which no registry serves: there is no JCore service
 * here, so every event query answers null.
 */
package cn.jiguang.api;

import android.content.Context;

public class JCoreManager {
    public static Object onEvent(Context context, String appKey, int event, String type, Object extra) {
        return null;
    }
}
