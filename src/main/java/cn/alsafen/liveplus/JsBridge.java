/*
 * Passes each string page script gives nativeAction to the supplied Handler as a MSG_NATIVE_ACTION
 * message, so handling runs on that Handler's thread.
 */
package cn.alsafen.liveplus;

import android.os.Handler;

/**
 * WebView 与 JS 交互的桥接类。
 */
public class JsBridge {

    public static final int MSG_NATIVE_ACTION = 0x65;

    private Handler handler;

    public JsBridge(Handler eventHandler) {
        handler = eventHandler;
    }

    /**
     * 把 JS 传来的消息转发给 Handler
     */
    @android.webkit.JavascriptInterface
    public void nativeAction(String msg) {
        handler.sendMessage(handler.obtainMessage(MSG_NATIVE_ACTION, msg));
    }
}
