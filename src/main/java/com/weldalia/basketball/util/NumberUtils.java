package com.weldalia.basketball.util;

import java.util.regex.Pattern;

/**
 * Checks on text: numbers, colours, and the share codes that the share pages copy to the
 * clipboard. A share code is "CBA" plus the deep link's content type, then "::" and the parts:
 * "CBA1::id" article, "CBA2::id" small video, "CBA3::id" video, "CBA4::id" atlas, "CBA5::id" album,
 * "CBA6::id" game, "CBA7::titleBar::url" web page, "CBA9::playerId::gameId" fan review.
 */
public class NumberUtils {

    private static final Pattern NUMERIC = Pattern.compile("[0-9]+");
    private static final Pattern NUMBER = Pattern.compile("-?[0-9]+(\\.[0-9]+)?");
    private static final Pattern COLOR = Pattern.compile("#([0-9a-fA-F]{6}|[0-9a-fA-F]{8})");

    /** Digits only, e.g. a count. */
    public static boolean isNumeric(String text) {
        return text != null && NUMERIC.matcher(text).matches();
    }

    /** A whole or decimal number, e.g. "-3" or "12.5". */
    public static boolean isNumber(String text) {
        return text != null && NUMBER.matcher(text).matches();
    }

    /** "#RRGGBB" or "#AARRGGBB". */
    public static boolean isColor(String text) {
        return text != null && COLOR.matcher(text).matches();
    }

    public static boolean isArticleCode(String text) {
        return isShareCode(text, 1, 1);
    }

    public static boolean isSmallVideoCode(String text) {
        return isShareCode(text, 2, 1);
    }

    public static boolean isVideoCode(String text) {
        return isShareCode(text, 3, 1);
    }

    public static boolean isAtlasCode(String text) {
        return isShareCode(text, 4, 1);
    }

    public static boolean isAlbumCode(String text) {
        return isShareCode(text, 5, 1);
    }

    public static boolean isScheduleCode(String text) {
        return isShareCode(text, 6, 1);
    }

    public static boolean isWebPageCode(String text) {
        return isShareCode(text, 7, 2);
    }

    public static boolean isFansReviewsCode(String text) {
        return isShareCode(text, 9, 2);
    }

    private static boolean isShareCode(String text, int type, int parts) {
        if (text == null) {
            return false;
        }
        String[] split = text.split("::", -1);
        if (split.length != parts + 1 || !split[0].equals("CBA" + type)) {
            return false;
        }
        for (int i = 1; i < split.length; i++) {
            if (split[i].isEmpty()) {
                return false;
            }
        }
        return true;
    }
}
