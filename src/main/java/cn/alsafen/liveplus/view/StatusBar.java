/*
 * A placeholder view whose height equals the system status bar height, painted with a configured
 * color. The constructor reads three styleable attributes, then applyBackground sets the height
 * and color, and onMeasure forces that height.
 */
package cn.alsafen.liveplus.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import cn.alsafen.liveplus.R;

import com.lib.basic.utils.DeviceUtils;
import com.lib.basic.utils.RomUtils;

public class StatusBar extends FrameLayout {
    private int backgroundColor = Color.WHITE;
    private int statusBarHeight;
    private boolean adaptColor;
    private int fallbackColor = Color.BLACK;
    private boolean translucent = false;

    public StatusBar(Context context) {
        this(context, null);
    }

    public StatusBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StatusBar);
        // Attributes are read by index: 0 is the background color, 1 is translucent and 2 is
        // adaptColor. Any read error is ignored, and the defaults already in the fields stand.
        try {
            backgroundColor = a.getInt(0,
                    context.getResources().getColor(R.color.l_title_bar_color));
            adaptColor = a.getBoolean(2, true);
            translucent = a.getBoolean(1, false);
        } catch (Exception e) {

        } finally {
            a.recycle();
        }
        applyBackground(context);
    }

    private void applyBackground(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            statusBarHeight = DeviceUtils.getStatusBarHeight(context);
        }
        // Below KitKat the height stays 0, so no color is set and the view measures to zero
        // height.
        if (statusBarHeight > 0) {
            if (!translucent) {
                setBackgroundColor(backgroundColor);
            }
            if (adaptColor) {
                // From Marshmallow on, the configured color is kept. Below it, a ROM with neither
                // light-bar nor dark-icon support gets fallbackColor, which is black, even when
                // translucent.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    return;
                }
                if (!RomUtils.hasLightStatusBarApi() && !RomUtils.hasDarkStatusIconApi()) {
                    setBackgroundColor(fallbackColor);
                }
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Height ignores the spec and the children: it is always the status bar height, or 0 if
        // none was found.
        int height = statusBarHeight;
        setMeasuredDimension(width, height);
    }
}
