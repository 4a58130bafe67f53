package cn.alsafen.liveplus.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * Image in a line of text, such as an emoji. The drawable must have its bounds set; the
 * alignment is one of DynamicDrawableSpan's.
 */
public class IconSpan extends ImageSpan {

    public IconSpan(Context context, Drawable drawable, int verticalAlignment) {
        super(drawable, verticalAlignment);
    }
}
