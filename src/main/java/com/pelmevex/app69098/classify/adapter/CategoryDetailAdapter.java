/*
 * Binds each category detail entry into a row of the shared recycler adapter base, filling the
 * name text and, when a logo is present, the image.
 */
package com.pelmevex.app69098.classify.adapter;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.adapter.BaseRecyclerAdapter;
import com.pelmevex.app69098.base.adapter.BaseViewHolder;
import com.pelmevex.app69098.classify.entity.CategoryDetailEntity;
import com.pelmevex.app69098.util.StringUtils;

import java.util.List;

public class CategoryDetailAdapter extends BaseRecyclerAdapter<CategoryDetailEntity> {
    public CategoryDetailAdapter(int layoutResId, List<CategoryDetailEntity> datas) {
        super(layoutResId, datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, CategoryDetailEntity item) {
        holder.setText(R.id.tv_name, item.getName());
        // An empty logo skips the image call, so a recycled row keeps whatever image it showed
        // before.
        if (!StringUtils.isEmpty(item.getLogo())) {
            holder.setImageUri(R.id.sdv_image, item.getLogo());
        }
    }
}
