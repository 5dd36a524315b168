/*
 * Lets the user drill down through province, city and area in one RecyclerView whose single
 * adapter is refilled at each step, then returns the three chosen names with result code 103. The
 * current level is not stored as such: an empty provinceName means provinces are shown, a set
 * provinceName with an empty cityName means cities, and both set means areas. The loading flag
 * ignores taps while a request is out, and each reply is checked against the id captured when it
 * was sent. Back steps up one level, clearing that level's name and id, and only finishes at the
 * province level.
 */
package com.pelmevex.app69098.activity.My.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.request.ShopApi;
import com.pelmevex.app69098.activity.My.adapter.ProvinceAdapter;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.wallet.AddressAreaEntity;
import com.squareup.okhttp.Request;

import java.util.List;

public class AddressProvinceActivity extends BaseActivity {
    private Toolbar toolbar;
    private RecyclerView recyclerView;

    //适配器
    private ProvinceAdapter adapter;

    private ShopApi<AddressAreaEntity> provinceApi;
    private ShopApi<AddressAreaEntity> cityApi;
    private ShopApi<AddressAreaEntity> areaApi;
    /**
     * Cached lists, reused without a request when not empty. cityList is cleared when backing out
     * to provinces, so another province fetches its own cities.
     */
    private List<AddressAreaEntity.AddressAreaData> provinceList;
    private List<AddressAreaEntity.AddressAreaData> cityList;
    private int provinceId;//当前选中的省份的id
    private int cityId;//当前选中的市区的id
    private String provinceName;//当前选中的省份
    private String cityName;//当前选中的市区
    private String areaName;//当前选中的区县

    /**
     * Set at the start of every load and cleared by the cache hit, the error callback or the
     * success callback. While it is true, list taps are dropped.
     */
    private boolean loading;

    @Override protected void setupLayout() {

    }

