/*
 * Supplies a single-row block for a vlayout page that shows the gifts from giftItem as a
 * horizontal nested list, or a text when there are none. The constructor's context must be an
 * Activity, since it is cast to one and later used to start PopularityListActivity for a result.
 * bindItem hands each bind to bindHeader, which rebuilds the nested list from giftItem every time
 * and shares the given RecycledViewPool with it.
 */
package com.pelmevex.app69098.activity.My.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.My.PopularityListActivity;
import com.pelmevex.app69098.activity.adapter.GiftAdapter2;
import com.pelmevex.app69098.base.adapter2.BaseLayoutAdapter;
import com.pelmevex.app69098.entity.my.CompanyGiftItemEntity;
import com.pelmevex.app69098.entity.my.HeadGiftsItemEntity;
import com.wangjing.dbhelper.manager.UserManager;

import java.util.List;

/**
 * 礼物排行榜头部的适配器
 */

public class CompanyGiftModuleAdapter extends BaseLayoutAdapter {

    private Context context;
    private CompanyGiftItemEntity giftItem;
    private RecyclerView.RecycledViewPool recycledPool;
    private Activity activity;

    public CompanyGiftModuleAdapter(Context context, CompanyGiftItemEntity giftItem, RecyclerView.RecycledViewPool recycledPool) {
        this.context = context;
        this.giftItem = giftItem;
        this.recycledPool = recycledPool;
        // The cast throws ClassCastException here if the context is not an Activity.
        this.activity = (Activity) context;
    }

    @Override
    public com.alibaba.android.vlayout.LayoutHelper onCreateLayoutHelper() {
        // A linear layout helper is enough, as the block holds only one row.
        return new com.alibaba.android.vlayout.layout.LinearLayoutHelper();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHeaderViewHolder(parent, viewType);
    }

    public HeaderViewHolder createHeaderViewHolder(ViewGroup parent, int headerType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_company_gift, parent, false);
        return new HeaderViewHolder(view);
    }

    public void bindHeader(HeaderViewHolder holder, final int position, int globalPosition) {
        // With a null giftItem nothing is bound, and the row keeps whatever its views held.
        if (giftItem != null) {
            // A new layout manager and a new GiftAdapter2 are created on each bind; the shared
            // pool lets nested gift views be reused across these rebuilds.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            GiftAdapter2 adapter = new GiftAdapter2(context);
            holder.rv_gift_list.setRecycledViewPool(recycledPool);
            holder.rv_gift_list.setLayoutManager(linearLayoutManager);
            holder.rv_gift_list.setAdapter(adapter);
            List<HeadGiftsItemEntity> headGiftsItemEntities = giftItem.getGifts();
            // Non-empty gifts show the list. A null or empty list hides it and shows a text that
            // depends on whether giftItem's user id equals the current uid from UserManager.
            if (headGiftsItemEntities != null && headGiftsItemEntities.size() > 0) {
                holder.tv_gift_null.setVisibility(View.GONE);
                holder.rv_gift_list.setVisibility(View.VISIBLE);
                adapter.setGifts(headGiftsItemEntities);
            } else {
                holder.tv_gift_null.setVisibility(View.VISIBLE);
                if (giftItem.getUser_id() == UserManager.getInstance().getUid()) {
                    holder.tv_gift_null.setText(context.getResources().getString(R.string.received_gift_no_data));
                } else {
                    holder.tv_gift_null.setText(context.getResources().getString(R.string.person_gift_null));
                }
                holder.rv_gift_list.setVisibility(View.GONE);
            }
            holder.tv_list.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The user id travels as the "uid" extra, and the result comes back to the
                    // activity under request code 291.
                    Intent intent = new Intent(context, PopularityListActivity.class);
                    intent.putExtra("uid", giftItem.getUser_id());
                    activity.startActivityForResult(intent, 291);
                }
            });
        }
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position, int globalPosition) {
        bindHeader((HeaderViewHolder) holder, position, globalPosition);
    }

    @Override
    public int getItemCount() {
        // The block is always exactly one row.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The constant view type 136 is the only type this adapter returns.
        return 136;
    }

    @Override
    public Object getData() {
        // Hands out the gift item as this block's data object.
        return getGiftItem();
    }

    public CompanyGiftItemEntity getGiftItem() {
        return giftItem;
    }

    /**
     * ButterKnife.bind fills the three views from item_company_gift.
     */
    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_list)
        TextView tv_list;
        @BindView(R.id.rv_gift_list)
        RecyclerView rv_gift_list;
        @BindView(R.id.tv_gift_null)
        TextView tv_gift_null;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
