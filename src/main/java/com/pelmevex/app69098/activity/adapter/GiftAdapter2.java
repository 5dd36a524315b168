/*
 * Displays gift items, each as a text and an image, from a list the adapter owns. setGifts copies
 * the given entries into that list and refreshes the whole view. Binding reads the entry at the
 * given position.
 */
package com.pelmevex.app69098.activity.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.entity.my.HeadGiftsItemEntity;
import com.facebook.drawee.view.SimpleDraweeView;
import com.wangjing.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class GiftAdapter2 extends RecyclerView.Adapter {
    private Context context;
    private List<HeadGiftsItemEntity> gifts;

    public GiftAdapter2(Context context) {
        this.context = context;
        // Starts empty, so getItemCount is zero until setGifts supplies data.
        gifts = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GiftViewHolder(LayoutInflater.from(context).inflate(R.layout.item_gift, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any exception while binding is printed, and the row keeps whatever it showed before.
        try {
            HeadGiftsItemEntity gift = gifts.get(position);
            GiftViewHolder giftHolder = (GiftViewHolder) holder;
            giftHolder.numView.setText(gift.getText());
            // Appending an empty string turns a null pic into the text "null" before loading at
            // 100 by 100.
            ImageLoader.load(giftHolder.giftImage, gift.getPic() + "", 100, 100);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return gifts.size();
    }

    public void setGifts(List<HeadGiftsItemEntity> gifts) {
        // A null list is ignored and the current items stay; an empty list clears them.
        if (null == gifts) {
            return;
        }
        // Because the entries are copied into the owned list, later changes to the caller's list
        // do not reach the adapter without another call.
        this.gifts.clear();
        this.gifts.addAll(gifts);
        notifyDataSetChanged();
    }

    public class GiftViewHolder extends RecyclerView.ViewHolder {
        TextView numView;
        SimpleDraweeView giftImage;

        public GiftViewHolder(View itemView) {
            super(itemView);
            numView = (TextView) itemView.findViewById(R.id.tv_num);
            giftImage = (SimpleDraweeView) itemView.findViewById(R.id.sdv_gift);
        }
    }
}
