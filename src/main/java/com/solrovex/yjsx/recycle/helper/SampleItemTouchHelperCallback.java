/*
 * Tracks one drag from pickup to release. onSelectedChanged records the start position. Each
 * onMove forwards the step to the adapter and records the latest target. clearView reports the
 * whole move once through onItemDrop and then resets both positions to -1. Long-press dragging can
 * be switched on or off at runtime, and swiping stays disabled.
 */
package com.solrovex.yjsx.recycle.helper;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

/**
 * 长按拖动排序（不支持滑动删除），移动与放下交给 ItemTouchHelperAdapter
 */
public class SampleItemTouchHelperCallback extends ItemTouchHelper.Callback {

    private final ItemTouchHelperAdapter mAdapter;
    private boolean dragEnabled = true;
    /**
     * -1 means no drag is in progress, which is the state clearView checks.
     */
    private int fromPosition = -1;
    private int toPosition = -1;

    public SampleItemTouchHelperCallback(ItemTouchHelperAdapter adapter) {
        this.mAdapter = adapter;
    }

    public void setDragEnabled(boolean dragEnabled) {
        this.dragEnabled = dragEnabled;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return dragEnabled;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        // Grids also allow sideways drags, while linear lists move only up and down.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            dragFlags |= ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        }
        // Swipe flags are 0, which matches isItemViewSwipeEnabled returning false.
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // The target is recorded before the adapter is asked, so it holds the last target even
        // when onItemMove returns false.
        toPosition = target.getAdapterPosition();
        return mAdapter.onItemMove(source.getAdapterPosition(), toPosition);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // When a gesture ends, the view holder passed here is null, so only the start of a drag
        // sets the positions.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null) {
            fromPosition = viewHolder.getAdapterPosition();
            toPosition = fromPosition;
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // The drop is reported only if a drag start was recorded. Dragging from 2 past 3 to 4
        // gives onItemDrop(2, 4).
        if (fromPosition != -1) {
            mAdapter.onItemDrop(fromPosition, toPosition);
        }
        fromPosition = -1;
        toPosition = -1;
    }
}
