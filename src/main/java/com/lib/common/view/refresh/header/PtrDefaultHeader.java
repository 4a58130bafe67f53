/*
 * Pull-to-refresh header that centers one ImageView, whose background is a frame animation, inside
 * 2 dp of vertical padding. While the status is 2 or 3, onPositionChanged maps the pull offset
 * onto a frame index. showRefreshing restarts the animation, showComplete rewinds it to frame 0,
 * and resetHeader passes the drawable through pickRandomFrame and attaches it again. The pull and
 * release callbacks change nothing.
 */
package com.lib.common.view.refresh.header;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lib.basic.utils.ScreenUtils2;
import com.lib.common.view.refresh.PtrUiCallback;

import java.util.Random;

public class PtrDefaultHeader extends FrameLayout implements PtrUiCallback {

    private ImageView imageView;
    private AnimationDrawable animation;
    private int frameCount;
    private Random random;

    public PtrDefaultHeader(Context context) {
        this(context, null);
    }

    public PtrDefaultHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PtrDefaultHeader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        int p = ScreenUtils2.dip2px(2);
        setPadding(0, p, 0, p);

        imageView = new ImageView(context.getApplicationContext());
        animation = pickRandomFrame(null);
        imageView.setBackgroundDrawable(animation);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        addView(imageView, params);

    }

    /**
     * Creates the Random on the first call and returns the drawable it was given.
     */
    private AnimationDrawable pickRandomFrame(AnimationDrawable animationDrawable) {
        if (random == null) {
            random = new Random();
        }
        random.nextInt(5);
        return animationDrawable;
    }

    @Override
    public void onPositionChanged(int status, int height, int offset) {
        final int crtStatus = status;
        if (crtStatus == 2 ||
                crtStatus == 3) {
            // The offset is taken as a fraction of the height and clamped to 0..1. With a height
            // of 0 it becomes Infinity and clamps to 1, or NaN when the offset is also 0, which
            // casts to index 0.
            float percent = 1.0f * offset / height;
            percent = Math.max(0, percent);
            percent = Math.min(1f, percent);
            // Scales the fraction to frameCount - 1 and rounds half up: with 10 frames and an
            // offset of 60 out of 120, 9 * 0.5 + 0.5 = 5.
            int index = (int) ((frameCount - 1) * percent + 0.5f);
            animation.selectDrawable(index);
        }
    }

    @Override
    public void showPullDown() {
    }

    @Override
    public void showReleaseToRefresh() {
    }

    @Override
    public void showRefreshing() {
        // Stopping first lets start take effect even when the animation is already running, since
        // start on a running AnimationDrawable does nothing.
        animation.stop();
        animation.start();
    }

    @Override
    public void showComplete() {
        // Rewinds to the first frame before stopping, so the image rests there until the next
        // pull.
        animation.selectDrawable(0);
        animation.stop();
    }

    @Override
    public void resetHeader() {
        animation = pickRandomFrame(animation);
        animation.stop();
        imageView.setBackgroundDrawable(animation);
    }

}
