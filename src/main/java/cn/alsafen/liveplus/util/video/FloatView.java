/*
 * Hosts content in a draggable overlay window added through WindowManager, whose single
 * layout-params object holds the window's position and 16:9 size. A touch passes from
 * onInterceptTouchEvent, which takes over the gesture once movement passes the system touch slop,
 * into onTouchEvent, which moves the window on each move event. On release it either counts a tap
 * or snaps the window toward a side edge. Taps are resolved 400 ms later on the shared handler:
 * one tap goes to the callback, two toggle between the small size and a near screen-wide size. The
 * window must be added with attach before layout and touch handling run, since they push every
 * change through updateViewLayout.
 */
package cn.alsafen.liveplus.util.video;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import cn.alsafen.liveplus.LiveApp;
import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.util.Logger;

import com.lib.basic.utils.DeviceUtils;
import com.lib.basic.utils.ScreenUtils2;

/**
 * 悬浮窗封装，支持拖拽、边缘吸附、单击回调与双击切换大小窗
 */
@SuppressLint("ViewConstructor")
public class FloatView extends FrameLayout implements ViewTreeObserver.OnGlobalLayoutListener {

    private WindowManager windowManager;
    /**
     * Mutated in place for both position and size; each change only takes effect once passed to
     * updateViewLayout.
     */
    private WindowManager.LayoutParams layoutParams;

    /**
     * Runs the delayed tap resolution; the no-argument constructor binds it to the looper of the
     * thread that builds the view.
     */
    private Handler handler;

    /**
     * Width in small mode; height is always derived as width * 9 / 16, so 190 dp wide gives about
     * 106 dp tall.
     */
    public static final int SMALL_WIDTH = ScreenUtils2.dip2px(190.0F);
    public static final int EDGE_MARGIN = ScreenUtils2.dip2px(10.0F);// 边缘空隙
    /**
     * Taps seen since the last resolution; handleClicks reads it and then resets it to 0.
     */
    private int clickCount = 0;
    private float downRawX, downRawY;
    private int downX, downY;
    private long downTime;

    public static final int DRAG_SLOP = 35;

    /**
     * Created lazily by animateToEdge and reused for every snap.
     */
    private ObjectAnimator animator;

    private int touchOffsetX, touchOffsetY; // 触点相对控件左上角的偏移（Y 含状态栏高度）
    /**
     * Set by the constructor to the initial window position, then overwritten on each ACTION_DOWN
     * in onInterceptTouchEvent with the grab point inside the view, which moveWindow subtracts
     * from raw coordinates.
     */
    private int startX, startY; // 起始坐标
    /**
     * Set by toggleFullscreen to whether the window was large before the toggle, so true means it
     * has just become small; clampPosition reads it.
     */
    private boolean fullscreen = true;
    private final int[] location = new int[2]; // 坐标记录

    /**
     * Cleared on ACTION_DOWN and set by any ACTION_MOVE reaching onTouchEvent; snapToEdge does
     * nothing while it is false.
     */
    private boolean moved; // 手指移动标记
    private TouchEventCallback touchEventCallback;

    public FloatView(@NonNull Context context, int startX, int startY) {
        super(context);
        this.startX = startX;
        this.startY = startY;
        init();
    }

    /**
     * 吸附在边缘
     */
    private void snapToEdge(MotionEvent event) {
        // A release with no move is treated as a tap, so the window stays where it is.
        if (!moved) return;
        // 触点在屏幕上的坐标
        float touchX = event.getRawX();
        float touchY = event.getRawY();
        float scrW = getScreenWidthSize();
        float scrH = getScreenHeightSize();
        // 边界吸附
        if (touchX - touchOffsetX <= EDGE_MARGIN) {
            // The window's left side (touch x minus grab offset) is within EDGE_MARGIN of the
            // screen's left: e.g. touch at 20 px with a 15 px offset gives 5 px, which is animated
            // out to EDGE_MARGIN.
            int startX = (int) (touchX - touchOffsetX);
            int endX = EDGE_MARGIN;
            animateToEdge(startX, endX, true);
        } else if (touchX + (getWidth() - touchOffsetX) >= scrW - EDGE_MARGIN) {
            // 右边 -  EDGE_MARGIN
            int startX = layoutParams.x; // 此时位置已经不是实际手指移动的位置了，使用 layoutParams.x
            // Puts the window's right side EDGE_MARGIN from the screen's right; with a 1080 px
            // screen, a 500 px window and a 30 px margin, endX is 550. When neither side is near
            // an edge, x stays where the finger dropped it.
            int endX = (int) (scrW - getWidth() - EDGE_MARGIN);
            animateToEdge(startX, endX, true);
        }
        // 修正边界越界问题
        // y 轴仅限制下边界
        if (touchY + getHeight() - touchOffsetY >= scrH - EDGE_MARGIN) {
            // 下边 - EDGE_MARGIN
            layoutParams.y = (int) (scrH - getHeight() - EDGE_MARGIN);
            // The bottom correction is applied at once rather than through the animator.
            windowManager.updateViewLayout(this, layoutParams);
        }
    }


