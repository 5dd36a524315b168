/*
 * Drag-reorder callback for a RecyclerView whose first item is pinned: position 0 gets no movement
 * flags, and onMove refuses moves from it or onto it. The remaining moves go to
 * ItemTouchAdapter.onMove. Grids drag in every direction, other layouts only vertically, and
 * swiping is off. clearView and onSelectedChanged only call the base class, so drag start and end
 * are not forwarded. The constructor also keeps a ForumItemEntity list alongside the adapter.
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

import com.qianfanyun.base.entity.forum.newforum.ForumItemEntity;

import java.util.List;

public class PostItemTouchCallback extends ItemTouchHelper.Callback {
    /**
     * Receives accepted moves and swipes; it must be non-null, as it is called without a check.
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
    private List<ForumItemEntity> list;

    public interface OnDragListener {
        void onStartDrag(int startPosition, RecyclerView.ViewHolder viewHolder);
        void onFinishDrag(int endPosition, RecyclerView.ViewHolder viewHolder);
    }
    public PostItemTouchCallback(ItemTouchAdapter itemTouchAdapter,List<ForumItemEntity> list) {
        this.itemTouchAdapter = itemTouchAdapter;
        this.list = list;
    }
    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
    }

    /**
     * 第一项不可拖动
     *
     * @return 运动标志
     */
    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Only position 0 is locked; in a list of 4, items 1 to 3 can all be dragged.
        if (viewHolder.getAdapterPosition() == 0) {
            return makeMovementFlags(0, 0);
        }
        final int dragFlags;
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            // 通过GridLayoutManager、LinearLayoutManager、StaggeredGridLayoutManager构建不同的拖拽方式
            dragFlags = ItemTouchHelper.ACTION_STATE_DRAG |
                    ItemTouchHelper.ACTION_STATE_IDLE |
                    ItemTouchHelper.LEFT | ItemTouchHelper.UP |
                    ItemTouchHelper.RIGHT | ItemTouchHelper.DOWN;
        } else {
            // Non-grid layouts reorder vertically.
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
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

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // Unlike the other two callbacks, every action state, swipe included, uses the default
        // drawing.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
    /**
     * 拖动
     * 第一项不参与交换
     */
    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        int fromPosition = viewHolder.getAdapterPosition();//得到拖动ViewHolder的position
        int toPosition = target.getAdapterPosition();//得到目标ViewHolder的position
        // With 4 items, the moves 1→0 and 0→2 return false, while 3→1 reaches the adapter and
        // returns true.
        if (fromPosition == 0) {
            return false;
        } else if (toPosition == 0) {
            return false;
        } else {
            //两个需要交换位置
            itemTouchAdapter.onMove(fromPosition, toPosition, viewHolder);
            // True tells ItemTouchHelper the move is done, so the adapter's onMove must reorder
            // the data and notify the view.
            return true;
        }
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
        // Subtracts one from the adapter position, so a swipe on row 3 is reported as 2, counting
        // from row 1 as index 0.
        itemTouchAdapter.onSwiped(position -1);
    }

    /**
     * 设置拖动监听
     *
     * @param listener
     * @return
     */
    public PostItemTouchCallback setOnDragListener(OnDragListener listener) {
        onDragListener = listener;
        // Returns this for chaining.
        return this;
    }
    /**
     * Implemented by the owner of the data; onSwiped receives the shifted position described
     * above, while onMove receives raw adapter positions.
     */
    public interface ItemTouchAdapter {
        void onSwiped(int position);

        void onMove(int fromPosition, int toPosition, RecyclerView.ViewHolder viewHolder);

        void onStartDrag(int position, RecyclerView.ViewHolder viewHolder);

        void onFinishDrag(int position, RecyclerView.ViewHolder viewHolder);
    }
}
