package com.lib.common.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Title bar of the publish pages: the same bar, whose right button (android:hint in the layout)
 * publishes or cancels.
 */
public class TitleBarPublish extends TitleBar {

    public TitleBarPublish(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
