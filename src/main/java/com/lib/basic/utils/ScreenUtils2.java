/*
 * Converts between dp, sp and pixels and reports screen size, using density values read once when
 * the class loads. The static block reads the default display through BasicApp's application
 * context, so the first use of any member needs that context ready. The conversion methods then
 * reuse the cached density and scaledDensity, while the Context-taking size methods read live
 * metrics.
 */
package com.lib.basic.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.WindowManager;

import com.lib.basic.BasicApp;

public class ScreenUtils2 {
    @SuppressWarnings("unused")
    private static final String TAG = "g";

    /**
     * Pixel size captured at class load; it is not refreshed on rotation, unlike getScreenWidth
     * and getScreenHeight.
     */
    public static float screenWidth = 0;
    public static float screenHeight = 0;

    /**
     * 系统的density。
     */
    public static final float density;

    /**
     * 系统的scaledDensity，类似与density。
     */
    public static final float scaledDensity;

    static {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) BasicApp.getAppContext().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);

        density = dm.density;
        scaledDensity = dm.scaledDensity;

        screenHeight = dm.heightPixels;
        screenWidth = dm.widthPixels;
    }

    /**
     * dip转pixel。
     *
     * @param dip dip值
     * @return 返回转换后的Pixel值
     */
    public static int dip2px(float dip) {
        if (dip == 0) {
            return (int) dip;
        }
        // Adding 0.5 before truncating rounds to nearest for positive values: at density 3.0, 1.3
        // dp gives 3.9 + 0.5 = 4.4, so 4.
        return (int) (dip * density + 0.5f);
    }

    /**
     * 用于将DIP单位转化为PX
     */
    public static int dpToPx(int dipValue) {
        DisplayMetrics metrics = BasicApp.getAppContext().getResources().getDisplayMetrics();
        // Uses the resources' current metrics rather than the cached density, so the result
        // follows any later density change.
        float pxValue = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, metrics)+ 0.5f;
        return (int) pxValue;
    }

    public static final float getScreenHeight(Context context) {
        // A null context gives 0, which then makes getMaxScreenSide and getMinScreenSide return 0.
        return null != context ? context.getResources().getDisplayMetrics().heightPixels : 0.0F;
    }

    public static int getMaxScreenSide(Context activity) {
        float width = getScreenWidth(activity);
        float height = getScreenHeight(activity);
        return (int) Math.max(width, height);
    }

    public static int getMinScreenSide(Context activity) {
        float width = getScreenWidth(activity);
        float height = getScreenHeight(activity);
        return (int) Math.min(width, height);
    }

    public static final float getScreenWidth(Context context) {
        return null != context ? context.getResources().getDisplayMetrics().widthPixels : 0.0F;
    }

    /**
     * pixel转dip
     *
     * @param pxValue float值
     * @return 返回转换后的dip值
     */
    public static int px2dip(float pxValue) {
        return (int) (pxValue / density + 0.5f);
    }

    /**
     * 像素转成样式像素
     */
    public static int px2sp(float pxValue) {
        if (pxValue == 0) {
            return (int) pxValue;
        }
        // scaledDensity includes the user's font scale, so sp results differ from dp ones when the
        // font size is changed.
        return (int) (pxValue / scaledDensity + 0.5f);
    }

    /**
     * 样式像素转成像素
     */
    public static int sp2px(float spValue) {
        if (spValue == 0) {
            return (int) spValue;
        }
        return (int) (spValue * scaledDensity + 0.5f);
    }

    @Override
    public String toString() {
        return " DENSITY:" + density;
    }
}
