package cn.alsafen.liveplus.view.previewpic;

import android.content.Context;

/**
 * Detector for API 8 and later: multi-pointer tracking as MultiTouchDetector does it.
 */
public class ModernTouchDetector extends MultiTouchDetector {

    public ModernTouchDetector(Context context) {
        super(context);
    }
}
