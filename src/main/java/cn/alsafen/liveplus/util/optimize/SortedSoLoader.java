/*
 * Loads libraries in two passes. First, each name in SoConst.TX_SORT_LIST is loaded in list order
 * as <libDir>/<name>.so. Then every file in the folder is loaded. System.load ignores repeat calls
 * for a library that is already loaded, so the second pass does not reload the first pass's
 * libraries.
 */
package cn.alsafen.liveplus.util.optimize;

import android.annotation.SuppressLint;

import cn.alsafen.liveplus.util.Logger;

import com.lib.basic.utils.SoConst;

import java.io.File;

public class SortedSoLoader extends BaseSoLoader {

    @SuppressLint("UnsafeDynamicallyLoadedCode")
    private void loadFixedLib(String soPath, String name) {
        try {
            System.load(soPath + File.separator + name + ".so");
        } catch (Exception e) {
            Logger.logErrorTagged("Load_so", "load fixed exception lib : " + e.getMessage());
            if (callback != null)
                callback.onError(new Error("组件加载异常,请重试!"));
        } catch (Error ut) {
            Logger.logErrorTagged("Load_so", "load fixed error lib : " + ut.getMessage());
        }
    }

    @SuppressLint("UnsafeDynamicallyLoadedCode")
    @Override
    public void loadSoFiles() {
        File soDir = getLibDir();
        File[] files = soDir.listFiles();
        // An empty or missing folder skips both passes and fires neither callback method.
        if (files != null && files.length > 0) {
            // 个别so文件加载有顺序要求，需要在普通的load逻辑前执行, 一般文件很少,可以忽略时间复杂度
            // 需要调整so加载顺序的，放在下面数组中
            for (String name : SoConst.TX_SORT_LIST) {
                loadFixedLib(soDir.getAbsolutePath(), name);
            }

            try {
                for (File f : files) {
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
            if (callback != null)
                callback.onSuccess();
        }
    }

}
