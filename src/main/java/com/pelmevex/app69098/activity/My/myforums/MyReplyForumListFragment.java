/*
 * Shows a paged list of module data in a RecyclerView laid out by a VirtualLayoutManager, fetched
 * through ApiRequests.loadSecondTabPage. initData wires pull-to-refresh, a scroll listener and the
 * loading view's retry clicks, and each of them ends in loadData, which reads the shared page
 * counter. A refresh resets page to 1, while reaching the last item when scrolling stops
 * increments it. Each response either replaces the adapter contents (page 1) or appends to them,
 * and sets the footer state from whether top, head or feed came back non-empty. isLoading is set
 * when a request starts and cleared in onAfter, which gates further scroll loads.
 */
package com.pelmevex.app69098.activity.My.myforums;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.request.ApiRequests;
import com.pelmevex.app69098.activity.pai.list.ForumListAdapter;
import com.pelmevex.app69098.base.BaseFragment;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.infoflowmodule.base.ModuleDataEntity;
import com.squareup.okhttp.Request;

public class MyReplyForumListFragment extends BaseFragment{
    Context hostContext;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private ApiRequests<ModuleDataEntity> dataLoader;
    private VirtualLayoutManager layoutManager;
    private ForumListAdapter adapter;
    /**
     * True from loadData until the callback's onAfter; the scroll listener checks it so that it
     * starts at most one more-page request at a time.
     */
    private boolean isLoading = false;
    /**
     * Page to request next, starting at 1; refresh sets it back to 1 and the scroll listener
     * increments it before loading.
     */
    private int page = 1;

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
                // Restarting at page 1 makes handleResult clear the adapter before adding the new
                // data.
                page = 1;
                loadData();
            }
        });
        hostContext = getContext();
        layoutManager = new VirtualLayoutManager(context);
        layoutManager.setRecycleChildrenOnDetach(true);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ForumListAdapter(context, recyclerView.getRecycledViewPool(), layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // findLastVisibleItemPosition is 0-based, so adding 1 turns it into a count;
                    // e.g. with 20 items and position 19 visible, 20 equals getItemCount and a
                    // next page is tried.
                    int lastVisiblePosition = layoutManager.findLastVisibleItemPosition() + 1;
                    if (lastVisiblePosition == adapter.getItemCount()) {
                        // canLoadMore comes from the adapter, and the isLoading check stops a
                        // second request while one is pending; footer state 1103 is set before the
                        // request goes out.
                        if (adapter.canLoadMore() && !isLoading) {
                            isLoading = true;
                            page++;
                            adapter.setFooterState(1103);
                            loadData();
                        }
                    }
                }
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // Both retry paths, after a failure or from the empty view, show the full-screen loading
        // view and reload whatever page currently holds.
        loadingView.setOnFailedClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                loadingView.showLoading(false);
                loadData();
            }
        });
        loadingView.setOnEmptyClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                loadingView.showLoading(false);
                loadData();
            }
        });
        loadingView.showLoading(false);
        loadData();
    }

    public void loadData() {
        isLoading = true;
        // Captured so the callbacks test the first-page case against the page actually requested,
        // not the field, which a refresh or scroll may change before the response arrives.
        final int requestedPage = page;
        dataLoader.loadSecondTabPage(requestedPage, new TypedResultCallback<ModuleDataEntity>() {
            @Override
            public void onSuccess(ModuleDataEntity result) {
               handleResult(result);
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
            }

            @Override
            public void onAfter() {
                super.onAfter();
                // Once the request completes, stops the refresh spinner and clears isLoading,
                // which lets the scroll listener load again.
                try {
                    if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    isLoading = false;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Request request, Exception e, int errorCode) {
                try {
                    // A failed request sets footer 1106; only a first-page failure replaces the
                    // screen with the error view, so items already shown from earlier pages stay
                    // visible.
                    adapter.setFooterState(1106);
                    if (requestedPage == 1) {
                        loadingView.showError(errorCode);
                    }
                } catch (Exception mE) {
                    mE.printStackTrace();
                }
            }

            public void handleResult(ModuleDataEntity response) {
                // The overridden onSuccess only forwards here, so the parent's onSuccess is
                // invoked from this method instead.
                super.onSuccess(response);
                try {
                    int ret = response.getRet();
                    // Only ret 0 is handled as success; any other ret is passed to showFailed when
                    // it was the first page.
                    if (ret == 0) {
                        if (loadingView.isShowing()) {
                            loadingView.dismissLoadingView();
                        }

                        // Footer becomes 1104 if any of top, head or feed has at least one entry,
                        // else 1105; each list is null-checked before its size is read.
                        if ((response.getData().getTop() != null && response.getData().getTop().size() > 0) || (response.getData().getHead() != null && response.getData().getHead().size() > 0)
                        || (response.getData().getFeed() != null && response.getData().getFeed().size() > 0)) {
                            adapter.setFooterState(1104);
                        } else {
                            adapter.setFooterState(1105);
                        }

                        if (requestedPage == 1) {
                            //重置数据
                            adapter.clearData();
                            adapter.addData(response.getData());
                        }else {
                            adapter.addData(response.getData());
                        }

                    } else {
                        // Footer is set to 3 first; later pages then overwrite it with 1106, while
                        // page 1 shows the full-screen failed view with ret.
                        adapter.setFooterState(3);
                        if (requestedPage == 1) {
                            loadingView.showFailed(false, ret);
                        } else {
                            adapter.setFooterState(1106);
                        }
                    }
                } catch (Exception e) {
                    // Any exception thrown while applying the response, such as from a null data
                    // object, is only printed.
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_reply_forum_list;
    }
}
