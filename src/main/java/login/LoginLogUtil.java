package login;

import java.util.ArrayList;
import java.util.List;

/**
 * Passes the result of a share made through a third-party app (WeChat, QQ) on to the registered
 * listeners. Code 1 is a success; 0 (cancelled), 3 (denied) and any other code are failures.
 */
public class LoginLogUtil {

    public interface LoginLogCallback {
        void onStart();

        void onSuccess();

        void onFailure();

        void onFinish();

        /**
         * After a success, with the platform's name.
         */
        void onEvent(String tag);
    }

    private static final List<LoginLogCallback> listeners = new ArrayList<>();

    public static void register(LoginLogCallback listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void unregister(LoginLogCallback listener) {
        listeners.remove(listener);
    }

    public static void log(int code, String platform) {
        // A copy, so a listener may unregister itself while being told.
        for (LoginLogCallback listener : new ArrayList<>(listeners)) {
            if (code == 1) {
                listener.onSuccess();
                listener.onEvent(platform);
            } else {
                listener.onFailure();
            }
            listener.onFinish();
        }
    }
}
