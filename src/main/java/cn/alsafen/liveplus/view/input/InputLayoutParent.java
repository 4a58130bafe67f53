/*
 * Hosts an optional top view inflated from a layout resource and a bottom input view created by
 * reflection from a class name attribute; that bottom view must implement InputBottomView. A
 * global layout listener and every measure pass call updateKeyboardState, which compares the
 * window's visible frame with the previous one to detect the soft keyboard appearing or leaving
 * and moves state among IDLE, KEYBOARD and PANEL. openPanel, dismissInput, touches above the
 * bottom view and the Back key drive panel changes, and registered KeyboardListeners are told of
 * each change. onMeasure sizes the children for the current state, and onLayout stacks the top
 * view above the bottom view at the bottom edge.
 */
package cn.alsafen.liveplus.view.input;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import cn.alsafen.liveplus.R;

import com.lib.basic.utils.DeviceUtils;
import com.lib.basic.utils.ScreenUtils2;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

/**
 * Description:集成了自定义InputLayout的父布局界面隐藏表情键盘等功能，程序自动监听处理
 */
public class InputLayoutParent extends ViewGroup {
    /**
     * Serves both as the least space below the visible frame that counts as a keyboard and as the
     * least change of the frame bottom that counts as a keyboard event.
     */
    private static final int MIN_KEYBOARD_HEIGHT = ScreenUtils2.dip2px(160.0F); // 键盘最小高度
    /**
     * state goes to KEYBOARD only in updateKeyboardState, to PANEL only in openPanel, and back to
     * IDLE in updateKeyboardState (from KEYBOARD) or dismissInput (from PANEL).
     */
    private final static int STATE_IDLE = 0; // 收起底部view
    private final static int STATE_KEYBOARD = 1; // 键盘
    private final static int STATE_PANEL = 2; // 展开底部view
    /**
     * True when the bottom view should be GONE while idle; it is the negation of the attribute at
     * index 0.
     */
    private boolean hideBottomOnClose;
    private List<KeyboardListener> listeners;
    /**
     * Height kept free below the top view when the bottom view is GONE.
     */
    private int bottomMargin;
    /**
     * 触摸事件拦截将输入复原，会导致focus view点击手势无法正常响应，开发者通过此选项来控制触摸事件是否拦截
     */
    private boolean interceptTouch = true;
    // 默认强制隐藏键盘
    private int state = STATE_IDLE;
    /**
     * Frame from the previous updateKeyboardState call; it stays empty until that first call,
     * which only records it.
     */
    private Rect lastVisibleFrame = new Rect();
    private View bottomView;
    private View topView;
    private Rect visibleFrame = new Rect();
    /**
     * Index 1 holds the y position that onLayout subtracts from the bottom view; it stays 0 unless
     * the parent is a ResizeFrameLayout.
     */
    private int[] screenLocation = new int[2];
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public InputLayoutParent(Context context) {
        this(context, null);
    }

