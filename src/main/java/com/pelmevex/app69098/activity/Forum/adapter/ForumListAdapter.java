package com.pelmevex.app69098.activity.Forum.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.pelmevex.app69098.activity.Forum.PostActivity;
import com.pelmevex.app69098.base.adapter.RowListAdapter;
import com.pelmevex.app69098.entity.forum.ForumListActivityEntity;

import java.util.List;

/**
 * A board's threads, pinned ones first; a tap opens the thread. Load states: 1 more to load,
 * 2 nothing more, 3 failed (a tap posts 1103 for a retry).
 */
public class ForumListAdapter extends RowListAdapter<Object> {
    private int toppedCount;

    public ForumListAdapter(Activity activity, List<ForumListActivityEntity.DataEntity.ThreadEntity> threads, Handler handler, int style) {
        super(activity, handler);
        if (threads != null) {
            data.addAll(threads);
        }
    }

    public void setTopped(List<ForumListActivityEntity.DataEntity.Topped> topped, String topLimit) {
        for (int i = 0; i < toppedCount; i++) {
            data.remove(0);
        }
        toppedCount = topped == null ? 0 : topped.size();
        if (topped != null) {
            data.addAll(0, topped);
        }
        notifyDataSetChanged();
    }

    public void addThreads(List<ForumListActivityEntity.DataEntity.ThreadEntity> threads) {
        if (threads != null) {
            data.addAll(threads);
        }
        notifyDataSetChanged();
    }

    @Override
    public void clearData() {
        toppedCount = 0;
        super.clearData();
    }

    public void setLoadState(int state) {
        setFooterState(state == 1 ? 1104 : state == 2 ? 1105 : state == 3 ? 1106 : state);
    }

    @Override
    protected void bindRow(RowHolder holder, Object item, int position) {
        final int tid;
        if (item instanceof ForumListActivityEntity.DataEntity.Topped) {
            ForumListActivityEntity.DataEntity.Topped topped = (ForumListActivityEntity.DataEntity.Topped) item;
            tid = topped.getTid();
            holder.show(null, "[置顶] " + topped.getSubject(), null, null);
        } else {
            ForumListActivityEntity.DataEntity.ThreadEntity thread = (ForumListActivityEntity.DataEntity.ThreadEntity) item;
            tid = thread.getTid();
            holder.show(thread.getIcon(), thread.getSubject(), thread.getAuthor() + "  " + thread.getPostdate(),
                    thread.getReplies());
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PostActivity.class);
                intent.putExtra("tid", "" + tid);
                context.startActivity(intent);
            }
        });
    }
}
