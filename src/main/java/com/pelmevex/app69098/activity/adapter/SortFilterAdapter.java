/*
 * Lists filter categories, each row holding its name and a four-column grid of options shown by a
 * nested FilterSelectAdapter. Binding stamps every option with its category's sortid and kindid
 * and makes sure one option is selected. It then wires the grid's tap handler to keep a single
 * selection per category. A tap on a newly chosen option posts a ForumSearchFilter carrying that
 * option on the application bus.
 */
package com.pelmevex.app69098.activity.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.entity.forum.SortData;
import com.pelmevex.app69098.forum.ForumSearchFilter;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;

import java.util.List;

public class SortFilterAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<SortData> sortList;

    public SortFilterAdapter(Context context, List<SortData> sortList) {
        this.context = context;
        this.sortList = sortList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SortFilterHolder(LayoutInflater.from(context).inflate(R.layout.item_filter_content,
                parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SortFilterHolder filterHolder = (SortFilterHolder)holder;
        final List<SortData.DataEntity> selects = sortList.get(position).getSelect();
        boolean isSelected = false;
        SortData sortData = sortList.get(position);
        int sortId = sortData.getSortid();
        int kindId = sortData.getKindid();

        // The ids are copied onto every option, so the option posted later carries its category's
        // ids.
        for (int j = 0; j < selects.size(); j++) {
            SortData.DataEntity dataEntity = selects.get(j);
            dataEntity.setSortid(sortId);
            dataEntity.setKindid(kindId);
            if (dataEntity.isSelect()) {
                isSelected = true;
            }
        }
        // select the first option by default
        if (!isSelected) {
            // This needs at least one option in the category.
            selects.get(0).setSelect(true);
        }

        // A fresh inner adapter and layout manager are made on every bind over the same selects
        // list, so the inner grid reflects flag changes made in this handler.
        final FilterSelectAdapter selectAdapter = new FilterSelectAdapter(context,selects);
        GridLayoutManager layoutManager = new GridLayoutManager(context,4);
        filterHolder.selectRecycler.setLayoutManager(layoutManager);
        filterHolder.selectRecycler.setAdapter(selectAdapter);
        // With no item animator, the full refresh after each tap redraws the labels without change
        // animations.
        filterHolder.selectRecycler.setItemAnimator(null);
        selectAdapter.setOnItemClickListener(new FilterSelectAdapter.FilterItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                TextView tagView = (TextView) view;
                // One pass keeps a single selection. With options [All, A, B] and All selected,
                // tapping B (index 2) clears All and A, selects B, posts the filter, then rebinds.
                // Tapping the option that is already selected returns at its index with no post
                // and no rebind.
                for (int i = 0; i < selects.size(); i++) {
                    SortData.DataEntity dataEntity = selects.get(i);
                    if (i == position) {
                        if (dataEntity.isSelect()) {
                            return;
                        } else {
                            // The tapped label is restyled at once; the rebind below applies the
                            // same style from its flag.
                            tagView.setTextColor(ConfigHelper.getColorMainInt(context));
                            tagView.setBackgroundResource(R.drawable.single_select_selected);
                            dataEntity.setSelect(true);
                            ForumSearchFilter filter = new ForumSearchFilter();
                            filter.setTitle("fliter_select");
                            filter.setSortData(dataEntity);
                            MyApplication.getBus().post(filter);
                        }
                    } else {
                        dataEntity.setSelect(false);
                    }
                }
                selectAdapter.notifyDataSetChanged();
            }
        });
        filterHolder.nameView.setText(sortList.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return sortList.size();
    }

    private class SortFilterHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private RecyclerView selectRecycler;
        public SortFilterHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_classify_name);
            selectRecycler = itemView.findViewById(R.id.rv_select);
        }
    }
}
