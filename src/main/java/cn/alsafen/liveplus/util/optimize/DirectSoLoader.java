/*
 * Loads every file in the private lib directory with System.load, in listing order, then reports
 * success through the callback.
 */
package cn.alsafen.liveplus.util.optimize;

import android.annotation.SuppressLint;

import cn.alsafen.liveplus.util.Logger;

import java.io.File;

/**
 * direct加载
 */
public class DirectSoLoader extends BaseSoLoader {
    @SuppressLint("UnsafeDynamicallyLoadedCode")
    @Override
    protected void loadSoFiles() {
        File soDir = getLibDir();
        File[] files = soDir.listFiles();
        // An empty or missing directory fires neither callback method.
        if (files != null && files.length > 0) {
            try {
                for (File f : files) {
                    // File.listFiles gives no ordering guarantee, so each library must load
                    // whatever order it comes in.
                    System.load(f.getAbsolutePath());
                }
            } catch (Error ut) {
                Logger.logErrorTagged("Load_so", "load tx_lib : " + ut.getMessage());
                if (callback != null)
                    callback.onError(new Error("组件加载异常,请重试!"));
                return;
            } catch (Exception e) {
                Logger.logErrorTagged("Load_so", "load tx_lib : " + e.getMessage());
            }
            Logger.logDebugTagged("Load_so", "so count : " + files.length);
            // direct关键逻辑
            if (callback != null)
                callback.onSuccess();
        }
    }
}
