/*
 * Shows a paged list of balance records of type 1 in a RecyclerView, with pull-to-refresh and
 * loading as the user scrolls. initData binds the views and the adapter, starts the first load,
 * then attaches the listeners. A refresh sets page back to 1; reaching the last item, or a 1103
 * message from the adapter through BalanceRefreshHandler, calls loadData again. loadData records
 * the page number at call time, and its callback drops any reply once page has moved on, so only
 * the reply for the current page changes the adapter and advances page. Failures go to loadingView
 * when it exists, otherwise to the adapter footer.
 */
package com.pelmevex.app69098.fragment.my;

import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.BaseFragment;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.my.MyRewardBalanceEntity;
import com.pelmevex.app69098.fragment.adapter.RewardBalanceAdapter;
import com.pelmevex.app69098.request.ShopApi;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.squareup.okhttp.Request;

import java.lang.ref.WeakReference;

public class MyAssetBalanceFragment2 extends BaseFragment {
    private static final String TAG = "e";
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RewardBalanceAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Created together with the fragment and passed to the adapter so it can post 1103 messages
     * back; it holds the fragment only through a weak reference.
     */
    private BalanceRefreshHandler handler = new BalanceRefreshHandler(this);
    /**
     * Next page to request, starting at 1; a refresh sets it back to 1, and only a successful,
     * non-empty reply for the current page moves it forward.
     */
    private int page = 1;
    /**
     * Checked by the scroll listener before it requests another page.
     */
    private boolean hasMore = true;
    /**
     * Created lazily by loadData and reused for every later request.
     */
    ShopApi<MyRewardBalanceEntity> balanceLoader;

    @Override
    protected void initData() {
        recyclerView = (RecyclerView) getContentView().findViewById(R.id.recyclerView);
        swipeRefreshLayout = (SwipeRefreshLayout) getContentView().findViewById(R.id.swiperefreshlayout);
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        layoutManager = new LinearLayoutManager(context);
        // The adapter gets the handler so it can ask this fragment for more pages.
        adapter = new RewardBalanceAdapter(context, handler, 2);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Loading starts before the loading view is shown and before setListeners attaches the
        // refresh and scroll listeners.
        loadData();
        if (loadingView != null) {
            loadingView.showLoading(false);
        }
        setListeners();
    }

    private void setListeners() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Setting page back to 1 makes any reply still pending for a later page fail the
                // requestedPage check, so that reply is dropped.
                page = 1;
                loadData();
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int lastVisiblePosition;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // lastVisiblePosition is zero-based while getItemCount is a count; e.g. with 11
                // items, a load needs lastVisiblePosition to be 10 when scrolling stops.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition + 1 == adapter.getItemCount()
                        && hasMore) {
                    // The footer is set to 1103 before the request goes out.
                    adapter.setFooterState(1103);
                    loadData();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Updated on every scroll event so onScrollStateChanged can compare it once
                // scrolling stops.
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    private void loadData() {
        if (balanceLoader == null) {
            balanceLoader = new ShopApi<>();
        }
        // Records which page this request is for, so the callback can tell whether page changed
        // while the request was pending.
        final int requestedPage = page;
        // balance type 1
        balanceLoader.loadFilteredPage(requestedPage, 1, new TypedResultCallback<MyRewardBalanceEntity>() {
            @Override
            public void onSuccess(MyRewardBalanceEntity data) {
                handleResult(data);
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
            }

            @Override
            public void onAfter() {
                super.onAfter();
                // Runs after every request, so the refresh spinner stops whether the request
                // succeeded or failed.
                if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onError(Request request, Exception e, int ret) {
                // The retry listener calls loadData with whatever page is current when it is
                // clicked.
                if (loadingView != null) {
                    loadingView.showFailed(false, ret);
                    loadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadData();
                        }
                    });
                } else {
                    adapter.setFooterState(1106);
                }
            }
            public void handleResult(MyRewardBalanceEntity entity) {
                // The base callback runs first, before the check for an outdated reply.
                super.onSuccess(entity);
                // a reply to a page the list has moved past (refresh or a repeated request) is dropped
                if (requestedPage != page) return;
                // A non-zero ret is handled like a request error: failed view or footer 1106.
                if (entity.getRet() == 0) {
                    if (loadingView != null) {
                        loadingView.dismissLoadingView();
                    }
                    if (entity.getData() != null && entity.getData().size() > 0) {
                        // Page 1 replaces the list and later pages append to it; e.g. a reply for
                        // page 3 appends its items and sets page to 4.
                        if (requestedPage == 1) {
                            adapter.setRewards(entity.getData());
                        } else {
                            adapter.addRewards(entity.getData());
                        }
                        adapter.setFooterState(1104);
                        // Computed from requestedPage rather than incremented, which gives the
                        // same result because the check above made page equal to requestedPage.
                        page = requestedPage + 1;
                    } else {
                        // An empty reply leaves page unchanged, so the next scroll load asks for
                        // the same page again.
                        adapter.setFooterState(1105);
                        // only the empty placeholder item is left
                        if (loadingView != null && adapter.getItemCount() == 1 && adapter.getItemViewType(0) == 1203) {
                            loadingView.showCustomEmpty(ConfigHelper.getEmptyDrawable(context), "还没有任何记录哦～",false);
                        }
                    }
                } else {
                    if (loadingView != null) {
                           loadingView.showFailed(false, entity.getRet());
                        loadingView.setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadData();
                            }
                        });
                    } else {
                        adapter.setFooterState(1106);
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only this field is cleared; the handler itself still checks its weak reference before
        // acting.
        handler = null;
    }

    /**
     * A static handler that holds the fragment weakly, so a queued message does not keep a
     * destroyed fragment alive; once the fragment has been collected, messages are ignored.
     */
    public static class BalanceRefreshHandler extends Handler {
        private WeakReference<MyAssetBalanceFragment2> fragmentRef;

        BalanceRefreshHandler(MyAssetBalanceFragment2 activity) {
            fragmentRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            MyAssetBalanceFragment2 fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            switch (message.what) {
                // the adapter asks for the next page
                case 1103:
                    fragment.loadData();
                    break;
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_asset_balance;
    }
}
