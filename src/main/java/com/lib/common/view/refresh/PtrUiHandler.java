package com.lib.common.view.refresh;

/**
 * A view that follows a pull-to-refresh gesture, such as the search menu above a list.
 */
public interface PtrUiHandler {

    void onPositionChange(int top, int bottom, int height);

    void onReset();

    void onRefreshPrepare();

    void onRefreshBegin();

    void onRefreshComplete();

    void onRefreshFinish();
}
