/*
 * Shows a forecast of up to 15 days for the city named in the "city_name" extra. initData binds
 * the view, reads the name and calls loadForecast. The loader shows a loading view before the
 * request and dismisses it on success. A network error or a non-zero ret shows a failure view
 * instead, and tapping it reruns loadForecast, which reuses the same loader and city name.
 */
package com.pelmevex.app69098.activity.weather;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.request.AppApi;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.weather.Weather15DayEntity;
import com.pelmevex.app69098.util.StringUtils;
import com.pelmevex.app69098.wedgit.WeatherView.Weather15DayView;
import com.squareup.okhttp.Request;

public class Weather15DayActivity
        extends BaseActivity {
    @BindView(R.id.weather15DayView)
    Weather15DayView weather15DayView;
    private AppApi<Weather15DayEntity> forecastLoader;
    private String cityName;

    @Override
    protected void setupLayout() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_weather15_day);
        ButterKnife.bind(this);
        setSlidrCanBack();
        cityName = getIntent().getStringExtra("city_name");
        // A null or empty extra becomes "", so the request still runs with an empty name rather
        // than a null one.
        if (StringUtils.isEmpty(cityName)) {
            cityName = "";
        }
        loadForecast();
    }

    private void loadForecast() {
        // The loader is created on the first call only. Retries from the failure view reuse it.
        if (forecastLoader == null) {
            forecastLoader = new AppApi<>();
        }
        forecastLoader.loadSubjectByName(cityName, new TypedResultCallback<Weather15DayEntity>() {
            @Override
            public void onSuccess(Weather15DayEntity response) {
                handleForecastResult(response);
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
                // The loading view appears before every request, including each retry.
                loadingView.showLoading(false);
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }

            @Override
            public void onError(Request request, Exception e, final int actionFlag) {
                loadingView.showFailed(false, actionFlag);
                loadingView.setOnFailedClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadForecast();
                    }
                });
            }

            public void handleForecastResult(Weather15DayEntity weather15DayEntity) {
                super.onSuccess(weather15DayEntity);
                loadingView.dismissLoading();
                // Any non-zero ret is passed to the failure view as its flag, and the view offers
                // a retry.
                if (weather15DayEntity.getRet() == 0) {
                    // Show at most 15 days
                    if (weather15DayEntity.getData().size() > 15) {
                        // Example: with 20 entries, subList(0, 15) keeps indices 0 to 14. With 10
                        // entries, the else branch passes all 10.
                        weather15DayView.setData(
                                weather15DayEntity.getData().subList(0, 15));
                    } else {
                        weather15DayView.setData(weather15DayEntity.getData());

                    }
                } else {
                    loadingView.showFailed(false, weather15DayEntity.getRet());
                    loadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadForecast();
                        }
                    });
                }

            }
        });
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Has the same effect as pressing back: the activity finishes.
     */
    public void backClick(View v) {
        onBackPressed();
    }

}
