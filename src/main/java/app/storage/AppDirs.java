package app.storage;

import android.content.Context;

import com.lib.basic.BasicApp;

import java.io.File;

/**
 * The app's working directories, all under its external files directory (its internal files
 * directory when no external storage is mounted). Settings' clear-cache empties all of them.
 */
public class AppDirs {

    private static String getRoot() {
        Context context = BasicApp.getAppContext();
        File root = context.getExternalFilesDir(null);
        if (root == null) {
            root = context.getFilesDir();
        }
        return root.getAbsolutePath();
    }

    public static String getApkDir() {
        return getRoot() + "/apk";
    }

    public static String getCrashDir() {
        return getRoot() + "/crash";
    }

    public static String getDownloadDir() {
        return getRoot() + "/download";
    }

    public static String getShareDir() {
        return getRoot() + "/share";
    }

    /**
     * Ends with a separator: callers append a file name to it.
     */
    public static String getTmpDir() {
        return getRoot() + "/tmp/";
    }

    /**
     * Watermarked copies of the images of an article being published.
     */
    public static String getWaterDir() {
        return getRoot() + "/water";
    }

    public static String[] getAllDirs() {
        return new String[]{getApkDir(), getCrashDir(), getDownloadDir(), getShareDir(), getTmpDir(), getWaterDir()};
    }
}
