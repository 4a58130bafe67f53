/*
 * Supplies BaseLoadMoreView with the layout_loading_more layout and the view ids for its loading,
 * load-failed and load-ended states.
 */
package com.weldalia.basketball.view;

import cn.alsafen.liveplus.R;

import com.weldalia.basketball.view.recyclerview.loadmore.BaseLoadMoreView;

public class LoadingMoreFooter extends BaseLoadMoreView {
    @Override
    public int getLayoutId() {
        return R.layout.layout_loading_more;
    }

    @Override
    protected int getLoadingViewId() {
        return  R.id.load_more;
    }

    @Override
    protected int getLoadFailViewId() {
        return  R.id.load_fail;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_end;
    }







}
