/*
 * Base adapter that fakes an endless list: it reports Integer.MAX_VALUE items and maps each
 * position onto the subclass's real items by modulo, so binding wraps around.
 */
package com.pelmevex.app69098.wedgit.camera.filter;

import android.support.v7.widget.RecyclerView;

public abstract class InfinitePagerAdapter<E extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<E> {


    public InfinitePagerAdapter() {
    }

    @Override
    public void onBindViewHolder(E holder, int position) {
        // E.g. with 4 real items, position 9 binds real item 1; getRealItemCount must be positive
        // or the modulo throws.
        bindRealItem(holder, position % getRealItemCount(), position);
    }

    /**
     * 真实的view 个数
     */
    public abstract int getRealItemCount();

    /**
     * @param realPosition 真实position
     * @param position Integer.max_value 中的实际position
     */
    public abstract  void bindRealItem(E holder, int realPosition,int position);

    @Override
    public int getItemCount() {
        return Integer.MAX_VALUE;
    }
}
