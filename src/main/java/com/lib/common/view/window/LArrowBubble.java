/*
 * Background view that hands its drawing to an ArrowStyle, passing the size it was given by
 * layout.
 */
package com.lib.common.view.window;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

public class LArrowBubble extends View {

    private ArrowStyle style;

    private int width = 0;
    private int height = 0;

    public LArrowBubble(Context context) {
        super(context);
        initAttrs(null, 0);
    }

    public LArrowBubble(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs, 0);
    }

    public LArrowBubble(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttrs(attrs, defStyle);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public LArrowBubble(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttrs(attrs, defStyleAttr);
    }

    private void initAttrs(AttributeSet attrs, int defStyle) {

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn before the first size change or while no style is set; fill goes first
        // so the border is drawn over it.
        if (0 != width && 0 != height && null != style) {
            style.drawFill(canvas, width, height);
            style.drawBorder(canvas, width, height);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Cached so onDraw can pass the current size to the style.
        width = w;
        height = h;
    }

    /**
     * Does not invalidate; both helpers call setLayoutParams right after, which requests a new
     * layout.
     */
    public void setStyle(ArrowStyle style) {
        this.style = style;
    }
}
