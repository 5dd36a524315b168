/*
 * Binds a list of GiftDialogEntity to cells built in code, each a 48 dp picture above a small
 * name. The chosen gift is held by GiftDialogManager's singleton, not by the adapter. A tap stores
 * the gift there and redraws every cell, so the selected state follows the stored gift. The
 * adapter keeps the list reference it was given.
 */
package com.pelmevex.app69098.wedgit.dialog.gift;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmevex.app69098.entity.gift.GiftDialogEntity;

import java.util.List;

/**
 * One page of the gift grid: picture and name; a tap makes the gift the one to send.
 */
public class GiftListAdapter extends RecyclerView.Adapter<GiftListAdapter.Holder> {

    private final Context context;
    private final List<GiftDialogEntity> gifts;

    public GiftListAdapter(Context context, List<GiftDialogEntity> gifts) {
        this.context = context;
        this.gifts = gifts;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout item = new LinearLayout(context);
        item.setOrientation(LinearLayout.VERTICAL);
        item.setGravity(Gravity.CENTER_HORIZONTAL);
        // Padding of 8 dp on every side; for example, density 3.0 gives 24 px.
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        item.setPadding(pad, pad, pad, pad);
        SimpleDraweeView cover = new SimpleDraweeView(context);
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        item.addView(cover, new LinearLayout.LayoutParams(size, size));
        TextView name = new TextView(context);
        name.setTextSize(12);
        item.addView(name);
        return new Holder(item, cover, name);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final GiftDialogEntity gift = gifts.get(position);
        // The cover value is turned into a URI, which the Fresco view then loads.
        holder.cover.setImageURI(Uri.parse("" + gift.getCover()));
        holder.name.setText(gift.getName());
        // The comparison is by identity: a cell is marked only when its gift is the very object
        // stored in the manager.
        holder.itemView.setSelected(GiftDialogManager.getInstance().getGift() == gift);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GiftDialogManager.getInstance().setGift(gift);
                // A full refresh is used so the previously selected cell also loses its mark;
                // updating only the tapped row would leave the old one marked.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never asked for a row.
        return gifts == null ? 0 : gifts.size();
    }

    /**
     * The holder keeps the picture and name views so that binding does not search the view tree.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final SimpleDraweeView cover;
        final TextView name;

        Holder(View itemView, SimpleDraweeView cover, TextView name) {
            super(itemView);
            this.cover = cover;
            this.name = name;
        }
    }
}
