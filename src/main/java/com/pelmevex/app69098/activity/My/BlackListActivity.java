/*
 * Paged list of blocked users with pull-to-refresh and loading more on reaching the bottom.
 * loadBlackList asks for page pageIndex; onBefore clears canLoadMore and every success or error
 * sets it again, so the scroll listener starts one request at a time. While firstLoad is true,
 * results go to the full-screen loadingView (loading, failed with retry, empty); afterwards they
 * go to the adapter's footer states. The adapter sends FootView_GET_DATA_AGAIN through the handler
 * to retry from the footer.
 */
package com.pelmevex.app69098.activity.My;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.request.ApiRequests;
import com.pelmevex.app69098.activity.My.adapter.BlackListAdapter;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.my.BlackListEntity;
import com.squareup.okhttp.Request;

/**
 * 拉黑列表
 */

public class BlackListActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swiperefreshlayout;

    /**
     * Message code handled by handler below, which reloads the current page.
     */
    public static final int FootView_GET_DATA_AGAIN = 1204;
    ApiRequests<BlackListEntity> request;
    BlackListAdapter adapter;
    LinearLayoutManager layoutManager;
    /**
     * 屏蔽第一次进入加载loading，用于控制刷新加载中的状态
     */
    private boolean firstLoad = true;

    //分页数
    private int pageIndex = 1;
    /**
     * 禁止在加载时加载更多
     */
    private boolean canLoadMore = true;

    @Override
    protected void setupLayout() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_black_list);
        ButterKnife.bind(this);
        setSlidrCanBack();

        request = new ApiRequests<>();
        // handler is initialized with the field declaration, before initData runs, so the adapter
        // gets a non-null one.
        adapter = new BlackListAdapter(this, handler);

        setupList();
        // firstLoad is still true, so onBefore shows the full-screen loading view for this
        // request.
        loadBlackList();
    }

    /**
     * 我的黑名单列表
     */
    private void setupList() {

        toolbar.setContentInsetsAbsolute(0, 0);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);

        //其如果内容一直不变的话，可以使用
        recyclerView.setHasFixedSize(true);

        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        swiperefreshlayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        setupListeners();
    }

    private void setupListeners() {

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        /**
         * 事件监听,满足所需的任何条件，进行分页
         */
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                //获取到最后一个完全显示的itemPosition
                int lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                int totalItemCount = adapter.getItemCount();
                // Fires only when the last position is fully visible, e.g. with 20 items a last
                // visible position of 19 matches.
                if (lastVisibleItemPosition + 1 == totalItemCount) {
                    // Loading waits for the scroll to stop, no request in flight and no
                    // full-screen loading view.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && canLoadMore && !loadingView.isShowing()) {
                        adapter.setFooterState(5);
                        loadBlackList();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                adapter.setFooterState(5);
                // Back to page 1, so a success replaces the list instead of appending to it.
                pageIndex = 1;
                loadBlackList();
            }
        });
    }

    private void loadBlackList() {

        request.loadPageIndex(pageIndex, new TypedResultCallback<BlackListEntity>() {
            @Override
            public void onSuccess(BlackListEntity response) {
                super.onSuccess(response);

                // A nonzero ret is treated as a failed request even though the call itself
                // succeeded.
                if (response.getRet() != 0) {
                    if (firstLoad) {
                        // The retry click asks for the same page again, since pageIndex only moves
                        // after data arrives.
                        loadingView.showFailed(response.getRet());
                        loadingView.setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadingView.showLoading();
                                loadBlackList();
                            }
                        });
                    } else {
                        adapter.setFooterState(8);//自动跳出失败状态,用户点击再次加载
                    }
                } else {

                    if (firstLoad) {
                        // The full-screen view is dismissed once; later pages report through the
                        // footer.
                        loadingView.dismissLoadingView();
                        firstLoad = false;
                    }

                    if (response.getData().size() > 0) {
                        // Page 1 (first load or refresh) replaces the list; later pages append,
                        // and both move to the next page.
                        if (pageIndex == 1) {
                            adapter.clearItems();
                            adapter.addItems(response.getData());
                            pageIndex++;
                        } else {
                            adapter.addItems(response.getData());
                            pageIndex++;
                        }
                        adapter.setFooterState(6);
                    } else {
                        if (pageIndex == 1) {
                            // An empty first page shows the empty view and turns firstLoad back
                            // on, so the next load uses the full-screen states again.
                            loadingView.showEmpty(R.mipmap.icon_empty, "还没有被您拉黑的用户", true);
                            firstLoad = true;
                        } else {
                            adapter.setFooterState(7);//真的加载完毕了
                            // The page still advances, so a later load-more asks for the following
                            // page.
                            pageIndex++;
                        }
                    }
                }
                // Reached on every success path, letting the scroll listener start the next
                // request.
                canLoadMore = true;
                if (null != swiperefreshlayout && swiperefreshlayout.isRefreshing())
                    swiperefreshlayout.setRefreshing(false);
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
                // Blocks scroll-triggered loads until this request answers.
                canLoadMore = false;
                if (firstLoad) {
                    loadingView.showLoading();
                }
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }

            @Override
            public void onError(Request request, Exception exception, int statusCode) {
                try {
                    // Same split as a nonzero ret: full-screen failure with retry on the first
                    // load, footer failure state later.
                    if (firstLoad) {
                        loadingView.showFailed(statusCode);
                        loadingView.setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadingView.showLoading();
                                loadBlackList();
                            }
                        });
                    } else {
                        adapter.setFooterState(8);//自动跳出失败状态,用户点击再次加载
                    }
                    if (swiperefreshlayout.isRefreshing())
                        swiperefreshlayout.setRefreshing(false);
                    // Set again here so a failed page can be retried by scrolling.
                    canLoadMore = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Built with the no-argument constructor, so it handles messages on the looper of the thread
     * that creates the activity.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case FootView_GET_DATA_AGAIN:
                    adapter.setFooterState(5);
                    loadBlackList();
                    break;
            }
        }
    };

    @Override
    public void onBackPressed() {
        finish();
    }

}
