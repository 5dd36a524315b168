/*
 * Shows each chat's user avatar as a 40 dp square in a list; setEntities copies the given chats
 * into the adapter's own list and rebinds all rows.
 */
package com.pelmevex.app69098.wedgit.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmevex.app69098.entity.chat.ChatRecentlyEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The avatars of the chats a share goes to.
 */
public class ShareChatAdapter extends RecyclerView.Adapter<ShareChatAdapter.Holder> {

    private final Context context;
    /**
     * The adapter owns this list, so later changes to the list passed to setEntities do not show
     * until it is called again.
     */
    private final List<ChatRecentlyEntity> entities = new ArrayList<>();

    public ShareChatAdapter(Context context) {
        this.context = context;
    }

    public void setEntities(List<ChatRecentlyEntity> list) {
        entities.clear();
        // A null list just empties the adapter.
        if (list != null) {
            entities.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        SimpleDraweeView view = new SimpleDraweeView(context);
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        // Width and height are fixed at 40 dp, e.g. 120 px at density 3, whatever the parent's
        // size.
        view.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ((SimpleDraweeView) holder.itemView).setImageURI(Uri.parse("" + entities.get(position).getUserAvatar()));
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
