/*
 * Gives subclasses a Drawable base that handles tinting, alpha and bounds, so they only paint in
 * drawContent. A tint list and mode become a PorterDuffColorFilter for the current state, rebuilt
 * whenever the state changes. getCurrentColorFilter lets a filter set through setColorFilter take
 * precedence over the tint. draw hands drawContent a canvas whose origin is the top-left corner of
 * the bounds.
 */
package cn.alsafen.liveplus.view.ratingBar;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A drawable that supports tinting.
 */
abstract class TintedDrawable extends Drawable {
    int alpha = 255;
    private PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    private ColorFilter colorFilter;
    private PorterDuffColorFilter tintFilter;
    private TintedConstantState constantState = new TintedConstantState();
    private ColorStateList tintList;

    /**
     * Returns whether a redraw is needed: true whenever a tint exists, since the filter is rebuilt
     * each time, and true when clearing a filter that existed. A state missing from the list falls
     * back to colour 0.
     */
    private boolean updateTintFilter() {
        if (tintList != null && tintMode != null) {
            int color = tintList.getColorForState(getState(), 0);
            tintFilter = new PorterDuffColorFilter(color, tintMode);
            return true;
        } else {
            boolean changed = tintFilter != null;
            tintFilter = null;
            return changed;
        }
    }

    protected abstract void drawContent(Canvas canvas, int width, int height);

    protected ColorFilter getCurrentColorFilter() {
        return colorFilter != null ? colorFilter : tintFilter;
    }

    @Override
    public void draw(Canvas canvas) {
        // Empty bounds draw nothing; save and restoreToCount keep the translation from leaking
        // into the caller's canvas.
        Rect bounds = getBounds();
        if (bounds.width() == 0 || bounds.height() == 0) {
            return;
        }

        int restoreSpot = canvas.save();
        canvas.translate(bounds.left, bounds.top);

        drawContent(canvas, bounds.width(), bounds.height());

        canvas.restoreToCount(restoreSpot);
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public ColorFilter getColorFilter() {
        return colorFilter;
    }

    @Override
    public ConstantState getConstantState() {
        return constantState;
    }

    /**
     * Reported as translucent whatever the content or alpha.
     */
    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public boolean isStateful() {
        return tintList != null && tintList.isStateful();
    }

    @Override
    protected boolean onStateChange(int[] state) {
        return updateTintFilter();
    }

    @Override
    public void setAlpha(int alpha) {
        if (this.alpha != alpha) {
            this.alpha = alpha;
            invalidateSelf();
        }
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
        invalidateSelf();
    }

    @Override
    public void setTint(@ColorInt int tintColor) {
        setTintList(ColorStateList.valueOf(tintColor));
    }

    @Override
    public void setTintList(@Nullable ColorStateList tint) {
        tintList = tint;
        if (updateTintFilter()) {
            invalidateSelf();
        }
    }

    @Override
    public void setTintMode(@NonNull PorterDuff.Mode tintMode) {
        this.tintMode = tintMode;
        if (updateTintFilter()) {
            invalidateSelf();
        }
    }

    /**
     * newDrawable returns this same instance, so a drawable obtained from the constant state
     * shares its tint, alpha and bounds with the original.
     */
    private class TintedConstantState extends ConstantState {
        @Override
        public int getChangingConfigurations() {
            return 0;
        }

        @Override
        @NonNull
        public Drawable newDrawable() {
            return TintedDrawable.this;
        }
    }
}
