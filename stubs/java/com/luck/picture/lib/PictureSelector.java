/*
 * Stand-in for PictureSelector v2 (com.luck.picture.lib), which no registry serves: hands the choice
 * to the system's picker or camera and turns their result into local image files. Options the
 * system apps don't offer (crop, compress, preview, theme) are accepted and have no effect.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Sends each pick to the system picker or camera. When the result arrives, it copies the returned
 * images into the cache folder as local files. The library instead opens its own picker screens
 * and reads the selection from the result intent.
 */
public class PictureSelector {
    /** Kept to copy the picked images when the result comes back. */
    private static Context appContext;

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
        appContext = activity.getApplicationContext();
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, mimeType, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(activity, mimeType, true);
    }

    /** The images in a picker or camera result, copied to local files; empty when there are none. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null || appContext == null) {
            return result;
        }
        File dir = PictureFileUtils.getCacheDir(appContext);
        // With no output file given, the system camera hands back only a small thumbnail bitmap in
        // the "data" extra. Camera results here are therefore low-resolution, unlike the library's
        // full-size photo.
        Object thumbnail = data.getExtras() == null ? null : data.getExtras().get("data");
        if (thumbnail instanceof Bitmap) {
            File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                ((Bitmap) thumbnail).compress(Bitmap.CompressFormat.JPEG, 95, out);
                result.add(new LocalMedia(file.getPath()));
            } catch (IOException ignored) {
                // nothing usable came back
            }
            return result;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        for (int i = 0; i < uris.size(); i++) {
            File file = new File(dir, "IMG_" + System.currentTimeMillis() + "_" + i + ".jpg");
            try (InputStream in = appContext.getContentResolver().openInputStream(uris.get(i));
                 OutputStream out = new FileOutputStream(file)) {
                if (in == null) {
                    continue;
                }
                byte[] buf = new byte[8192];
                int len;
                while ((len = in.read(buf)) != -1) {
                    out.write(buf, 0, len);
                }
                result.add(new LocalMedia(file.getPath()));
            } catch (IOException | SecurityException ignored) {
                // an unreadable item is left out
            }
        }
        return result;
    }

    /** The options of one pick; forResult starts it. */
    public static class PictureSelectionModel {
        private final Activity activity;
        private final boolean camera;
        private int selectionMode = PictureConfig.MULTIPLE;
        private int maxSelectNum = 9;

        /**
         * mimeType is ignored, so both the picker and the camera ask only for images.
         */
        PictureSelectionModel(Activity activity, int mimeType, boolean camera) {
            this.activity = activity;
            this.camera = camera;
        }

        public PictureSelectionModel selectionMode(int selectionMode) {
            this.selectionMode = selectionMode;
            return this;
        }

        public PictureSelectionModel maxSelectNum(int maxSelectNum) {
            this.maxSelectNum = maxSelectNum;
            return this;
        }

        public PictureSelectionModel minSelectNum(int minSelectNum) {
            return this;
        }

        public PictureSelectionModel theme(int themeStyleId) {
            return this;
        }

        public PictureSelectionModel imageSpanCount(int imageSpanCount) {
            return this;
        }

        public PictureSelectionModel previewImage(boolean enable) {
            return this;
        }

        public PictureSelectionModel isCamera(boolean isCamera) {
            return this;
        }

        public PictureSelectionModel isZoomAnim(boolean zoomAnim) {
            return this;
        }

        public PictureSelectionModel isGif(boolean isGif) {
            return this;
        }

        public PictureSelectionModel enableCrop(boolean enableCrop) {
            return this;
        }

        public PictureSelectionModel compress(boolean compress) {
            return this;
        }

        public PictureSelectionModel synOrAsy(boolean synOrAsy) {
            return this;
        }

        public PictureSelectionModel glideOverride(int width, int height) {
            return this;
        }

        public PictureSelectionModel withAspectRatio(int aspectRatioX, int aspectRatioY) {
            return this;
        }

        public PictureSelectionModel freeStyleCropEnabled(boolean freeStyleCropEnabled) {
            return this;
        }

        public PictureSelectionModel rotateEnabled(boolean rotateEnabled) {
            return this;
        }

        public PictureSelectionModel scaleEnabled(boolean scaleEnabled) {
            return this;
        }

        public PictureSelectionModel circleDimmedLayer(boolean circleDimmedLayer) {
            return this;
        }

        public PictureSelectionModel showCropFrame(boolean showCropFrame) {
            return this;
        }

        public PictureSelectionModel showCropGrid(boolean showCropGrid) {
            return this;
        }

        public PictureSelectionModel minimumCompressSize(int size) {
            return this;
        }

        /** Starts the system camera, or the system picker (several images in MULTIPLE mode). */
        public void forResult(int requestCode) {
            Intent intent;
            if (camera) {
                intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            } else {
                intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                // The system picker does not enforce maxSelectNum, so more images than the maximum
                // can come back. Only SINGLE mode or a maximum of 1 turns multiple picking off.
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, selectionMode == PictureConfig.MULTIPLE && maxSelectNum > 1);
            }
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