    /**
     * 获取屏幕的像素大小
     */
    private DisplayMetrics getCurDisplay() {
        return this.getContext().getResources().getDisplayMetrics();
    }

    private int getScreenHeightSize() {
        return getCurDisplay().heightPixels;
    }

    private int getScreenWidthSize() {
        return getCurDisplay().widthPixels;
    }

    /**
     * 处理最终的触点释放情况
     * <p>
     * 这里只关心点击事件，吸附逻辑交给 snapToEdge
     */
    private void handleRelease(MotionEvent event) {
        float x = event.getRawX();
        float y = event.getRawY();
        // A tap is a release within 800 ms and 10 px on both axes of the down; each tap schedules
        // handleClicks 400 ms later, so a second tap inside that gap raises the count to 2 before
        // the first scheduled call runs.
        if (System.currentTimeMillis() - downTime < 800) {
            if (Math.abs(downRawX - x) < 10 && Math.abs(downRawY - y) < 10) {
                // 点击事件
                clickCount++;
                handler.postDelayed(this::handleClicks, 400);
            }
        }
        // Runs on every release, taps included; it returns early unless a move was seen.
        snapToEdge(event);
    }

    private void init() {
        setBackgroundResource(R.drawable.shape_float_window_background);
        handler = new Handler();
        // The handler and the params must exist before the layout listener is added, because
        // onGlobalLayout uses both.
        initLayoutParams();
        addLayoutListener();
    }

    private void addLayoutListener() {
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    private void initLayoutParams() {
        windowManager = (WindowManager) getContext().getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();
        // Overlays use TYPE_APPLICATION_OVERLAY from Android O on and TYPE_SYSTEM_ALERT below it.
        layoutParams.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        // Keeps key input and focus with the windows underneath while touches on the overlay still
        // reach it.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.windowAnimations = R.style.FloatWindowAnimation;
        layoutParams.gravity = Gravity.START | Gravity.TOP;
        layoutParams.width = SMALL_WIDTH;
        layoutParams.height = layoutParams.width * 9 / 16;
        // The initial x is replaced by onGlobalLayout once the view has a measured width.
        layoutParams.x = startX;
        layoutParams.y = startY;
    }

    private void handleClicks() {
        // Counts above 2 fall through both branches and are just reset.
        if (clickCount == 1) {
            if (touchEventCallback != null) touchEventCallback.onSingleTap();
        } else if (clickCount == 2) {
            toggleFullscreen();
        }
        // Clearing every pending callback drops the second scheduled handleClicks of a double tap,
        // so it is resolved once.
        handler.removeCallbacksAndMessages(null);
        clickCount = 0;
    }

    /**
     * x 或 y 更新
     */
    private void updateAnimatedPosition(boolean updateX, ValueAnimator animation) {
        if (updateX) {
            layoutParams.x = (int) animation.getAnimatedValue();
        } else {
            layoutParams.y = (int) animation.getAnimatedValue();
        }
        windowManager.updateViewLayout(this, layoutParams);
    }

    /**
     * 吸附动画
     */
    private void animateToEdge(int startPosition, int endPosition, boolean updateX) {
        // The update listener captures the updateX of the first call only; later calls change just
        // the range, and since no target object is set, this listener alone moves the window.
        if (animator == null) {
            animator = new ObjectAnimator();
            // This interpolator overshoots past the end value before settling, giving the snap a
            // small bounce.
            animator.setInterpolator(new EaseOutBackInterpolator());
            animator.addUpdateListener(animation -> updateAnimatedPosition(updateX, animation));
            animator.setDuration(300);
        }
        animator.setIntValues(startPosition, endPosition);
        animator.start();
    }

    /**
     * 拖动
     */
    private void moveWindow(MotionEvent event) {
        // Window top-left is the raw touch minus the grab offset: a finger at (600, 900) with
        // startX 40 and startY 130 puts the window at (560, 770).
        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();
        layoutParams.y = rawY - startY;// 因为是根据view的左上角位置移动，- startY 为了对齐手指触点位置

        layoutParams.x = rawX - startX;
        windowManager.updateViewLayout(this, layoutParams);
    }

    /**
     * 添加到 WindowManager
     */
    public boolean attach() {
        // From KitKat on, returns true only when this call adds the view; below it, returns true
        // if the view was added or already had a parent, and false if addView threw.
        if (windowManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                if (!isAttachedToWindow()) {
                    windowManager.addView(this, layoutParams);
                    return true;
                }
            } else {
                try {
                    if (getParent() == null) {
                        windowManager.addView(this, layoutParams);
                    }
                    return true;
                } catch (Exception ign) {
                    /* ignore */
                }
            }
        }
        return false;
    }

    /**
     * Stops pending tap resolution and a running snap but leaves the window on screen; detach
     * removes it.
     */
    public void release() {
        if (handler != null) handler.removeCallbacksAndMessages(null);
        if (animator != null && animator.isRunning()) animator.cancel();
    }

