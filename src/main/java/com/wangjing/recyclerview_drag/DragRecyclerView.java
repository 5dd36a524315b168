package com.wangjing.recyclerview_drag;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.AttributeSet;

import java.util.Collections;
import java.util.List;

/**
 * A list whose items are reordered by dragging: {@link #startDrag} picks an item up, moving it
 * swaps it along the adapter's data list ({@link DragAdapter}).
 */
public class DragRecyclerView extends RecyclerView {

    /**
     * An adapter whose items can be moved.
     */
    public interface DragAdapter {
        List<?> getDragData();

        /**
         * Whether the item at position may move or be replaced.
         */
        boolean isDraggable(int position);
    }

    private final ItemTouchHelper touchHelper;

    public DragRecyclerView(Context context) {
        this(context, null);
    }

    public DragRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, ViewHolder viewHolder) {
                int dirs = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                return makeMovementFlags(draggable(viewHolder.getAdapterPosition()) ? dirs : 0, 0);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, ViewHolder from, ViewHolder to) {
                int fromPos = from.getAdapterPosition();
                int toPos = to.getAdapterPosition();
                Adapter<?> adapter = getAdapter();
                if (!(adapter instanceof DragAdapter) || !draggable(toPos)) {
                    return false;
                }
                List<?> data = ((DragAdapter) adapter).getDragData();
                if (fromPos < toPos) {
                    for (int i = fromPos; i < toPos; i++) {
                        Collections.swap(data, i, i + 1);
                    }
                } else {
                    for (int i = fromPos; i > toPos; i--) {
                        Collections.swap(data, i, i - 1);
                    }
                }
                adapter.notifyItemMoved(fromPos, toPos);
                return true;
            }

            @Override
            public void onSwiped(ViewHolder viewHolder, int direction) {
            }

            @Override
            public boolean isLongPressDragEnabled() {
                return false;
            }
        });
        touchHelper.attachToRecyclerView(this);
    }

    private boolean draggable(int position) {
        Adapter<?> adapter = getAdapter();
        return adapter instanceof DragAdapter && position >= 0 && ((DragAdapter) adapter).isDraggable(position);
    }

    /**
     * Picks the item up to be dragged.
     */
    public void startDrag(ViewHolder holder) {
        touchHelper.startDrag(holder);
    }
}
