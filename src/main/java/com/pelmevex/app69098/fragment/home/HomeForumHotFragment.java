/*
 * Loads a column feed page by page through ForumApi2 and shows the cached first page from ACache
 * while page 1 is fetched. loadData() reads the column id, builds the cache key, sets up the list
 * in initViews and calls requestPage. Pull-to-refresh, onFirstLoad and onRelease reset page and
 * cursor before calling requestPage, and the scroll listener increments page. The loading flag is
 * set when requestPage starts and cleared in onAfter, which blocks scroll paging while a request
 * runs. hasMore stops paging once a page returns fewer than 10 items.
 */
package com.pelmevex.app69098.fragment.home;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.pai.list.ForumListAdapter;
import com.pelmevex.app69098.base.ThemedFragment;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.infoflowmodule.base.ModuleDataEntity;
import com.pelmevex.app69098.entity.infoflowmodule.base.ModuleItemEntity;
import com.pelmevex.app69098.request.ForumApi2;
import com.qianfanyun.cache.disk.ACache;
import com.qianfanyun.skinlibrary.bean.config.Module;
import com.squareup.okhttp.Request;
import com.wangjing.utilslibrary.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Hot-posts variant of the forum column: a paged feed with a per-column disk cache and no forum
 * header. Here requestPage performs the network load.
 */
