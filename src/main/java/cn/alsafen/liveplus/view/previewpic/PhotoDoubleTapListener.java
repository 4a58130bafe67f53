/*
 * Scale levels cycle on each double tap, zooming around the tapped point: below medium goes to
 * medium, from medium up to below maximum goes to maximum, and maximum or above returns to
 * minimum, e.g. 1, 1.75, 3, then 1 again. A single tap inside the displayed photo reports its
 * fractional position to the photo tap listener; other taps go to the view tap listener with raw
 * coordinates.
 */
package cn.alsafen.liveplus.view.previewpic;

import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * Handles double taps by stepping through the attacher's scale levels and
 * dispatches confirmed single taps to the photo or view tap listener.
 */
public class PhotoDoubleTapListener implements GestureDetector.OnDoubleTapListener {

    private PhotoViewAttacher photoViewAttacher;

    public PhotoDoubleTapListener(PhotoViewAttacher photoViewAttacher) {
        setPhotoViewAttacher(photoViewAttacher);
    }

    public void setPhotoViewAttacher(PhotoViewAttacher newPhotoViewAttacher) {
        this.photoViewAttacher = newPhotoViewAttacher;
    }

    @Override
    public boolean onDoubleTap(MotionEvent ev) {
        // Without an attacher the gesture is not consumed.
        if (photoViewAttacher == null)
            return false;

        // An ArrayIndexOutOfBoundsException during scaling is swallowed and the tap still counts
        // as handled.
        try {
            float scale = photoViewAttacher.getScale();
            // 获取双击时的x、y坐标
            float x = ev.getX();
            float y = ev.getY();

            if (scale < photoViewAttacher.getMediumScale()) {
                photoViewAttacher.setScale(photoViewAttacher.getMediumScale(), x, y, true);
            } else if (scale >= photoViewAttacher.getMediumScale() && scale < photoViewAttacher.getMaximumScale()) {
                photoViewAttacher.setScale(photoViewAttacher.getMaximumScale(), x, y, true);
            } else {
                photoViewAttacher.setScale(photoViewAttacher.getMinimumScale(), x, y, true);
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            // ignored
        }

        return true;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        // Wait for the confirmed onDoubleTap() instead
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        // Without an attacher the tap is not consumed.
        if (photoViewAttacher == null)
            return false;

        ImageView imageView = photoViewAttacher.getImageView();
        if (null != photoViewAttacher.getOnPhotoTapListener()) {
            final RectF displayRect = photoViewAttacher.getDisplayRect();

            if (null != displayRect) {
                final float x = e.getX(), y = e.getY();

                // Check to see if the user tapped on the photo
                if (displayRect.contains(x, y)) {

                    // Fractions of the displayed rectangle, e.g. left 100, width 400 and x 300
                    // give 0.5; contains() keeps these between 0 and 1.
                    float xResult = (x - displayRect.left) / displayRect.width();
                    float yResult = (y - displayRect.top) / displayRect.height();

                    photoViewAttacher.getOnPhotoTapListener().onPhotoTap(imageView, xResult, yResult);
                    return true;
                }
            }
        }
        // Reached when there is no photo tap listener, no display rectangle, or the tap fell
        // outside the photo; the result is false even when a view tap listener handles it.
        if (null != photoViewAttacher.getOnViewTapListener()) {
            photoViewAttacher.getOnViewTapListener().onViewTap(imageView, e.getX(), e.getY());
        }

        return false;
    }
}
