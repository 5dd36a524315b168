/*
 * Shows a three-page pager of nearby-friend lists under a configurable tab bar, and uses a
 * location fix to request a nearby notice that drives a tips banner. initData builds the pager,
 * reads the arguments and registers with the event bus and the shared location service. Unless the
 * enterprise flag is 1, it then calls startLocation. The location listener, the permission and
 * activity results and several bus events all lead back into startLocation or loadNotice, with
 * blank coordinates as the fallback. onStart and onStop re-register and detach the listener, and
 * onDestroy removes the guide overlay and unregisters from the bus.
 */
package com.pelmevex.app69098.fragment.pai;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.Bundle;
import android.provider.Settings;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.pelmevex.app69098.MainTabActivity;
import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.LoginActivity;
import com.pelmevex.app69098.activity.My.EditPersonInfoActivity;
import com.pelmevex.app69098.activity.Pai.PaiFriendMeetActivity;
import com.pelmevex.app69098.activity.Pai.adapter.PaiFriendPagerAdapter;
import com.pelmevex.app69098.base.ThemedFragment;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.NoticeEntity;
import com.pelmevex.app69098.entity.cmd.UpdateUserInfoEvent;
import com.pelmevex.app69098.e.model.LogoutEvent;
import com.pelmevex.app69098.e.model.ValueChange;
import com.pelmevex.app69098.event.pai.PositionHolder;
import com.pelmevex.app69098.event.pai.StubHolder;
import com.pelmevex.app69098.request.PostApi2;
import com.pelmevex.app69098.service.LocationService;
import com.pelmevex.app69098.util.ActivityStack;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.PermissionUtil;
import com.pelmevex.app69098.util.SettingManager;
import com.pelmevex.app69098.wedgit.MainTabBar.MainTabBar;
import com.pelmevex.app69098.wedgit.dialog.DisclaimerDialog;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.Poi;
import com.getbase.floatingactionbutton.FloatingActionButton;
import com.qianfanyun.skinlibrary.ConfigProvider;
import com.qianfanyun.skinlibrary.bean.config.Entrance;
import com.qianfanyun.skinlibrary.bean.config.Left;
import com.qianfanyun.skinlibrary.bean.config.Module;
import com.qianfanyun.skinlibrary.bean.config.Right;
import com.squareup.okhttp.Request;
import com.wangjing.dbhelper.manager.UserManager;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.PreferenceHelper;

import java.util.ArrayList;
import java.util.List;

import zhy.com.highlight.HighLight;
import zhy.com.highlight.shape.CircleLightShape;

/**
 * Relies on inherited members such as context, loadingView and getContentView, and overrides the
 * ThemedFragment hooks initData, onFirstLoad, onRelease and initModule that drive its setup.
 */
public class PaiFriendFragment extends ThemedFragment implements View.OnClickListener {
    private static final String TAG = "PaiFriendFragment";

    @BindView(R.id.viewpager)
    public ViewPager viewpager;

    @BindView(R.id.mainTabBar)
    MainTabBar mainTabBar;

    @BindView(R.id.floatButton)
    FloatingActionButton floatingActionButton;

    /**
     * Index of the selected pager page, updated by onPageSelected and passed to the adapter in
     * onFirstLoad and onRelease; it starts at 0, the page with the fixed title.
     */
    private int currentPage = 0;
    /**
     * False while the pager is settling after a swipe; set back to true by the next state change
     * that is not settling.
     */
    private boolean pageSettled = true;

    private RelativeLayout tipsLayout;
    private TextView tipsText;
    private PaiFriendPagerAdapter pagerAdapter;
    private PostApi2<NoticeEntity> noticeRequest;
    /**
     * Guide overlay, created at most once by globalLayoutListener and removed in onDestroy.
     */
    private HighLight mHightLight;
    private DisclaimerDialog disclaimerDialog;
    private LocationService locationService;
    /**
     * Set from the IsFromPaiFragment argument; onResume shows the first-run guide only when this
     * is true.
     */
    private boolean isFromPaiFragment;
    /**
     * When true, and this activity is the only one on the stack, the default back button opens the
     * main screen before finishing.
     */
    private boolean isFromAppContext=false;
    /**
     * Only the value 1 matters: it blocks the location lookup in initData and the edit entrance
     * click. It stays 0 when the fragment was opened from an activity or no setting is loaded.
     */
    private int isEnterprise;

