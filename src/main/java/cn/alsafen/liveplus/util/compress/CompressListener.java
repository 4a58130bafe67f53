package cn.alsafen.liveplus.util.compress;

import java.io.File;

/**
 * Progress of a Compressor run, called on the main thread: onStart once, then onSuccess or
 * onError once for each photo.
 */
public interface CompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
