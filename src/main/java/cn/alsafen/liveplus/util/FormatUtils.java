/*
 * Static helpers that check account input and turn counts into short display strings. Counts of
 * 10000 or more are divided by 10000 and given a W or 万 suffix at various precisions, while
 * smaller counts pass through unchanged; parseWanToInt reverses the 万 form. splitChipDenominations
 * breaks a chip amount into counts per denomination slot.
 */
package cn.alsafen.liveplus.util;

import android.text.TextUtils;

import java.text.DecimalFormat;

public class FormatUtils {

    /**
     * String.matches needs the whole string to match: only ASCII letters and digits, 6 to 20 long.
     */
    public static boolean isValidPassword(String password) {
        String regex = "[a-zA-Z0-9]{6,20}";
        return password.matches(regex);
    }

    public static boolean isValidUsername(String username) {
        // \w here means ASCII letters, digits and underscore, 4 to 20 long.
        String regex = "\\w{4,20}";
        return username.matches(regex);
    }

    /**
     * 转换数量（大于等于10000显示xx.xW，否则显示原数）
     */
    public static String formatCount(int count) {
        if (count < 10000) {
            return count + "";
        }
        // The pattern always shows one decimal. Example: 12345 gives 1.2345, formatted as "1.2W";
        // 10000 gives "1.0W".
        DecimalFormat df = new DecimalFormat("####.0");
        if (count >= 10000) {
            return df.format(count / 10000.0) + "W";
        } else {
            return count + "";
        }
    }

    /**
     * 转换数量（大于等于10000显示xx.xW，否则显示原数）
     */
    public static String formatCountString(String count) {
        if (TextUtils.isEmpty(count)) return "0";
        // Integer.valueOf throws NumberFormatException for text that is not an integer; below
        // 10000 the original string is returned as given.
        int ic = Integer.valueOf(count);
        if (ic < 10000) {
            return count;
        }
        DecimalFormat df = new DecimalFormat("####.0");
        if (ic >= 10000) {
            return df.format(ic / 10000.0) + "W";
        } else {
            return count;
        }
    }

    /**
     * 去掉小数点后的0（若为0.0则去掉.0），但小数点后不为零的则不去除
     */
    private static String reallyFormat(String d) {
        // Example: "73.0万" becomes "73万", while "73.1万" has no ".0" and is returned unchanged.
        if (d.contains(".0")) {
            return d.replace(".0", "");
        }
        return d;
    }

    /**
     * 转换数量（大于等于10000显示x.xx万，否则显示原数）
     */
    public static String formatWanTwoDecimals(String count) {
        if (TextUtils.isEmpty(count)) return "0";
        int ic = Integer.valueOf(count);
        if (ic < 10000) {
            return count;
        }
        // Up to two decimals with trailing zeros dropped: 12345 gives "1.23万", 20000 gives "2万".
        DecimalFormat df = new DecimalFormat("####.##");
        if (ic >= 10000) {
            return df.format(ic / 10000.0) + "万";
        } else {
            return count;
        }
    }

    /**
     * 保留整数（大于等于10000显示xx万，否则显示原数）
     */
    public static String formatWanInteger(String count) {
        if (TextUtils.isEmpty(count)) return "0";
        int ic = Integer.valueOf(count);
        if (ic < 10000) {
            return count;
        }
        // No decimals, and DecimalFormat rounds half-even: 15000 gives 1.5 → "2万", 25000 gives 2.5
        // → "2万".
        DecimalFormat df = new DecimalFormat("####");
        if (ic >= 10000) {
            return df.format(ic / 10000.0) + "万";
        } else {
            return count;
        }
    }

    /**
     * 转换数量（大于等于10000显示x.x万，否则显示原数）
     */
    public static String formatWanFromInt(int mount){
        if (mount < 10000) {
            return mount + "";
        }
        DecimalFormat df = new DecimalFormat("####.0");
        if (mount >= 10000) {
            return df.format(mount / 10000.0) + "万";
        } else {
            return mount + "";
        }
    }
    /**
     * 转换数量（大于等于10000显示x.x万，否则显示原数）
     * 若出现小数点后为0，如73.0则显示73，若为73.1，则显示73.1
     */
    public static String formatWanStripZero(String count) {
        if (TextUtils.isEmpty(count)) return "0";
        int ic = Integer.valueOf(count);
        if (ic < 10000) {
            return count;
        }
        DecimalFormat df = new DecimalFormat("####.0");
        if (ic >= 10000) {
            // Example: 730000 gives "73.0万", stripped to "73万"; 731000 gives "73.1万".
            return reallyFormat(df.format(ic / 10000.0) + "万");
        } else {
            return count;
        }
    }

    /**
     * 把数量字符串转换为整数（带“万”的乘以10000）
     */
    public static int parseWanToInt(String count) {
        // Only the text before 万 is read: "1.5万" gives 1.5 × 10000 = 15000, the int cast cutting
        // off any fraction. Text without 万 must be a plain integer.
        if (TextUtils.isEmpty(count)) return 0;
        if (count.contains("万")) {
            String[] cs = count.split("万");
            double c = Double.valueOf(cs[0]);
            return (int) (c * 10000);
        }
        return Integer.valueOf(count);
    }

    /** 把筹码分解为该位置的个数*/
    public static int[] splitChipDenominations(int chip) {
        // Slots 5 to 1 count 10000, 5000, 1000, 500 and 100, taken greedily; slot 0 counts the
        // remainder in tens, rounded up, and is 1 when ten or less is left. The tests are strictly
        // greater, so an exact amount drops to the next slot: 10000 gives slot 4 = 2 and slot 0 =
        // 1. Example: 1234 gives slot 3 = 1, slot 1 = 2, and 34 left gives slot 0 = 4.
        int[] temp = new int[6];
        if (chip > 10000) {
            temp[5] = chip / 10000;
            chip = chip % 10000;
        }
        if (chip > 5000) {
            temp[4] = chip / 5000;
            chip = chip % 5000;
        }
        if (chip > 1000) {
            temp[3] = chip / 1000;
            chip = chip % 1000;
        }
        if (chip > 500) {
            temp[2] = chip / 500;
            chip = chip % 500;
        }
        if (chip > 100) {
            temp[1] = chip / 100;
            chip = chip % 100;
        }
        if (chip > 10) {
            if (chip % 10 == 0) {
                temp[0] = chip / 10;
            } else {
                temp[0] = chip / 10 + 1;
            }
        } else {
            temp[0] = 1;
        }
        return temp;
    }
}
