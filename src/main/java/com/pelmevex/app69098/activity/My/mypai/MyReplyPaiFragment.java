/*
 * Shows a paged list of the user's replies from ApiRequests.loadPageByString in a vertical
 * RecyclerView. Refresh resets page to 1, and reaching the last item when scrolling stops loads
 * the current page unless the adapter's footer state is 2. A handler message with what 1, sent
 * through the adapter, reloads as well. First-page results replace the adapter contents, and an
 * empty first page shows the empty view. There is no busy flag: only the footer state gates scroll
 * loads, and the spinner is stopped in onError and handleResult.
 */
package com.pelmevex.app69098.activity.My.mypai;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.request.ApiRequests;
import com.pelmevex.app69098.activity.adapter.ReplyPaiAdapter;
import com.pelmevex.app69098.base.BaseFragment;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.my.ResultMyReplyPaiEntity;
import com.squareup.okhttp.Request;

/**
 * Class:我回复的拍列表
 */

public class MyReplyPaiFragment extends BaseFragment {
    Context hostContext;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private ApiRequests<ResultMyReplyPaiEntity> dataLoader;
    private ReplyPaiAdapter adapter;
    /**
     * Next page to fetch; onPageLoaded increments it only when a page returned at least one item.
     */
    int page = 1;
    /**
     * Makes onBefore show the default loading view only on this fragment's first request.
     */
    private boolean firstLoad = true;
    /**
     * Passed to the adapter; a message with what == 1 reloads the current page, and returning
     * false lets the Handler's own handleMessage run too.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                loadData();
            }
            return false;
        }
    });

    @Override
    protected void initData() {
        ButterKnife.bind(getActivity());
        dataLoader = new ApiRequests<>();
        swipeRefreshLayout.setColorSchemeResources(R.color.holo_blue_bright,
                R.color.holo_green_light,
                R.color.holo_orange_light,
                R.color.holo_red_light);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                page = 1;
                loadData();
            }
        });
        hostContext = getContext();
        adapter = new ReplyPaiAdapter(hostContext, handler);
        recyclerView.setAdapter(adapter);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(hostContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int lastVisiblePosition;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Adding 1 converts the 0-based position to a count; e.g. with 8 items and
                    // position 7 last visible, 8 equals getItemCount.
                    if (lastVisiblePosition + 1 == adapter.getItemCount()) {
                        // Footer state 2, set by onPageLoaded after an empty page, stops scroll
                        // loading; a refresh that returns items sets it back to 1.
                        if (adapter.getFooterState() != 2) {
                            adapter.setFooterState(1);
                            loadData();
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
        loadData();
    }

    private void loadData() {
        dataLoader.loadPageByString("" + page, new TypedResultCallback<ResultMyReplyPaiEntity>() {
            @Override
            public void onSuccess(ResultMyReplyPaiEntity result) {
                handleResult(result);
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
                if (firstLoad) {
                    loadingView.showDefaultLoading();
                    firstLoad = false;
                }
            }

            @Override
            public void onError(Request request, Exception e, int errorCode) {
                try {
                    // A failure shows a toast and sets footer 3; only page 1 also replaces the
                    // screen with the failed view and a retry for the same page.
                    Toast.makeText(hostContext, getResources().getString(R.string.loading_failed), Toast.LENGTH_SHORT).show();
                    adapter.setFooterState(3);
                    if (page == 1) {
                        loadingView.showFailed(false, errorCode);
                        loadingView.setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadData();
                            }
                        });
                    }
                    // This callback has no onAfter override, so the error path stops the refresh
                    // spinner itself; handleResult does the same on success.
                    if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                } catch (Exception mE) {
                    mE.printStackTrace();
                }
            }

            public void handleResult(ResultMyReplyPaiEntity response) {
                super.onSuccess(response);
                try {
                    // Dismissed before ret is checked; a first-page error code then shows the
                    // failed view in its place.
                    loadingView.dismissLoadingView();
                    int ret = response.getRet();
                    if (ret == 0) {
                        int size = response.getData().size();
                        if (page == 1) {
                            adapter.clearReplyPais();
                            // An empty first page leaves the adapter cleared and shows the empty
                            // view; onPageLoaded(0) then sets footer 2, which stops scroll loads.
                            if (size == 0) {
                                loadingView.showEmpty(R.mipmap.icon_empty, "空空如也，暂时还没有回复哦~");
                            }
                        }
                        adapter.addReplyPais(response.getData());
                        onPageLoaded(size);
                        swipeRefreshLayout.setRefreshing(false);
                    } else {
                        adapter.setFooterState(3);
                        if (page == 1) {
                            loadingView.showFailed(false, ret);
                            loadingView.setOnFailedClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    loadData();
                                }
                            });
                        }
                        swipeRefreshLayout.setRefreshing(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * count > 0 advances page and sets footer 1, and count 0 sets footer 2; no other case arises,
     * because size() never returns a negative number.
     */
    private void onPageLoaded(int count) {
        if (count > 0) {
            page++;
            adapter.setFooterState(1);
        } else if (count == 0) {
            adapter.setFooterState(2);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_reply_pai_list;
    }
}
