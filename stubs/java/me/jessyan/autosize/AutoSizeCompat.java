/*
 * Stand-in for AndroidAutoSize (me.jessyan.autosize), which no registry serves: density conversion
 * on a given Resources.
 */
package me.jessyan.autosize;

import android.content.res.Resources;

public class AutoSizeCompat {
    public static void autoConvertDensity(Resources resources, float sizeInDp, boolean isBaseOnWidth) {
        AutoSize.convert(resources, sizeInDp, isBaseOnWidth);
    }

    /** Applies the design width from the manifest; without one the density is left alone. */
    public static void autoConvertDensityOfGlobal(Resources resources) {
        int designWidth = AutoSizeConfig.getInstance().getDesignWidthInDp();
        if (designWidth > 0) {
            AutoSize.convert(resources, designWidth, true);
        }
    }
}
