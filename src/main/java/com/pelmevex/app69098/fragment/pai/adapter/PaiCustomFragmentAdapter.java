/*
 * Fills a RecyclerView with a fixed 30 rows, each inflated from one item layout and showing only a
 * label built from its position. No data list is kept, so the row count and text depend on nothing
 * else.
 */
package com.pelmevex.app69098.fragment.pai.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmevex.app69098.R;

public class PaiCustomFragmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;

    public PaiCustomFragmentAdapter(Context context) {
        this.context = context;
    }

    static class PaiCustomFragmentViewHolder extends RecyclerView.ViewHolder {
        private TextView title;

        public PaiCustomFragmentViewHolder(View itemView) {
            super(itemView);

            // The holder caches the single TextView so binding does not search the row layout
            // again.
            title = (TextView) itemView.findViewById(R.id.tv);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PaiCustomFragmentViewHolder(
                LayoutInflater.from(context).inflate(R.layout.item_pai_custom_fragment_friend_adapter, parent,
                        false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PaiCustomFragmentViewHolder h = (PaiCustomFragmentViewHolder) holder;

        // Position 3, for example, shows "3+Fragment".
        h.title.setText(position + "+Fragment");
    }

    @Override
    public int getItemCount() {
        return 30;
    }
}
