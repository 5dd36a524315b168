/*
 * Lists red packet entries page by page, with pull-to-refresh, loading on scroll and updates from
 * the event bus. initData registers with the application bus, shows the loading view, builds the
 * adapter and listeners, then loads page 1. The scroll listener increments page before calling
 * loadData. The loading flag, set in onBefore and cleared in onAfter, together with footer status
 * 1104, keeps scrolling from starting a second request; the adapter can also post 1103 to the
 * inline handler. Bus events either update one adapter item in place or, for ValueChange, reload
 * from page 1; onDestroy unregisters from the bus.
 */
package com.pelmevex.app69098.fragment.packet;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import butterknife.BindView;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.My.adapter.RedPacketAdapter;
import com.pelmevex.app69098.base.BaseFragment;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.e.model.RedPacketItem;
import com.pelmevex.app69098.e.model.ValueChange;
import com.pelmevex.app69098.entity.my.OpenRedPacketEntity;
import com.pelmevex.app69098.entity.my.RedPacketListEntity;
import com.pelmevex.app69098.request.ApiRequests;
import com.squareup.okhttp.Request;

public class RedPacketActivitiesFragment extends BaseFragment {


    /**
     * Filled in by RedPacketActivitiesFragment_ViewBinding; these fields are null before binding
     * and after unbind.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    private RedPacketAdapter adapter;
    private LinearLayoutManager layoutManager;
    private int page = 1;
    /**
     * True from onBefore until onAfter of a request; the scroll listener checks it so it does not
     * start a second request.
     */
    private boolean loading = false;
    private ApiRequests<RedPacketListEntity> dataLoader;
    /**
     * Passed to the adapter; being an anonymous inner class, it keeps a reference to this
     * fragment.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // the adapter asks for the next page
            if (msg.what == 1103) {
                // Reloads the current page number without incrementing it.
                loadData();
            }
        }
    };

    /**
     * Attaches an empty arguments bundle; nothing in this class reads arguments.
     */
    public static RedPacketActivitiesFragment newInstance() {
        Bundle args = new Bundle();

        RedPacketActivitiesFragment fragment = new RedPacketActivitiesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {
        // The registration is paired with the unregister call in onDestroy.
        MyApplication.getBus().register(this);
        if (loadingView != null) {
            loadingView.showLoading(false);
        }
        setupRecyclerView();
        setListeners();
        loadData();
    }

    private void setupRecyclerView() {
        adapter = new RedPacketAdapter(context, handler);
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
    }

    private void setListeners() {
        // Retry reloads whatever page is current when the failed view is clicked.
        loadingView.setOnFailedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                loadData();
            }
        });
        // Returning false leaves every touch to the RecyclerView's own handling.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                return false;
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int lastVisiblePosition = 0;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && (lastVisiblePosition + 1) == adapter.getItemCount()) {
                    // Only a footer at 1104 allows the next page; after a short or empty page sets
                    // 1105, reaching the end does nothing until a later reply sets 1104 again.
                    if (!loading && adapter.getFooterStatus() == 1104) {
                        adapter.setFooterStatus(1103);
                        // page is advanced before the request, so requestPage captures the new
                        // number; e.g. from page 2 this requests page 3.
                        page++;
                        loadData();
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

    private void loadData() {
        if (dataLoader == null) {
            dataLoader = new ApiRequests<>();
        }
        // Captured so handleResult can ignore a reply whose page no longer matches page.
        final int requestPage = page;
        dataLoader.loadNoticePage(requestPage
                , new TypedResultCallback<RedPacketListEntity>() {
                    @Override
                    public void onSuccess(RedPacketListEntity data) {
                        handleResult(data);
                    }

                    @Override
                    public void onBefore(Request request) {
                        super.onBefore(request);
                        loading = true;
                    }

                    @Override
                    public void onAfter() {
                        super.onAfter();
                        loading = false;
                        // Stops the refresh spinner after every request, whether it succeeded or
                        // failed.
                        swipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onError(Request request, Exception e, int ret) {
                        super.onError(request, e, ret);
                        // A request error shows the failed view whichever page was requested.
                        loadingView.showFailed(false, ret);
                    }

                    public void handleResult(RedPacketListEntity person) {
                        super.onSuccess(person);
                        if (requestPage != page) {
                            return;
                        }
                        // There are three outcomes: a non-empty list, an empty list, or a null
                        // entity or null data.
                        if (person != null && person.getData() != null) {
                            if (person.getData().size() > 0) {
                                adapter.setFooterStatus(1104);
                                loadingView.dismissLoadingView();
                                // On page 1, fewer than 5 items also sets 1105; e.g. 3 items
                                // replace the list and stop further scroll loading.
                                if (page == 1) {
                                    adapter.setItems(person.getData());
                                    // fewer than a full page: nothing more to load
                                    if (person.getData().size() < 5){
                                        adapter.setFooterStatus(1105);
                                    }
                                } else {
                                    adapter.appendItems(person.getData());
                                }
                            } else {
                                // An empty first page shows the empty view; an empty later page
                                // only changes the footer, and page stays at the number just
                                // requested.
                                if (page == 1) {
                                    loadingView.showEmpty(false);
                                } else {
                                    adapter.setFooterStatus(1105);
                                }
                            }
                        } else {
                            // A null reply on page 1 shows the failed view with code 0; on a later
                            // page the footer goes back to 1103.
                            if (page == 1) {
                                loadingView.showFailed(false, 0);
                            } else {
                                adapter.setFooterStatus(1103);
                            }
                        }
                    }
                });
    }

    /**
     * Bus callback that updates the list in place instead of reloading it: without content it
     * updates the item at getIndex with getAmount, and with content it hands that content to the
     * adapter.
     */
    public void onEvent(RedPacketItem redPacketItem) {
        if (redPacketItem.getContent() == null) {
            adapter.updateStatus(redPacketItem.getIndex(), redPacketItem.getAmount());
        } else {
            OpenRedPacketEntity.RedPacketContentEntity content = redPacketItem.getContent();
            adapter.applyOpenResult(content);
        }
    }

    /**
     * Any ValueChange shows the loading view and reloads from page 1; a pending reply for another
     * page is then dropped.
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
        MyApplication.getBus().unregister(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_recyclerview;
    }
}
