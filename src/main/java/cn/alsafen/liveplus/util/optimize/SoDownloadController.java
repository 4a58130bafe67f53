/*
 * Configures and starts a native-library download: set the optional dialog, the loader class and
 * the callback before download, and call destroy to release listeners.
 */
package cn.alsafen.liveplus.util.optimize;

import androidx.annotation.NonNull;

public interface SoDownloadController {

    void setDialog(ProgressView2 dialog);

    void setLoaderClass(Class<? extends SoLoader> loaderClass);

    void setCallback(LoadCallback callback);

    void destroy();

    void download(String tag, @NonNull String url, String subDir, @NonNull String name);

}
