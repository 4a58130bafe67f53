package cn.alsafen.liveplus.view.photo;

import android.net.Uri;

import java.io.File;

/**
 * Options of one photo request and the file its result is written to.
 */
public class PhotoConfig {
    public boolean needCrop;
    public boolean cropEnabled;
    public boolean cropDisabled;
    /** The crop result is used as it is, without saving a copy. */
    public boolean skipCropSave;
    public int aspectX;
    public int aspectY;
    public int outputX;
    public int outputY;
    public int outputWidth;
    public int outputHeight;
    public Uri outputUri;

    public PhotoConfig(PhotoCallback callback) {
        resetOutput();
    }

    /**
     * Back to the defaults, with a new output file.
     */
    public void reset() {
        needCrop = false;
        cropEnabled = false;
        cropDisabled = false;
        skipCropSave = false;
        aspectX = 0;
        aspectY = 0;
        outputX = 0;
        outputY = 0;
        outputWidth = 0;
        outputHeight = 0;
        resetOutput();
    }

    /**
     * A new output file, so a result does not overwrite the previous one.
     */
    public void resetOutput() {
        outputUri = Uri.fromFile(new File(PhotoHelper.getOutputDir(), PhotoHelper.getOutputFileName()));
    }
}
