/*
 * Shows a titled list of user-menu entries as one info-flow row. Each holder sets up a vertical
 * CustomRecyclerView with its own UserEntranceItemAdapter once, when it is created. Each bind then
 * only toggles the title bar and hands the entity's items to that inner adapter.
 */
package com.pelmevex.app69098.activity.infoflow;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.infoflow.adapter.UserEntranceItemAdapter;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowUserSettingEntity;
import com.pelmevex.app69098.wedgit.CustomRecyclerView;

public class UserEntranceAdapter extends DelegateAdapter.Adapter<UserEntranceAdapter.UserEntranceViewHolder> {

    private Context context;

    private InfoFlowUserSettingEntity entity;

    /**
     * Set on the inner RecyclerView of every holder, so entry views can be reused between them.
     */
    private RecyclerView.RecycledViewPool pool;

    private LayoutHelper layoutHelper;
    private int itemCount;
    private LayoutInflater inflater;

    public UserEntranceAdapter(Context context, InfoFlowUserSettingEntity entity, RecyclerView.RecycledViewPool pool) {
        this.context = context;
        layoutHelper = new com.alibaba.android.vlayout.layout.LinearLayoutHelper();
        this.pool = pool;
        itemCount = 1;
        this.entity = entity;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public UserEntranceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UserEntranceViewHolder(inflater.inflate(R.layout.item_info_flow_user_entrance, parent, false));
    }

    @Override
    public void onBindViewHolder(UserEntranceViewHolder holder, int position) {
        // The title bar is shown only when show_title is exactly 1; otherwise it is GONE.
        if (entity.getShow_title() == 1) {
            holder.topLayout.setVisibility(View.VISIBLE);
            holder.titleView.setText(entity.getTitle());
        } else {
            holder.topLayout.setVisibility(View.GONE);
        }
        // The inner adapter created with the holder is reused across binds; only its data is
        // replaced.
        holder.entranceAdapter.setData(entity.getItems());
    }

    @Override
    public int getItemViewType(int position) {
        return 208;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    class UserEntranceViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout topLayout;
        TextView titleView;
        CustomRecyclerView recyclerView;

        UserEntranceItemAdapter entranceAdapter;

        public UserEntranceViewHolder(View itemView) {
            super(itemView);
            topLayout = (ConstraintLayout) itemView.findViewById(R.id.top);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            recyclerView = (CustomRecyclerView) itemView.findViewById(R.id.recyclerView);
            // Inner list setup runs once per holder, not per bind. The holder is a non-static
            // inner class, which is how it reaches the outer adapter's pool and context.
            recyclerView.setRecycledViewPool(pool);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            entranceAdapter = new UserEntranceItemAdapter(context);
            recyclerView.setAdapter(entranceAdapter);
        }
    }
}
