package cn.alsafen.liveplus.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

/**
 * Draws the app mark on photos before they are published.
 */
public class WatermarkUtils {

    /**
     * Longer side of the returned photo; larger photos are scaled down by a power of two.
     */
    private static final int MAX_SIDE = 1280;

    /**
     * Decodes the photo at path and draws the image resource markRes in its bottom-right corner,
     * marginRight and marginBottom pixels from the edges. Returns null when the photo cannot be
     * decoded.
     */
    public static Bitmap addWatermark(Context context, String path, int markRes, int marginRight, int marginBottom) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        options.inMutable = true;
        Bitmap photo = BitmapFactory.decodeFile(path, options);
        if (photo == null) {
            return null;
        }
        if (!photo.isMutable()) {
            Bitmap copy = photo.copy(Bitmap.Config.ARGB_8888, true);
            photo.recycle();
            photo = copy;
        }
        Bitmap mark = BitmapFactory.decodeResource(context.getResources(), markRes);
        if (mark != null) {
            Canvas canvas = new Canvas(photo);
            canvas.drawBitmap(mark, photo.getWidth() - mark.getWidth() - marginRight,
                    photo.getHeight() - mark.getHeight() - marginBottom, null);
            mark.recycle();
        }
        return photo;
    }
}
