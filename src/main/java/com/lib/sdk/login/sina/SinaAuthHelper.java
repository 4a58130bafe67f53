package com.lib.sdk.login.sina;

import android.content.Intent;
import android.graphics.Bitmap;

import com.lib.common.base.ToastManager;

/**
 * Stand-in for Weibo login and sharing: the Weibo SDK, a sign-in service, is not part of the app.
 * A login ends at once with a notice, and a share reports that nothing was shared.
 */
public class SinaAuthHelper {

    /** "login" or "Binding": what the login that is asked for is meant for. */
    public static String loginType = "login";

    private static SinaAuthHelper instance;

    private FinishListener finishListener;

    public static synchronized SinaAuthHelper getInstance() {
        if (instance == null) {
            instance = new SinaAuthHelper();
        }
        return instance;
    }

    /**
     * Starts the login the listener waits for: without Weibo it finishes straight away.
     */
    public void setFinishListener(FinishListener finishListener) {
        this.finishListener = finishListener;
        ToastManager.getInstance().showToastWithoutDuration("暂不支持微博登录");
        finish();
    }

    private void finish() {
        FinishListener listener = finishListener;
        finishListener = null;
        if (listener != null) {
            listener.onFinish();
        }
    }

    /**
     * No login is pending, so there is no result to take.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void handleNewIntent(Intent intent) {
    }

    public void stopLogin() {
        finishListener = null;
    }

    /**
     * Returns whether the post was handed to Weibo: never.
     */
    public boolean share(String text, Bitmap image) {
        return false;
    }

    public interface FinishListener {
        void onFinish();
    }
}
