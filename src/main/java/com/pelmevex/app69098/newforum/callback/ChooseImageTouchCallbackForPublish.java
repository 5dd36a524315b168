/*
 * Drag-reorder callback for a RecyclerView in which the last item is always pinned, whatever the
 * item count. The last position gets no movement flags, and onMove refuses moves from it or onto
 * it; other moves go to ItemTouchAdapter.onMove. Grid layouts drag in every direction, other
 * layouts only left and right, and swiping is off. clearView and onSelectedChanged only call the
 * base class, so drag start and end are not reported to the adapter or to a listener set through
 * setOnDragListener.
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

public class ChooseImageTouchCallbackForPublish extends ItemTouchHelper.Callback {
    /**
     * Receives accepted moves; it is called without a null check, so it must be non-null.
     */
    private ItemTouchAdapter itemTouchAdapter;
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

    public ChooseImageTouchCallbackForPublish(ItemTouchAdapter itemTouchAdapter) {
        this.itemTouchAdapter = itemTouchAdapter;
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
    }

    /**
     * 最后一项不可拖动
     *
     * @return 运动标志
     */
    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // With 3 items, position 2 can never be picked up; with a single item, that item is also
        // the last one and cannot move.
        if(viewHolder.getAdapterPosition() == (recyclerView.getAdapter().getItemCount() -1) ){
            return makeMovementFlags(0, 0);
        }
        final int dragFlags;
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager){
            // 通过GridLayoutManager、LinearLayoutManager、StaggeredGridLayoutManager构建不同的拖拽方式
            dragFlags = ItemTouchHelper.ACTION_STATE_DRAG |
                    ItemTouchHelper.ACTION_STATE_IDLE |
                    ItemTouchHelper.LEFT | ItemTouchHelper.UP |
                    ItemTouchHelper.RIGHT | ItemTouchHelper.DOWN;
        }else {
            // Non-grid layouts drag only left and right, unlike the vertical dragging of
            // ChooseImageTouchCallback.
            dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        }
        // 0 表示不支持滑动
        final int swipeFlags = 0;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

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

        // Frames in the swipe state are not drawn; drag frames use the default translation by dX
        // and dY.
        if (actionState != ItemTouchHelper.ACTION_STATE_SWIPE) {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    /**
     * 拖动
     * 最后一项不参与交换
     */
    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        int fromPosition = viewHolder.getAdapterPosition();//得到拖动ViewHolder的position
        int toPosition = target.getAdapterPosition();//得到目标ViewHolder的position
        // With 3 items, the moves 2→0 and 0→2 both return false, while 0→1 is forwarded and
        // returns true.
        if (fromPosition == (recyclerView.getAdapter().getItemCount() -1)) {
            return false;
        }else if (toPosition == (recyclerView.getAdapter().getItemCount() -1)) {
            return false;
        }

        //两个需要交换位置
        itemTouchAdapter.onMove(fromPosition, toPosition, viewHolder);
        // True tells ItemTouchHelper the move is done, so the adapter must have reordered its data
        // and notified the view in onMove.
        return true;
    }

    @Override
    public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
    }

    /**
     * 触发滑动
     *
     * @param viewHolder
     * @param direction
     */
    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getAdapterPosition();
        // The adapter position is passed through unchanged.
        itemTouchAdapter.onSwiped(position);
    }

    /**
     * 设置拖动监听
     *
     * @param listener
     * @return
     */
    public ChooseImageTouchCallbackForPublish setOnDragListener(OnDragListener listener) {
        onDragListener = listener;
        // Returns this for chaining.
        return this;
    }

    public interface ItemTouchAdapter {
        void onSwiped(int position);

        void onMove(int fromPosition, int toPosition, RecyclerView.ViewHolder viewHolder);

        void onStartDrag(int position, RecyclerView.ViewHolder viewHolder);

        void onFinishDrag(int position, RecyclerView.ViewHolder viewHolder);
    }
}
