/*
 * Shows reward tasks one at a time as an animated tip card, queueing tasks that arrive while one
 * is on screen. addTask queues a task, and showNextTask takes it only when nothing is animating
 * and the star's screen position has been measured. The enter animation then schedules two delayed
 * runnables: one shrinks the tip away, the other hides the card and starts the next queued task.
 * isAnimating and isLaidOut gate this loop. reset, also run on detach, clears the queue and waits
 * for a fresh layout before anything starts again.
 */
package com.alriria.live.view.integral;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.alsafen.liveplus.LiveApp;
import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.bean.TaskInfo;
import cn.alsafen.liveplus.util.Logger;

import com.lib.basic.utils.ScreenUtils2;

import java.util.LinkedList;

public class IntegralOtherView extends ConstraintLayout {
    public static final String VIEW_TAG = "integral_view_tag";

    private AnimatorSet enterAnimator;
    /**
     * Holds the enter animation set so cancelAnimations can stop it.
     */
    private AnimatorSet loopAnimator;
    private AnimatorSet exitAnimator;

    private View tipsLayout;
    //任务view
    private View integralView;
    //任务文案
    private TextView tipsText;
    //动画效果
    private ImageView animView;
    //星星
    private ImageView starView;
    //用户头像
    private ImageView avatarView;
    //点击的view
    private FrameLayout btnContainer;

    private TextView rewardNumText;
    private TaskInfo currentTask;
    /**
     * The star's screen x and y, stored in the first two slots on layout, are reused by
     * resetPosition to move animView back.
     */
    private int[] starLocation = new int[4];
    /**
     * FIFO queue of TaskInfo objects waiting to be shown.
     */
    private LinkedList taskQueue = new LinkedList();
    /**
     * Set while a task is on screen, from showNextTask until onTaskFinished.
     */
    private boolean isAnimating = false;
    private boolean isLaidOut = false;
    /**
     * Kept so reset can register the same listener again.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public IntegralOtherView(Context context) {
        super(context);
        initViews();
    }

    public IntegralOtherView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public IntegralOtherView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Null-safe, and cancels only an animator that is running.
     */
    private void cancelAnimator(Animator animator) {
        if (animator == null) {
            return;
        }
        if (animator.isRunning()) {
            animator.cancel();
        }
    }

