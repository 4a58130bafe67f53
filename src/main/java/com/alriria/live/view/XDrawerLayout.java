/*
 * Adds addOnDrawerListener, which takes the OnDrawerListener subtype and hands it to
 * DrawerLayout's addDrawerListener.
 */
package com.alriria.live.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * DrawerLayout with the listener name its pages use.
 */
public class XDrawerLayout extends DrawerLayout {

    public XDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addOnDrawerListener(OnDrawerListener listener) {
        addDrawerListener(listener);
    }

    /**
     * Declares nothing of its own, so any DrawerListener implementation fits it.
     */
    public interface OnDrawerListener extends DrawerListener {
    }
}
