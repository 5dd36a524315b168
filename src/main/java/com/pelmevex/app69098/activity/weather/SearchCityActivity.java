/*
 * Shows the user's saved cities with an entry for the current location, plus a live search over
 * city names whose results fill a second list. initData binds the views, then setupLists creates
 * the adapters and the location client, and only then does loadCitiesAndLocate use them.
 * loadCitiesAndLocate fills the saved list from the local database and starts a location lookup.
 * The lookup's outcome reaches searchAdapter only through locationHandler messages. Typing runs
 * searchCity, and its replies fill suggestAdapter. cityList is shared state: click and delete
 * handlers index it with adapter positions, so it must line up with what searchAdapter shows.
 */
package com.pelmevex.app69098.activity.weather;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.request.AppApi;
import com.pelmevex.app69098.activity.adapter.CitySearchAdapter;
import com.pelmevex.app69098.activity.adapter.SuggestCityAdapter;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.e.model.PairHolder;
import com.pelmevex.app69098.entity.BaiduEntity;
import com.pelmevex.app69098.entity.weather.WeatherCityEntity;
import com.pelmevex.app69098.util.PermissionUtil;
import com.pelmevex.app69098.util.StringUtils;
import com.pelmevex.app69098.util.LocationHelper;
import com.pelmevex.app69098.wedgit.ConfirmDialog;
import com.baidu.location.LocationClient;
import com.greendao.CityInfoEntityDao;
import com.squareup.okhttp.Request;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.wangjing.dbhelper.DaoManager;
import com.wangjing.dbhelper.model.CityInfoEntity;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.PreferenceHelper;
import com.pelmevex.app69098.service.CityDbService;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.WhereCondition;

