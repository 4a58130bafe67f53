package com.lib.common.view.refresh;

import android.content.Context;
import android.util.AttributeSet;

/**
 * PtrLayout of the search result pages, with the names those pages call.
 */
public class PtrMenuLayout extends PtrLayout {

    public PtrMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void autoRefresh() {
        startRefresh();
    }

    /**
     * Ends the refresh whether or not it succeeded; the page shows the outcome itself.
     */
    public void refreshComplete(boolean success) {
        finishRefresh();
    }
}
