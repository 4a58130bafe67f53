/*
 * Shows app-wide toasts through one shared Toast with a custom layout, created on first use and
 * afterwards only given new text. Calls from a background thread are posted to the main looper, so
 * the toast is always built and shown on the main thread. If the orientation has changed since the
 * view was last sized, the text view's width is reset before the new message is set.
 */
package com.lib.common.base;

import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.common.R;
import com.lib.basic.utils.ScreenUtils2;
import com.lib.common.config.BaseApp;

public class ToastManager {
    private static final boolean enabled = true;
    private static ToastManager instance;

    private Toast toast;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Orientation recorded when the toast was created or last resized; it is compared with the
     * current orientation to decide whether updateToastWidth must run.
     */
    private static boolean lastPortrait;

    private Toast createToast(String message) {
        lastPortrait = isPortrait();

        View view = LayoutInflater.from(BaseApp.getInstance()).inflate(R.layout.c_toast_black_layout, null);
        TextView toastText = view.findViewById(R.id.toast_content);
        toastText.setText(message);
        Toast newToast = new Toast(BaseApp.getInstance().getApplicationContext());
        newToast.setDuration(Toast.LENGTH_SHORT);
        newToast.setView(view);

        return newToast;
    }


    /**
     * Creates the single instance on first call; every caller shares its toast.
     */
    public static ToastManager getInstance() {
        if (instance == null) {
            instance = new ToastManager();
        }
        return instance;
    }

    private boolean isPortrait() {
        return BaseApp.getInstance().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }


    private void updateToastWidth() {
        // 更新Toast里的View
        lastPortrait = isPortrait();
        TextView toastText = toast.getView().findViewById(R.id.toast_content);
        // Portrait uses ScreenUtils2.screenWidth and landscape uses ScreenUtils2.screenHeight,
        // truncated to int, with the height wrapping the text.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) (lastPortrait ?
                ScreenUtils2.screenWidth : ScreenUtils2.screenHeight), ViewGroup.LayoutParams.WRAP_CONTENT);
        toastText.setLayoutParams(layoutParams);
    }

    private void setToastText(Toast toast, String message) {
        try {
            TextView toastText = toast.getView().findViewById(R.id.toast_content);
            toastText.setText(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showToast(final String message) {
        if (Looper.myLooper() != Looper.getMainLooper()){
            mainHandler.post(new Runnable(){
                @Override
                public void run() {
                    if (toast == null) {
                        toast = createToast(message);
                    } else {
                        if (lastPortrait != isPortrait()) {
                            updateToastWidth();
                        }
                        setToastText(toast, message);
                    }
                    // LENGTH_LONG stays set on the shared toast, so after one showToast call,
                    // later showToastWithoutDuration calls also show long, even though createToast
                    // started it as LENGTH_SHORT.
                    toast.setDuration(Toast.LENGTH_LONG);
                    toast.show();
                }
            });
        }else{
            if (toast == null) {
                toast = createToast(message);
            } else {
                if (lastPortrait != isPortrait()) {
                    updateToastWidth();
                }
                setToastText(toast, message);
            }
            toast.setDuration(Toast.LENGTH_LONG);
            toast.show();
        }
    }

    public void showToastResource(final int resId) {
        // Resolves the string on the calling thread; only the display moves to the main thread.
        String text = BaseApp.getInstance().getResources().getString(resId);
        showToastWithoutDuration(text);
    }

    /**
     * Same create-or-update flow as showToast, but the duration is left untouched.
     */
    public void showToastWithoutDuration(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()){
            mainHandler.post(new Runnable(){
                @Override
                public void run() {
                    if (toast == null) {
                        toast = createToast(message);
                    } else {
                        if (lastPortrait != isPortrait()) {
                            updateToastWidth();
                        }
                        setToastText(toast, message);
                    }
                    toast.show();
                }
            });
        }else{
            if (toast == null) {
                toast = createToast(message);
            } else {
                if (lastPortrait != isPortrait()) {
                    updateToastWidth();
                }
                setToastText(toast, message);
            }
            toast.show();
        }
    }
}
