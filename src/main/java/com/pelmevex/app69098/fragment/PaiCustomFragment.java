/*
 * Shows a paged, two-tab post feed in a pull-to-refresh list, together with a main tab bar.
 * initData builds the list, scroll and tab listeners, registers on the app event bus, and then
 * requests data. Each load reads the tab, page and cursor from PaiListAdapter and requests them
 * through PostApi2. On success, page 1 clears the feed, the module data is applied, and the
 * returned cursor is stored. On a page-1 failure, either an inline retry header or the full-screen
 * failure view is shown. The isLoading flag, shared by loadData and the scroll listener, stops the
 * listener from asking for another page while a request is in flight.
 */
package com.pelmevex.app69098.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.pai.list.PaiListAdapter;
import com.pelmevex.app69098.base.ThemedFragment;
import com.pelmevex.app69098.base.adapter2.InfoFlowAdapter;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.e.model.LogoutEvent;
import com.pelmevex.app69098.e.model.SelectionEvent;
import com.pelmevex.app69098.e.model.ValueChange;
import com.pelmevex.app69098.event.pai.LayoutSpec;
import com.pelmevex.app69098.event.pai.ModeSettings;
import com.pelmevex.app69098.event.pai.PaiReplyItem;
import com.pelmevex.app69098.event.publish.PositionHolder;
import com.pelmevex.app69098.event.publish.UploadPaiSuccessEvent;
import com.pelmevex.app69098.entity.cmd.UpdateUserInfoEvent;
import com.pelmevex.app69098.entity.infoflowmodule.base.ModuleDataEntity;
import com.pelmevex.app69098.entity.pai.ViewState;
import com.pelmevex.app69098.request.PostApi2;
import com.pelmevex.app69098.wedgit.MainTabBar.MainTabBar;
import com.pelmevex.app69098.wedgit.QFSwipeRefreshLayout;
import com.pelmevex.app69098.wedgit.doubleclick.DoubleTapCallback;
import com.qianfanyun.skinlibrary.bean.config.Module;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.squareup.okhttp.Request;

