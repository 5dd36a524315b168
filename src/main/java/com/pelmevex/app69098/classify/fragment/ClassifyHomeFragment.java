/*
 * Shows a paged classified-info feed in a RecyclerView, with pull-to-refresh, scroll-to-bottom
 * paging, a title bar built from a skin config module, and a floating publish button. initData
 * builds the adapter, requests the first page through loadPage, then installs the listeners. Each
 * request sends lastStatus and cursor. The callback replaces the list when the request cursor was
 * 0 and appends otherwise, then stores the next lastStatus and cursor returned by the server.
 * Every refresh path resets both to 0 first. handleData writes the title through titleView, which
 * only initModule assigns, so initModule has to run before a page arrives.
 */
package com.pelmevex.app69098.classify.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.ThemedFragment;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.classify.activity.SelectClassifyActivity;
import com.pelmevex.app69098.classify.adapter.ClassifyDelegateAdapter;
import com.pelmevex.app69098.classify.dialog.RefreshRewardDialog;
import com.pelmevex.app69098.classify.model.ClassifyIndex;
import com.pelmevex.app69098.entity.cmd.UpdateUserInfoEvent;
import com.pelmevex.app69098.entity.infoflowmodule.base.ModuleDataEntity;
import com.pelmevex.app69098.request.InfoApi;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.wedgit.MainTabBar.MainTabBar;
import com.pelmevex.app69098.wedgit.QFSwipeRefreshLayout;
import com.qianfanyun.skinlibrary.ConfigProvider;
import com.qianfanyun.skinlibrary.bean.config.Center;
import com.qianfanyun.skinlibrary.bean.config.Entrance;
import com.qianfanyun.skinlibrary.bean.config.Left;
import com.qianfanyun.skinlibrary.bean.config.Right;
import com.squareup.okhttp.Request;
import com.wangjing.utilslibrary.PreferenceHelper;

import java.util.ArrayList;
import java.util.List;

public class ClassifyHomeFragment extends ThemedFragment {

    @BindView(R.id.srf_refresh)
    QFSwipeRefreshLayout srf_refresh;
    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    @BindView(R.id.v_divide)
    View v_divide;
    @BindView(R.id.v_status_bar)
    View v_status_bar;
    @BindView(R.id.iv_f_publish)
    FloatingActionButton iv_f_publish;
    @BindView(R.id.mainTabBar)
    MainTabBar mainTabBar;

    /**
     * Created in initData; loadPage calls listInfos on it with the current paging state and a
     * callback.
     */
    private InfoApi<ModuleDataEntity> dataLoader;

    private VirtualLayoutManager layoutManager;
    private ClassifyDelegateAdapter adapter;
    /**
     * Paging value taken from the response ext and sent back with the next request; every refresh
     * path resets it to 0.
     */
    private int lastStatus;
    /**
     * 0 asks for the first page; otherwise holds the server-returned position, and decides whether
     * a response replaces or appends the list.
     */
    private int cursor;
    /**
     * Incremented each time a first-page load starts, so page responses started before a refresh
     * can be recognised and dropped.
     */
    private int refreshGeneration;
    /**
     * Count from the response ext; a nonzero value makes showCongratulateDialog fill in the dialog
     * texts.
     */
    private int newRefreshNum;
    private String homeTitle;
    /**
     * Taken from mainTabBar in initModule; handleData sets the title on it after each successful
     * page.
     */
    TextView titleView;
    /**
     * Set when a scroll-triggered page request starts and cleared in onAfter, so only one such
     * request is in flight.
     */
    private boolean loadingMore = false;
    /**
     * Stays true unless initModule finds a bar color other than "#ffffff"; passed to the adapter
     * in initData and used to hide the divider.
     */
    private boolean whiteStatusBar = true;
    /**
     * Indices collected from ClassifyIndex events; handed to the adapter as hidden ids on the next
     * swipe refresh, and cleared in initData and onDestroy.
     */
    private List<Integer> pendingIds = new ArrayList<>();
    /**
     * Last vertical scroll delta; paging only starts when it is positive, meaning the last
     * movement was toward the bottom.
     */
    private int scrollDy;
    private RefreshRewardDialog congratulateDialog;
    /**
     * Read from the "type" argument in initData; stays 2 when no arguments are set.
     */
    private int fragmentType = 2; // 为3时隐藏标题栏

    /**
     * The bundle becomes the fragment arguments, from which initData reads the "type" int.
     */
    public static ClassifyHomeFragment newInstance(Bundle bundle) {
        ClassifyHomeFragment fragment = new ClassifyHomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_classify_home;
    }

