/*
 * Fills each category search result row with its name and a count, where the count is grouped into
 * thousands and put into a string resource.
 */
package com.pelmevex.app69098.classify.adapter;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.adapter.BaseRecyclerAdapter;
import com.pelmevex.app69098.base.adapter.BaseViewHolder;
import com.pelmevex.app69098.classify.entity.SearchCategoriesEntity;

import java.text.DecimalFormat;
import java.util.List;

public class CategorySearchAdapter extends BaseRecyclerAdapter<SearchCategoriesEntity> {
    public CategorySearchAdapter(int layoutResId, List<SearchCategoriesEntity> datas) {
        super(layoutResId, datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, SearchCategoriesEntity item) {
        holder.setText(R.id.tv_content, item.getName());
        int total = item.getTotal();
        // The pattern groups digits in threes using the default locale's separator, so a total of
        // 1234567 becomes "1,234,567" in a comma locale before it fills the classify_num format.
        DecimalFormat formater = new DecimalFormat("###,###");
        String format = formater.format(total);
        holder.setText(R.id.tv_total, context.getResources().getString(R.string.classify_num, format));

    }
}
