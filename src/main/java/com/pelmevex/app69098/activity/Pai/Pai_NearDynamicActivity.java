/*
 * Lists nearby posts for one area, page by page. At start it reads the area id and title from the
 * intent and asks LocationHelper for a location fix. The fix travels as a BAIDU_LBS message to
 * handler, which stores latitude and longitude and calls loadData. loadData asks PostApi2 for page
 * mPage, and its callbacks fill the adapter, set the footer and advance the page. isFirstPage,
 * mPage and noMoreData are shared by pull-to-refresh, the bottom-of-list scroll listener and those
 * callbacks, and they decide whether a response replaces the list or is appended.
 */
package com.pelmevex.app69098.activity.Pai;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.LoginActivity;
import com.pelmevex.app69098.activity.Pai.adapter.PaiNearDynamicAdapter;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.e.model.SelectionEvent;
import com.pelmevex.app69098.e.model.SizeState;
import com.pelmevex.app69098.entity.BaiduEntity;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowPaiEntity;
import com.pelmevex.app69098.entity.pai.Pai_NearDynamicEntity;
import com.pelmevex.app69098.event.pai.ModeSettings;
import com.pelmevex.app69098.event.pai.PaiReplyItem;
import com.pelmevex.app69098.request.PostApi2;
import com.pelmevex.app69098.util.LocationHelper;
import com.pelmevex.app69098.util.PermissionUtil;
import com.pelmevex.app69098.util.UrlOpener;
import com.pelmevex.app69098.wedgit.ConfirmDialog;
import com.baidu.location.LocationClient;
import com.squareup.okhttp.Request;
import com.wangjing.dbhelper.manager.UserManager;
import com.wangjing.utilslibrary.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class Pai_NearDynamicActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swiperefreshlayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.rl_pai)
    RelativeLayout rl_pai;

    private LinearLayoutManager layoutManager;
    private PaiNearDynamicAdapter adapter;

    /**
     * Page number sent with the next request. It starts at 1, is reset to 1 by refresh or a new
     * intent, and only grows after a page that returned at least one item.
     */
    public int mPage = 1;

    private PostApi2<Pai_NearDynamicEntity> dynamicLoader;

    private List<InfoFlowPaiEntity> infoFlowList = new ArrayList<>();

    /**
     * True until a first page has been handled. While it is true, a success clears the adapter,
     * and failures use the full-screen failed view instead of the footer.
     */
    private boolean isFirstPage = true;

    /**
     * Guards bottom-of-list loading. It starts true so that no scroll load runs before the first
     * non-empty page. The scroll listener sets it true again before each request, so repeated idle
     * events cannot start a second one.
     */
    private boolean noMoreData = true;

    /**
     * Bundle keys for the intent extras and for the coordinates carried by BAIDU_LBS messages.
     */
    public static final String LATITUDE = "latitude";
    public static final String LONGITUDE = "longitude";
    public static final String ADDRESS = "address";
    public static final String SIDE_ID = "side_id";

    private String latitude, longitude, address;

    private int sideId;

    public static final int TRYAGAIN = 1;

    public static final int BAIDU_LBS = 2;

    private LocationClient locationClient;//定位初始化

    private LocationHelper baiduLocator;// 百度定位

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes the getIntent calls below read the new extras rather than those the
        // activity was first started with.
        setIntent(intent);
        loadingView.showLoading(false);
        isFirstPage = true;
        mPage = 1;
        // When the intent has no extras, getExtras returns null and the call throws. The catch
        // then gives the same defaults as a missing key: area 0 and the fixed title.
        try {
            sideId = getIntent().getExtras().getInt(SIDE_ID, 0);
        } catch (Exception e) {
            sideId = 0;
        }
        try {
            address = getIntent().getExtras().getString(ADDRESS, "附近动态");
        } catch (Exception e) {
            address = "附近动态";
        }
        // No new fix is requested here; the list is reloaded from page 1 with the coordinates kept
        // from the last fix.
        setupViews();
        setupClickListeners();
        loadData(sideId, latitude, longitude);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pai_neardynamic);
        ButterKnife.bind(this);
        MyApplication.getBus().register(this);
        setSlidrCanBack();

        // The client is created and started here before requestLocation, which starts it again
        // before asking for a fix.
        locationClient = new LocationClient(activityContext); // 定位初始化
        locationClient.start();

        baiduLocator = new LocationHelper();
        isFirstPage = true;
        try {
            sideId = getIntent().getExtras().getInt(SIDE_ID, 0);
        } catch (Exception e) {
            sideId = 0;
        }
        try {
            address = getIntent().getExtras().getString(ADDRESS, "附近动态");
        } catch (Exception e) {
            address = "附近动态";
        }
        setupViews();
        setupClickListeners();
        loadingView.showLoading(false);
        requestLocation();
    }

    /**
     * 检查位置信息
     */
    private void requestLocation() {
        locationClient.start();
        // Without location permission no fix is asked for and only the refresh indicator is
        // stopped, so the list stays as it was.
        if (PermissionUtil.checkLocationPermission(this)) {
            baiduLocator.startLocation(locationClient, mLocationListener);
        } else {
            swiperefreshlayout.setRefreshing(false);
        }
    }

    private LocationHelper.LocationCallback mLocationListener = new LocationHelper.LocationCallback() {
        @Override
        public void response(BaiduEntity response) {
            // Error code 62 offers the settings dialog, stops the refresh indicator and loads
            // nothing. Any other code is taken as a fix and turned into strings, e.g. 30.5 becomes
            // "30.5".
            if (response.getErrorCode() == 62) {
                if (swiperefreshlayout != null)
                    swiperefreshlayout.setRefreshing(false);
                createGpsSettingsDialog().showInfo("请检查是否开启GPS或Wifi及地理位置权限", "去设置", "取消");
            } else {
                // The fix is handed to handler as a BAIDU_LBS message with the coordinates in a
                // Bundle, and the loading happens in handleMessage.
                Message msg = new Message();
                Bundle data = new Bundle();
                data.putString(LATITUDE, "" + response.getLatitude());
                data.putString(LONGITUDE, "" + response.getLongitude());
                msg.setData(data);
                msg.what = BAIDU_LBS;
                handler.sendMessage(msg);
            }
        }
    };

    // PERMISSIONS
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For request code 124, a grant starts the location request, while a denial closes the
        // screen and shows a toast.
        if (requestCode == 124) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                baiduLocator.startLocation(locationClient, mLocationListener);
            } else {
                finish();
                Toast.makeText(this, "没有权限无法进行操作哦", Toast.LENGTH_SHORT).show();
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void setupViews() {
        tv_name.setText(address);
        toolbar.setContentInsetsAbsolute(0, 0);
        dynamicLoader = new PostApi2<>();
        swiperefreshlayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,android.R.color.holo_orange_light, android.R.color.holo_red_light);
        swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts from page 1 and waits for a new fix. The actual load is
                // triggered when handler receives the coordinates.
                mPage = 1;
                isFirstPage = true;
                requestLocation();
            }
        });
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setRecycleChildrenOnDetach(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Last visible adapter position, updated on every scroll so that the idle check below
            // sees the latest value.
            private int lastVisiblePosition;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Loads the next page only when scrolling stops with the last adapter item visible
                // and the previous page returned items. For example, with 12 items, a
                // lastVisiblePosition of 11 matches because 11 + 1 == 12.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && (lastVisiblePosition + 1 == adapter.getItemCount())
                        && !noMoreData) {
                    noMoreData = true;
                    loadData(sideId, latitude, longitude);
                    LogUtil.d("onScrollStateChanged==》", "到底啦");
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        adapter = new PaiNearDynamicAdapter(this, infoFlowList, handler, getSupportFragmentManager());
        recyclerView.setAdapter(adapter);
    }

    private void setupClickListeners() {
        rl_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        rl_pai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlOpener.open(Pai_NearDynamicActivity.this);
            }
        });
        // Returning true consumes the long press, so it opens the publish or login screen without
        // also firing the click listener.
        rl_pai.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (UserManager.getInstance().isLogin()) {
                    // Logged-in users go straight to text publishing, with the photo picker step
                    // turned off by the extras.
                    Intent intent = new Intent(activityContext, PaiPublishActivity.class);
                    intent.putExtra("long_click_publish_text", true);
                    intent.putExtra("need_start_photo_select_activity", false);
                    LogUtil.d("onLongClick_Pai", "longClick pai publish text...");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(activityContext, LoginActivity.class);
                    startActivity(intent);
                }
                return true;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Requests page mPage for the area with the given coordinates. Success, failure and completion
     * are all handled in this callback, which updates the shared paging state.
     */
    private void loadData(final int sideId, String lat, String lng) {
        dynamicLoader.loadNearbySide(sideId, mPage, lat, lng, new TypedResultCallback<Pai_NearDynamicEntity>() {
            @Override
            public void onSuccess(Pai_NearDynamicEntity response) {
                super.onSuccess(response);
                try {
                    loadingView.dismissLoadingView();
                    // A ret of 0 marks a usable response. Any other value sets the footer to the
                    // error state and, on the first page, shows the failed view with that code.
                    if (response.getRet() == 0) {
                        int resultCount = response.getData().size();
                        if (isFirstPage) { // 第一页
                            adapter.clear();
                            if (resultCount == 0) { // 第一页内容为空时
                                loadingView.showEmpty(); // 显示空数据视图
                            }
                        }
                        // 底部状态：1 可加载更多，2 没有更多，3 加载出错
                        if (resultCount > 0) {
                            noMoreData = false;
                            adapter.setFooterState(1);
                        } else {
                            noMoreData = true;
                            adapter.setFooterState(2);
                        }
                        adapter.addData(response.getData(), adapter.getItemCount());
                        if (resultCount < 5) {
                            adapter.setFooterState(2);
                        }
                        if (resultCount > 0) {
                            mPage++;
                        }
                        // Cleared after any ret 0 response, even an empty one, so later responses
                        // append instead of replacing.
                        isFirstPage = false;
                    } else {
                        adapter.setFooterState(3);
                        if (isFirstPage) {// 首页出错
                            loadingView.showFailed(response.getRet());
                            loadingView.setOnFailedClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    loadingView.showLoading();
                                    // Retry reads the sideId field and the stored coordinates at
                                    // click time, not the values this call received.
                                    loadData(Pai_NearDynamicActivity.this.sideId, latitude, longitude);
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    // Any exception while applying the response is printed and swallowed, leaving
                    // the list as it was.
                    e.printStackTrace();
                }
            }

            @Override
            public void onAfter() {
                super.onAfter();
                try {
                    if (swiperefreshlayout != null)
                        swiperefreshlayout.setRefreshing(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Request request, Exception e, int ret) {
                try {
                    if (swiperefreshlayout != null)
                        swiperefreshlayout.setRefreshing(false);
                    // A failed first page replaces the screen with the failed view and a retry
                    // action. A failed later page only switches the footer to 3, so the loaded
                    // items stay visible.
                    if (isFirstPage) {//第一页出错
                        loadingView.showFailed(ret);
                        loadingView.setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadingView.showLoading();
                                loadData(Pai_NearDynamicActivity.this.sideId, latitude, longitude);
                            }
                        });
                    } else {//正常翻页出错
                        adapter.setFooterState(3);
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        });
    }

    /**
     * Created in a field initializer with no looper argument, the handler runs on the thread that
     * builds the activity, so loads started from location fixes run there too.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // TRYAGAIN reloads the current page with the stored area and coordinates.
                case TRYAGAIN:
                    loadData(sideId, latitude, longitude);
                    break;
                case BAIDU_LBS:
                    Bundle data = msg.getData();
                    // Missing keys become empty strings rather than null.
                    latitude = data.getString(LATITUDE, "");
                    longitude = data.getString(LONGITUDE, "");
                    LogUtil.d("baiduHandler", "latitude: " + latitude + ";longitude: " + longitude);
                    // The client is stopped after one fix and replaced by a new one that is not
                    // started; requestLocation starts it on the next refresh.
                    locationClient.stop();
                    locationClient = new LocationClient(activityContext);
                    // 根据经纬度加载数据
                    loadData(sideId, latitude, longitude);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onDestroy() {
        // Unregistering from the bus and stopping the location client end event delivery and
        // location updates once the activity is gone.
        super.onDestroy();
        MyApplication.getBus().unregister(this);
        if (locationClient != null) {
            locationClient.stop();
        }
    }

    /**
     * 提示去系统设置中开启定位的对话框
     */
    private ConfirmDialog createGpsSettingsDialog() {
        // The negative button only closes the dialog; the positive one opens system settings and
        // leaves the dialog open.
        final ConfirmDialog dialog = new ConfirmDialog(Pai_NearDynamicActivity.this, R.style.DialogTheme);
        dialog.getNegativeButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(android.provider.Settings.ACTION_SETTINGS);
                startActivity(intent);
            }
        });

        return dialog;
    }

    /**
     * Width and height go to updateItem, and the width value is also the position passed to
     * notifyItemChanged.
     */
    public void onEventMainThread(SizeState state) {
        int w = state.getWidth();
        int h = state.getHeight();
        adapter.updateItem(w, h);
        adapter.notifyItemChanged(w);
    }

    /**
     * Forwards a selected position to the adapter. This handler and the two below arrive only
     * while the activity is registered on the bus, between initData and onDestroy.
     */
    public void onEventMainThread(SelectionEvent event) {
        adapter.setSelection(event.getPosition());
    }

    public void onEvent(ModeSettings item) {
        adapter.setItemMode(item.getMode(), item.getEnabled());
    }

    public void onEvent(PaiReplyItem item) {
        adapter.addReply(item.getPosition(), item.getReply());
    }

    @Override
    public void onBackPressed() {
        // The back key closes the screen the same way as the close area.
        finish();
    }

    @Override
    protected void setupLayout() {

    }
}
