package com.pelmevex.app69098.activity.Pai.adapter;

import android.content.Context;
import android.os.Handler;

import com.pelmevex.app69098.base.adapter.RowListAdapter;
import com.pelmevex.app69098.entity.pai.PaiMyTopicActivity_AdapterEntity;

import java.util.List;

/**
 * My topics: the ones I created, then the ones I follow, then the paging footer (1 more, 2
 * nothing more, 3 failed).
 */
public class PaiMyTopicAdapter extends RowListAdapter<Object> {

    @SuppressWarnings("unchecked")
    public PaiMyTopicAdapter(Context context, List<PaiMyTopicActivity_AdapterEntity> data, Handler handler) {
        super(context, (List<Object>) (List<?>) data, handler);
    }

    @SuppressWarnings("unchecked")
    public void addData(List created, List followed, int position) {
        int at = Math.max(0, Math.min(position, data.size()));
        if (followed != null) {
            data.addAll(at, followed);
        }
        if (created != null) {
            data.addAll(at, created);
        }
        notifyDataSetChanged();
    }

    @Override
    public void setFooterState(int state) {
        super.setFooterState(state == 1 ? 1104 : state == 2 ? 1105 : state == 3 ? 1106 : state);
    }

    /** The topic with this id changed (followed or not); the list is redrawn. */
    public void updateItem(int topicId) {
        notifyDataSetChanged();
    }

    @Override
    protected void bindRow(RowHolder holder, Object item, int position) {
        holder.show(null, String.valueOf(item), null, null);
    }
}
