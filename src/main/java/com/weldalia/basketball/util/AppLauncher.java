package com.weldalia.basketball.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

public class AppLauncher {

    /**
     * Opens the app with the given package name; when it is not installed, opens its page in the
     * app market marketPackage (any market when that is empty).
     */
    public static void launchApp(Activity activity, String packageName, String marketPackage) {
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(packageName);
        try {
            if (launch != null) {
                activity.startActivity(launch);
                return;
            }
            Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
            if (!TextUtils.isEmpty(marketPackage)) {
                market.setPackage(marketPackage);
            }
            activity.startActivity(market);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
