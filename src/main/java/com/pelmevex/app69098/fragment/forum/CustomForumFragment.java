/*
 * Shows a forum feed in a RecyclerView with pull-to-refresh, switchable feed tabs and paging on
 * scroll. initData looks up the views, registers on the app event bus and sets up the adapter and
 * listeners before the first load. requestData fetches one page for the adapter's current tab and
 * page through ThreadApi, then passes the result to the adapter as data and a foot state. Swipe
 * refresh, a title double tap, onFirstLoad and onRelease all reset the adapter before reloading.
 * The loading flag, isFirstLoad and lastSwitchIndex are state shared between the scroll and tab
 * listeners and the request callbacks.
 */
package com.pelmevex.app69098.fragment.forum;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.ThemedFragment;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.cmd.UpdateUserInfoEvent;
import com.pelmevex.app69098.entity.infoflowmodule.base.ModuleDataEntity;
import com.pelmevex.app69098.entity.pai.ViewState;
import com.pelmevex.app69098.e.model.LogoutEvent;
import com.pelmevex.app69098.e.model.ValueChange;
import com.pelmevex.app69098.fragment.adapter.ForumDelegateAdapter;
import com.pelmevex.app69098.request.ThreadApi;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.wedgit.MainTabBar.MainTabBar;
import com.pelmevex.app69098.wedgit.QFSwipeRefreshLayout;
import com.pelmevex.app69098.wedgit.doubleclick.DoubleTapCallback;
import com.pelmevex.app69098.wedgit.tab.PageSelectListener;
import com.qianfanyun.skinlibrary.ConfigProvider;
import com.qianfanyun.skinlibrary.bean.config.Center;
import com.qianfanyun.skinlibrary.bean.config.Entrance;
import com.qianfanyun.skinlibrary.bean.config.Left;
import com.qianfanyun.skinlibrary.bean.config.Module;
import com.qianfanyun.skinlibrary.bean.config.Right;
import com.squareup.okhttp.Request;

import java.util.ArrayList;

public class CustomForumFragment extends ThemedFragment {


    private QFSwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private MainTabBar tabBar;
    private VirtualLayoutManager layoutManager;
    private ThreadApi<ModuleDataEntity> dataAdapter;
    /**
     * Set in the request's onBefore and cleared in onAfter, so the scroll listener starts no
     * second page request while one is running.
     */
    private boolean loading = false;
    private ForumDelegateAdapter forumAdapter;
    private int tabIndex = 0;
    /**
     * The tab position selected before the current one; the tab callback passes it to resolveState
     * when it restores a scroll position.
     */
    private int lastSwitchIndex;
    /**
     * Read from the "fromActivity" argument; when true, initModule swaps in the community module
     * and makes the back view finish the host activity.
     */
    private boolean fromActivity;
    /**
     * Stays true until the list first reaches the idle scroll state, and nudgeList scrolls only
     * while it is true.
     */
    private boolean isFirstLoad = true;

    /**
     * The bundle may carry the boolean "fromActivity"; a missing bundle or key leaves it false.
     */
    public static CustomForumFragment newInstance(Bundle bundle) {
        CustomForumFragment fragment = new CustomForumFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void initData() {
        refreshLayout = getContentView().findViewById(R.id.swiperefreshlayout);
        recyclerView = getContentView().findViewById(R.id.recyclerView);
        tabBar = getContentView().findViewById(R.id.mainTabBar);
        // Paired with the unregister in onDestroy, so the onEvent methods below get bus events
        // only while the fragment exists.
        MyApplication.getBus().register(this);
        if (loadingView != null) {
            loadingView.showLoading(true);
        }
        if (getArguments() != null) {
            fromActivity = getArguments().getBoolean("fromActivity", false);
        }
        refreshTabBar();
        // Order matters: setupRecyclerView creates layoutManager and forumAdapter, which
        // setListeners and requestData both use.
        setupRecyclerView();
        setListeners();
        loadData();
    }

    @Override
    public void setupViews() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_forum_custom;
    }

