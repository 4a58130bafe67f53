/*
 * An image view that turns its arrow half a turn about its centre over 300 ms and holds the final
 * angle once the animation ends.
 */
package cn.alsafen.liveplus.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.RotateAnimation;

import androidx.appcompat.widget.AppCompatImageView;

public class RotateArrowView extends AppCompatImageView {


    public RotateArrowView(Context context) {
        this(context, null);
    }

    public RotateArrowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RotateArrowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 旋转箭头
     *
     * @param expand true=展开,false=收起
     */
    public void rotateArrow(boolean expand) {
        // The pivot comes from the current size, so call this after layout; before layout the
        // pivot is the top-left corner.
        float px = getWidth() / 2.0f;
        float py = getHeight() / 2.0f;
        float start = 0f;
        float end = 180f;

        // Collapse turns 0 to 180; expand turns 180 to 360, which looks the same as the starting
        // 0.
        if (expand) {
            start = 180f;
            end = 360f;
        }

        RotateAnimation rotateAnimation = new RotateAnimation(start, end, px, py);
        rotateAnimation.setDuration(300);
        // 保持旋转后的状态
        rotateAnimation.setFillAfter(true);
        startAnimation(rotateAnimation);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops the held rotation when the view leaves the window.
        clearAnimation();
    }
}
