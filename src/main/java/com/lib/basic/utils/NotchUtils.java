/*
 * Detects a display notch by probing vendor-specific APIs for four manufacturers through
 * reflection or package features, and sets up an activity window to draw full screen into the
 * cutout. Each probe returns false when its API is absent. hasNotch ORs the probes in a fixed
 * order and stops at the first true one.
 */
package com.lib.basic.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class NotchUtils {

    public static boolean hasNotch(final Activity activity){
        return hasHuaweiNotch(activity) || hasXiaomiNotch(activity) || hasVivoNotch(activity)|| hasOppoNotch(activity);
    }

    /**
     * Feature ID passed to the vendor isFeatureSupport method.
     */
    public static final int VIVO_NOTCH_FEATURE_ID = 0x00000020 ;

    public static final int NOTCH_FLAG_BITS = 0x00000008 ;

    /**
     * 判断vivo是否有凹槽
     */
    public static boolean hasVivoNotch(Context context) {
        boolean ret = false;
        try {
            Class<?> ftFeature;
            ClassLoader classLoader = context.getClassLoader();
            ftFeature = classLoader.loadClass("android.util.FtFeature");
            Method method = ftFeature.getMethod("isFeatureSupport",int.class);
            ret = (boolean) method.invoke(ftFeature, VIVO_NOTCH_FEATURE_ID);
        } catch (ClassNotFoundException e) {
            Log.e("Vivo", "hasNotchAtVivo ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            Log.e("Vivo", "hasNotchAtVivo NoSuchMethodException");
        } catch (Exception e) {
            Log.e("Vivo", "hasNotchAtVivo Exception");
        } finally {
            // Returning from finally drops any exception from the reflective call, so ret stays
            // false.
            return ret;
        }
    }

    /**
     * oppo是否有凹槽
     */
    public static boolean hasOppoNotch(Context context) {
        // True only when the package manager reports this vendor feature string.
        if (context.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism")) {
            return true;
        } else {
            return false;
        }
    }

    /***
     * 判断是否小米刘海屏
     */
    private static final String XIAOMI = "Xiaomi";
    public static boolean isXiaomi() {
        // Exact, case-sensitive match on Build.MANUFACTURER; the Xiaomi probe runs only when this
        // holds.
        return XIAOMI.equals(android.os.Build.MANUFACTURER);
    }

    public static boolean hasXiaomiNotch(Activity activity) {
        boolean ret = false;
        if (isXiaomi()) {
            try {
                Class<?> SystemProperties = activity.getClassLoader().loadClass("android.os.SystemProperties");
                Method method = SystemProperties.getMethod("getInt", String.class, int.class);
                // Reads the system property ro.miui.notch with a default of 0, so only a value of
                // exactly 1 counts as a notch.
                int result = (int) method.invoke(SystemProperties, new String("ro.miui.notch"), new Integer(0));
                if (result == 1) {
                    ret = true;
                }
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        return ret;
    }

    /***
     * 判断是否华为刘海屏
     */
    public static boolean hasHuaweiNotch(Context context) {
        boolean ret = false;
        try {
            ClassLoader cl = context.getClassLoader();
            Class<?> HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen");
            // The method is static, so the class object is passed as the receiver; failures are
            // logged and leave ret false.
            ret = (boolean) get.invoke(HwNotchSizeUtil);
        } catch (ClassNotFoundException e) {
            Log.e("test", "hasNotchInScreen ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            Log.e("test", "hasNotchInScreen NoSuchMethodException");
        } catch (Exception e) {
            Log.e("test", "hasNotchInScreen Exception");
        } finally {
            return ret;
        }
    }

    public static void setFullScreenNotch(Activity activity){

        // requestWindowFeature must run before the content view is set, so this method belongs
        // early in onCreate.
        activity.requestWindowFeature(Window.FEATURE_NO_TITLE);

        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On Android P and later, lets the window lay out into the cutout on the short edges;
            // older versions skip this.
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        // Flags are OR-ed onto the current visibility so previously set flags are kept.
        int uiOptions = activity.getWindow().getDecorView().getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN;

        // setAttributes is needed for the changed cutout mode to be applied to the window.
        activity.getWindow().setAttributes(lp);
        activity.getWindow().getDecorView().setSystemUiVisibility(uiOptions);
    }
}
