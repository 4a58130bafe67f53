/*
 * Same as LoadingMoreFooter, but inflates layout_text_loading_more while returning the same
 * load_more, load_fail and load_end view ids for the three footer states.
 */
package com.weldalia.basketball.view;

import cn.alsafen.liveplus.R;

import com.weldalia.basketball.view.recyclerview.loadmore.BaseLoadMoreView;

public class TextLoadingMoreFooter extends BaseLoadMoreView {
    @Override
    public int getLayoutId() {
        return R.layout.layout_text_loading_more;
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
