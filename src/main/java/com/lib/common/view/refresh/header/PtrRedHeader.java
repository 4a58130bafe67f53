/*
 * Pull-to-refresh header that pins one frame-animation ImageView to the bottom center, with 2 dp
 * of vertical padding, and asks for match-parent size. The static factories build it with a fixed
 * or a caller-given background color. While the status is 2 or 3, onPositionChanged picks a frame
 * from the pull offset. showRefreshing restarts the animation, showComplete rewinds it to frame 0,
 * and resetHeader passes the drawable through pickRandomFrame and attaches it again. getViewHeight
 * exposes the image's measured height.
 */
package com.lib.common.view.refresh.header;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lib.basic.utils.ScreenUtils2;
import com.lib.common.view.refresh.PtrUiCallback;

import java.util.Random;

public class PtrRedHeader extends FrameLayout implements PtrUiCallback {

    private ImageView imageView;
    private AnimationDrawable animation;
    private int frameCount;
    private Random random;

    public PtrRedHeader(Context context) {
        this(context, null);
    }

    /**
     * Builds the header through the one-argument constructor and then fills it with a fixed
     * background color.
     */
    public static PtrRedHeader createRedHeader(Context context){
        PtrRedHeader ptrRedHeader = new PtrRedHeader(context);
        ptrRedHeader.setBackgroundColor(Color.parseColor("#C41107"));
        return ptrRedHeader;
    }

    /**
     * Same as createRedHeader, but the background is the ARGB color int the caller passes.
     */
    public static PtrRedHeader createRedHeaderWithColor(Context context,@NonNull int color){
        PtrRedHeader ptrRedHeader = new PtrRedHeader(context);
        ptrRedHeader.setBackgroundColor(color);
        return ptrRedHeader;
    }

    public PtrRedHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PtrRedHeader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        int p = ScreenUtils2.dip2px(2);
        setPadding(0, p, 0, p);

        imageView = new ImageView(context.getApplicationContext());
        animation = pickRandomFrame(null);
        imageView.setBackgroundDrawable(animation);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Bottom gravity keeps the image on the lower edge whenever the header is taller than the
        // image, as under the match-parent params set below.
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        addView(imageView, params);
        // The view sets these params on itself; a parent that adds it with params of its own
        // replaces them.
        setLayoutParams(new MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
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
            // The offset is taken as a fraction of the height, clamped to 0..1, scaled to
            // frameCount - 1 and rounded half up: with 8 frames and an offset of 30 out of 60, 7 *
            // 0.5 + 0.5 = 4. A height of 0 gives Infinity, which clamps to 1, or NaN when the
            // offset is also 0, which casts to 0.
            float percent = 1.0f * offset / height;
            percent = Math.max(0, percent);
            percent = Math.min(1f, percent);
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
        // Stopping first lets start take effect even when the animation is already running.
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

    /**
     * Returns 0 until the image has been through a measure pass.
     */
    public int getViewHeight(){
        return imageView.getMeasuredHeight();
    }

}
