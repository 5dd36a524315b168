/*
 * Lets the user pick a place from a map and a list of nearby places, on a screen opened for a
 * result through startForResult. The start point is either the coordinates passed in the intent or
 * a one-shot device fix from the shared location service. Each point is marked on the map and
 * reverse-geocoded through the web geocoder, and the returned place list fills the adapter. A
 * main-looper handler ties these steps together: location fixes arrive as message 3011 and
 * geocoder results as message 3. The geocodeOnMapIdle flag decides whether the map settling after
 * a move looks up the new map centre.
 */
package com.pelmevex.app69098.activity.Pai;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.Pai.adapter.PaiChoosePoiAdapter;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.base.ImageLoader;
import com.pelmevex.app69098.entity.BaiduEntity;
import com.pelmevex.app69098.entity.ResultCallback;
import com.pelmevex.app69098.entity.pai.PaiLocationPoiEntity;
import com.pelmevex.app69098.service.LocationService;
import com.pelmevex.app69098.util.PermissionUtil;
import com.pelmevex.app69098.util.MapHelper;
import com.pelmevex.app69098.wedgit.ConfirmDialog;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.TextureMapView;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.List;

public class PaiPublishChoosePoiActivity extends BaseActivity {

    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;
    @BindView(R.id.choosepoi_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.choosepoi_title)
    TextView choose_title;
    @BindView(R.id.baidu_mapView)
    TextureMapView mBaiduMapView;
    @BindView(R.id.btn_zoom_in)
    ImageButton btn_zoom_in;
    @BindView(R.id.btn_zoom_out)
    ImageButton btn_zoom_out;
    @BindView(R.id.btn_reset_location)
    ImageButton btn_reset_location;
    private PaiPublishChoosePoiActivity activity = this;
    private LinearLayoutManager layoutManager;
    private PaiChoosePoiAdapter adapter;
    private BaiduMap baiduMap;
    /**
     * Handed to the adapter at setup; the handler's case 3 later points this field at each
     * geocoder result list before passing it to showPois.
     */
    private List<PaiLocationPoiEntity.ResultEntity.PoisEntity> pois = new ArrayList<>();
    private LocationService locationService;
    private Marker locationMarker;
    /**
     * Last usable fix from the location listener; setupMap shows it instead of starting the
     * service when it is set.
     */
    private BDLocation lastLocation = null;
    //传过来的值
    private double latitude;
    private double longitude;
    /**
     * Passed through unchanged to the adapter.
     */
    private String jsCallbackName;

    //定义一个静态的REQUESTCODE
    public static final int PaiPublishChoosePoiActivity_REQUESTCODE = 621;

