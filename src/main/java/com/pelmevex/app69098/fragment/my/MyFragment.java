/*
 * Builds the user-center screen from server module data in a vlayout RecyclerView. It shows the
 * cached copy for the current uid first, then replaces it with fresh data. loadCache reads ACache
 * under a per-uid key and feeds adapter.buildModules. requestHotList fetches the same data,
 * rebuilds the modules and writes the cache back, so the next start has something to show at once.
 * Reloads come from pull-to-refresh, onFirstLoad/onRelease, onResume and bus events, and
 * RefreshHandler lets event-driven reloads be delayed and merged. initData must run first, because
 * it registers on the bus and creates the cache, handler and adapter the other methods use.
 */
package com.pelmevex.app69098.fragment.my;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.pelmevex.app69098.MainTabActivity;
import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.ThemedFragment;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.cmd.UpdateUserInfoEvent;
import com.pelmevex.app69098.entity.infoflowmodule.base.ModuleDataEntity;
import com.pelmevex.app69098.e.model.LogoutEvent;
import com.pelmevex.app69098.e.model.ModuleItemHolder;
import com.pelmevex.app69098.e.model.ValueChange;
import com.pelmevex.app69098.event.pai2.EmptyPaiHolder;
import com.pelmevex.app69098.profile.PlainHolder;
import com.pelmevex.app69098.profile.ToggleFlag;
import com.pelmevex.app69098.fragment.adapter.InfoFlowDelegateAdapter;
import com.pelmevex.app69098.request.ApiRequests;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.wedgit.MainTabBar.MainTabBar;
import com.pelmevex.app69098.wedgit.RefreshFlags;
import com.qianfanyun.cache.disk.ACache;
import com.qianfanyun.skinlibrary.bean.config.Center;
import com.qianfanyun.skinlibrary.bean.config.Entrance;
import com.qianfanyun.skinlibrary.bean.config.Left;
import com.qianfanyun.skinlibrary.bean.config.Module;
import com.qianfanyun.skinlibrary.bean.config.Right;
import com.squareup.okhttp.Request;
import com.wangjing.dbhelper.manager.UserManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class MyFragment extends ThemedFragment {

    private boolean needLoad = true;
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private LinearLayout container;
    private MainTabBar tabBar;
    private VirtualLayoutManager layoutManager;
    private InfoFlowDelegateAdapter adapter;
    private ApiRequests<ModuleDataEntity> dataRequest;
    private ACache cache;
    /**
     * Limits the onResume reload to once per fragment. It is never set back to true, so later
     * resumes only update badges.
     */
    private boolean needRefresh = true;
    /**
     * "userCenter" plus the uid, for example "userCenter42" for uid 42. It is set by loadCache,
     * which runs in initData before any request, so the request callbacks always find it filled.
     */
    private String cacheKey;
    /**
     * Set by a ValueChange event and consumed by the next successful build, which then
     * smooth-scrolls to the top once.
     */
    private boolean scrollToTop;
    private RefreshHandler handler;


    public static MyFragment newInstance(Bundle args) {
        MyFragment fragment = new MyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {
        // Registers the onEvent methods below for bus delivery. onDestroy unregisters them.
        MyApplication.getBus().register(this);
        refreshLayout = (SwipeRefreshLayout) getContentView().findViewById(R.id.swiperefreshlayout);
        recyclerView = (RecyclerView) getContentView().findViewById(R.id.recyclerView);
        container = (LinearLayout) getContentView().findViewById(R.id.ll_layout);
        tabBar = (MainTabBar) getContentView().findViewById(R.id.mainTabBar);

        if (loadingView != null)
            loadingView.showLoading(true);
        cache = ACache.get(context);
        // Message 1 on this handler calls requestHotList.
        handler = new RefreshHandler(this);
        // Must come before loadCache, which calls adapter.buildModules and needs the adapter
        // already created.
        initRecycler();
        loadCache();
    }

    /**
     * 加载缓存
     */
    private void loadCache() {
        // Rebuilt on every call from the uid UserManager reports at that moment. After a logout or
        // a ValueChange, the cache entry read is the one for the current uid.
        cacheKey = "userCenter" + UserManager.getInstance().getUid();
        // With nothing cached the loading view stays up until requestHotList succeeds or fails.
        if (cache.getAsObject(cacheKey) != null) {
            ModuleDataEntity.DataEntity dataEntity = (ModuleDataEntity.DataEntity) cache.getAsObject(cacheKey);
            if (dataEntity != null) {
                if (loadingView != null)
                    loadingView.dismissLoadingView();
                adapter.buildModules(dataEntity);
            }
        }
    }

    @SuppressLint("HandlerLeak")
    private static class RefreshHandler extends Handler {
        private WeakReference<MyFragment> fragmentRef;

        RefreshHandler(MyFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            MyFragment fragment = fragmentRef.get();
            if (fragment == null) return;
            switch (msg.what) {
                case 1:
                    fragment.requestHotList();
                    break;
            }
        }
    }

    /**
     * 初始化列表参数
     */
    private void initRecycler() {
        refreshLayout.setColorSchemeResources(R.color.holo_blue_bright, R.color.holo_green_light,
                R.color.holo_orange_light, R.color.holo_red_light);
        layoutManager = new VirtualLayoutManager(context);
        // The adapter shares the RecyclerView's view pool and the VirtualLayoutManager that lays
        // out its modules.
        adapter = new InfoFlowDelegateAdapter(context, recyclerView.getRecycledViewPool(), layoutManager, true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // A pull calls requestHotList directly, with no delay and no handler message.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestHotList();
            }
        });
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onFirstLoad() {
        try {
            // Returns when the views are not created yet, that is, before initData.
            if (recyclerView == null) return;
            recyclerView.scrollToPosition(0);
            // Skips the request if a refresh is already running, so repeated calls don't stack up
            // requests. Otherwise it shows the spinner at once and requests after 300 ms.
            if (!refreshLayout.isRefreshing()) {
                refreshLayout.setRefreshing(true);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        requestHotList();
                    }
                }, 300);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void setupViews() {
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_my;
    }

    public void scrollToTop() {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);

        }
    }

    @Override
    public void onRelease() {
        if (recyclerView != null) {

            recyclerView.scrollToPosition(0);
            // Same guard and 300 ms delayed request as onFirstLoad, here without catching
            // exceptions.
            if (!refreshLayout.isRefreshing()) {

                refreshLayout.setRefreshing(true);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        requestHotList();
                    }
                }, 300);
            }
        }
    }

    @Override
    public void initModule(Module module) {
        // Does nothing before initData has found the tab bar. A given module is bound as it is.
        if (tabBar != null) {
            // With no module, a default bar is built: white bar colors, left option 100, centre
            // title option 2 in #333333, and one right-hand entrance with the icon icon_my_set.
            if (module == null) {
                module = new Module();
                module.setBar_color(new String[]{"#ffffff", "#ffffff", "#ffffff"});
                Left left = new Left();
                left.setLeft_option(100);
                module.setLeft(left);
                // The back view closes the shadow on MainTabActivity, if the fragment is still
                // attached to an activity.
                tabBar.getBackView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MainTabActivity mainTabActivity = (MainTabActivity) getActivity();
                        if (mainTabActivity != null) {
                            mainTabActivity.closeshawdon();
                        }
                    }
                });
                Center center = new Center();
                center.setCenter_option(2);
                center.setTitle("我");
                center.setTitle_color("#333333");
                module.setCenter(center);
                Right right = new Right();
                List<Entrance> flat_entrances = new ArrayList<>();
                Entrance entrance = new Entrance();
                entrance.setIcon("icon_my_set");
                entrance.setDirect(DensityUtil.getString(R.string.app_name_pinyin) + "://setting?need_login=true");
                flat_entrances.add(entrance);
                right.setFlat_entrances(flat_entrances);
                module.setRight(right);
                // Pull-to-refresh is turned off only in this default-module case.
                refreshLayout.setEnabled(false);
            }
            tabBar.bindModule(module);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adapter != null) {
            // Draft badges are refreshed on every resume, unlike the data reload below.
            adapter.updateDraftBadges(layoutManager);
        }
        // Reloads only when the global RefreshFlags.reloadOnResume is set and this fragment has
        // not already reloaded on a resume.
        if (RefreshFlags.reloadOnResume && needRefresh) {
            needRefresh = false;
            requestHotList();
        }
    }

    public void requestHotList() {
        // One ApiRequests instance is created lazily and reused. Overlapping calls are not merged,
        // and each reply rebuilds the modules.
        if (dataRequest == null) {
            dataRequest = new ApiRequests<>();
        }

        dataRequest.loadHotList(new TypedResultCallback<ModuleDataEntity>() {
            @Override
            public void onSuccess(ModuleDataEntity data) {
                handleResult(data);
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);

            }

            @Override
            public void onAfter() {
                // Stops the spinner after every request, successful or not.
                try {
                    if (refreshLayout != null && refreshLayout.isRefreshing())
                        refreshLayout.setRefreshing(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Request request, Exception e, int resultCode) {
                super.onError(request, e, resultCode);
                // The failure screen appears only when nothing is cached under cacheKey. If a
                // cached copy exists, it stays on screen and the error shows nothing.
                if (cache != null && cache.getAsObject(cacheKey) == null) {
                    loadingView.showFailed(resultCode);
                    loadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            requestHotList();
                        }
                    });
                }
            }

            public void handleResult(ModuleDataEntity data) {
                super.onSuccess(data);
                try {
                    // ret 0 rebuilds the modules, then writes the same data to the cache so the
                    // next loadCache shows it.
                    if (data.getRet() == 0) {
                        if (loadingView != null) loadingView.dismissLoadingView();
                        adapter.buildModules(data.getData());
                        // The scroll-to-top request from ValueChange is honoured once, after the
                        // new modules are bound.
                        if (scrollToTop) {
                            scrollToTop = false;
                            recyclerView.smoothScrollToPosition(0);
                        }
                        cache.put(cacheKey, data.getData());
                        // The reward text is stored application-wide only when the data and its
                        // ext block are both present.
                        if (data.getData() != null && data.getData().getExt() != null) {
                            MyApplication.setRewardTxt(data.getData().getExt().getReward_txt());
                        }
                    } else {
                        // A non-zero ret gets the same cache-dependent failure handling as a
                        // network error.
                        if (cache != null && cache.getAsObject(cacheKey) == null) {
                            loadingView.showFailed(data.getRet());
                            loadingView.setOnFailedClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    requestHotList();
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

    public void onEvent(final ModuleItemHolder holder) {


        if (holder != null && holder.getItem() != null) {
            // Ignored once the fragment is detached. Otherwise bindUserData runs on the UI thread,
            // whichever thread delivered the event.
            if (getActivity() == null) return;
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    adapter.bindUserData(holder.getItem());
                }
            });
        }


    }

    public void onEvent(EmptyPaiHolder emptyPaiHolder) {
        requestHotList();

    }

    public void onEvent(ValueChange emptyModel) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Shows the cached copy for the now-current uid right away, before the request
                    // below completes.
                    loadCache();
                }
            });
        }
        // Drops any pending message 1, such as the delayed one from LogoutEvent, so only one
        // reload is queued.
        if (handler.hasMessages(1)) {
            handler.removeMessages(1);
        }
        // The reply to the request triggered here will smooth-scroll the list to the top.
        scrollToTop = true;
        handler.sendEmptyMessage(1);
    }

    public void onEvent(LogoutEvent event) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    loadCache();
                }
            });
        }
        // Requests fresh data 500 ms after showing the cached copy. A ValueChange arriving within
        // those 500 ms removes this message and sends its own immediate one.
        handler.sendEmptyMessageDelayed(1, 500);
    }

    public void onEvent(PlainHolder plainHolder) {
        requestHotList();
    }

    public void onEvent(UpdateUserInfoEvent updateUserInfoEvent) {
        requestHotList();
    }

    public void onEvent(ToggleFlag toggleFlag) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MyApplication.getBus().unregister(this);
        if (handler != null) {
            // Drops pending message 1 and the delayed runnables posted by onFirstLoad and
            // onRelease, so none of them runs after destruction.
            handler.removeCallbacksAndMessages(null);
        }
    }


}
