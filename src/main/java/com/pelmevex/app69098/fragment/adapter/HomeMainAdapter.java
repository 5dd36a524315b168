package com.pelmevex.app69098.fragment.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Holders of the home list; the top block is item_home_top (ad pager and its indicator).
 */
public class HomeMainAdapter {

    public static class HomeTopItemViewHolder extends RecyclerView.ViewHolder {
        public HomeTopItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}
