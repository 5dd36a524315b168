/*
 * Shows one card row in a virtual-layout list: an optional header above a horizontally scrolling
 * list of the card's items. Each view holder creates its own InfoFlowCardAdapter and attaches it
 * to the nested RecyclerView along with the RecycledViewPool passed in. Nested lists given the
 * same pool can reuse each other's item views. On bind, the header shows only when the card's
 * show_title is 1, and its arrow and click handler appear only when the card has a non-empty
 * direct target. The nested adapter receives the card's items on every bind, whether or not the
 * header is visible.
 */
package com.pelmevex.app69098.activity.infoflow;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.adapter2.BaseLayoutAdapter;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowCardEntity;
import com.pelmevex.app69098.util.DensityUtil;

/**
 * 组图：滑动
 */
public class PictureSlipAdapter extends BaseLayoutAdapter {
    private Context context;
    private LayoutHelper layoutHelper;
    private InfoFlowCardEntity card;
    /**
     * Supplied by the caller and set on the nested list of every holder this adapter creates.
     */
    private RecyclerView.RecycledViewPool pool;
    /**
     * Ends up 1 after the constructor and is never changed, so the adapter shows a single row.
     */
    private int itemCount;
    private LayoutInflater inflater;

    public PictureSlipAdapter(Context context, InfoFlowCardEntity card, RecyclerView.RecycledViewPool pool) {
        itemCount = 0;
        this.context = context;
        layoutHelper = new com.alibaba.android.vlayout.layout.LinearLayoutHelper();
        itemCount = 1;
        this.card = card;
        this.pool = pool;

        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemViewType(int position) {
        return 204;
    }

    public PictureSlipViewHolder createHolder(ViewGroup parent, int viewType) {
        return new PictureSlipViewHolder(inflater.inflate(R.layout.item_picture_slip, parent, false), context, pool);
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    public InfoFlowCardEntity getCard() {
        return card;
    }

    public void bindViewHolder(PictureSlipViewHolder holder, final int position, final int offset) {
        // Any value other than 1 hides the whole header and leaves only the horizontal list.
        if (card.getShow_title() == 1) {
            holder.root.setVisibility(View.VISIBLE);

            holder.title.setText(card.getTitle());

            // Both branches set the arrow and the listener, because a reused holder could
            // otherwise keep the arrow or the handler from an earlier bind.
            if (!TextUtils.isEmpty(card.getDirect())) {
                holder.arrow.setVisibility(View.VISIBLE);

                holder.root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DensityUtil.openDirect(context, card.getDirect(), card.getNeed_login());
                    }
                });
            } else {
                holder.arrow.setVisibility(View.GONE);
                // Removes a listener that an earlier bind may have left.
                holder.root.setOnClickListener(null);
            }
        } else {
            holder.root.setVisibility(View.GONE);
        }

        // Replaces the nested adapter's items on every bind, so a reused holder shows this card's
        // pictures.
        holder.adapter.setItems(card.getItems());
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position, int offset) {
        bindViewHolder((PictureSlipViewHolder) holder, position, offset);
    }

    @Override
    public Object getData() {
        return getCard();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    static class PictureSlipViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout root;
        RecyclerView list;
        TextView title;
        ImageView arrow;
        /**
         * One per holder, made in the constructor; binds only swap its items.
         */
        InfoFlowCardAdapter adapter;

        public PictureSlipViewHolder(View itemView, Context context, RecyclerView.RecycledViewPool pool) {
            super(itemView);
            root = (ConstraintLayout) itemView.findViewById(R.id.top);
            list = (RecyclerView) itemView.findViewById(R.id.recyclerView);
            title = (TextView) itemView.findViewById(R.id.tv_title);
            arrow = (ImageView) itemView.findViewById(R.id.iv_right);

            adapter = new InfoFlowCardAdapter(context);

            // Shares the caller's pool with every other nested list given the same pool.
            list.setRecycledViewPool(pool);
            list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            list.setAdapter(adapter);
        }

        @Override
        protected void finalize() throws Throwable {
            super.finalize();
        }
    }
}
