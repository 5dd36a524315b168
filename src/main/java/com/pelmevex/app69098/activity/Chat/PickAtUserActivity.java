/*
 * Shows a list loaded for the group whose id arrives in the intent, in an indexable list with fast
 * scrolling and pull-to-refresh. initData reads the id, builds the views and calls getData, and
 * both the refresh gesture and the failure view's retry call getData again. getData reuses one
 * SocialApi instance. Its callback stops the refresh spinner, then either hands the data to the
 * adapter and dismisses the loading view, or shows the failure view with a code.
 */
package com.pelmevex.app69098.activity.Chat;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.Chat.adapter.PickAtUserAdapter;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.chat.PickAtUserEntity;
import com.pelmevex.app69098.request.SocialApi;
import com.pelmevex.app69098.wedgit.IndexableListView;

public class PickAtUserActivity extends BaseActivity {

    public static final String TAG = "PickAtUserActivity";
    private Toolbar toolbar;
    private IndexableListView listView;
    private SwipeRefreshLayout refreshLayout;

    private PickAtUserAdapter adapter;
    private SocialApi<PickAtUserEntity> dataRequest;
    /**
     * Stays 0 when the intent carries no "groupId" extra.
     */
    private int groupId;

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pick_at_user);

        if (getIntent() != null) {
            groupId = getIntent().getIntExtra("groupId", 0);
        }

        setSlidrCanBack();
        findViews();
        setupViews();
        getData();
    }

    private void findViews() {
        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        listView = (IndexableListView) findViewById(R.id.listView);
    }

    private void setupViews() {
        // The loading view shows before the first request; it is later dismissed once data arrives
        // or switched to the failure view.
        if (loadingView != null) {
            loadingView.showLoading();
        }

        setupToolbar(toolbar, "我的聊天室");
        adapter = new PickAtUserAdapter(this);

        listView.setFastScrollEnabled(true);
        listView.setAdapter(adapter);

        refreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light, android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
    }

    /**
     * Creates the request object on first use and reuses it for refreshes and retries; each call
     * sends a new getGroupSettings request for groupId.
     */
    public void getData() {

        if (dataRequest == null) {
            dataRequest = new SocialApi<PickAtUserEntity>();
        }

        dataRequest.getGroupSettings(groupId, new TypedResultCallback<PickAtUserEntity>() {
            @Override
            public void onSuccess(PickAtUserEntity result) {
                handleEntity(result);
            }

            @Override
            public void onError(com.squareup.okhttp.Request request, Exception e, int code) {
                // Stops the refresh spinner and shows the failure view with the callback's code;
                // tapping that view runs getData again.
                super.onError(request, e, code);

                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }

                if (loadingView != null) {
                    loadingView.showFailed(code);
                    loadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getData();
                        }
                    });
                }
            }

            // Called from onSuccess; passes the entity to the base onSuccess, then updates the
            // views.
            public void handleEntity(PickAtUserEntity pickAtUserEntity) {
                super.onSuccess(pickAtUserEntity);
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }

                // A response with no data shows the failure view with the server's ret code
                // (0 when nothing was parsed) instead of an empty list.
                if (pickAtUserEntity != null && pickAtUserEntity.getData() != null) {
                    adapter.setData(pickAtUserEntity.getData());
                    loadingView.dismissLoadingView();
                } else {
                    if (loadingView != null) {
                        loadingView.showFailed(pickAtUserEntity == null ? 0 : pickAtUserEntity.getRet());
                        loadingView.setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                getData();
                            }
                        });
                    }
                }
            }
        });
    }

    @Override
    protected void setupLayout() {

    }

    public void back(View view) {
        finish();
    }
}