public class HomeForumHotFragment extends ThemedFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swipeRefreshLayout;
    private VirtualLayoutManager layoutManager;

    /**
     * 1-based number of the page to request; requestPage sends this field directly.
     */
    private int page = 1;
    /**
     * Value from the last successful response, sent with the next request and reset to 0 together
     * with page.
     */
    private int cursor = 0;
    /**
     * Set by every requestPage call and cleared in onAfter, so pull, retry and scroll loads all
     * block scroll paging while they run.
     */
    private boolean loading = false;
    /**
     * False once a page holds fewer than 10 items.
     */
    private boolean hasMore = true;

    /**
     * Cleared on the first idle scroll state, so the loading view is dismissed from there only
     * once.
     */
    private boolean searchBarVisible = true;
    private ForumListAdapter forumAdapter;
    private ACache cache;
    private ModuleDataEntity.DataEntity cachedData;
    private boolean firstLoad = true;
    private ForumApi2<ModuleDataEntity> dataLoader;
    private int colId;
    /**
     * Overwritten in loadData, e.g. colId 12 gives "forum_hot_cache_key12".
     */
    public String cacheKey = "forum_hot_cache_key";

    public static HomeForumHotFragment newInstance(int colId) {

        Bundle args = new Bundle();
        args.putInt("col_id", colId);
        HomeForumHotFragment fragment = new HomeForumHotFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Used to post the delayed loading-view dismissal. Its callback returns false, so any message
     * falls through to the Handler's own handleMessage.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            return false;
        }
    });

    @Override
    public void loadData() {
        if (getArguments() != null)
            this.colId = getArguments().getInt("col_id");
        cacheKey = "forum_hot_cache_key" + colId;
        loadingView.showLoading(false);
        dataLoader = new ForumApi2<ModuleDataEntity>();
        this.cache = ACache.get(context);
        initViews();
        // A cached object of another type is treated as no cache.
        try {
            cachedData = (ModuleDataEntity.DataEntity) cache.getAsObject(cacheKey);
        } catch (ClassCastException e) {
            cachedData = null;
            e.printStackTrace();
        }
        // Cached list is shown with the spinner on; requestPage below always requests fresh
        // data afterwards.
        if (cachedData != null) {
            swipeRefreshLayout.setRefreshing(true);
            showCachedData();
        }
        requestPage();


    }

    /**
     * Sets up the list, pull-to-refresh and scroll paging; it is called only from loadData().
     */
    private void initViews() {
        layoutManager = new VirtualLayoutManager(context);
        layoutManager.setRecycleChildrenOnDetach(true);
        recyclerView.setLayoutManager(layoutManager);
        forumAdapter = new ForumListAdapter(context, recyclerView.getRecycledViewPool(), layoutManager);
        recyclerView.setAdapter(forumAdapter);
        swipeRefreshLayout.setColorSchemeResources(R.color.holo_blue_bright,
                R.color.holo_green_light, R.color.holo_orange_light, R.color.holo_red_light);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // A pull goes straight to the network from page 1; the cache is not redrawn first.
                page = 1;
                cursor = 0;
                requestPage();
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int lastVisiblePosition;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Saved for onScrollStateChanged, which receives only the new state.
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                // Pull-to-refresh works only while the first item is fully visible.
                swipeRefreshLayout.setEnabled(layoutManager
                        .findFirstCompletelyVisibleItemPosition() == 0);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int scrollState) {
                // Runs once: the first time scrolling settles, the loading view is dismissed.
                if (searchBarVisible) {
                    if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                        loadingView.dismissLoadingView();
                        searchBarVisible = false;
                        LogUtil.d("ForumFragment", "hideSearchBarScrollStateChanged");
                    }
                }

                // reached the last item: load the next page
                if (scrollState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition + 1 == forumAdapter.getItemCount() && !loading && hasMore) {
                    // For example, with 12 items and index 11 last visible, 11 + 1 == 12 requests
                    // the next page. requestPage sets loading at once, so later idle events fail
                    // the check.
                    page += 1;
                    requestPage();
                    forumAdapter.setFooterState(1103);
                }
            }
        });


    }

    /**
     * Requests the field page with the stored cursor. On success, page 1 replaces the list and
     * later pages append; on failure, page 1 falls back to the cache and later pages step page
     * back.
     */
    private void requestPage() {
        loading = true;
        dataLoader.loadTabCursor(colId, page, cursor, new TypedResultCallback<ModuleDataEntity>() {
            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
            }

            @Override
            public void onAfter() {
                super.onAfter();
                // Clearing the flag here lets scroll paging start again.
                loading = false;
                try {
                    if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Request request, Exception e, int errCode) {
                try {
                    // If the first page fails, the cached first page is shown when present;
                    // otherwise the failure view's button retries the current page.
                    if (page == 1) {
                        cachedData = (ModuleDataEntity.DataEntity) cache.getAsObject(cacheKey);
                        if (cachedData == null) {
                            loadingView.showFailed(false, errCode);
                            loadingView.setOnFailedClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    loadingView.showLoading(false);
                                    requestPage();
                                }
                            });
                        } else {
                            showCachedData();
                        }
                    } else {
                        // Footer state 1106 is set, and page goes back one so the next scroll asks
                        // again, e.g. page 4 fails → 3, next scroll → 4.
                        forumAdapter.setFooterState(1106);
                        page--;
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            @Override
            public void onSuccess(ModuleDataEntity response) {
                handleResult(response);
            }

            public void handleResult(ModuleDataEntity data) {
                super.onSuccess(data);
                try {
                    // Success means ret 0 with a data object present.
                    if (data.getRet() == 0 && data.getData() != null) {
                        List<ModuleItemEntity> feed = data.getData().getFeed();
                        boolean isEmpty = false;
                        // Page 1 replaces the list. An empty or missing feed shows the empty view;
                        // otherwise the data object is cached, so only a first page with a
                        // non-empty feed is stored here.
                        if (page == 1) {
                            forumAdapter.clearData();
                            if (feed == null || feed.size() == 0) {
                                loadingView.showEmpty(false);
                                isEmpty = true;
                            } else {
                                cache.put(cacheKey, data.getData());
                            }
                        }
                        // A missing feed counts as 0 items, which turns hasMore off.
                        if (feed == null)
                            feed = new ArrayList<>();
                        int size = 0;
                        try {
                            size = feed.size();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The adapter receives the whole DataEntity, not only the feed list.
                        forumAdapter.addData(data.getData());
                        updateLoadMoreState(size);
                        // Dismissed after 200 ms, unless the empty view is shown.
                        if (!isEmpty) {
                            // Dismissed after 200 ms, so the loading view stays up briefly while
                            // the new items are laid out.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    loadingView.dismissLoadingView();
                                }
                            }, 200);
                        }
                        // Kept for the next page request.
                        cursor = data.getData().getCursor();
                    } else {
                        // Non-zero ret or missing data: footer state 1106, then the same page 1
                        // fallback or page rollback as onError.
                        forumAdapter.setFooterState(1106);
                        if (page == 1) {
                            cachedData = (ModuleDataEntity.DataEntity) cache.getAsObject(cacheKey);
                            if (cachedData == null) {
                                loadingView.showFailed(false, data.getRet());
                                loadingView.setOnFailedClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        loadingView.showLoading(false);
                                        requestPage();
                                    }
                                });
                            } else {
                                showCachedData();
                            }
                        } else {
                            page--;
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    /**
     * Callers check cachedData for null first. The method expects the cached entity to carry a
     * feed list, because it reads the list's size directly.
     */
    private void showCachedData() {
        loadingView.dismissLoadingView();
        forumAdapter.clearData();
        forumAdapter.addData(cachedData);
        updateLoadMoreState(cachedData.getFeed().size());
    }


    /**
     * Threshold 10: 10 items → hasMore true and footer state 1104; 9 items → false and footer
     * state 1105. A negative size leaves the footer as it is but still sets hasMore to false.
     */
    private void updateLoadMoreState(int size) {
        hasMore = size >= 10;
        if (size >= 10) {
            forumAdapter.setFooterState(1104);
        } else if (size >= 0 && size < 10) {
            forumAdapter.setFooterState(1105);
        }

    }

    @Override
    public void onFirstLoad() {
        try {
            if (recyclerView != null) {
                if (layoutManager.findFirstVisibleItemPosition() > 20) {
                    recyclerView.scrollToPosition(20);
                }
                recyclerView.smoothScrollToPosition(0);
                if (!swipeRefreshLayout.isRefreshing()){
                    swipeRefreshLayout.setRefreshing(true);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            page = 1;
                            cursor = 0;
                            requestPage();
                        }
                    }, 1000);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRelease() {
        try {
            if (recyclerView != null) {
                if (layoutManager.findFirstVisibleItemPosition() > 20) {
                    recyclerView.scrollToPosition(20);
                }
                recyclerView.scrollToPosition(0);
                if (!swipeRefreshLayout.isRefreshing()){
                    swipeRefreshLayout.setRefreshing(true);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            cursor = 0;
                            page = 1;
                            requestPage();
                        }
                    }, 1000);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void setupViews() {
        if (cache != null) {
            cache.remove(cacheKey);
        }
    }

    @Override
    public void initModule(Module module) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_forum_hot;
    }
}