public class SearchCityActivity
        extends BaseActivity
        implements CitySearchAdapter.OnCityClickListener {

    @BindView(R.id.et_input_city)
    EditText et_input_city;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.rv_city)
    RecyclerView rv_city;
    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    private CitySearchAdapter searchAdapter;
    private SuggestCityAdapter suggestAdapter;
    private AppApi<WeatherCityEntity> weatherLoader;
    private List<CityInfoEntity> cityList;
    /**
     * Never assigned in the code shown, so it keeps its default of 0.
     */
    private int selectMode;
    private LocationHelper locationHelper;
    private LocationClient locationClient;
    /**
     * Starts empty so the equals check in onItemClick works before any location arrives. It is
     * filled only by a successful lookup.
     */
    private String locatedCityName = "";
    public static final int BAIDU_LBS_FAIL = 1;
    public static final int BAIDU_LBS_SUCCESS = 2;
    /**
     * Carries location outcomes into the adapter. super.dispatchMessage runs first, then the
     * switch on msg.what updates searchAdapter. On success the city name is stored and the client
     * is stopped and replaced with a new one. State 1 marks success and -1 marks failure; -1 is
     * also the starting state set in setupLists. Each branch calls notifyDataSetChanged so the
     * list redraws.
     */
    private Handler locationHandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
            case BAIDU_LBS_SUCCESS:
                String msgStr = msg.getData().getString("LOCATION_CITY");
                locatedCityName = msgStr;
                locationClient.stop();
                locationClient = new LocationClient(SearchCityActivity.this);
                searchAdapter.setLocationCity(msgStr);
                searchAdapter.setLocationState(1);
                searchAdapter.notifyDataSetChanged();
                break;
            case BAIDU_LBS_FAIL:
                searchAdapter.setLocationState(-1);
                searchAdapter.notifyDataSetChanged();
                break;
            }
        }
    };

    @Override
    protected void setupLayout() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_search_city);
        ButterKnife.bind(this);
        setSlidrCanBack();
        setupLists();
        loadCitiesAndLocate();
        setupSearchInput();
    }

    /**
     * weatherLoader is created only when it is still null, so calling this again keeps the
     * existing loader. locationClient is always replaced.
     */
    private void setupLists() {
        locationHelper = new LocationHelper();
        locationClient = new LocationClient(this);
        cityList = new ArrayList<>();
        if (weatherLoader == null) {
            weatherLoader = new AppApi<>();
        }
        searchAdapter = new CitySearchAdapter(this);
        searchAdapter.setLocationState(-1);
        rv_content.setLayoutManager(new LinearLayoutManager(this));
        rv_content.setAdapter(searchAdapter);
        suggestAdapter = new SuggestCityAdapter(this);
        rv_city.setLayoutManager(new LinearLayoutManager(this));
        rv_city.setAdapter(suggestAdapter);
        suggestAdapter.setResultState(0);
    }

    /**
     * The saved list reaches the adapter only when the database returns at least one city. A null
     * or empty result leaves the adapter as setupLists left it. The location lookup starts only
     * when the permission check passes. Error codes 61 and 161 count as success. Any other code
     * sends a failure message and shows a dialog that offers to open settings.
     */
    private void loadCitiesAndLocate() {
        cityList = CityDbService.getAllCities();
        if (null != cityList && cityList.size() > 0) {
            searchAdapter.setData(cityList);
        }
        if (PermissionUtil.checkLocationPermission(SearchCityActivity.this)) {
            locationHelper.startLocation(locationClient, new LocationHelper.LocationCallback() {
                @Override
                public void response(BaiduEntity baiduEntity) {
                    if (baiduEntity.getErrorCode() == 61 ||
                            baiduEntity.getErrorCode() == 161) {
                        LogUtil.debug("定位城市：" + baiduEntity.getCity());
                        Message msg = new Message();
                        Bundle b = new Bundle();
                        b.putString("LOCATION_CITY", baiduEntity.getCity());
                        msg.setData(b);
                        msg.what = BAIDU_LBS_SUCCESS;
                        // The result goes through the handler instead of touching searchAdapter
                        // here, so every adapter update happens in dispatchMessage.
                        locationHandler.sendMessage(msg);
                    } else {
                        locationHandler.sendEmptyMessage(BAIDU_LBS_FAIL);
                        createGpsDialog().showInfo(
                                "请检查是否开启GPS或Wifi及地理位置权限",
                                "去设置", "取消");
                    }
                }
            });
        }
    }

    private void setupSearchInput() {
        // Drop typed spaces and line breaks
        InputFilter inputFilter = new InputFilter() {
            @Override
            public CharSequence filter(
                    CharSequence source, int start, int end,
                    Spanned dest, int dstart, int dend) {
                // The filter compares the whole inserted text, so only a single inserted space or
                // line break is dropped. Returning "" discards it, while null keeps the insertion.
                // For example, pasting "New York" passes through unchanged.
                if (source.toString().equals(" ") || source.toString().contentEquals("\n")) {
                    return "";
                }
                return null;
            }
        };
        et_input_city.setFilters(new InputFilter[]{inputFilter});
        et_input_city.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed first, so input made only of spaces clears the suggestions
                // instead of starting a request.
                String inputStr = s.toString().trim();
                if (!StringUtils.isEmpty(inputStr)) {
                    suggestAdapter.setInputState(1);
                    searchCity(inputStr);
                } else {
                    suggestAdapter.clearData();
                }
            }
        });
        et_input_city.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    rv_city.setVisibility(View.VISIBLE);
                }
            }
        });
        // Cancel first closes the suggestion panel if it is open, and only a second press leaves
        // the screen. setText("") also fires afterTextChanged with empty text, which clears the
        // suggestions once more.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rv_city.getVisibility() == View.VISIBLE) {
                    rv_city.setVisibility(View.GONE);
                    hideSoftKeyboard();
                    et_input_city.clearFocus();
                    et_input_city.setText("");
                    suggestAdapter.clearData();
                } else {
                    finish();
                }
            }
        });
    }

    /**
     * The callback keeps the cityName it was started with, so each reply can be matched against
     * whatever the field holds when the reply arrives.
     */
    private void searchCity(final String cityName) {
        weatherLoader.loadTopicByName(cityName, new TypedResultCallback<WeatherCityEntity>() {
            @Override
            public void onSuccess(WeatherCityEntity response) {
                handleCityResult(response);
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }

            @Override
            public void onError(Request request, Exception e, final int actionFlag) {
                // On failure, a toast and the loading view's failure state appear. Tapping that
                // failure view searches again with the field's current text, not the original
                // cityName.
                Toast.makeText(activityContext, "网络请求失败", Toast.LENGTH_SHORT).show();
                loadingView.showFailed(true, actionFlag);
                loadingView.setOnFailedClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String inputStr = et_input_city.getText().toString() + "";
                        searchCity(inputStr);
                    }
                });
            }

            public void handleCityResult(WeatherCityEntity weatherCityEntity) {
                super.onSuccess(weatherCityEntity);
                // A reply for input that is no longer current is ignored.
                if (!cityName.trim().equals(et_input_city.getText().toString().trim())) {
                    return;
                }
                // A non-zero ret leaves the suggestion list and its state untouched. A zero ret
                // with no data sets result state 2 instead of filling the list.
                if (weatherCityEntity.getRet() == 0) {
                    if (null != weatherCityEntity.getData() && weatherCityEntity.getData().size() > 0) {
                        suggestAdapter.setData(weatherCityEntity.getData());
                        suggestAdapter.setResultState(0);
                    } else {
                        suggestAdapter.setResultState(2);
                    }
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back follows the same two steps as the cancel button: the first press closes the
        // suggestions, and the next one finishes.
        if (rv_city.getVisibility() == View.VISIBLE) {
            rv_city.setVisibility(View.GONE);
            hideSoftKeyboard();
            suggestAdapter.clearData();
            et_input_city.clearFocus();
            et_input_city.setText("");
        } else {
            finish();
        }
    }

    private void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager)
                getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(et_input_city.getWindowToken(), 0);
    }

    /**
     * A position of -1 is ignored. The city at the position opens WeatherDetailActivity with
     * change_city set to true. The name is saved as select_name unless it matches the located
     * city, and a refresh_data event carrying the name is posted on the app bus. An exception,
     * such as a position outside cityList, is printed and skips every step after it.
     */
    @Override
    public void onItemClick(View view, int position) {
        if (position != -1) {
            try {
                Intent intent = new Intent(SearchCityActivity.this, WeatherDetailActivity.class);
                intent.putExtra("city_name", cityList.get(position).getCity_name());
                intent.putExtra("change_city", true);
                startActivity(intent);
                if (!locatedCityName.equals(cityList.get(position).getCity_name())) {
                    PreferenceHelper.getInstance().putString("select_name", cityList.get(position).getCity_name());
                }
                if (selectMode == -1) {
                    finish();
                }
                MyApplication.getBus().post(new PairHolder("refresh_data",
                        cityList.get(position).getCity_name()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The database rows whose city_id matches the item are deleted first. The row leaves the
     * adapter only if that delete did not throw, and cityList itself is not changed here.
     */
    @Override
    public void onDeleteBtnCilck(View view, int position) {
        try {
            DaoManager.getInstance().getCityQueryBuilder().where(
                    CityInfoEntityDao.Properties.City_id.eq(cityList.get(position).getCity_id()),
                    new WhereCondition[0])
                    .buildDelete()
                    .executeDeleteWithoutDetachingEntities();
            searchAdapter.removeItem(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Stopping the client and dropping queued messages keeps dispatchMessage from updating
        // searchAdapter after the activity is gone.
        if (locationClient != null) {
            locationClient.stop();
        }
        locationHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Builds the dialog without showing it, and callers show it through showInfo. Both buttons
     * dismiss the dialog; the positive one also opens the system settings screen.
     */
    private ConfirmDialog createGpsDialog() {
        final ConfirmDialog dialog = new ConfirmDialog(SearchCityActivity.this,
                R.style.DialogTheme);
        dialog.getNegativeButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Intent intent = new Intent(Settings.ACTION_SETTINGS);
                startActivity(intent);
            }
        });
        return dialog;
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
        // Request code 124 repeats the location lookup from loadCitiesAndLocate. An empty or denied
        // result marks location as failed.
        case 124:
            // Only the first grant result is checked, and an empty array counts as denied.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                locationHelper.startLocation(locationClient, new LocationHelper.LocationCallback() {
                    @Override
                    public void response(BaiduEntity baiduEntity) {
                        if (baiduEntity.getErrorCode() == 61 ||
                                baiduEntity.getErrorCode() == 161) {
                            LogUtil.debug("定位城市：" + baiduEntity.getCity());
                            Message msg = new Message();
                            Bundle b = new Bundle();
                            b.putString("LOCATION_CITY", baiduEntity.getCity());
                            msg.setData(b);
                            msg.what = BAIDU_LBS_SUCCESS;
                            locationHandler.sendMessage(msg);
                        } else {
                            locationHandler.sendEmptyMessage(BAIDU_LBS_FAIL);
                            createGpsDialog().showInfo(
                                    "请检查是否开启GPS或Wifi及地理位置权限",
                                    "去设置", "取消");
                        }
                    }
                });
            } else {
                locationHandler.sendEmptyMessage(BAIDU_LBS_FAIL);
            }
            break;
        default:
            // Request codes other than 124 are passed to the superclass unchanged.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

}
