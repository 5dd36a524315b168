/*
 * Adds the feed modules of each page to items and reserves one extra last position for a footer.
 * Each row reads its data as a JSON object, or as an empty one, for icon, title or name, desc and
 * direct. It shows these through RowListAdapter.RowHolder on item_simple_row, and a tap opens
 * direct. setFooterState redraws only the footer row.
 */
package com.pelmevex.app69098.fragment.adapter.column;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.adapter.RowListAdapter;
import com.pelmevex.app69098.entity.infoflowmodule.base.ModuleDataEntity;
import com.pelmevex.app69098.entity.infoflowmodule.base.ModuleItemEntity;
import com.pelmevex.app69098.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The topic column: one row per topic module (its icon, title and text; a tap opens its link),
 * then a footer (1103 loading, 1104 more, 1105 nothing more).
 */
public class ColumnTopicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_FOOTER = 1203;
    private final Context context;
    private final List<ModuleItemEntity> items = new ArrayList<>();
    /**
     * Starts at 1104, which shows an empty footer until a loading or end state is set.
     */
    private int footerState = 1104;

    public ColumnTopicAdapter(Context context) {
        this.context = context;
    }

    public void setData(ModuleDataEntity.DataEntity data) {
        // setData resets the list: it clears the items and then runs the same append path as
        // paging.
        items.clear();
        addData(data);
    }

    public void addData(ModuleDataEntity.DataEntity data) {
        // A null page or a null feed adds nothing, but the list is still redrawn.
        if (data != null && data.getFeed() != null) {
            items.addAll(data.getFeed());
        }
        notifyDataSetChanged();
    }

    public void setFooterState(int state) {
        footerState = state;
        // The footer is always the last position, which equals items.size().
        notifyItemChanged(getItemCount() - 1);
    }

    @Override
    public int getItemCount() {
        // Always one more than the item count, so an empty list still shows the footer.
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == items.size() ? TYPE_FOOTER : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_FOOTER) {
            TextView footer = new TextView(parent.getContext());
            footer.setGravity(Gravity.CENTER);
            // Padding is in raw pixels, not dp.
            footer.setPadding(0, 30, 0, 30);
            view = footer;
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_simple_row, parent, false);
        }
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // State 1103 shows the loading text and 1105 the end text; any other state, 1104 included,
        // shows an empty string.
        if (position == items.size()) {
            ((TextView) holder.itemView).setText(footerState == 1103 ? "加载中..." : footerState == 1105 ? "已显示全部" : "");
            return;
        }
        Object data = items.get(position).getData();
        // Data that is not a JSON object becomes an empty object, so every getString returns null
        // and the row shows blanks.
        final JSONObject topic = data instanceof JSONObject ? (JSONObject) data : new JSONObject();
        // Wraps the view in a new RowHolder on every bind.
        RowListAdapter.RowHolder row = new RowListAdapter.RowHolder(holder.itemView);
        // Uses title when it is present and name otherwise.
        String title = topic.getString("title") != null ? topic.getString("title") : topic.getString("name");
        row.show(topic.getString("icon"), title, topic.getString("desc"), null);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads direct at tap time from the topic captured at bind.
                DensityUtil.openDirect(context, topic.getString("direct"), 0);
            }
        });
    }
}
