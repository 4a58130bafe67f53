package cn.alsafen.liveplus.util;

import android.text.TextUtils;

public class HttpUrlHelper {

    /**
     * url 不可靠，需谨慎使用
     */
    public static String ensureHttpUrl(String unreliableUrl) {
        // Null or empty input returns an empty string, never null.
        if (TextUtils.isEmpty(unreliableUrl)) {
            return "";
        }
        String url = unreliableUrl;

        if (!unreliableUrl.startsWith("http://") && !unreliableUrl.startsWith("https://")) {
            url = "" + unreliableUrl;
        }

        return url;
    }

}
