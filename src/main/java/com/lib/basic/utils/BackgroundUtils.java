package com.lib.basic.utils;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * Gives list rows and buttons the state-list drawable that shows when they are pressed.
 */
public class BackgroundUtils {

    public static void setPressedBackground(Context context, View view, int drawableRes) {
        if (context == null || view == null) {
            return;
        }
        view.setBackground(ContextCompat.getDrawable(context, drawableRes));
    }
}
