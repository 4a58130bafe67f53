/*
 * Answers device questions (CPU ABI, a stable ID, IMEI, status and navigation bar heights,
 * keyboard height) and caches most answers in static fields, using -1 or null to mean not yet
 * computed. Keyboard height pairs an in-memory value with a default SharedPreferences entry per
 * orientation: saveKeyboardHeight writes both, and getSavedKeyboardHeight reads memory first and
 * falls back to preferences. getNavigationBarHeight depends on hasNavigationBar, and the ID and
 * IMEI methods read the application context from BasicApp.
 */
package com.lib.basic.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.lib.basic.BasicApp;
import com.lib.basic.PreferenceUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.UUID;

/**
 * Desciption: 关于手机相关的工具类， 比如获取IMEI、状态栏高度等
 */
public class DeviceUtils {
    private static final String PREF_KEY_PORTRAIT_HEIGHT = "KBH_P";
    private static final String PREF_KEY_LANDSCAPE_HEIGHT = "KBH_L";
    /**
     * Computed at class load through ScreenUtils2, so loading this class also loads ScreenUtils2
     * and reads the display density from BasicApp's context.
     */
    private static final int DEFAULT_KEYBOARD_HEIGHT = ScreenUtils2.dip2px(240);

    private static Boolean hasNavigationBar = null;
    /**
     * -1 marks not yet read; once set, the value is kept for the life of the process.
     */
    private static int cachedStatusBarHeight = -1;
    private static int cachedNavigationBarHeight = -1;
    /**
     * In-memory copies of the saved keyboard heights; -1 until saveKeyboardHeight sets them,
     * because reads from preferences do not fill them.
     */
    private static int portraitHeight = -1;
    private static int landscapeHeight = -1;

    private static String cachedImei;
    private static String cachedUuid;

    //获取cpu架构
    public static String getCpuAbi(){
        Process mProcess = null;
        try {
            mProcess = Runtime.getRuntime().exec("getprop ro.product.cpu.abi");
            BufferedReader mBufferedReader = new BufferedReader(
                    new InputStreamReader(mProcess.getInputStream()));
            // readLine returns null when the command prints nothing; the resulting
            // NullPointerException is caught and yields "".
            String abi = mBufferedReader.readLine();
            // Any ABI containing "x86", including "x86_64", maps to "x86", and every other value
            // is reported as "armeabi-v7a".
            if (abi.contains("arm64-v8a")) {
                return "arm64-v8a";
            } else if (abi.contains("x86")) {
                return "x86";
            } else {
                return "armeabi-v7a";
            }
        } catch (Exception e) {
            return "";
        } finally {
            if (mProcess != null) {
                mProcess.destroy();
            }
        }
    }

