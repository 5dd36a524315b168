/*
 * Drives long-press drag reordering of RecyclerView items through ItemTouchHelper, with swiping
 * switched off. When the adapter holds fewer than 9 items, the last item is pinned: it gets no
 * movement flags, and onMove refuses moves from it or onto it. Accepted moves go to the
 * ItemTouchAdapter given to the constructor. Drag start (onSelectedChanged) and drag end
 * (clearView) are reported first to that adapter and then to the optional OnDragListener set
 * through setOnDragListener.
 */
package com.pelmevex.app69098.newforum.callback;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class ChooseImageTouchCallback extends ItemTouchHelper.Callback {
    /**
     * Receives every accepted move and every drag start and end; it is called without a null
     * check, so it must be non-null.
     */
    private ItemTouchAdapter itemTouchAdapter;
    /**
     * Optional and may stay null; each call to it is guarded.
     */
    private OnDragListener onDragListener;
    /**
     * 设定背景
     */
    private Drawable background = null;
    /**
     * 背景颜色
     */
    private int bkcolor = Color.WHITE;

    public interface OnDragListener {
        void onStartDrag(int startPosition, RecyclerView.ViewHolder viewHolder);

        void onFinishDrag(int endPosition, RecyclerView.ViewHolder viewHolder);
    }

    public ChooseImageTouchCallback(ItemTouchAdapter itemTouchAdapter) {
        this.itemTouchAdapter = itemTouchAdapter;
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // ItemTouchHelper calls clearView once the drag and its settle animation are over, so this
        // is the item's final adapter position.
        int position = viewHolder.getAdapterPosition();
        itemTouchAdapter.onFinishDrag(position, viewHolder);
        if (onDragListener != null) {
            onDragListener.onFinishDrag(position, viewHolder);
        }
    }

    /**
     * 数量少于9时最后一项不可拖动
     *
     * @return 运动标志
     */
    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // With 5 items, position 4 gets no flags and cannot be picked up; with 9 or more items the
        // count check fails, so the last item drags like any other.
        if (viewHolder.getAdapterPosition() == (recyclerView.getAdapter().getItemCount() - 1) && recyclerView.getAdapter().getItemCount() < 9) {
            return makeMovementFlags(0, 0);
        }
        final int dragFlags;
        // Grid layouts allow dragging in all four directions; other layouts allow vertical
        // dragging only.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager){
            // 通过GridLayoutManager、LinearLayoutManager、StaggeredGridLayoutManager构建不同的拖拽方式
            dragFlags = ItemTouchHelper.ACTION_STATE_DRAG |
                    ItemTouchHelper.ACTION_STATE_IDLE |
                    ItemTouchHelper.LEFT | ItemTouchHelper.UP |
                    ItemTouchHelper.RIGHT | ItemTouchHelper.DOWN;
        }else {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        }
        // 0 表示不支持滑动
        final int swipeFlags = 0;
        // Swipe flags of 0 mean ItemTouchHelper starts no swipe on any item.
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    /**
     * 禁用滑动
     */
    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    /**
     * 长按支持拖放
     */
    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    /**
     * 滑动状态下不绘制
     */
    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {

        // Only states other than swipe reach the default drawing, which translates the item view
        // by dX and dY.
        if (actionState != ItemTouchHelper.ACTION_STATE_SWIPE) {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    /**
     * 拖动
     * 数量少于9时最后一项不参与交换
     */
    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        int fromPosition = viewHolder.getAdapterPosition();//得到拖动ViewHolder的position
        int toPosition = target.getAdapterPosition();//得到目标ViewHolder的position
        // Applies the same pinned-last-item rule as getMovementFlags: with 5 items, a drag from 4
        // or onto 4 returns false, and the item stays in place.
        if (fromPosition == (recyclerView.getAdapter().getItemCount() - 1) && recyclerView.getAdapter().getItemCount() < 9) {
            return false;
        }
        if (toPosition == (recyclerView.getAdapter().getItemCount() - 1) && recyclerView.getAdapter().getItemCount() < 9) {
            return false;
        }
        //两个需要交换位置
        itemTouchAdapter.onMove(fromPosition, toPosition, viewHolder);
        // Returning true tells ItemTouchHelper that the move happened, so the adapter's onMove
        // must already have reordered the data and notified the RecyclerView.
        return true;
    }

    @Override
    public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // Reacts only when a drag begins; when the drag is released the holder passed here is
        // null, and the end of the drag is handled in clearView.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null) {
            int position = viewHolder.getAdapterPosition();
            itemTouchAdapter.onStartDrag(position, viewHolder);
            if (onDragListener != null) {
                onDragListener.onStartDrag(position, viewHolder);
            }
        }
    }

    /**
     * 触发滑动
     *
     * @param viewHolder
     * @param direction
     */
    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // Passes the adapter position to the adapter unchanged.
        int position = viewHolder.getAdapterPosition();
        itemTouchAdapter.onSwiped(position);
    }

    /**
     * 设置拖动监听
     *
     * @param listener
     * @return
     */
    public ChooseImageTouchCallback setOnDragListener(OnDragListener listener) {
        // Returns this, so the call can be chained onto the constructor.
        onDragListener = listener;
        return this;
    }

    /**
     * Implemented by the owner of the data; each position is the adapter position at the time of
     * the event.
     */
    public interface ItemTouchAdapter {
        void onSwiped(int position);

        void onMove(int fromPosition, int toPosition, RecyclerView.ViewHolder viewHolder);

        void onStartDrag(int position, RecyclerView.ViewHolder viewHolder);

        void onFinishDrag(int position, RecyclerView.ViewHolder viewHolder);
    }
}
