package com.lib.basic.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.View;

public class BitmapUtils {

    /** The longest side of an image handed to a share SDK. */
    private static final int SHARE_MAX_SIDE = 1080;

    /**
     * Draws the view, as laid out now, into a bitmap whose corners are rounded by radius pixels.
     */
    public static Bitmap blurView(View view, int radius) {
        int width = Math.max(1, view.getWidth());
        int height = Math.max(1, view.getHeight());
        Bitmap content = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(content));

        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(content, 0, 0, paint);
        content.recycle();
        return result;
    }

    public static Bitmap scale(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, width), Math.max(1, height), true);
    }

    /**
     * A copy no longer than SHARE_MAX_SIDE on its longest side; a smaller bitmap is returned as it is.
     */
    public static Bitmap toShareBitmap(Bitmap bitmap) {
        int longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longest <= SHARE_MAX_SIDE) {
            return bitmap;
        }
        float ratio = SHARE_MAX_SIDE / (float) longest;
        return scale(bitmap, Math.round(bitmap.getWidth() * ratio), Math.round(bitmap.getHeight() * ratio));
    }
}
