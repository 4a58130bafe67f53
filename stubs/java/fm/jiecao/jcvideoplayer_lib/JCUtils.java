/*
 * Stand-in for the JCVideoPlayer fork (fm.jiecao.jcvideoplayer_lib), which no registry serves:
 * saved play positions and the network kind.
 */
package fm.jiecao.jcvideoplayer_lib;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class JCUtils {
    public static final int NETWORK_NONE = 0;
    public static final int NETWORK_WIFI = 1;
    public static final int NETWORK_MOBILE = 9;

    private static final String PREFS = "JCVD_PROGRESS";

    /** Remembers where playback of key (a url or video id) stopped, in milliseconds. */
    public static void saveProgress(Context context, String key, int progress) {
        if (context == null || key == null) {
            return;
        }
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putInt(key, progress).apply();
    }

    static int getSavedProgress(Context context, String key) {
        if (context == null || key == null) {
            return 0;
        }
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt(key, 0);
    }

    /** NETWORK_NONE, NETWORK_WIFI, or NETWORK_MOBILE for any other connection (cellular data). */
    @SuppressWarnings("deprecation")
    public static int getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NETWORK_WIFI : NETWORK_MOBILE;
    }
}
