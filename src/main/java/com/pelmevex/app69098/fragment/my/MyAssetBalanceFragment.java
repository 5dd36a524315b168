/*
 * Shows a paged asset-balance list in a RecyclerView with pull-to-refresh and load-more on scroll.
 * initData wires the views and adapter, sends the first loadData, then attaches the listeners.
 * loadData asks ShopApi for the current page, and its callback either replaces the list (page 1)
 * or appends to it and moves page forward. page is the shared state: refresh resets it to 1, only
 * a successful non-empty reply advances it, and every callback compares it with the page it asked
 * for. AssetBalanceHandler is given to the adapter and turns message 1103 back into loadData.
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
import com.pelmevex.app69098.entity.my.MyAssetBalanceEntity;
import com.pelmevex.app69098.fragment.adapter.MyAssetBalanceAdapter;
import com.pelmevex.app69098.fragment.pai.PaiFriendRecommendFragment;
import com.pelmevex.app69098.request.ShopApi;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.squareup.okhttp.Request;

import java.lang.ref.WeakReference;

public class MyAssetBalanceFragment extends BaseFragment {

    private static final String TAG = PaiFriendRecommendFragment.class.getSimpleName();
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private MyAssetBalanceAdapter adapter;
    private LinearLayoutManager layoutManager;
    ShopApi<MyAssetBalanceEntity> balanceRequest;
    private AssetBalanceHandler handler = new AssetBalanceHandler(this);
    /**
     * Next page to request, starting at 1. After page 2 arrives with rows it becomes 3.
     */
    private int page = 1;
    /**
     * Starts true and, together with the bottom-of-list check, gates loads triggered by scrolling.
     */
    private boolean hasMore = true;

    @Override
    protected void initData() {
        recyclerView = (RecyclerView) getContentView().findViewById(R.id.recyclerView);
        swipeRefreshLayout = (SwipeRefreshLayout) getContentView().findViewById(R.id.swiperefreshlayout);
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        layoutManager = new LinearLayoutManager(context);
        // The adapter gets the handler here, so messages it sends reach AssetBalanceHandler.
        adapter = new MyAssetBalanceAdapter(context, handler);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // The first request is for page 1. The loading view shown next is later dismissed by a
        // successful reply or replaced by a failure or empty screen.
        loadData();
        if (loadingView != null) loadingView.showLoading(false);
        initListeners();
    }

    private void initListeners() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes the reply replace the adapter data instead of appending. A
                // reply still pending for a later page then no longer matches page and is ignored.
                page = 1;
                loadData();

            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            private int lastVisiblePosition;


            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads more only when scrolling stops with the last adapter position visible.
                // With 11 items, lastVisiblePosition must be 10. Footer state 1103 is set before
                // the request goes out.
                if(newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisiblePosition + 1 == adapter.getItemCount() && hasMore)){
                    adapter.setFooterState(1103);
                    loadData();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Saved on each scroll because onScrollStateChanged gets no position it could
                // test.
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                super.onScrolled(recyclerView, dx, dy);
            }
        });


    }

    private void loadData(){
        if(balanceRequest==null){
            balanceRequest = new ShopApi<>();
        }
        // Captured so the callback knows which page it answers even if page changes while the
        // request is in flight.
        final int requestPage = page;
        balanceRequest.loadPageByType(requestPage,1, new TypedResultCallback<MyAssetBalanceEntity>() {
            @Override
            public void onSuccess(MyAssetBalanceEntity data) {
                handleResult(data);
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
            }

            @Override
            public void onAfter() {
                super.onAfter();
                // Ends the pull-to-refresh spinner once the request finishes, whatever the outcome
                // of the success or error path.
                if(swipeRefreshLayout != null) {
                    if (swipeRefreshLayout.isRefreshing()) swipeRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onError(Request request, Exception e, int resultCode) {
                // With a loading view the failure takes the whole screen and a tap retries the
                // current page. Without one, only the footer changes, to 1106.
                if (loadingView != null) {
                    loadingView.showFailed(false, resultCode);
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

            public void handleResult(MyAssetBalanceEntity returnData) {
                super.onSuccess(returnData);
                // a reply to a page the list has moved past (refresh or a repeated request) is dropped
                if (requestPage != page) return;
                // A non-zero ret gets the same handling as a network error: a retry screen or
                // footer 1106.
                if(returnData.getRet()!=0) {
                    if (loadingView != null) {
                        loadingView.showFailed(false, returnData.getRet());
                        loadingView.setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadData();
                            }
                        });
                    } else {
                        adapter.setFooterState(1106);
                    }
                }else {
                    if (loadingView != null) loadingView.dismissLoadingView();
                    if (returnData.getData() != null && returnData.getData().size() > 0) {
                        // Page 1 replaces the list and later pages append. page advances only
                        // here, so a failed or empty reply leaves it unchanged and the next
                        // attempt asks for the same page. For example, requestPage 2 leads to page
                        // 3.
                        if (requestPage == 1) {
                            adapter.setData(returnData.getData());
                        } else {
                            adapter.addData(returnData.getData());
                        }

                        adapter.setFooterState(1104);
                        page = requestPage + 1;
                    } else {
                        // An empty page sets footer 1105. The empty screen appears only when the
                        // adapter reports exactly one item and that item has view type 1203.
                        adapter.setFooterState(1105);
                        if (loadingView != null && adapter.getItemCount() == 1 && adapter.getItemViewType(0) == 1203) {
                            loadingView.showEmpty(ConfigHelper.getEmptyDrawable(context), "还没有任何记录哦～",false);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler = null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_asset_balance;
    }

    /**
     * Static, with a weak reference, so queued messages do not keep a destroyed fragment alive. A
     * message that arrives after the fragment is collected is dropped, and message types other
     * than 1103 are ignored.
     */
    public static class AssetBalanceHandler extends Handler{
        private WeakReference<MyAssetBalanceFragment> activityRef;

        AssetBalanceHandler(MyAssetBalanceFragment fragment) {
            activityRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            MyAssetBalanceFragment fragment = activityRef.get();
            if (fragment == null) return;
            switch (msg.what) {
                case 1103:
                    fragment.loadData();
                    break;
            }
        }
    }
}
