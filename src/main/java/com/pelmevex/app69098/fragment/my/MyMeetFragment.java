/*
 * Shows one type of meet list, picked by the "type" argument, as a paged RecyclerView with
 * pull-to-refresh and load-more. requestData fetches the current page through UserApi, and
 * handleResult sets page 1 or appends later pages while updating the footer and hasMoreData.
 * canRequest and hasMoreData together gate loads triggered by scrolling, and page is shared by the
 * listeners, the callback and the bus handler. The handler field is passed to the adapter, and an
 * IntValueHolder event carrying this fragment's type reloads from page 1.
 */
package com.pelmevex.app69098.fragment.my;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.BaseFragment;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.my.MyMeetEntity;
import com.pelmevex.app69098.profile.IntValueHolder;
import com.pelmevex.app69098.fragment.adapter.MyMeetAdapter;
import com.pelmevex.app69098.request.UserApi;
import com.squareup.okhttp.Request;

public class MyMeetFragment extends BaseFragment {
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private MyMeetAdapter adapter;
    private LinearLayoutManager layoutManager;
    private UserApi<MyMeetEntity> dataRequest;
    /**
     * Read from the "type" argument, 0 if absent. It is sent with every request and matched
     * against IntValueHolder events.
     */
    private int type;
    /**
     * False from onBefore until onAfter or handleResult, and during a refresh, so scrolling cannot
     * start a second request meanwhile.
     */
    private boolean canRequest = true;
    /**
     * Starts false, so loading more by scrolling is off until a page has returned rows.
     */
    private boolean hasMoreData = false;
    private int page = 1;

    public static MyMeetFragment newInstance(Bundle args) {
        MyMeetFragment fragment = new MyMeetFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {
        MyApplication.getBus().register(this);
        if (loadingView != null)
            loadingView.showLoading(false);
        // The views must be found before setupRecyclerView uses them, and type must be read there
        // before requestData sends it.
        findViews();
        setupRecyclerView();
        requestData();
    }

    private void findViews() {
        refreshLayout = (SwipeRefreshLayout) getContentView().findViewById(R.id.swipeRefreshLayout);
        recyclerView = (RecyclerView) getContentView().findViewById(R.id.recyclerView);
    }

    private void setupRecyclerView() {
        if (getArguments() != null) {
            type = getArguments().getInt("type", 0);
        }

        layoutManager = new LinearLayoutManager(context);
        // handler is a field initialiser, already set when the fragment is constructed, so the
        // adapter receives a non-null handler.
        adapter = new MyMeetAdapter(context, handler, type);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        refreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // Blocks scroll-triggered loads while the refresh request is pending.
                canRequest = false;
                page = 1;
                requestData();
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            private int lastVisiblePosition;
            private int lastDy;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads more only when scrolling stops with the last item visible, no request is
                // pending, the last page had rows, and the last scroll moved down (dy > 0).
                // Dragging up at the bottom gives a negative dy, and then nothing loads.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisiblePosition + 1 == adapter.getItemCount())) {
                    if (canRequest && hasMoreData && lastDy > 0) {
                        canRequest = false;
                        adapter.setFooterState(1103);
                        // page is advanced before the request, so requestPage in the callback is
                        // the new page.
                        page++;
                        requestData();
                    }

                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                lastDy = dy;
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    public void requestData() {
        if (dataRequest == null) {
            dataRequest = new UserApi<>();
        }

        // A reply is handled only if page still equals this value. If page 3 is in flight when a
        // refresh sets page to 1, the page-3 reply is ignored.
        final int requestPage = page;
        dataRequest.listByTypePage(type, page, new TypedResultCallback<MyMeetEntity>() {

            @Override
            public void onSuccess(MyMeetEntity data) {
                handleResult(data);
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
                canRequest = false;
            }

            @Override
            public void onAfter() {
                super.onAfter();
                canRequest = true;
            }

            @Override
            public void onError(Request request, Exception e, int resultCode) {
                super.onError(request, e, resultCode);
                // The spinner stops here on error. On success, handleResult stops it, but only for
                // a reply that is not ignored.
                if (refreshLayout != null && refreshLayout.isRefreshing())
                    refreshLayout.setRefreshing(false);
                // With a loading view the failure takes the screen and a tap retries the current
                // page. Without one, the footer is set to 1106.
                if (loadingView != null) {
                    loadingView.showFailed(resultCode);
                    loadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            requestData();
                        }
                    });
                } else {
                    adapter.setFooterState(1106);
                }
            }

            public void handleResult(MyMeetEntity data) {
                super.onSuccess(data);
                if (requestPage != page) return;
                if (refreshLayout != null && refreshLayout.isRefreshing())
                    refreshLayout.setRefreshing(false);

                if (data.getRet() == 0) {
                    if (loadingView != null) loadingView.dismissLoadingView();
                    // Page 1 replaces the list, or shows the empty screen when it has no rows.
                    // Later pages are appended.
                    if (page == 1) {
                        if (data.getData() != null && data.getData().size() > 0) {
                            adapter.setMeets(data.getData());
                        } else {
                            if (loadingView != null) loadingView.showEmpty();
                        }
                    } else {
                        adapter.addMeets(data.getData());
                    }
                    // A page with rows sets footer 1104 and allows more loads. An empty or null
                    // page sets 1105 and stops them until a later page 1 reply has rows.
                    if (data.getData() != null && data.getData() != null && data.getData().size() > 0) {
                        adapter.setFooterState(1104);
                        hasMoreData = true;
                    } else {
                        adapter.setFooterState(1105);
                        hasMoreData = false;
                    }
                } else {
                    // A non-zero ret gets the same retry screen or footer 1106 as a network error.
                    if (loadingView != null) {
                        loadingView.showFailed(data.getRet());
                        loadingView.setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                requestData();
                            }
                        });
                    } else {
                        adapter.setFooterState(1106);
                    }
                }
                canRequest = true;
            }
        });
    }

    public void onEvent(IntValueHolder intValueHolder) {
        if (intValueHolder != null && this.type == intValueHolder.getValue()) {
            // page is reset even when the views are not ready, so the next requestData asks for
            // page 1.
            page = 1;
            if (refreshLayout == null || adapter == null) return;
            requestData();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_recyclerview;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MyApplication.getBus().unregister(this);
    }

    /**
     * Every message stops the refresh spinner. Message 1103 also requests the current page again.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            refreshLayout.setRefreshing(false);
            if (msg.what == 1103) {
                requestData();
            }
        }
    };


}
