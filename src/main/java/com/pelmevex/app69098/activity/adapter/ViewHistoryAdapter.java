package com.pelmevex.app69098.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.pelmevex.app69098.activity.Forum.PostActivity;
import com.pelmevex.app69098.activity.Pai.PaiDetailActivity;
import com.pelmevex.app69098.base.adapter.RowListAdapter;
import com.wangjing.dbhelper.DaoManager;
import com.wangjing.dbhelper.model.ViewHistoryItemEntity;

/**
 * The posts the user has looked at (stored locally); a tap opens the post, a swipe or "clear"
 * deletes the records.
 */
public class ViewHistoryAdapter extends RowListAdapter<ViewHistoryItemEntity> {

    public ViewHistoryAdapter(Context context) {
        super(context);
    }

    @Override
    protected boolean hasFooter() {
        return false;
    }

    public void removeItem(int position) {
        if (position >= 0 && position < data.size()) {
            DaoManager.getViewHistoryDao().delete(data.remove(position));
            notifyItemRemoved(position);
        }
    }

    public void clearAll() {
        for (ViewHistoryItemEntity item : data) {
            DaoManager.getViewHistoryDao().delete(item);
        }
        clear();
    }

    @Override
    protected void bindRow(RowHolder holder, final ViewHistoryItemEntity item, int position) {
        // type 1 is a thread (kept by the thread screen with its replies), else a pai post
        final boolean thread = item.getType() == 1;
        holder.show(null, item.getContent(), thread ? "回复 " + item.getNum_replay() : "赞 " + item.getNum_like(), null);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (thread) {
                    context.startActivity(new Intent(context, PostActivity.class).putExtra("tid", "" + item.getSide_id()));
                } else {
                    context.startActivity(new Intent(context, PaiDetailActivity.class).putExtra("id", "" + item.getSide_id()));
                }
            }
        });
    }
}
