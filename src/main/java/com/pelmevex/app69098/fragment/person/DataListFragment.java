/*
 * Shows one user's profile as a module feed in a VirtualLayoutManager list, for a tab under a
 * scrolling header. The user id comes from the arguments that newInstance sets, and a successful
 * reply goes to FeedListAdapter.setData. initData, onFirstLoad and onRelease all refetch, and
 * getScrollableView hands the list to the host layout.
 */
package com.pelmevex.app69098.fragment.person;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.pai.list.FeedListAdapter;
import com.pelmevex.app69098.base.ScrollableFragment;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.infoflowmodule.base.ModuleDataEntity;
import com.pelmevex.app69098.request.UserApi3;
import com.qianfanyun.skinlibrary.bean.config.Module;

/**
 * The "data" tab of a person's home page: the profile modules of user "uid"
 * (UserApi3.loadUserProfile).
 */
public class DataListFragment extends ScrollableFragment {
    private RecyclerView recyclerView;
    private FeedListAdapter adapter;

    /**
     * The one place the uid argument is set; a fragment made otherwise loads with uid 0.
     */
    public static DataListFragment newInstance(int userId) {
        Bundle args = new Bundle();
        args.putInt("uid", userId);
        DataListFragment fragment = new DataListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {
        recyclerView = (RecyclerView) getContentView().findViewById(R.id.recyclerView);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter takes the list's recycled pool and layout manager, so it is built after the
        // layout manager is set.
        adapter = new FeedListAdapter(context, recyclerView.getRecycledViewPool(), layoutManager);
        recyclerView.setAdapter(adapter);
        loadData();
    }

    @Override
    public void loadData() {
        // onFirstLoad or onRelease can arrive before initData has built the adapter; such calls do
        // nothing.
        if (adapter == null) {
            return;
        }
        int uid = getArguments() == null ? 0 : getArguments().getInt("uid");
        new UserApi3<ModuleDataEntity>().loadUserProfile(uid, new TypedResultCallback<ModuleDataEntity>() {
            @Override
            public void onSuccess(ModuleDataEntity entity) {
                super.onSuccess(entity);
                // A failed request or a non-zero ret leaves the shown modules as they were.
                if (entity.getRet() == 0 && entity.getData() != null) {
                    adapter.setData(entity.getData());
                }
            }
        });
    }

    @Override
    public View getScrollableView() {
        return recyclerView;
    }

    @Override
    public void onFirstLoad() {
        loadData();
    }

    @Override
    public void onRelease() {
        loadData();
    }

    @Override
    public void initModule(Module module) {
    }

    @Override
    public void setupViews() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_simple_list;
    }
}
