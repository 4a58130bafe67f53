/*
 * Paints a rectangle whose top-right and bottom-left corners are rounded, filled with a diagonal
 * linear gradient and optionally outlined with a second gradient. Sizes arrive through
 * onBoundsChange, which stores width and height and rebuilds the cached outline path. draw then
 * reuses that path for the fill pass and, when stroke colors are given, for the stroke pass. Both
 * passes go through one shared Paint, so alpha and a color filter set on it apply to both.
 */
package com.weldalia.basketball.schedule.widget;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GradientRoundRectDrawable extends Drawable {
    private final float strokeWidth;
    private final float cornerRadius;
    private final int[] backgroundColors;
    private final int[] strokeColors;
    private final Paint paint;

    private int width;
    private int height;
    private Path outlinePath;

    /**
     * Defaults give a two-color fill, no stroke colors (so the stroke pass is skipped), zero
     * stroke width and a 6dp corner radius.
     */
    public GradientRoundRectDrawable() {
        this(new int[]{0xFF1D2435, 0xFF626879}, new int[]{}, dpToPx(0), dpToPx(6));
    }

    public GradientRoundRectDrawable(int[] backgroundColors, int[] strokeColors, float strokeWidth, float cornerRadius) {
        this.backgroundColors = backgroundColors;
        this.strokeColors = strokeColors;
        this.strokeWidth = strokeWidth;
        this.cornerRadius = cornerRadius;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setStrokeWidth(strokeWidth);
    }

    private Path buildRoundRectPath(float rectCornerRadius) {
        Path path = new Path();
        // Insetting by half the stroke width keeps the centered stroke inside the bounds: with a
        // 4px stroke and a 100px width the rect spans 2 to 98.
        RectF rect = new RectF(strokeWidth / 2, strokeWidth / 2,width - strokeWidth / 2, height - strokeWidth / 2);

        // Only the top-right and bottom-left corners are rounded
        float[] radii = new float[]{0, 0, rectCornerRadius, rectCornerRadius, 0, 0, rectCornerRadius, rectCornerRadius};
        path.addRoundRect(rect, radii, Path.Direction.CW);

        return path;
    }

    private static int dpToPx(float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel, e.g. 6dp at density 2.75 gives
        // 16.5 + 0.5 = 17.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // The gradient runs from the top-left to the bottom-right of the bounds with its colors
        // spaced evenly; outlinePath is only set once onBoundsChange has run.
        LinearGradient linearGradient = new LinearGradient(0, 0, width, height, backgroundColors, null, Shader.TileMode.CLAMP);
        paint.setShader(linearGradient);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(outlinePath, paint);

        if (strokeColors.length == 0) return;
        linearGradient = new LinearGradient(0, 0, width, height, strokeColors, null, Shader.TileMode.CLAMP);
        paint.setShader(linearGradient);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        canvas.drawPath(outlinePath, paint);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        width = bounds.width();
        height = bounds.height();
        outlinePath = buildRoundRectPath(cornerRadius);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the rounded corners leave transparent pixels.
        return PixelFormat.TRANSLUCENT;
    }
}
