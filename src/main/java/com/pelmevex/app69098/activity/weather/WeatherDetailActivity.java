/*
 * Shows the weather page for one city: current conditions, a three-day forecast, a 24-hour chart,
 * four advice cards and an optional ad banner. The city name comes from the launching intent,
 * either a deep-link URI query or an extra. If that is empty, the city saved under "select_name"
 * is used. If that is empty too, a location fix is taken, after asking for location permission if
 * needed. Once a name is known, one AppApi request fetches a WeatherDetailEntity, and a successful
 * response is handed to the show* methods, which fill the bound views. Every exit path goes
 * through exitPage, which can post a refresh event on the application bus before finishing.
 */
package com.pelmevex.app69098.activity.weather;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.request.AppApi;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.AppConstants;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.e.model.PairHolder;
import com.pelmevex.app69098.entity.BaiduEntity;
import com.pelmevex.app69098.entity.weather.WeatherAdviseEntity;
import com.pelmevex.app69098.entity.weather.WeatherDetailDataEntity;
import com.pelmevex.app69098.entity.weather.WeatherDetailEntity;
import com.pelmevex.app69098.entity.weather.WeatherHourEntity;
import com.pelmevex.app69098.fragment.adapter.AdPagerAdapter;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.LocationHelper;
import com.pelmevex.app69098.util.StringUtils;
import com.pelmevex.app69098.wedgit.CircleIndicator;
import com.pelmevex.app69098.wedgit.CyclePaiViewPager;
import com.pelmevex.app69098.wedgit.WeatherView.WeatherIcons;
import com.pelmevex.app69098.wedgit.WeatherView.Weather24HourView;
import com.baidu.location.LocationClient;
import com.facebook.drawee.view.SimpleDraweeView;
import com.samluys.statusbar.StatusBarUtil;
import com.squareup.okhttp.Request;
import com.wangjing.utilslibrary.PreferenceHelper;

import java.util.ArrayList;
import java.util.List;

