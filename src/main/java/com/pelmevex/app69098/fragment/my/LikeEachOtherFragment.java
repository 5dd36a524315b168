/*
 * Shows a list of MyLikeData rows that grows a page at a time and can be pulled to restart. Three
 * fields tie the pieces together. page is the next page to request, refreshing marks that the next
 * non-empty result replaces the list instead of extending it, and canLoadMore blocks a second
 * scroll-triggered request until the current one completes. loadData, the refresh and scroll
 * listeners, the retry clicks and MessageHandler all start requests through loadPage. Its callback
 * updates dataList, the footer state and the loading view, and onDestroy drops pending handler
 * messages and detaches the adapter.
 */
package com.pelmevex.app69098.fragment.my;

import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.My.adapter.LikeEachOtherAdapter;
import com.pelmevex.app69098.base.LazyFragment;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.my.MyLikeEntity;
import com.pelmevex.app69098.request.ForumApi2;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.squareup.okhttp.Request;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * A paged list that requests its tab's type (argument "type") from loadTypePage. Pull-to-refresh starts again at page 1.
 * When scrolling stops on the last item, the next page loads.
 */
public class LikeEachOtherFragment extends LazyFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    private LikeEachOtherAdapter adapter;
    /**
     * Passed to the adapter's constructor; responses are appended here and then announced with
     * notifyDataSetChanged.
     */
    private List<MyLikeEntity.MyLikeData> dataList;
    private LinearLayoutManager layoutManager;
    /**
     * Set to false when a scroll starts a load and back to true in onAfter.
     */
    private boolean canLoadMore = true;
    /**
     * Given to the adapter in loadData; a message whose what is 1103 makes the fragment call
     * loadPage.
     */
    private MessageHandler handler = new MessageHandler(this);


    private ForumApi2<MyLikeEntity> listRequest;
    /**
     * Next page to request; raised by one after each non-empty page and reset to 1 by
     * pull-to-refresh. For example, if pages 1 and 2 return items, page becomes 3, and a page with
     * no items leaves it unchanged.
     */
    private int page = 1;
    /**
     * Set by pull-to-refresh and cleared once the old rows are removed.
     */
    private boolean refreshing = false;

    @Override
    public void loadData() {
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        dataList = new ArrayList<>();

        adapter = new LikeEachOtherAdapter(context, dataList, handler);

        layoutManager = new LinearLayoutManager(context);
        layoutManager.setSmoothScrollbarEnabled(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        setListeners();
        loadPage();
        // The loading view is shown after the request is issued; the callback dismisses it when a
        // ret 0 response arrives.
        if (loadingView != null) {
            loadingView.showLoading(false);
        }
    }

    private void setListeners() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshing = true;
                // Restarting at page 1 with refreshing true makes the next non-empty response
                // replace dataList rather than append to it.
                page = 1;
                loadPage();
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int lastVisiblePosition;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // load the next page once scrolling stops on the last item
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // lastVisiblePosition is recorded in onScrolled below; for example, with 21
                    // items and the last visible one at position 20 the condition holds.
                    if (lastVisiblePosition + 1 == adapter.getItemCount()) {
                        if (canLoadMore) {
                            // Cleared before the request so that further idle events at the end of
                            // the list do not start another load until onAfter.
                            canLoadMore = false;
                            adapter.setFooterState(1103);
                            loadPage();
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    private void loadPage() {
        // Created on first use and then reused by every later loadPage call.
        if (listRequest == null) {
            listRequest = new ForumApi2<>();
        }
        // The type is read from the "type" argument on each call; getInt gives 0 when the key is
        // missing.
        listRequest.loadTypePage(getArguments().getInt("type"), page, new TypedResultCallback<MyLikeEntity>() {

            @Override
            public void onSuccess(MyLikeEntity myLikeEntity) {
                super.onSuccess(myLikeEntity);
                int retCode = myLikeEntity.getRet();
                switch (retCode) {
                    case 0:
                        if (loadingView != null && loadingView.isShown()) {
                            loadingView.dismissLoadingView();
                        }
                        if(myLikeEntity.getData() != null && myLikeEntity.getData().size() > 0) {
                            // Old rows are removed only inside this non-empty branch, just before
                            // the refreshed page is added.
                            if (refreshing) {
                                dataList.clear();
                                refreshing = false;
                            }
                            dataList.addAll(myLikeEntity.getData());
                            adapter.notifyDataSetChanged();
                            page++;
                            adapter.setFooterState(1104);
                        }else {
                            adapter.setFooterState(1105);
                            // An empty page shows the empty state only when the adapter holds a
                            // single item whose view type is 1203.
                            if (adapter.getItemCount() == 1 && adapter.getItemViewType(0) == 1203) {
                                loadingView.showEmpty(ConfigHelper.getEmptyDrawable(context), "空空如也～",false);
                            }
                        }
                        break;
                    // Only ret values 0 and 1 have a case here; any other ret changes no view in
                    // onSuccess.
                    case 1:
                        if (loadingView != null) {
                            loadingView.showFailed(false, myLikeEntity.getRet());
                            loadingView.setOnFailedClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    loadPage();
                                }
                            });
                        } else {
                            // Without a loading view, the failure is shown through footer state
                            // 1106 instead.
                            adapter.setFooterState(1106);
                        }
                        break;
                }
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
            }

            @Override
            public void onAfter() {
                super.onAfter();
                // Re-enables scroll-triggered loading and stops the refresh spinner once the
                // request completes.
                canLoadMore = true;
                if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onError(Request request, Exception e, int statusCode) {
                if (loadingView != null) {
                    loadingView.showFailed(false, statusCode);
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
        });
    }

    public static class MessageHandler extends Handler {
        /**
         * Held weakly so that a queued message does not keep the fragment reachable; handleMessage
         * returns once it has been collected.
         */
        private WeakReference<LikeEachOtherFragment> fragmentRef;

        MessageHandler(LikeEachOtherFragment pointFragment) {
            fragmentRef = new WeakReference<>(pointFragment);
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            LikeEachOtherFragment fragment = fragmentRef == null ? null : fragmentRef.get();
            if (fragment == null) {
                return;
            }
            switch (msg.what) {
                case 1103:
                    fragment.loadPage();
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token removes every pending message and callback, so none can call loadPage after
        // destruction.
        handler.removeCallbacksAndMessages(null);
        // Detaching the adapter releases the RecyclerView's hold on it.
        recyclerView.setAdapter(null);
    }

    @Override
    protected void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_like_each_other;
    }
}
