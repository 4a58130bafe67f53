/*
 * Stand-in for PhotoView (com.github.chrisbanes.photoview), which no registry serves: an ImageView
 * that fits its image and zooms it between a minimum, medium and maximum scale by double tap,
 * pinch or setScale, and pans it by drag.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Zooms and pans the image through one matrix, built from a fit-centre scale, then the zoom, then
 * a translation. Unlike PhotoView, panning is not held within the image's edges and there is no
 * fling.
 */
public class PhotoView extends ImageView {
    private float minScale = 1f;
    private float mediumScale = 1.75f;
    private float maxScale = 3f;
    private float scale = 1f;
    private float translateX;
    private float translateY;
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setScaleType(ScaleType.MATRIX);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float next = scale < mediumScale ? mediumScale : scale < maxScale ? maxScale : minScale;
                setScale(next, e.getX(), e.getY(), false);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                translateX -= distanceX;
                translateY -= distanceY;
                applyMatrix();
                return true;
            }
        });
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                setScale(scale * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY(), false);
                return true;
            }
        });
    }

    public void setMinimumScale(float minimumScale) {
        this.minScale = minimumScale;
    }

    public void setMediumScale(float mediumScale) {
        this.mediumScale = mediumScale;
    }

    public void setMaximumScale(float maximumScale) {
        this.maxScale = maximumScale;
    }

    /** Zooms to scale (kept within the minimum and maximum) around the point (focalX, focalY). */
    public void setScale(float scale, float focalX, float focalY, boolean animate) {
        // A scale outside the minimum and maximum is clamped here, where PhotoView throws. The
        // animate flag is ignored, so the zoom always jumps.
        float clamped = Math.max(minScale, Math.min(maxScale, scale));
        float ratio = clamped / this.scale;
        translateX = focalX - (focalX - translateX) * ratio;
        translateY = focalY - (focalY - translateY) * ratio;
        this.scale = clamped;
        applyMatrix();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        scale = 1f;
        translateX = 0;
        translateY = 0;
        applyMatrix();
    }

    /**
     * PhotoView applies the scale type it is given, but here every type is ignored.
     */
    @Override
    public void setScaleType(ScaleType scaleType) {
        // The view always draws through its own matrix.
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        applyMatrix();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    private void applyMatrix() {
        Drawable drawable = getDrawable();
        int viewW = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewH = getHeight() - getPaddingTop() - getPaddingBottom();
        if (drawable == null || viewW <= 0 || viewH <= 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        float fit = Math.min(viewW / (float) drawable.getIntrinsicWidth(), viewH / (float) drawable.getIntrinsicHeight());
        float dx = (viewW - drawable.getIntrinsicWidth() * fit) / 2f;
        float dy = (viewH - drawable.getIntrinsicHeight() * fit) / 2f;
        Matrix matrix = new Matrix();
        matrix.setScale(fit, fit);
        matrix.postTranslate(dx, dy);
        matrix.postScale(scale, scale);
        matrix.postTranslate(translateX, translateY);
        setImageMatrix(matrix);
    }
}
