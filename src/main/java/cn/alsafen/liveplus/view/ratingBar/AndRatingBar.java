/*
 * Sets up a rating bar whose three progress layers come from StarDrawableFactory, and whose width
 * is remeasured so one square star fits per star at the measured height. A change listener can
 * also be given in the bar's own type instead of RatingBar.
 */
package cn.alsafen.liveplus.view.ratingBar;

import android.content.Context;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatRatingBar;

/**
 * Star rating bar drawn by StarDrawableFactory: grey stars behind, the rated part in full
 * stars. Its width is numStars stars of its height.
 */
public class AndRatingBar extends AppCompatRatingBar {

    public AndRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        StarDrawableFactory factory = new StarDrawableFactory(context, getNumStars(),
                android.R.drawable.star_big_off, android.R.drawable.star_big_on, null, null, null, true);
        LayerDrawable layers = new LayerDrawable(factory.createDrawables());
        // RatingBar finds its layers by these ids, so the order of the layers from createDrawables
        // decides which is the empty stars, the secondary progress and the filled stars.
        layers.setId(0, android.R.id.background);
        layers.setId(1, android.R.id.secondaryProgress);
        layers.setId(2, android.R.id.progress);
        setProgressDrawable(layers);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Stars are square, so each is as wide as the inner height: 48 px high with no padding and
        // five stars asks for 240 px, which resolveSizeAndState trims to an AT_MOST limit or
        // replaces with an EXACTLY width.
        int starSize = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        int width = starSize * getNumStars() + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSizeAndState(width, widthMeasureSpec, 0), getMeasuredHeight());
    }

    public void setOnRatingChangeListener(final OnRatingChangeListener listener) {
        // null clears the listener; otherwise the bar is passed on as an AndRatingBar, so callers
        // need no cast.
        setOnRatingBarChangeListener(listener == null ? null : new OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                listener.onRatingChanged(AndRatingBar.this, rating, fromUser);
            }
        });
    }

    public interface OnRatingChangeListener {
        void onRatingChanged(AndRatingBar ratingBar, float rating, boolean fromUser);
    }
}
