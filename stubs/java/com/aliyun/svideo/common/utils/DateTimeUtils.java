/*
 * Stand-in for the Aliyun short-video SDK's date helper (com.aliyun.svideo.common.utils), which no
 * registry serves.
 */
package com.aliyun.svideo.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtils {
    /** Today as yyyy-MM-dd. */
    public static String getToday() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    /** The MM-dd part of a yyyy-MM-dd date; other text comes back unchanged. */
    public static String getMonthDay(String date) {
        try {
            Date parsed = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date);
            return new SimpleDateFormat("MM-dd", Locale.US).format(parsed);
        } catch (ParseException | NullPointerException e) {
            return date;
        }
    }
}