public class PaiCustomFragment extends ThemedFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    QFSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.mainTabBar)
    MainTabBar mainTabBar;

    /**
     * Shared by the swipe gesture, bus events, onFirstLoad and onRelease, so every full refresh
     * goes through the same release, reset and reload steps.
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener;

    /**
     * True from the start of loadData until onAfter. Only the load-more check in the scroll
     * listener reads it.
     */
    private boolean isLoading = false;

    private PaiListAdapter adapter;
    private VirtualLayoutManager layoutManager;
    /**
     * Created with the fragment, so it exists before any view is bound.
     */
    private PostApi2<ModuleDataEntity> dataStore = new PostApi2<>();

    public static PaiCustomFragment newInstance(Bundle extras) {
        PaiCustomFragment fragment = new PaiCustomFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    public void initModule(Module module) {
        mainTabBar.bindModule(module);
    }

    private void setupRecyclerView() {
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Order matters here. The old adapter's views are released and the adapter reset
                // before refreshData runs, so the request reads the adapter's tab, page and cursor
                // after the reset.
                releaseViewGroups(adapter);
                updateAdapter();
                refreshData();
            }
        };
        swipeRefreshLayout.setOnRefreshListener(refreshListener);
        recyclerView.setItemAnimator(null);
        // Load-more trigger. lastVisiblePosition is updated on every scroll. When scrolling stops
        // on the last item, the adapter reports more to load and no request is running, the page
        // is advanced and the next page requested. For example, with 30 items, stopping with
        // position 29 visible qualifies.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int lastVisiblePosition;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                adapter.getItemCount();
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisiblePosition + 1 == adapter.getItemCount() && adapter.isLoadingMore() && !isLoading) {
                    adapter.incrementPage();
                    // Footer state 1103 is set before the request. The load callbacks later
                    // replace it with 1104, 1105 or 1106.
                    adapter.setFooterState(1103);
                    refreshData();
                }
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // The layout manager is passed into the adapter and read by the scroll listener, so it
        // must be created before both are used.
        layoutManager = new VirtualLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new PaiListAdapter(context, recyclerView.getRecycledViewPool(), layoutManager, getChildFragmentManager());
        recyclerView.setAdapter(adapter);
        adapter.setTabListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int first = layoutManager.findFirstVisibleItemPosition();
                boolean hasData;
                // When tab.getPosition() is 0, adapter tab 1 is used; otherwise tab 2. switchTab gets the
                // first visible position and its top offset.
                if (tab.getPosition() == 0) {
                    hasData = adapter.switchTab(1, first, getItemTop(first));
                } else {
                    hasData = adapter.switchTab(2, first, getItemTop(first));
                }
                // When switchTab returns true, the chosen tab is loaded with loadData(true), so a
                // page-1 failure shows an inline retry rather than the full-screen view. If the
                // list is at or past the last header item, it is first pinned there; e.g. with 3
                // head items and first = 5, it jumps to position 2 at offset 0. Otherwise, the
                // tab's saved position and offset are restored, but only when the list is past the
                // headers.
                if (hasData) {
                    if (first >= adapter.getHeadCount() - 1) {
                        layoutManager.scrollToPositionWithOffset(adapter.getHeadCount() - 1, 0);
                    }
                    adapter.setFooterState(1107);
                    loadData(true);
                } else {
                    if (first >= adapter.getHeadCount()) {
                        ViewState state = adapter.getCurrentViewState();
                        layoutManager.scrollToPositionWithOffset(state.getPosition(), state.getOffset());
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        adapter.setClickListener(new InfoFlowAdapter.FooterActionListener() {
            @Override
            public void onFooterAction(int action) {
                // Only action 1106 reloads; any other action is ignored.
                if (action == 1106) {
                    refreshData();
                }
            }
        });
        // Retrying from the full-screen failure view shows loading again and repeats the load
        // without resetting the adapter.
        loadingView.setOnFailedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingView.showLoading(true);
                refreshData();
            }
        });
    }

    /**
     * Returns the pixel top of the item's view, or 0 when that position has no laid-out view.
     */
    private int getItemTop(int position) {
        View view = layoutManager.findViewByPosition(position);
        if (view != null) {
            return view.getTop();
        }
        return 0;
    }

    @Override
    protected void initData() {
        setupRecyclerView();
        registerEvents();
        // Tab mode 3 from the config switches the adapter to tab 2 at position 0 before the first
        // request, so that request is made for tab 2.
        if (ConfigHelper.getPaiTabMode(context) == 3) {
            adapter.switchTab(2, 0, 0);
        }
        loadingView.showLoading(true);
        refreshData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pai_custom;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void setupViews() {

    }

    public void refreshData() {
        loadData(false);
    }

    /**
     * retryInline selects how a page-1 failure is shown: true attaches a retry click to the
     * adapter header, false shows the full-screen failure view. tab and page are captured now, so
     * the response is applied to the tab and page that were requested even if the adapter changes
     * meanwhile.
     */
    public void loadData(final boolean retryInline) {
        isLoading = true;
        final int tab = adapter.getTab();
        final int page = adapter.getPage();
        int cursor = adapter.getCursor();
        dataStore.loadTypeCursor(adapter.getTab(), page, cursor, new TypedResultCallback<ModuleDataEntity>() {
            @Override
            public void onSuccess(ModuleDataEntity response) {
                handleEntity(response);
            }

            @Override
            public void onAfter() {
                super.onAfter();
                try {
                    // The swipe layout may already be unbound when the callback runs, hence the
                    // null check. isLoading is cleared here rather than in onSuccess or onError.
                    if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    isLoading = false;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Request request, Exception e, int ret) {
                super.onError(request, e, ret);
                try {
                    adapter.setFooterState(1106);
                    // Errors on later pages only change the footer. Errors on page 1 also offer a
                    // retry.
                    if (page == 1) {
                        if (retryInline) {
                            adapter.setHeaderClickListener(ret, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    loadData(true);
                                }
                            });
                        } else {
                            loadingView.showFailed(true, ret);
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            // ret 0 means success. The footer becomes 1104 when any of the top, head or feed lists
            // is non-empty, else 1105. Page 1 clears the tab's feed before applying the data,
            // while later pages apply onto the existing feed. In both cases the response cursor is
            // stored for the tab's next request.
            public void handleEntity(ModuleDataEntity entity) {
                super.onSuccess(entity);
                try {
                    if (entity.getRet() == 0) {
                        loadingView.dismissLoadingView();
                        if ((entity.getData().getTop() != null && entity.getData().getTop().size() > 0)
                                || (entity.getData().getHead() != null && entity.getData().getHead().size() > 0)
                                || (entity.getData().getFeed() != null && entity.getData().getFeed().size() > 0)) {
                            adapter.setFooterState(1104);
                        } else {
                            adapter.setFooterState(1105);
                        }
                        if (page == 1) {
                            adapter.clearFeed(tab);
                            adapter.applyModuleData(entity.getData(), tab);
                        } else {
                            adapter.applyModuleData(entity.getData(), tab);
                        }
                        adapter.setCursor(entity.getData().getCursor(), tab);
                    } else {
                        adapter.setFooterState(1106);
                        if (page == 1) {
                            if (retryInline) {
                                adapter.setHeaderClickListener(entity.getRet(), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        loadData(true);
                                    }
                                });
                            } else {
                                loadingView.showFailed(true, entity.getRet());
                            }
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

    private void updateAdapter() {
        adapter.reset();
    }

    /**
     * Registering here, with the matching unregister in onDestroy, is what lets the onEvent
     * methods below receive posts. A double tap on the tab bar's centre scrolls up and refreshes
     * via onRelease.
     */
    private void registerEvents() {
        MyApplication.getBus().register(this);
        mainTabBar.setOnCenterDoubleClickListener(new DoubleTapCallback() {
            @Override
            public void onDoubleTapped() {
                onRelease();
            }
        });
    }

    public void onEventMainThread(LogoutEvent event) {
        if (mainTabBar != null) {
            mainTabBar.updateAvatar();
        }
        // refreshListener is null until setupRecyclerView has run, so an event arriving earlier does
        // nothing.
        if (refreshListener != null) {
            loadingView.showDefaultLoading();
            refreshListener.onRefresh();
        }
    }

    /**
     * Handled like logout, but without the avatar update.
     */
    public void onEventMainThread(ValueChange event) {
        if (refreshListener != null) {
            loadingView.showDefaultLoading();
            refreshListener.onRefresh();
        }
    }

    public void onEvent(UpdateUserInfoEvent userInfoEvent) {
        if(mainTabBar!=null){
            mainTabBar.updateAvatar();
        }
    }

    /**
     * Passes the event's mode and enabled flag straight to the adapter.
     */
    public void onEvent(ModeSettings modeSettings) {
        adapter.setLiked(modeSettings.getMode(), modeSettings.getEnabled());
    }

    public void onEvent(UploadPaiSuccessEvent event) {

    }

    public void onEvent(PositionHolder holder) {
    }

    /**
     * Updates the adapter at the list position carried by the event; the two handlers below do the
     * same.
     */
    public void onEvent(PaiReplyItem paiReplyItem) {
        adapter.addReply(paiReplyItem.getPosition(), paiReplyItem.getReply());
    }

    public void onEvent(LayoutSpec layoutSpec) {
        adapter.removeReply(layoutSpec.getPosition(), layoutSpec.getCount());
    }

    public void onEvent(SelectionEvent selectionEvent) {
        adapter.removePaiItem(selectionEvent.getPosition());
    }

    /**
     * Scrolls smoothly to the top, shows the spinner and runs the shared refresh one second later.
     * If a refresh is already showing, only the scroll happens.
     */
    @Override
    public void onFirstLoad() {
        if (recyclerView != null && swipeRefreshLayout != null) {
            recyclerView.smoothScrollToPosition(0);
            if (!swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(true);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (refreshListener != null) {
                            refreshListener.onRefresh();
                        }
                    }
                }, 1000L);
            }
        }
    }

    /**
     * Same as onFirstLoad, but jumps to the top without animation and checks only recyclerView for
     * null.
     */
    @Override
    public void onRelease() {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
            if (!swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(true);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (refreshListener != null) {
                            refreshListener.onRefresh();
                        }
                    }
                }, 1000L);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (mainTabBar != null) {
                mainTabBar.updateAvatar();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Releases the adapter's held views and unregisters from the bus. After this, posted events no
     * longer reach this fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseViewGroups(adapter);
        MyApplication.getBus().unregister(this);
    }
}
