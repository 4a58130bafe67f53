/*
 * Reports the soft keyboard opening and closing by watching the bottom of the window's visible
 * frame. attach builds an observer that hooks a global layout listener onto the first child of the
 * activity's content view. Each layout pass compares the new visible bottom with the last one and
 * calls the listener when it moves by more than a quarter of the root view's height. The observer
 * stays reachable through that layout listener, and no method removes it.
 */
package cn.alsafen.liveplus.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 键盘显现观察者
 */

public class KeyboardObserver {

    private volatile int lastBottom;
    /**
     * 当前显示依附的View
     */
    private View contentView;

    private KeyboardListener listener;

    private KeyboardObserver(Activity activity, KeyboardListener listener) {
        this.listener = listener;
        // Must run after the activity's content view is set; otherwise getChildAt(0) returns null
        // and the next line fails.
        contentView = ((FrameLayout) activity.findViewById(android.R.id.content)).getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                onLayoutChanged();
            }
        });
    }

    /**
     * 监听键盘显现
     */
    public static void attach(Activity activity, KeyboardListener listener) {
        new KeyboardObserver(activity, listener);
    }

    /**
     * 获取可见区域的底部
     */
    private int getVisibleBottom() {
        Rect rect = new Rect();
        contentView.getWindowVisibleDisplayFrame(rect);
        return rect.bottom;
    }

    private synchronized void onLayoutChanged() {
        int nowBottom = getVisibleBottom();

        if (nowBottom == lastBottom) {
            return;
        }
        // Because lastBottom starts at 0, the first change only records a baseline and fires no
        // callback.
        if (lastBottom != 0) {
            int screenBottom = contentView.getRootView().getHeight();
            int change = nowBottom - lastBottom;
            // With a root height of 2000, the threshold is 500. A bottom moving from 1200 to 2000
            // reports hidden, one moving from 2000 to 1200 reports shown, and a 100-pixel change
            // reports nothing but still becomes the new baseline.
            if (change > screenBottom / 4) {
                listener.onKeyboardHidden(nowBottom, lastBottom);
            } else if (-change > screenBottom / 4){
                listener.onKeyboardShown(nowBottom, lastBottom);
            }
        }

        lastBottom = nowBottom;
    }

    public interface KeyboardListener {
        void onKeyboardShown(int nowBottom, int lastBottom);

        void onKeyboardHidden(int nowBottom, int lastBottom);
    }
}
