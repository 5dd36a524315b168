package com.pelmevex.app69098.activity.Chat.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.pelmevex.app69098.base.adapter.RowListAdapter;
import com.pelmevex.app69098.entity.chat.PickAtEntity;

/**
 * Group members to mention, under their index letters; a tap returns the member as "entity".
 */
public class PickAtUserAdapter extends RowListAdapter<PickAtEntity> {

    public PickAtUserAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected boolean hasFooter() {
        return false;
    }

    @Override
    protected void bindRow(RowHolder holder, final PickAtEntity item, int position) {
        holder.itemView.setOnClickListener(null);
        if (item.getContactsDetailEntity() == null) {
            holder.show(null, item.getLetter(), null, null);
            return;
        }
        holder.show(item.getContactsDetailEntity().getAvatar(), item.getContactsDetailEntity().getNickname(), null, null);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = (Activity) context;
                activity.setResult(Activity.RESULT_OK, new Intent().putExtra("entity", item.getContactsDetailEntity()));
                activity.finish();
            }
        });
    }
}
