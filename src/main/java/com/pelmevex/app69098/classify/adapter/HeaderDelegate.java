/*
 * Shows a single search row in a vlayout DelegateAdapter section and starts ClassifySearchActivity
 * when it is tapped. setVisible switches the row count between one and zero and redraws the
 * section.
 */
package com.pelmevex.app69098.classify.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.pelmevex.app69098.classify.activity.ClassifySearchActivity;

/**
 * The search row at the top of the classifieds home; it can be hidden.
 */
public class HeaderDelegate extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Starts shown; when false, the section adds no row at all rather than an empty one.
     */
    private boolean visible = true;

    public HeaderDelegate(Context context) {
        this.context = context;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // The row is laid out by a plain linear helper.
        return new LinearLayoutHelper();
    }

    @Override
    public int getItemCount() {
        return visible ? 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return 1201;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView search = new TextView(parent.getContext());
        search.setPadding(30, 24, 30, 24);
        search.setText("搜索信息");
        search.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(search) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The listener is set on each bind, and the activity is started from the context given to
        // the constructor.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, ClassifySearchActivity.class));
            }
        });
    }
}
