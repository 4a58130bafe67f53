/*
 * Image-based on/off toggle. A click flips the state through turnOn or turnOff unless the
 * listener's canSwitch vetoes it. Each of those swaps the background drawable, moves the image to
 * one end through its scale type, then notifies the listener. The on flag starts false, and both
 * methods return early when it already matches, so callbacks fire only on a real change. shutMode
 * picks an alternate set of backgrounds.
 */
package cn.alsafen.liveplus.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import cn.alsafen.liveplus.R;
import com.lib.basic.utils.ScreenUtils2;

public class SwitchView extends ImageView {
    private boolean on;
    private Bitmap onBitmap;
    private Bitmap offBitmap;
    private Bitmap pointBitmap;
    private boolean shutMode;
    private SwitchListener switchListener;
    /**
     * Both callbacks run after the flag and background have changed. canSwitch is checked only on
     * clicks, not by turnOn, turnOff or setOn.
     */
    public static abstract class SwitchListener {
        public abstract void onTurnedOn();
        public abstract void onTurnedOff();

        public boolean canSwitch() {
            return true;
        }
    }

    public SwitchView(Context context) {
        super(context);
        init(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // A 1dp inset on every side, so FIT_START and FIT_END stop the image just inside the
        // background's edges.
        int padding = ScreenUtils2.dip2px(1f);
        setPadding(padding, padding, padding, padding);
        // This runs from the constructors while shutMode still holds its default false, so at
        // construction the else branch is always taken.
        if (shutMode) {
            setBackgroundResource(R.drawable.st_switch_shut);
            setScaleType(ScaleType.FIT_START);
            setImageResource(R.drawable.st_switch_point);
        } else {
            setBackgroundResource(R.drawable.st_switch_bg_off);
        }
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (switchListener != null && !switchListener.canSwitch()) {
                    return;
                }
                if (on) {
                    turnOff();
                } else {
                    turnOn();
                }
            }
        });
    }

    /**
     * Only stores and echoes the flag. The background follows it from the next actual state
     * change.
     */
    public boolean setShutMode(boolean isShutMode) {
        shutMode = isShutMode;
        return isShutMode;
    }

    public boolean isOn() {
        return on;
    }

    public void turnOff() {
        if (on == false) {
            return;
        }
        if (shutMode) {
            setBackgroundResource(R.drawable.st_switch_shut);
        } else {
            setBackgroundResource(R.drawable.st_switch_bg_off);
        }
        setScaleType(ScaleType.FIT_START);
        on = false;
        if (switchListener != null) {
            switchListener.onTurnedOff();
        }
    }

    public void turnOn() {
        if (on) {
            return;
        }
        if (shutMode) {
            setBackgroundResource(R.drawable.st_switch_bg);
        } else {
            setBackgroundResource(R.drawable.st_switch_bg_on);
        }
        setScaleType(ScaleType.FIT_END);
        on = true;
        if (switchListener != null) {
            switchListener.onTurnedOn();
        }
    }

    /**
     * Goes through turnOn or turnOff, so a state that already matches is a no-op and a real change
     * notifies the listener.
     */
    public void setOn(boolean B) {
        if (B) {
            turnOn();
        } else {
            turnOff();
        }
    }

    public void setSwitchListener(SwitchListener l) {
        this.switchListener = l;
    }

}
