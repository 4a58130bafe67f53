package cn.alsafen.liveplus.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Circular image with a border (circleBorderWidth, circleBorderColor, circleborderOverlay); the
 * drawing is AvatarImageView's.
 */
public class CircleImageView extends AvatarImageView {

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