    public InputLayoutParent(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputLayoutParent(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.InputLayout);
        // Attributes are read by index within the InputLayout styleable array; only a nonzero
        // layout id produces a top view.
        int topViewId = a.getResourceId(4, 0);
        String bottomViewClass = a.getString(1);
        this.hideBottomOnClose = !a.getBoolean(0, true);
        this.bottomMargin = a.getDimensionPixelOffset(2, 0);
        this.interceptTouch = a.getBoolean(3, true);
        a.recycle();
        // 实例化子控件
        if (topViewId != 0) { // 根据ID实例化顶部view
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            topView = inflater.inflate(topViewId, this, false);
            addView(topView);
        }
        // 根据反射实例化bottom view
        try {
            // The name must be a View that implements InputBottomView and has a public Context
            // constructor; any failure, including a missing attribute, is rethrown as a
            // RuntimeException.
            Class<?> clazz = Class.forName(bottomViewClass);
            Constructor<?> c = clazz.getConstructor(new Class[]{Context.class});
            c.setAccessible(true);
            bottomView = (View) c.newInstance(new Object[]{context});
        } catch (Exception e) {
            throw new RuntimeException("class:" + bottomViewClass + "  not found");
        }
        addView(bottomView);
        // state is still IDLE here, so hideBottomOnClose alone decides the starting visibility.
        if (hideBottomOnClose && state == STATE_IDLE) {
            if (this.bottomView.getVisibility() != GONE) {
                this.bottomView.setVisibility(GONE);
            }
        } else {
            if (this.bottomView.getVisibility() != VISIBLE) {
                this.bottomView.setVisibility(VISIBLE);
            }
        }
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                updateKeyboardState();
                // 获取内容View的y坐标
                ViewGroup vg = (ViewGroup) getParent();
                // The parent's screen position is cached only for a ResizeFrameLayout parent, for
                // use in onLayout.
                if (vg instanceof ResizeFrameLayout) {
                    vg.getLocationOnScreen(screenLocation);
                }
            }

        };
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing first means the listener added in the constructor is registered once on the
        // attached window's observer.
        getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        super.onDetachedFromWindow();
    }

    /**
     * Detects the keyboard from how the bottom of the visible frame moved. With a 480 px threshold
     * and a root 1920 tall, a bottom moving from 1920 to 1100 leaves 820 below with diff -820, so
     * the keyboard counts as shown and 820 is saved. Moving back from 1100 to 1920 leaves 0 below
     * with diff 820, which counts as hidden only if state was KEYBOARD.
     */
    private void updateKeyboardState() {
        getWindowVisibleDisplayFrame(visibleFrame);
        // This skips the first call, any width change such as rotation, and calls where the bottom
        // did not move.
        if (!lastVisibleFrame.isEmpty() && visibleFrame.width() == lastVisibleFrame.width()
                && visibleFrame.bottom != lastVisibleFrame.bottom) {
            // 有效键盘改变,调整
            // 有效键盘显示/隐藏改变
            int bottom = visibleFrame.bottom;
            int diff = bottom - lastVisibleFrame.bottom;
            // This branch does not check state, so a keyboard appearing while the panel is open
            // moves straight to KEYBOARD and closes the panel.
            if (getRootView().getHeight() - bottom > MIN_KEYBOARD_HEIGHT
                    && Math.abs(diff) > MIN_KEYBOARD_HEIGHT) {
                // 显示键盘
                state = STATE_KEYBOARD;
                ((InputBottomView) bottomView).hidePanel();
                // A focused bottom view is made visible again even if hideBottomOnClose had hidden
                // it.
                if (bottomView.hasFocus() && bottomView.getVisibility() != View.VISIBLE) {
                    bottomView.setVisibility(View.VISIBLE);
                }
                // The height is stored under a portrait flag (taller than wide), which
                // MsgChatBottom reads back to size its emoji panel.
                DeviceUtils.saveKeyboardHeight(getContext(),
                        getRootView().getHeight() <= getRootView().getWidth() ? false : true, Math.abs(diff));
                notifyKeyboardShow();
            } else if (getRootView().getHeight() - visibleFrame.bottom < MIN_KEYBOARD_HEIGHT
                    && Math.abs(diff) > MIN_KEYBOARD_HEIGHT && state == STATE_KEYBOARD) {
                // 隐藏键盘
                state = STATE_IDLE;
                notifyKeyboardHide();
                if (hideBottomOnClose) {
                    if (this.bottomView.getVisibility() != View.GONE) {
                        this.bottomView.setVisibility(View.GONE);
                    }
                } else {
                    if (this.bottomView.getVisibility() != View.VISIBLE) {
                        this.bottomView.setVisibility(View.VISIBLE);
                    }
                }
                // The state and the bottom view's visibility changed, so the children must be
                // measured again.
                requestLayout();
            }

        }

        // The frame is recorded on every call so the next comparison uses the latest frame.
        lastVisibleFrame.set(visibleFrame);
    }

    private void notifyKeyboardShow() {
        if (listeners != null && !listeners.isEmpty()) {
            for (KeyboardListener l : listeners) {
                l.onKeyboardShow();
            }
        }
    }

    private void notifyKeyboardHide() {
        if (listeners != null && !listeners.isEmpty()) {
            for (KeyboardListener l : listeners) {
                l.onKeyboardHide();
            }
        }
    }

    private void notifyPanelOpen() {
        if (listeners != null && !listeners.isEmpty()) {
            for (KeyboardListener l : listeners) {
                l.onPanelOpen();
            }
        }
    }

    /**
     * 应用开发者注册监听
     */
    public void addListener(KeyboardListener listener) {
        // Null and already registered listeners are ignored; the list is created on first use.
        if (listener == null) {
            return;
        }
        if (listeners == null) {
            listeners = new ArrayList<KeyboardListener>(3);
        }
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * 收起底部view
     */
    public void dismissInput() {
        // Only the keyboard is asked to close here; the move to IDLE comes later, when
        // updateKeyboardState sees the frame grow back.
        if (state == STATE_KEYBOARD) {
            ((InputBottomView) bottomView).hideKeyboard();
        } else if (state == STATE_PANEL) {
            // Closing the panel is also reported through onKeyboardHide, because there is no
            // separate panel-close callback.
            state = STATE_IDLE;
            ((InputBottomView) bottomView).hidePanel();
            notifyKeyboardHide();
            if (hideBottomOnClose) {
                if (this.bottomView.getVisibility() != View.GONE) {
                    this.bottomView.setVisibility(View.GONE);
                }
            } else {
                if (this.bottomView.getVisibility() != View.VISIBLE) {
                    this.bottomView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // measureChildWithMargins casts child params to MarginLayoutParams, so all three factories
        // produce that type.
        return new MarginLayoutParams(MarginLayoutParams.MATCH_PARENT, MarginLayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    /**
     * 获取底部view
     */
    public View getBottomView() {
        return bottomView;
    }

    /**
     * 获取顶部view
     */
    public View getTopView() {
        return topView;
    }

    /**
     * 展开底部view
     */
    public void openPanel(int mode) {
        // The bottom view is made visible first so the panel can appear even when
        // hideBottomOnClose left it GONE.
        if (bottomView.getVisibility() != View.VISIBLE) {
            bottomView.setVisibility(View.VISIBLE);
        }
        state = STATE_PANEL;
        ((InputBottomView) bottomView).showPanel(mode);
        notifyPanelOpen();
    }

    /**
     * 展开底部键盘
     */
    public void showKeyboard() {
        // Unlike openPanel, this leaves state alone; KEYBOARD is set once updateKeyboardState sees
        // the frame shrink.
        bottomView.setVisibility(View.VISIBLE);
        bottomView.requestFocus();
        ((InputBottomView) bottomView).showKeyboard();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Any touch above the bottom view's top edge while the keyboard or panel is up closes
        // input, but the event still passes through super so the children receive it.
        if (interceptTouch && ev.getY() < bottomView.getTop() && state != STATE_IDLE) {
            // 响应了down事件
            dismissInput();
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed only to close an open panel; with the keyboard up it falls through.
        if (keyCode == KeyEvent.KEYCODE_BACK && state == STATE_PANEL) {
            // 按返回键，隐藏表情等
            dismissInput();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (topView != null) {
            // The top view ends bottomH above this view's bottom, where bottomH is the bottom
            // view's measured height, or bottomMargin when it is GONE.
            int topH = topView.getMeasuredHeight();
            int bottomH = bottomView.getVisibility() == View.GONE ? bottomMargin : bottomView.getMeasuredHeight();
            int topBottom = b - t - bottomH;
            topView.layout(0, topBottom - topH, r - l, topBottom);
        }

        if (bottomView.getVisibility() != View.GONE) {
            // The bottom view is pinned to the bottom edge and raised by the cached parent y;
            // height 1000, measured 300 and y 60 give a top of 640 and a bottom of 940.
            bottomView.layout(0, b - t - bottomView.getMeasuredHeight() - screenLocation[1], r - l, b - t - screenLocation[1]);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This view takes the full size its parent offers.
        setMeasuredDimension(resolveSize(MeasureSpec.getSize(widthMeasureSpec), widthMeasureSpec),
                resolveSize(MeasureSpec.getSize(heightMeasureSpec), heightMeasureSpec));
        // State is refreshed first so the branch below measures for the current keyboard
        // situation.
        updateKeyboardState();

        if (state == STATE_IDLE) {
            if (bottomView.getVisibility() != View.GONE) {
                // A height spec of 0 is UNSPECIFIED, so the bottom view takes the height it asks
                // for.
                measureChildWithMargins(bottomView, widthMeasureSpec, 0, 0, ScreenUtils2.dip2px(48.0F));
            }
            if (topView != null) {
                measureChildWithMargins(
                        topView,
                        widthMeasureSpec,
                        0,
                        heightMeasureSpec,
                        bottomView.getVisibility() == View.GONE ? bottomMargin : bottomView.getMeasuredHeight());
            }
        } else if (state == STATE_PANEL) {
            // While the keyboard is still up, the children keep their previous measurements; once
            // it is gone, the panel is measured again and the top view shrinks by its height.
            if (getRootView().getHeight() - visibleFrame.bottom <= MIN_KEYBOARD_HEIGHT) {
                // 键盘已经收起
                // 重新测量底边view
                measureChildWithMargins(bottomView, widthMeasureSpec, 0, 0, 0);
                // 重新测量上部view
                if (topView != null) {
                    measureChildWithMargins(topView, widthMeasureSpec, 0, heightMeasureSpec,
                            bottomView.getMeasuredHeight());
                }
            }
        } else if (state == STATE_KEYBOARD) {
            // 重新测量底边view
            measureChildWithMargins(bottomView, widthMeasureSpec, 0, 0, 0);
            // 重新测量上部view
            if (topView != null) {
                // The top view gets the offered height minus the bottom view's measured height.
                measureChildWithMargins(topView, widthMeasureSpec, 0, heightMeasureSpec, bottomView.getMeasuredHeight());
            }
        }
    }

    /**
     * The value is only stored; it takes effect at the next measure and layout pass.
     */
    public void setBottomMargin(int margin) {
        bottomMargin = margin;
    }

    /**
     * onKeyboardHide also fires when dismissInput closes the panel.
     */
    public interface KeyboardListener {
        // 键盘显示
        public void onKeyboardShow();

        // 键盘隐藏
        public void onKeyboardHide();

        public void onPanelOpen();
    }
}
