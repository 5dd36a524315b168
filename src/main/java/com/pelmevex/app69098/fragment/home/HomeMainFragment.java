/*
 * Shows a home feed built from server modules in a virtual-layout RecyclerView, with an optional
 * weather header fed by device location. loadData builds the views and listeners once, then calls
 * requestData. Pull-to-refresh, scroll-to-bottom, footer retry, the failed and empty views, event
 * bus events and the first-load and release hooks all lead back to resetPaging and requestData.
 * page and cursor are the shared paging state: page 1 replaces the adapter contents and is cached,
 * later pages append, and each successful response supplies the next cursor. Location callbacks
 * report to a Handler whose message codes 1, 2 and 3 mean location failed, location found a city,
 * and stop the refresh spinner.
 */
package com.pelmevex.app69098.fragment.home;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.infoflow.ParallaxItem;
import com.pelmevex.app69098.activity.pai.list.ForumListAdapter;
import com.pelmevex.app69098.base.ThemedFragment;
import com.pelmevex.app69098.base.adapter2.InfoFlowAdapter;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.e.model.NotificationDraft;
import com.pelmevex.app69098.e.model.PairHolder;
import com.pelmevex.app69098.entity.BaiduEntity;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowWeatherEntity;
import com.pelmevex.app69098.entity.infoflowmodule.base.ModuleDataEntity;
import com.pelmevex.app69098.entity.infoflowmodule.base.ModuleItemEntity;
import com.pelmevex.app69098.entity.weather.HomeWeatherEntity;
import com.pelmevex.app69098.entity.weather.WeatherEntity;
import com.pelmevex.app69098.request.ForumApi2;
import com.pelmevex.app69098.util.FloatEntranceHelper;
import com.pelmevex.app69098.util.LocationHelper;
import com.pelmevex.app69098.util.PermissionUtil;
import com.pelmevex.app69098.util.StringUtils;
import com.pelmevex.app69098.wedgit.ConfirmDialog;
import com.pelmevex.app69098.wedgit.QFSwipeRefreshLayout;
import com.baidu.location.LocationClient;
import com.facebook.drawee.view.SimpleDraweeView;
import com.qianfanyun.cache.disk.ACache;
import com.qianfanyun.skinlibrary.ConfigProvider;
import com.qianfanyun.skinlibrary.bean.config.Module;
import com.squareup.okhttp.Request;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.PreferenceHelper;

import java.util.List;

public class HomeMainFragment extends ThemedFragment {

    /**
     * Page number sent with each feed request. Page 1 clears the adapter and replaces its
     * contents, is written to the cache, and is the only page that falls back to the cache when a
     * load fails.
     */
    private int page = 1;
    /**
     * Server-provided cursor sent with the next request. Each successful response replaces it, and
     * resetPaging sets it back to 0 along with page.
     */
    private int cursor = 0;

    private ForumListAdapter homeAdapter;

    private ACache cache;
    /**
     * Holds the last first-page data read back from the cache by the error paths in requestData.
     */
    private ModuleDataEntity.DataEntity cachedData;

    /**
     * Cache key for the first page's data entity, written on a successful page-1 load and read
     * when a page-1 load fails.
     */
    private static final String HOME_FRAGMENT_CACHE_KEY = "home_fragment_cache_key";

    private VirtualLayoutManager layoutManager;
    @BindView(R.id.home_main_recyclerview)
    RecyclerView home_recyclerview;
    @BindView(R.id.home_main_swipe)
    QFSwipeRefreshLayout swipeRefreshLayout;

    private ForumApi2<ModuleDataEntity> dataRequest = new ForumApi2<>();
    private ForumApi2<WeatherEntity> weatherRequest = new ForumApi2<>();
    /**
     * Guards scroll-triggered load-more so only one such request starts at a time. onAfter of
     * every feed request clears it, whether the request succeeded or failed.
     */
    private boolean loadingMore = false;

    /**
     * Parallax listener currently attached to the RecyclerView. showData keeps this reference so
     * it can remove the old listener before adding one for a new position.
     */
    private ParallaxScrollListener parallaxListener;
    private LocationHelper locationHelper;
    private LocationClient locationClient;

