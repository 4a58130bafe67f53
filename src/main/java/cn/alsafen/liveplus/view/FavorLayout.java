/*
 * Launches short floating-icon animations: addFavors adds up to ten ImageViews showing one bitmap.
 * Each icon fades and grows in for 800 ms, then travels for 5000 ms along a curve produced by
 * BezierEvaluator while fading out. When an icon's animation ends, RemoveViewListener takes its
 * view off the layout. Start and control points come from the width and height cached in
 * onMeasure.
 */
package cn.alsafen.liveplus.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lib.basic.utils.ScreenUtils2;

import java.util.Random;

@TargetApi(11)
public class FavorLayout extends RelativeLayout {

    private static final String TAG = "FavorLayout";

    private Interpolator linearInterpolator = new LinearInterpolator();
    private Interpolator accelerateInterpolator = new AccelerateInterpolator();
    private Interpolator decelerateInterpolator = new DecelerateInterpolator();
    private Interpolator accelerateDecelerateInterpolator = new AccelerateDecelerateInterpolator();

    /**
     * Pool of four interpolators, indexed by random.nextInt(4), so each icon gets one of them at
     * random.
     */
    private Interpolator[] interpolators;
    private Random random = new Random();

    /**
     * Measured size, updated by onMeasure and 0 before the first measure; generatePoint raises a 0
     * to 1.
     */
    private int width, height;

    private int iconHeight;
    private int iconWidth;
    private LayoutParams iconLayoutParams;

    public FavorLayout(Context context) {
        super(context);
        initSizes();
    }

    public FavorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSizes();
    }

    /**
     * Moves its view to each point the path animator produces and sets alpha to 1 minus the
     * animated fraction, so the icon fades out as it travels.
     */
    private class AnimationUpdater implements ValueAnimator.AnimatorUpdateListener {

        private View target;

        public AnimationUpdater(View target) {
            this.target = target;
        }

        @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            PointF pointF = (PointF) animation.getAnimatedValue();
            target.setX(pointF.x);
            target.setY(pointF.y);
            target.setAlpha(1 - animation.getAnimatedFraction());
        }
    }

    private class RemoveViewListener extends AnimatorListenerAdapter {

        private View target;

        public RemoveViewListener(View target) {
            this.target = target;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            // Dropping the finished icon keeps repeated addFavors calls from piling up views.
            removeView(target);
        }
    }

    private Animator createItemAnimator(View target) {
        AnimatorSet inAnim = createScaleAnimator(target);
        AnimatorSet set = new AnimatorSet();
        ValueAnimator path = createPathAnimator(target);
        set.playSequentially(inAnim);
        set.playSequentially(inAnim, path);
        // One interpolator, picked at random from the pool, is applied to the set that runs the
        // scale-in and then the path.
        set.setInterpolator(interpolators[random.nextInt(4)]);
        set.setTarget(target);
        return set;
    }

    private PointF generatePoint(int number) {
        PointF pointF = new PointF();

        // Coordinates keep a 100px margin from the right and bottom. With width 500 and height
        // 800, x falls in 0..399 and y in 0..699 before division, so number 2 limits y to 0..349.
        // When a side is 100px or less, the clamped side length becomes the bound, keeping
        // nextInt's argument positive; a width of 0 gives x 0.
        int x = width - 100;
        int y = height - 100;
        if (width < 1) {
            width = 1;
        }
        if (height < 1) {
            height = 1;
        }
        pointF.x = random.nextInt(x <= 0 ? width : x);
        pointF.y = random.nextInt(y <= 0 ? height : y) / number;
        return pointF;
    }

    private ValueAnimator createPathAnimator(View target) {
        int x = getWidth();
        if (x <= 0) {
            x = 1;
        }
        // The path starts with the icon centred horizontally and its top one icon height above the
        // bottom edge, and ends at a random x on the top edge. The first control point uses half
        // the vertical range. getWidth is clamped to 1 so nextInt gets a positive bound.
        ValueAnimator animator = ValueAnimator.ofObject(new BezierEvaluator(generatePoint(2), generatePoint(1)), new PointF((width - iconWidth) / 2, height - iconHeight), new PointF(random.nextInt(x), 0));
        animator.addUpdateListener(new AnimationUpdater(target));
        animator.setTarget(target);
        animator.setDuration(5000);
        return animator;
    }

    /**
     * Builds the entry effect: alpha and both scales rise together from 0.2 to 1 over 800 ms.
     */
    @TargetApi(14)
    private AnimatorSet createScaleAnimator(final View target) {
        float start = 0.2f;
        float end = 1.0f;

        ObjectAnimator alpha = ObjectAnimator.ofFloat(target, View.ALPHA, start, end);

        ObjectAnimator scaleX = ObjectAnimator.ofFloat(target, View.SCALE_X, start, end);

        ObjectAnimator scaleY = ObjectAnimator.ofFloat(target, View.SCALE_Y, start, end);

        AnimatorSet inAnimator = new AnimatorSet();
        inAnimator.setDuration(800);
        inAnimator.setInterpolator(new LinearInterpolator());
        inAnimator.playTogether(alpha, scaleX, scaleY);

        inAnimator.setTarget(target);
        return inAnimator;
    }

    /**
     * Icons are 45dp square and start centred at the bottom.
     */
    private void initSizes() {
        iconHeight = ScreenUtils2.dip2px(45);
        iconWidth = ScreenUtils2.dip2px(45);
        // One LayoutParams object is shared by every spawned icon; its rules set the icon's
        // position during the scale-in, until the path animator starts setting x and y.
        iconLayoutParams = new LayoutParams(iconWidth, iconHeight);
        iconLayoutParams.addRule(CENTER_HORIZONTAL, TRUE);
        iconLayoutParams.addRule(ALIGN_PARENT_BOTTOM, TRUE);
        interpolators = new Interpolator[4];
        interpolators[0] = linearInterpolator;
        interpolators[1] = accelerateInterpolator;
        interpolators[2] = decelerateInterpolator;
        interpolators[3] = accelerateDecelerateInterpolator;
    }

    public void addFavors(Bitmap bt, int number) {
        // Property animators need API 11, so older devices get no icons.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            return;
        }
        if (number > 0) {
            // Counts above 10 are capped at 10, and counts of 0 or less add nothing; for example
            // 25 adds 10 icons.
            int max = 10;
            if (number > max) {
                number = max;
            }
            for (int i = 0; i < number; i++) {
                ImageView imageView = new ImageView(getContext());
                imageView.setImageBitmap(bt);
                imageView.setLayoutParams(iconLayoutParams);
                addView(imageView);
                final Animator feartAni = createItemAnimator(imageView);
                feartAni.addListener(new RemoveViewListener(imageView));
                // Each icon runs its own animator, so icons from one call follow different paths
                // and interpolators.
                feartAni.start();
            }
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Cached for generatePoint and the path's start point, which run outside layout.
        width = getMeasuredWidth();
        height = getMeasuredHeight();
    }
}