    public PaiFriendFragment(){
    }

    /**
     * The argument keys read in initData are IsFromPaiFragment, isFromAppContext, from and
     * isFromActivity; all of them default to false or 0 when absent.
     */
    public static PaiFriendFragment newInstance(Bundle args) {
        PaiFriendFragment fragment = new PaiFriendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override public void setupViews() {

    }

    @Override protected void initData() {
        // The tip views must be found before any notice callback can reach tipsLayout, since
        // startLocation near the end of this method may lead to loadNotice.
        findTipsViews();
        // Registers this fragment for the onEvent and onEventMainThread handlers below; onDestroy
        // unregisters it.
        MyApplication.getBus().register(this);
        // A limit of 3 keeps all three pages alive around whichever page is current, so switching
        // tabs does not rebuild them.
        viewpager.setOffscreenPageLimit(3);
        // The titles for pages 2 and 3 come from the remote copywriting config, and page 1 keeps a
        // fixed title. The order here is female, then male, at indices 1 and 2.
        String male = ConfigProvider.getInstance(context).getConfig().getOther_setting().getCopywriting().getMale_god();
        String female = ConfigProvider.getInstance(context).getConfig().getOther_setting().getCopywriting().getFemale_god();
        String[] titleList = new String[3];
        titleList[0] = "推荐";
        titleList[1] = female;
        titleList[2] = male;
        pagerAdapter = new PaiFriendPagerAdapter(getChildFragmentManager(), titleList);
        viewpager.setAdapter(pagerAdapter);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override public void onPageSelected(int position) {
                currentPage = position;
            }

            // Example: a swipe moves through dragging, then settling (pageSettled becomes false),
            // then idle, which sets it back to true. An idle state while already settled on page 0
            // returns early and leaves pageSettled true.
            @Override public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_SETTLING) {
                    pageSettled = false;
                } else {
                    if (state == ViewPager.SCROLL_STATE_IDLE && pageSettled && currentPage == 0) {
                        return;
                    }
                    pageSettled = true;
                }
            }
        });

        // A type of 0, the default, selects the service's default location option and 1 reuses its
        // current option. Any other value leaves the option as it was.
        int type = 0;
        boolean is_from_activity = false;
        if (getArguments() != null) {
            isFromPaiFragment = getArguments().getBoolean("IsFromPaiFragment", false);
            isFromAppContext = getArguments().getBoolean("isFromAppContext",false);
           type = getArguments().getInt("from", 0);
            is_from_activity = getArguments().getBoolean("isFromActivity",false);
        }

        // The enterprise flag is read only when the fragment was not opened from an activity and a
        // setting is loaded.
        if (!is_from_activity && SettingManager.getInstance().getSetting() != null){
            isEnterprise = SettingManager.getInstance().getSetting().getIs_enterprise();
        }

        // Uses the application-wide location service, so the listener registered here must be
        // detached in onStop to stop fixes from reaching a stopped fragment.
        MyApplication application = (MyApplication) getActivity().getApplication();
        locationService = application.locationService;
        locationService.registerListener(locationListener);

        if (type == 0) {
            locationService.setLocationOption(locationService.getDefaultLocationOption());
        } else if (type == 1) {
            locationService.setLocationOption(locationService.getLocationOption());
        }
        // With the enterprise flag set, the loading view shows a message and no location or notice
        // request is made.
        if (isEnterprise == 1){
            loadingView.showMessage(context.getResources().getString(R.string.is_enterprise_message), true);

        }else {
            startLocation();
        }

        floatingActionButton.setOnClickListener(this);
    }

    /**
     * Caches the banner container and its text view from the content view for handleNotice.
     */
    private void findTipsViews() {
        tipsLayout = (RelativeLayout) getContentView().findViewById(R.id.rl_tips);
        tipsText = (TextView) getContentView().findViewById(R.id.tv_tips);
    }


    /**
     * Attaches the one-shot layout listener to the edit-info entrance only while the pai_friend
     * preference is still true and the fragment came from the Pai screen. Waiting for layout lets
     * the guide read the entrance's on-screen bounds.
     */
    @Override public void onResume() {
        super.onResume();
        if (PreferenceHelper.getInstance().getBoolean("pai_friend", true) && isFromPaiFragment) {

            View editFriendInfoBtn = mainTabBar.getRightView().findEntranceView("editfriendinfo");
            if (editFriendInfoBtn != null) {
                editFriendInfoBtn.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
            }
        }
    }

    /**
     * Registers the listener again after onStop removed it, so a fix that startLocation asks for
     * once the fragment is back (from onActivityResult, a bus event) reaches it. Removing it first
     * keeps a single registration on the first start, after initData's.
     */
    @Override public void onStart() {
        super.onStart();
        locationService.unregisterListener(locationListener);
        locationService.registerListener(locationListener);
    }

    /**
     * This also stops the shared service, so a fix not yet delivered is dropped. onStart
     * re-registers the listener but does not restart the service, so a new fix needs another
     * startLocation call.
     */
    @Override public void onStop() {
        super.onStop();
        locationService.unregisterListener(locationListener);
        locationService.stop();
    }

    /**
     * Reuses a single dialog instance. Only confirming clears show_friend_alert, so until then
     * every startLocation call shows the dialog again. After confirming, it runs the same
     * permission and location steps as the else branch of startLocation.
     */
    private void showDisclaimer() {
        if (disclaimerDialog == null) {
            disclaimerDialog = new DisclaimerDialog(context);
        }
        disclaimerDialog.show("免责声明", getResources().getString(R.string.pai_friend_alert), "我知道了");
        disclaimerDialog.setOnConfirmClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                disclaimerDialog.dismiss();
                PreferenceHelper.getInstance().putBoolean("show_friend_alert", false);
                // Nothing further runs here when the permission check returns false.
                if (PermissionUtil.checkLocationPermission(context, PaiFriendFragment.this)) {
                    try {
                        if (locationService != null) {
                            // A cached fix is used directly; otherwise start() asks for one, and
                            // the result arrives in locationListener, which calls loadNotice.
                            if (locationService.isLocated() && locationService.getLastLocation() != null) {
                                String mLatitude = String.valueOf(locationService.getLastLocation().getLatitude());
                                String mLongitude = String.valueOf(locationService.getLastLocation().getLongitude());
                                loadNotice(mLongitude, mLatitude);
                            } else {
                                locationService.start();
                            }
                        }
                    } catch (Exception e) {
                        loadNotice("", "");
                    }
                }
            }
        });
    }

    /**
     * Shared entry point for every re-locate path: initData, the permission and activity results,
     * and the bus events. The order is the disclaimer while show_friend_alert is true, then the
     * permission check, then either a cached fix or a new request.
     */
    private void startLocation() {
        if (PreferenceHelper.getInstance().getBoolean("show_friend_alert", true)) {
            showDisclaimer();
        } else {
            if (PermissionUtil.checkLocationPermission(context, this)) {
                try {
                    if (locationService != null) {
                        if (locationService.isLocated() && locationService.getLastLocation() != null) {
                            String mLatitude = String.valueOf(locationService.getLastLocation().getLatitude());
                            String mLongitude = String.valueOf(locationService.getLastLocation().getLongitude());
                            loadNotice(mLongitude, mLatitude);
                        } else {
                            locationService.start();
                        }
                    }
                } catch (Exception e) {
                    loadNotice("", "");
                }
            }
        }
    }

    /**
     * Lazily creates one PostApi2 and reuses it for every call. Blank strings are sent when no
     * position is known. Longitude comes before latitude both here and in the loadNearby call.
     */
    private void loadNotice(String longitude, String latitude) {
        if (noticeRequest == null) {
            noticeRequest = new PostApi2<>();
        }

        noticeRequest.loadNearby(longitude, latitude, new TypedResultCallback<NoticeEntity>() {

            // Delegates to handleNotice, which first passes the notice to the base callback's
            // onSuccess.
            @Override public void onSuccess(NoticeEntity notice) {
                handleNotice(notice);
            }

            @Override public void onBefore(Request request) {
                super.onBefore(request);

            }

            @Override public void onAfter() {
                super.onAfter();
            }


            // Banner rules: a ret other than 0 hides it. With data present, it shows when number
            // is not 0, txt is not empty and friend_tips is still true; failing that, it shows
            // only when number is 2. Example: number 1 with text and friend_tips false is hidden,
            // while number 2 with friend_tips false is shown without a delete button.
            public void handleNotice(final NoticeEntity notice) {
                super.onSuccess(notice);
                if (notice.getRet() != 0) {
                    tipsLayout.setVisibility(View.GONE);
                } else {
                    if (notice.getData() != null) {
                        if (notice.getData().getNumber() != 0 && !TextUtils.isEmpty(notice.getData().getTxt()) && PreferenceHelper.getInstance().getBoolean("friend_tips", true)) {
                            tipsLayout.setVisibility(View.VISIBLE);
                        } else {
                            if (notice.getData().getNumber() != 2) {
                                tipsLayout.setVisibility(View.GONE);
                                return;
                            }
                            tipsLayout.setVisibility(View.VISIBLE);
                        }
                        ImageView mDelete = (ImageView) tipsLayout.findViewById(R.id.iv_delete);
                        // A number of 2 hides the delete button, so that banner can't be dismissed
                        // from here.
                        if (notice.getData().getNumber() == 2) {
                            mDelete.setVisibility(View.GONE);
                        } else {
                            mDelete.setVisibility(View.VISIBLE);
                        }
                        tipsLayout.setVisibility(View.VISIBLE);
                        tipsText.setText(notice.getData().getTxt());
                        tipsLayout.setOnClickListener(new View.OnClickListener() {
                            @Override public void onClick(View v) {
                                // The click target follows number: 1 and 2 open profile editing,
                                // or login when logged out, and 3 opens the system location
                                // settings. The return from those settings runs startLocation
                                // again through onActivityResult. Other values do nothing.
                                switch (notice.getData().getNumber()) {
                                    case 1:
                                        gotoEditInfo();
                                        break;
                                    case 2:
                                        gotoEditInfo();
                                        break;
                                    case 3:
                                        openLocationSettings();
                                        break;
                                    default:
                                        break;
                                }
                            }
                        });
                        mDelete.setOnClickListener(new View.OnClickListener() {
                            @Override public void onClick(View v) {
                                // Storing friend_tips as false keeps later banners hidden unless
                                // their number is 2.
                                PreferenceHelper.getInstance().putBoolean("friend_tips", false);
                                tipsLayout.setVisibility(View.GONE);
                            }
                        });
                    } else {
                        tipsLayout.setVisibility(View.GONE);
                    }
                }
            }
        });
    }


    /**
     * Only request code 124 is handled. A grant restarts the flow through startLocation. A denial,
     * or an empty result from an interrupted request, asks for the notice with blank coordinates.
     */
    @Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 124) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startLocation();
            } else {
                loadNotice("", "");
            }
        }
    }

    /**
     * Request code 1 is the one openLocationSettings uses, so coming back from the system settings
     * retries location.
     */
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            startLocation();
        }
    }


    private BDAbstractLocationListener locationListener = new BDAbstractLocationListener() {
        @Override public void onReceiveLocation(BDLocation location) {
            // Null fixes and location type 167 are dropped without calling loadNotice, which
            // leaves the banner as it was.
            if (location != null && location.getLocType() != 167) {
                StringBuffer sb = new StringBuffer(256);
                sb.append("time : ");
                sb.append(location.getTime());
                sb.append("\nlocType : ");// 定位类型
                sb.append(location.getLocType());
                sb.append("\nlocType description : ");// 对应的定位类型说明
                sb.append(location.getLocTypeDescription());
                sb.append("\nlatitude : ");// 纬度
                sb.append(location.getLatitude());
                sb.append("\nlontitude : ");// 经度
                sb.append(location.getLongitude());
                sb.append("\nradius : ");// 半径
                sb.append(location.getRadius());
                sb.append("\nCountryCode : ");// 国家码
                sb.append(location.getCountryCode());
                sb.append("\nCountry : ");// 国家名称
                sb.append(location.getCountry());
                sb.append("\ncitycode : ");// 城市编码
                sb.append(location.getCityCode());
                sb.append("\ncity : ");// 城市
                sb.append(location.getCity());
                sb.append("\nDistrict : ");// 区
                sb.append(location.getDistrict());
                sb.append("\nStreet : ");// 街道
                sb.append(location.getStreet());
                sb.append("\naddr : ");// 地址信息
                sb.append(location.getAddrStr());
                sb.append("\nUserIndoorState: ");// 用户室内外判断结果
                sb.append(location.getUserIndoorState());
                sb.append("\nDirection(not all devices have value): ");
                sb.append(location.getDirection());// 方向
                sb.append("\nlocationdescribe: ");// 位置语义化信息
                sb.append(location.getLocationDescribe());
                sb.append("\nPoi: ");// POI信息
                if (location.getPoiList() != null && !location.getPoiList().isEmpty()) {
                    for (int i = 0; i < location.getPoiList().size(); i++) {
                        Poi poi = location.getPoiList().get(i);
                        sb.append(poi.getName() + ";");
                    }
                }


                if (location.getLocType() == BDLocation.TypeGpsLocation) {// GPS定位结果
                    sb.append("\nspeed : ");
                    sb.append(location.getSpeed());// 速度
                    sb.append("\nsatellite : ");
                    sb.append(location.getSatelliteNumber());// 卫星数目
                    sb.append("\nheight : ");
                    sb.append(location.getAltitude());// 海拔高度
                    sb.append("\ngps status : ");
                    sb.append(location.getGpsAccuracyStatus());// gps质量判断
                    sb.append("\ndescribe : ");
                    sb.append("gps定位成功");
                } else if (location.getLocType() == BDLocation.TypeNetWorkLocation) {// 网络定位结果
                    if (location.hasAltitude()) {// 如果有海拔高度
                        sb.append("\nheight : ");
                        sb.append(location.getAltitude());
                    }
                    sb.append("\noperationers : ");// 运营商信息
                    sb.append(location.getOperators());
                    sb.append("\ndescribe : ");
                    sb.append("网络定位成功");
                } else if (location.getLocType() == BDLocation.TypeOffLineLocation) {// 离线定位结果
                    sb.append("\ndescribe : ");
                    sb.append("离线定位成功，离线定位结果也是有效的");
                } else if (location.getLocType() == BDLocation.TypeServerError) {
                    sb.append("\ndescribe : ");
                    sb.append("服务端网络定位失败，可以反馈IMEI号和大体定位时间到loc-bugs@baidu.com，会有人追查原因");
                } else if (location.getLocType() == BDLocation.TypeNetWorkException) {
                    sb.append("\ndescribe : ");
                    sb.append("网络不同导致定位失败，请检查网络是否通畅");
                } else if (location.getLocType() == BDLocation.TypeCriteriaException) {
                    sb.append("\ndescribe : ");
                    sb.append("无法获取有效定位依据导致定位失败，一般是由于手机的原因，处于飞行模式下一般会造成这种结果，可以试着重启手机");
                }
                // Stopping here means each start() leads to one handled fix.
                if (locationService != null) {
                    locationService.stop();
                }
                // A longitude of Double.MIN_VALUE or 0 counts as no position and leads to a
                // blank-coordinate request. Otherwise the numbers become strings by concatenation;
                // for example, 116.4 is sent as "116.4".
                if (location.getLongitude() != Double.MIN_VALUE && location.getLongitude() != 0) {
                    String Latitude = "" + location.getLatitude();
                    String Longitude = "" + location.getLongitude();
                    Log.e("GPS", "latitude==>" + Latitude + "\nlongitude==>" + Longitude);
                    loadNotice(Longitude, Latitude);

                    locationService.saveLocation(location);
                } else {
                    loadNotice("", "");

                }

            }
        }

    };

    /**
     * A value change refreshes the tab bar avatar and then runs the location and notice flow
     * again.
     */
    public void onEvent(ValueChange valueChange){
        refreshTabBar();
        startLocation();
    }


    /**
     * Any failure is caught and printed, so an avatar refresh can't break the bus event that
     * called it.
     */
    private void refreshTabBar() {
        try {
            if (mainTabBar != null) {
                mainTabBar.updateAvatar();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override public void loadData() {

    }

    @Override public int getLayoutId() {
        return R.layout.activity_pai_friend;
    }

    /**
     * Positions 1 and 2 switch the pager to that page; 0 and any other value leave the pager
     * alone.
     */
    public void onEvent(PositionHolder holder) {
        int position = holder.getPosition();
        switch (position) {
            case 0:
                break;
            case 1:
                viewpager.setCurrentItem(1);
                break;
            case 2:
                viewpager.setCurrentItem(2);
                break;
        }
    }

    public void onEvent(StubHolder stubHolder) {
        //重新定位，获取当前位置定位
        startLocation();
    }

    /**
     * Logout refreshes the avatar and runs the location and notice flow again.
     */
    public void onEventMainThread(LogoutEvent event) {
        refreshTabBar();
        startLocation();
    }

    /**
     * If no activity handles the settings intent, the call throws and the flow goes straight back
     * to startLocation.
     */
    private void openLocationSettings() {
        try {
            startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 1);
        } catch (Exception ex) {
            startLocation();
        }
    }

    public void onEvent(UpdateUserInfoEvent updateUserInfoEvent) {
        refreshTabBar();
    }
    /**
     * A logged-in user opens profile editing with type 2 and refresh set to true, and SINGLE_TOP
     * reuses that screen if it is already on top. Other users are sent to login.
     */
    public void gotoEditInfo() {
        if (UserManager.getInstance().isLogin()) {
            Intent editInfo = new Intent(context, EditPersonInfoActivity.class);
            editInfo.putExtra("type", 2);
            editInfo.putExtra("refresh", true);
            editInfo.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(editInfo);
        } else {
            Intent loginIntent = new Intent(context, LoginActivity.class);
            startActivity(loginIntent);
        }
    }

    @Override public void onClick(View v) {
        if (v.getId() == R.id.floatButton) {
            startActivity(new Intent(context, PaiFriendMeetActivity.class));
        }
    }

    /**
     * The overlay is removed before unregistering from the bus. Errors during removal are printed
     * and ignored, so the unregister still runs.
     */
    @Override public void onDestroy() {
        try {
            if (mHightLight != null) {
                mHightLight.remove();
                mHightLight = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        MyApplication.getBus().unregister(this);
        super.onDestroy();
    }

    /**
     * Asks the adapter to refresh the page at currentPage; it is skipped while the adapter has not
     * been created yet.
     */
    @Override public void onFirstLoad() {
        if (pagerAdapter != null) {
            pagerAdapter.refreshPage(currentPage);
        }
    }

    /**
     * Asks the adapter to stop the page at currentPage; it is skipped while the adapter has not
     * been created yet.
     */
    @Override public void onRelease() {
        if (pagerAdapter != null) {
            pagerAdapter.stopPage(currentPage);
        }
    }

    /**
     * Builds the tab bar with a 200dp-wide, centred TabLayout tied to viewpager. With no module, a
     * default is built: left option 100 with its own back handler, plus a right entrance that
     * links to editfriendinfo. With a module, the centre title colour tints the tabs and the
     * floating button is hidden. In both cases the edit entrance, if found, is made to check the
     * enterprise flag.
     */
    @Override public void initModule(final Module module) {
        if (mainTabBar != null) {
            final View tabLayout = LayoutInflater.from(context).inflate(R.layout.layout_friend_top_center, null, false);
            FrameLayout.LayoutParams mTabLayoutParams = new FrameLayout.LayoutParams(DensityUtil.dp2px(context, 200.0F), ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
            final TabLayout mTabLayout = (TabLayout) tabLayout.findViewById(R.id.tabLayout);

            Module newModule = module;
            if (newModule == null) {
                newModule = new Module();
                Left mLeft = new Left();
                mLeft.setLeft_option(100);
                newModule.setLeft(mLeft);
                mainTabBar.getBackView().setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        // With only this activity on the stack after an outside launch, back opens
                        // the main screen in a new task first, so it lands there instead of
                        // leaving no screen.
                        if (isFromAppContext && ActivityStack.getInstance().getStackSize() == 1) {
                            Intent i = new Intent(context, MainTabActivity.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(i);
                            getActivity().finish();
                        } else {
                            getActivity().finish();
                        }
                    }
                });

                Right mRight = new Right();
                List<Entrance> mEntranceList = new ArrayList<>();
                Entrance mEntrance = new Entrance();
                // The link uses the app's scheme from app_name_pinyin. Its host, editfriendinfo,
                // is the same key passed to findEntranceView in onResume, in the layout listener
                // and below.
                String editH5 = DensityUtil.getString(R.string.app_name_pinyin) + "://editfriendinfo?entertype=2&refresh=true";
                mEntrance.setIcon("icon_edit_data");
                mEntrance.setDirect(editH5);
                mEntranceList.add(mEntrance);
                mRight.setFlat_entrances(mEntranceList);
                newModule.setRight(mRight);
            } else {
                // Expects the module to have a centre part. Color.parseColor throws on text it
                // can't parse, such as a value without a leading #.
                String mCenterColor = newModule.getCenter().getTitle_color();
                if (!TextUtils.isEmpty(mCenterColor)) {
                    int color = Color.parseColor(mCenterColor);
                    mTabLayout.setSelectedTabIndicatorColor(color);
                    //默认选项卡文字颜色，低亮度
                    int normalTxtColor = Color.argb(178, (color & 0xFF0000) >> 16, (color & 0x00FF00) >> 8, (color & 0x0000FF));
                    mTabLayout.setTabTextColors(normalTxtColor, color);
                }
                floatingActionButton.setVisibility(View.GONE);
            }
            // The entrance lookup below runs only after bindModule has been given the module.
            mainTabBar.bindModule(newModule);
            mTabLayout.setupWithViewPager(viewpager);
            mainTabBar.addCenterView(tabLayout, mTabLayoutParams);

            View paiEdit = mainTabBar.getRightView().findEntranceView("editfriendinfo");
            if (paiEdit != null) {
                paiEdit.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        // With the enterprise flag set, a long toast replaces opening profile
                        // editing.
                        if (isEnterprise != 1){
                            gotoEditInfo();
                        }else {
                            Toast.makeText(context,context.getResources().getString(R.string.is_enterprise_message),Toast.LENGTH_LONG).show();

                        }

                    }
                });
            }
        }
    }

    /**
     * Runs after layout, so the highlighted view has bounds. It shows the guide once and clears
     * pai_friend, so later runs skip it. It then detaches itself from the edit entrance's observer
     * on every call, so each attach made in onResume fires at most once.
     */
    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override public void onGlobalLayout() {
            LogUtil.log("paiFriendActivity onGlobalLayoutListener");
            if (PreferenceHelper.getInstance().getBoolean("pai_friend", true)) {

                // The overlay is anchored to the fragment's root layout and draws a circular
                // highlight around sdw_edit_data, using highlight_pai_friend as the guide layout.
                mHightLight = new HighLight(context).anchor(getContentView().findViewById(R.id.activity_pai_friend))
                        .addHighLight(R.id.sdw_edit_data, R.layout.highlight_pai_friend, new HighLight.OnPosCallback() {
                            @Override
                            public void getPos(float offsetX, float offsetY, RectF rectF, HighLight.MarginInfo marginInfo) {
                                // Places the guide layout 35dp below the top of the highlighted
                                // view, with a 30dp value set on the margin field rightMargin.
                                marginInfo.rightMargin = DensityUtil.dp2px(context, 30.0F);
                                marginInfo.topMargin = rectF.top + DensityUtil.dp2px(context, 35.0F);
                            }
                        }, new CircleLightShape());

                mHightLight.show();
                PreferenceHelper.getInstance().putBoolean("pai_friend", false);
            }
            View editFriendInfoBtn = mainTabBar.getRightView().findEntranceView("editfriendinfo");
            if (editFriendInfoBtn != null) {
                editFriendInfoBtn.getViewTreeObserver().removeGlobalOnLayoutListener(globalLayoutListener);
            }
        }
    };
}
