package com.pelmevex.app69098.activity.infoflow.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowUserSettingEntity;
import com.pelmevex.app69098.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The user entrances of the "my" page (icon and title); a tap opens the entrance.
 */
public class UserEntranceItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<InfoFlowUserSettingEntity.ItemsBean> items = new ArrayList<>();

    public UserEntranceItemAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<InfoFlowUserSettingEntity.ItemsBean> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(IconEntranceItemAdapter.EntranceCell.create(parent.getContext(), false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final InfoFlowUserSettingEntity.ItemsBean item = items.get(position);
        IconEntranceItemAdapter.EntranceCell.bind(holder.itemView, item.getIcon(), item.getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DensityUtil.openDirect(context, item.getDirect(), 0);
            }
        });
    }
}
