/*
 * Fills its bounds with a rounded rectangle in translucent black, with a corner radius of half the
 * height; setAlpha and setColorFilter change the paint and redraw.
 */
package com.weldalia.basketball.schedule.widget;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The pill-shaped tint behind a PositionTextView.
 */
public class PositionBackgroundDrawable extends Drawable {

    /**
     * Anti-aliasing keeps the curved ends smooth.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public PositionBackgroundDrawable() {
        paint.setColor(0x1A000000);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        // Reuses one RectF, so drawing allocates nothing.
        rect.set(bounds);
        // Half the height turns each end into a semicircle: bounds of 100 by 40 give a radius of
        // 20.
        float radius = bounds.height() / 2f;
        canvas.drawRoundRect(rect, radius, radius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        // Replaces the alpha 0x1A set in the constructor, so setAlpha(255) draws opaque black.
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Translucent because the fill colour is partly transparent.
        return PixelFormat.TRANSLUCENT;
    }
}
