package com.lib.sdk.login.sina;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.lib.common.base.ToastManager;
import com.lib.common.config.BaseApp;
import com.lib.sdk.activity.BaseAuthActivity;

import auth.AuthService;
import weibo.Weibo;

/**
 * Weibo login and sharing through the Weibo SDK. The account a login hands back goes to the auth
 * service of the screen on top, to log in with or to bind (loginType), as QqAuthManager does for QQ.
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
     * Starts the login the listener waits for; it hears when the login has ended.
     */
    public void setFinishListener(FinishListener finishListener) {
        this.finishListener = finishListener;
        Weibo.login(loginListener);
    }

    private final Weibo.LoginListener loginListener = new Weibo.LoginListener() {
        @Override
        public void onLogin(String uid, String accessToken) {
            if (finishListener == null) {
                return;
            }
            Activity top = BaseApp.getInstance().getActivityManager().getTopActivity();
            if (top instanceof BaseAuthActivity && !top.isFinishing()) {
                AuthService authService = ((BaseAuthActivity) top).getAuthService();
                if ("Binding".equals(loginType)) {
                    authService.bindThirdAccount(accessToken, uid, 5); // 5-微博
                } else {
                    authService.thirdLogin(accessToken, uid, 5); // 5-微博
                }
            }
            finish();
        }

        @Override
        public void onRefused() {
            if (finishListener == null) {
                return;
            }
            ToastManager.getInstance().showToastWithoutDuration("微博登录异常");
            finish();
        }
    };

    private void finish() {
        FinishListener listener = finishListener;
        finishListener = null;
        if (listener != null) {
            listener.onFinish();
        }
    }

    /**
     * Weibo answers a login directly, not through an activity result.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void handleNewIntent(Intent intent) {
    }

    /** The login that is under way ends unheard: its answer is dropped. */
    public void stopLogin() {
        finishListener = null;
    }

    /**
     * Returns whether the post was handed to Weibo.
     */
    public boolean share(String text, Bitmap image) {
        return Weibo.share(text, image);
    }

    public interface FinishListener {
        void onFinish();
    }
}