    /**
     * User-selected city, re-read from the "select_name" preference on every requestData. When it
     * is empty, locateCity falls back to device location.
     */
    private String cityName;
    /**
     * Set by handleWeatherModules from whether the response had top modules, then copied into each
     * NotificationDraft posted on the bus.
     */
    private boolean weatherAvailable;
    /**
     * Icon from the first top module, stored only when no city is selected, and reused as the
     * draft title when location fails.
     */
    private String weatherIcon;
    /**
     * Last city string delivered by a successful location, used as draft content when no city is
     * selected.
     */
    private String locationCity;
    private ConfirmDialog locationDialog;

    /**
     * Created as a field, so it binds to the thread that constructs the fragment. The location
     * callbacks post their results here instead of touching views directly. Returning false lets
     * the Handler's own handleMessage run as well.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                // Location failed: stop the client, record failure under "loactionResult", show
                // weather type -1 with a prompt to set the city manually, then post a draft
                // carrying the stored icon and availability.
                case 1:
                    if (locationClient != null) {
                        locationClient.stop();
                    }
                    PreferenceHelper.getInstance().putBoolean("loactionResult", false);
                    HomeWeatherEntity homeWeatherEntity = new HomeWeatherEntity();
                    homeWeatherEntity.setWeather_type(-1);
                    homeWeatherEntity.setWeather("定位失败，请手动设置城市");
                    homeAdapter.updateWeather(homeWeatherEntity);
                    NotificationDraft draft = new NotificationDraft();
                    draft.setTitle(weatherIcon);
                    draft.setContent("");
                    draft.setEnabled(weatherAvailable);
                    MyApplication.getBus().post(draft);

                    break;
                // Location succeeded: record success and read the city from the bundle. The old
                // client is stopped and replaced with a fresh one, so a later locate starts from a
                // new client. Weather is then requested for the city.
                case 2:
                    PreferenceHelper.getInstance().putBoolean("loactionResult", true);
                    String city = message.getData().getString("LOCATION_CITY");
                    if (locationClient != null) {
                        locationClient.stop();
                    }
                    locationClient = new LocationClient(context);

                    locationCity = city;
                    requestWeather(city);
                    break;

                // Fallback that stops the spinner. onEvent sends it delayed by 2000 ms.
                case 3:
                    if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    break;

            }
            return false;
        }
    });

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_main;
    }

    @Override
    public void setupViews() {

    }

    @Override
    protected void initData() {

        LogUtil.d("HomeMainFragment", "init");

    }


    @Override
    public void initModule(Module module) {


    }

    /**
     * Order matters here. initViews creates the layout manager, adapter, cache and location
     * objects that setListeners and requestData use, and resetPaging makes this first request page
     * 1.
     */
    @Override
    public void loadData() {

        loadingView.showLoading(false);
        LogUtil.d("HomeMainFragment", "onFirstUserVisible");
        resetPaging();
        initViews();
        applyBackground();
        setListeners();
        requestData();
        loadDynamicModule();
    }

    /**
     * Adds a floating entrance over rootLayout only when the skin config contains a module of type
     * "dynamic".
     */
    private void loadDynamicModule() {
        Module dynamicModule = ConfigProvider.getInstance(context).getModuleByType("dynamic");
        if (dynamicModule != null) {
            FloatEntranceHelper.addFloatEntrance(dynamicModule, rootLayout, 0);
        }
    }

