/*
 * Shows the signed-in user's classified-info browsing history as a paged list and lets the user
 * delete one entry or clear them all. initData checks the login, finds the views, and wires the
 * list. initRecyclerView then connects pull-to-refresh, scroll-to-end and footer taps to getData,
 * which pages through the server using the shared cursor field and fills the adapter. Single
 * deletions arrive as bus events handled by onEvent, while the toolbar delete button asks for
 * confirmation before a full clear. Both go through loadClassifyResult, which changes the adapter
 * only after the server answers with ret 0.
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
import android.widget.ImageView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.request.InfoApi;
import com.pelmevex.app69098.activity.LoginActivity;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.classify.adapter.ClassifyDelegateAdapter;
import com.pelmevex.app69098.classify.entity.MyClassifyResultEntity;
import com.pelmevex.app69098.classify.model.ClassifyEvent;
import com.pelmevex.app69098.entity.infoflowmodule.base.ModuleDataEntity;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.wedgit.dialog.CustomDialog;
import com.squareup.okhttp.Request;
import com.wangjing.dbhelper.manager.UserManager;

/**
 * Description: 分类信息足迹Activity
 */
public class ClassifyHistoryActivity extends BaseActivity {

    private SwipeRefreshLayout refreshLayout;//下拉刷新
    private RecyclerView recyclerView;
    private VirtualLayoutManager layoutManager;//vlayout
    private ClassifyDelegateAdapter historyAdapter;//adapter
    private ImageView deleteButton;
    /**
     * Server paging position. 0 means the first page. getData sends it and replaces it with the
     * cursor from each successful response, and pull-to-refresh or a tap on the empty view resets
     * it to 0.
     */
    private int cursor;
    /**
     * Set only by the scroll listener and cleared in getData's onAfter, so a second scroll-to-end
     * cannot start another page while one is still in flight.
     */
    private boolean loadingMore = false;//分页加载判断标识
    /**
     * Created on the first getData call and reused for every later page request.
     */
    private InfoApi<ModuleDataEntity> feedRequest;
    private InfoApi<MyClassifyResultEntity> resultRequest;//清除链接Api
    private ProgressDialog progressDialog;
    /**
     * Built on the first delete-button tap and reused afterwards, so its button listeners are
     * attached only once.
     */
    private CustomDialog clearDialog;

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_classify_history);
        //检测登录
        if (!UserManager.getInstance().isLogin()) {
            // Without a login the activity opens the login screen and finishes at once. No views,
            // listeners or bus registration are set up in that case.
            activityContext.startActivity(new Intent(activityContext, LoginActivity.class));
            finish();
        } else {
            //设置Slidr
            setSlidrCanBack();
            //注册EventBus
            MyApplication.getBus().register(this);
            if (loadingView != null) {
                loadingView.showLoading();
            }
            Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
            deleteButton = (ImageView) findViewById(R.id.iv_delete);
            refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swiperefreshlayout);
            recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
            setupToolbar(toolbar, "我的足迹");
            // Views must be found before initRecyclerView attaches listeners to them. initRecyclerView
            // must also run before getData, so results have an adapter to go into.
            initRecyclerView();
            getData();
        }
    }

    /**
     * Connects the three ways of loading data (footer action, pull-to-refresh, scroll to end) to
     * getData, and connects the delete button to the clear-all dialog.
     */
    private void initRecyclerView() {
        refreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light, android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        layoutManager = new VirtualLayoutManager(this);
        layoutManager.setRecycleChildrenOnDetach(true);
        recyclerView.setLayoutManager(layoutManager);
        //101为足迹页标识
        historyAdapter = new ClassifyDelegateAdapter(activityContext, recyclerView.getRecycledViewPool(), layoutManager, true, 101);
        recyclerView.setAdapter(historyAdapter);
        //加载更多监听
        historyAdapter.setFooterListener(new ClassifyDelegateAdapter.FooterActionListener() {
            @Override
            public void onFooterAction(int footerState) {
                // The footer state is not checked, so any footer action requests the next page
                // with the current cursor.
                getData();
            }
        });
        //刷新监听
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 0 makes getData clear the list before appending. It also makes a
                // page still in flight with an older cursor be dropped when it arrives.
                cursor = 0;
                getData();
            }
        });
        //加载更多监听
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Loads the next page only when scrolling stops with the last item showing, the
                // adapter reports a loading state, and no page is in flight. For example, with 20
                // items a last visible position of 19 gives 19 + 1 == 20.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && layoutManager.findLastVisibleItemPosition() + 1 == historyAdapter.getItemCount()
                        && historyAdapter.isLoadingState() && loadingMore == false) {
                    // Set before the request so repeated idle events cannot start duplicate loads;
                    // onAfter clears it.
                    loadingMore = true;
                    //加载中
                    historyAdapter.setViewType(1103);
                    getData();
                }
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        //删除点击事件
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clearDialog == null){
                    clearDialog = new CustomDialog.DialogBuilder(activityContext)
                            .setLayout(R.layout.dialog_custom)
                            .setTheme(R.style.DialogTheme)
                            .setText(R.id.content, "清空所有内容")
                            .setCancelable(true)
                            .setNegativeButton(R.id.cancel, "取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    clearDialog.dismiss();
                                }
                            })
                            .setPositiveButton(R.id.ok, "确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Id 0 with type 1 asks the server to clear the whole history.
                                    // The position argument is not used for this type.
                                    loadClassifyResult(0,1,0);
                                    clearDialog.dismiss();
                                }
                            })
                            .build();
                }
                clearDialog.show();
            }
        });
    }

    /**
     * 获取数据
     */
    public void getData() {
        if (feedRequest == null) feedRequest = new InfoApi<>();
        // Captured so the callback can tell whether cursor changed while this request was pending.
        final int requestCursor = cursor;
        feedRequest.listFavorites(cursor, new TypedResultCallback<ModuleDataEntity>() {
            @Override
            public void onSuccess(ModuleDataEntity data) {
                super.onSuccess(data);
                // A page asked for before a refresh reset the cursor is dropped.
                if (requestCursor != cursor) {
                    return;
                }
                // Stops the refresh spinner once a current page arrives; onAfter repeats this for
                // every outcome.
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                if (data.getRet() == 0) {
                    loadingView.dismissLoadingView();
                    //1104还有更多，1105没有更多
                    if (data.getData() != null && data.getData().getFeed() != null && data.getData().getFeed().size() > 5){
                        historyAdapter.setViewType(1104);
                    } else {
                        historyAdapter.setViewType(1105);
                    }
                    //若为首个cursor
                    if (cursor == 0) {
                        // A first page replaces the list. An empty or missing feed shows the empty
                        // view and hides the delete button; tapping the empty view restarts from
                        // cursor 0.
                        historyAdapter.clearList();
                        if (data.getData() == null || data.getData().getFeed() == null || data.getData().getFeed().size() == 0) {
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
                            deleteButton.setVisibility(View.GONE);
                        } else {
                            deleteButton.setVisibility(View.VISIBLE);
                        }
                    }
                    if (data.getData() != null) {
                        if (data.getData().getFeed() != null) {
                            historyAdapter.appendItems(data.getData().getFeed());
                        }
                        // The next request continues from the cursor the server returns, not from
                        // a count of the items held locally.
                        cursor = data.getData().getCursor();
                    }
                } else {
                    // A non-zero ret shows the failure view with that code. Tapping it retries
                    // with the unchanged cursor.
                    if (loadingView != null) {
                        loadingView.showFailed(data.getRet());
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
            public void onError(Request request, Exception e, int id) {
                super.onError(request, e, id);
                // Network errors show the failure view keyed by the callback id. Tapping it shows
                // loading and requests the same page again.
                loadingView.showFailed(id);
                loadingView.setOnFailedClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadingView.showLoading(true);
                        getData();
                    }
                });
            }

            @Override
            public void onAfter() {
                super.onAfter();
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                // Released here whatever the outcome, so a failed page does not block later
                // scroll-to-end loads.
                loadingMore = false;
            }
        });
    }

    /**
     * 删除单条足迹的EventBus事件
     */
    public void onEvent(ClassifyEvent event) {
        // Only events with type 101 (the footprint flag also given to the adapter) and a
        // non-negative position are handled; all others are ignored.
        if (event == null || event.getType() != 101 || event.getPosition() < 0) {
            return;
        }
        int position = event.getPosition();
        // Type 0 means a single-entry delete at the given adapter position.
        loadClassifyResult(event.getId(),0,position);
    }

    //删除足迹记录，type为0时删除单条，否则清空全部
    private void loadClassifyResult(final int id,final int type,final int position) {
        // One progress dialog is created and reused. Both the success and the error callbacks
        // dismiss it.
        if (progressDialog == null)
            progressDialog = new ProgressDialog(activityContext);
        progressDialog.setMessage("正在加载中");
        progressDialog.show();
        if (resultRequest == null){
            resultRequest = new InfoApi<>();
        }
        resultRequest.clearInfoLinks(id,type, new TypedResultCallback<MyClassifyResultEntity>() {
            @Override
            public void onSuccess(MyClassifyResultEntity data) {
                super.onSuccess(data);
                //取消提示框
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // The adapter changes only when the server reports ret 0. Any other code just
                // closes the dialog and leaves the list as it is.
                if (data.getRet() == 0){
                    if (type == 0){
                        historyAdapter.removeItem(position);
                    } else {
                        historyAdapter.clearItems();
                    }
                }
            }

            @Override
            public void onError(Request request, Exception e, int id) {
                super.onError(request, e, id);
                //取消提示框
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the bus registration made in initData.
        MyApplication.getBus().unregister(this);
    }

    @Override
    protected void setupLayout() {

    }
}
