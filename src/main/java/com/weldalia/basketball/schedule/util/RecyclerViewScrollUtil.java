/*
 * Moves a RecyclerView toward a target adapter position measured from the middle of the visible
 * range. It jumps when the target is far and scrolls by pixels when it is near.
 */
package com.weldalia.basketball.schedule.util;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewScrollUtil {

    public static void scrollToCenterPosition(RecyclerView recyclerView, int position) {
        if (recyclerView.getLayoutManager() == null) {
            return;
        }

        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        // Midpoint of the visible range: first 10 and last 20 give 15, so target 12 gives distance
        // 3.
        int centerPosition = (layoutManager.findFirstVisibleItemPosition() + layoutManager.findLastVisibleItemPosition()) / 2;
        int distance = Math.abs(position - centerPosition);

        // A distance at least the number of attached children jumps directly. Otherwise it scrolls
        // by the top offset of the child at index distance, negated when the target lies above the
        // middle.
        if (distance >= recyclerView.getChildCount()) {
            recyclerView.scrollToPosition(position);
        } else {
            if (position < centerPosition) {
                recyclerView.scrollBy(0, -recyclerView.getChildAt(distance).getTop());
            } else {
                recyclerView.scrollBy(0, recyclerView.getChildAt(distance).getTop());
            }
        }
    }
}
