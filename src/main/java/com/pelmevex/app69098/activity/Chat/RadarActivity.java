/*
 * Runs a radar screen that finds nearby users. initData checks login and then calls setupRadar,
 * which builds the helpers and calls startScan. startScan gets a Baidu location fix and hands the
 * coordinates to checkNoticeAndLoad, which shows a one-time notice first and then calls
 * loadNearbyUsers. The fetched users fill the radar view and the radarEntities list, and a tap on
 * a ripple uses that list to open the user's home page. The location client, page counter and
 * dialogs are fields shared by these steps, and a Handler message swaps in a new LocationClient
 * after each successful fix.
 */
package com.pelmevex.app69098.activity.Chat;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.LoginActivity;
import com.pelmevex.app69098.activity.My.PersonHomeActivity;
import com.pelmevex.app69098.activity.Pai.PaiNearActivity;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.e.model.CloseRadarEvent;
import com.pelmevex.app69098.entity.BaiduEntity;
import com.pelmevex.app69098.entity.chat.NearbyEntity;
import com.pelmevex.app69098.entity.chat.RadarEntity;
import com.pelmevex.app69098.radar.RandomLinearlayout;
import com.pelmevex.app69098.request.SocialApi;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.LocationHelper;
import com.pelmevex.app69098.util.PermissionUtil;
import com.pelmevex.app69098.wedgit.ConfirmDialog;
import com.pelmevex.app69098.wedgit.ConfirmDialog2;
import com.pelmevex.app69098.wedgit.RadarView.RadarLoadingView;
import com.pelmevex.app69098.wedgit.RadarView.RadarView;
import com.pelmevex.app69098.wedgit.dialog.NoticeDialog;
import com.baidu.location.LocationClient;
import com.wangjing.dbhelper.manager.UserManager;
import com.wangjing.utilslibrary.PreferenceHelper;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class RadarActivity extends BaseActivity implements View.OnClickListener, RandomLinearlayout.OnRippleViewClickListener, RadarLoadingView.OnLoadingStateChangedListener {
    @BindView(R.id.radarView)
    RadarView radarView;
    @BindView(R.id.rl_delete_location)
    RelativeLayout rlDeleteLoacation;
    @BindView(R.id.tv_view_all)
    TextView tvViewAll;
    @BindView(R.id.tv_view_next)
    TextView tvViewNext;
    @BindView(R.id.tv_view_dynamic)
    TextView tvViewDynamic;
    @BindView(R.id.btn_finish)
    RelativeLayout btnFinish;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    /**
     * Message code that locationHandler reacts to by replacing the location client.
     */
    public static final int RESET_LOACTIONCLIENT = 1205;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private ProgressDialog loadingDialog;
    private LocationClient locationClient;
    private LocationHelper locationHelper;
    private SocialApi<NearbyEntity> nearbyApi;
    private List<NearbyEntity.DataEntity> nearbyDataList;
    private NoticeDialog noticeDialog;
    /**
     * Page requested from searchNearbyFriends. It starts at 1, goes up after each non-empty page
     * and goes back to 1 when a later page comes back empty.
     */
    private int pageIndex = 1;
    /**
     * Holds one entry per user shown on the radar, in the same order passed to setUserData, so a
     * ripple position can index into it.
     */
    private Vector<RadarEntity> radarEntities = new Vector<>();
    /**
     * True only when the screen was opened by an ACTION_VIEW intent as the root of its task, and
     * onBackPressed reads it to pick the exit path.
     */
    private boolean isTaskRoot = false;

    /**
     * Uses the no-argument Handler constructor, so it is bound to the looper of the thread that
     * builds the activity.
     */
    private Handler locationHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == RESET_LOACTIONCLIENT) {

                // Stops the current client and replaces it, so the next startScan hands
                // LocationHelper a new LocationClient.
                locationClient.stop();
                locationClient = new LocationClient(RadarActivity.this);
            }
        }
    };

    @Override
    protected void setupLayout() {
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_radar);
        ButterKnife.bind(this);
        MyApplication.getBus().register(this);
        setSlidrCanBack();
        // The login redirect only runs when the inherited loadingView is non-null. A user who is
        // not logged in is sent to LoginActivity and setupRadar is skipped.
        if (loadingView != null) {
            if (!UserManager.getInstance().isLogin()) {
                startActivity(new Intent(activityContext, LoginActivity.class));
                finish();
                return;
            }
        }

        if (getIntent() != null && Intent.ACTION_VIEW.equals(getIntent().getAction())) {
            // Only an ACTION_VIEW launch changes the flag, and other launches keep the default
            // false.
            if (isTaskRoot()) {
                isTaskRoot = true;
            } else {
                isTaskRoot = false;
            }
        }
        setupRadar();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When the base loading view is still up and the user is now logged in, it is dismissed
        // and the radar is set up again, which also starts a new scan.
        if (loadingView != null && loadingView.isShowing() && UserManager.getInstance().isLogin()) {
            loadingView.dismiss();
            setupRadar();
        }
    }

    /**
     * Each call builds a new SocialApi, list, LocationClient, LocationHelper and spinner. It
     * reuses the ConfirmDialog2 if one already exists, and it ends by starting a scan.
     */
    private void setupRadar() {
        Uri uri = Uri.parse("res://" + getPackageName() + "/2131558526");
        ImageRequestBuilder
                .newBuilderWithSource(uri)
                .setResizeOptions(new ResizeOptions(400, 400))
                .build();

        nearbyApi = new SocialApi<>();
        nearbyDataList = new ArrayList<>();
        locationClient = new LocationClient(this);
        locationHelper = new LocationHelper();
        loadingDialog = new ProgressDialog(activityContext);
        loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        loadingDialog.setMessage("正在加载中...");

        // Created once and shared with the delete-location option in onClick, which sets its own
        // confirm and cancel listeners.
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog2(activityContext);
        }
        confirmDialog.getCancelView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmDialog.dismiss();
            }
        });
        setupClickListeners();
        startScan();
    }


    private ConfirmDialog2 confirmDialog;

    private void setupClickListeners() {
        rlDeleteLoacation.setOnClickListener(this);
        tvViewAll.setOnClickListener(this);
        tvViewNext.setOnClickListener(this);
        tvViewDynamic.setOnClickListener(this);
        btnFinish.setOnClickListener(this);
        // The radar's loading callbacks drive onLoadingStart and onLoadingStop, which hide and
        // show the bottom bar.
        radarView.setOnLoadingStateChangedListener(this);
    }

    /**
     * Shows the spinner and calls fetchSettings. On ret == 0 it shows a
     * toast and leaves through onBackPressed. On any other ret (whose text the base callback
     * shows) or an error the spinner is dismissed.
     */
    private void clearLocation() {
        loadingDialog.show();

        nearbyApi.fetchSettings(new TypedResultCallback<NearbyEntity>() {

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }

            @Override
            public void onSuccess(NearbyEntity responseEntity) {
                super.onSuccess(responseEntity);
                if (responseEntity.getRet() == 0) {
                    Toast.makeText(activityContext, "已清除地理位置", Toast.LENGTH_SHORT).show();
                    loadingDialog.dismiss();
                    onBackPressed();
                } else {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onError(Request request, Exception e, int id) {
                loadingDialog.dismiss();
                Toast.makeText(activityContext, "网络开小差了……", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void startScan() {
        // The radar shows its loading state before the permission check. If
        // checkLocationPermission returns false, nothing more is started here.
        radarView.startLoading();
        if (PermissionUtil.checkLocationPermission(this)) {

            locationHelper.startLocation(locationClient, new LocationHelper.LocationCallback() {
                @Override
                public void response(BaiduEntity baiduEntity) {
                    // A null longitude or one equal to Double.MIN_VALUE counts as no fix. In that
                    // case it shows the GPS/Wi-Fi dialog when both are off, and the permission
                    // dialog otherwise.
                    if (baiduEntity.getLongitude() != null && baiduEntity.getLongitude() != Double.MIN_VALUE) {
                        checkNoticeAndLoad(baiduEntity.getLongitude().toString(), baiduEntity.getLatitude().toString());
                    } else {
                        if (!isGpsEnabled() && !isWifiConnected(RadarActivity.this)) {//手动判断是否开启GPS或者WIFI
                            showGpsDisabledDialog();
                        } else {
                            showPermissionDialog();
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 124 is handled. An empty result or a first result that is not granted
        // leads to the permission dialog, which ends the screen.
        if (requestCode == 124) {
            if (grantResults.length > 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Runs the same location callback as startScan, but without calling
                    // radarView.startLoading again.
                    locationHelper.startLocation(locationClient, new LocationHelper.LocationCallback() {
                        @Override
                        public void response(BaiduEntity baiduEntity) {
                            if (baiduEntity.getLongitude() != null && baiduEntity.getLongitude() != Double.MIN_VALUE) {
                                checkNoticeAndLoad(baiduEntity.getLongitude().toString(), baiduEntity.getLatitude().toString());
                            } else {
                                if (!isGpsEnabled() && !isWifiConnected(RadarActivity.this)) {//手动判断是否开启GPS或者WIFI
                                    showGpsDisabledDialog();
                                } else {
                                    showPermissionDialog();
                                }
                            }
                        }
                    });
                } else {
                    showPermissionDialog();
                }
            } else {
                showPermissionDialog();
            }
        }
    }

    /**
     * The dialog's confirm button opens the system settings and its cancel button only dismisses
     * it, so the screen stays open either way.
     */
    private void showGpsDisabledDialog() {
        ConfirmDialog dialog = createGpsSettingsDialog();

        dialog.setMessage("请检查是否开启GPS或Wifi", "去设置", "取消");
    }

    private void showPermissionDialog() {
        // Cannot be dismissed by back or by tapping outside. Both buttons finish the activity, and
        // the confirm button first opens this app's details page in system settings, using the
        // package name from a string resource.
        ConfirmDialog dialog = new ConfirmDialog(activityContext);
        dialog.setCancelable(false);
        dialog.getConfirmView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("package:" + DensityUtil.getString(R.string.package_name)));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            }
        });
        dialog.getCancelView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                finish();
            }
        });
        dialog.setMessage("请检查是否打开定位权限", "去设置", "取消");
    }

    /**
     * The "showRadarNotity" preference defaults to true, so the first visit shows the notice and
     * holds back the search until the user confirms it. On later visits the search runs right
     * away, followed by the client reset.
     */
    private void checkNoticeAndLoad(String longitude, String latitude) {
        if (!PreferenceHelper.getInstance().getBoolean("showRadarNotity", true)) {
            loadNearbyUsers(longitude, latitude);
            locationHandler.sendEmptyMessage(RESET_LOACTIONCLIENT);
        } else {
            // The flag is cleared before the user confirms, so leaving without confirming means
            // the notice is not shown again next time.
            PreferenceHelper.getInstance().putBoolean("showRadarNotity", false);
            if (noticeDialog == null) {
                noticeDialog = NoticeDialog.create(activityContext).setTitle("请注意").setContent("你可以看到你附近使用此功能的人和TA的动态，同样你也会被他们看到。\n\n" +
                        "你的地理位置信息会被自动保存一定时间，你也可以手动清除位置信息。\n\n" +
                        "不要轻信附近的陌生人，加为好友时要谨慎核实对方身份。如果对方发布的信息对你造成了骚扰，可向我们举报。").setButtonText("知道了")
                        .setConfirmListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                noticeDialog.dismiss();
                                loadNearbyUsers(longitude, latitude);
                                locationHandler.sendEmptyMessage(RESET_LOACTIONCLIENT);
                            }
                        });
                noticeDialog.setCancelable(false);
                noticeDialog.show();
            } else {
                // Shows the existing dialog again. Its confirm listener still holds the
                // coordinates captured when the dialog was first built.
                noticeDialog.show();
            }
        }
    }

    /**
     * 附近的人
     * 定位成功
     */
    private void loadNearbyUsers(String longitude, String latitude) {
        // The three zero arguments are passed as given. Paging comes only from pageIndex.
        nearbyApi.searchNearbyFriends(longitude, latitude, 0, 0, 0, pageIndex, new TypedResultCallback<NearbyEntity>() {
            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }

            @Override
            public void onSuccess(NearbyEntity nearbyEntity) {
                super.onSuccess(nearbyEntity);
                Log.e("data", "data:" + nearbyEntity.getData());
                if (nearbyEntity.getRet() == 0) {
                    if (nearbyEntity.getData() != null && !nearbyEntity.getData().isEmpty()) {
                        // For example, if pages 1 and 2 both return users, pageIndex becomes 3. If
                        // page 3 is then empty, the next branch sets it back to 1 and scans again.
                        pageIndex++;
                        radarView.setUserData(nearbyEntity.getData());
                        // The list is rebuilt for each new page so that ripple positions match the
                        // users just passed to the radar.
                        radarEntities.clear();
                        for (NearbyEntity.DataEntity user : nearbyEntity.getData()) {
                            RadarEntity radarEntity = new RadarEntity();
                            radarEntity.setUid(user.getUid());
                            radarEntities.add(radarEntity);
                        }
                        radarView.stopLoading();
                    } else if (pageIndex != 1) {
                        pageIndex = 1;
                        startScan();
                    } else {
                        radarView.stopLoading();
                    }
                } else {
                    // When ret is non-zero, only the bottom bar is made visible, and the radar's
                    // loading state is left as it is.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (rlBottom != null) {
                                rlBottom.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                }
            }

            @Override
            public void onError(Request request, Exception e, int id) {
                radarView.stopLoading();
                Toast.makeText(RadarActivity.this, "网络开小差了……", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onRippleViewClicked(View view, int position) {
        {
            Intent intent = new Intent(RadarActivity.this, PersonHomeActivity.class);
            // The position comes from the radar view and indexes radarEntities. The uid is passed
            // to PersonHomeActivity as a string under "uid".
            intent.putExtra("uid", "" + radarEntities.get(position).getUid());
            startActivity(intent);
        }
    }


    private ConfirmDialog createGpsSettingsDialog() {
        // Built with R.style.DialogTheme. The caller supplies the message and button texts through
        // setMessage.
        final ConfirmDialog dialog = new ConfirmDialog(this, R.style.DialogTheme);
        dialog.getCancelView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

            }
        });
        dialog.getConfirmView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Intent intent = new Intent(Settings.ACTION_SETTINGS);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        return dialog;
    }

    @Override
    protected void onDestroy() {
        // Pending reset messages are removed first so the handler does not touch locationClient
        // after the activity is destroyed.
        locationHandler.removeMessages(RESET_LOACTIONCLIENT);
        if (locationClient != null) {
            locationClient.stop();
        }
        // Balances the bus registration made in initData.
        MyApplication.getBus().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // A task-root VIEW launch goes through finishToMain, and every other case simply finishes.
        // clearLocation and the finish button also end up here.
        if (isTaskRoot) {
            finishToMain();
        } else {
            finish();
        }
    }

    /**
     * Returns true only when an active network exists and its type is TYPE_WIFI. No active network
     * gives false.
     */
    private static boolean isWifiConnected(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetInfo != null
                && activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * Checks only the GPS provider, so a device with network location but GPS turned off still
     * gets false.
     */
    private boolean isGpsEnabled() {
        LocationManager lm = (LocationManager) activityContext.getSystemService(Context.LOCATION_SERVICE);
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_delete_location:
                if (confirmDialog == null) {
                    confirmDialog = new ConfirmDialog2(activityContext);
                }
                // The confirm and cancel listeners are set again on each tap, replacing those set
                // in setupRadar. Confirming starts clearLocation.
                confirmDialog.setMessage("清除位置信息并退出", "清除位置信息后，别人将不能查看到你", "确定", "取消");
                confirmDialog.getConfirmView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        confirmDialog.dismiss();
                        clearLocation();
                    }
                });
                confirmDialog.getCancelView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        confirmDialog.dismiss();
                    }
                });
                break;
            case R.id.tv_view_all:
                startActivity(new Intent(RadarActivity.this, PaiNearActivity.class));
                break;
            case R.id.tv_view_next:
                // Scans again from the current pageIndex, so repeated taps move through the
                // following pages of nearby users.
                startScan();
                break;
            case R.id.tv_view_dynamic:
                Intent intent = new Intent(RadarActivity.this, PaiNearActivity.class);
                // Same target as "view all", with the show_dynamic extra set to true.
                intent.putExtra("show_dynamic", true);
                startActivity(intent);
                break;
            case R.id.btn_finish:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onLoadingStart() {
        // The bottom actions stay hidden while the radar is scanning. The null check covers
        // callbacks that arrive once the views are gone.
        if (rlBottom != null) {
            rlBottom.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadingStop() {
        if (rlBottom != null) {
            rlBottom.setVisibility(View.VISIBLE);
            // The delete-location row is made visible together with the bottom bar once loading
            // stops.
            rlDeleteLoacation.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Any CloseRadarEvent posted on the bus closes this screen.
     */
    public void onEventMainThread(CloseRadarEvent event) {
        finish();
    }
}
