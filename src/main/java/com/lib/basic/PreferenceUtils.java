/*
 * Wraps one SharedPreferences file with static typed getters and setters keyed by string. Every
 * call looks the file up again through BasicApp's context, so none may run before the
 * application's onCreate has stored that context. Writes use apply(), which changes the values in
 * memory at once and saves them to disk in the background.
 */
package com.lib.basic;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, all in one private preferences file of the application context.
 */
public class PreferenceUtils {

    /**
     * Renaming this points every key at a new, empty file.
     */
    private static final String PREFS_NAME = "app_prefs";

    private static SharedPreferences prefs() {
        return BasicApp.getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public static long getLong(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    public static String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static void remove(String key) {
        prefs().edit().remove(key).apply();
    }
}
