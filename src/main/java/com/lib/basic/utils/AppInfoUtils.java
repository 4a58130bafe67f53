/*
 * Reads the app's own version name from PackageManager, passing flags 0 because only the basic
 * package info is needed.
 */
package com.lib.basic.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppInfoUtils {

    /**
     * "" when the package cannot be looked up.
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
