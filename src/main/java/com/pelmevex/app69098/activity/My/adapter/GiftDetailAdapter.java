/*
 * Binds each gift record to the shared row layout of RowListAdapter, which holds the list and
 * hands every item to bindRow.
 */
package com.pelmevex.app69098.activity.My.adapter;

import android.content.Context;
import android.os.Handler;

import com.pelmevex.app69098.base.adapter.RowListAdapter;
import com.pelmevex.app69098.entity.wallet.MyGiftDetailEntity;

/**
 * Gift redemption records (title, date, amount), then the paging footer.
 */
public class GiftDetailAdapter extends RowListAdapter<MyGiftDetailEntity.DataBean> {

    public GiftDetailAdapter(Context context, Handler handler) {
        super(context, handler);
    }

    @Override
    protected void bindRow(RowHolder holder, MyGiftDetailEntity.DataBean item, int position) {
        // No image is passed, so the row shows only the title, with the date and the amount in the
        // two text slots.
        holder.show(null, item.getTitle(), item.getDate(), item.getAmount());
    }
}
