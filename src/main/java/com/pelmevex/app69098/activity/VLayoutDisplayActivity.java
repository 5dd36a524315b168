/*
 * Shows modules from a single PostApi2 request in a RecyclerView driven by VirtualLayoutManager.
 * initData sets up the list, an adapter that shares the list's view pool and layout manager, then
 * one loadTypeCursor call. That call's data is handed to the adapter on success. Errors only reach
 * the base callback, so this screen shows no retry or failure state of its own.
 */
package com.pelmevex.app69098.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.pai.list.ForumListAdapter;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.infoflowmodule.base.ModuleDataEntity;
import com.pelmevex.app69098.request.PostApi2;
import com.squareup.okhttp.Request;

public class VLayoutDisplayActivity extends BaseActivity {

    private RecyclerView recyclerView;
    private VirtualLayoutManager layoutManager;
    private ForumListAdapter adapter;

    /**
     * Created with the activity and used for the single load issued in initData.
     */
    private PostApi2<ModuleDataEntity> moduleLoader = new PostApi2<>();

    @Override
    protected void setupLayout() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_vlayout_display);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        layoutManager = new VirtualLayoutManager(this);
        // The adapter receives the RecyclerView's own recycled view pool and the same layout
        // manager, so both must be created before this line.
        adapter = new ForumListAdapter(this,
                recyclerView.getRecycledViewPool(), layoutManager);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // Issued once with fixed arguments 1, 1 and 0. Nothing here requests further pages.
        moduleLoader.loadTypeCursor(1, 1, 0, new TypedResultCallback<ModuleDataEntity>() {
            @Override
            public void onSuccess(ModuleDataEntity response) {
                showData(response);
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }

            @Override
            public void onError(Request request, Exception e, int errorCode) {
                super.onError(request, e, errorCode);
            }

            // Passes data.getData() to the adapter without checking the response's ret value.
            public void showData(ModuleDataEntity data) {
                super.onSuccess(data);
                adapter.setData(data.getData());
            }
        });

    }
}
