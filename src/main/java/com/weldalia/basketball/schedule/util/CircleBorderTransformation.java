/*
 * Glide bitmap transformation that crops an image to a circle sized by the smaller requested
 * dimension, inside a solid ring of borderColor that is borderWidth thick. transform clips the
 * scaled image to the inner circle, then fills the full circle behind it. equals, hashCode and
 * updateDiskCacheKey all depend on width and color, so Glide caches differently configured
 * instances separately.
 */
package com.weldalia.basketball.schedule.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * 带有外框的圆形图片
 */

public class CircleBorderTransformation extends BitmapTransformation {
    /**
     * The class name is mixed into hashCode and the disk cache key to keep them apart from other
     * transformations' keys.
     */
    private final String cacheKey = this.getClass().getName();
    private final float borderWidth;
    private final int borderColor;

    /**
     * @param borderWidth 外框的宽度
     * @param borderColor 外框的颜色
     */
    public CircleBorderTransformation(float borderWidth, int borderColor) {
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
    }

    @Override
    public boolean equals(Object o) {
        // Compares the same width and color that hashCode uses, so requests with equal settings
        // are treated as the same transformation.
        return o instanceof CircleBorderTransformation
                && borderColor == ((CircleBorderTransformation) o).borderColor
                && borderWidth == ((CircleBorderTransformation) o).borderWidth;
    }

    @Override
    public int hashCode() {
        int hash = Util.hashCode(borderWidth);
        hash = Util.hashCode(borderColor, hash);
        hash = Util.hashCode(cacheKey.hashCode(), hash);
        return hash;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        final int min = Math.min(outWidth, outHeight);
        // The output is a min x min square, and the inner radius leaves borderWidth for the ring.
        // For example, a 100x80 request with border 4 gives min 80, outRadius 40 and inRadius 36.
        final float outRadius = min / 2.0f;
        final float inRadius = outRadius - borderWidth;
        final int finalBitmapWidth = toTransform.getWidth();
        final int finalBitmapHeight = toTransform.getHeight();

        float widthScale;
        float heightScale;

        widthScale = (min - borderWidth * 2) / (float) finalBitmapWidth;
        heightScale = (min - borderWidth * 2) / (float) finalBitmapHeight;

        // The larger scale makes the image cover the inner square, and the circle mask clips the
        // overflow. For example, a 200x100 source with min 80 and border 4 gives scales 0.36 and
        // 0.72. Using 0.72 yields 144x72, drawn at left -32, top 4.
        float scale = Math.max(widthScale, heightScale);

        final float scaledWidth = finalBitmapWidth * scale;
        final float scaledHeight = finalBitmapHeight * scale;
        final float left = (min - scaledWidth) / 2;
        final float top = (min - scaledHeight) / 2;

        // Reuses a pooled bitmap of the square output size instead of allocating a new one.
        final Bitmap output = pool.get(min, min, Bitmap.Config.ARGB_8888);

        final Canvas canvas = new Canvas(output);
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG);
        //设置画笔的颜色
        paint.setColor(Color.WHITE);

        paint.setColor(borderColor);
        final RectF rect = new RectF(left, top, left + scaledWidth, top + scaledHeight);
        //绘制圆形边框,中心是宽或者高的一半,
        //然后画一个更小一点(减去外边框的半径)的圆
        canvas.drawCircle(outRadius, outRadius, inRadius, paint);
        // SRC_IN keeps bitmap pixels only where the inner circle was just drawn, which clips the
        // image to radius inRadius.
        paint.setXfermode(new PorterDuffXfermode(android.graphics.PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(
                toTransform, null,
                rect,
                paint);
        final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        borderPaint.setColor(borderColor);
        borderPaint.setStyle(Paint.Style.FILL);
        // DST_OVER paints the outer circle behind existing pixels. This fills the ring between
        // inRadius and outRadius, and any transparent image pixels, with borderColor.
        borderPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
        canvas.drawCircle(outRadius, outRadius, outRadius, borderPaint);


        return output;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigester) {
        // Writes the class name, then 8 bytes: the float width followed by the int color. A change
        // to either setting gives a different key.
        messageDigester.update(cacheKey.getBytes(Key.CHARSET));
        messageDigester.update(
                ByteBuffer.allocate(8).putFloat(borderWidth).putInt(borderColor).array());
    }
}