    public static String getUniqueId() {
        // ANDROID_ID is preferred. Only if it comes back empty is a stored value used, and only if
        // that is also empty is a random UUID generated and persisted, so the fallback ID survives
        // restarts.
        if (null == cachedUuid || cachedUuid.length() == 0) {
            cachedUuid = Settings.Secure.getString(BasicApp.getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        if (TextUtils.isEmpty(cachedUuid)) {
            cachedUuid = PreferenceUtils.getString("L_PREFS_UUID", "");
            if (!TextUtils.isEmpty(cachedUuid)) {
                return cachedUuid;
            }
            cachedUuid = UUID.randomUUID().toString();
            PreferenceUtils.putString("L_PREFS_UUID", cachedUuid);
        }
        return cachedUuid;
    }

    /**
     * 获取手机的IMEI号。
     */
    public static String getImei() {
        // An empty result is not final: without the permission the field stays "" and the check
        // repeats on each call, so a later grant is picked up.
        if (null == cachedImei || cachedImei.length() == 0) {
            if (ContextCompat.checkSelfPermission (BasicApp.getAppContext(), android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                cachedImei = ((TelephonyManager) BasicApp.getAppContext().getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
            }
            cachedImei = (null == cachedImei) ? "" : cachedImei;
        }

        return cachedImei;
    }

    /**
     * 获取保存的键盘高度。
     *
     * @param isPortrait 是否为竖屏模式
     */
    public static int getSavedKeyboardHeight(Context context, boolean isPortrait) {
        if (isPortrait) {
            if (portraitHeight != -1) {
                return portraitHeight;
            }
            // Preference reads do not update portraitHeight, so each call before a save reads
            // SharedPreferences; the default is 240 dp in pixels.
            return PreferenceManager.getDefaultSharedPreferences(context)
                    .getInt(PREF_KEY_PORTRAIT_HEIGHT, DEFAULT_KEYBOARD_HEIGHT);
        }
        if (landscapeHeight != -1) {
            return landscapeHeight;
        }
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getInt(PREF_KEY_LANDSCAPE_HEIGHT, DEFAULT_KEYBOARD_HEIGHT);
    }

    /**
     * 获取底部虚拟按键高度
     */
    public static int getNavigationBarHeight(Context context) {
        // A result of 0 (no navigation bar, or no framework dimension) is cached too, so the
        // lookup runs once.
        if (cachedNavigationBarHeight == -1) {
            int navigationBarHeight = 0;
            if (hasNavigationBar(context)) {
                Resources rs = context.getResources();
                int id = rs.getIdentifier("navigation_bar_height", "dimen", "android");
                if (id > 0) {
                    navigationBarHeight = rs.getDimensionPixelSize(id);
                }
            }
            cachedNavigationBarHeight = navigationBarHeight;
        }
        return cachedNavigationBarHeight;
    }

    /**
     * 获取状态栏高度。
     */
    public static int getStatusBarHeight(Context context) {
        if (cachedStatusBarHeight == -1) {
            int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                cachedStatusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
            } else {
                // Falls back to 25 dp when the framework dimension is missing.
                cachedStatusBarHeight = ScreenUtils2.dip2px(25);
            }
        }

        return cachedStatusBarHeight;
    }

    /**
     * 判断是否有底部虚拟按键
     */
    public static boolean hasNavigationBar(Context context) {
        if (hasNavigationBar == null) {
            boolean hasNavBar = false;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                Resources rs = context.getResources();
                // The framework config value is the starting answer; the property qemu.hw.mainkeys
                // then overrides it, with "1" meaning hardware keys (no bar) and "0" forcing a
                // bar.
                int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
                if (id > 0) {
                    hasNavBar = rs.getBoolean(id);
                }
                try {
                    Class<?> systemPropertiesClass = Class.forName("android.os.SystemProperties");
                    Method m = systemPropertiesClass.getMethod("get", String.class);
                    String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
                    if ("1".equals(navBarOverride)) {
                        hasNavBar = false;
                    } else if ("0".equals(navBarOverride)) {
                        hasNavBar = true;
                    }
                } catch (Exception e) {
                    // Reflection failures leave the resource-based answer in place.
                    LogUtil.verbose(e.toString());
                }
            }
            hasNavigationBar = hasNavBar;
        }

        return hasNavigationBar.booleanValue();
    }

    /**
     * 保存键盘高度。
     *
     * @param isPortrait 是否为竖屏模式
     * @param keyboardHeight 键盘高度
     */
    public static void saveKeyboardHeight(Context context, boolean isPortrait, int keyboardHeight) {
        if (isPortrait) {
            // Writes only on change; apply() stores asynchronously, while the memory copy is
            // updated at once.
            if (keyboardHeight != portraitHeight) {
                portraitHeight = keyboardHeight;
                PreferenceManager.getDefaultSharedPreferences(context)
                        .edit().putInt(PREF_KEY_PORTRAIT_HEIGHT, keyboardHeight).apply();
            }
        } else {
            if (keyboardHeight != landscapeHeight) {
                landscapeHeight = keyboardHeight;
                PreferenceManager.getDefaultSharedPreferences(context)
                        .edit().putInt(PREF_KEY_LANDSCAPE_HEIGHT, keyboardHeight).apply();
            }
        }
    }
}
