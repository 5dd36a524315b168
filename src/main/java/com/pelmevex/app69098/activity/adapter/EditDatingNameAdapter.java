/*
 * Holds a private list of names and renders each one as a rounded grey TextView chip built in
 * code. Tapping a chip passes that chip's name to the OnNameClickListener given at construction.
 * The listener must not be null, because the click handler calls it without a check.
 */
package com.pelmevex.app69098.activity.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The suggested dating nicknames as chips; a tap hands the name to the listener.
 */
public class EditDatingNameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final OnNameClickListener listener;
    private final List<String> names = new ArrayList<>();

    public interface OnNameClickListener {
        void onNameClick(String name);
    }

    public EditDatingNameAdapter(Context context, OnNameClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Replaces the names with a copy of the given list and redraws all chips. The list must not be
     * null.
     */
    public void setData(ArrayList<String> list) {
        names.clear();
        names.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return names.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every size below is a dp value scaled by density. For example, at density 3.0 the 5 dp
        // margin becomes 15 px and the 15 dp corner radius 45 px.
        float density = context.getResources().getDisplayMetrics().density;
        TextView chip = new TextView(context);
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins((int) (5 * density), (int) (5 * density), (int) (5 * density), (int) (5 * density));
        chip.setLayoutParams(lp);
        chip.setPadding((int) (12 * density), (int) (6 * density), (int) (12 * density), (int) (6 * density));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#F2F2F2"));
        bg.setCornerRadius(15 * density);
        chip.setBackground(bg);
        // An anonymous ViewHolder is enough, because the chip itself is the only view to bind.
        return new RecyclerView.ViewHolder(chip) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final String name = names.get(position);
        ((TextView) holder.itemView).setText(name);
        // The name is captured at bind time, so a recycled chip reports the name it was last bound
        // to.
        holder.itemView.setOnClickListener(v -> listener.onNameClick(name));
    }
}
