package cn.alsafen.liveplus.view.ratingBar;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * One star drawable repeated across the width, each copy as wide as the height, with the tint of
 * TintedDrawable applied to it.
 */
class WrappedDrawable extends TintedDrawable {
    private final Drawable drawable;

    WrappedDrawable(Drawable drawable) {
        this.drawable = drawable.mutate();
    }

    @Override
    protected void drawContent(Canvas canvas, int width, int height) {
        drawable.setAlpha(alpha);
        drawable.setColorFilter(getCurrentColorFilter());
        for (int left = 0; left < width; left += height) {
            drawable.setBounds(left, 0, left + height, height);
            drawable.draw(canvas);
        }
    }

    @Override
    public int getIntrinsicHeight() {
        return drawable.getIntrinsicHeight();
    }
}
