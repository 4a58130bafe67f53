package com.weldalia.basketball.view.recyclerview.loadmore;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import com.weldalia.basketball.view.recyclerview.BaseViewHolder;

/**
 * This can be useful for applications that wish to implement various forms of loading views, Such
 * as pulling down to load more and clicking to load more.
 *
 */

public abstract class BaseLoadMoreView {

    public static final int LOADING_STATUS_DEFAULT = 1;     //默认状态
    public static final int LOADING_STATUS_LOADING = 2;     //加载中
    public static final int LOADING_STATUS_FAIL = 3;        //失败
    public static final int LOADING_STATUS_END = 4;         //加载更多结束

    private int loadMoreStatus = LOADING_STATUS_DEFAULT;    //默认状态
    private String loadEndText;                               //加载到最后展示文字
    /**
     * loading more end, whether to hide the loading more completion view, the default is false
     */
    private boolean loadEndMoreGone = false;

    /**
     * return  The layout resource id of the load more view.
     *
     * @return @LayoutRes
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * @return @IdRes
     */
    @IdRes
    protected abstract int getLoadingViewId();

    /**
     * @return @IdRes
     */
    @IdRes
    protected abstract int getLoadFailViewId();

    /**
     * @return @IdRes
     */
    @IdRes
    protected abstract int getLoadEndViewId();

    public String getLoadEndText() {
        return (loadEndText == null ? "" : loadEndText);
    }

    /**
     * Return the current load more status.
     */
    public int getLoadMoreStatus() {
        return loadMoreStatus;
    }

    /**
     * whether to hide the loading more completion view, the default is false
     */
    @Deprecated
    public boolean isLoadEndMoreGone() {
        return loadEndMoreGone;
    }

    /**
     * whether the loading more completion view is hidden; always true when there is no such view
     */
    public final boolean isLoadEndGone() {
        return getLoadEndViewId() == 0 || loadEndMoreGone;
    }

    /**
     * Set the text shown on the load end view.
     */
    public void setLoadEndText(String loadEndString) {
        this.loadEndText = loadEndString;
    }

    /**
     * Set loading more end, whether to hide the loading more completion view, the default is false
     */
    public final void setLoadEndMoreGone(boolean loadMoreEndGone) {
        this.loadEndMoreGone = loadMoreEndGone;
    }

    /**
     * Setting to load more status.
     */
    public void setLoadMoreStatus(int loadMoreStatus) {
        this.loadMoreStatus = loadMoreStatus;
    }

    /**
     * Convert the view to different layout
     *
     * @param baseViewHolder The BaseViewHolder to be updated
     */
    public void convert(BaseViewHolder baseViewHolder) {
        switch (loadMoreStatus) {
            case LOADING_STATUS_LOADING:
                setLoadingView(baseViewHolder, true);
                setLoadFailView(baseViewHolder, false);
                setLoadEndView(baseViewHolder, false);
                break;
            case LOADING_STATUS_FAIL:
                setLoadingView(baseViewHolder, false);
                setLoadFailView(baseViewHolder, true);
                setLoadEndView(baseViewHolder, false);
                break;
            case LOADING_STATUS_END:
                setLoadingView(baseViewHolder, false);
                setLoadFailView(baseViewHolder, false);
                setLoadEndView(baseViewHolder, true);
                break;
            case LOADING_STATUS_DEFAULT:
                setLoadingView(baseViewHolder, false);
                setLoadFailView(baseViewHolder, false);
                setLoadEndView(baseViewHolder, false);
                break;
        }
    }

    private void setLoadingView(BaseViewHolder holder, boolean visible) {
        holder.setVisible(getLoadingViewId(), visible);
    }

    private void setLoadFailView(BaseViewHolder holder, boolean visible) {
        holder.setVisible(getLoadFailViewId(), visible);

    }

    private void setLoadEndView(BaseViewHolder holder, boolean visible) {
        if (getLoadEndViewId() != 0) {
            holder.setVisible(getLoadEndViewId(), visible);
            holder.setText(getLoadEndViewId(), loadEndText);
        }
    }
}
