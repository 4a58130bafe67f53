/*
 * A transparent overlay that turns vertical drags into volume or screen-brightness changes,
 * showing a centered progress popup while doing so. A down event records the start y and which
 * half was touched. Each move passes the step since the previous move to handleMove, which picks
 * volume or brightness and applies it through a 0–400 progress bar mapped to the music stream
 * volume or to the window's screenBrightness. An up event after an applied drag hides the popups a
 * second later, while an up with no applied drag counts as a click. The popups exist only after
 * setupVolumeView or setupBrightnessView, and the context must be an Activity.
 */
package cn.alsafen.liveplus.view;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * 调节亮度音量等
 */
public class JVLContraler extends FrameLayout {

    // 最大进度
    public static final int MAX_PROGRESS = 400;
    // 上下滑动的误差
    public static final int SWIPE_THRESHOLD = 5;

    private Context context;
    private Window window;
    private Handler handler;
    private WindowManager.LayoutParams windowParams;

    private AudioManager audioManager;
    // 最大音量
    private int maxVolume;

    // 拖动坐标
    private int startY;
    /**
     * lastY tracks the previous move so that each move yields an incremental step; moveDelta holds
     * the latest one, which is negative when dragging up.
     */
    private int lastY;
    private int moveDelta;

    // 触摸的位置判断，左边是音量，右边是亮度
    private boolean touchOnLeftSide;
    // 触摸是否移动
    private boolean moved;
    // 移动事件是否已处理
    private boolean moveConsumed;
    private boolean swipeActive;
    // 是否可调节
    private boolean gestureEnabled, volumeEnabled, brightnessEnabled;

    private View volumeView, brightnessView;
    private ProgressBar volumeProgress, brightnessProgress;

    private ViewListeners.OnVLClickListener clickListener;

