/*
 * Feeds ItemTouchHelper's drag gestures to an ItemTouchAdapter. getMovementFlags allows dragging
 * but not swiping, and onMove hands each step's from and to positions to the adapter, which has to
 * move its own data and notify. clearView, which ItemTouchHelper calls when the touched item is
 * released, then tells the optional finish listener.
 */
package com.pelmevex.app69098.activity.helper;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

/**
 * Drag-to-reorder for photo grids and strips: a long press drags an item, and the adapter moves
 * it. The listener hears when a drag ends.
 */
public class AlbumTouchCallback extends ItemTouchHelper.Callback {
    private final ItemTouchAdapter itemTouchAdapter;
    private OnFinishDragListener finishDragListener;

    public interface ItemTouchAdapter {
        void onItemMove(RecyclerView.ViewHolder viewHolder, int fromPosition, int toPosition);

        void onItemDismiss(int position);
    }

    public interface OnFinishDragListener {
        void onFinishDrag();
    }

    public AlbumTouchCallback(ItemTouchAdapter itemTouchAdapter) {
        this.itemTouchAdapter = itemTouchAdapter;
    }

    public AlbumTouchCallback setOnFinishDragListener(OnFinishDragListener listener) {
        this.finishDragListener = listener;
        return this;
    }

    /**
     * Alias of setOnFinishDragListener; both return this, so either can be chained after the
     * constructor.
     */
    public AlbumTouchCallback setFinishDragListener(OnFinishDragListener listener) {
        return setOnFinishDragListener(listener);
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Grids allow dragging in all four directions, and any other layout manager, such as a
        // linear list, allows only up and down.
        int dragFlags = recyclerView.getLayoutManager() instanceof GridLayoutManager
                ? ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT
                : ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        // Swipe flags are 0, so swipes never reach onSwiped or the adapter's onItemDismiss.
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Returning true tells ItemTouchHelper that the move took effect. A long drag arrives as
        // several calls, each from the item's current adapter position to that of the item it
        // passes over.
        itemTouchAdapter.onItemMove(viewHolder, viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        itemTouchAdapter.onItemDismiss(viewHolder.getAdapterPosition());
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // The listener is optional, and clearView also runs after a long press with no move, so
        // onFinishDrag does not by itself mean that the order changed.
        if (finishDragListener != null) {
            finishDragListener.onFinishDrag();
        }
    }
}
