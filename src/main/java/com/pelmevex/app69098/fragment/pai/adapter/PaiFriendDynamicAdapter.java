/*
 * Shows 40 filler rows whose text reads item followed by the position. The Context used for
 * inflation is taken from the parent view, not passed in.
 */
package com.pelmevex.app69098.fragment.pai.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmevex.app69098.R;

public class PaiFriendDynamicAdapter extends RecyclerView.Adapter {
    private Context context;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context field is overwritten on every holder creation and stays null until the first
        // row is created.
        context = parent.getContext();
        View item = LayoutInflater.from(context).inflate(R.layout.item_pai_friend_dynamic, parent, false);
        return new FriendDynamicViewHolder(item);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((FriendDynamicViewHolder) holder).textView.setText("item " + position);
    }

    @Override
    public int getItemCount() {
        // The count is fixed and there is no data list, so binding position 7 shows item 7.
        return 40;
    }

    /*动态Item部分*/
    class FriendDynamicViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public FriendDynamicViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_item);
        }
    }
}
