/*
 * Shows one of two red packet share record lists, chosen by shareType, with pull-to-refresh,
 * loading on scroll and a reload driven by the bus. The inline handler reacts to adapter messages:
 * 1103 reloads the current page, and 1 switches shareType between 1 and 2 and restarts at page 1.
 * loadData captures the page and sets idle to false while a request is pending. handleResult drops
 * replies for a page that is no longer current, and sets hasMore from the size of the list. idle,
 * hasMore and a downward last scroll must all hold before the next page is requested.
 */
package com.pelmevex.app69098.fragment.packet;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.BaseFragment;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.e.model.ValueChange;
import com.pelmevex.app69098.entity.packet.RedPacketShareEntity;
import com.pelmevex.app69098.fragment.adapter.RedPacketShareAdapter;
import com.pelmevex.app69098.request.ShopApi;
import com.squareup.okhttp.Request;

public class RedPacketShareFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    private RedPacketShareAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * False from onBefore until onAfter of a request; it starts false, so scroll loading stays off
     * until the first request finishes.
     */
    private boolean idle;
    private int page = 1;
    /**
     * Starts false and only handleResult sets it, so scrolling cannot load more before the first
     * successful reply.
     */
    private boolean hasMore = false;
    /**
     * Either 1 or 2; passed to loadRecordsByType, and to adapter.setData for page 1.
     */
    private int shareType = 1;
    private ShopApi<RedPacketShareEntity> dataLoader;
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // the adapter asks for the next page
                case 1103:
                    loadData();
                    break;
                // switch between the two share lists and reload from the first page
                case 1:
                    // Switches the type; e.g. 1 becomes 2, and page goes back to 1 so the new list
                    // replaces the old one.
                    if (shareType == 1) {
                        shareType = 2;
                    } else {
                        shareType = 1;
                    }
                    page = 1;
                    loadData();
                    break;
            }
        }
    };

    public static RedPacketShareFragment newInstance() {
        Bundle args = new Bundle();

        RedPacketShareFragment fragment = new RedPacketShareFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {
        // The views and adapter are set up before loadData, so a reply always has an adapter to
        // fill.
        setupRecyclerView();
        setListeners();
        if (loadingView != null) {
            loadingView.showLoading(false);
        }
        MyApplication.getBus().register(this);
        loadData();
    }

    private void setupRecyclerView() {
        adapter = new RedPacketShareAdapter(context, handler);
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
    }

    private void setListeners() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                loadData();
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int lastVisiblePosition;
            // Vertical change of the latest scroll event; a positive value means the list moved
            // toward its end.
            private int lastDy = 0;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisiblePosition + 1 == adapter.getItemCount()
                        && idle
                        && hasMore && lastDy > 0) {
                    adapter.setFooterState(1103);
                    // page advances before loadData, so requestPage captures the new page number.
                    page++;
                    loadData();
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

    private void loadData() {
        if (dataLoader == null) {
            dataLoader = new ShopApi<>();
        }
        final int requestPage = page;
        // page equals requestPage at this moment, so the request and the later check use the same
        // number.
        dataLoader.loadRecordsByType(shareType, page, new TypedResultCallback<RedPacketShareEntity>() {
            @Override
            public void onSuccess(RedPacketShareEntity data) {
                handleResult(data);

            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
                idle = false;
            }

            @Override
            public void onAfter() {
                super.onAfter();
                idle = true;
            }

            @Override
            public void onError(Request request, Exception e, int ret) {
                super.onError(request, e, ret);
                // On failure the spinner is stopped here; on success it is stopped in
                // handleResult, because onAfter does not touch it.
                if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                if (loadingView != null) {
                    loadingView.showError(ret);
                    // Retry reloads whatever page and shareType are current when it is clicked.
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

            public void handleResult(RedPacketShareEntity entity) {
                super.onSuccess(entity);
                // A reply for a page other than the current one is outdated and is dropped.
                if (requestPage != page) {
                    return;
                }
                if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                if (entity.getRet() == 0) {
                    if (loadingView != null) {
                        loadingView.dismissLoadingView();
                    }
                    // Page 1 passes the whole data object along with shareType to setData; later
                    // pages append only its list.
                    if (page == 1) {
                        adapter.setData(shareType, entity.getData());
                    } else {
                        adapter.addData(entity.getData().getList());
                    }
                    // More than 5 items counts as a sign of a further page; e.g. exactly 5 sets
                    // hasMore to false and the footer to 1105, while 6 sets hasMore to true.
                    if (entity.getData() != null && entity.getData().getList() != null && entity.getData().getList().size() > 5) {
                        adapter.setFooterState(1104);
                        hasMore = true;
                    } else {
                        adapter.setFooterState(1105);
                        hasMore = false;
                    }
                } else {
                    if (loadingView != null) {
                        // A non-zero ret shows the error view with that code, or footer 1106 when
                        // there is no loading view.
                        loadingView.showError(entity.getRet());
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

    /**
     * Bus callback: a ValueChange restarts the current shareType list from page 1 behind the
     * loading view.
     */
    public void onEvent(ValueChange changed) {
        if (loadingView != null) {
            loadingView.showLoading(false);
        }
        page = 1;
        loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData.
        MyApplication.getBus().unregister(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_recyclerview;
    }
}
