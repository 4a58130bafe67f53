package cn.alsafen.liveplus.view.photo;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import app.storage.AppDirs;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

/**
 * Where picked and cropped photos are kept, and the hand-over of the picker's result (request code
 * 188) to a PhotoCallback: a cropped photo goes to onCropped when its config asks for a crop,
 * any other photo to onCompressed.
 */
public final class PhotoHelper {
    private static final int REQUEST_PICK = 188;
    private static PhotoHelper instance;

    private PhotoHelper() {
    }

    public static synchronized PhotoHelper getInstance() {
        if (instance == null) {
            instance = new PhotoHelper();
        }
        return instance;
    }

    public static synchronized void release() {
        instance = null;
    }

    private static String ensureDir(String path) {
        new File(path).mkdirs();
        return path;
    }

    /** Directory of the photos taken or picked. */
    public static String getPhotoDir() {
        return ensureDir(AppDirs.getTmpDir() + "photo");
    }

    /** Directory of cropped and compressed results. */
    public static String getOutputDir() {
        return ensureDir(AppDirs.getTmpDir() + "output");
    }

    public static String getPhotoFileName() {
        return "IMG_" + System.currentTimeMillis() + ".jpg";
    }

    public static String getOutputFileName() {
        return "OUT_" + System.currentTimeMillis() + ".jpg";
    }

    public static void handleActivityResult(PhotoCallback callback, int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_PICK) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            callback.onCancel();
            return;
        }
        List<LocalMedia> media = PictureSelector.obtainMultipleResult(data);
        if (media == null || media.isEmpty()) {
            callback.onError("no photo");
            return;
        }
        LocalMedia photo = media.get(0);
        PhotoConfig config = callback.getPhotoConfig();
        if (config != null && config.needCrop && !TextUtils.isEmpty(photo.getCutPath())) {
            callback.onCropped(Uri.fromFile(new File(photo.getCutPath())));
        } else {
            String path = TextUtils.isEmpty(photo.getCompressPath()) ? photo.getPath() : photo.getCompressPath();
            callback.onCompressed(Uri.fromFile(new File(path)));
        }
    }
}