    @Override
    public void onInvisible() {

    }

    @Override
    public void initModule(Module module) {
        // When opened from an activity, the module passed in is replaced by the configured
        // "community" module, or by a default one if the config has none.
        if (fromActivity) {
            module = ConfigProvider.getInstance(context).getModuleByType("community");
            if (module == null) {
                module = new Module();
                Left left = new Left();
                left.setLeft_option(100);
                module.setLeft(left);

                Center center = new Center();
                center.setCenter_option(2);
                center.setTitle("社区");
                module.setCenter(center);

                // The publish entrance is added only when the bbs_publish string resource equals
                // "1", and its link is the app_name_pinyin string followed by
                // "://forumpublishselect".
                if ("1".equals(DensityUtil.getString(R.string.bbs_publish))) {
                    Right right = new Right();
                    Entrance entrance = new Entrance();
                    entrance.setIcon("icon_forum_publish");
                    entrance.setTintColor("#000000");
                    entrance.setDirect(DensityUtil.getString(R.string.app_name_pinyin) + "://forumpublishselect");
                    ArrayList<Entrance> entranceList = new ArrayList<>();
                    entranceList.add(entrance);
                    right.setFlat_entrances(entranceList);
                    module.setRight(right);
                }
                module.setBar_color(new String[]{"#ffffff", "#ffffff", "#ffffff"});
            } else {
                // A configured module keeps its own settings except for the left option, which is
                // forced to the same value as in the default module.
                module.getLeft().setLeft_option(100);
            }

            tabBar.getBackView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
            });
        }
        tabBar.bindModule(module);
        // A double tap on the title reloads only when the first item is fully visible. Otherwise
        // it just scrolls to the top, and a second double tap then reloads.
        tabBar.setOnCenterDoubleClickListener(new DoubleTapCallback() {
            @Override
            public void onDoubleTapped() {
                if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                    refreshLayout.setRefreshing(true);
                    // The spinner appears at once, and the reset and reload run 300 ms later on
                    // the refresh layout's message queue.
                    refreshLayout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            forumAdapter.reset();
                            loadData();
                        }
                    }, 300);
                } else {
                    layoutManager.scrollToPosition(0);
                }
            }
        });
    }

    private void setupRecyclerView() {
        refreshLayout.setColorSchemeResources(R.color.holo_blue_bright,
                R.color.holo_green_light, R.color.holo_orange_light,
                R.color.holo_red_light);
        layoutManager = new VirtualLayoutManager(context);
        // The adapter gets the RecyclerView's recycled view pool, the same layout manager and the
        // child fragment manager, so it can lay out and host its own content inside this list.
        forumAdapter = new ForumDelegateAdapter(context, recyclerView.getRecycledViewPool(), layoutManager, true,
                getChildFragmentManager());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(forumAdapter);
    }

    private void setListeners() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                forumAdapter.reset();
                loadData();
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Kept from onScrolled because onScrollStateChanged gets no positions;
            // findLastVisibleItemPosition is read after each scroll step.
            private int lastVisiblePosition;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (isFirstLoad && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isFirstLoad = false;
                }
                // Load more only when scrolling stopped with the last adapter item visible, the
                // adapter is in load-more state and no request is in flight. The page is
                // incremented before loadData because requestData reads it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisiblePosition + 1 == forumAdapter.getItemCount() && forumAdapter.isLoadMoreState() && !loading) {

                    forumAdapter.incrementPage();
                    // The adapter gets foot state 1103 before the request starts.
                    forumAdapter.setFootState(1103);
                    loadData();
                }

                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dX, int dY) {
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                super.onScrolled(recyclerView, dX, dY);
            }
        });

        forumAdapter.setTabCallback(new PageSelectListener() {
            @Override
            public void onTabSelected(int position) {
                // The first visible position and its view's top in pixels are passed to switchTab,
                // which returns whether the new tab needs its data fetched.
                int firstPosition = layoutManager.findFirstVisibleItemPosition();
                boolean hasHead;
                // Positions 0 and 1 pass through unchanged, and any other position is sent to
                // switchTab as 2.
                if (position == 0) {
                    hasHead = forumAdapter.switchTab(0, firstPosition, getChildTop(firstPosition));
                } else if (position == 1) {
                    hasHead = forumAdapter.switchTab(1, firstPosition, getChildTop(firstPosition));
                } else {
                    hasHead = forumAdapter.switchTab(2, firstPosition, getChildTop(firstPosition));
                }
                if (hasHead) {
                    // Example: with a head count of 3 and first visible position 5, the list jumps
                    // to position 2 with offset 0 before the new tab's data is requested. With
                    // first visible position 1 the list is not moved.
                    if (firstPosition >= forumAdapter.getHeadCount() - 1) {
                        layoutManager.scrollToPositionWithOffset(forumAdapter.getHeadCount() - 1, 0);
                    }
                    forumAdapter.setFootState(1107);
                    // true sends a page-1 failure into the list instead of the full-page loading
                    // view.
                    requestData(true);
                } else {
                    // When the tab needs no fetch and the list is scrolled past the header, the
                    // position and offset from the adapter's ViewState for lastSwitchIndex are
                    // applied.
                    if (firstPosition >= forumAdapter.getHeadCount()) {
                        ViewState state = forumAdapter.resolveState(lastSwitchIndex);
                        layoutManager.scrollToPositionWithOffset(state.getPosition(), state.getOffset());
                    }
                }
                lastSwitchIndex = position;
            }

            @Override
            public void onTabReselected(int position) {
            }
        });
    }

    @Override
    public void loadData() {
        // Requests whatever page and tab the adapter holds now; callers that want a fresh first
        // page call forumAdapter.reset() first.
        requestData(false);
    }

    /**
     * isCustomHead decides where a page-1 failure shows. True shows it inside the list via
     * setItemClickListener, and its retry calls requestData(true). False shows the full-page
     * loadingView, and its retry calls loadData.
     */
    public void requestData(boolean isCustomHead) {
        if (dataAdapter == null) {
            dataAdapter = new ThreadApi<>();
        }

        // Tab, page and tab id are captured when the request is made, so the callbacks clear, fill
        // and judge the tab that was asked for even if the user switches tabs while it is running.
        final int tabIndex = forumAdapter.getCurrentTab();
        final int page = forumAdapter.getPage();
        final int tabId = forumAdapter.getTabId(tabIndex);
        dataAdapter.listTabThreads(page,
                tabId, new TypedResultCallback<ModuleDataEntity>() {
                    @Override
                    public void onBefore(Request request) {
                        loading = true;
                        super.onBefore(request);
                    }

                    @Override
                    public void onAfter() {
                        // onAfter stops the refresh spinner and clears loading; the null check
                        // covers a callback that arrives when the layout is gone.
                        try {
                            if (refreshLayout != null && refreshLayout.isRefreshing()) {
                                refreshLayout.setRefreshing(false);
                            }

                            loading = false;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Request request, Exception e, int errorCode) {
                        super.onError(request, e, errorCode);
                        try {
                            // Every error sets foot state 1106, and only a first-page error also
                            // shows a retry view; a later-page error leaves the loaded items in
                            // place.
                            forumAdapter.setFootState(1106);
                            if (page == 1) {
                                if (isCustomHead) {
                                    forumAdapter.setItemClickListener(errorCode, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            requestData(true);
                                        }
                                    });
                                } else {
                                    loadingView.showFailed(true, errorCode);
                                    loadingView.setOnFailedClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            loadingView.showLoading(true);
                                            loadData();
                                        }
                                    });
                                }
                            }
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(ModuleDataEntity response) {
                        super.onSuccess(response);
                        try {
                            // A ret of 0 means success here; any other ret is handled like an
                            // error, with ret as the code shown.
                            if (response.getRet() == 0) {
                                loadingView.dismissLoadingView();
                                // Foot state 1104 is used when head or feed has at least one item,
                                // and 1105 when both are null or empty.
                                if (((response.getData().getHead() != null && response.getData().getHead().size() > 0) || (response.getData().getFeed() != null && response.getData().getFeed().size() > 0))) {
                                    forumAdapter.setFootState(1104);
                                } else {
                                    forumAdapter.setFootState(1105);
                                }
                                // The nudge runs only for a first page with tab id 0 whose first
                                // head item has type 131.
                                if (tabId == 0 && page == 1 && response.getData().getHead() != null && response.getData().getHead().size() > 0 && response.getData().getHead().get(0).getType() == 131) {
                                    nudgeList();
                                }
                                // On page 1 the tab's feed is cleared before setData, so a refresh
                                // replaces the list; later pages call setData alone on the
                                // existing feed.
                                if (page == 1) {
                                    forumAdapter.clearFeed(tabIndex);
                                    forumAdapter.setData(response.getData(), tabIndex);
                                } else {
                                    forumAdapter.setData(response.getData(), tabIndex);
                                }
                            } else {
                                // Foot state 3 is set for every nonzero ret; on later pages it is
                                // then replaced by 1106.
                                forumAdapter.setFootState(3);
                                if (page == 1) {
                                    if (isCustomHead) {
                                        forumAdapter.setItemClickListener(response.getRet(), new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                requestData(true);
                                            }
                                        });
                                    } else {
                                        loadingView.showFailed(true, response.getRet());
                                        loadingView.setOnFailedClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                loadingView.showLoading(true);
                                                loadData();
                                            }
                                        });
                                    }
                                } else {
                                    forumAdapter.setFootState(1106);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * Smooth-scrolls the list down by 42 dp converted to pixels, only before the first idle scroll
     * state has been seen.
     */
    private void nudgeList() {
        if (isFirstLoad) {
            recyclerView.smoothScrollBy(0, DensityUtil.dp2px(context, 42.0f));
        }
    }

    /**
     * Scrolls to the top and starts a delayed reset and reload. Nothing is started while a refresh
     * is already showing, so repeated calls add no extra reloads.
     */
    @Override
    public void onFirstLoad() {
        try {
            if (recyclerView != null) {
                recyclerView.scrollToPosition(0);
                if (!refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(true);
                    refreshLayout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            forumAdapter.reset();
                            loadData();
                        }
                    }, 300);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as onFirstLoad without the try/catch.
     */
    @Override
    public void onRelease() {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
            if (!refreshLayout.isRefreshing()) {
                refreshLayout.setRefreshing(true);
                refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        forumAdapter.reset();
                        loadData();
                    }
                }, 300);
            }
        }
    }

    /**
     * The null check lets this run from onResume or bus events before initData has found the tab
     * bar.
     */
    private void refreshTabBar() {
        if (tabBar != null) {
            tabBar.updateAvatar();
        }
    }

    /**
     * Reloads through loadData with no reset, so the adapter's current tab and page are requested
     * again.
     */
    public void onEvent(ValueChange e) {
        loadData();
    }

    public void onEventMainThread(LogoutEvent e) {
        refreshTabBar();
    }

    public void onEvent(UpdateUserInfoEvent e) {
        refreshTabBar();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshTabBar();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MyApplication.getBus().unregister(this);
    }

    /**
     * Returns the top in pixels of the item view at the position, or 0 when that position has no
     * laid-out view.
     */
    private int getChildTop(int firstPosition) {
        View view = layoutManager.findViewByPosition(firstPosition);
        if (view != null) {
            return view.getTop();
        } else {
            return 0;
        }
    }

}
