/*
 * Shows a queue of task rewards one at a time as an animated banner with a star that flies from
 * its icon to the button. addTask appends a TaskInfo and calls showNextTask. Nothing starts until
 * a one-shot layout listener has measured the star start point and the button target into
 * starLocation and set ready. Each task runs setInfo and then a chained enter sequence. Delayed
 * runnables later shrink the tips and start the exit sequence, whose end clears animating and
 * pulls the next task. reset, which also runs on detach, empties the queue, cancels running sets
 * and waits for a new layout measurement.
 */
package com.alriria.live.view.integral;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.alsafen.liveplus.LiveApp;
import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.bean.TaskInfo;
import cn.alsafen.liveplus.util.Logger;

import com.lib.basic.utils.DeviceUtils;
import com.lib.basic.utils.ScreenUtils2;

import java.util.LinkedList;

public class IntegralView extends ConstraintLayout {
    public static final String VIEW_TAG = "integral_view_tag";
    private TaskInfo currentTask;

    private ImageView starImage;
    private FrameLayout buttonLayout;
    private TextView tipsText;
    private TextView numText;
    private ImageView avatarImage;
    private ImageView animImage;
    private View integralLayout;
    private View tipsLayout;

    private AnimatorSet mainAnimator;
    private AnimatorSet exitAnimator;
    private AnimatorSet tipsHideAnimator;

    /**
     * Index 0 and 1 hold the star's screen position, where animImage starts. Index 2 and 3 hold
     * the window position that puts animImage's center on buttonLayout's center.
     */
    private int[] starLocation = new int[4]; // xy xy

    /**
     * FIFO of TaskInfo objects: addTask appends at the tail and showNextTask polls the head.
     */
    private LinkedList taskQueue = new LinkedList();
    /**
     * True from the moment showNextTask takes a task until the exit sequence ends; while true, new
     * tasks only queue up.
     */
    private boolean animating = false;
    /**
     * Becomes true only in the one-shot layout listener below, which reset adds again. Until then,
     * added tasks stay queued.
     */
    private boolean ready = false;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public IntegralView(Context context) {
        super(context);
        initViews();
    }

    public IntegralView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public IntegralView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        // The inflater comes from the application instance, not from the context passed to the
        // constructor.
        LayoutInflater.from(LiveApp.getInstance()).inflate(R.layout.l_view_integral, this);

        integralLayout = findViewById(R.id.integral);
        numText = (TextView) findViewById(R.id.num);
        tipsLayout=findViewById(R.id.tips_layout);
        starImage = (ImageView) findViewById(R.id.star);
        tipsText = (TextView) findViewById(R.id.tips);
        animImage = (ImageView) findViewById(R.id.anim);
        buttonLayout = (FrameLayout) findViewById(R.id.btn);
        avatarImage = (ImageView) findViewById(R.id.avatar);
        // Lifts the banner above the navigation bar plus a fixed margin. This relies on
        // integralLayout's layout params being margin params.
        if (DeviceUtils.hasNavigationBar(getContext())) {
            int navigationHeight = DeviceUtils.getNavigationBarHeight(getContext()) + getResources().getDimensionPixelSize(R.dimen.l_integral_bottom_margin);
            ((ViewGroup.MarginLayoutParams) integralLayout.getLayoutParams()).setMargins(0, 0, 0, navigationHeight);
        }
        this.setTag(VIEW_TAG);
        // The listener is kept in layoutListener so that reset can register the same instance
        // again.
        ViewTreeObserver observer = animImage.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                int[] starLoc = new int[2];
                // The star uses screen coordinates and the button uses window coordinates; both
                // are written straight into animImage's translation.
                starImage.getLocationOnScreen(starLoc);
                setupStarLocation(starLoc);
                starLocation[0] = starLoc[0];
                starLocation[1] = starLoc[1];

