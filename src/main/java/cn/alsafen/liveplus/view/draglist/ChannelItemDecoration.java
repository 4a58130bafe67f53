package cn.alsafen.liveplus.view.draglist;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing of the channel grid: each channel cell gets half of spanSpace on either side and
 * itemSpace below; the full-width section headers get none.
 */
public class ChannelItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanSpace;
    private final int itemSpace;

    public ChannelItemDecoration(int spanSpace, int itemSpace) {
        this.spanSpace = spanSpace;
        this.itemSpace = itemSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager && view.getLayoutParams() instanceof GridLayoutManager.LayoutParams
                && ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanSize()
                == ((GridLayoutManager) manager).getSpanCount()) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        outRect.set(spanSpace / 2, 0, spanSpace / 2, itemSpace);
    }
}
