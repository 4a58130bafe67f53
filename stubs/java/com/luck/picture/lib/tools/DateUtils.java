/*
 * Stand-in for PictureSelector v2 (com.luck.picture.lib), which no registry serves: today's date.
 */
package com.luck.picture.lib.tools;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    /** Today as yyyy-MM-dd. */
    public static String getCurDateStr() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }
}
