/*
 * Shows the current user's list, fetched by listMyInfos, in a paged, pull-to-refresh RecyclerView,
 * and lets a bus event remove one entry after a server call. initData sends users who are not
 * logged in to LoginActivity. Otherwise it registers on the application bus, builds the views and
 * loads the first page. getData asks for the page at cursor: a refresh sets cursor back to 0, and
 * each successful response stores the next cursor. The loading flag guards scroll-triggered loads
 * and is cleared in onAfter.
 */
package com.pelmevex.app69098.classify.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.request.InfoApi;
import com.pelmevex.app69098.activity.LoginActivity;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.classify.adapter.ClassifyDelegateAdapter;
import com.pelmevex.app69098.classify.entity.MyClassifyResultEntity;
import com.pelmevex.app69098.classify.model.ClassifyEvent;
import com.pelmevex.app69098.entity.infoflowmodule.base.ModuleDataEntity;
import com.squareup.okhttp.Request;
import com.wangjing.dbhelper.manager.UserManager;

public class ClassifyCollectionActivity extends BaseActivity {
    private SwipeRefreshLayout swipeRefresh;
    private RecyclerView recyclerView;
    private VirtualLayoutManager layoutManager;
    private ClassifyDelegateAdapter adapter;

    /**
     * True while a scroll-triggered load is in flight, so repeated idle events at the bottom do
     * not stack requests. Only the scroll listener sets it, and onAfter clears it.
     */
    private boolean loading = false;
    /**
     * Paging position sent with each request. A value of 0 means the first page, whose response
     * clears the list before new items are appended.
     */
    private int cursor;
    private InfoApi<ModuleDataEntity> feedRequest;//获取收藏列表的请求
    private InfoApi<MyClassifyResultEntity> resultRequest;
    private ProgressDialog progressDialog;

