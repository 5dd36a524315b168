/*
 * Fills a RecyclerView with a fixed set of 30 placeholder rows. Each row is inflated from one
 * layout using the Context given at construction and is labelled with its position.
 */
package com.pelmevex.app69098.fragment.pai.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmevex.app69098.R;

public class PaiDemoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;

    public PaiDemoAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new DemoViewHolder(LayoutInflater.from(context).inflate(R.layout.item_pai_custom_fragment_new_adapter, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ((DemoViewHolder) viewHolder).textView.setText(i + "+Fragment");
    }

    @Override
    public int getItemCount() {
        // The count is fixed and there is no backing list, so rows 0 to 29 are always shown;
        // binding row 5 sets the text to 5+Fragment.
        return 30;
    }

    static class DemoViewHolder extends RecyclerView.ViewHolder {
        private TextView textView;

        public DemoViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv);
        }
    }
}
