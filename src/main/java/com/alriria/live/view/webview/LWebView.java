package com.alriria.live.view.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The app's WebView, as laid out in the web page fragment.
 */
public class LWebView extends WebView {

    public LWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
