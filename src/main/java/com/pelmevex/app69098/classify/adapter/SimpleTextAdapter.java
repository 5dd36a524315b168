/*
 * Binds each string in the list to the tv_content text of its row, using the shared recycler
 * adapter base.
 */
package com.pelmevex.app69098.classify.adapter;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.adapter.BaseRecyclerAdapter;
import com.pelmevex.app69098.base.adapter.BaseViewHolder;

import java.util.List;

public class SimpleTextAdapter extends BaseRecyclerAdapter<String> {

    public SimpleTextAdapter(int layoutResId, List<String> datas) {
        super(layoutResId, datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_content, item);
    }
}
