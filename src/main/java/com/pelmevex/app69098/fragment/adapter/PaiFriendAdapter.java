/*
 * Keeps the ads as the first adCount entries of the shared data list, with the people after them.
 * setItems replaces only the ad prefix, and clear removes only the people. Rows the parent reports
 * as type 0 within the ad prefix get type 3. bindRow tells the two kinds apart by class: an ad
 * shows its image and opens its url, while a person row shows avatar, name and sign, its note
 * posts message 0 with the user id to the handler, and a tap opens PersonHomeActivity.
 */
package com.pelmevex.app69098.fragment.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.pelmevex.app69098.activity.My.PersonHomeActivity;
import com.pelmevex.app69098.base.adapter.RowListAdapter;
import com.pelmevex.app69098.entity.pai.PaiFriendRecommendAdEntity;
import com.pelmevex.app69098.entity.pai.PaiFriendRecommendEntity;
import com.pelmevex.app69098.util.DensityUtil;

import java.util.List;

/**
 * Recommended friends: the ad banners first (view type 3), then the people; a person opens
 * their home page (its note greets them), an ad its link.
 */
public class PaiFriendAdapter extends RowListAdapter<Object> {
    private static final int TYPE_AD = 3;
    /**
     * Counts the leading entries of data that are ads; setItems and clear both depend on this
     * count matching the list.
     */
    private int adCount;

    public PaiFriendAdapter(Context context, Handler handler) {
        super(context, handler);
    }

    public void setItems(List<PaiFriendRecommendAdEntity.DataBean> ads) {
        // Removes the old ads from the front one at a time. For example, with 2 old ads and 3 new
        // ones, two removals run and then the 3 new ads go in at 0, ahead of the people.
        for (int i = 0; i < adCount; i++) {
            data.remove(0);
        }
        adCount = ads == null ? 0 : ads.size();
        if (ads != null) {
            data.addAll(0, ads);
        }
        notifyDataSetChanged();
    }

    @Override
    public void clear() {
        // Trims from the end down to adCount, so the banners stay: with 2 ads and 5 people, 5
        // removals leave 2 entries.
        while (data.size() > adCount) {
            data.remove(data.size() - 1);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        int type = super.getItemViewType(position);
        // Only plain rows are retyped; footer and other parent types keep their code even at a low
        // position.
        return type == 0 && position < adCount ? TYPE_AD : type;
    }

    @Override
    protected void bindRow(RowHolder holder, Object item, int position) {
        if (item instanceof PaiFriendRecommendAdEntity.DataBean) {
            final PaiFriendRecommendAdEntity.DataBean ad = (PaiFriendRecommendAdEntity.DataBean) item;
            holder.show(ad.getImg(), null, null, null);
            // Holders are reused between ads and people, so this clears the note listener a person
            // row may have left.
            holder.note.setOnClickListener(null);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DensityUtil.openDirect(context, ad.getUrl(), 0);
                }
            });
            return;
        }
        // Any entry that is not an ad is cast to a person; an entry of another type would throw
        // ClassCastException here.
        final PaiFriendRecommendEntity.PaiFriendRecommendData person = (PaiFriendRecommendEntity.PaiFriendRecommendData) item;
        holder.show(person.getAvatar(), person.getNickname(), person.getSign(), "打招呼");
        holder.note.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // the fragment's handler greets arg1 (message 0)
                handler.sendMessage(handler.obtainMessage(0, person.getUser_id(), 0));
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes uid to PersonHomeActivity as a string.
                context.startActivity(new Intent(context, PersonHomeActivity.class).putExtra("uid", "" + person.getUser_id()));
            }
        });
    }
}
