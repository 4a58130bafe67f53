/*
 * Picks a TouchDetector implementation by comparing the running platform's SDK level against
 * Eclair and Froyo. It then attaches the given gesture listener before handing the detector back.
 */
package cn.alsafen.liveplus.view.previewpic;

import android.content.Context;
import android.os.Build;

/**
 * 类似工厂模式
 *
 */
public final class IndicatorFactory {

    public static TouchDetector create(Context c, OnGestureListener l){
        TouchDetector detector;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ECLAIR)
            detector = new BasicTouchDetector(c);
        else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.FROYO)
            detector = new MultiTouchDetector(c);
        else
            detector = new ModernTouchDetector(c);

        detector.setOnGestureListener(l);
        return detector;
    }

}
