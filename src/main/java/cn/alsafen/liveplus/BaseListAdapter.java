package cn.alsafen.liveplus;

import android.app.Activity;
import android.view.View;

import com.weldalia.basketball.adapter.TabPagerAdapter;

/**
 * Base of the home feed lists (recommend, channel, topic, follow feed). The row builders and item
 * sizes come from TabPagerAdapter; subclasses may override initSizes for their own sizes without
 * calling it, so the shared sizes are computed here directly.
 */
public abstract class BaseListAdapter extends TabPagerAdapter {

    public BaseListAdapter(Activity context, View.OnClickListener clickListener) {
        super(context, clickListener);
        super.initSizes();
    }

    /**
     * Recomputes the item sizes for the current screen. Rows built before keep theirs until
     * nextRefreshFlag has marked them stale.
     */
    public void onScreenChanged() {
        super.initSizes();
    }
}
