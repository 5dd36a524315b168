/*
 * Lists hot pai posts of the week or month as RowListAdapter rows, each showing cover, nickname
 * and content. A tap opens PaiDetailActivity with the post id. Pages are inserted at a clamped
 * position. Footer states 1 to 3 are mapped to the base adapter's codes 1104 to 1106. At most one
 * row is marked selected, at the index held in selection.
 */
package com.pelmevex.app69098.activity.Pai.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.pelmevex.app69098.activity.Pai.PaiDetailActivity;
import com.pelmevex.app69098.base.adapter.RowListAdapter;
import com.pelmevex.app69098.entity.pai.Pai_WeekorMonthHotEntity;

import java.util.List;

/**
 * The week's or month's hot pai posts: cover, author and text; a tap opens the post. Load
 * states 1 more, 2 nothing more, 3 failed.
 */
public class PaiHotAdapter extends RowListAdapter<Pai_WeekorMonthHotEntity.DataEntity> {
    /**
     * -1 means no row is selected; bindRow compares each position with this value.
     */
    private int selection = -1;

    public PaiHotAdapter(Context context, List<Pai_WeekorMonthHotEntity.DataEntity> data, Handler handler) {
        super(context, data, handler);
    }

    public void addAll(List<Pai_WeekorMonthHotEntity.DataEntity> list, int position) {
        if (list != null && list != data) {
            // The position is clamped into 0..size. With 10 rows, 15 appends at 10 and -3 inserts
            // at 0. The adapter's own list is never added to itself.
            data.addAll(Math.max(0, Math.min(position, data.size())), list);
        }
        // Runs even when nothing was added, so a null page still redraws the list.
        notifyDataSetChanged();
    }

    public void addData(List<Pai_WeekorMonthHotEntity.DataEntity> list, int position) {
        addAll(list, position);
    }

    public void setLoadState(int state) {
        setFooterState(state);
    }

    @Override
    public void setFooterState(int state) {
        // Values other than 1, 2 and 3 pass through unchanged, so a raw 1104 stays 1104.
        super.setFooterState(state == 1 ? 1104 : state == 2 ? 1105 : state == 3 ? 1106 : state);
    }

    /** A picture of row position was measured; the row is redrawn. */
    public void updateSize(int position, int height) {
        updateItem(position, height);
    }

    public void updateItem(int position, int height) {
        // Positions outside the current item count are ignored.
        if (position >= 0 && position < getItemCount()) {
            notifyItemChanged(position);
        }
    }

    /** Marks row mode as selected (or not). */
    public void updateItem(int mode, boolean enabled) {
        // Disabling clears whatever row was selected, not only row mode.
        selection = enabled ? mode : -1;
        notifyDataSetChanged();
    }

    @Override
    protected void bindRow(RowHolder holder, final Pai_WeekorMonthHotEntity.DataEntity item, int position) {
        holder.show(item.getCover(), item.getNickname(), item.getContent(), null);
        holder.itemView.setSelected(position == selection);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, PaiDetailActivity.class).putExtra("id", "" + item.getId()));
            }
        });
    }
}
