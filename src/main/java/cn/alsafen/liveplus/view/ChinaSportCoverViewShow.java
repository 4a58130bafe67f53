package cn.alsafen.liveplus.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Cover card of a recommended China-Sport video; the card is ChinaSportCoverView's.
 */
public class ChinaSportCoverViewShow extends ChinaSportCoverView {

    public ChinaSportCoverViewShow(Context context) {
        super(context);
    }

    public ChinaSportCoverViewShow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
