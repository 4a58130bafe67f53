/*
 * Opens a uri through the content resolver and decodes it at full size with BitmapFactory.
 */
package cn.alsafen.liveplus.view.photo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes a picked or cropped photo.
 */
public final class PhotoBitmapUtil {

    private PhotoBitmapUtil() {
    }

    /**
     * Null when the uri can't be read or decoded.
     */
    public static Bitmap decodeBitmap(Context context, Uri uri) {
        // try-with-resources closes the stream on every path; a null stream gives null, and read
        // or permission failures are logged and become null.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return in == null ? null : BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same result as decodeBitmap.
     */
    public static Bitmap decodeUri(Context context, Uri uri) {
        return decodeBitmap(context, uri);
    }
}
