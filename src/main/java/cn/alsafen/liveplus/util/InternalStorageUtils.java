package cn.alsafen.liveplus.util;

import cn.alsafen.liveplus.LiveApp;

/**
 * The app's private storage, used when no external storage is mounted.
 */
public class InternalStorageUtils {

    public static String getRootPath() {
        return LiveApp.getInstance().getFilesDir().getAbsolutePath();
    }
}