    /**
     * Hides whichever popup is visible; it is posted one second after a gesture ends and removed
     * by showView, so continued dragging keeps the popup up.
     */
    private Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            if (volumeView != null) {
                if (volumeView.getVisibility() == View.VISIBLE) {
                    volumeView.setVisibility(View.GONE);
                }
            }
            if (brightnessView != null) {
                if (brightnessView.getVisibility() == View.VISIBLE) {
                    brightnessView.setVisibility(View.GONE);
                }
            }
        }
    };

    public JVLContraler(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    private void init() {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        // The cast requires an Activity context; the attributes object is kept and changed for
        // each brightness step.
        window = ((Activity) context).getWindow();
        windowParams = window.getAttributes();

        // Bound to the constructing thread's looper, so the delayed hide runs on that thread.
        handler = new Handler();

        gestureEnabled = true;
        volumeEnabled = true;
        brightnessEnabled = true;
    }

    public JVLContraler(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public int getMaxProgress() {
        return MAX_PROGRESS;
    }

    /**
     * Both getters return 0 until the matching setup method has run.
     */
    public int getCurLProgress() {
        if (brightnessProgress == null) {
            return 0;
        }
        return brightnessProgress.getProgress();
    }

    public int getCurVProgress() {
        if (volumeProgress == null) {
            return 0;
        }
        return volumeProgress.getProgress();
    }

    private void syncBrightnessProgress() {
        int brightness = getScreenBrightness();
        // System brightness uses a 0–255 scale, so 128 maps to 128*400/255 = 200. Only
        // setupBrightnessView calls this, so later system changes are not picked up.
        int progress = brightness * MAX_PROGRESS / 255;
        brightnessProgress.setProgress(progress);
    }

    private void syncVolumeProgress() {
        // 进度条进度
        int pg = volumeProgress.getProgress();
        // 音量
        int cv = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

        // Resyncs only when the bar no longer maps to the real volume, for example after hardware
        // keys. Example with maxVolume 15: progress 200 maps to 7; if the volume is 10, the bar
        // jumps to ceil(10*400/15) = 267.
        if ((pg * maxVolume) / MAX_PROGRESS == cv) {
            return;
        }
        // Ceiling division makes the floor mapping used in the check above and in setVProgress
        // return exactly cv.
        pg = (cv * MAX_PROGRESS + maxVolume - 1) / maxVolume;
        volumeProgress.setProgress(pg);
    }

    private boolean hasClickListener(boolean touched) {
        return !touched && clickListener != null;
    }

    /**
     * Returns false when the chosen control has no bar or is disabled, which leaves the up event
     * to act as a click. When both controls are equally enabled and both or neither popups exist,
     * the touched half decides: left is volume, right is brightness. Otherwise volume is used if
     * it is set up and enabled, else brightness; with volume disabled and brightness enabled, a
     * drag on either side adjusts brightness.
     */
    private boolean handleMove(boolean leftSide, int delta, boolean mov) {
        if (!mov) {
            return false;
        }
        if (volumeEnabled == brightnessEnabled && (volumeView == null) == (brightnessView == null)) {
            if (touchOnLeftSide) {
                if (volumeProgress == null || !volumeEnabled) {
                    return false;
                }
                setVProgress(moveDelta);
            } else {
                if (brightnessProgress == null || !brightnessEnabled) {
                    return false;
                }
                setBrightness(moveDelta);
            }
        } else if (volumeProgress != null && volumeEnabled) {
            setVProgress(moveDelta);
        } else {
            if (brightnessProgress == null || !brightnessEnabled) {
                return false;
            }
            setBrightness(moveDelta);
        }

        return true;
    }

    /**
     * 获取屏幕亮度
     *
     * @return 亮度
     */
    private int getScreenBrightness() {
        ContentResolver contentResolver = context.getContentResolver();
        int defVal = 0;

        try {
            // getInt throws when the setting is missing, and the catch falls back to 0.
            return Settings.System.getInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defVal;
    }

    // 设置view是否可以拖动
    public void setGestureEnabled(boolean gestureEnabled) {
        // With gestures off, move events are ignored, but down and up still run, so a tap still
        // reaches the click listener.
        this.gestureEnabled = gestureEnabled;
    }

    // 设置亮度是否可以调节
    public void setBrightnessEnabled(boolean brightnessEnabled) {
        this.brightnessEnabled = brightnessEnabled;
    }

    // 设置音量是否可以调节
    public void setVolumeEnabled(boolean volumeEnabled) {
        this.volumeEnabled = volumeEnabled;
    }

    /**
     * The bar is scaled to 0–400 and set from the current system brightness; the popup is added
     * centered and stays hidden until a drag shows it.
     */
    public void setupBrightnessView(int brightnessLayout, int brightnessResId) {
        brightnessView = LayoutInflater.from(context).inflate(brightnessLayout, null);
        brightnessProgress = brightnessView.findViewById(brightnessResId);
        brightnessProgress.setMax(MAX_PROGRESS);
        syncBrightnessProgress();

        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        addView(brightnessView, layoutParams);
        brightnessView.setVisibility(View.GONE);
    }

    /**
     * Unlike brightness, the volume bar starts at 0 and is matched to the real volume on the first
     * drag, through setVProgress.
     */
    public void setupVolumeView(int volumeLayout, int volumeResId) {
        volumeView = LayoutInflater.from(context).inflate(volumeLayout, null);
        volumeProgress = volumeView.findViewById(volumeResId);
        volumeProgress.setMax(MAX_PROGRESS);

        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        addView(volumeView, layoutParams);
        volumeView.setVisibility(View.GONE);
    }

    private void logDebug(String msg) {
        Log.i("--jvl--", msg);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startY = (int) event.getY();
                lastY = startY;

                // The two sides are split at the horizontal midpoint.
                touchOnLeftSide = event.getX() < getWidth() / 2f;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!gestureEnabled) {
                    return false;
                }
                moveDelta = (int) (event.getY() - lastY);
                lastY = (int) event.getY();
                // Measured from the down point. Steps before the threshold is passed are not
                // applied, and once set, moved stays true until the up or cancel event.
                if (Math.abs(lastY - startY) > SWIPE_THRESHOLD) {
                    moved = true;
                }

                // Overwritten on every move, so only the last move event decides whether the up
                // event is treated as a drag or a click.
                moveConsumed = handleMove(touchOnLeftSide, moveDelta, moved);
                break;
            case MotionEvent.ACTION_UP:
                moved = false;
                if (moveConsumed) {
                    moveConsumed = false;
                    // The hide is only scheduled; a new drag within that second cancels it through
                    // showView.
                    handler.postDelayed(hideRunnable,1000L);
                } else if (clickListener != null) {
                    clickListener.onClick(this);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                moved = false;
                moveConsumed = false;
                handler.postDelayed(hideRunnable,1000L);
                break;
        }
        // Returning true keeps this view receiving the rest of every gesture whose down event it
        // saw.
        return true;
    }

    private void showView(boolean isShowVolume) {
        // Cancels any pending hide first. Showing one popup hides the other, and an already
        // visible popup is left as it is.
        handler.removeCallbacks(hideRunnable);

        if (isShowVolume) {
            if (volumeView.getVisibility() == View.VISIBLE) return;
            volumeView.setVisibility(View.VISIBLE);
            if (brightnessView != null) {
                brightnessView.setVisibility(View.GONE);
            }
        } else {
            if (brightnessView.getVisibility() == View.VISIBLE) return;
            brightnessView.setVisibility(View.VISIBLE);
            if (volumeView != null) {
                volumeView.setVisibility(View.GONE);
            }
        }
    }

    private void setBrightness(int percent) {
        showView(false);
        // The step is subtracted, so dragging up raises brightness by one progress unit per pixel;
        // from 200, a 10 px upward step gives 210 and a screenBrightness of 0.525. The change is
        // applied to this Activity's window only.
        int value = brightnessProgress.getProgress() - percent;
        if (value > 400) {
            value = 400;
        } else if (value < 0) {
            value = 0;
        }
        brightnessProgress.setProgress(value);
        float progress = 1.0f * value / MAX_PROGRESS;
        windowParams.screenBrightness = progress;
        window.setAttributes(windowParams);
    }

    private void setVProgress(int percent) {
        showView(true);
        // Resyncing first makes volume changes made elsewhere, such as with hardware keys, the
        // base for this step.
        syncVolumeProgress();

        int vp = volumeProgress.getProgress() - percent;
        if (vp > 400) {
            vp = 400;
        } else if (vp < 0) {
            vp = 0;
        }
        // Floor mapping from bar to volume: with maxVolume 15, a bar at 250 gives 3750/400 = 9.
        // Flag 0 asks for no system volume UI.
        int vl = (vp * maxVolume) / MAX_PROGRESS;
        volumeProgress.setProgress(vp);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, vl, 0);
    }

    public void setOnVLClickListener(ViewListeners.OnVLClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
