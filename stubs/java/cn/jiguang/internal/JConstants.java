/*
 * Stand-in for Jiguang JCore (cn.jiguang.internal), which no registry serves: the Android Q check.
 */
package cn.jiguang.internal;

import android.content.Context;
import android.os.Build;

public class JConstants {
    /** Whether the device runs Android 10 (Q) or later. */
    public static boolean isAndroidQ(Context context, boolean checkTarget, String reason) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
