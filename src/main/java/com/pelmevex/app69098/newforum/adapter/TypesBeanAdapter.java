/*
 * Shows a board's thread types as text chips with at most one marked selected. A tap moves the
 * mark, redraws all chips and passes that type's id to the callback.
 */
package com.pelmevex.app69098.newforum.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app69098.callback.DataCallback;
import com.wangjing.dbhelper.model.TypesBean;

import java.util.List;

/**
 * The thread types of a board as chips; the chosen one is marked and its type id goes to the
 * callback.
 */
public class TypesBeanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<TypesBean> types;
    private final DataCallback<Integer> callback;
    /**
     * Adapter position of the marked chip; -1 means none.
     */
    private int selected = -1;

    public TypesBeanAdapter(List<TypesBean> types, DataCallback<Integer> callback) {
        this.types = types;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        // A null list just shows no chips.
        return types == null ? 0 : types.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView chip = new TextView(parent.getContext());
        // Padding is in raw pixels, not dp.
        chip.setPadding(24, 12, 24, 12);
        return new RecyclerView.ViewHolder(chip) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final TypesBean type = types.get(position);
        TextView chip = (TextView) holder.itemView;
        chip.setText(type.getTypename());
        chip.setSelected(position == selected);
        chip.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // Read from the holder at tap time so it is still correct after the list shifts.
                selected = holder.getAdapterPosition();
                // Full redraw so the previous chip loses its mark.
                notifyDataSetChanged();
                // The callback is used without a null check, so the constructor needs a real one.
                callback.getData(type.getTypeid());
            }
        });
    }
}
