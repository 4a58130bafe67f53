/*
 * Clickable text span that forwards clicks to a listener, together with the arguments given at
 * construction. It draws its text either in a fixed color or in the paint's link color, with no
 * underline, shadow or selection background.
 */
package com.alriria.live.view.expandabletv;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

public class ExpandableSpan extends ClickableSpan {
    /**
     * 使用链接色值
     */
    private static final int USE_LINK_COLOR = -206;
    public static final int STATE_COLLAPSED = 0;
    public static final int STATE_EXPANDED = 1;

    private OnSpanClickListener listener;
    private int color;
    private Object[] args;

    public ExpandableSpan(int color, OnSpanClickListener onClickListener, Object... args) {
        super();
        this.color = color;
        this.args = args;
        this.listener = onClickListener;
    }


    @Override
    public void onClick(View widget) {
        if (listener != null) {
            // The span passes itself and its stored args; with no listener, a click does nothing.
            listener.onSpanClick(widget, this, args);
        }
    }

    @Override
    public void updateDrawState(@NonNull final TextPaint ds) {
        super.updateDrawState(ds);
        // The sentinel value selects the paint's linkColor; any other value is used as the color
        // as given.
        if (color == USE_LINK_COLOR) {
            ds.setColor(ds.linkColor);
        } else {
            ds.setColor(color);
        }
        // 去掉下划线
        ds.clearShadowLayer();
        ds.setUnderlineText(false);
        // 去掉选中时的背景色
        ds.bgColor = Color.TRANSPARENT;
    }


    /**
     * The type parameter lets a listener receive a subclass of this span without casting.
     */
    public interface OnSpanClickListener<T extends ExpandableSpan> {
        void onSpanClick(View v, T span, Object... args);
    }
}
