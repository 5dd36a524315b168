/*
 * Supplies exactly one row to a vlayout list: a certification entry's name above a nested vertical
 * list of its items. onCreateViewHolder inflates item_company_authentication into a ViewHolder
 * whose fields ButterKnife binds, and bindItem casts that holder and fills it from the entity
 * passed to the constructor. getData returns that same entity.
 */
package com.pelmevex.app69098.fragment.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.adapter2.BaseLayoutAdapter;
import com.pelmevex.app69098.entity.my.RenZhengItemEntity;

public class CompanyRenZhengAdapter extends BaseLayoutAdapter {
    private Context context;
    private RenZhengItemEntity entity;


    public CompanyRenZhengAdapter(Context context, RenZhengItemEntity entity) {
        this.context = context;
        this.entity = entity;
    }

    @Override
    public Object getData() {
        return getEntity();
    }

    public RenZhengItemEntity getEntity() {
        return entity;
    }

    @Override
    public int getItemCount() {
        // One row regardless of the entity, even when it is null.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports view type 139; onCreateViewHolder ignores the type and inflates the
        // same layout.
        return 139;
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position, int type) {
        // The cast holds because onCreateViewHolder always returns this class's ViewHolder.
        bindHolder((ViewHolder) holder, position, type);
    }

    public void bindHolder(ViewHolder holder, int position, int type) {
        // With a null entity the row keeps its inflated, unfilled views.
        if (entity != null) {
            holder.tv_name.setText(entity.getName());
            // Each bind creates a fresh nested adapter and layout manager over entity.getList().
            RenZhengContentAdapter adapter = new RenZhengContentAdapter(context, entity.getList());
            LinearLayoutManager manager = new LinearLayoutManager(context);
            holder.rv_content.setLayoutManager(manager);
            holder.rv_content.setAdapter(adapter);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_company_authentication, parent, false));
    }

    @Override
    public com.alibaba.android.vlayout.LayoutHelper onCreateLayoutHelper() {
        // A linear helper lays out this adapter's single row in the parent virtual layout.
        return new com.alibaba.android.vlayout.layout.LinearLayoutHelper();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.rv_content)
        RecyclerView rv_content;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills tv_name and rv_content through the generated ViewHolder binding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
