/*
 * Shows the user's gift redemption records as a paged list. initData sets the layout, wires the
 * list, and requests page 1. loadPage asks ShopApi for the current page, and its callback replaces
 * the adapter data on page 1 or appends it on later pages, then advances page. A new page is
 * requested when scrolling stops on the last item, when ReloadHandler receives message 1103 from
 * the adapter, or after pull-to-refresh resets page to 1. Failures go to the full-screen loading
 * view when there is one, otherwise to the adapter footer.
 */
package com.pelmevex.app69098.activity.My.wallet;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.request.ShopApi;
import com.pelmevex.app69098.activity.My.adapter.GiftDetailAdapter;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.wallet.MyGiftDetailEntity;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.squareup.okhttp.Request;

import java.lang.ref.WeakReference;

/**
 * 我的礼品兑换记录
 */
public class MyGiftDetailActivity extends BaseActivity {
    private Toolbar toolbar;
    private RecyclerView recyclerView;
    private GiftDetailAdapter adapter;
    private SwipeRefreshLayout refreshLayout;

    /**
     * Checked by the scroll listener together with the last visible position before it requests
     * another page.
     */
    private boolean hasMore = true;
    /**
     * Next page to request, starting at 1. handleResult increments it only after a non-empty page
     * arrives, so an empty or failed response leaves it alone and a retry asks for the same page
     * again.
     */
    private int page = 1;
    /**
     * Created lazily on the first loadPage call and reused for every later page.
     */
    private ShopApi<MyGiftDetailEntity> request;

    private LinearLayoutManager layoutManager;
    /**
     * Handed to the adapter so the adapter can post message 1103 to trigger loading more.
     */
    private ReloadHandler handler = new ReloadHandler(this);

    /**
     * Holds the activity weakly so queued messages do not keep a finished activity reachable
     * through this field.
     */
    public class ReloadHandler extends Handler {
        private WeakReference<MyGiftDetailActivity> activityRef;

        ReloadHandler(MyGiftDetailActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            MyGiftDetailActivity activity = activityRef.get();
            // Once the activity is gone or finishing, it drops every queued message instead of
            // loading.
            if (activity == null || activity.isFinishing()) {
                removeCallbacksAndMessages(null);
                return;
            }

            if (activityRef == null) {
                return;
            }

            switch (msg.what) {
                case -1:
                default:
                    break;
                case 1103: // 加载更多
                    // ReloadHandler is an inner class, so this call resolves to the enclosing
                    // activity's loadPage.
                    loadPage();
                    break;
            }
        }
    }

    @Override
    protected void setupLayout() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Views are looked up right after setContentView, since setupList and the toolbar
        // call below need them; keep this order.
        setContentView(R.layout.activity_my_gift_detail);
        setSlidrCanBack();
        findViews();
        toolbar.setContentInsetsAbsolute(0, 0);
        setupList();
        loadPage();
        // loadingView comes from BaseActivity and may be null. In that case errors fall back to
        // adapter footer state 1106 instead of a failure screen.
        if (loadingView != null) {
            loadingView.showLoading(false);
        }
    }

    private void findViews() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swiperefreshlayout);
    }

    private void setupList() {
        refreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        layoutManager = new LinearLayoutManager(activityContext);
        adapter = new GiftDetailAdapter(this, handler);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            private int lastVisiblePosition;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Example: if the adapter reports 21 items and the last visible position is 20,
                // then 20 + 1 == 21. When scrolling settles and hasMore is set, the footer
                // switches to 1103 and the next page is requested.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition + 1 == adapter.getItemCount()
                        && hasMore) {
                    adapter.setFooterState(1103);
                    loadPage();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Records the position on every scroll so that the idle-state check above has a
                // current value.
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting page to 1 makes the next successful response replace the list instead
                // of appending to it.
                page = 1;
                loadPage();
            }
        });
    }

    private void loadPage() {
        if (request == null) {
            request = new ShopApi<MyGiftDetailEntity>();
        }
        request.loadPageList(page, new TypedResultCallback<MyGiftDetailEntity>() {

            @Override
            public void onSuccess(MyGiftDetailEntity response) {
                handleResult(response);
            }

            @Override
            public void onAfter() {
                super.onAfter();
                // Stops the pull-to-refresh spinner if it is still showing when the callback's
                // onAfter hook runs.
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onError(Request okHttpRequest, Exception e, int errCode) {
                // Transport error. With a loading view, it shows errCode, and tapping retry reruns
                // loadPage for the same page. Without one, it only marks the footer.
                if (loadingView != null) {
                    loadingView.showFailed(false, errCode);
                    loadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadPage();
                        }
                    });
                } else {
                    adapter.setFooterState(1106);
                }
            }

            public void handleResult(final MyGiftDetailEntity response) {
                super.onSuccess(response);
                // A non-zero ret from the server is handled like a transport error, using ret as
                // the displayed code.
                if (response.getRet() != 0) {
                    if (loadingView != null) {
                        loadingView.showFailed(false, response.getRet());
                        loadingView.setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadPage();
                            }
                        });
                    } else {
                        adapter.setFooterState(1106);
                    }
                } else {
                    if (loadingView != null) {
                        loadingView.dismissLoadingView();
                    }
                    // Example: a page 2 response with 10 records is appended, the footer becomes
                    // 1104, and page becomes 3 for the next request.
                    if (response.getData() != null && response.getData().size() > 0) {
                        if (page == 1) // 第一页
                        {
                            adapter.setData(response.getData());
                        } else {
                            adapter.addData(response.getData());
                        }
                        adapter.setFooterState(1104);
                        page++;
                    } else {
                        // Empty result. The footer becomes 1105. If the adapter then holds a
                        // single item whose view type is 1203, the empty-state screen with its
                        // message is shown.
                        adapter.setFooterState(1105);
                        if (adapter.getItemCount() == 1 && adapter.getItemViewType(0) == 1203) {
                            loadingView.showEmpty(ConfigHelper.getEmptyDrawable(activityContext), "还没有任何记录哦～",
                                    false);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    public void backClick(View view) {
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler = null;
        // Detaches the adapter from the list as the activity is destroyed.
        recyclerView.setAdapter(null);
    }
}
