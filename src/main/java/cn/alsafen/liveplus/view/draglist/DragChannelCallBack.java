/*
 * Decides for each view holder whether ItemTouchHelper may drag it, and passes each accepted move
 * to the adapter; swiping is never offered.
 */
package cn.alsafen.liveplus.view.draglist;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import cn.alsafen.liveplus.adapter.ChannelAdapter;

/**
 * Drag to reorder "my channels" (positions 1 to getMyChannelCount, after the header at 0), while
 * dragEnabled is set. A long press starts the drag; the adapter moves the channel.
 */
public class DragChannelCallBack extends ItemTouchHelper.Callback {
    private final ChannelAdapter adapter;
    public boolean dragEnabled;

    public DragChannelCallBack(ChannelAdapter adapter, boolean dragEnabled) {
        this.adapter = adapter;
        this.dragEnabled = dragEnabled;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Any holder while dragEnabled is false, or one outside my channels, gets no movement
        // flags, so ItemTouchHelper never starts a drag on it.
        if (!dragEnabled || !adapter.isMyChannel(viewHolder.getAdapterPosition())) {
            return 0;
        }
        // All four drag directions are allowed because the channels sit in a grid; the swipe flags
        // are 0.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT
                | ItemTouchHelper.RIGHT, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int to = target.getAdapterPosition();
        // A target outside my channels is refused, so the header and the other channels keep their
        // places and the dragged item waits for an accepted target.
        if (!adapter.isMyChannel(to)) {
            return false;
        }
        adapter.onItemMove(viewHolder.getAdapterPosition(), to);
        return true;
    }

    /**
     * Left empty since no swipe direction is ever enabled.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
