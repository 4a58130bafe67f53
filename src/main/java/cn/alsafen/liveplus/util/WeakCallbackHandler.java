/*
 * Forwards each message to a Handler.Callback reached through a weak reference, so the handler
 * doesn't keep the callback reachable. Once the reference is cleared, or if no callback was given,
 * messages are dropped.
 */
package cn.alsafen.liveplus.util;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * 防内存泄漏的callback handler
 */
public class WeakCallbackHandler<T extends Handler.Callback> extends Handler {

    protected WeakReference<T> callbackRef = null;

    public WeakCallbackHandler() {
        callbackRef = null;
    }

    public WeakCallbackHandler(WeakReference<T> mCallback) {
        callbackRef = mCallback;
    }

    public WeakCallbackHandler(T mCallback) {
        callbackRef = new WeakReference<>(mCallback);
    }

    public T getCallback() {
        return callbackRef == null ? null : callbackRef.get();
    }

    @Override
    public void handleMessage(Message msg) {
        // The base handleMessage runs first, then the callback; the callback's boolean result is
        // ignored.
        super.handleMessage(msg);
        T callback = getCallback();
        if (callback != null) {
            callback.handleMessage(msg);
        }
    }

}