    @Override protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_address_province);
        setSlidrCanBack();
        initToolbar();
        toolbar.setContentInsetsAbsolute(0, 0);

        setupEvent();
        loadProvinces();
    }

    private void initToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
    }

    private void setupEvent() {
        adapter = new ProvinceAdapter(activityContext);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(activityContext));

        adapter.setOnProvinceClickListener(new ProvinceAdapter.ProvinceClickListener() {
            @Override
            public void onProvinceClick(AddressAreaEntity.AddressAreaData area) {
                if (loading){//加载中则不进行跳转
                    return;
                }

                // The level is read from which names are still empty, checked in order: no
                // province yet, then no city yet, otherwise the tap is an area.
                if (TextUtils.isEmpty(provinceName)){//点击的是省份
                    provinceId = area.getId();
                    provinceName = area.getName();
                    loadCities();
                }else if (TextUtils.isEmpty(cityName)){//点击的是城市
                    cityId = area.getId();
                    cityName = area.getName();
                    loadAreas();
                }else {//点击的是区域
                    areaName = area.getName();
                    // The launching intent is reused as the result data. Its three name extras are
                    // what AddShippingAddressActivity reads for code 103.
                    Intent result = getIntent();
                    result.putExtra("address_province_name",provinceName);
                    result.putExtra("address_city_name",cityName);
                    result.putExtra("address_area_name",areaName);
                    setResult(103,result);
                    finish();
                }
            }
        });
    }

    /**
     * 获取地址列表
     */
    private void loadProvinces() {
        // Uses the cached list when present. Otherwise it shows the loading view and requests the
        // list. A non-zero ret or a request error shows the failed view, whose tap calls
        // loadProvinces again. A null or empty data list dismisses the loading view but leaves the
        // adapter as it was.
        loading = true;
        if (provinceList != null && provinceList.size() > 0){
            adapter.setProvinces(provinceList);
            loading = false;
            return;
        }

        if (loadingView != null) {
            loadingView.showLoading(true);
        }
        if (provinceApi == null) {
            provinceApi = new ShopApi<>();
        }
        provinceApi.loadAddressList(new TypedResultCallback<AddressAreaEntity>() {
            @Override public void onSuccess(AddressAreaEntity response) {handleSuccess(response);}

            @Override public void onError(Request request, Exception exception, int code) {
            if (loadingView != null) {
                loadingView.showFailed(false, code);
                loadingView.setOnFailedClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        loadProvinces();
                    }
                });
            }
            loading = false;
            }

            public void handleSuccess(AddressAreaEntity response) {
                super.onSuccess(response);
                if (response.getRet() != 0) {
                    if (loadingView != null) {
                        loadingView.showFailed(false, response.getRet());
                        loadingView.setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                loadProvinces();
                            }
                        });
                    }
                } else {
                    if (loadingView != null) {
                        loadingView.dismissLoadingView();
                    }
                    if (response.getData() != null && response.getData().size() > 0) {
                        provinceList = response.getData();
                        adapter.setProvinces(response.getData());
                    }
                }
                loading = false;
            }
        });
    }

    /**
     * 点击省份，展示市区数据
     * 负责加载城市数据和Adapter显示
     */
    private void loadCities() {
        loading = true;
        // A non-empty cityList is shown again without a request. This is how backing out of the
        // area level redraws the cities.
        if (cityList != null && cityList.size() > 0){
            adapter.setProvinces(cityList);
            loading = false;
            return;
        }
        if (loadingView != null) {
            loadingView.showLoading(true);
        }
        if (cityApi == null) {
            cityApi = new ShopApi<>();
        }
        // Captured so that a late reply can be matched against the current state. For example, if
        // the user taps province 5 and backs out before the reply arrives, provinceName is empty
        // by then, current is false and the cities are not shown.
        final int requestProvinceId = provinceId;
        cityApi.loadDetailById(provinceId, new TypedResultCallback<AddressAreaEntity>() {
            @Override public void onSuccess(AddressAreaEntity response) {handleSuccess(response);}

            @Override public void onError(Request request, Exception exception, int code) {
            if (loadingView != null) {
                loadingView.showFailed(false, code);
                loadingView.setOnFailedClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        loadCities();
                    }
                });
            }
            loading = false;
            }

            public void handleSuccess(AddressAreaEntity response) {
                super.onSuccess(response);
                if (response.getRet() != 0) {
                    if (loadingView != null) {
                        loadingView.showFailed(false, response.getRet());
                        loadingView.setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                loadCities();
                            }
                        });
                    }
                } else {
                    if (loadingView != null) {
                        loadingView.dismissLoadingView();
                    }
                    boolean current = provinceId == requestProvinceId && !TextUtils.isEmpty(provinceName);
                    if (current && response.getData() != null && response.getData().size() > 0) {
                        cityList = response.getData();
                        adapter.setProvinces(response.getData());
                    } else if (current) {
                        provinceName = "";
                        provinceId = 0;
                    }
                }
                loading = false;
            }
        });
    }

    /**
     * 点击市区,展示最终列表
     */
    private void loadAreas() {
        // Areas are never cached, so every city tap sends cancelById with the chosen city id.
        loading = true;
        if (loadingView != null) {
            loadingView.showLoading(true);
        }
        if (areaApi == null) {
            areaApi = new ShopApi<>();
        }
        final int requestCityId = cityId;
        areaApi.cancelById(cityId, new TypedResultCallback<AddressAreaEntity>() {
            @Override public void onSuccess(AddressAreaEntity response) {handleSuccess(response);}

            @Override public void onError(Request request, Exception exception, int code) {
                if (loadingView != null) {
                    loadingView.showFailed(false, code);
                    loadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            loadAreas();
                        }
                    });
                }
                loading = false;
            }

            public void handleSuccess(AddressAreaEntity response) {
                super.onSuccess(response);
                if (response.getRet() != 0) {
                    if (loadingView != null) {
                        loadingView.showFailed(false, response.getRet());
                        loadingView.setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                loadAreas();
                            }
                        });
                    }
                } else {
                    if (loadingView != null) {
                        loadingView.dismissLoadingView();
                    }
                    // Same staleness check as for cities, keyed on the city id captured at request
                    // time.
                    boolean current = cityId == requestCityId && !TextUtils.isEmpty(cityName);
                    if (current && response.getData() != null && response.getData().size() > 0) {
                        adapter.setProvinces(response.getData());
                    } else if (current) {
                        cityName = "";
                        cityId = 0;
                    }
                }
                loading = false;
            }
        });
    }

    @Override public void onBackPressed() {
        // From the area level it clears the city and calls loadCities, which serves cityList
        // without a request. From the city level it clears the province and empties cityList. At
        // the province level it finishes with no result set.
        if (!TextUtils.isEmpty(cityName)){
            cityName = "";
            cityId = 0;
            loadCities();
        }else if (!TextUtils.isEmpty(provinceName)){
            provinceName = "";
            provinceId = 0;
            if (cityList != null) {
                cityList.clear();
            }
            loadProvinces();
        }else {
            finish();
        }
    }

    /**
     * Public handler that takes a View and runs the same level-by-level back steps.
     */
    public void backClick(View view){
        onBackPressed();
    }
}
