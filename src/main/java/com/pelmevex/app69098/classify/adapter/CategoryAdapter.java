/*
 * Binds each category entry to one row of a recycler list. The row shows the entry's name in a
 * single text view, and the view's background marks whether the entry is selected.
 */
package com.pelmevex.app69098.classify.adapter;

import android.widget.TextView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.adapter.BaseRecyclerAdapter;
import com.pelmevex.app69098.base.adapter.BaseViewHolder;
import com.pelmevex.app69098.classify.entity.CategoryEntity;

import java.util.List;

public class CategoryAdapter extends BaseRecyclerAdapter<CategoryEntity> {
    public CategoryAdapter(int layoutResId, List<CategoryEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CategoryEntity item) {
        TextView view = (TextView) holder.getView(R.id.tv_type);
        // A select value of exactly 1 gets the selected background, and any other value, including
        // 0, gets the normal one. Both branches set a background, so a recycled row never keeps a
        // stale one.
        if (item.getSelect() == 1) {
            view.setBackgroundResource(R.drawable.bg_classify_type_select);
        } else {
            view.setBackgroundResource(R.drawable.bg_classify_type_normal);
        }
        holder.setText(R.id.tv_type, (CharSequence) item.getName());
    }
}