    @Override
    public void setupViews() {

    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            fragmentType = getArguments().getInt("type");
        }

        // The check keeps a repeated initData from registering the same subscriber twice.
        if (!MyApplication.getBus().isRegistered(this)) {
            MyApplication.getBus().register(this);
        }

        loadingView.showLoading(true);
        pendingIds.clear();
        srf_refresh.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        layoutManager = new VirtualLayoutManager(context);
        adapter = new ClassifyDelegateAdapter(context, rv_content.getRecycledViewPool(), layoutManager, true);
        adapter.setWhiteStatusBar(whiteStatusBar);
        rv_content.setLayoutManager(layoutManager);
        rv_content.setAdapter(adapter);
        dataLoader = new InfoApi<>();
        // The three stored counters are reset to 0 here and again in onDestroy.
        PreferenceHelper.getInstance().putFloat("classify_browse", 0f);
        PreferenceHelper.getInstance().putFloat("classify_publish", 0f);
        PreferenceHelper.getInstance().putFloat("classify_share", 0f);
        loadPage();
        setListeners();
    }

    @Override
    public void loadData() {

    }

    /**
     * requestCursor and generation are captured when the request starts, so the callback judges
     * the response by the request it belongs to and not by fields that may have changed since.
     */
    private void loadPage() {
        final int requestCursor = cursor;
        // Only a first-page request starts a new generation. Example: a page request at cursor 20
        // captures generation 3; a pull-to-refresh then raises it to 4; when the page response
        // arrives, 3 != 4 and handleData ignores it.
        final int generation = cursor == 0 ? ++refreshGeneration : refreshGeneration;
        dataLoader.listInfos(lastStatus, cursor, new TypedResultCallback<ModuleDataEntity>() {

            @Override
            public void onSuccess(ModuleDataEntity o) {
                handleData(o);
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
            }

            // Runs after success or error, so the spinner stops and loadingMore is cleared
            // whatever the outcome.
            @Override
            public void onAfter() {
                super.onAfter();
                try {
                    if (srf_refresh != null && srf_refresh.isRefreshing()) {
                        srf_refresh.setRefreshing(false);
                    }
                    loadingMore = false;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Shows the failure view; its retry listener restarts from the first page with the
            // loading view shown.
            @Override
            public void onError(Request request, Exception e, int errorCode) {
                super.onError(request, e, errorCode);
                loadingView.showFailed(true, errorCode);
                loadingView.setOnFailedClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        lastStatus = 0;
                        cursor = 0;
                        loadingView.showLoading(true);
                        loadPage();
                    }
                });
            }

            // Applies a response: ignores it once the views are unbound or when it is a stale
            // page, then updates adapter state, list contents, paging values, title and reward
            // dialog.
            public void handleData(ModuleDataEntity result) {
                super.onSuccess(result);
                // srf_refresh is null after the view binding is cleared, so nothing below can
                // touch views.
                if (srf_refresh == null) {
                    return;
                }
                // First-page responses are always applied; only appended pages are checked against
                // the generation.
                if (requestCursor != 0 && generation != refreshGeneration) {
                    return;
                }
                srf_refresh.setRefreshing(false);
                // A ret of 0 is treated as success; a null result or any other ret goes to the
                // failure branch.
                if (result != null && result.getRet() == 0) {
                    loadingView.dismissLoadingView();
                    if (result.getData() != null) {
                        // The adapter state is 1104 when the feed has at least one item and 1105
                        // when it is null or empty.
                        if (result.getData().getFeed() != null && result.getData().getFeed().size() > 0) {
                            adapter.setViewType(1104);
                        } else {
                            adapter.setViewType(1105);
                        }


                        if (requestCursor == 0) {
                            adapter.setData(result.getData());
                        } else {
                            adapter.appendItems(result.getData().getFeed());
                        }
                        // getExt() is dereferenced without a null check, so a successful response
                        // must carry ext for the next request to be set up.
                        lastStatus = result.getData().getExt().getLastStatus();
                        cursor = result.getData().getCursor();
                        newRefreshNum = result.getData().getExt().getNew_refresh_num();
                        homeTitle = result.getData().getExt().getHome_title();

                        // Title choice: the server home_title if non-empty, else the center title
                        // of the "category_message" skin module, else the fixed default text.
                        ConfigProvider configProvider = ConfigProvider.getInstance(context);
                        com.qianfanyun.skinlibrary.bean.config.Module classifyModule = configProvider.getModuleByType("category_message");
                        String newTitle = null;
                        if (classifyModule != null) {
                            Center center = classifyModule.getCenter();
                            if (center != null) {
                                newTitle = center.getTitle();
                            }
                        }
                        if (!TextUtils.isEmpty(homeTitle)) {
                            titleView.setText(homeTitle);
                        } else if (!TextUtils.isEmpty(newTitle)) {
                            titleView.setText(newTitle);
                        } else
                            titleView.setText("分类信息");

                        // getResources in showCongratulateDialog needs the fragment to be attached.
                        if (isAdded())
                            showCongratulateDialog();


                    } else {
                        // A successful ret with no data shows the empty view and leaves paging
                        // state unchanged.
                        loadingView.showEmpty(true);
                    }

                } else {
                    // On failure, when the cursor field is still 0 the full-screen failure view
                    // with a first-page retry is shown; otherwise the adapter state becomes 1106
                    // and the current list stays.
                    adapter.setViewType(3);
                    if (cursor == 0) {
                        loadingView.showFailed(false, result == null ? 0 : result.getRet());
                        loadingView.setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                lastStatus = 0;
                                cursor = 0;
                                loadingView.showLoading(true);
                                loadPage();
                            }
                        });
                    } else {
                        adapter.setViewType(1106);
                    }
                }
            }
        });
    }

    /**
     * Creates the dialog once and reuses it. When newRefreshNum is nonzero, its texts are set 500
     * ms later, but only if the fragment still has an activity. The confirm button gets a
     * dismissing listener on every call.
     */
    private void showCongratulateDialog() {
        if (congratulateDialog == null) {
            congratulateDialog = new RefreshRewardDialog(context);
        }

        if (newRefreshNum != 0) {
            final String title = getResources().getString(R.string.congratulate_title);
            // The count is passed to the format string as text, e.g. 5 becomes "5".
            final String content = getResources().getString(R.string.congratulate_content, newRefreshNum + "");
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (null != getActivity()) {
                        congratulateDialog.setTexts(title, content);
                    }
                }
            }, 500);

        }


        congratulateDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                congratulateDialog.dismiss();
            }
        });
    }

    private void setListeners() {
        srf_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts paging from the first page and clears scrollDy so a
                // stale downward delta cannot trigger paging right after.
                lastStatus = 0;
                cursor = 0;
                scrollDy = 0;
                // Items whose indices came in through ClassifyIndex events are hidden before the
                // fresh first page is requested.
                adapter.setHiddenIds(pendingIds);
                loadPage();
            }
        });

        rv_content.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Paging needs all of these: scrolling stopped, the last visible position is the
                // adapter's final item, the adapter reports a loading state, the last delta was
                // downward, and no page load is running. Example: with 21 items, position 20
                // visible and dy 12, a request is sent.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && layoutManager.findLastVisibleItemPosition() + 1 == adapter.getItemCount()) {//滑到底部加载更多
                    if (adapter.isLoadingState() && scrollDy > 0 && !loadingMore) {
                        loadingMore = true;
                        adapter.setViewType(1103);
                        loadPage();
                    }
                }

                // The button comes back whenever scrolling stops, even if a fast downward scroll
                // hid it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && iv_f_publish != null) {
                    iv_f_publish.show();
                }
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollDy = dy;
                // Deltas between -5 and 5 leave the button as it is, so small jitter does not
                // toggle it.
                if (dy > 5) {
                    if (iv_f_publish != null) {
                        iv_f_publish.hide();
                    }
                } else if (dy < -5) {
                    if (iv_f_publish != null) {
                        iv_f_publish.show();
                    }
                }
            }
        });
    }

    /**
     * A fast repeated tap is ignored, and SelectClassifyActivity opens only when the login check
     * passes.
     */
    @OnClick({R.id.iv_f_publish})
    public void onClick(View v) {
        switch (v.getId()) {
            //悬浮按钮发布
            case R.id.iv_f_publish:
                if (DensityUtil.isFastDoubleClick()) {

                } else {
                    if (DensityUtil.checkLogin(context)) {
                        Intent intent = new Intent(context, SelectClassifyActivity.class);
                        startActivity(intent);
                    }
                }
                break;

        }
    }

    /**
     * Mirrors initData: unregisters from the bus and resets the same three stored counters to 0.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        pendingIds.clear();
        MyApplication.getBus().unregister(this);
        PreferenceHelper.getInstance().putFloat("classify_publish", 0f);
        PreferenceHelper.getInstance().putFloat("classify_browse", 0f);
        PreferenceHelper.getInstance().putFloat("classify_share", 0f);
    }

    private void refreshTabBar() {
        if (mainTabBar != null) {
            mainTabBar.updateAvatar();
        }
    }


    /**
     * Scrolls to the top, shows the spinner and reloads the first page 300 ms later. It does
     * nothing while a refresh is already showing, so repeated calls do not stack loads.
     */
    @Override
    public void onFirstLoad() {
        if (rv_content != null) {
            rv_content.scrollToPosition(0);
            if (!srf_refresh.isRefreshing()) {
                srf_refresh.setRefreshing(true);
                srf_refresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        lastStatus = 0;
                        cursor = 0;
                        loadPage();
                    }
                }, 300);
            }
        }
    }

    /**
     * Same behaviour as onFirstLoad: scroll to top, spinner, first-page reload after 300 ms,
     * skipped while already refreshing.
     */
    @Override
    public void onRelease() {
        if (rv_content != null) {
            rv_content.scrollToPosition(0);
            if (!srf_refresh.isRefreshing()) {
                srf_refresh.setRefreshing(true);
                srf_refresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        lastStatus = 0;
                        cursor = 0;
                        loadPage();
                    }
                }, 300);
            }
        }
    }


    /**
     * A configured module hides the status bar spacer, derives whiteStatusBar from its bar colors
     * and removes the publish button. Without one, a default white-bar module is built: type 3
     * hides the whole bar; other types get a status-bar-sized spacer, a back button that finishes
     * the activity, a black center title and a publish entrance on the right. The module is then
     * bound and the title is cleared until data arrives.
     */
    @Override
    public void initModule(com.qianfanyun.skinlibrary.bean.config.Module module) {

        if (mainTabBar != null) {
            if (module != null) {
                v_status_bar.setVisibility(View.GONE);
                String[] colors = module.getBar_color();
                // One color other than "#ffffff" is enough to mark the bar as non-white.
                for (int i = 0; i < colors.length; i++) {
                    String color = colors[i];
                    if (!"#ffffff".equals(color)) {
                        whiteStatusBar = false;
                        break;
                    }
                }
                //隐藏浮动按钮
                ViewGroup viewParent = (ViewGroup) iv_f_publish.getParent();
                viewParent.removeView(iv_f_publish);
            } else {
                module = new com.qianfanyun.skinlibrary.bean.config.Module();
                String[] barColor = new String[]{"#ffffff", "#ffffff", "#ffffff"};
                whiteStatusBar = true;
                module.setBar_color(barColor);
                if (fragmentType == 3) {
                    mainTabBar.setVisibility(View.GONE);
                    v_divide.setVisibility(View.GONE);
                    v_status_bar.setVisibility(View.GONE);
                } else {
                    v_status_bar.setVisibility(View.VISIBLE);
                    // The spacer's height is set to the device status bar height so the tab bar
                    // sits below it.
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                            DensityUtil.getStatusBarHeight(getActivity()));
                    v_status_bar.setLayoutParams(params);

                    Left left = new Left();
                    left.setLeft_option(100);
                    module.setLeft(left);
                    mainTabBar.getBackView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (getActivity() != null)
                                getActivity().finish();
                        }
                    });

                    Center center = new Center();
                    center.setCenter_option(2);
                    center.setTitle_color("#000000");
                    module.setCenter(center);


                    Right right = new Right();
                    List<Entrance> flat_entrances = new ArrayList<>();
                    Entrance newclass = new Entrance();
                    newclass.setIcon("icon_classify_publish");
                    // The entrance link is built from the app_name_pinyin string as the scheme,
                    // with need_login=true in the query.
                    String direct = DensityUtil.getString(R.string.app_name_pinyin) +
                            "://publishclassify?need_login=true";
                    newclass.setDirect(direct);
                    newclass.setTintColor("#000000");
                    flat_entrances.add(newclass);
                    right.setFlat_entrances(flat_entrances);
                    module.setRight(right);
                }
            }
            if (whiteStatusBar) {
                v_divide.setVisibility(View.GONE);
            }
            titleView = mainTabBar.getTvTitle();
            mainTabBar.bindModule(module);
            // Cleared here; handleData sets the real title after the first successful page.
            titleView.setText("");
        }
    }




    /**
     * A user info update refreshes the avatar shown in the tab bar.
     */
    public void onEvent(UpdateUserInfoEvent updateUserInfoEvent) {
        refreshTabBar();

    }

    /**
     * Only records the index; the item is hidden at the next swipe refresh, when pendingIds is
     * passed to the adapter.
     */
    public void onEvent(ClassifyIndex classifyIndex) {
        pendingIds.add(classifyIndex.getIndex());
    }

    /**
     * Refreshes the avatar on each resume, so changes made on other screens show up.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshTabBar();
    }
}
