package cn.alsafen.liveplus.util;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/**
 * View animations shared by the lists.
 */
public class AnimationHelper {

    /**
     * Fades the view from one alpha to another over duration ms. With fillAfter the view keeps the
     * end alpha once the animation ends.
     */
    public static void startAlphaAnimation(View view, float fromAlpha, float toAlpha, int duration,
                                           boolean fillAfter, Animation.AnimationListener listener) {
        AlphaAnimation animation = new AlphaAnimation(fromAlpha, toAlpha);
        animation.setDuration(duration);
        animation.setFillAfter(fillAfter);
        animation.setAnimationListener(listener);
        view.startAnimation(animation);
    }
}
