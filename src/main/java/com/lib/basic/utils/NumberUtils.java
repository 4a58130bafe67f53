/*
 * Converts text or floats to numbers, returning the caller's default instead of throwing.
 */
package com.lib.basic.utils;

/**
 * Lenient number parsing for server values such as "7.5" or "".
 */
public class NumberUtils {

    public static float toFloat(String value, float defValue) {
        if (value == null) {
            return defValue;
        }
        try {
            // trim() lets padded values such as " 7.5 " parse; text such as "abc" or "" falls to
            // the catch.
            return Float.parseFloat(value.trim());
        } catch (NumberFormatException e) {
            return defValue;
        }
    }

    public static int toInt(String value, int defValue) {
        if (value == null) {
            return defValue;
        }
        try {
            // A decimal string such as "7.5" is not an int here and gives defValue.
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defValue;
        }
    }

    /**
     * Drops the fraction, so 3.5 gives 3.
     */
    public static int toInt(float value, int defValue) {
        // A plain (int) cast would turn NaN into 0, so NaN gives defValue instead.
        return Float.isNaN(value) ? defValue : (int) value;
    }
}