    //启动startForResult
    public static void startForResult(Activity activity, int requestCode, double latitude, double longitude, String jsCallbackName) {
        // These extra keys must match the ones initData reads back, including the exact spelling
        // of the longitude key.
        Intent intent = new Intent(activity, PaiPublishChoosePoiActivity.class);
        intent.putExtra("latitude", latitude);
        intent.putExtra("lontitude", longitude);
        intent.putExtra("jsCallbackName", jsCallbackName);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void setupLayout() {
    }

    /**
     * Both coordinates default to 0 when the extras are absent, which makes setupMap fall back
     * to the device location.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_paipublish_choosepoi);
        ButterKnife.bind(this);
        latitude = getIntent().getDoubleExtra("latitude", 0);
        longitude = getIntent().getDoubleExtra("lontitude", 0);
        jsCallbackName = getIntent().getStringExtra("jsCallbackName");
        // The adapter has to exist before any geocoder result reaches showPois, so the list is
        // built before the map starts producing locations.
        setupPoiList();
        setupBackButton();
        // The loading view stays up until the first marker (handler case 3011) or the first place
        // list (showPois) dismisses it.
        loadingView.showLoading(false);
        setupMap();
    }

    private void setupPoiList() {
        choose_title.setText("所在位置");
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setRecycleChildrenOnDetach(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        // The adapter receives the current pois list, the main-looper handler, this activity and
        // the callback name.
        adapter = new PaiChoosePoiAdapter(pois, activity, handler, this, jsCallbackName);
        recyclerView.setAdapter(adapter);
    }

    private void setupBackButton() {

        rl_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Runs on the main thread. Message 2 stores a BaiduEntity and geocodes it. Message 1 geocodes
     * the stored one again and only prints the exception if none was stored. Message 3 carries a
     * geocoder result with its coordinates as strings in the data bundle. Message 3011 carries a
     * device fix under "my_location".
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 2:
                    try {

                        baiduEntity = (BaiduEntity) msg.obj;
                        reverseGeocode(baiduEntity.getLatitude(), baiduEntity.getLongitude());
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                    break;
                case 1:
                    try {
                        reverseGeocode(baiduEntity.getLatitude(), baiduEntity.getLongitude());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;
                case 3:
                    try {
                        PaiLocationPoiEntity paiLocationPoiEntity= (PaiLocationPoiEntity) msg.obj;
                        // A result with no result part throws here and shows the failed state with
                        // code 888.
                        pois = paiLocationPoiEntity.getResult().getPois();
                        showPois(pois, msg.getData().getString("latitude", ""), msg.getData().getString("longitude", ""));
                    } catch (Exception e) {
                        e.printStackTrace();
                        loadingView.showFailed(false, 888);
                    }
                    break;

                case 3011:
                    try {
                        BDLocation myLocation = msg.getData().getParcelable("my_location");
                        int isCalculate = msg.getData().getInt("iscalculate");
                        if (myLocation != null) {
                            // isCalculate comes from the bundle built by
                            // MapHelper.createLocationBundle; a missing key reads as 0.
                            locationMarker = MapHelper.getInstance().addLocationMarker(myLocation, baiduMap, isCalculate, true);
                            if (loadingView.isLoading()) {
                                loadingView.dismissLoadingView();
                            }
                            reverseGeocode(myLocation.getLatitude(), myLocation.getLongitude());
                            // Clearing the flag makes the next onMapStatusChangeFinish skip its
                            // lookup of the map centre right after this one, and only re-arm the
                            // flag.
                            geocodeOnMapIdle = false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };
    /**
     * Set only by message 2; message 1 reads it.
     */
    private BaiduEntity baiduEntity;

    /**
     * Configures the map at zoom 15 with its own location layer off, and hooks the shared location
     * service to this screen's listener. It then shows either the passed point or a device fix,
     * and wires the zoom, reset and map-settle callbacks.
     */
    private void setupMap() {
        //得到百度地图对象
        baiduMap = mBaiduMapView.getMap();
        //设置地图缩放的级别
        baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(15));
        //设置成默认地图模式
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        //关闭定位图层
        baiduMap.setMyLocationEnabled(false);
        MapHelper.initMapView(mBaiduMapView, true, true);

        // -----------location config ------------
        MyApplication myApplication = (MyApplication) getApplication();
        locationService = myApplication.locationService;

        //注册监听
        locationService.registerListener(locationListener);
        //设置定位参数
        locationService.setLocationOption(locationService.getDefaultLocationOption());

        // Without location permission nothing is shown here; onRequestPermissionsResult starts the
        // service once request code 124 is granted.
        if (PermissionUtil.checkLocationPermission(this)) {
            // A passed point counts only if both coordinates are non-zero. For example, (0, 116.4)
            // falls back to the device fix.
            if (latitude != 0 && longitude != 0) {
                reverseGeocode(latitude, longitude);
                BDLocation bdLocation = new BDLocation();
                bdLocation.setLatitude(latitude);
                bdLocation.setLongitude(longitude);
                // The network type lets this point pass the type filter in showLocationMarker; the
                // 3011 message it sends geocodes the same point again.
                bdLocation.setLocType(BDLocation.TypeNetWorkLocation);
                showLocationMarker(bdLocation);
            } else {
                if (lastLocation == null) {
                    if (locationService != null) locationService.start();
                } else {
                    showLocationMarker(lastLocation);
                }
            }
        }

        btn_zoom_in.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the flag keeps the settle callback after the zoom from reloading
                // places; that callback re-arms the flag.
                geocodeOnMapIdle = false;
                MapHelper.zoomIn(mBaiduMapView);
            }
        });

        btn_zoom_out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                geocodeOnMapIdle = false;
                MapHelper.zoomOut(mBaiduMapView);
            }
        });

        btn_reset_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Requests a new fix; the listener stops the service again after the first result.
                if (locationService != null) locationService.start();
            }
        });

        baiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int reason) {

            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {
            }

            // Only a settle with the flag set geocodes the new centre. A settle with the flag
            // cleared consumes that state and re-arms it for the next pan.
            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                //这里mapStatus.target是地图中心点的坐标
                if (geocodeOnMapIdle) {
                    reverseGeocode(mapStatus.target.latitude, mapStatus.target.longitude);
                } else {
                    geocodeOnMapIdle = true;
                }
            }
        });
    }

    /**
     * True means the next map settle geocodes the centre; the zoom buttons and the 3011 case clear
     * it for one settle.
     */
    private boolean geocodeOnMapIdle = true;

    /**
     * Replaces any existing marker. Only GPS, network and offline location types reach the handler;
     * other types remove the old marker and add nothing.
     */
    private void showLocationMarker(BDLocation bdLocation) {
        if (bdLocation == null) {
            return;
        }
        if (locationMarker != null) {
            locationMarker.remove();
        }
        if (bdLocation != null && (bdLocation.getLocType() == BDLocation.TypeNetWorkLocation ||
                bdLocation.getLocType() == BDLocation.TypeGpsLocation ||
                bdLocation.getLocType() == BDLocation.TypeOffLineLocation)) {
            // The marker itself is drawn by the handler's 3011 case; sending the message defers
            // that work to the main queue.
            Message message = handler.obtainMessage(3011);
            Log.e("locateMyPosition", "longitude===>" + bdLocation.getLongitude() + "\nlatitude===>" + bdLocation.getLatitude() + "\naddrStr===>" + bdLocation.getAddrStr());
            Bundle bundle = MapHelper.getInstance().createLocationBundle(bdLocation);
            // When MapHelper returns a null bundle, no message is sent and no marker is added.
            if (bundle != null) {
                bundle.putParcelable("my_location", bdLocation);
                message.setData(bundle);
                handler.sendMessage(message);

            }
        }
    }

    /**
     * Treats each fix as one-shot: any result other than code 167 stops the service before it is
     * examined.
     */
    private BDAbstractLocationListener locationListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {

            // A null fix or code 167 goes straight to the failed dialog without stopping the
            // service.
            if (bdLocation != null && bdLocation.getLocType() != 167) {

                if (locationService != null) {
                    locationService.stop();
                }

                // Code 62, or either coordinate equal to Double.MIN_VALUE, counts as no fix. The
                // settings dialog appears only when both GPS and Wi-Fi are off; otherwise the
                // failed dialog appears.
                if (bdLocation.getLocType() == 62
                        || bdLocation.getLongitude() == Double.MIN_VALUE
                        || bdLocation.getLatitude() == Double.MIN_VALUE) {
                    if (!isGpsEnabled() && !isWifiConnected()) {
                        showGpsDisabledDialog();
                    } else {
                        showLocationFailedDialog();
                    }
                } else {
                    //显示定位的marker
                    lastLocation = bdLocation;
                    // The fix is stored before drawing, so a later setupMap call could show it
                    // without a new request.
                    showLocationMarker(lastLocation);
                }

            } else {
                showLocationFailedDialog();
            }
        }
    };

    /**
     * Builds the query point as "lat,lng"; for example, (39.9, 116.4) becomes location=39.9,116.4,
     * sent with pois=1 and the app key from resources. The success response is cast to
     * PaiLocationPoiEntity and goes to handler case 3.
     */
    private void reverseGeocode(final double latitude, final double longitude) {
        StringBuilder loc = new StringBuilder();
        loc.append(latitude).append(",").append(longitude);
        ImageLoader.get("http://api.map.baidu.com/geocoder/v2/?ak=" + getResources().getString(R.string.location_baidu_appkey) + "&output=json&pois=1&location=" + loc.toString(), new ResultCallback() {
            @Override
            public void onSuccess(Object response) {
                handleResult((PaiLocationPoiEntity) response);
            }

            @Override
            public void onError(Request request, Exception e, int errorCode) {
                try {
                    // The retry click shows loading again and repeats the lookup for the same
                    // captured coordinates.
                    loadingView.showFailed(false, errorCode);
                    loadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            loadingView.showLoading(false);
                            reverseGeocode(latitude, longitude);
                        }
                    });
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            // Calls handleMessage directly instead of sending the message, so case 3 runs at once
            // on whatever thread delivered the callback, not through the main queue. The
            // coordinates travel as strings: 39.9 becomes "39.9".
            public void handleResult(PaiLocationPoiEntity baiduEntity) {

                Message message = handler.obtainMessage(3, baiduEntity);
                Bundle bundle = new Bundle();
                bundle.putString("latitude", latitude + "");
                bundle.putString("longitude", longitude + "");
                message.setData(bundle);
                handler.handleMessage(message);
            }
        });
    }

    private void showPois(List<PaiLocationPoiEntity.ResultEntity.PoisEntity> pois, String latitude, String longitude) {
        // Emptying the adapter first makes each result replace the previous list rather than
        // append to it.
        adapter.clearPois();
        loadingView.dismissLoadingView();
        try {
            int size = pois.size();
            // An empty list shows the empty state. A null list throws at size() and shows the
            // failed state with code 888.
            if (size == 0) {
                loadingView.showEmpty(false);
            }
            if (size > 0) {
                // Inserts at the current item count, which is read after the clear above.
                adapter.addPois(pois, adapter.getItemCount(), latitude, longitude);
                loadingView.dismissLoadingView();
            }
        } catch (Exception e) {
            e.printStackTrace();
            loadingView.showFailed(false, 888);
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 124 is handled here. A denial shows failed code 6666 and the dialog
        // that closes this screen.
        if (requestCode == 124) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (locationService != null) {
                    locationService.start();
                }
            } else {
                loadingView.showFailed(false, 6666);
                showLocationFailedDialog();
            }
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        if (locationService != null) {
            locationService.registerListener(locationListener);
        }
    }

    @Override
    public void onStop() {
        if (locationService != null) {
            //注销掉监听
            locationService.unregisterListener(locationListener);
            //停止定位服务
            locationService.stop();
        }
        super.onStop();
    }

    /**
     * Either button closes the dialog and finishes this screen.
     */
    private void showLocationFailedDialog() {
        final ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
        dialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
        dialog.showInfo("定位失败，请检查是否打开定位权限", "确定", "取消");
    }

    private boolean isGpsEnabled() {
        LocationManager locationManager = (LocationManager)
                getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    private boolean isWifiConnected() {
        ConnectivityManager conMan = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = conMan.getActiveNetworkInfo();
        // True only when the active network is Wi-Fi; no active network gives false.
        return networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * Reached only when both GPS and Wi-Fi are off.
     */
    private void showGpsDisabledDialog() {
        createGpsSettingsDialog().showInfo("请检查是否开启GPS或Wifi", "去设置", "取消");

    }

    /**
     * Confirm opens the general system settings screen and leaves this activity running; cancel
     * just closes the dialog.
     */
    private ConfirmDialog createGpsSettingsDialog() {
        ConfirmDialog dialog = new ConfirmDialog(this, R.style.DialogTheme);
        dialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(Settings.ACTION_SETTINGS);
                PaiPublishChoosePoiActivity.this.startActivity(intent);
            }
        });

        return dialog;
    }
}
