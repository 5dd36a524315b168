/*
 * Shows gift covers with their counts in a RecyclerView. setGifts replaces the whole list, and
 * there is one row per gift with no header or footer. Binding errors are caught per row, so one
 * bad entry does not stop the others from showing.
 */
package com.pelmevex.app69098.activity.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.entity.gift.GiftDataEntity;
import com.facebook.drawee.view.SimpleDraweeView;
import com.wangjing.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class GiftAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<GiftDataEntity> gifts;

    public GiftAdapter(Context context) {
        this.context = context;
        gifts = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is a single view type, so every row uses item_gift.
        return new GiftViewHolder(LayoutInflater.from(context).inflate(R.layout.item_gift, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any exception while binding a row is printed and swallowed. That row is left with
        // whatever the recycled views last showed.
        try {
            GiftDataEntity giftDataEntity = gifts.get(position);
            GiftViewHolder giftViewHolder = (GiftViewHolder) holder;
            giftViewHolder.numText.setText(giftDataEntity.getNum() + "");
            // The cover is loaded at a 100 by 100 size. Appending "" passes the cover to the
            // loader as a string.
            ImageLoader.loadResize(giftViewHolder.coverView, giftDataEntity.getCover() + "", 100, 100);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setGifts(List<GiftDataEntity> gifts) {
        // A null list is ignored and the current gifts stay. A non-null list, even an empty one,
        // replaces them all.
        if (gifts != null) {
            this.gifts.clear();
            this.gifts.addAll(gifts);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return gifts.size();
    }

    public class GiftViewHolder extends RecyclerView.ViewHolder {
        TextView numText;
        SimpleDraweeView coverView;

        public GiftViewHolder(View itemView) {
            super(itemView);
            numText = (TextView) itemView.findViewById(R.id.tv_num);
            coverView = (SimpleDraweeView) itemView.findViewById(R.id.sdv_gift);
        }
    }
}
