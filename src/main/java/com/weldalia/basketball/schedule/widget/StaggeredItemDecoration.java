/*
 * Adds horizontal gaps between the columns of a staggered-grid list: items in the first span get
 * no offset, and items in every other span get a left offset of rowSpacing. No vertical offsets
 * are applied.
 */
package com.weldalia.basketball.schedule.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class StaggeredItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int rowSpacing;
    private final int columnSpacing;
    public StaggeredItemDecoration(int spanCount, int rowSpacing, int columnSpacing) {
        this.spanCount = spanCount;
        this.rowSpacing = rowSpacing;
        this.columnSpacing = columnSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        parent.getChildAdapterPosition(view);
        // The cast requires the RecyclerView to use a StaggeredGridLayoutManager.
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();

        // With spanCount 2, span 0 gets a left offset of 0 and span 1 gets a left offset of
        // rowSpacing.
        if (layoutParams.getSpanIndex() % spanCount == 0) {
            // 第一列
            outRect.left = 0;
            outRect.right = 0;
        } else {
            // 其他列
            outRect.left = rowSpacing;
            outRect.right = 0;
        }
    }
}
