/*
 * Stand-in for AndroidAutoSize (me.jessyan.autosize), which no registry serves: the screen size and
 * the global design width, read from the manifest's "design_width_in_dp" meta-data if present.
 */
package me.jessyan.autosize;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;

/**
 * A lazy singleton that finds the application by reflection on ActivityThread, keeps its density
 * and scaled density at creation, and reads the design width from meta-data (else -1); without an
 * application, each getter gives 0 or -1.
 */
public class AutoSizeConfig {
    private static AutoSizeConfig instance;

    private final Context context;
    private float initDensity;
    private float initScaledDensity;
    private int designWidthInDp = -1;

    public static synchronized AutoSizeConfig getInstance() {
        if (instance == null) {
            instance = new AutoSizeConfig(currentApplication());
        }
        return instance;
    }

    private AutoSizeConfig(Context context) {
        this.context = context;
        if (context != null) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            initDensity = metrics.density;
            initScaledDensity = metrics.scaledDensity;
            try {
                ApplicationInfo info = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (info.metaData != null && info.metaData.containsKey("design_width_in_dp")) {
                    designWidthInDp = info.metaData.getInt("design_width_in_dp");
                }
            } catch (PackageManager.NameNotFoundException ignored) {
                // no meta-data: the global density stays as the system set it
            }
        }
    }

    private static Context currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    public int getScreenWidth() {
        return context == null ? 0 : context.getResources().getDisplayMetrics().widthPixels;
    }

    public int getScreenHeight() {
        return context == null ? 0 : context.getResources().getDisplayMetrics().heightPixels;
    }

    float getInitDensity() {
        return initDensity;
    }

    float getInitScaledDensity() {
        return initScaledDensity;
    }

    int getDesignWidthInDp() {
        return designWidthInDp;
    }
}
