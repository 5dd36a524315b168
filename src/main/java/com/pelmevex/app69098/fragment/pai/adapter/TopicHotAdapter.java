/*
 * Rows of a topic's posts built on RowListAdapter: icon, name and count text, with a tap opening
 * PaiDetailActivity and the post id sent as a string extra. It also turns the callers' short
 * footer codes into the ones RowListAdapter takes, and lets pages be inserted at a position.
 */
package com.pelmevex.app69098.fragment.pai.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.pelmevex.app69098.activity.Pai.PaiDetailActivity;
import com.pelmevex.app69098.base.adapter.RowListAdapter;
import com.pelmevex.app69098.entity.pai.Pai_Tag_HotFragmentEntity;

import java.util.List;

/**
 * A topic's most liked posts: picture, text and like count; a tap opens the post. Footer states 1 more,
 * 2 nothing more, 3 failed.
 */
public class TopicHotAdapter extends RowListAdapter<Pai_Tag_HotFragmentEntity.DataEntity> {

    public TopicHotAdapter(Activity activity, List<Pai_Tag_HotFragmentEntity.DataEntity> data, Handler handler) {
        super(activity, data, handler);
    }

    /**
     * Inserts rather than appends: the position is clamped to 0..size, e.g. 50 into 12 rows
     * inserts at 12 and -3 inserts at 0; a null list or the adapter's own list is skipped, yet the
     * view refreshes either way.
     */
    public void addData(List<Pai_Tag_HotFragmentEntity.DataEntity> list, int position) {
        if (list != null && list != data) {
            data.addAll(Math.max(0, Math.min(position, data.size())), list);
        }
        notifyDataSetChanged();
    }

    @Override
    public void setFooterState(int state) {
        // 1, 2 and 3 become 1104, 1105 and 1106; any other value passes through unchanged, so
        // callers may send those codes directly.
        super.setFooterState(state == 1 ? 1104 : state == 2 ? 1105 : state == 3 ? 1106 : state);
    }

    @Override
    protected void bindRow(RowHolder holder, final Pai_Tag_HotFragmentEntity.DataEntity item, int position) {
        holder.show(item.getIcon(), item.getName(), item.getNum_str(), null);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, PaiDetailActivity.class).putExtra("id", "" + item.getId()));
            }
        });
    }
}
