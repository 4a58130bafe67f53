/*
 * Glide transformation that crops a bitmap to its centred square and paints that square as a
 * circle onto a new ARGB_8888 bitmap. The output side is the source's shorter side; outWidth and
 * outHeight are not used, and the bitmap pool supplies the output bitmap when it has one.
 */
package com.alriria.live.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.security.MessageDigest;

/**
 * glide圆形截取
 */
public class CircleCropTransformation implements Transformation<Bitmap> {

    private BitmapPool bitmapPool;

    /**
     * Takes the app-wide bitmap pool from the Glide singleton.
     */
    public CircleCropTransformation(Context context) {
        this(Glide.get(context).getBitmapPool());
    }

    public CircleCropTransformation(BitmapPool bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    @NonNull
    @Override
    public Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource,
                                      int outWidth, int outHeight) {
        Bitmap source = resource.get();
        // The square's side is the shorter edge, and x and y centre it: a 200x100 source gives
        // size 100, x 50 and y 0, so source columns 50 to 149 are kept.
        int size = Math.min(source.getWidth(), source.getHeight());
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;

        // Reuses a pooled bitmap of the square size when one is available; otherwise a new one is
        // allocated.
        Bitmap result = bitmapPool.get(size, size, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        if (x != 0 || y != 0) {
            // source isn't square, move viewport back to crop
            Matrix matrix = new Matrix();
            // Shifting the shader by (-x, -y) puts source pixel (x, y) at the output's top-left
            // corner.
            matrix.setTranslate(-x, -y);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        paint.setAntiAlias(true);

        float r = size / 2f;
        // Centre and radius are both size/2, so the circle touches all four edges of the square,
        // e.g. radius 50 for a 100-pixel side.
        canvas.drawCircle(r, r, r, paint);

        // Wrapped with the pool so Glide can return the bitmap to it when the resource is
        // released.
        return BitmapResource.obtain(result, bitmapPool);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }
}
