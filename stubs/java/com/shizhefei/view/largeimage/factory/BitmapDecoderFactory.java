/*
 * Stand-in for LargeImageView (com.shizhefei.view.largeimage), which no registry serves: a source of
 * an image that LargeImageView decodes at the size it needs.
 */
package com.shizhefei.view.largeimage.factory;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public interface BitmapDecoderFactory {
    /** {width, height} of the whole image. */
    int[] getImageSize();

    /** Decodes the image with these options (LargeImageView sets inSampleSize); null on failure. */
    Bitmap decode(BitmapFactory.Options options);
}
