package cn.alsafen.liveplus.view.webview;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

/**
 * A script to run in a page, such as a reply to one of its calls. It runs only once enabled and
 * while the WebView is alive.
 */
public class JsCallback {
    private final WeakReference<WebView> webViewRef;
    private final String script;
    private final int index;
    private boolean enabled;

    /**
     * index identifies the callback in failure messages.
     */
    public JsCallback(WebView webView, String script, int index) {
        this.webViewRef = new WeakReference<>(webView);
        this.script = script;
        this.index = index;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Runs the script on the WebView's thread.
     */
    public void apply() throws JsCallbackException {
        if (!enabled) {
            throw new JsCallbackException("JsCallback " + index + " is disabled");
        }
        final WebView webView = webViewRef.get();
        if (webView == null) {
            throw new JsCallbackException("JsCallback " + index + ": the WebView is gone");
        }
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.evaluateJavascript(script, null);
            }
        });
    }

    public static class JsCallbackException extends Exception {
        public JsCallbackException(String message) {
            super(message);
        }
    }
}
