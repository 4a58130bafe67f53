/*
 * Stand-in for AndroidAutoSize (me.jessyan.autosize), which no registry serves: rescales the
 * display density so that the screen's width (or height) measures the given number of dp.
 */
package me.jessyan.autosize;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public class AutoSize {
    public static void autoConvertDensity(Activity activity, float sizeInDp, boolean isBaseOnWidth) {
        convert(activity.getResources(), sizeInDp, isBaseOnWidth);
        if (activity.getApplication() != null) {
            convert(activity.getApplication().getResources(), sizeInDp, isBaseOnWidth);
        }
    }

    static void convert(Resources resources, float sizeInDp, boolean isBaseOnWidth) {
        if (sizeInDp <= 0) {
            return;
        }
        DisplayMetrics metrics = resources.getDisplayMetrics();
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        int pixels = isBaseOnWidth ? metrics.widthPixels : metrics.heightPixels;
        float density = pixels / sizeInDp;
        float fontRatio = config.getInitDensity() > 0 ? config.getInitScaledDensity() / config.getInitDensity() : 1f;
        metrics.density = density;
        metrics.scaledDensity = density * fontRatio;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
    }
}
