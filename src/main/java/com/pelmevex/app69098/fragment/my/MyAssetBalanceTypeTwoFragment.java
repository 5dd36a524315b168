/*
 * Shows balance records of type 2 as a paged RecyclerView, with pull-to-refresh and loading
 * triggered by scrolling. initData binds the views, gives the adapter a
 * BalanceTypeTwoRefreshHandler that holds the fragment weakly, loads the first page, then attaches
 * the listeners. Each load sends the current page and keeps it as requestedPage. handleResult
 * ignores the reply if page has changed since then; otherwise page 1 replaces the list, later
 * pages append, and page is incremented. The refresh spinner stops in onAfter, and failures go to
 * loadingView if it exists, otherwise to footer state 1106.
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

public class MyAssetBalanceTypeTwoFragment extends BaseFragment {
    private static final String TAG = "f";
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RewardBalanceAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Holds this fragment weakly, so a message handled after the fragment has been collected does
     * nothing.
     */
    private BalanceTypeTwoRefreshHandler handler = new BalanceTypeTwoRefreshHandler(this);
    /**
     * Page counter starting at 1, shared by the refresh listener, the scroll listener and
     * handleResult.
     */
    private int page = 1;
    /**
     * Must be true before the scroll listener requests another page.
     */
    private boolean hasMore = true;
    /**
     * Created on the first loadData call and reused after that.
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
        // The handler goes to the adapter so it can post 1103 to request the next page.
        adapter = new RewardBalanceAdapter(context, handler,2);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Loading begins before the loading view is shown and before setListeners runs.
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
                // A refresh starts again at page 1, so an older reply for a later page no longer
                // matches and is ignored.
                page = 1;
                loadData();
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int lastVisiblePosition;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Compares a zero-based position with a count; e.g. 20 items need
                // lastVisiblePosition to be 19 when scrolling stops.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition + 1 == adapter.getItemCount()
                        && hasMore) {
                    adapter.setFooterState(1103);
                    loadData();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Stored on each scroll so the check runs when the list becomes idle.
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    private void loadData() {
        if (balanceLoader == null) {
            balanceLoader = new ShopApi<>();
        }
        // Snapshot of page at call time; handleResult reads page again when the reply arrives and
        // compares the two.
        final int requestedPage = page;
        // balance type 2
        balanceLoader.loadFilteredPage(page, 2, new TypedResultCallback<MyRewardBalanceEntity>() {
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
                // Runs after success and after failure alike, so the refresh spinner always stops.
                if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onError(Request request, Exception e, int ret) {
                // Retry reloads whatever page is current when it is clicked.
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
                // The base callback runs before the check for an outdated reply.
                super.onSuccess(entity);
                // a reply to a page the list has moved past (refresh or a repeated request) is dropped
                if (requestedPage != page) return;
                if (entity.getRet() == 0) {
                    if (loadingView != null) {
                        loadingView.dismissLoadingView();
                    }
                    if (entity.getData() != null && entity.getData().size() > 0) {
                        // After the check above, page equals requestedPage, so page 1 replaces the
                        // adapter contents and any other page appends to them.
                        if (page == 1) {
                            adapter.setRewards(entity.getData());
                        } else {
                            adapter.addRewards(entity.getData());
                        }
                        adapter.setFooterState(1104);
                        // Advances only after a successful, non-empty reply; e.g. a reply for page
                        // 2 moves page to 3.
                        page++;
                    } else {
                        // An empty reply keeps page as it is, so the next scroll load repeats the
                        // same page number.
                        adapter.setFooterState(1105);
                        // only the empty placeholder item is left
                        if (loadingView != null && adapter.getItemCount() == 1 && adapter.getItemViewType(0) == 1203) {
                            loadingView.showCustomEmpty(ConfigHelper.getEmptyDrawable(context), "还没有任何记录哦～",false);
                        }
                    }
                } else {
                    if (loadingView != null) {
                        // A non-zero ret from the server shows the same failed view as a request
                        // error.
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
        // Only this field is cleared; the handler still checks its weak reference before doing
        // anything.
        handler = null;
    }

    /**
     * Checks both for a null reference and for a collected fragment before it dispatches a
     * message.
     */
    public static class BalanceTypeTwoRefreshHandler extends Handler {
        private WeakReference<MyAssetBalanceTypeTwoFragment> fragmentRef;

        BalanceTypeTwoRefreshHandler(MyAssetBalanceTypeTwoFragment activity) {
            fragmentRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            MyAssetBalanceTypeTwoFragment fragment = fragmentRef == null ? null : fragmentRef.get();
            if (fragment == null) {
                return;
            }
            switch (message.what) {
                // the adapter asks for the next page
                case 1103:
                    // Loads the current page without incrementing it.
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