    public void detach() {
        if (windowManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                if (isAttachedToWindow()) {
                    // removeViewImmediate removes the window synchronously instead of on a later
                    // pass.
                    windowManager.removeViewImmediate(this);
                }
            } else {
                if (getParent() != null) {
                    windowManager.removeViewImmediate(this);
                }
            }
        }
    }

    /** 首次布局后靠右放置 */
    @Override
    public void onGlobalLayout() {
        // Waits for layout because it needs the measured width; places the window
        // EDGE_MARGIN-sized 10 dp from the right edge, and removing the listener keeps later
        // layouts, such as after a resize, from moving it back.
        layoutParams.x = getScreenWidthSize() - getWidth() - ScreenUtils2.dip2px(10.0F);
        windowManager.updateViewLayout(this, layoutParams);
        getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    /**
     * 记录按下位置，移动超过 touchSlop 时拦截事件用于拖拽
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean shouldPass = false;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Down is never intercepted, so children still receive it; the raw point feeds the
                // slop check and the grab offset feeds moveWindow.
                downX = (int) ev.getRawX();
                downY = (int) ev.getRawY();

                startX = (int) ev.getX();
                // The status bar height is added because moveWindow subtracts this value from the
                // raw Y to get the window y.
                startY = (int) (ev.getY() + DeviceUtils.getStatusBarHeight(getContext()));
                break;
            case MotionEvent.ACTION_MOVE:
                float diffDownX = Math.abs(ev.getRawX() - downX);
                float diffDownY = Math.abs(ev.getRawY() - downY);

                // Vertical travel beyond the screen height minus LiveApp.dragLimitHeight is
                // intercepted without checking the slop.
                if (diffDownY > getScreenHeightSize() - LiveApp.dragLimitHeight) {
                    return true;
                }
                //不处理滑动距离特别小的情况,避免误触点击
                if (diffDownX > ViewConfiguration.get(getContext()).getScaledTouchSlop() || diffDownY > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    // Once either axis passes the touch slop, the rest of the gesture goes to this
                    // view's onTouchEvent, which drags the window.
                    return true;
                }
                break;
        }
        return shouldPass;
    }

    /**
     * 处理按下、拖动、抬起
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Down resets the move flag and stores the time, raw point and grab offset used by
                // handleRelease and snapToEdge.
                moved = false;
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                downTime = System.currentTimeMillis();
                touchOffsetX = (int) event.getX();
                touchOffsetY = (int) (event.getY() + DeviceUtils.getStatusBarHeight(getContext()));
                break;
            case MotionEvent.ACTION_MOVE:
                moved = true;
                moveWindow(event);
                Logger.logDebug("\u8ddd\u79bb  -> " + event.getRawY());
                if (touchEventCallback != null) touchEventCallback.onDragMove();
                break;
            case MotionEvent.ACTION_UP:
                // Taps and snapping are resolved before the callback is told the touch has ended.
                handleRelease(event);
                if (touchEventCallback != null) touchEventCallback.onCancel();
                break;
        }
        // Consuming every event keeps the later moves and the release coming to this view.
        return true;
    }

    static class EaseOutBackInterpolator implements Interpolator {
        @Override
        public float getInterpolation(float t) {
            float inv = t - 1.0F;
            // With inv = t - 1 the curve gives 0 at t = 0 and 1 at t = 1, but at t = 0.5 it gives
            // 0.25 * 0.5 + 1 = 1.125, overshooting the target midway.
            return inv * inv * (inv * 3.0F + 2.0F) + 1.0F;
        }
    }

    public void setTouchEventCallback(TouchEventCallback touchEventCallback) {
        this.touchEventCallback = touchEventCallback;
    }

    /**
     * 切换全屏
     */
    public void toggleFullscreen() {
        // True when the window was large, so the next line shrinks it; otherwise it grows.
        fullscreen = layoutParams.width > SMALL_WIDTH;
        // The large width is the screen width minus 10 dp on each side: a 1080 px screen at 3x
        // density gives 1020 px wide and 573 px high.
        layoutParams.width = fullscreen ? SMALL_WIDTH : getScreenWidthSize() - ScreenUtils2.dip2px(10.0F) * 2;
        layoutParams.height = layoutParams.width * 9 / 16;
        windowManager.updateViewLayout(this, layoutParams);
        // 尺寸变化后修正位置，避免超出范围
        postDelayed(this::clampPosition, 100);
    }

    /**
     * 尺寸切换后约束位置
     */
    private void clampPosition() {
        // Pulls the bottom back to EDGE_MARGIN above the screen's bottom if the new height pushed
        // it past.
        if (layoutParams.y >= getScreenHeightSize() - getHeight() - EDGE_MARGIN) {
            layoutParams.y = getScreenHeightSize() - getHeight() - EDGE_MARGIN;
            windowManager.updateViewLayout(this, layoutParams);
        }
        if (!fullscreen) {
            // After growing large, a window running off the right side jumps to x = EDGE_MARGIN,
            // which centres it since the large width spans the screen minus both margins.
            if (layoutParams.x + getWidth() >= getScreenWidthSize() - EDGE_MARGIN) {
                layoutParams.x = EDGE_MARGIN;
                windowManager.updateViewLayout(this, layoutParams);
            }
        }
    }
}
