/*
 * Text view that shows a PositionBackgroundDrawable as its background only while attached to a
 * window.
 */
package com.weldalia.basketball.schedule.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 自定义TextView背景
 */

public class PositionTextView extends AppCompatTextView {

    /**
     * One drawable per view, reused on every attach.
     */
    private final PositionBackgroundDrawable background = new PositionBackgroundDrawable();

    public PositionTextView(Context context) {
        this(context, null);
    }

    public PositionTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PositionTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Applied on attach, so it replaces any background set from XML or from code before then.
        setBackground(background);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cleared so a detached view no longer holds the drawable.
        setBackground(null);
    }
}
