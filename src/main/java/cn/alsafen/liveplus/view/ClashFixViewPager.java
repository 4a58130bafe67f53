/*
 * A ViewPager whose touch dispatch, interception and handling each catch any exception from the
 * base implementation, log its message and carry on.
 */
package cn.alsafen.liveplus.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import cn.alsafen.liveplus.util.Logger;

public class ClashFixViewPager extends ViewPager {
    public ClashFixViewPager(@NonNull Context context) {
        this(context, null);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            return super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            Logger.logError(e.getMessage());
        }
        // After a caught exception the event is reported as not handled, leaving it to the parent.
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);

        } catch (Exception e) {
            Logger.logError(e.getMessage());
        }
        // Returning false here means the pager does not take the gesture from its children.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (Exception e) {
            Logger.logError(e.getMessage());
        }
        return false;
    }

    public ClashFixViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

}
