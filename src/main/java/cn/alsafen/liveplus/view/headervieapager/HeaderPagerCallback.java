package cn.alsafen.liveplus.view.headervieapager;

import android.view.View;

/**
 * Callbacks between a HeaderViewPager and its pages.
 */
public interface HeaderPagerCallback {

    /**
     * A page of a HeaderViewPager. getScrollableView is the list whose top lets the header come
     * back; without one the pager looks through the page's whole view.
     */
    interface HeaderPagerListener {
        default View getScrollableView() {
            return null;
        }
    }
}
