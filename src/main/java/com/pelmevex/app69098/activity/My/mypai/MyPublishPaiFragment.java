/*
 * Shows the user's published items page by page from ApiRequests.loadPostsPage in a vertical
 * RecyclerView. Pull-to-refresh resets page to 1, and reaching the last item when scrolling stops
 * requests the current page, which already points past the last non-empty one. Messages with what
 * 1 sent to the handler, which is given to the adapter, also reload. On first-page success a
 * placeholder entity goes in at index 0 before the items are added, and onPageLoaded advances page
 * only when the server returned items. isLoading is set in onBefore and cleared in onError or at
 * the end of handleResult.
 */
package com.pelmevex.app69098.activity.My.mypai;

import android.content.Context;
import android.content.res.Resources;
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
import com.pelmevex.app69098.activity.adapter.MyPublishPaiAdapter;
import com.pelmevex.app69098.base.BaseFragment;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.my.MyPublishPaiEntity;
import com.pelmevex.app69098.entity.my.PaiImageEntity;
import com.pelmevex.app69098.entity.my.ResultMyPublishPaiEntity;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.List;

/**
 * Class:我的发布
 */

public class MyPublishPaiFragment extends BaseFragment {
    Context hostContext;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private ApiRequests<ResultMyPublishPaiEntity> dataLoader;
    private MyPublishPaiAdapter adapter;
    /**
     * Next page to fetch; onPageLoaded increments it only after a non-empty result, so after an
     * empty page the same page is asked for again on the next scroll.
     */
    int page = 1;
    /**
     * Makes onBefore show the full-screen loading view only for this fragment's first request.
     */
    private boolean firstLoad = true;
    private boolean isLoading = false;
    /**
     * Passed to the adapter; a message with what == 1 reloads the current page, and returning
     * false lets the Handler's own handleMessage run as well.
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
        hostContext = getContext();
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
        adapter = new MyPublishPaiAdapter(context, getActivity(), handler);
        recyclerView.setAdapter(adapter);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(hostContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Updated on every scroll event and read once scrolling stops.
            private int lastVisiblePosition;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Adding 1 converts the 0-based position to a count; e.g. with 11 items and
                    // position 10 last visible, 11 equals getItemCount and a load starts.
                    if (lastVisiblePosition + 1 == adapter.getItemCount()) {
                        // Footer state 1 is set before the request, and isLoading blocks a new
                        // request while one is pending.
                        if (!isLoading) {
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
        dataLoader.loadPostsPage("" + page, "", new TypedResultCallback<ResultMyPublishPaiEntity>() {
            @Override
            public void onSuccess(ResultMyPublishPaiEntity result) {
                handleResult(result);
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
                // Set here, when the request actually starts, so the scroll check sees it from
                // then on.
                isLoading = true;
                if (firstLoad) {
                    loadingView.showLoading(false);
                    firstLoad = false;
                }
            }

            @Override
            public void onAfter() {
                super.onAfter();
                try {
                    if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Request request, Exception e, int errorCode) {
                isLoading = false;
                try {
                    // Only Resources.NotFoundException is caught here, so any other exception from
                    // these calls propagates.
                    Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.loading_failed), Toast.LENGTH_SHORT).show();
                    adapter.setFooterState(3);
                    if (page == 1) {
                        loadingView.showFailed(false, errorCode);
                        // The retry listener reloads the same page, since a failed request leaves
                        // page unchanged.
                        loadingView.setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                loadData();
                            }
                        });
                    }

                } catch (Resources.NotFoundException mE) {
                    mE.printStackTrace();
                }
            }

            public void handleResult(ResultMyPublishPaiEntity response) {
                super.onSuccess(response);
                // Dismissed before ret is checked, so the loading view is hidden even on an error
                // code; page 1 then shows the failed view instead.
                loadingView.dismissLoadingView();
                int ret = response.getRet();
                if (ret == 0) {
                    // size is taken before the placeholder is inserted, so onPageLoaded counts
                    // only server items; e.g. an empty first page still shows the placeholder, but
                    // size 0 sets footer 2 and page stays 1.
                    int size = response.getData().size();
                    if (page == 1) {
                        adapter.clearPublishPais();
                        // Placeholder first item whose image url holds a resource id
                        MyPublishPaiEntity entity = new MyPublishPaiEntity();
                        List<PaiImageEntity> list = new ArrayList<>();
                        PaiImageEntity img = new PaiImageEntity();
                        img.setUrl("2131559257");
                        img.setH("111");
                        img.setW("111");
                        list.add(img);
                        entity.setImages(list);
                        // Current time in whole seconds.
                        entity.setDateline("" + System.currentTimeMillis() / 1000);
                        entity.setContent("");
                        // Inserted into the response list itself, so addPublishPais receives the
                        // placeholder as its first element.
                        response.getData().add(0, entity);
                    }
                    adapter.addPublishPais(response.getData());
                    onPageLoaded(size);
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
                }
                // Cleared only after the result has been applied, which lets the next scroll load
                // start.
                isLoading = false;
            }
        });
    }

    /**
     * A non-zero count advances page and sets footer 1; zero sets footer 2 and leaves page where
     * it is.
     */
    private void onPageLoaded(int count) {
        if (0 != count) {
            page++;
            adapter.setFooterState(1);
        } else {
            adapter.setFooterState(2);
        }
    }

    @Override
    public void onDestroy() {
        adapter.unregisterBus();
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_publish_pai_list;
    }
}