public class WeatherDetailActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.cycle_viewpager)
    CyclePaiViewPager cycleViewpager;
    /**
     * Created once in initData and reused for every load, including retries and loads started from
     * onNewIntent.
     */
    private AppApi<WeatherDetailEntity> weatherRequest;
    /**
     * Never null once initData or onNewIntent has run, because both turn an empty or missing name
     * into "", which resolveCityAndLoad treats as "no city given".
     */
    private String cityName;

    @BindView(R.id.iv_add_city)
    ImageView iv_add_city;
    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.weather_24_hour_view)
    Weather24HourView weather24HourView;
    @BindView(R.id.sdv_head)
    SimpleDraweeView sdvHead;
    @BindView(R.id.tv_header_temperature)
    TextView tvHeaderTemperature;
    @BindView(R.id.tv_header_city)
    TextView tvHeaderCity;
    @BindView(R.id.tv_header_weather)
    TextView tvHeaderWeather;
    @BindView(R.id.view_header_line)
    View viewHeaderLine;
    @BindView(R.id.tv_first_day)
    TextView tvFirstDay;
    @BindView(R.id.tv_first_day_weather)
    TextView tvFirstDayWeather;
    @BindView(R.id.tv_first_day_index)
    TextView tvFirstDayIndex;
    @BindView(R.id.tv_first_day_temperature)
    TextView tvFirstDayTemperature;
    @BindView(R.id.view_first_day_line)
    View viewFirstDayLine;
    @BindView(R.id.tv_second_day)
    TextView tvSecondDay;
    @BindView(R.id.tv_second_day_weather)
    TextView tvSecondDayWeather;
    @BindView(R.id.tv_second_day_index)
    TextView tvSecondDayIndex;
    @BindView(R.id.tv_second_day_temperature)
    TextView tvSecondDayTemperature;
    @BindView(R.id.view_second_day_line)
    View viewSecondDayLine;
    @BindView(R.id.tv_third_day)
    TextView tvThirdDay;
    @BindView(R.id.tv_third_day_weather)
    TextView tvThirdDayWeather;
    @BindView(R.id.tv_third_day_index)
    TextView tvThirdDayIndex;
    @BindView(R.id.tv_third_day_temperature)
    TextView tvThirdDayTemperature;
    @BindView(R.id.view_third_day_line)
    View viewThirdDayLine;
    @BindView(R.id.tv_see_15_day)
    TextView tvSee15Day;
    @BindView(R.id.imv_weather_term)
    ImageView imvWeatherTerm;
    @BindView(R.id.imv_advise_temperature)
    ImageView imvAdviseTemperature;
    @BindView(R.id.tv_advise_temperature)
    TextView tvAdviseTemperature;
    @BindView(R.id.tv_advise_temperature_detail)
    TextView tvAdviseTemperatureDetail;
    @BindView(R.id.imv_advise_ray)
    ImageView imvAdviseRay;
    @BindView(R.id.tv_advise_ray)
    TextView tvAdviseRay;
    @BindView(R.id.tv_advise_ray_detail)
    TextView tvAdviseRayDetail;
    @BindView(R.id.imv_advise_pm)
    ImageView imvAdvisePm;
    @BindView(R.id.tv_advise_pm)
    TextView tvAdvisePm;
    @BindView(R.id.tv_advise_pm_detail)
    TextView tvAdvisePmDetail;
    @BindView(R.id.imv_advise_clothes)
    ImageView imvAdviseClothes;
    @BindView(R.id.tv_advise_clothes)
    TextView tvAdviseClothes;
    @BindView(R.id.tv_advise_clothes_detail)
    TextView tvAdviseClothesDetail;
    @BindView(R.id.imv_weather_first)
    ImageView imvWeatherFirst;
    @BindView(R.id.imv_weather_second)
    ImageView imvWeatherSecond;
    @BindView(R.id.imv_weather_third)
    ImageView imvWeatherThird;
    @BindView(R.id.activity_weather_detail)
    FrameLayout activityWeatherDetail;
    @BindView(R.id.tv_lunar)
    TextView tv_lunar;
    @BindView(R.id.rl_toolbar)
    RelativeLayout rl_toolbar;
    @BindView(R.id.indicator_default)
    CircleIndicator indicator_default;
    @BindView(R.id.tv_wind)
    TextView tvWind;
    @BindView(R.id.tv_wind_value)
    TextView tvWindValue;
    @BindView(R.id.tv_ray)
    TextView tvRay;
    @BindView(R.id.tv_ray_value)
    TextView tvRayValue;
    @BindView(R.id.tv_index)
    TextView tvIndex;
    @BindView(R.id.tv_index_value)
    TextView tvIndexValue;

    @BindView(R.id.rl_ad)
    RelativeLayout rl_ad;
    @BindView(R.id.tv_ad_divide)
    View tv_ad_divide;

    /**
     * Created once in setupAdBanner and cleared and refilled on each successful load, so the
     * banner adapter never sees entries from an earlier city.
     */
    private List<WeatherDetailDataEntity.WeatherAdEntity> adList;

    private LocationHelper locationHelper;
    private LocationClient locationClient;
    /**
     * Taken from the "change_city" extra on each intent; exitPage reads it to decide whether to
     * post the refresh event.
     */
    private boolean changeCity;
    /**
     * Both location permissions are requested together with request code 1, the code
     * onRequestPermissionsResult matches on.
     */
    private String[] permissions;

    /**
     * Left empty: the content view is set in initData.
     */
    @Override
    protected void setupLayout() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, because binding looks the annotated
        // views up in the inflated layout; in the other order every @BindView field would be null.
        setContentView(R.layout.activity_weather_detail);
        StatusBarUtil.init(this);
        setBarStatus(false);
        ButterKnife.bind(this);
        setSlidrCanBack();
        // On API 18 and below the toolbar keeps a zero top margin; on newer versions it is pushed
        // down by the status bar height, so it starts below the status bar area.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            ((FrameLayout.LayoutParams) rl_toolbar.getLayoutParams()).topMargin = 0;
        } else {
            ((FrameLayout.LayoutParams) rl_toolbar.getLayoutParams()).topMargin = DensityUtil.getStatusBarHeight(this);
        }

        weatherRequest = new AppApi<>();

        // A deep-link URI takes precedence: if one is present the extra is not read, even when the
        // URI has no city_name parameter and getQueryParameter yields null, which the next check
        // turns into "".
        Uri uri = getIntent().getData();
        if (null != uri) {
            cityName = uri.getQueryParameter("city_name");
        } else {
            cityName = getIntent().getStringExtra("city_name");
        }


        if (StringUtils.isEmpty(cityName)) {
            cityName = "";
        }
        changeCity = getIntent().getBooleanExtra("change_city", false);
        // Must run before resolveCityAndLoad, because showAdBanner clears and refills adList,
        // which is created here.
        setupAdBanner();

        iv_add_city.setOnClickListener(this);
        iv_back.setOnClickListener(this);

        permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

        resolveCityAndLoad();


    }

    private void setupAdBanner() {
        adList = new ArrayList<>();

        // ad banner height follows the screen width
        ViewGroup.LayoutParams layoutParams = rl_ad.getLayoutParams();
        // The banner container and the pager both get the same height derived from the screen
        // width, e.g. a width of 1080 gives 1080 / 3.3023 = 327.04, truncated to 327.
        layoutParams.height = (int) (AppConstants.SCREEN_WIDTH / 3.3023);
        ViewGroup.LayoutParams viewPagerParams = cycleViewpager.getLayoutParams();
        viewPagerParams.height = (int) (AppConstants.SCREEN_WIDTH / 3.3023);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.setIntent(intent); //must store the new intent unless getIntent() will return the old one
        // Unlike initData, only the extra is read here, not the intent's URI data, and the city
        // resolution starts again from the new values.
        cityName = intent.getStringExtra("city_name");
        changeCity = getIntent().getBooleanExtra("change_city", false);
        if (StringUtils.isEmpty(cityName)) {
            cityName = "";
        }
        resolveCityAndLoad();
    }

    /**
     * 选择城市
     * 获取定位
     */
    private void resolveCityAndLoad() {
        // Resolution order is explicit name, then the saved "select_name", then a location fix.
        // For example, no name but a saved city loads that saved city without touching location.
        if (!StringUtils.isEmpty(cityName)) {
            loadWeatherData();
        } else {
            String selectName = PreferenceHelper.getInstance().getString(
                    "select_name", "");
            if (!StringUtils.isEmpty(selectName)) {
                cityName = selectName;
                loadWeatherData();
            } else {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED) {
                    locateAndLoad();
                } else {
                    // The loading view is shown before the permission dialog appears, so the page
                    // stays in its loading state until a location result or a failure arrives.
                    loadingView.showLoading(false);
                    ActivityCompat.requestPermissions(this, permissions, 1);
                }
            }

        }

    }


    private void locateAndLoad() {
        // A new helper and client are made on each call, and the field keeps only the latest
        // client, which is the one onDestroy stops.
        locationHelper = new LocationHelper();
        locationClient = new LocationClient(this);
        locationHelper.startLocation(locationClient, new LocationHelper.LocationCallback() {
            @Override
            public void response(BaiduEntity bdEntity) {
                // Only error codes 61 and 161 count as success. The located city is then stored as
                // "select_name", so a later open without a name skips location entirely.
                if (bdEntity.getErrorCode() == 61 || bdEntity.getErrorCode() == 161) {
                    cityName = bdEntity.getCity();
                    PreferenceHelper.getInstance().putString("select_name", bdEntity.getCity());
                    loadWeatherData();
                } else {
                    Toast.makeText(WeatherDetailActivity.this,
                            "获取城市失败，请稍后再试~", Toast.LENGTH_SHORT).show();
                    // Any other code shows a toast and leaves through exitPage, so a failed fix
                    // still posts the refresh event when changeCity is set.
                    exitPage();
                }

            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first grant result is checked, which is fine location in the order of the
        // permissions array; granted leads to locating, and anything else, including an empty
        // result array, shows the guide dialog.
        switch (requestCode) {
            case 1: {
                if (grantResults.length > 0 && grantResults[0]
                        == PackageManager.PERMISSION_GRANTED) {
                    locateAndLoad();
                } else {
                    showPermissionGuide();
                }
                break;
            }
        }

    }

    /**
     * 权限引导
     */
    private void showPermissionGuide() {
        // The dialog's only button finishes the activity, so refusing permission ends the page
        // unless the user first enables location in settings.
        new AlertDialog.Builder(this)
                .setTitle("注意！")
                .setMessage("请前往设置->应用->权限中打开定位权限，否则功能无法正常运行！")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .show();
    }


    private void loadWeatherData() {
        // The request always uses the current cityName, so a retry after the user has changed
        // cities loads the new one.
        weatherRequest.loadBoardByName(cityName, new TypedResultCallback<WeatherDetailEntity>() {
            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
                loadingView.showLoading(false);
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }

            @Override
            public void onError(Request request, Exception e, int errCode) {
                // Retrying reruns resolveCityAndLoad rather than the request alone; with cityName
                // already set it goes straight back to loadWeatherData.
                loadingView.showFailed(false, errCode);
                loadingView.setOnFailedClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        resolveCityAndLoad();
                    }
                });
            }

            @Override
            public void onSuccess(WeatherDetailEntity result) {
                super.onSuccess(result);
                loadingView.dismissLoadingView();
                // A ret of 0 means the data is rendered. Any other value is passed to showFailed
                // as the error code, with the same retry path as a network error.
                if (result.getRet() == 0) {
                    showAdBanner(result.getData());
                    showCurrentWeather(result.getData());
                    showForecast(result.getData());
                    // The hourly list and the advice list are read off the same data object as the
                    // sections above it; a null data object would throw here, as it would in
                    // showCurrentWeather.
                    showHourly(result.getData().getHourData());
                    showAdvices(result.getData().getAdvices());
                } else {
                    loadingView.showFailed(false, result.getRet());
                    loadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            resolveCityAndLoad();
                        }
                    });
                }

            }
        });
    }

    /**
     * 显示广告
     *
     * @param weatherData
     */
    private void showAdBanner(WeatherDetailDataEntity weatherData) {
        // Any exception in the banner setup is only printed, so a bad ad payload leaves the banner
        // as it was instead of stopping the rest of onSuccess.
        try {
            // A null data object or a null ad list hides both the banner and its divider.
            if (null != weatherData && null != weatherData.getAd()) {
                adList.clear();
                adList.addAll(weatherData.getAd());
                // An empty list is checked after clearing, so a city with no ads hides a banner
                // that an earlier city had shown.
                if (adList.size() == 0) {
                    rl_ad.setVisibility(View.GONE);
                    tv_ad_divide.setVisibility(View.GONE);
                    return;
                }
                rl_ad.setVisibility(View.VISIBLE);
                tv_ad_divide.setVisibility(View.VISIBLE);

                // A fresh adapter is built on each load, and the pager is told the item count
                // separately.
                AdPagerAdapter adPagerAdapter = new AdPagerAdapter(activityContext);
                adPagerAdapter.setAds(adList);
                cycleViewpager.setAdapter(adPagerAdapter);
                cycleViewpager.setItemCount(adList.size());
                indicator_default.setViewPager(cycleViewpager);
                // Two or more ads set pager type 1 and show the indicator linked through
                // setViewPager1. A single ad sets type 0 and hides the indicator. Either way the
                // cycle is started.
                if (adList.size() > 1) {
                    cycleViewpager.setPagerType(1);
                    indicator_default.setVisibility(View.VISIBLE);
                    indicator_default.setViewPager1(cycleViewpager);
                } else {
                    cycleViewpager.setPagerType(0);
                    indicator_default.setVisibility(View.GONE);
                }
                cycleViewpager.startCycle();
            } else {
                rl_ad.setVisibility(View.GONE);
                tv_ad_divide.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void showCurrentWeather(WeatherDetailDataEntity weatherData) {
        // Each view takes one field of the data object unchanged; no formatting or unit conversion
        // happens here.
        tvHeaderTemperature.setText(weatherData.getTemperature());
        tvHeaderCity.setText(weatherData.getArea());
        tv_lunar.setText(weatherData.getLunar());
        tvHeaderWeather.setText(weatherData.getWeather());
        tvWind.setText(weatherData.getWind_direction());
        tvWindValue.setText(weatherData.getWind_power());
        tvRay.setText(weatherData.getUv());
        tvRayValue.setText(weatherData.getUv_power());
        tvIndex.setText(weatherData.getAir());
        tvIndexValue.setText(weatherData.getAir_quality());
        imvWeatherTerm.setImageResource(weatherData.getWeatherTermImg(weatherData.getSeason()));
        sdvHead.setImageURI(Uri.parse("res:///" + weatherData.getWeatherHeadBgImg(weatherData.getWeather_code())));

    }

    /**
     * The three forecast rows are filled from the fixed slots T1, T2 and T3; each row gets its
     * date, weather text, temperature, air quality and an icon looked up by that day's weather
     * code.
     */
    private void showForecast(WeatherDetailDataEntity weatherData) {
        tvFirstDay.setText(weatherData.getT1().getDate());
        tvFirstDayWeather.setText(weatherData.getT1().getWeather());
        tvFirstDayTemperature.setText(weatherData.getT1().getTemperature());
        tvFirstDayIndex.setText(weatherData.getT1().getAir_quality());
        imvWeatherFirst.setImageResource(WeatherIcons.getWeatherIcon(weatherData.getT1().getWeather_code()));

        tvSecondDay.setText(weatherData.getT2().getDate());
        tvSecondDayWeather.setText(weatherData.getT2().getWeather());
        tvSecondDayTemperature.setText(weatherData.getT2().getTemperature());
        tvSecondDayIndex.setText(weatherData.getT2().getAir_quality());
        imvWeatherSecond.setImageResource(WeatherIcons.getWeatherIcon(weatherData.getT2().getWeather_code()));

        tvThirdDay.setText(weatherData.getT3().getDate());
        tvThirdDayWeather.setText(weatherData.getT3().getWeather());
        tvThirdDayTemperature.setText(weatherData.getT3().getTemperature());
        tvThirdDayIndex.setText(weatherData.getT3().getAir_quality());
        imvWeatherThird.setImageResource(WeatherIcons.getWeatherIcon(weatherData.getT3().getWeather_code()));

        // This listener is set only here, so the fifteen-day link reacts to taps only after a
        // successful load.
        tvSee15Day.setOnClickListener(this);
    }

    private void showHourly(List<WeatherHourEntity> hourEntities) {
        weather24HourView.setData(hourEntities);
    }

    private void showAdvices(List<WeatherAdviseEntity> adviseList) {
        // The list is read by position: index 0 fills the temperature card, 1 the ray card, 2 the
        // PM card and 3 the clothes card. It must hold at least four entries, or get throws
        // IndexOutOfBoundsException inside onSuccess.
        tvAdviseTemperature.setText(adviseList.get(0).getTitle());
        tvAdviseTemperatureDetail.setText(adviseList.get(0).getDetail());
        tvAdviseRay.setText(adviseList.get(1).getTitle());
        tvAdviseRayDetail.setText(adviseList.get(1).getDetail());
        tvAdvisePm.setText(adviseList.get(2).getTitle());
        tvAdvisePmDetail.setText(adviseList.get(2).getDetail());
        tvAdviseClothes.setText(adviseList.get(3).getTitle());
        tvAdviseClothesDetail.setText(adviseList.get(3).getDetail());
    }

    @Override
    public void onBackPressed() {
        // Routing back through exitPage makes the system back key post the refresh event too,
        // exactly like the toolbar back icon.
        exitPage();
    }

    /**
     * Takes a View so it can act as a click handler, and simply delegates to onBackPressed.
     */
    public void backClick(View view) {
        onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_see_15_day:
                Intent intent = new Intent(this, Weather15DayActivity.class);
                // Passes the city this page actually resolved, including one that came from
                // "select_name" or from location, not the raw intent value.
                intent.putExtra("city_name", cityName);
                startActivity(intent);
                break;
            case R.id.iv_add_city:
                startActivity(new Intent(this, SearchCityActivity.class));
                break;
            case R.id.iv_back:
                exitPage();
                break;
        }


    }

    private void exitPage() {
        // The "refresh_action" event is posted only when the page was opened with change_city
        // true, and always before finish.
        if (changeCity)
            MyApplication.getBus().post(new PairHolder("refresh_action", null));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The client only exists after locateAndLoad ran; it is stopped and cleared so location
        // callbacks end with the activity.
        if (null != locationClient) {
            locationClient.stop();
            locationClient = null;
        }

    }
}
