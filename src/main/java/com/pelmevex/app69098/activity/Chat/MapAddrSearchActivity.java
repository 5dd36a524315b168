/*
 * Searches for places by keyword within the city passed as "CURRENT_CITY", using the map SDK's
 * PoiSearch, and lists the matches. A keyword from the search bar goes through searchPoi to an
 * asynchronous query. The reply arrives in onGetPoiResult, which converts each PoiInfo into a
 * PoisEntity for the adapter. Tapping an entry that has coordinates posts a LocationSelectedEvent
 * on the app bus and closes the screen. setupViews must run before setupListeners, which registers
 * on the poiSearch and adapter it creates.
 */
package com.pelmevex.app69098.activity.Chat;

import android.graphics.PixelFormat;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.Chat.adapter.MapSeachAdapter;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.contact.LocationSelectedEvent;
import com.pelmevex.app69098.entity.pai.PaiLocationPoiEntity;
import com.pelmevex.app69098.util.StringUtils;
import com.pelmevex.app69098.wedgit.SearchForumBar;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址搜索页面
 */

public class MapAddrSearchActivity extends BaseActivity implements OnGetPoiSearchResultListener {

    @BindView(R.id.search_forum_Bar)
    SearchForumBar searchForumBar;
    @BindView(R.id.rv_search)
    RecyclerView recyclerView;
    private PoiSearch poiSearch;
    /**
     * An empty city blocks every search with a toast.
     */
    private String city;
    /**
     * Latest non-empty keyword; null after the box is emptied so that replies arriving later are
     * dropped.
     */
    private String keyword;
    /**
     * Requests sent whose reply has not been handled: incremented in searchPoi and decremented per
     * reply in onGetPoiResult.
     */
    private int pendingSearches;
    MapSeachAdapter adapter;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The window format and hardware acceleration are set before setupViews calls
        // setContentView; the flag is applied only from HONEYCOMB, the level it exists at.
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        }

        if (getIntent() != null) {
            city = getIntent().getStringExtra("CURRENT_CITY");
        }
        setupViews();
        setupListeners();
    }


    private void setupViews() {
        setContentView(R.layout.activity_addr_search);
        ButterKnife.bind(this);
        setSlidrCanBack();
        // Created here and destroyed in onDestroy.
        poiSearch = PoiSearch.newInstance();
        adapter = new MapSeachAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

        searchForumBar.setActivity(this);
        EditText editText = searchForumBar.getSearchEditText();
        // Focus goes to the search field at once so the user can type immediately.
        if (editText != null) {
            // 获取焦点
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
            editText.findFocus();
        }
    }

    private void setupListeners() {
        searchForumBar.setOnSearchListener(new SearchForumBar.OnSearchListener() {
            @Override
            public void onSearchSubmit(String keyword) {
                hideKeyboard(recyclerView);
                // The submit handler only hides the keyboard and warns on blank input; searches
                // are started from onSearch.
                if (keyword.trim().isEmpty()) {
                    Toast.makeText(MapAddrSearchActivity.this, "请输入搜索内容……", Toast
                            .LENGTH_SHORT).show();
                }
            }

            @Override
            public void onSearchFocus() {
                // Any exception from showing or scrolling the list is swallowed.
                try {
                    recyclerView.setVisibility(View.VISIBLE);
                    recyclerView.smoothScrollToPosition(0);
                }catch (Exception e){}
            }

            @Override
            public void onSearch(String keyword) {
                // The city check comes first, so without a city the current list is not even
                // cleared.
                if (StringUtils.isEmpty(city)) {
                    Toast.makeText(activityContext, "未获取到当前定位的城市", Toast
                            .LENGTH_LONG).show();
                    return;
                }
                // Old results vanish at once while the new request is pending, or stay gone for an
                // empty keyword.
                adapter.clear();
                if (!StringUtils.isEmpty(keyword)) {
                    MapAddrSearchActivity.this.keyword = keyword;
                    searchPoi(keyword);
                } else {
                    MapAddrSearchActivity.this.keyword = null;
                }
            }
        });

        // Registered once; every reply to searchInCity arrives in onGetPoiResult.
        poiSearch.setOnGetPoiSearchResultListener(this);

        adapter.setOnItemClickListener(new MapSeachAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                PaiLocationPoiEntity.ResultEntity.PoisEntity entity = adapter.getDataList().get
                        (position);
                // Entries built without a location carry no point, so tapping them does nothing
                // and the screen stays open.
                if (entity != null && entity.getPoint() != null) {
                    LocationSelectedEvent event = new LocationSelectedEvent();
                    event.setAddress(entity.getAddr());
                    // onGetPoiResult stores latitude in x and longitude in y, so this mapping
                    // keeps them in order.
                    event.setLatitude(entity.getPoint().getX());
                    event.setLongitude(entity.getPoint().getY());
                    MyApplication.getBus().post(event);
                    finish();
                }
            }
        });
    }

    private void searchPoi(String key) {
        pendingSearches++;
        // Asks for the first page, number 0, of at most 20 results; cityLimit false lets places
        // outside the city appear.
        poiSearch.searchInCity(new PoiCitySearchOption().city(city).keyword(key).pageCapacity
                (20).cityLimit(false).pageNum(0));
    }

    private void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) activityContext
                .getSystemService(INPUT_METHOD_SERVICE);
        // Flag 0 hides the soft keyboard however it was shown.
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    protected void setupLayout() {

    }

    @Override
    public void onBackPressed() {
        // Back closes the screen without posting any location event.
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null-checked in case the activity is destroyed before setupViews ran.
        if (poiSearch != null) {
            poiSearch.destroy();
        }
    }

    @Override
    public void onGetPoiResult(PoiResult poiResult) {
        // Replies of earlier searches, or any reply after the box was cleared, are ignored.
        if (--pendingSearches > 0 || StringUtils.isEmpty(keyword)) {
            return;
        }
        // A null or not-found reply shows a toast; the list was already cleared in onSearch and
        // stays empty.
        if (poiResult == null || poiResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
            Toast.makeText(activityContext, "未找到结果", Toast.LENGTH_LONG).show();
            return;
        }
        // Other error codes are dropped without any message.
        if (poiResult.error == SearchResult.ERRORNO.NO_ERROR) {
            List<PoiInfo> infoList = poiResult.getAllPoi();
            if (infoList != null && infoList.size() > 0) {
                List<PaiLocationPoiEntity.ResultEntity.PoisEntity> entities = new ArrayList<>();
                for (PoiInfo poiInfo : infoList) {
                    PaiLocationPoiEntity.ResultEntity.PoisEntity entity = new
                            PaiLocationPoiEntity.ResultEntity.PoisEntity();
                    entity.setName(poiInfo.getName());
                    entity.setAddr(poiInfo.getAddress());
                    PaiLocationPoiEntity.ResultEntity.PoisEntity.PointEntity point = new
                            PaiLocationPoiEntity.ResultEntity.PoisEntity.PointEntity();
                    // A place without a location is still listed but gets no point, which makes it
                    // untappable.
                    if (poiInfo.getLocation() != null) {
                        point.setX(poiInfo.getLocation().latitude);
                        point.setY(poiInfo.getLocation().longitude);
                        entity.setPoint(point);
                    }
                    entities.add(entity);
                }
                // The current keyword is handed to the adapter along with the converted results.
                adapter.setData(entities, keyword);
            }
        }
    }

    /**
     * Detail and indoor callbacks are required by the listener interface; only city searches are
     * issued here.
     */
    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

    }

    @Override
    public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

    }
}
