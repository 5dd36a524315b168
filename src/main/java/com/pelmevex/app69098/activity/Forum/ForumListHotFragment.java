/*
 * Shows a forum's thread list with pull-to-refresh and paging on scroll. loadData reads the forum
 * id, sets up the list and fetches the first page. Swipe-refresh, a ForumTypeHolder event from the
 * bus and the adapter's handler message each call loadForumList; the first two reset the page to 1
 * and the handler reloads the current one. The callback of loadForumList fills the adapter and
 * sets isLoading, noMore and loadFailed, which decide whether the scroll listener asks for the
 * next page. Scrolling posts ForumSelection events, and each response with ret 0 posts a
 * ForumSearchFilter.
 */
package com.pelmevex.app69098.activity.Forum;

import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.Forum.adapter.ForumListAdapter;
import com.pelmevex.app69098.base.LazyFragment;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.forum.ForumSearchFilter;
import com.pelmevex.app69098.forum.ForumSelection;
import com.pelmevex.app69098.forum.ForumTypeHolder;
import com.pelmevex.app69098.entity.forum.ForumListActivityEntity;
import com.pelmevex.app69098.request.ThreadApi;
import com.squareup.okhttp.Request;
import com.wangjing.utilslibrary.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class ForumListHotFragment extends LazyFragment {

    private ThreadApi<ForumListActivityEntity> forumListApi;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swiperefreshlayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;

    /**
     * Request parameters kept across calls. Every load passes them all again, so a change to any
     * one also holds for later pages; sortType stays -1 until a ForumTypeHolder event sets it.
     */
    private String forumId = null;
    private int sortType = -1;
    /**
     * Page number the request reads, starting at 1. Refresh and a type change reset it to 1, and
     * the scroll listener advances it.
     */
    private int page = 1;
    private int typeFilter = 0;
    private int orderType = 1;
    private int timeRange = 0;
    private String filter;
    /**
     * isLoading blocks a second load while one is in flight, noMore stops paging after a short
     * page, and loadFailed stops the scroll listener from advancing the page so the failed page is
     * asked for again.
     */
    private boolean isLoading = false;
    private boolean noMore = false;
    private boolean loadFailed = false;
    private List<ForumListActivityEntity.DataEntity.ThreadEntity> threads = new ArrayList<>();
    private ForumListAdapter adapter;
    private List<ForumListActivityEntity.DataEntity.ForumEntity> forums = new ArrayList<>();
    /**
     * The adapter gets this handler. A message with what 1 reloads the current page with the
     * current filters, and other messages are ignored.
     */
    private Handler refreshHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                loadForumList(page, sortType, forumId, typeFilter, orderType, timeRange, filter);
            }
        }
    };

    @Override
    public void loadData() {
        // The forum id comes from the fragment arguments under "fid"; if there are no arguments
        // this call throws a NullPointerException.
        forumId = getArguments().getString("fid");
        ButterKnife.bind(getActivity());
        initViews();
        // the board's type picked in the title's drop-down comes as a ForumTypeHolder
        if (!MyApplication.getBus().isRegistered(this)) {
            MyApplication.getBus().register(this);
        }
        loadingView.setLoading(false);
        loadForumList(page, sortType, forumId, typeFilter, orderType,
                timeRange, filter);
    }

    @Override
    protected void initData() {
    }

    private void initViews() {
        forumListApi = new ThreadApi<>();
        swiperefreshlayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light, android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // With page 1 the result handler clears the list and sets the topped threads again
                // before adding rows.
                page = 1;
                loadForumList(page, sortType, forumId, typeFilter, orderType,
                        timeRange, filter);
            }
        });
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setRecycleChildrenOnDetach(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int lastVisiblePosition;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Kept for onScrollStateChanged, which is told only the new state and not the
                // position.
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                super.onScrolled(recyclerView, dx, dy);

                ForumSelection forumSelection = new ForumSelection();
                // Vertical movement posts index 0; a scroll with dy 0 posts a ForumSelection
                // without setting the index.
                if (dy != 0) {
                    forumSelection.setSelectedIndex(0);
                }
                MyApplication.getBus().post(forumSelection);

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Reached the last item while idle: load the next page
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisiblePosition + 1 == adapter.getItemCount()
                        && !isLoading && !noMore) {
                    adapter.setLoadState(1);
                    // After a failed load the page number is kept, so the same page is asked for
                    // again instead of being skipped.
                    if (!loadFailed) {
                        page++;
                    }
                    loadForumList(page, sortType, forumId, typeFilter, orderType,
                            timeRange, filter);
                    LogUtil.d("onScrollStateChanged==》", "到底啦");
                }
                // Every idle state posts index 1, whether or not the bottom was reached.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    ForumSelection forumSelection = new ForumSelection();
                    forumSelection.setSelectedIndex(1);
                    MyApplication.getBus().post(forumSelection);
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        // The adapter holds the same threads list and the refresh handler.
        adapter = new ForumListAdapter(getActivity(), threads,
                refreshHandler, 2);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Callers put sortType in fid, forumId in tid, typeFilter in typeId and timeRange in orderBy.
     * The request reads the field page, so callers set that field first. isLoading is raised here
     * and lowered in onAfter.
     */
    private void loadForumList(int page, int fid, String tid, int typeId,
                               int orderType, int orderBy, String filter) {
        isLoading = true;
        loadFailed = false;
        forumListApi.listThreadsByType(this.page, fid, tid, 0, typeId,
                orderType, orderBy, filter, new TypedResultCallback<ForumListActivityEntity>() {
                    @Override
                    public void onSuccess(ForumListActivityEntity response) {
                        handleResult(response);
                    }

                    @Override
                    public void onBefore(Request request) {
                        super.onBefore(request);

                    }

                    @Override
                    public void onAfter() {
                        super.onAfter();
                        // Clearing isLoading lets the scroll listener page again; the refresh
                        // spinner is stopped too if it is showing.
                        isLoading = false;
                        try {
                            if (swiperefreshlayout != null
                                    && swiperefreshlayout.isRefreshing()) {
                                swiperefreshlayout.setRefreshing(false);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Request call,
                                        Exception e, int id) {
                        // The failure flag keeps the next scroll to the bottom on the same page.
                        loadFailed = true;
                        try {
                            // On the first page the loading view shows the error with a retry
                            // listener; on a later page only the adapter's load state is set to 3.
                            if (page == 1) {
                                loadingView.showError(false, id);
                                loadingView.setOnFailedClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        loadingView.setLoading(false);
                                        // The retry reads the field page but reuses the other
                                        // arguments of the failed call, not the current fields.
                                        loadForumList(ForumListHotFragment.this.page, sortType, tid, typeId
                                                , orderType, orderBy, filter);
                                    }
                                });
                            } else {
                                adapter.setLoadState(3);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    public void handleResult(ForumListActivityEntity response) {
                        super.onSuccess(response);
                        try {
                            loadingView.showContent();
                            // ret 0 is taken as success; any other value is passed to the loading
                            // view as an error code.
                            if (response.getRet() == 0) {
                                // Posts the response's type and is_sort values on the bus under
                                // the title "is_sort", carried in the themeType and pageNum
                                // fields.
                                ForumSearchFilter forumSearchFilter = new ForumSearchFilter();
                                forumSearchFilter.setTitle("is_sort");
                                forumSearchFilter.setThemeType(response.getData().getType());
                                forumSearchFilter.setPageNum(response.getData().getIs_sort());
                                MyApplication.getBus().post(forumSearchFilter);
                                // Only a first-page result replaces the list and its topped
                                // threads; later pages are appended.
                                if (page == 1) {
                                    adapter.clearData();
                                    adapter.setTopped(response.getData().getTopped(),
                                            response.getData().getTop_limit());
                                }
                                List<ForumListActivityEntity.DataEntity.ThreadEntity> threadEntities =
                                        response.getData().getThread();
                                // A null thread list counts as empty, so size stays 0 and paging
                                // stops.
                                if (threadEntities == null) {
                                    threadEntities = new ArrayList<>();
                                }
                                int size = 0;
                                try {
                                    size = threadEntities.size();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                adapter.addThreads(response.getData().getThread());
                                // Fewer than a full page means there is nothing more to load
                                noMore = size < 20;
                                // Example: 15 threads give noMore true and load state 2; 20
                                // threads give load state 1, and the next idle scroll to the
                                // bottom asks for the next page.
                                if (size >= 0 && size < 20) {
                                    adapter.setLoadState(2);
                                } else {
                                    adapter.setLoadState(1);
                                }
                            } else {
                                // A server error blocks page advance in the same way as a request
                                // error.
                                loadFailed = true;
                                adapter.setLoadState(3);
                                if (page == 1) {
                                    loadingView.setErrorCode(response.getRet());
                                    loadingView.setOnFailedClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            loadingView.setLoading(false);
                                            loadForumList(ForumListHotFragment.this.page, sortType, tid, typeId
                                                    , orderType, orderBy, filter);
                                        }
                                    });
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in loadData.
        MyApplication.getBus().unregister(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_forumlist_latest_publish;
    }

    @Override
    public void onFirstLoad() {
        // Returns early when the list view has not been bound.
        if (recyclerView == null) {
            return;
        }
        // Jumping to row 20 first limits the smooth scroll to 20 rows; from row 150, for example,
        // the list snaps to 20 and then glides to 0.
        if (layoutManager.findFirstVisibleItemPosition() > 20) {
            recyclerView.scrollToPosition(20);
        }
        recyclerView.smoothScrollToPosition(0);
    }

    public void onEvent(ForumTypeHolder forumTypeHolder) {
        // A new type restarts at page 1, so its result replaces the list instead of being
        // appended.
        page = 1;
        sortType = forumTypeHolder.getTypeId();
        loadForumList(page, sortType, forumId, typeFilter, orderType,
                timeRange, filter);
    }
}
