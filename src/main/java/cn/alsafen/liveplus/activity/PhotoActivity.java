/*
 * Base screen for picking one image by camera or gallery, with or without cropping, and handing
 * its local path to subclasses through onPhotoReady. Each open* method creates or resets the
 * shared photoConfig, sets its crop flags, requests permissions where needed, and launches
 * PictureSelector with request code 188. onActivityResult passes every result to
 * PhotoHelper.handleActivityResult with this activity as the PhotoCallback. onCompressed and
 * onCropped are the paths that end in onPhotoReady. onDestroy releases PhotoHelper and deletes the
 * picture selector's cache.
 */
package cn.alsafen.liveplus.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.util.Logger;
import cn.alsafen.liveplus.util.StorageUtils;
import cn.alsafen.liveplus.view.photo.PhotoBitmapUtil;
import cn.alsafen.liveplus.view.photo.PhotoCallback;
import cn.alsafen.liveplus.view.photo.PhotoConfig;
import cn.alsafen.liveplus.view.photo.PhotoHelper;

import com.weldalia.basketball.activity.BaseFragmentActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;

public abstract class PhotoActivity extends BaseFragmentActivity implements PhotoCallback, View.OnClickListener {

    private static final String TAG = PhotoActivity.class.getSimpleName();

    /**
     * Null until an open* method runs, so getPhotoConfig can return null before that.
     */
    protected PhotoConfig photoConfig;

    /**
     * Joins the photo directory and a file name from PhotoHelper with "/".
     */
    private String buildPhotoPath() {
        return PhotoHelper.getPhotoDir() + "/" + PhotoHelper.getPhotoFileName();
    }

    @Override
    public void onError(String msg) {
        // The message is not shown; the toast always reads "failed".
        showToastText("失败");
    }

    @Override
    public PhotoConfig getPhotoConfig() {
        return photoConfig;
    }

    protected void openCameraForCrop() {
        // One config instance is kept and reset, so flags from the previous request never leak
        // into this one.
        if (photoConfig == null) {
            photoConfig = new PhotoConfig(this);
        } else {
            photoConfig.reset();
        }
        // No crop is set up here: needCrop is false and the selector chain has no enableCrop call.
        photoConfig.needCrop = false;
        photoConfig.skipCropSave = false;
        // Asks only for CAMERA and shows no tip dialog, unlike the crop variants, which also ask
        // for storage and show a title and content.
        requestPermissions(this, new String[]{Manifest.permission.CAMERA}, new PermissionListener() {
            // Runs only after the permission is granted. The chain requests a single image with
            // request code 188, the same code the other three open* methods use.
            @Override
            public void onGranted() {
                // 打开照相
                PictureSelector.create(PhotoActivity.this)
                        .openCamera(PictureMimeType.ofImage())
                        .theme(R.style.ucrop_picture_default_style)
                        .imageSpanCount(3)
                        .selectionMode(PictureConfig.SINGLE)
                        .previewImage(true)
                        .glideOverride(320, 320)
                        .withAspectRatio(1, 1)
                        .freeStyleCropEnabled(true)
                        .circleDimmedLayer(true)
                        .rotateEnabled(false)
                        .showCropFrame(false)
                        .minimumCompressSize(100)
                        .forResult(188);
            }

            @Override
            public void onDenied(String[] deniedPermission) {
                // The toast says the feature can't be used because permissions are off.
                showToastText("相关权限未开启无法使用此功能!");
            }
        });
    }

