/*
 * Item decoration for a GridLayoutManager list that spreads a column gap evenly across spans and
 * adds a row gap above every item after the first row. It also adds fixed extra space at adapter
 * position 1 and below the last item.
 */
package com.weldalia.basketball.schedule.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.basic.utils.ScreenUtils2;

public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount, rowSpacing, columnSpacing;

    public GridSpaceItemDecoration(int spanCount, int rowSpacing, int columnSpacing) {
        this.spanCount = spanCount;
        this.rowSpacing = rowSpacing;
        this.columnSpacing = columnSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // 获取Item的位置
        // Position 1 gets a 20dp top inset. If it falls outside the first row, the row-gap rule
        // below overrides it.
        if (position == 1) {
            outRect.top = ScreenUtils2.dip2px(20);
        }
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        int column = params.getSpanIndex(); // 获取Item所在的列索引
        outRect.left = column * columnSpacing / spanCount;
        // An item's right inset plus the next column's left inset always equals columnSpacing.
        // With 3 spans and spacing 30, column 0 gets 0/20, column 1 gets 10/10 and column 2 gets
        // 20/0.
        outRect.right = columnSpacing - (column + params.getSpanSize()) * columnSpacing / spanCount;
        // Uses the flat adapter index, so the first spanCount positions count as the first row.
        if (position >= spanCount) {
            outRect.top = rowSpacing;
        }
        // The last item gets 68dp below it, replacing any other bottom offset.
        if (position == (state.getItemCount() - 1)) {
            outRect.bottom = ScreenUtils2.dip2px(68);
        }
    }
}
