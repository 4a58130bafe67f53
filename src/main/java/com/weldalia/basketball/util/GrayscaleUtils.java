/*
 * Draws a view and everything inside it in gray by rendering it through a hardware layer whose
 * paint has a zero-saturation color filter.
 */
package com.weldalia.basketball.util;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;

public class GrayscaleUtils {
    public static void setGrayscale(View view) {
        Paint paint = new Paint();
        ColorMatrix matrix = new ColorMatrix();
        // Saturation 0 keeps each pixel's brightness and drops all hue.
        matrix.setSaturation(0);
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        view.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }
}
