/*
 * Maps the load-more base class onto one concrete layout and its three child view ids, so the base
 * class's convert toggles exactly these views for each status.
 */
package com.weldalia.basketball.view.recyclerview.loadmore;

import androidx.annotation.IdRes;

import cn.alsafen.liveplus.R;

/**
 * Default load more view built from the brvah_quick_view_load_more layout.
 */
public final class QuickLoadMoreView extends BaseLoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.brvah_quick_view_load_more;
    }

    @IdRes
    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @IdRes
    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @IdRes
    @Override
    protected int getLoadEndViewId() {
        // A nonzero id makes the end view take part in convert and receive the end text.
        return R.id.load_more_load_end_view;
    }
}
