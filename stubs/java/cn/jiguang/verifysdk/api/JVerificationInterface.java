/*
 * Stand-in for Jiguang JVerification (cn.jiguang.verifysdk.api), which no registry serves: one-tap
 * login with the phone's own number. There is no carrier gateway here and no login page is shown:
 * loginAuth hands back (code 6000) the login token of the account that a run or test names through
 * setLoginToken, and refuses (code 6001) while none is named or before init. Results come on the
 * main thread.
 */
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class JVerificationInterface {
    public static final int CODE_LOGIN_SUCCESS = 6000;
    public static final int CODE_LOGIN_FAILED = 6001;
    public static final int CODE_PRELOGIN_SUCCESS = 7000;
    public static final int CODE_PRELOGIN_FAILED = 7001;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static volatile String loginToken;
    private static boolean initialized;

    /** Names the account: its one-tap login token, handed back by loginAuth. Null makes it refuse. */
    public static void setLoginToken(String token) {
        loginToken = token;
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
        initialized = true;
    }

    public static boolean isInitSuccess() {
        return initialized;
    }

    public static void clearPreLoginCache() {
    }

    public static void preLogin(Context context, int timeoutMillis, final PreLoginListener listener) {
        final String token = loginToken;
        MAIN.post(() -> {
            if (token != null && initialized) {
                listener.onResult(CODE_PRELOGIN_SUCCESS, "prelogin success", null);
            } else {
                listener.onResult(CODE_PRELOGIN_FAILED, "no number to log in with", null);
            }
        });
    }

    public static void loginAuth(Context context, LoginSettings settings, final VerifyListener listener) {
        final String token = loginToken;
        MAIN.post(() -> {
            if (token != null && initialized) {
                listener.onResult(CODE_LOGIN_SUCCESS, token, "stand-in", null);
            } else {
                listener.onResult(CODE_LOGIN_FAILED, "no account for one-tap login", null, null);
            }
        });
    }

    /** The stand-in shows no login page, so its look is not used. */
    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
    }

    public static void dismissLoginAuthActivity() {
    }
}
