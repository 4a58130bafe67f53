/*
 * Gives every row except the adapter's last a bottom offset of gap pixels, so rows are split by a
 * thin strip of the list's background.
 */
package com.weldalia.basketball.schedule.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.basic.utils.ScreenUtils2;

/**
 * Leaves a thin gap below every row but the last.
 */
public class ItemMarginsDecoration extends RecyclerView.ItemDecoration {

    /**
     * One dip converted to pixels once, when the decoration is made.
     */
    private final int gap = ScreenUtils2.dip2px(1);

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // With five items, positions 0 to 3 get the gap and position 4 gets none; without an
        // adapter, no row counts as last.
        boolean last = adapter != null && position == adapter.getItemCount() - 1;
        outRect.set(0, 0, 0, last ? 0 : gap);
    }
}