    private void initViews() {

        // Any exception during setup is only logged, so fields assigned after the failing step
        // stay null for the rest of the fragment's life.
        try {
            locationDialog = createLocationDialog();
            // The fragment registers on the event bus next, which routes PairHolder events to
            // onEvent. onDestroyView and onDestroy undo the registration.
            locationHelper = new LocationHelper();
            locationClient = new LocationClient(context);
            //初始化EventBus
            MyApplication.getBus().register(this);

            cache = ACache.get(context);

            layoutManager = new VirtualLayoutManager(context);
            // Lets the layout manager recycle child views when it is detached from the
            // RecyclerView.
            layoutManager.setRecycleChildrenOnDetach(true);

            home_recyclerview.setLayoutManager(layoutManager);
            // The adapter gets the RecyclerView's shared view pool and the same layout manager, so
            // its sub-adapters can reuse view holders across modules.
            homeAdapter = new ForumListAdapter(context, home_recyclerview.getRecycledViewPool(), layoutManager);

            home_recyclerview.setAdapter(homeAdapter);


            // The height is read in a posted runnable so it runs after the first layout pass. Read
            // directly at this point, getHeight would still be 0.
            home_recyclerview.post(new Runnable() {
                @Override
                public void run() {
                    homeAdapter.setRecyclerViewHeight(home_recyclerview.getHeight());
                }
            });

            //下拉刷新
            swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                    android.R.color.holo_green_light, android.R.color.holo_orange_light,
                    android.R.color.holo_red_light);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    private void setListeners() {

        try {
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // A refresh releases the adapter's view groups and resets to page 1, so the
                    // response clears and rebuilds the whole feed.
                    releaseViewGroups(homeAdapter);
                    resetPaging();
                    requestData();
                }

            });

