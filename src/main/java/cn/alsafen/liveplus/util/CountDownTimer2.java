/*
 * Runs a countdown on a Handler. start() records an absolute stop time on the elapsedRealtime
 * clock and posts the first tick message. Each handled message recomputes the time left from that
 * stop time, calls onTick, and reposts itself until the time is used up, then calls onFinish.
 * Ticks are measured from the stop time rather than counted, so late deliveries do not add up to
 * drift. cancel() removes pending tick messages and sets a flag that stops a running tick from
 * reposting; start() clears the flag and can be called again to restart.
 */
package cn.alsafen.liveplus.util;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import androidx.annotation.NonNull;

/**
 * 基于SystemClock的自定义CountDownTimer，每个实例使用一个Handler
 */
public abstract class CountDownTimer2 {

    /**
     * Identifies this timer's tick messages so start() and cancel() can remove exactly them.
     */
    private static final int MSG_TICK = 0x99;

    /**
     * 结束时间时间戳
     */
    private long stopTime;

    /**
     * 在{@link #start()}被调用时，{@link #onTick(long)}和{@link #onFinish()}将在未来
     * {@code millisInFuture}毫秒的时间间隔内被调用
     */
    private long millisInFuture;

    /**
     * {@link #onTick(long)}的触发间隔精确间隔（单位：ms）
     */
    private long countDownInterval;

    private boolean cancelled;

    /**
     * Handler(Callback) binds to the Looper of the constructing thread, so the timer must be
     * created on a thread that has one; every tick and onFinish from the handler run on that
     * thread.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // Locks the same monitor that the synchronized start() holds, so a restart cannot
            // change stopTime halfway through a tick.
            synchronized (CountDownTimer2.this) {
                final long millisLeft = stopTime - SystemClock.elapsedRealtime();

                if (millisLeft <= 0) {
                    onFinish();
                } else if (millisLeft < countDownInterval) {
                    // 不到一个计时周期就结束了，要延时到结束那一刻
                    handler.sendMessageDelayed(handler.obtainMessage(MSG_TICK), millisLeft);
                } else {
                    // Taken before onTick so that the time spent inside it is subtracted from the
                    // next delay.
                    long lastTickStart = SystemClock.elapsedRealtime();
                    onTick(millisLeft);

                    // 理想情况下，下一个周期要在当前周期后的countDownInterval毫秒进行。
                    // 然而，我们把在onTick()中花费的时间算进去，以免错过最后一个周期。
                    long delay = lastTickStart + countDownInterval - SystemClock.elapsedRealtime();

                    // 特殊情况：onTick()耗时超过一个周期时，直接跳到下一个tick。
                    while (delay < 0) delay += countDownInterval;

                    // Example of the catch-up loop above: interval 1000, onTick takes 2300 ms,
                    // delay = 1000 - 2300 = -1300, then -300, then 700, so the next tick lands on
                    // the next interval boundary. cancel() called inside onTick has already
                    // removed pending messages, and this flag is what keeps the tick from
                    // reposting.
                    if (!cancelled) {
                        handler.sendMessageDelayed(handler.obtainMessage(MSG_TICK), delay);
                    }
                }
            }
            // Returning false lets the Handler fall through to its own handleMessage, which does
            // nothing here.
            return false;
        }
    });

    /**
     * @param cols              {@code onTick}的调用间隔，以毫秒为单位
     */
    public CountDownTimer2(long millisInFuture, long cols) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = cols;
    }

    /**
     * 取消计时
     */
    public final void cancel() {
        if (handler != null) handler.removeMessages(MSG_TICK);
        cancelled = true;
    }

    /**
     * 设置调用{@code onTick}的间隔时间
     */
    public final void setCountDownInterval(long cols) {
        // Read on every handled tick, so a change takes effect from the next tick of a running
        // countdown.
        this.countDownInterval = cols;
    }

    /**
     * 设置计时总时长
     */
    public final void setMillisInFuture(long millisInFuture) {
        // Only read by start(), so it does not change a countdown that is already running.
        this.millisInFuture = millisInFuture;
    }

    /**
     * 启动计时器
     */
    public final synchronized CountDownTimer2 start() {
        // A zero or negative duration calls onFinish at once on the caller's thread and posts no
        // message.
        if (millisInFuture <= 0) {
            onFinish();
            return this;
        }
        stopTime = SystemClock.elapsedRealtime() + millisInFuture;
        // Clearing pending ticks first makes a second start() a restart rather than a second
        // parallel tick chain.
        handler.removeMessages(MSG_TICK);
        handler.sendMessage(handler.obtainMessage(MSG_TICK));
        cancelled = false;
        return this;
    }

    /**
     * 计时器触发{@code onTick}时调用,
     * 使用{@link SystemClock#elapsedRealtime()}做tick
     *
     * @param millisUntilFinished 剩余时间毫秒
     */
    protected void onTick(long millisUntilFinished) {
    }

    /**
     * 计时器结束时调用，
     * 使用{@link SystemClock#elapsedRealtime()}做tick
     */
    protected void onFinish() {
    }
}
