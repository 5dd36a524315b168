/*
 * Shows a list of name/value settings with one row each, built in code rather than inflated.
 * setData replaces the whole list and redraws it. onBindViewHolder fills the two text views that
 * onCreateViewHolder placed side by side.
 */
package com.pelmevex.app69098.activity.Chat.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qianfanyun.base.entity.chat.ServicePushTemplateEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The name/value lines of a template service push, the name in grey and the value after it.
 */
public class TemplateItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * The adapter's own list. setData copies into it, so later changes to the caller's list do not
     * show here.
     */
    private final List<ServicePushTemplateEntity.Setting> data = new ArrayList<>();

    public TemplateItemAdapter(Context context) {
        this.context = context;
    }

    /**
     * Clears the list and then copies every element. An empty list leaves no rows, and a null list
     * throws from addAll.
     */
    public void setData(List<ServicePushTemplateEntity.Setting> list) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The density is cut to whole pixels per dp, so density 2.75 gives 2 and the 3 dp padding
        // below becomes 6 px.
        int dp = (int) context.getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(context);
        row.setPadding(0, 3 * dp, 0, 3 * dp);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView name = new TextView(context);
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        name.setTextColor(Color.parseColor("#999999"));
        name.setPadding(0, 0, 10 * dp, 0);
        row.addView(name);
        TextView value = new TextView(context);
        value.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        value.setTextColor(Color.parseColor("#333333"));
        // Width 0 with weight 1 gives the value whatever space the name leaves, so a long value
        // wraps beside the name.
        row.addView(value, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        // The subclass is anonymous because ViewHolder is abstract. Binding depends on this
        // layout: the name at child 0, the value at child 1.
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ServicePushTemplateEntity.Setting setting = data.get(position);
        LinearLayout row = (LinearLayout) holder.itemView;
        ((TextView) row.getChildAt(0)).setText(setting.name);
        ((TextView) row.getChildAt(1)).setText(setting.value);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
