/*
 * Shows one home-screen forum column: a header card for the forum and a paged feed loaded through
 * ForumApi2, with the first page kept in an ACache entry as a fallback. loadData() reads the
 * column id, sets up the views in initViews, shows any cached first page and then requests page 1.
 * Requests go through loadData(int); its callback either replaces the list (page 1) or appends to
 * it, stores the returned cursor for the next request and sets hasMoreData from the page size. The
 * page, cursor, isLoadingMore and hasMoreData fields are shared by the scroll listener, the
 * refresh listener, onFirstLoad, onRelease and the callback. The refresh listener, onFirstLoad and
 * onRelease reset page to 1 and cursor to 0 before requesting.
 */
package com.pelmevex.app69098.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.animation.LinearOutSlowInInterpolator;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.Forum.ForumPlateActivity;
import com.pelmevex.app69098.activity.pai.list.ForumListAdapter;
import com.pelmevex.app69098.base.ThemedFragment;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.infoflowmodule.HomeColumnForumExt;
import com.pelmevex.app69098.entity.infoflowmodule.base.ModuleDataEntity;
import com.pelmevex.app69098.entity.infoflowmodule.base.ModuleItemEntity;
import com.pelmevex.app69098.request.ForumApi2;
import com.pelmevex.app69098.util.StringUtils;
import com.pelmevex.app69098.wedgit.SpaceItemDecoration;
import com.pelmevex.app69098.wedgit.behavior.CommonBehavior;
import com.facebook.drawee.view.SimpleDraweeView;
import com.qianfanyun.cache.disk.ACache;
import com.qianfanyun.skinlibrary.bean.config.Module;
import com.squareup.okhttp.Request;
import com.wangjing.utilslibrary.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeForumFragment extends ThemedFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_top_forum)
    RelativeLayout rl_top_forum;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.img_forum)
    SimpleDraweeView img_forum;
    @BindView(R.id.tv_forum_name)
    TextView tv_forum_name;
    @BindView(R.id.tv_describe)
    TextView tv_describe;
    private VirtualLayoutManager layoutManager;
    private ForumListAdapter forumAdapter;
    private ForumApi2<ModuleDataEntity> dataLoader;
    private ACache cache;
    private ModuleDataEntity.DataEntity cachedData;
    /**
     * Starts true and is cleared on the first idle scroll state, so the scroll listener dismisses
     * the loading view only once.
     */
    private boolean searchBarVisible = true;
    private int colId;
    /**
     * 1-based number of the page last requested. The scroll listener increments it before a
     * request, and a failed later page rolls it back.
     */
    private int page = 1;
    /**
     * Taken from the last successful response and sent with the next request. It is reset to 0
     * whenever page goes back to 1.
     */
    private int cursor = 0;
    /**
     * Set only by the scroll listener before it asks for a further page, and cleared in onAfter
     * for pages above 1. While it is set, further idle scroll events do not start another page.
     */
    private boolean isLoadingMore = false;
    /**
     * Becomes false once a page returns fewer than 20 items, which stops scroll paging until a
     * later response or cache read brings 20 or more.
     */
    private boolean hasMoreData = true;
    private CommonBehavior topBehavior;
    /**
     * Stays -1 until forum info arrives from the network or the cache; while it is -1, a tap on
     * the header does nothing.
     */
    private int forumId = -1;
    /**
     * Derived in loadData, e.g. colId 12 gives "forum_cache_key12", so each column keeps its own
     * cache entry.
     */
    public String cacheKey = null;

    /**
     * Column id travels in the arguments bundle under "col_id"; loadData reads it back, and
     * without arguments colId stays 0.
     */
    public static HomeForumFragment newInstance(int colId) {
        Bundle args = new Bundle();
        args.putInt("col_id", colId);
        HomeForumFragment fragment = new HomeForumFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadData() {
        if (getArguments() != null)
            this.colId = getArguments().getInt("col_id");
        cacheKey = "forum_cache_key" + colId;
        loadingView.showLoading(false);
        dataLoader = new ForumApi2<ModuleDataEntity>();
        // Disk cache used for the first page of this column under cacheKey.
        this.cache = ACache.get(context);
        // Must run before the cache is shown, because it creates forumAdapter, which
        // showCachedFeed fills.
        initViews();
        // A cached object of another type is treated as no cache instead of stopping the load.
        try {
            cachedData = (ModuleDataEntity.DataEntity) cache.getAsObject(cacheKey);
        } catch (ClassCastException e) {
            cachedData = null;
            e.printStackTrace();
        }
        // The cached first page appears at once with the spinner running; the network request
        // below still runs and replaces it.
        if (cachedData != null) {
            swipeRefreshLayout.setRefreshing(true);
            showCachedFeed();
        }
        // The field page is still 1 here and cursor is 0, so this asks for the first page.
        loadData(page);
    }

    /**
     * Wires the header behaviour, list, pull-to-refresh, scroll paging and header tap. It expects
     * the bound views to exist and is called only from loadData().
     */
    private void initViews() {
        topBehavior = CommonBehavior.from(rl_top_forum).setMinScrollY(80).setScrollYDistance(100).setDuration(400).setInterpolator(new LinearOutSlowInInterpolator());
        layoutManager = new VirtualLayoutManager(context);
        // Children are recycled into the view pool when the list detaches, and that same pool is
        // handed to the adapter below.
        layoutManager.setRecycleChildrenOnDetach(true);
        recyclerView.setLayoutManager(layoutManager);
        forumAdapter = new ForumListAdapter(context, recyclerView.getRecycledViewPool(), layoutManager);
        recyclerView.setAdapter(forumAdapter);
        recyclerView.addItemDecoration(new SpaceItemDecoration(context, 70.0f));
        swipeRefreshLayout.setColorSchemeResources(R.color.holo_blue_bright,
                R.color.holo_green_light, R.color.holo_orange_light, R.color.holo_red_light);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // A pull restarts from the top, so both page and cursor go back to their starting
                // values before the request.
                page = 1;
                cursor = 0;
                // The cached first page is redrawn while the new request runs.
                cachedData = (ModuleDataEntity.DataEntity) cache.getAsObject(cacheKey);
                if (cachedData != null) {
                    showCachedFeed();
                }
                loadData(page);
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int lastVisiblePosition;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Saved for onScrollStateChanged, which receives only the new state.
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                // Pull-to-refresh works only while the first item is fully visible, so dragging
                // down in the middle of the list scrolls instead of refreshing.
                swipeRefreshLayout.setEnabled(layoutManager
                        .findFirstCompletelyVisibleItemPosition() == 0);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int scrollState) {
                if (searchBarVisible) {
                    if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                        loadingView.dismissLoadingView();
                        searchBarVisible = false;
                        LogUtil.d("ForumFragment", "hideSearchBarScrollStateChanged");
                    }
                }

                // reached the last item: load the next page
                if (scrollState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition + 1 == forumAdapter.getItemCount()
                        && !isLoadingMore && hasMoreData) {
                    // For example, with 25 items and index 24 the last one visible, 24 + 1 == 25
                    // triggers the load. The flag is set before the request so that later idle
                    // events are ignored until onAfter clears it.
                    isLoadingMore = true;
                    page += 1;
                    loadData(page);
                    forumAdapter.setFooterState(1103);
                }
            }
        });
        rl_top_forum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only acts once handleResult or showCachedFeed has stored a forum id; the id is
                // passed as the string extra "fid".
                if(forumId!=-1){
                    Intent intent=new Intent(context, ForumPlateActivity.class);
                    intent.putExtra("fid",String.valueOf(forumId));
                    startActivity(intent);
                }
            }
        });

    }

    /**
     * A message with what == 1 reloads the current page, and any other message is ignored. This
     * handler also runs the 200 ms dismissal that handleResult posts.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    loadData(page);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * The request sends colId, the field page (not the argument) and cursor. The argument only
     * decides how the callbacks treat the result; every caller shown passes the field's value.
     */
    private void loadData(final int page) {
        dataLoader.loadTabCursor(colId, this.page, cursor, new TypedResultCallback<ModuleDataEntity>() {
            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
            }

            @Override
            public void onAfter() {
                super.onAfter();
                // Only page 1 requests leave isLoadingMore as it is.
                if (page > 1) {
                    isLoadingMore = false;
                }
                try {
                    // Null check because unbind sets swipeRefreshLayout to null, and a response
                    // can arrive after that.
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
                    // otherwise the failure view appears, and its button retries the current page.
                    if (page == 1) {
                        cachedData = (ModuleDataEntity.DataEntity) cache.getAsObject(cacheKey);
                        if (cachedData == null) {
                            loadingView.showFailed(false, errCode);
                            loadingView.setOnFailedClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    loadingView.showLoading(false);
                                    loadData(HomeForumFragment.this.page);
                                }
                            });
                        } else {
                            showCachedFeed();
                        }
                    } else {
                        // A later page that fails sets footer state 1106 and steps page back so
                        // the next scroll retries it, e.g. page 3 fails → 2, next scroll → 3. The
                        // rollback is skipped if page has already moved, such as after a refresh
                        // reset it to 1.
                        forumAdapter.setFooterState(1106);
                        if (HomeForumFragment.this.page == page) {
                            HomeForumFragment.this.page = page - 1;
                        }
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
                // Calls the base onSuccess first. Any exception below is printed and otherwise
                // ignored.
                super.onSuccess(data);
                try {
                    // Success means ret 0 with a data object present; anything else takes the else
                    // branch.
                    if (data.getRet() == 0 && data.getData() != null) {
                        List<ModuleItemEntity> feed = data.getData().getFeed();
                        // Forum info is optional and is null when ext is missing.
                        HomeColumnForumExt forumInfo = data.getData().getExt() == null ? null : data.getData().getExt().getForumInfo();
                        boolean isEmpty = false;
                        // Page 1 replaces the list. It counts as empty only when there are neither
                        // feed items nor forum info; otherwise the whole data object is cached, so
                        // the cache holds only the first page.
                        if (HomeForumFragment.this.page == 1) {
                            forumAdapter.clearData();
                            if ((feed == null || feed.size() == 0) && forumInfo == null) {
                                loadingView.showEmpty(false);
                                isEmpty = true;
                            } else {
                                cache.put(cacheKey, data.getData());
                            }
                        }
                        // Header text, logo and the forumId used by the header tap come from the
                        // same forum info.
                        if (forumInfo != null) {
                            tv_forum_name.setText(forumInfo.getFname());
                            tv_describe.setText(forumInfo.getDescrip());
                            if (!StringUtils.isEmpty(forumInfo.getLogo())) {
                                img_forum.setImageURI(forumInfo.getLogo());
                            }
                            forumId=forumInfo.getFid();
                        }
                        // A missing feed counts as 0 items, which sets hasMoreData to false.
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
                        // Dismissed after 200 ms rather than at once, unless the empty view is shown.
                        if (!isEmpty) {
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
                        // Non-zero ret or missing data: same fallback as onError, with ret shown
                        // as the failure code.
                        forumAdapter.setFooterState(1106);
                        if (HomeForumFragment.this.page == 1) {
                            cachedData = (ModuleDataEntity.DataEntity) cache.getAsObject(cacheKey);
                            if (cachedData == null) {
                                loadingView.showFailed(false, data.getRet());
                                loadingView.setOnFailedClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        loadingView.showLoading(false);
                                        loadData(HomeForumFragment.this.page);
                                    }
                                });
                            } else {
                                showCachedFeed();
                            }
                        } else if (HomeForumFragment.this.page == page) {
                            HomeForumFragment.this.page = page - 1;
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }


    /**
     * Expects cachedData to be non-null, and every caller checks this first. Fills the header as
     * handleResult does, then replaces the list with the cached page and sets hasMoreData from its
     * feed size (a missing feed counts as 0).
     */
    private void showCachedFeed() {
        HomeColumnForumExt forumInfo = cachedData.getExt() == null ? null : cachedData.getExt().getForumInfo();
        if (forumInfo != null) {
            tv_forum_name.setText(forumInfo.getFname());
            tv_describe.setText(forumInfo.getDescrip());
            if (!StringUtils.isEmpty(forumInfo.getLogo())) {
                img_forum.setImageURI(forumInfo.getLogo());
            }
            forumId=forumInfo.getFid();
        }
        loadingView.dismissLoadingView();
        forumAdapter.clearData();
        forumAdapter.addData(cachedData);
        updateLoadMoreState(cachedData.getFeed() == null ? 0 : cachedData.getFeed().size());
    }

    /**
     * Threshold 20: 20 items → hasMoreData true and footer state 1104; 7 items → false and footer
     * state 1105. A negative size changes nothing.
     */
    private void updateLoadMoreState(int size) {
        if (size >= 20) {
            hasMoreData = true;
            forumAdapter.setFooterState(1104);
        } else if (size >= 0 && size < 20) {
            hasMoreData = false;
            forumAdapter.setFooterState(1105);
        }
    }

    @Override
    public void onFirstLoad() {
        try {
            if (recyclerView != null) {
                // A list scrolled far down first jumps to position 20, so the smooth scroll covers
                // at most 20 items.
                if (layoutManager.findFirstVisibleItemPosition() > 20) {
                    recyclerView.scrollToPosition(20);
                }
                recyclerView.smoothScrollToPosition(0);
                if (topBehavior != null) {
                    topBehavior.show();
                }
                // Checking isRefreshing stops repeated calls during a refresh from queuing extra
                // reloads.
                if (!swipeRefreshLayout.isRefreshing()){
                    swipeRefreshLayout.setRefreshing(true);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            page = 1;
                            cursor = 0;
                            loadData(page);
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
                recyclerView.smoothScrollToPosition(0);
                if (topBehavior != null) {
                    topBehavior.show();
                }
                if (!swipeRefreshLayout.isRefreshing()){
                    swipeRefreshLayout.setRefreshing(true);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            page = 1;
                            cursor = 0;
                            loadData(page);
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
        // cache stays null until loadData() has run. This drops the stored first page for this
        // column.
        if (cache != null) {
            cache.remove(cacheKey);
        }
    }

    @Override
    public void initModule(Module module) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_forum;
    }
}
