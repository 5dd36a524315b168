/*
 * A vlayout delegate adapter that renders one block: a nested list of stick-top items with a "read
 * more / take up" toggle below it. createHolder builds a holder whose inner
 * VirtualLayoutManager-backed list shares the given view pool. bindViewHolder fills that list
 * either with the first initialCount items or with all of them. The choice depends on the
 * adapter-wide expanded, currentCount and moreState fields, which the toggle's click listener
 * updates. Collapsing after an expansion also posts a ForumIdHolder carrying this block's index on
 * the application bus.
 */
package com.pelmevex.app69098.activity.infoflow;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.pai.list.StickTopItemAdapter;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowStickTopEntity;
import com.pelmevex.app69098.forum.ForumIdHolder;
import com.pelmevex.app69098.wedgit.CustomRecyclerView;

public class InfoFlowStickTopAdapter extends DelegateAdapter.Adapter {

    private Context context;
    private InfoFlowStickTopEntity entity;
    private RecyclerView.RecycledViewPool pool;
    /**
     * The number of items shown while collapsed. It is used as a subList end, so it must not
     * exceed the item count whenever the collapsed slice is taken.
     */
    private int initialCount;
    /**
     * The item count at the last toggle: the full size after expanding, back to initialCount after
     * collapsing. Once expanded is true, a re-bind compares against this instead of initialCount.
     */
    private int currentCount;
    private LayoutHelper layoutHelper;
    /**
     * 1 means the toggle currently offers "read more" (collapsed), and 0 means it offers "take up
     * all" (expanded). Clicks read and flip it.
     */
    private int moreState = 1;
    private int index;
    /**
     * Stays false until the first toggle click. Until then a re-bind hides the toggle when there
     * is nothing extra to show.
     */
    private boolean expanded;
    private LayoutInflater inflater;

    public InfoFlowStickTopAdapter(Context context, InfoFlowStickTopEntity entity, RecyclerView.RecycledViewPool pool, int initialCount, int index) {
        this.context = context;
        this.layoutHelper = new com.alibaba.android.vlayout.layout.LinearLayoutHelper();
        this.entity = entity;
        this.initialCount = initialCount;
        currentCount = initialCount;
        this.index = index;
        this.pool = pool;
        inflater=LayoutInflater.from(this.context);

    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((StickTopViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * 创建一个viewHolder
     *
     * @param parent
     * @param viewType
     * @return
     */
    public StickTopViewHolder createHolder(ViewGroup parent, int viewType) {
        return new StickTopViewHolder(inflater.inflate(R.layout.item_info_flow_stick_top, parent, false), context, pool);
    }

    /**
     * 绑定item的数据
     *  @param holder
     * @param position
     */
    public void bindViewHolder(final StickTopViewHolder holder, int position) {
        // The inner list is cleared first so that repeated binds of the single row don't append
        // the items twice.
        holder.innerAdapter.clearData();
        int size=entity.getItems().size();
        // Example with initialCount 3: 5 items show the first 3 and a visible "read more" toggle,
        // while 2 items show both and hide the toggle entirely.
        if (!expanded) {
            if (size > initialCount) {
                holder.innerAdapter.addData(entity.getItems().subList(0, initialCount));
                holder.container.setVisibility(View.VISIBLE);
                holder.moreText.setText(context.getString(R.string.read_more));
                holder.arrowIcon.setImageResource(R.mipmap.icon_more_down);
                moreState = 1;
            } else {
                holder.innerAdapter.addData(entity.getItems());
                holder.container.setVisibility(View.GONE);
                holder.moreText.setText(context.getString(R.string.take_up_all));
                holder.arrowIcon.setImageResource(R.mipmap.icon_more_up);
                moreState = 0;
            }
        } else {
            // After any toggle click the toggle stays visible. Example with initialCount 3 and 5
            // items: currentCount is 5 after expanding, so a re-bind shows all 5 with "take up
            // all". It is 3 after collapsing, so a re-bind shows 3 with "read more".
            holder.container.setVisibility(View.VISIBLE);
            if (size > currentCount) {
                holder.innerAdapter.addData(entity.getItems().subList(0, initialCount));
                holder.moreText.setText(context.getString(R.string.read_more));
                holder.arrowIcon.setImageResource(R.mipmap.icon_more_down);
                moreState = 1;
            } else {
                moreState = 0;
                holder.moreText.setText(context.getString(R.string.take_up_all));
                holder.arrowIcon.setImageResource(R.mipmap.icon_more_up);
                holder.innerAdapter.addData(entity.getItems());
            }
        }
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before branching so that later re-binds take the expanded path, which keeps
                // the toggle visible.
                expanded=true;
                // Collapse: restore the first initialCount items, reset currentCount, and post
                // this block's index on the bus for listeners elsewhere.
                if (moreState == 0) {
                    holder.moreText.setText(context.getString(R.string.read_more));
                    holder.arrowIcon.setImageResource(R.mipmap.icon_more_down);
                    moreState = 1;
                    holder.innerAdapter.clearData();
                    holder.innerAdapter.addData(entity.getItems().subList(0, initialCount));
                    currentCount = initialCount;
                    MyApplication.getBus().post(new ForumIdHolder(index));
                } else {
                    // Expand: currentCount becomes the full size, so the size > currentCount test
                    // on re-bind fails and all items stay shown.
                    holder.moreText.setText(context.getString(R.string.take_up_all));
                    holder.arrowIcon.setImageResource(R.mipmap.icon_more_up);
                    moreState = 0;
                    currentCount = entity.getItems().size();
                    holder.innerAdapter.clearData();
                    holder.innerAdapter.addData(entity.getItems());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The block is always exactly one row, which is why one set of adapter fields can track
        // its toggle state.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 116;
    }

    static class StickTopViewHolder extends RecyclerView.ViewHolder {
        LinearLayout container;
        CustomRecyclerView recyclerView;
        TextView moreText;
        ImageView arrowIcon;

        private VirtualLayoutManager layoutManager;
        private StickTopItemAdapter innerAdapter;

        public StickTopViewHolder(View itemView, Context context, RecyclerView.RecycledViewPool pool) {
            super(itemView);
            container = itemView.findViewById(R.id.ll_top);
            recyclerView = itemView.findViewById(R.id.rv_content);
            moreText = itemView.findViewById(R.id.tv_view_more);
            arrowIcon = itemView.findViewById(R.id.img_down);
            // Each holder gets its own layout manager and inner adapter, but recycles inner views
            // through the shared pool passed in by the outer adapter.
            layoutManager=new VirtualLayoutManager(context);
            recyclerView.setLayoutManager(layoutManager);
            innerAdapter = new StickTopItemAdapter(context, pool, layoutManager, true);
            recyclerView.setAdapter(innerAdapter);
            recyclerView.setRecycledViewPool(pool);
        }

        @Override
        protected void finalize() throws Throwable {
            super.finalize();
        }
    }
}
