/*
 * Process-wide singleton that forwards every SoDownloadController call to one SoDownloader,
 * created eagerly when the class loads. All callers therefore share its dialog, loader class,
 * callback and download state. Settings made by one caller stay in place for the next until they
 * are replaced, and destroy clears the callback but keeps the same downloader.
 */
package cn.alsafen.liveplus.util.optimize;

import androidx.annotation.NonNull;

public class SoDownloadFacade implements SoDownloadController {

    private static final SoDownloadFacade INSTANCE = new SoDownloadFacade();

    /**
     * Typed as the interface but always the SoDownloader built in the constructor.
     */
    private final SoDownloadController downloader;

    private SoDownloadFacade() {
        downloader = new SoDownloader();
    }

    public static SoDownloadFacade getInstance() {
        return INSTANCE;
    }

    @Override
    public void setDialog(ProgressView2 dialog) {
        downloader.setDialog(dialog);
    }

    @Override
    public void setLoaderClass(Class<? extends SoLoader> loaderClass) {
        downloader.setLoaderClass(loaderClass);
    }

    @Override
    public void setCallback(LoadCallback callback) {
        downloader.setCallback(callback);
    }

    @Override
    public void destroy() {
        downloader.destroy();
    }

    @Override
    public void download(String tag, @NonNull String url, String subDir, @NonNull String name) {
        downloader.download(tag, url, subDir, name);
    }

}