                int[] butLoc = new int[2];
                buttonLayout.getLocationInWindow(butLoc);
                // Centers animImage on the button. For example, a button at x=100 with width 60
                // and animImage width 20 gives 100 + 30 - 10 = 120.
                starLocation[2] = butLoc[0] + buttonLayout.getWidth() / 2 - animImage.getWidth() / 2;
                starLocation[3] = butLoc[1] + buttonLayout.getHeight() / 2 - animImage.getHeight() / 2;
                // The positions are measured once, on the first layout pass after creation or a
                // reset. Other layout changes do not update starLocation.
                animImage.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                ready = true;
                // 再开始下一个动画
                showNextTask();
            }
        });
    }

    /**
     * Places animImage by translation at the given x and y, which is also the start point of the
     * flight animation.
     */
    private void setupStarLocation(int[] loc) {
        animImage.setTranslationX(loc[0]);
        animImage.setTranslationY(loc[1]);
    }

    private Runnable hideTipsTask = new Runnable() {
        @Override
        public void run() {
            hideTips();
        }
    };

    private Runnable exitTask = new Runnable() {
        @Override
        public void run() {
            playExitAnimation();
        }
    };

    /**
     * Each task first sets animating, so a nested call cannot start a second task. If the queue is
     * empty, the flag is cleared again and the view stays idle until the next addTask.
     */
    private void showNextTask() {
        if (animating || !ready) {
            return;
        }
        animating = true;
        Object task = taskQueue.poll();
        if (null != task) {
            TaskInfo tasInfo = (TaskInfo) task;
            currentTask = tasInfo;
            setInfo(tasInfo);
            startAnimation();
            Logger.logInfoTagged("20200914", currentTask.getTaskId() + "- start Anim -" + taskQueue.size());
        } else {
            animating = false;
        }
    }

    /**
     * Plays the enter sequence with whatever setInfo last applied. The delayed steps it schedules
     * read currentTask, which showNextTask sets first.
     */
    public void startAnimation() {
        playEnterAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        reset();
        Logger.logInfoTagged("20200914", "- onDetachedFromWindow -");
    }

    /**
     * No-op listener, so anonymous subclasses override only the callbacks they need.
     */
    public static class EmptyAnimatorListener implements Animator.AnimatorListener {

        @Override
        public void onAnimationStart(Animator animation) {

        }

        @Override
        public void onAnimationEnd(Animator animation) {

        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    }

    public void setInfo(TaskInfo taskInfo) {
        if (null != integralLayout) {
            // Stores the task on the clickable banner, so a click listener set through
            // setOnClickListener can read it under R.id.obj_key.
            integralLayout.setTag(R.id.obj_key, taskInfo);
        }
        // 任务名称
        String tipsRaw = taskInfo.getTaskName().concat(" + ") + taskInfo.getRewardNumber();
        // The span starts at the first "+", which belongs to the task name if the name itself
        // contains one. For the name "Watch" and reward "5", the text is "Watch + 5", the index is
        // 6, and "+ 5" gets the larger size, color and bold.
        int tipsNumIndex = tipsRaw.indexOf("+");
        SpannableString tipsSpan = new SpannableString(tipsRaw);
        tipsSpan.setSpan(new AbsoluteSizeSpan(ScreenUtils2.sp2px(16.0f)), tipsNumIndex, tipsRaw.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tipsSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#FCB100")), tipsNumIndex, tipsRaw.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tipsSpan.setSpan(new StyleSpan(Typeface.BOLD), tipsNumIndex, tipsRaw.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tipsText.setText(tipsSpan);

        String numRaw = "+".concat(taskInfo.getRewardNumber()) + "\n篮球币";

        SpannableString numSpan = new SpannableString(numRaw);
        // The first line, "+" plus the reward, is 13sp and the label after the line break is 8sp.
        // With reward "12", the boundary is 2 + 1 = 3, which covers "+12".
        numSpan.setSpan(new AbsoluteSizeSpan(ScreenUtils2.sp2px(13.0f)), 0, taskInfo.getRewardNumber().length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        numSpan.setSpan(new AbsoluteSizeSpan(ScreenUtils2.sp2px(8.0f)), taskInfo.getRewardNumber().length() + 1, numSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        numSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, numRaw.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        numText.setText(numSpan);
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        integralLayout.setOnClickListener(listener);
    }


    private void playEnterAnimation() {
        animating = true;
        // The banner starts shifted right by its own width and slides to its laid-out position.
        ObjectAnimator slideInAnim = ObjectAnimator.ofFloat(integralLayout, "translationX", integralLayout.getWidth(), 0.0f);
        slideInAnim.addListener(new EmptyAnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                integralLayout.setVisibility(View.VISIBLE);
            }
        });
        ObjectAnimator tipsScaleX = ObjectAnimator.ofFloat(tipsLayout, "scaleX", 0.3f, 1.0f);
        ObjectAnimator tipsScaleY = ObjectAnimator.ofFloat(tipsLayout, "scaleY", 0.3f, 1.0f);
        ObjectAnimator tipsAlpha = ObjectAnimator.ofFloat(tipsLayout, "alpha", 0.3f, 1.0f);
        final AnimatorSet showTipsAnim = new AnimatorSet();
        showTipsAnim.playTogether(slideInAnim, tipsScaleX, tipsScaleY, tipsAlpha);
        showTipsAnim.addListener(new EmptyAnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                tipsLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Below API level O, the set's listeners are removed once it ends, so a later run
                // of the same set would not call them again.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    showTipsAnim.removeAllListeners();
                }
                // The tips hide is timed from the end of this 300 ms step while the rest of the
                // sequence continues. An expire time of 1.5 gives 1500 ms.
                postDelayed(hideTipsTask, (long) (currentTask.getExpireTime() * 1000.0));
            }
        });
        showTipsAnim.setDuration(300);

        // 放大动画
        ObjectAnimator scaleAnimX = ObjectAnimator.ofFloat(animImage, "scaleX", 1.0f, 2.5f, 1.0f);
        ObjectAnimator scaleAnimY = ObjectAnimator.ofFloat(animImage, "scaleY", 1.0f, 2.5f, 1.0f);
        AnimatorSet scaleAnim = new AnimatorSet();
        scaleAnim.play(scaleAnimX).with(scaleAnimY);
        scaleAnim.setDuration(400);
        scaleAnim.addListener(new EmptyAnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                animImage.setVisibility(View.VISIBLE);
            }
        });
        // 移动动画
        ObjectAnimator translationAnimX = ObjectAnimator.ofFloat(animImage, "translationX", starLocation[0], starLocation[2]);
        ObjectAnimator translationAnimY = ObjectAnimator.ofFloat(animImage, "translationY", starLocation[1], starLocation[3]);
        AnimatorSet translationAnimatorSet = new AnimatorSet();
        translationAnimatorSet.play(translationAnimX).with(translationAnimY);
        translationAnimatorSet.setDuration(600);
        // 缩小动画
        ObjectAnimator sizeAnimX = ObjectAnimator.ofFloat(animImage, "scaleX", 1.0f, 2.5f, 0.5f);
        sizeAnimX.setDuration(600);
        ObjectAnimator sizeAnimY = ObjectAnimator.ofFloat(animImage, "scaleY", 1.0f, 2.5f, 0.5f);
        sizeAnimY.setDuration(600);
        final AnimatorSet sizeAnimatorSet = new AnimatorSet();
        sizeAnimatorSet.play(sizeAnimX).with(sizeAnimY);
        sizeAnimatorSet.addListener(new EmptyAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    sizeAnimatorSet.removeAllListeners();
                }
                // The icon is hidden at the button, and the avatar fade and number pop-in follow.
                animImage.setVisibility(View.INVISIBLE);
            }
        });

        // 隐藏图标
        ObjectAnimator avatarFadeOut = ObjectAnimator.ofFloat(avatarImage, "alpha", 1.0f, 0.0f);
        avatarFadeOut.setDuration(200);

        ObjectAnimator numTipsScaleX = ObjectAnimator.ofFloat(numText, "scaleX", 0.3f, 1.0f);
        ObjectAnimator numTipsScaleY = ObjectAnimator.ofFloat(numText, "scaleY", 0.3f, 1.0f);
        ObjectAnimator numTipsAlpha = ObjectAnimator.ofFloat(numText, "alpha", 0.3f, 1.0f);
        numTipsAlpha.addListener(new EmptyAnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // The exit delay is counted from the start of the number pop-in, not from its end.
                // A value of 3 gives 3000 ms.
                postDelayed(exitTask, (long) (currentTask.getExpireTimeOther() * 1000.0));
            }
        });
        AnimatorSet numTipsAnim = new AnimatorSet();
        numTipsAnim.play(numTipsScaleX).with(numTipsScaleY).with(numTipsAlpha);
        numTipsAnim.setInterpolator(new DecelerateInterpolator());
        numTipsAnim.addListener(new EmptyAnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                numText.setVisibility(VISIBLE);
            }
        });
        numTipsAnim.setDuration(300);
        // main set
        mainAnimator = new AnimatorSet();
        // Chain: tips and slide-in take 300 ms, the pulse 400 ms, the flight with the shrink 600
        // ms, the avatar fade 200 ms and the number 300 ms, about 1.8 s in total.
        mainAnimator.play(showTipsAnim).before(scaleAnim);
        mainAnimator.play(scaleAnim).before(translationAnimatorSet);
        mainAnimator.play(translationAnimatorSet).with(sizeAnimatorSet).before(avatarFadeOut);
        mainAnimator.play(avatarFadeOut).before(numTipsAnim);
        mainAnimator.play(numTipsAnim);
        mainAnimator.start();
    }


    private void playExitAnimation() {
        // Lifts the number by 70dp while it fades. The avatar fades back in over 300 ms after a
        // 100 ms delay, so it is fully visible at 400 ms, before the 500 ms lift ends.
        ObjectAnimator translationY = ObjectAnimator.ofFloat(numText, "translationY", 0, -ScreenUtils2.dip2px(70.0f));
        translationY.setDuration(500);

        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(numText, "alpha", 1.0f, 0.0f);
        fadeOut.setDuration(500);

        fadeOut.addListener(new EmptyAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    fadeOut.removeAllListeners();
                }
                numText.setVisibility(INVISIBLE);
            }
        });

        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(avatarImage, "alpha", 0.0f, 1.0f);
        fadeIn.setDuration(300);
        fadeIn.setStartDelay(100);
        AnimatorSet numExitAnim = new AnimatorSet();
        numExitAnim.setInterpolator(new AccelerateInterpolator());
        numExitAnim.play(translationY).with(fadeOut).with(fadeIn);

        ObjectAnimator animator = ObjectAnimator.ofFloat(integralLayout, "translationX", 0.0f, integralLayout.getWidth());
        animator.setDuration(300);
        exitAnimator = new AnimatorSet();
        // The number leaves first, and the banner then slides right by its width over 300 ms.
        exitAnimator.play(numExitAnim).before(animator);
        exitAnimator.play(animator);
        exitAnimator.addListener(new EmptyAnimatorListener() {

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    exitAnimator.removeAllListeners();
                }
                // Restores the translations changed during the sequence before the next task
                // reuses the same views.
                integralLayout.setVisibility(View.INVISIBLE);
                resetPositions();
                animating = false;

                Logger.logInfoTagged("20200914", currentTask.getTaskId() + "- next -" + taskQueue.size());
                // Chains to the next queued task. When the queue is empty, animating stays false
                // and the next addTask starts playback.
                showNextTask();
            }
        });
        exitAnimator.start();
    }


    /**
     * Shrinks and dims the tips bubble back to its starting scale and alpha, then hides it. The
     * enter sequence scales it up again for the next task.
     */
    private void hideTips() {
        ObjectAnimator tipsAnimX = ObjectAnimator.ofFloat(tipsLayout, "scaleX", 1.0f, 0.3f);
        ObjectAnimator tipsAnimY = ObjectAnimator.ofFloat(tipsLayout, "scaleY", 1.0f, 0.3f);
        ObjectAnimator tipsAnimA = ObjectAnimator.ofFloat(tipsLayout, "alpha", 1.0f, 0.3f);
        tipsHideAnimator = new AnimatorSet();
        tipsHideAnimator.playTogether(tipsAnimX, tipsAnimY, tipsAnimA);
        tipsHideAnimator.addListener(new EmptyAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    tipsHideAnimator.removeAllListeners();
                }
                tipsLayout.setVisibility(View.INVISIBLE);
            }
        });
        tipsHideAnimator.setDuration(300);
        tipsHideAnimator.start();
    }

    public void addTask(TaskInfo taskInfo) {
        taskQueue.add(taskInfo);
        Logger.logInfoTagged("20200914", taskInfo.getTaskId() + "- add task -" + taskQueue.size());
        showNextTask();
    }

    /**
     * Cancelling a set also fires its onAnimationEnd. That is how the exit listener clears
     * animating and calls showNextTask.
     */
    public void cancelAnimations() {
        cancelIfRunning(exitAnimator);
        cancelIfRunning(mainAnimator);
        cancelIfRunning(tipsHideAnimator);
    }

    private void cancelIfRunning(Animator animator) {
        if (null != animator && animator.isRunning()) {
            animator.cancel();
        }
    }

    /**
     * The flag and queue are cleared before cancelling. Cancelling still fires onAnimationEnd, and
     * the exit listener's showNextTask must find nothing to start. ready becomes true again only
     * in the layout listener from initViews, added again here for the next layout.
     */
    public void reset() {
        ready = false;
        // The next layout pass measures the star and button again and sets ready once more.
        animImage.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        requestLayout();
        taskQueue.clear();
        cancelAnimations();
        resetPositions();
    }

    /**
     * Puts animImage back on the star point from the last measurement and clears the banner and
     * number translations. Alpha and visibility are set again by the next sequence.
     */
    public void resetPositions() {
        setupStarLocation(starLocation);
        integralLayout.setTranslationX(0);
        integralLayout.setTranslationY(0);
        numText.setTranslationY(0f);
    }

}
