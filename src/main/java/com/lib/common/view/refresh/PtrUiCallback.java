package com.lib.common.view.refresh;

/**
 * Header of a PtrLayout. The headers implement the show* steps; PtrLayout reports its state
 * changes through the on* methods, which lead to them.
 */
public interface PtrUiCallback {

    void showPullDown();

    void showReleaseToRefresh();

    void showRefreshing();

    void showComplete();

    void resetHeader();

    void onPositionChanged(int status, int height, int offset);

    default void onPrepare() {
        showPullDown();
    }

    default void onReleaseToRefresh() {
        showReleaseToRefresh();
    }

    default void onRefreshBegin() {
        showRefreshing();
    }

    default void onRefreshComplete() {
        showComplete();
    }

    default void onReset() {
        resetHeader();
    }

    default void onPositionChange(int status, int height, int offset) {
        onPositionChanged(status, height, offset);
    }
}
