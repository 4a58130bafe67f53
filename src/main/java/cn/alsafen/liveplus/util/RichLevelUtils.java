/*
 * Validates rich-level strings and maps numeric level codes to Chinese rank titles; both methods
 * are pure lookups with no shared state, and they use different ranges (1–5 for validity, 11–27
 * for titles).
 */
package cn.alsafen.liveplus.util;

import android.text.TextUtils;

public class RichLevelUtils {
    /**
     * Accepts exactly the strings "1" to "5"; null, empty, "0", "6", "01" and " 1" all return
     * false.
     */
    public static boolean isValidRichLevel(String richLevel) {
        if (TextUtils.isEmpty(richLevel)) {
            return false;
        }
        return "1".equals(richLevel) || "2".equals(richLevel) ||
                "3".equals(richLevel) || "4".equals(richLevel) ||
                "5".equals(richLevel);
    }

    /**
     * Codes 11 to 27 each map to one title, in ascending rank; any other code, including 1 to 10,
     * returns an empty string rather than null.
     */
    public static String getRichLevelTitle(int levelKey) {
        String levelStr = "";
        switch (levelKey) {
            case 11:
                levelStr = "男爵";
                break;
            case 12:
                levelStr = "子爵";
                break;
            case 13:
                levelStr = "伯爵";
                break;
            case 14:
                levelStr = "侯爵";
                break;
            case 15:
                levelStr = "公爵";
                break;
            case 16:
                levelStr = "郡公";
                break;
            case 17:
                levelStr = "国公";
                break;
            case 18:
                levelStr = "王爵";
                break;
            case 19:
                levelStr = "藩王";
                break;
            case 20:
                levelStr = "郡王";
                break;
            case 21:
                levelStr = "亲王";
                break;
            case 22:
                levelStr = "国王";
                break;
            case 23:
                levelStr = "皇帝";
                break;
            case 24:
                levelStr = "大帝";
                break;
            case 25:
                levelStr = "神";
                break;
            case 26:
                levelStr = "众神";
                break;
            case 27:
                levelStr = "创世";
                break;
            default:
                break;
        }

        return levelStr;
    }
}