            home_recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                    //滑动到底部自动加载
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Loads more only when scrolling stops with the last adapter item visible.
                        // For example, with 30 items, a last visible position of 29 gives 29 + 1
                        // == 30 and triggers the load. page is incremented before the request, and
                        // the footer is set to 1103 while it runs.
                        if (layoutManager.findLastVisibleItemPosition() + 1 == homeAdapter.getItemCount()) {
                            if (homeAdapter.canLoadMore() && !loadingMore) {
                                loadingMore = true;
                                page++;
                                homeAdapter.setFooterState(1103);
                                requestData();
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
            homeAdapter.setClickListener(new InfoFlowAdapter.FooterActionListener() {
                @Override
                public void onFooterAction(int action) {
                    // Footer action 1106 matches the footer state set when a request fails. It
                    // retries with the current page and cursor, so a failed load-more requests the
                    // already-incremented page again.
                    if (action == 1106) {

                        requestData();
                    }
                }
            });

            loadingView.setOnFailedClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The failed and empty views both show the loading state and retry with the
                    // current paging values.
                    loadingView.showLoading(false);
                    requestData();
                }
            });
            loadingView.setOnEmptyClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadingView.showLoading(false);
                    requestData();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Stops location updates whenever the fragment pauses. A later locateCity or permission
        // result starts the client again.
        if (locationClient != null) {
            locationClient.stop();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the adapter's views and drops the bus registration and location client.
        // onDestroy repeats the last two steps, and its isRegistered and null checks make the
        // second pass do nothing.
        releaseViewGroups(homeAdapter);
        if (MyApplication.getBus().isRegistered(this)) {
            MyApplication.getBus().unregister(this);
        }
        if (locationClient != null) {
            locationClient.stop();
            locationClient = null;
        }


    }

    @Override
    public void onDestroy() {
        try {
            if (MyApplication.getBus().isRegistered(this)) {
                MyApplication.getBus().unregister(this);
            }

            if (locationClient != null) {
                locationClient.stop();
                locationClient = null;
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }


    @Override
    public void onFirstLoad() {
        if (home_recyclerview != null) {
            // When the list is more than 20 items down, it first jumps to position 20, so the
            // smooth scroll animates over at most 20 items. The spinner is shown, and the page-1
            // reload runs 1000 ms later on a new main-thread Handler. The reload is skipped when a
            // refresh is already showing.
            if (layoutManager.findFirstVisibleItemPosition() > 20) {
                home_recyclerview.scrollToPosition(20);
            }
            home_recyclerview.smoothScrollToPosition(0);
            if (!swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(true);
                //延迟1s再执行

                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        resetPaging();
                        requestData();
                    }
                }, 1000);
            }
        }
    }

    @Override
    public void onRelease() {
        if (home_recyclerview != null) {
            // Same jump-then-scroll as onFirstLoad, except the scroll to 0 is instant, followed by
            // the same delayed page-1 reload guarded by the spinner state.
            if (layoutManager.findFirstVisibleItemPosition() > 20) {
                home_recyclerview.scrollToPosition(20);
            }
            home_recyclerview.scrollToPosition(0);
            if (!swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(true);
                //延迟1s再执行

                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        resetPaging();
                        requestData();
                    }
                }, 1000);
            }


        }
    }

    private void requestWeather(String cityName) {
        // Weather for the given city string, which may be "city-district". Success goes to
        // handleWeather. A transport error shows weather type -3 with a message that it will
        // retry.
        weatherRequest.loadByName(cityName, new TypedResultCallback<WeatherEntity>() {
            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }

            @Override
            public void onSuccess(WeatherEntity weatherEntity) {
                handleWeather(weatherEntity);
            }

            @Override
            public void onError(Request request, Exception e, int mErrorId) {
                HomeWeatherEntity homeWeatherEntity = new HomeWeatherEntity();
                homeWeatherEntity.setWeather_type(-3);
                homeWeatherEntity.setWeather("获取天气信息失败，稍后会自动重试");
                homeAdapter.updateWeather(homeWeatherEntity);
            }

            // ret 0 means success. The server's weather object is shown as type 1 and posted as a
            // draft with its picture and city name. Any other ret, and any exception such as
            // missing data, falls back to the same type -3 state as onError.
            public void handleWeather(WeatherEntity weatherEntity) {
                super.onSuccess(weatherEntity);
                try {
                    if (weatherEntity != null && weatherEntity.getRet() == 0) {

                        HomeWeatherEntity homeWeatherEntity = weatherEntity.getData().getWeather();
                        homeWeatherEntity.setWeather_type(1);

                        homeAdapter.updateWeather(homeWeatherEntity);

                        NotificationDraft draft = new NotificationDraft();
                        draft.setTitle(homeWeatherEntity.getWeather_pic());
                        draft.setContent(homeWeatherEntity.getCity_name());
                        draft.setEnabled(weatherAvailable);
                        MyApplication.getBus().post(draft);
                    } else {
                        HomeWeatherEntity homeWeatherEntity = new HomeWeatherEntity();
                        homeWeatherEntity.setWeather_type(-3);
                        homeWeatherEntity.setWeather("获取天气信息失败，稍后会自动重试");
                        homeAdapter.updateWeather(homeWeatherEntity);
                    }
                } catch (Exception e) {

                    HomeWeatherEntity homeWeatherEntity = new HomeWeatherEntity();
                    homeWeatherEntity.setWeather_type(-3);
                    homeWeatherEntity.setWeather("获取天气信息失败，稍后会自动重试");
                    homeAdapter.updateWeather(homeWeatherEntity);
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 124 is handled here; other codes go to the superclass. On grant it
        // starts location with the same callback logic as locateCity. On denial it sends failure
        // message 1 and stores false under "shouldRequestHomeGpsPermission".
        if (requestCode == 124) {

            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                locationHelper.startLocation(locationClient, new LocationHelper.LocationCallback() {
                    @Override
                    public void response(BaiduEntity entity) {
                        // Error codes 61 and 161 count as success. The city gets "-" plus the
                        // district when a district is present, so city "A" with district "B"
                        // becomes "A-B". Any other code sends message 1 and shows the settings
                        // dialog unless it is already showing.
                        if (entity.getErrorCode() == 61 || entity.getErrorCode() == 161) {
                            //正常返回

                            LogUtil.log("定位城市：" + entity.getCity());

                            Message message = new Message();
                            Bundle bundle = new Bundle();
                            if (StringUtils.isEmpty(entity.getDistrict())) {
                                bundle.putString("LOCATION_CITY", entity.getCity());
                            } else {
                                bundle.putString("LOCATION_CITY", entity.getCity() + "-" + entity.getDistrict());
                            }
                            message.setData(bundle);
                            message.what = 2;
                            handler.sendMessage(message);


                        } else {

                            handler.sendEmptyMessage(1);
                            if (locationDialog != null && !locationDialog.isShowing()) {
                                locationDialog.showInfo("请检查是否开启GPS或Wifi及地理位置权限", "去设置", "取消");
                            }
                        }
                    }
                });
            } else {
                handler.sendEmptyMessage(1);
                PreferenceHelper.getInstance().putBoolean("shouldRequestHomeGpsPermission", false);

            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }


    }

    private void applyBackground() {

    }

    /**
     * Runs only when no city is selected. It first shows weather type -2 as a loading state. When
     * the permission check returns false, message 1 shows the failure state right away.
     */
    private void locateCity() {

        if (StringUtils.isEmpty(cityName)) {

            HomeWeatherEntity homeWeatherEntity = new HomeWeatherEntity();
            homeWeatherEntity.setWeather_type(-2);
            homeWeatherEntity.setWeather("获取天气中…");
            homeAdapter.updateWeather(homeWeatherEntity);


            if (PermissionUtil.checkLocationPermission(context, this)) {
                locationHelper.startLocation(locationClient, new LocationHelper.LocationCallback() {
                    @Override
                    public void response(BaiduEntity entity) {
                        // Same success rule as in onRequestPermissionsResult. The result goes
                        // through the Handler as message 2 carrying "LOCATION_CITY", or message 1
                        // on failure.
                        if (entity.getErrorCode() == 61 || entity.getErrorCode() == 161) {
                            //正常返回

                            LogUtil.log("定位城市：" + entity.getCity());

                            Message message = new Message();
                            Bundle bundle = new Bundle();
                            if (StringUtils.isEmpty(entity.getDistrict())) {
                                bundle.putString("LOCATION_CITY", entity.getCity());
                            } else {
                                bundle.putString("LOCATION_CITY", entity.getCity() + "-" + entity.getDistrict());
                            }
                            message.setData(bundle);
                            message.what = 2;
                            handler.sendMessage(message);


                        } else {

                            handler.sendEmptyMessage(1);

                            if (locationDialog != null && !locationDialog.isShowing()) {
                                locationDialog.showInfo("请检查是否开启GPS或Wifi及地理位置权限", "去设置", "取消");
                            }
                        }
                    }
                });
            } else {
                handler.sendEmptyMessage(1);
            }

        }
    }

    /**
     * Event bus handler. "refresh_data" reloads page 1 without the spinner. "refresh_action" sets
     * the spinner before calling onFirstLoad, so onFirstLoad sees a refresh in progress and only
     * scrolls. Message 3 then stops the spinner after 2000 ms.
     */
    public void onEvent(PairHolder p) {
        if ("refresh_data".equals(p.getFirst())) {

            LogUtil.d("HomeMainFragment", "SelectCityEvent");
            resetPaging();
            requestData();
        } else if ("refresh_action".equals(p.getFirst())) {

            if (!swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(true);
                onFirstLoad();
                handler.sendEmptyMessageDelayed(3, 2000);
            }
        }
    }

    private void requestData() {
        // The selected city is re-read on every request, so a city change in preferences takes
        // effect on the next load or refresh.
        cityName = PreferenceHelper.getInstance().getString("select_name", "");
        // Captures the page number this request was sent for. The callbacks then branch on the
        // requested page even if page changes before the response arrives.
        final int requestPage = page;
        dataRequest.loadCityFeed(page, cursor, cityName, new TypedResultCallback<ModuleDataEntity>() {
            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
            }

            @Override
            public void onAfter() {
                // Runs after success and after error, so the spinner and loadingMore are always
                // reset whichever way the request ends.
                super.onAfter();
                try {
                    if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                    }

                    loadingMore = false;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccess(ModuleDataEntity dataEntity) {
                handleResponse(dataEntity);
            }

            @Override
            public void onError(Request request, Exception e, int mErrorId) {
                try {
                    // On failure the footer is set to 1106, which enables the footer retry. For
                    // page 1, cached data replaces the adapter contents. With no cache, the failed
                    // view is shown, and its click listener replaces the one from setListeners and
                    // retries without showing loading.
                    homeAdapter.setFooterState(1106);
                    homeAdapter.setRecyclerViewHeight(home_recyclerview.getHeight());
                    //获取数据失败页面展示
                    if (requestPage == 1) {
                        cachedData = (ModuleDataEntity.DataEntity) cache.getAsObject(HOME_FRAGMENT_CACHE_KEY);

                        if (cachedData != null) {
                            loadingView.dismissLoadingView();
                            homeAdapter.clearData();
                            showData(cachedData);
                            LogUtil.d("HomeFragment", "onError===>ACache get ASObjet");
                        } else {
                            loadingView.showFailed(mErrorId);

                            loadingView.setOnFailedClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    requestData();
                                }
                            });
                        }
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            public void handleResponse(ModuleDataEntity response) {
                super.onSuccess(response);

                try {
                    homeAdapter.setRecyclerViewHeight(home_recyclerview.getHeight());

                    // ret 0 is success. The footer becomes 1104 when any of top, head or feed has
                    // items, and 1105 otherwise. For example, null top, empty head and a feed of
                    // 10 gives 1104, while all three empty gives 1105.
                    if (response.getRet() == 0) {
                        if (loadingView.isShowing()) {
                            loadingView.dismissLoadingView();
                        }

                        if ((response.getData().getTop() != null && response.getData().getTop().size() > 0) || (response.getData().getHead() != null && response.getData().getHead().size() > 0) || (response.getData().getFeed() != null && response.getData().getFeed().size() > 0)) {
                            homeAdapter.setFooterState(1104);
                        } else {
                            homeAdapter.setFooterState(1105);
                        }
                        // Page 1 clears the adapter before adding data and caches the new data
                        // entity. It then handles the top weather modules, and starts location
                        // when ext.weather equals 1. Later pages only append.
                        if (requestPage == 1) {
                            homeAdapter.clearData();

                            showData(response.getData());

                            //缓存存储
                            cache.put(HOME_FRAGMENT_CACHE_KEY, response.getData());

                            handleWeatherModules(response.getData().getTop());

                            ModuleDataEntity.DataEntity.ExtEntity ext = response.getData().getExt();
                            if (ext != null && ext.getWeather() == 1) {
                                locateCity();
                            }

                        } else {
                            showData(response.getData());
                        }
                        // The cursor is updated for every successful page. resetPaging is the only
                        // place it returns to 0.
                        cursor = response.getData().getCursor();

                    } else {
                        //错误码显示
                        homeAdapter.setFooterState(3);
                        // A non-zero ret on page 1 uses the cached page when there is one, and
                        // otherwise shows the error view with the ret code. A non-zero ret on
                        // later pages only marks the footer 1106 for retry.
                        if (requestPage == 1) {
                            // Like onError, this fallback clears the adapter before adding the
                            // cached data.
                            cachedData = (ModuleDataEntity.DataEntity) cache.getAsObject(HOME_FRAGMENT_CACHE_KEY);

                            if (cachedData != null) {
                                homeAdapter.clearData();
                                showData(cachedData);
                                LogUtil.d("HomeFragment", "onResponse===>ACache get ASObjet");
                            } else {
                                loadingView.showError(false, response.getRet());
                            }
                        } else {
                            homeAdapter.setFooterState(1106);
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });

    }

    private void handleWeatherModules(List<ModuleItemEntity> topData) {
        // The first top module is parsed as the weather entity, and weatherAvailable records
        // whether any top module exists. Content is the selected city, or the located city when
        // none is selected. The draft is posted only when a city is selected; otherwise the
        // weather path posts later.
        NotificationDraft draft = new NotificationDraft();
        if (topData != null && topData.size() > 0) {
            weatherAvailable = true;
            InfoFlowWeatherEntity weatherEntity = parseObject(topData.get(0).getData(), InfoFlowWeatherEntity.class);
            if (!StringUtils.isEmpty(cityName)) {
                draft.setContent(cityName);
            } else {
                weatherIcon = weatherEntity.getIcon();
                draft.setContent(locationCity);
            }
            draft.setTitle(weatherEntity.getIcon());
        } else {
            weatherAvailable = false;
        }

        draft.setEnabled(weatherAvailable);

        if (!StringUtils.isEmpty(cityName)) {
            MyApplication.getBus().post(draft);
        }


    }

    private void showData(ModuleDataEntity.DataEntity data) {
        // Appends data to the adapter, then moves the parallax listener to the adapter's current
        // parallax position. Position 0, or an item there that is not a ParallaxItem, leaves no
        // parallax listener attached.
        homeAdapter.addDataEntity(data);
        if (parallaxListener != null) {
            home_recyclerview.removeOnScrollListener(parallaxListener);
        }


        int pos = homeAdapter.getParallaxPosition();
        if (pos != 0 && homeAdapter.getItems().get(pos) instanceof ParallaxItem) {
            parallaxListener = new ParallaxScrollListener(layoutManager, R.id.simpleDraweeView, pos);
            home_recyclerview.addOnScrollListener(parallaxListener);

        }
    }





    /**
     * Shifts the image focus point of one item's drawee as the list scrolls, so the picture
     * appears to move within its frame. It does nothing while that item's view is off screen.
     */
    class ParallaxScrollListener extends RecyclerView.OnScrollListener {

        private LinearLayoutManager layoutManager;
        private int viewId;
        private int position;

        public ParallaxScrollListener(LinearLayoutManager layoutManager, int viewId, int position) {
            this.layoutManager = layoutManager;
            this.viewId = viewId;
            this.position = position;
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            View viewByPosition = layoutManager.findViewByPosition(position);
            if (viewByPosition == null) {
                return;
            }
            float top = viewByPosition.getTop();
            SimpleDraweeView parallaxView = viewByPosition.findViewById(viewId);
            if (parallaxView != null) {
                // The item's top plus the image's top within the item gives the image's top
                // relative to the RecyclerView.
                float imgTop = top + parallaxView.getTop();

                int height = parallaxView.getHeight();

                int recyclerHeight = recyclerView.getHeight();
                // There are three cases. Take a list 1000 high and an image 200 high. At imgTop
                // 900, past 800, the focus is (1, 1.9). At imgTop -100 it is (0, -0.1). At imgTop
                // 400 it is 400 / 800 = 0.5, giving (0.5, 0.5), so the focus follows the image's
                // position on screen.
                if (imgTop > (recyclerHeight - height)) {
                    PointF pointF = new PointF(1.0f, 1 + imgTop / recyclerHeight);
                    parallaxView.getHierarchy().setActualImageFocusPoint(pointF);
                } else {
                    if (imgTop < 0.0f) {
                        PointF pointF = new PointF(0.0f, imgTop / recyclerHeight);
                        parallaxView.getHierarchy().setActualImageFocusPoint(pointF);
                    } else {


                        // The denominator is cast to double so the ratio stays fractional; integer
                        // division would snap the focus to whole steps.
                        double scale_direction = imgTop / (double) (recyclerHeight - height);


                        PointF pointF = new PointF((float) scale_direction, (float) scale_direction);


                        parallaxView.getHierarchy().setActualImageFocusPoint(pointF);
                    }
                }
            }

        }
    }

    private void resetPaging() {
        // Returns paging to the first page with no cursor, so the next requestData clears and
        // rebuilds the feed.
        page = 1;
        cursor = 0;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    //创建定位失败提示弹窗
    private ConfirmDialog createLocationDialog() {
        // Cancel only dismisses the dialog. Confirm dismisses it and opens the system settings
        // screen, where location can be turned on.
        final ConfirmDialog dialog = new ConfirmDialog(context, R.style.DialogTheme);
        dialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(Settings.ACTION_SETTINGS);
                startActivity(intent);
            }
        });

        return dialog;
    }

    private <T> T parseObject(Object data, Class<T> cls) {

        try {


            // Converts a fastjson JSONObject into the given class by serializing it to a string
            // and parsing that string. Only a ClassCastException, raised when the data is some
            // other type, becomes null.
            JSONObject jsonObject = (JSONObject) data;

            String jsonString = jsonObject.toJSONString();

            return JSON.parseObject(jsonString, cls);
        } catch (ClassCastException e) {
            return null;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }
}
