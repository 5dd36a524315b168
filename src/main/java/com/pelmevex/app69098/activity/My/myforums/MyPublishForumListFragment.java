/*
 * Shows a paged list of forum modules in a fragment, with pull-to-refresh, loading on scroll and
 * retry from the loading view. initData builds the VirtualLayoutManager and ForumListAdapter,
 * registers the listeners and starts loadData for page 1. loadData always requests the current
 * page field, so a refresh sets it to 1 and the scroll listener increments it before calling. The
 * reply picks a footer state from whether it holds any top, head or feed items, then either
 * replaces the data (page 1) or appends to it.
 */
package com.pelmevex.app69098.activity.My.myforums;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.request.ApiRequests;
import com.pelmevex.app69098.activity.pai.list.ForumListAdapter;
import com.pelmevex.app69098.base.BaseFragment;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.infoflowmodule.base.ModuleDataEntity;
import com.squareup.okhttp.Request;

/**
 * 我发表的帖子
 */
public class MyPublishForumListFragment extends BaseFragment {

    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    Context hostContext;
    private boolean isLoading = false; // 是否正在加载
    /**
     * One-based page number sent with each request; 1 makes a successful reply replace the list.
     */
    private int page = 1;
    private ForumListAdapter adapter;
    private ApiRequests<ModuleDataEntity> dataRequest;
    private VirtualLayoutManager layoutManager;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_publis_forum_list;
    }

    @Override
    protected void initData() {
        hostContext = getContext();
        dataRequest = new ApiRequests<>();
        swipeRefreshLayout.setColorSchemeResources(R.color.holo_blue_bright, R.color.holo_green_light,
                R.color.holo_orange_light, R.color.holo_red_light);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                loadData();
            }
        });
        // The same layout manager is passed to the adapter and read by the scroll listener.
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
                    int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                    if (lastVisiblePosition + 1 == adapter.getItemCount()) {
                        // A new page is requested only when scrolling stops on the final item, the
                        // adapter reports it can load more and no request is running.
                        if (adapter.canLoadMore() && !isLoading) {
                            // Raised here as well as in loadData, so the flag is already set when
                            // the footer changes.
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
        // Both retry paths show the loading view again and reload whatever page is current.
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
        // The first load runs with the loading view showing, and page is still 1 at this point.
        loadingView.showLoading(false);
        loadData();
    }

    public void loadData() {
        // Blocks scroll-triggered loads until onAfter clears the flag.
        isLoading = true;
        dataRequest.loadHomeTab(page, new TypedResultCallback<ModuleDataEntity>() {
            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
            }

            @Override
            public void onAfter() {
                super.onAfter();
                try {
                    // The null check covers a reply that arrives after the views were unbound,
                    // because unbinding sets swipeRefreshLayout to null.
                    if (swipeRefreshLayout != null
                            && swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    isLoading = false;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Request request, Exception e, int statusCode) {
                try {
                    adapter.setFooterState(1106);
                    // Only a failing first page swaps in the failure view; a failing later page
                    // just shows footer state 1106.
                    if (page == 1) {
                        loadingView.showFailed(statusCode);
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            @Override
            public void onSuccess(ModuleDataEntity response) {
                super.onSuccess(response);
                try {
                    ModuleDataEntity entity = response;
                    if (entity.getRet() == 0) {
                        if (loadingView.isShowing()) {
                            loadingView.dismissLoadingView();
                        }
                        // Footer state 1104 when any of top, head or feed has items, 1105 when all
                        // three are null or empty.
                        if (entity.getData().getTop() != null && entity.getData().getTop().size() > 0) {
                            adapter.setFooterState(1104);
                        } else if (entity.getData().getHead() != null && entity.getData().getHead().size() > 0) {
                            adapter.setFooterState(1104);
                        } else if (entity.getData().getFeed() != null && entity.getData().getFeed().size() > 0) {
                            adapter.setFooterState(1104);
                        } else {
                            adapter.setFooterState(1105);
                        }
                        // Page 1 clears the old items first, so a refresh does not duplicate them.
                        if (page == 1) {
                            adapter.clearData();
                            adapter.addData(entity.getData());
                        } else {
                            adapter.addData(entity.getData());
                        }
                    } else {
                        // A non-zero ret sets footer state 3, then for later pages overrides it
                        // with 1106.
                        adapter.setFooterState(3);
                        if (page == 1) {
                            loadingView.showFailed(false, entity.getRet());
                        } else {
                            adapter.setFooterState(1106);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
