package com.pelmevex.app69098.fragment.home;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.BaseFragment;
import com.pelmevex.app69098.base.adapter.RowListAdapter;
import com.pelmevex.app69098.entity.home.HomeSpecialTopicEntity;

import java.util.List;

/**
 * One tab of a special topic (arguments: special topic id "sid", tag "tag_id"); the screen hands
 * it each page of entries through setData.
 */
public class SpecialTopicFragment extends BaseFragment {
    private RecyclerView recyclerView;
    private String lastTime;
    private RowListAdapter<HomeSpecialTopicEntity.HomeSpecialTopicData.HomeSpecialTopicTag> adapter;

    public static SpecialTopicFragment newInstance(int type, int sid, int tagId, boolean isLast) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("sid", sid);
        args.putInt("tag_id", tagId);
        args.putBoolean("is_last", isLast);
        SpecialTopicFragment fragment = new SpecialTopicFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {
        recyclerView = (RecyclerView) getContentView().findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RowListAdapter<HomeSpecialTopicEntity.HomeSpecialTopicData.HomeSpecialTopicTag>(context) {
            @Override
            protected void bindRow(RowHolder holder, HomeSpecialTopicEntity.HomeSpecialTopicData.HomeSpecialTopicTag item, int position) {
                holder.show(null, item.getTag_name(), null, null);
            }
        };
        recyclerView.setAdapter(adapter);
    }

    /** A page of entries; the time of the last one is the cursor of the next page. */
    public void setData(String lastTime, List<HomeSpecialTopicEntity.HomeSpecialTopicData.HomeSpecialTopicTag> list) {
        this.lastTime = lastTime;
        if (adapter != null) {
            adapter.addData(list);
        }
    }

    public String getLastTime() {
        return lastTime;
    }

    public RecyclerView getScrollableView() {
        return recyclerView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_simple_list;
    }
}
