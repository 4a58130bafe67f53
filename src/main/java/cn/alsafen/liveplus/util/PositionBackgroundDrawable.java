package cn.alsafen.liveplus.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Clears the app's cached files for the settings page: the cache directories and any directory
 * the app keeps its downloads and temporary files in. Stored settings and login are kept.
 */
public class PositionBackgroundDrawable {

    /**
     * Empties the internal cache directory.
     */
    public static void clearCache(Context context) {
        deleteChildren(context.getCacheDir());
    }

    /**
     * Empties the external cache directory, when external storage is mounted.
     */
    public static void clearData(Context context) {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteChildren(context.getExternalCacheDir());
        }
    }

    /**
     * Empties the given directory; the directory itself stays.
     */
    public static void clearDir(String dir, Context context) {
        if (dir != null) {
            deleteChildren(new File(dir));
        }
    }

    private static void deleteChildren(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            StorageUtils.deleteFile(child);
        }
    }
}