    private void initViews() {
        LayoutInflater.from(LiveApp.getInstance()).inflate(R.layout.l_view_integral_other, this);
        integralView = findViewById(R.id.integral);
        rewardNumText = findViewById(R.id.num);
        tipsLayout = findViewById(R.id.tips_layout);
        starView = findViewById(R.id.star);
        tipsText = findViewById(R.id.tips);
        animView = findViewById(R.id.anim);
        btnContainer = findViewById(R.id.btn);
        avatarView = findViewById(R.id.avatar);
        setTag(VIEW_TAG);

        // The star's screen location exists only after layout. This runs once, and once more after
        // each reset: it records the location, moves animView there, removes itself, then starts
        // any tasks queued in the meantime.
        animView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int[] location = new int[2];
                starView.getLocationOnScreen(location);
                setupStarLocation(location);
                starLocation[0] = location[0];
                starLocation[1] = location[1];
                animView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                isLaidOut = true;
                showNextTask();
            }
        });
    }

    private Runnable exitRunnable = new Runnable() {
        public void run() {
            playExitAnimation();
        }
    };
    /**
     * Posted when the enter animation ends and fired after the task's other expire time, in
     * seconds.
     */
    private Runnable nextRunnable = new Runnable() {
        public void run() {
            onTaskFinished();
        }
    };

    private void showNextTask() {
        if (isAnimating || !isLaidOut) {
            return;
        }
        // The flag is set before polling so a nested call cannot start a second task; an empty
        // queue clears it again.
        isAnimating = true;
        Object obj = taskQueue.poll();
        if (obj != null) {
            currentTask = (TaskInfo) obj;
            setInfo(currentTask);
            showCurrentTask();
            Logger.logInfoTagged("20200914", currentTask.getTaskId() + "- start Anim -" + taskQueue.size());
        } else {
            isAnimating = false;
        }
    }

    private void setupStarLocation(int[] loc) {
        //将动画view移动到指定的屏幕坐标
        animView.setTranslationX((float) loc[0]);
        animView.setTranslationY((float) loc[1]);
    }

    private void onTaskFinished() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O && enterAnimator != null) {
            enterAnimator.removeAllListeners();
        }
        // The card is hidden and positions restored before the flag clears, because showNextTask
        // returns early while isAnimating is true.
        integralView.setVisibility(INVISIBLE);
        resetPosition();
        isAnimating = false;
        Logger.logInfoTagged("20200914", currentTask.getTaskId() + "- next -" + taskQueue.size());
        showNextTask();
    }

    /**
     * Shrinks the tip to 30% scale and alpha over 300 ms, then hides it; the card itself stays
     * until nextRunnable runs.
     */
    private void playExitAnimation() {
        ObjectAnimator tipsScaleX = ObjectAnimator.ofFloat(tipsLayout, "scaleX", 1f, 0.3f);
        ObjectAnimator tipsScaleY = ObjectAnimator.ofFloat(tipsLayout, "scaleY", 1f, 0.3f);
        ObjectAnimator tipsAlpha = ObjectAnimator.ofFloat(tipsLayout, "alpha", 1f, 0.3f);
        exitAnimator = new AnimatorSet();
        exitAnimator.playTogether(tipsScaleX, tipsScaleY, tipsAlpha);
        exitAnimator.addListener(new IntegralView.EmptyAnimatorListener() {
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    exitAnimator.removeAllListeners();
                }
                tipsLayout.setVisibility(INVISIBLE);
            }
        });
        exitAnimator.setDuration(300);
        exitAnimator.start();
    }

    /**
     * Grows the tip from 30% to full size over 300 ms and makes both views visible when it starts.
     */
    private void playEnterAnimation() {
        isAnimating = true;
        ObjectAnimator tipsScaleX = ObjectAnimator.ofFloat(tipsLayout, "scaleX", 0.3f, 1.0f);
        ObjectAnimator tipsScaleY = ObjectAnimator.ofFloat(tipsLayout, "scaleY", 0.3f, 1.0f);
        ObjectAnimator tipsAlpha = ObjectAnimator.ofFloat(tipsLayout, "alpha", 0.3f, 1f);
        final AnimatorSet localAnimatorSet = new AnimatorSet();
        localAnimatorSet.playTogether(tipsScaleX, tipsScaleY, tipsAlpha);
        localAnimatorSet.addListener(new IntegralView.EmptyAnimatorListener() {
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    localAnimatorSet.removeAllListeners();
                }
                // Seconds become milliseconds. For example, expireTime 3 and expireTimeOther 5
                // shrink the tip 3 s after entry and move to the next task after 5 s.
                postDelayed(exitRunnable, (long) (currentTask.getExpireTime() * 1000.0));
                postDelayed(nextRunnable, (long) (currentTask.getExpireTimeOther() * 1000.0));
            }

            public void onAnimationStart(Animator animation) {
                integralView.setVisibility(VISIBLE);
                tipsLayout.setVisibility(VISIBLE);
            }
        });
        localAnimatorSet.setDuration(300);
        loopAnimator = new AnimatorSet();
        loopAnimator.play(localAnimatorSet);
        loopAnimator.start();
    }

    public void addTask(TaskInfo taskInfo) {
        taskQueue.add(taskInfo);
        Logger.logInfoTagged("20200914", taskInfo.getTaskId() + "- add task -" + taskQueue.size());
        showNextTask();
    }

    public void cancelAnimations() {
        cancelAnimator(enterAnimator);
        cancelAnimator(loopAnimator);
        cancelAnimator(exitAnimator);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        reset();
        Logger.logInfoTagged("20200914", "- onDetachedFromWindow -");
    }

    /**
     * Drops queued tasks, stops running animators and restores positions. Clearing isLaidOut keeps
     * showNextTask from starting anything until the layout listener, added again here, has
     * measured the star on the next layout.
     */
    public void reset() {
        isLaidOut = false;
        animView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        // Requesting layout makes the re-added listener fire and set isLaidOut again.
        requestLayout();
        taskQueue.clear();
        cancelAnimations();
        resetPosition();
    }

    public void setInfo(TaskInfo taskInfo) {
        if (integralView != null) {
            integralView.setTag(R.id.obj_key, taskInfo);
        }
        // The tip reads "name + reward", and the part from the first '+' to the end gets size,
        // color and bold spans. For "Share + 5", styling starts at index 6. If the name itself
        // contains '+', styling begins at that earlier one.
        String text = taskInfo.getTaskName().concat(" + ") + taskInfo.getRewardNumber();
        int start = text.indexOf("+");
        Spannable spannable = new SpannableString(text);
        spannable.setSpan(new AbsoluteSizeSpan(ScreenUtils2.sp2px(12f)), start, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#FCB100")), start, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new StyleSpan(Typeface.BOLD), start, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tipsText.setText(spannable);

        // The reward reads "+N" then a label on a new line. The '+' and digits (N's length + 1
        // characters) use 13sp and the rest uses 8sp, all bold. For N = "20", the first 3
        // characters are large.
        String rewardText = "+".concat(taskInfo.getRewardNumber()) + "\n篮球币";
        Spannable rewardSpannable = new SpannableString(rewardText);
        rewardSpannable.setSpan(new AbsoluteSizeSpan(ScreenUtils2.sp2px(13f)), 0, taskInfo.getRewardNumber().length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        rewardSpannable.setSpan(new AbsoluteSizeSpan(ScreenUtils2.sp2px(8f)), taskInfo.getRewardNumber().length() + 1, rewardSpannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        rewardSpannable.setSpan(new StyleSpan(Typeface.BOLD), 0, rewardText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        rewardNumText.setText(rewardSpannable);
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        integralView.setOnClickListener(listener);
    }

    public void resetPosition() {
        // Moves animView back to the stored star position and clears the translations of the card
        // and the reward text.
        setupStarLocation(starLocation);
        integralView.setTranslationX(0);
        integralView.setTranslationY(0);
        rewardNumText.setTranslationY(0);
    }

    public void showCurrentTask() {
        playEnterAnimation();
    }

    /**
     * No-op listener, so subclasses override only the callbacks they need.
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
}
