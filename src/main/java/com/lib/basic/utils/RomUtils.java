package com.lib.basic.utils;

import android.os.Build;

public class RomUtils {

    /**
     * Android's own light status bar (dark icons), from Android 6.
     */
    public static boolean hasLightStatusBarApi() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * MIUI and Flyme had their own dark status bar icons before Android 6.
     */
    public static boolean hasDarkStatusIconApi() {
        String maker = Build.MANUFACTURER;
        return "Xiaomi".equalsIgnoreCase(maker) || "Meizu".equalsIgnoreCase(maker);
    }
}
