/*
 * Draws each data block as a horizontal RecyclerView whose adapter is a HomeHotAdapter over the
 * bodies of all the block's items, joined in order. The position after the last block is the
 * inherited footer, and every other position uses the block type, so these overrides bind the
 * blocks without going through bindRow. addItems inserts a page at a clamped position, and
 * setLoadState turns the owner's state codes into footer codes.
 */
package com.pelmevex.app69098.fragment.adapter;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.pelmevex.app69098.base.adapter.RowListAdapter;
import com.pelmevex.app69098.entity.home.HomeHotEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The hot feed pages: each block lists its threads (HomeHotAdapter) as a horizontal strip. Load
 * states: 1 more, 2 nothing more, 3 failed.
 */
public class HomeHotAdapter2 extends RowListAdapter<HomeHotEntity.DataEntity> {
    private static final int TYPE_BLOCK = 1;

    public HomeHotAdapter2(Context context, List<HomeHotEntity.DataEntity> data, Handler handler) {
        super(context, data, handler);
    }

    public void addItems(List<HomeHotEntity.DataEntity> items, int position) {
        // Skips a null page and skips the backing list itself; the list is redrawn either way.
        if (items != null && items != data) {
            // Clamps the position to 0..size: position 10 over 4 blocks appends at 4, and -1
            // inserts at 0.
            data.addAll(Math.max(0, Math.min(position, data.size())), items);
        }
        notifyDataSetChanged();
    }

    public void setLoadState(int state) {
        // Maps 1 to 1104, 2 to 1105 and 3 to 1106; any other value is passed on unchanged.
        setFooterState(state == 1 ? 1104 : state == 2 ? 1105 : state == 3 ? 1106 : state);
    }

    @Override
    public int getItemViewType(int position) {
        // The position equal to data.size() is the footer slot after the last block.
        return position == data.size() ? TYPE_FOOTER : TYPE_BLOCK;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType != TYPE_BLOCK) {
            return super.onCreateViewHolder(parent, viewType);
        }
        // Each block holder gets its own strip with a horizontal layout manager; when a holder is
        // reused, bind only swaps the strip's adapter.
        RecyclerView strip = new RecyclerView(parent.getContext());
        strip.setLayoutManager(new LinearLayoutManager(parent.getContext(), LinearLayoutManager.HORIZONTAL, false));
        strip.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(strip) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) != TYPE_BLOCK) {
            super.onBindViewHolder(holder, position);
            return;
        }
        // Skips null item lists and null bodies, so a block with none of them shows an empty
        // strip.
        List<HomeHotEntity.DataEntity.ItemsEntity.BodyEntity> bodies = new ArrayList<>();
        List<HomeHotEntity.DataEntity.ItemsEntity> items = data.get(position).getItems();
        if (items != null) {
            for (HomeHotEntity.DataEntity.ItemsEntity item : items) {
                if (item.getBody() != null) {
                    bodies.addAll(item.getBody());
                }
            }
        }
        ((RecyclerView) holder.itemView).setAdapter(new HomeHotAdapter(context, bodies));
    }

    @Override
    protected void bindRow(RowHolder holder, HomeHotEntity.DataEntity item, int position) {
    }
}