    protected void openCameraWithCrop() {
        if (photoConfig == null) {
            photoConfig = new PhotoConfig(this);
        } else {
            photoConfig.reset();
        }
        // Cropping is on, with a 200×200 output size set on the config.
        photoConfig.needCrop = true;
        photoConfig.skipCropSave = false;
        photoConfig.outputX = 200;
        photoConfig.outputY = 200;
        // Shows the given title and content text with the request for camera and storage.
        requestPermissionsWithTip(this, new String[]{Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionListener() {
            @Override
            public void onGranted() {
                // 打开照相
                PictureSelector.create(PhotoActivity.this)
                        .openCamera(PictureMimeType.ofImage())
                        .theme(R.style.ucrop_picture_default_style)
                        .imageSpanCount(3)
                        .selectionMode(PictureConfig.SINGLE)
                        .previewImage(true)
                        .enableCrop(true)// 是否裁剤
                        .compress(true)
                        .glideOverride(320, 320)
                        .withAspectRatio(1, 1)
                        .freeStyleCropEnabled(true)
                        .rotateEnabled(false)
                        .circleDimmedLayer(true)
                        .showCropFrame(false)
                        .minimumCompressSize(100)
                        .forResult(188);
            }

            @Override
            public void onDenied(String[] deniedPermission) {
                showToastText("相关权限未开启无法使用此功能!");
            }
        }, getString(R.string.cba_permission_camera_storage_title),
                getString(R.string.cba_permission_camera_content));
    }

    /**
     * Launches the picker directly, without requesting any permission first.
     */
    protected void openGallery() {
        if (photoConfig == null) {
            photoConfig = new PhotoConfig(this);
        } else {
            photoConfig.reset();
        }
        photoConfig.needCrop = false;
        photoConfig.skipCropSave = false;
        // The gallery grid also offers a camera tile (isCamera(true)). No crop or compress step is
        // set.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.ucrop_picture_default_style)
                .imageSpanCount(3)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .isCamera(true)
                .rotateEnabled(false)
                .isZoomAnim(true)
                .synOrAsy(true)
                .glideOverride(320, 320)
                .withAspectRatio(1, 1)
                .minimumCompressSize(100)
                .forResult(188);
    }

    /**
     * Also asks for CAMERA as well as storage, and its picker offers the camera tile too. The
     * result is cropped and compressed, with a 200×200 output size on the config.
     */
    protected void openGalleryWithCrop() {
        if (photoConfig == null) {
            photoConfig = new PhotoConfig(this);
        } else {
            photoConfig.reset();
        }
        photoConfig.needCrop = true;
        photoConfig.skipCropSave = false;
        photoConfig.outputX = 200;
        photoConfig.outputY = 200;
        requestPermissionsWithTip(this, new String[]{Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionListener() {
            @Override
            public void onGranted() {
                PictureSelector.create(PhotoActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(R.style.ucrop_picture_default_style)
                        .imageSpanCount(3)
                        .selectionMode(PictureConfig.SINGLE)
                        .previewImage(true)
                        .isCamera(true)
                        .isZoomAnim(true)  //动画
                        .enableCrop(true) // 裁剤
                        .compress(true)
                        .synOrAsy(true)
                        .glideOverride(320, 320)
                        .withAspectRatio(1, 1)
                        .freeStyleCropEnabled(true)
                        .rotateEnabled(false)
                        .circleDimmedLayer(true)
                        .showCropFrame(false)
                        .showCropGrid(false)
                        .minimumCompressSize(100)
                        .forResult(188);
            }

            @Override
            public void onDenied(String[] deniedPermission) {
                showToastText("相关权限未开启无法使用此功能!");
            }
        }, getString(R.string.cba_permission_camera_storage_title),
                getString(R.string.cba_permission_camera_content));
    }

    @Override
    public void onCompressed(final Uri uri) {
        Logger.logDebugTagged(TAG, "onCompressed: " + uri.getPath());
        onPhotoReady(uri.getPath());
    }

    @Override
    public void startIntentForResult(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCropped(final Uri uri) {
        Logger.logDebugTagged(TAG, "Crop Uri in path: " + uri.getPath());
        if (photoConfig != null) {
            if (!photoConfig.skipCropSave) {
                Bitmap bitmap = PhotoBitmapUtil.decodeBitmap(this, uri);
                if (bitmap != null) {
                    // Saves the decoded crop as a JPEG at a fresh path and hands that path, not
                    // the crop URI, to onPhotoReady.
                    String newFile = buildPhotoPath();
                    StorageUtils.saveBitmapAsJpeg(bitmap, new File(newFile));
                    onPhotoReady(newFile);
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // super runs first, then every request code, including 188, goes to PhotoHelper.
        PhotoHelper.handleActivityResult(this, requestCode, resultCode, data);
        if (requestCode == 1) {
            Logger.logErrorTagged(TAG, "");
        }
    }

    @Override
    public void onCancel() {
        // The toast reads "cancelled".
        showToastText("取消");
    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy and clears the helper and the selector's cache files for
        // this activity.
        PhotoHelper.release();
        PictureFileUtils.deleteCacheDirFile(this);
        super.onDestroy();
    }

    /**
     * Receives the local file path of the final image.
     */
    protected abstract void onPhotoReady(String filePath);
}
