/*
 * Shows editable columns as name chips that work in two modes. In browse mode a tap reports the
 * position to a ColumnClickListener. A long-press enters edit mode, where rows can be dragged
 * through the given DragRecyclerView and non-fixed rows show a delete icon. The adapter-wide
 * isEditMode and selectedPosition flags decide how every row is bound, and neither setter
 * refreshes the list. A delete tap is only reported to DeleteListener, while removeItem is what
 * changes the list.
 */
package com.pelmevex.app69098.fragment.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.e.model.BusEvent;
import com.pelmevex.app69098.wedgit.AutoResizeTextView;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.wangjing.dbhelper.model.ColumnEditEntity;
import com.wangjing.recyclerview_drag.DragRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class DragColumnAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<ColumnEditEntity> columns = null;
    private boolean isEditMode = false;
    private DragRecyclerView recyclerView;
    /**
     * Index of the column drawn in the theme color; it starts at 0, so the first row is
     * highlighted until this is set.
     */
    private int selectedPosition;
    private DeleteListener deleteListener;
    private ColumnClickListener clickListener;

    /**
     * A null list is replaced by an empty one so getItemCount works; a non-null list is kept by
     * reference and changed in place by removeItem and addItem.
     */
    public DragColumnAdapter(Context context, List<ColumnEditEntity> columns, DragRecyclerView recyclerView) {
        this.context = context;
        this.columns = new ArrayList<>();
        this.recyclerView = recyclerView;
        if (columns != null) {
            this.columns = columns;
        } else {
            this.columns = new ArrayList<>();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_pw, parent, false);
        return new DragViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        try {
            final DragViewHolder dragHolder = (DragViewHolder) holder;
            final ColumnEditEntity columnEntity = columns.get(position);
            // 固定栏目的样式
            if (columnEntity.getIs_top() == 1) {
                // For fixed columns the cleared background and hidden delete icon set here stay in
                // effect, while the text color is chosen again by the next block.
                if (selectedPosition == position) {
                    dragHolder.nameView.setTextColor(ConfigHelper.getColorMainInt(context));
                } else {
                    dragHolder.nameView.setTextColor(context.getResources().getColor(R.color.color_cccccc));
                }
                dragHolder.nameView.setBackgroundResource(0);
                dragHolder.deleteView.setVisibility(View.GONE);
            }
            // 修改成主题色
            if (selectedPosition == position) {
                dragHolder.nameView.setTextColor(ConfigHelper.getColorMainInt(context));
            } else {
                dragHolder.nameView.setTextColor(context.getResources().getColor(R.color.color_666666));
            }
            dragHolder.nameView.setText(columnEntity.getCol_name());
            dragHolder.nameView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Long-press puts the whole adapter into edit mode and rebinds every row so
                    // delete icons and dragging apply, then posts a LONG/FINISH event on the app
                    // bus; returning true consumes the press so no click follows.
                    isEditMode = true;
                    notifyDataSetChanged();
                    MyApplication.getBus().post(new BusEvent("LONG", "FINISH"));
                    return true;
                }
            });
            dragHolder.nameView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap within 1000 ms of the previous tap anywhere in this adapter is
                    // dropped, and taps in edit mode never reach the click listener, which is
                    // called without a null check.
                    if (isDoubleClick())
                        return;
                    if (!isEditMode)
                        clickListener.onItemClick(position);
                }
            });
            // 编辑模式
            if (isEditMode) {
                // Each row bound in edit mode is handed to startDrag, and fixed columns stay
                // greyed out with no delete icon.
                recyclerView.startDrag(holder);
                // 1是固定栏目
                if (columnEntity.getIs_top() == 1) {
                    dragHolder.deleteView.setVisibility(View.GONE);
                    dragHolder.nameView.setTextColor(context.getResources().getColor(R.color.color_cccccc));
                } else {
                    dragHolder.deleteView.setVisibility(View.VISIBLE);
                }

                dragHolder.deleteView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the holder's layout position at tap time rather than the bound
                        // position, so the index matches the row's current place after drags.
                        if (deleteListener != null)
                            deleteListener.onDelete(holder.getLayoutPosition());
                    }
                });
                dragHolder.nameView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            if (isEditMode()) {
                                recyclerView.startDrag(dragHolder);
                            }
                        }
                        // Returning false lets the text view still handle clicks and long clicks
                        // after a drag is started on touch-down.
                        return false;
                    }
                });
            } else {
                // 非编辑模式
                dragHolder.deleteView.setVisibility(View.GONE);
                // Outside edit mode fixed columns use the normal grey instead of the lighter one,
                // and are still themed when selected.
                if (columnEntity.getIs_top() == 1) {
                    if (selectedPosition == position) {
                        dragHolder.nameView.setTextColor(ConfigHelper.getColorMainInt(context));
                    } else {
                        dragHolder.nameView.setTextColor(context.getResources().getColor(R.color.color_666666));
                    }
                    dragHolder.deleteView.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    long lastClickTime = 0;

    /**
     * Returns true when at most 1000 ms have passed since the previous call and records the
     * current time on every call; with lastClickTime starting at 0, calls at 5000, 5800 and 7000
     * ms return false, true, false.
     */
    public boolean isDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        lastClickTime = time;
        if (timeD <= 1000) {
            return true;
        } else {
            return false;
        }
    }


    public void removeItem(int position) {
        columns.remove(position);
        notifyItemRemoved(position);
        // Rebinding every remaining row refreshes the positions captured by the click listeners,
        // which would otherwise still hold the old indices.
        notifyItemRangeChanged(0, columns.size());
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getItemCount() {
        return columns.size();
    }

    public void addItem(ColumnEditEntity columnEditEntity) {
        if (columns == null) {
            columns = new ArrayList<ColumnEditEntity>();
        }
        columns.add(columnEditEntity);
        // The new item goes last, so on a list of five it is inserted at index 5.
        notifyItemInserted(columns.size() - 1);
    }

    public boolean isEditMode() {
        return isEditMode;
    }

    public void setEditMode(boolean editMode) {
        isEditMode = editMode;
    }

    static class DragViewHolder extends RecyclerView.ViewHolder {
        private AutoResizeTextView nameView;
        private ImageView deleteView;

        public DragViewHolder(View itemView) {
            super(itemView);
            nameView = (AutoResizeTextView) itemView.findViewById(R.id.tv_name);
            deleteView = (ImageView) itemView.findViewById(R.id.iv_delete);
        }
    }

    public interface DeleteListener {
        void onDelete(int pos);
    }

    public void setDeleteListener(DeleteListener listener) {
        this.deleteListener = listener;
    }

    public void setClickListener(ColumnClickListener listener) {
        this.clickListener = listener;
    }

    public interface ColumnClickListener {
        void onItemClick(int pos);
    }
}
