/*
 * Sign-in reward badge that slides in from the right, then bounces its box into view with a halo.
 * On hide it sinks the box before sliding the whole view back out. setSignViewVisibility is the
 * single entry point; it chains the animators through start and end listeners and keeps each in a
 * field, so a later call can see whether a show or a hide is still running. A request in the
 * direction already running is ignored, and a request for the other direction cancels those
 * animators first.
 */
package com.alriria.live.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import cn.alsafen.liveplus.R;

import com.lib.basic.utils.ScreenUtils2;
import com.alriria.live.view.integral.IntegralView;

/**
 * 签到有礼
 */
public class SignView extends FrameLayout {

    private View boxView;
    private View shapeView; // 光圈

    /**
     * Show chain: showAnimator, then bounceAnimator. Hide chain: sinkAnimator, then
     * slideOutAnimator. Each is created anew on every call that starts it.
     */
    private ObjectAnimator showAnimator;
    private ObjectAnimator bounceAnimator;
    private ObjectAnimator sinkAnimator;
    private ObjectAnimator slideOutAnimator;

    public SignView(Context context) {
        this(context, null);
    }

    public SignView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.l_view_sign, this);

        boxView = findViewById(R.id.box);
        shapeView = findViewById(R.id.shape);

    }

    /**
     * 外部设置签到有礼显隐,显示
     *
     * @param isShow 是否显示签到
     */
    public void setSignViewVisibility(boolean isShow) {
        if (isShow) {
            if (showAnimator != null && showAnimator.isRunning()) {
                return;
            }
            if (bounceAnimator != null && bounceAnimator.isRunning()) {
                return;
            }
            if (sinkAnimator != null && sinkAnimator.isRunning()) {
                sinkAnimator.cancel();
            }
            if (slideOutAnimator != null && slideOutAnimator.isRunning()) {
                slideOutAnimator.cancel();
            }
            // Checked after the cancels: a show request that comes during a hide stops the hide,
            // and if the view is still shown, nothing further starts.
            if (isShown()) {
                return;
            }
            // Slides in from one view width to the right, e.g. from 200 px to 0 for a 200 px wide
            // view, over 400 ms.
            showAnimator = ObjectAnimator.ofFloat(this, "translationX", getWidth(), 0);
            showAnimator.setDuration(400);
            showAnimator.addListener(new IntegralView.EmptyAnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animation, boolean isReverse) {
                    // 入场后显示签到view,同时开启弹跳动画
                    bounceAnimator = ObjectAnimator.ofFloat(boxView, "translationY",
                            ScreenUtils2.dip2px(8.0f), -ScreenUtils2.dip2px(3.0f), ScreenUtils2.dip2px(2.0f), -ScreenUtils2.dip2px(2.0f), ScreenUtils2.dip2px(1.0f), 0.0f);
                    // The box starts 8 dp low and settles through -3, 2, -2 and 1 dp to 0 over 2
                    // s, slowing toward the end.
                    bounceAnimator.setDuration(2000);
                    bounceAnimator.setInterpolator(new DecelerateInterpolator());
                    bounceAnimator.addListener(new IntegralView.EmptyAnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            super.onAnimationStart(animation);
                            // Box and halo become visible only when the bounce starts, so they are
                            // not seen during the slide-in.
                            boxView.setVisibility(VISIBLE);
                            shapeView.setVisibility(VISIBLE);
                        }
                    });
                    bounceAnimator.start();
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    // 先让整个签到有礼进场，再显示
                    setVisibility(VISIBLE);
                }
            });
            showAnimator.start();
        } else {
            if (sinkAnimator != null && sinkAnimator.isRunning()) {
                return;
            }
            if (slideOutAnimator != null && slideOutAnimator.isRunning()) {
                return;
            }
            // Nothing to hide if this view or an ancestor is not visible, or the view is detached.
            if (!isShown()) {
                return;
            }
            if (showAnimator != null && showAnimator.isRunning()) {
                showAnimator.cancel();
            }
            if (bounceAnimator != null && bounceAnimator.isRunning()) {
                bounceAnimator.cancel();
            }
            // Hiding first drops the box 10 dp over 400 ms; the slide-out starts only when that
            // ends.
            sinkAnimator = ObjectAnimator.ofFloat(boxView, "translationY", 0.0f, ScreenUtils2.dip2px(10.0f));
            sinkAnimator.setDuration(400);
            sinkAnimator.addListener(new IntegralView.EmptyAnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // 先将盒子和光圈隐藏
                    boxView.setVisibility(INVISIBLE);
                    shapeView.setVisibility(INVISIBLE);
                    // 整个签到有礼退场
                    slideOutAnimator = ObjectAnimator.ofFloat(SignView.this, "translationX", 0.0f, getWidth());
                    slideOutAnimator.setDuration(400);
                    slideOutAnimator.addListener(new IntegralView.EmptyAnimatorListener() {
                        @Override
                        public void onAnimationEnd(Animator animation, boolean isReverse) {
                            setVisibility(INVISIBLE);
                        }
                    });
                    slideOutAnimator.start();
                }
            });
            sinkAnimator.start();
        }
    }
}
