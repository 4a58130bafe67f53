package cn.alsafen.liveplus.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * ListView that takes part in nested scrolling, so a collapsing parent scrolls with it.
 */
public class NestedListView extends ListView {

    public NestedListView(Context context) {
        super(context);
        setNestedScrollingEnabled(true);
    }

    public NestedListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(true);
    }

    public NestedListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setNestedScrollingEnabled(true);
    }
}
