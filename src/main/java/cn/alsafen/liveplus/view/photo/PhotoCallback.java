package cn.alsafen.liveplus.view.photo;

import android.content.Intent;
import android.net.Uri;

/**
 * Screen that picks a photo. PhotoHelper reports a picked photo through the first name of each
 * pair below; a screen implements either name, and the default leads to the other.
 */
public interface PhotoCallback {

    void onCancel();

    default PhotoConfig getPhotoConfig() {
        return getConfig();
    }

    default PhotoConfig getConfig() {
        return null;
    }

    /** A picked photo that is not cropped. */
    default void onCompressed(Uri uri) {
        onUriSelected(uri);
    }

    default void onUriSelected(Uri uri) {
    }

    default void onCropped(Uri uri) {
        onCropResult(uri);
    }

    default void onCropResult(Uri uri) {
    }

    default void onError(String message) {
        onFailure(message);
    }

    default void onFailure(String message) {
    }

    default void startIntentForResult(Intent intent, int requestCode) {
        startIntent(intent, requestCode);
    }

    default void startIntent(Intent intent, int requestCode) {
    }
}