    @Override
    protected void setupLayout() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_classify_collection);
        // When the user is not logged in, the activity finishes before any view setup, bus
        // registration or request.
        if (!UserManager.getInstance().isLoggedIn()) {
            activityContext.startActivity(new Intent(activityContext, LoginActivity.class));
            finish();
        } else {
            setSlidrCanBack();
            // Registering lets onEvent receive ClassifyEvent posts; onDestroy unregisters.
            MyApplication.getBus().register(this);
            if (loadingView != null) {
                loadingView.showLoading();
            }
            final Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar_base);
            swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swiperefreshlayout);
            recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
            setupToolbar(toolbar, "我的收藏");
            initView();
            getData();
        }
    }

    private void initView() {
        swipeRefresh.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        layoutManager = new VirtualLayoutManager(this);
        layoutManager.setRecycleChildrenOnDetach(true);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ClassifyDelegateAdapter(activityContext, recyclerView.getRecycledViewPool(), layoutManager, true, 100);
        recyclerView.setAdapter(adapter);
        // Every footer action, whatever its code, retries getData with the current cursor.
        adapter.setFooterListener(new ClassifyDelegateAdapter.FooterActionListener() {
            @Override
            public void onFooterAction(int action) {
                getData();
            }
        });
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting cursor makes the next response clear the list. It also makes any page
                // request still pending be dropped by the requestCursor check.
                cursor = 0;
                getData();
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // A next page starts only when the last adapter item is visible. For example,
                    // with 20 items the last visible index must be 19.
                    if (layoutManager.findLastVisibleItemPosition() + 1 == adapter.getItemCount()) {
                        // The adapter must report its loading state, and no load may already be
                        // running.
                        if (adapter.isLoadingState() && !loading) {
                            loading = true;
                            adapter.setViewType(1103);
                            getData();
                        }
                    }
                }
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    public void getData() {
        if (feedRequest == null) {
            feedRequest = new InfoApi<>();
        }
        // Captures the cursor this request was sent with, so it can be compared when the response
        // arrives.
        final int requestCursor = cursor;
        feedRequest.listMyInfos(cursor, new TypedResultCallback<ModuleDataEntity>() {
            @Override
            public void onSuccess(ModuleDataEntity result) {
                handleSuccess(result);
            }

            public void handleSuccess(ModuleDataEntity moduleDataEntity) {
                super.onSuccess(moduleDataEntity);
                // A page asked for before a refresh reset the cursor is dropped.
                if (requestCursor != cursor) {
                    return;
                }
                // The refresh spinner is stopped here, and onAfter also stops it.
                if (swipeRefresh != null)
                    if (swipeRefresh.isRefreshing()) {
                        swipeRefresh.setRefreshing(false);
                    }
                if (moduleDataEntity.getRet() == 0) {
                    loadingView.hideLoading();
                    // More than five items selects view type 1104, anything else 1105. Six items
                    // gives 1104; five items or a null feed gives 1105.
                    if (moduleDataEntity.getData() != null && moduleDataEntity.getData().getFeed() != null && moduleDataEntity.getData().getFeed().size() > 5) {
                        adapter.setViewType(1104);
                    } else {
                        adapter.setViewType(1105);
                    }
                    // On the first page the old list is cleared. An empty first page also shows
                    // the empty view, and tapping it restarts from cursor 0.
                    if (cursor == 0) {
                        adapter.clearList();
                        if (moduleDataEntity.getData() == null || moduleDataEntity.getData().getFeed() == null || moduleDataEntity.getData().getFeed().size() == 0) {
                            if (loadingView != null) {
                                loadingView.showEmpty();
                                loadingView.setOnEmptyClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        cursor = 0;
                                        loadingView.showLoading();
                                        getData();
                                    }
                                });
                            }
                        }
                    }
                    // Items are appended after any clear above, and the server's cursor becomes
                    // the starting point of the next request.
                    if (moduleDataEntity.getData() != null) {
                        adapter.appendItems(moduleDataEntity.getData().getFeed());
                        cursor = moduleDataEntity.getData().getCursor();
                    }


                } else {
                    // A non-zero ret shows an error state keyed by that code, and a tap retries
                    // from the current cursor.
                    if (loadingView != null) {
                        loadingView.showError(moduleDataEntity.getRet());
                        loadingView.setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getData();
                            }
                        });
                    }
                }
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
            }

            @Override
            public void onAfter() {
                super.onAfter();
                if (swipeRefresh != null) {
                    if (swipeRefresh.isRefreshing()) {
                        swipeRefresh.setRefreshing(false);
                    }
                }
                // Clearing loading here lets the next scroll to the bottom start a new load.
                loading = false;
            }

            @Override
            public void onError(Request request, Exception e, int errorCode) {
                super.onError(request, e, errorCode);
                // The error state uses the callback's errorCode. Tapping it shows loading again
                // and retries with the unchanged cursor.
                loadingView.showError(errorCode);
                loadingView.setOnFailedClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadingView.showLoading(true);
                        getData();
                    }
                });
            }
        });
    }

    /**
     * Only events of type 100 with a non-negative position are handled. The event's id is sent to
     * topInfo, and on ret 0 the row at the event's position is removed from the adapter.
     */
    public void onEvent(final ClassifyEvent event) {
        if (event != null) {
            if (event.getType() == 100) {
                if (event.getPosition() >= 0) {
                    if (progressDialog == null)
                        progressDialog = new ProgressDialog(activityContext);
                    progressDialog.setMessage("正在加载中");
                    progressDialog.show();
                    if (resultRequest == null) {
                        resultRequest = new InfoApi<>();
                    }
                    resultRequest.topInfo(event.getId(), new TypedResultCallback<MyClassifyResultEntity>() {
                        @Override
                        public void onSuccess(MyClassifyResultEntity result) {
                            handleResult(result);
                        }

                        public void handleResult(MyClassifyResultEntity resultEntity) {
                            super.onSuccess(resultEntity);
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            if (resultEntity.getRet() == 0) {
                                // The position comes from the event, so it must still match the
                                // adapter row when the response arrives.
                                adapter.removeItem(event.getPosition());
                            }
                        }

                        @Override
                        public void onError(Request request, Exception e, int errorCode) {
                            super.onError(request, e, errorCode);
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }
                    });
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in initData.
        MyApplication.getBus().unregister(this);
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
