/*
 * Stand-in for LargeImageView (com.shizhefei.view.largeimage), which no registry serves: an
 * ImageView (the app also loads into it with Glide) that shows its image at the view's width,
 * decodes a large source sampled down, scrolls the image when taller than the view, and zooms it by
 * double tap when scaling is enabled.
 */
package com.shizhefei.view.largeimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.shizhefei.view.largeimage.factory.BitmapDecoderFactory;

/**
 * Shows one sampled-down bitmap scaled to the view's width, scrolled by drag and zoomed only
 * between 1x and 2x by double tap. The library instead loads the source in tiles at full detail
 * and also zooms by pinch.
 */
public class LargeImageView extends ImageView {
    private static final int MAX_DECODE_SIDE = 4096;

    private BitmapDecoderFactory factory;
    private boolean scaleEnable = true;
    private float scale = 1f;
    private float offsetX;
    private float offsetY;
    private OnDoubleClickListener onDoubleClickListener;
    private OnScaleChangeListener onScaleChangeListener;
    private final GestureDetector gestureDetector;

    public LargeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setScaleType(ScaleType.MATRIX);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public void onLongPress(MotionEvent e) {
                performLongClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (onDoubleClickListener != null && onDoubleClickListener.onDoubleClick(LargeImageView.this, e)) {
                    return true;
                }
                if (scaleEnable) {
                    setScale(scale > 1f ? 1f : 2f);
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                offsetX += distanceX;
                offsetY += distanceY;
                applyMatrix();
                return true;
            }
        });
    }

    public void setImage(int resId) {
        factory = null;
        setImageResource(resId);
    }

    public void setImage(BitmapDecoderFactory factory) {
        setImageDrawable(null);
        this.factory = factory;
        if (getWidth() > 0) {
            decodeFactory();
        }
    }

    public void setScaleEnable(boolean scaleEnable) {
        this.scaleEnable = scaleEnable;
        if (!scaleEnable) {
            setScale(1f);
        }
    }

    public void setOnDoubleClickListener(OnDoubleClickListener listener) {
        this.onDoubleClickListener = listener;
    }

    public void setOnScaleChangeListener(OnScaleChangeListener listener) {
        this.onScaleChangeListener = listener;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        factory = null;
        super.setImageDrawable(drawable);
        scale = 1f;
        offsetX = 0;
        offsetY = 0;
        applyMatrix();
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // The view always draws through its own matrix.
    }

    private void setScale(float newScale) {
        if (newScale == scale) {
            return;
        }
        scale = newScale;
        applyMatrix();
        if (onScaleChangeListener != null) {
            onScaleChangeListener.onScaleChange(scale);
        }
    }

    private void decodeFactory() {
        BitmapDecoderFactory source = factory;
        int[] size = source.getImageSize();
        if (size == null || size.length < 2 || size[0] <= 0 || size[1] <= 0) {
            return;
        }
        int sample = 1;
        // Halves the resolution while half the current sampled width still reaches the view's
        // width, or while the sampled height exceeds MAX_DECODE_SIDE. For example, a source 4000
        // pixels wide and 3000 high in a 1000-pixel view gives sample 4, so any detail beyond the
        // view's width is lost where the library would decode tiles.
        while (size[0] / (sample * 2) >= getWidth() || size[1] / sample > MAX_DECODE_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = source.decode(options);
        if (bitmap != null) {
            setImageBitmap(bitmap);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (factory != null && getDrawable() == null && w > 0) {
            decodeFactory();
        }
        applyMatrix();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        return true;
    }

    /** Fits the image to the view's width (centred when shorter than the view), then zooms and pans. */
    private void applyMatrix() {
        Drawable drawable = getDrawable();
        if (drawable == null || getWidth() <= 0 || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        float s = getWidth() / (float) drawable.getIntrinsicWidth() * scale;
        float drawnWidth = drawable.getIntrinsicWidth() * s;
        float drawnHeight = drawable.getIntrinsicHeight() * s;
        offsetX = Math.max(0, Math.min(Math.max(0, drawnWidth - getWidth()), offsetX));
        offsetY = Math.max(0, Math.min(Math.max(0, drawnHeight - getHeight()), offsetY));
        float top = drawnHeight < getHeight() ? (getHeight() - drawnHeight) / 2f : 0;
        Matrix matrix = new Matrix();
        matrix.setScale(s, s);
        matrix.postTranslate(-offsetX, top - offsetY);
        setImageMatrix(matrix);
    }

    public interface OnDoubleClickListener {
        /** Return true to take the double tap, false to let the view zoom. */
        boolean onDoubleClick(LargeImageView view, MotionEvent event);
    }

    public interface OnScaleChangeListener {
        void onScaleChange(float scaleFactor);
    }
}
