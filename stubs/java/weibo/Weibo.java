/*
 * Stand-in for the Weibo SDK (Weibo login and sharing), which no registry serves. There is no Weibo
 * service here: login hands back, on the main thread, the uid / access token of the account that a
 * run or test names through setLoginAccount, and refuses without one. Sharing goes through the Weibo
 * app, which is not installed here, so a share is answered as not installed.
 */
package weibo;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

public class Weibo {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static volatile String accountUid;
    private static volatile String accountToken;

    /** Names the Weibo account that login hands back; a null uid makes login refuse. */
    public static void setLoginAccount(String uid, String accessToken) {
        accountUid = uid;
        accountToken = accessToken;
    }

    public static void login(final LoginListener listener) {
        final String uid = accountUid;
        final String token = accountToken;
        MAIN.post(() -> {
            if (uid == null || token == null) {
                listener.onRefused();
            } else {
                listener.onLogin(uid, token);
            }
        });
    }

    /** Returns whether the post was handed to the Weibo app: never, as it is not installed. */
    public static boolean share(String text, Bitmap image) {
        return false;
    }

    public interface LoginListener {
        void onLogin(String uid, String accessToken);

        void onRefused();
    }
}
