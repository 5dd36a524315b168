/*
 * Lets the user search for places near their current position and shows the results as a paged
 * list. initData builds the list and search bar, then startLocating gets a position fix once
 * location is allowed. searchPoi sends a nearby keyword query only after that fix exists, and
 * poiListener appends each returned page to the adapter. Typing is debounced through
 * SearchHandler, explicit searches and clears reset pageNum to zero, and scrolling to the end
 * raises pageNum and requests the next page. When no fix arrives, a dialog sends the user to
 * system settings or to this app's permission page, and onDestroy releases the search and location
 * clients.
 */
package com.pelmevex.app69098.activity.Chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.Chat.adapter.PoiAdapter;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.entity.BaiduEntity;
import com.pelmevex.app69098.util.LocationHelper;
import com.pelmevex.app69098.util.PermissionUtil;
import com.pelmevex.app69098.util.StringUtils;
import com.pelmevex.app69098.wedgit.ConfirmDialog;
import com.pelmevex.app69098.wedgit.SearchForumBar;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.poi.PoiSortType;

import java.lang.ref.WeakReference;
import java.util.List;

public class PickAddressActivity extends BaseActivity implements View.OnClickListener {

    private Toolbar toolbar;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private SearchForumBar searchBar;
    /**
     * Debounce delay in milliseconds for sendEmptyMessageDelayed; a search fires only after the
     * text has stayed unchanged this long.
     */
    private final int searchDelay = 500;
    /**
     * Zero-based page index read by searchPoi; every new search or clear resets it to 0, and each
     * end-of-list scroll adds one.
     */
    private int pageNum = 0;
    /**
     * Created during field initialisation, so it already exists when setupViews hands it to the
     * adapter.
     */
    private SearchHandler handler = new SearchHandler(this);

    /**
     * Runs searches on the main thread from posted messages; as a non-static inner class it reads
     * pageNum, adapter and searchBar from the activity directly rather than through activityRef.
     */
    private class SearchHandler extends Handler {
        private WeakReference<Activity> activityRef;

        SearchHandler(Activity activity) {
            activityRef = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (activityRef == null) {
                return;
            }

            switch (msg.what) {
                // delayed search after the search text changed: start again from the first page
                case 1:
                    // Clearing the adapter first keeps rows from the previous text out of the new
                    // result list.
                    pageNum = 0;
                    adapter.clearData();
                    searchPoi(searchBar.getSearchText());
                    break;

                // load the next page
                case 1103:
                    // Unlike case 1, pageNum and the list are left as they are, so this repeats
                    // the query for whatever page pageNum currently names.
                    searchPoi(searchBar.getSearchText());
                    break;
                default:
                    break;
            }
        }

    }

    private PoiAdapter adapter;
    /**
     * Guards the scroll listener's next-page load.
     */
    private boolean hasMore = true;
    private PoiSearch poiSearch;
    private LocationHelper locationHelper;
    private LocationClient locationClient;
    /**
     * Last known position; it stays null until the first valid fix, and searchPoi does nothing
     * while it is null.
     */
    private LatLng location;

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pick_address);
        setSlidrCanBack();
        findViews();
        setupViews();

        // Below API 23 location starts at once; from API 23 it starts once the runtime location
        // permission is granted (here or in onRequestPermissionsResult).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || PermissionUtil.checkLocationPermission(this)) {
            startLocating();
        }
    }

    private void findViews() {
        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        searchBar = (SearchForumBar) findViewById(R.id.search_forum_Bar);
    }

    private void setupViews() {
        setupToolbar(toolbar, "");
        // The adapter receives the handler, which gives it a way to post messages such as 1103
        // back to this activity.
        adapter = new PoiAdapter(this, handler);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A next page loads only when the last row is fully visible, scrolling has stopped
                // and hasMore is set; e.g. after the first page (pageNum 0) reaches the end,
                // pageNum becomes 1 and the query asks for the second page of ten.
                if (layoutManager.findLastCompletelyVisibleItemPosition() + 1 == adapter.getItemCount() &&
                        newState == RecyclerView.SCROLL_STATE_IDLE && hasMore) {
                    // footer state: loading
                    adapter.setFooterState(1103);
                    // Incremented before the call because searchPoi reads pageNum when it builds
                    // the query.
                    pageNum++;
                    searchPoi(searchBar.getSearchText());
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        searchBar.setOnSearchListener(new SearchForumBar.OnSearchListener() {
            @Override
            public void onSearch(String searchKey) {
                hideKeyboard(recyclerView);
                // Whitespace-only input is rejected with a toast; otherwise the list is cleared
                // and paging restarts at page 0 before the query.
                if (!searchKey.trim().isEmpty()) {
                    adapter.clearData();
                    pageNum = 0;
                    searchPoi(searchKey);
                } else {
                    Toast.makeText(PickAddressActivity.this, "请输入搜索内容……", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onClear() {
                // Hides and empties the list, and notifyDataSetChanged redraws it in its empty
                // state.
                recyclerView.setVisibility(View.INVISIBLE);
                adapter.clearData();
                pageNum = 0;
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onTextChanged(String searchKey) {
                if (!TextUtils.isEmpty(searchKey)) {
                    recyclerView.setVisibility(View.VISIBLE);
                    // debounce: search only once the text has stopped changing for a while
                    if (handler.hasMessages(1)) {
                        handler.removeMessages(1);
                    }
                    // Each change cancels the pending message 1 and posts a new one, so three
                    // characters typed 200 ms apart trigger a single search 500 ms after the last
                    // one.
                    handler.sendEmptyMessageDelayed(1, searchDelay);
                } else {
                    // Empty text hides the list but leaves any pending message 1 in place; case 1
                    // then clears the adapter and searchPoi skips the query because the keyword is
                    // empty.
                    recyclerView.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    private void startLocating() {
        // Creates the search and location objects once; later calls, such as after a permission
        // grant, reuse them and only restart location.
        if (poiSearch == null) {
            poiSearch = PoiSearch.newInstance();
            poiSearch.setOnGetPoiSearchResultListener(poiListener);
            locationHelper = new LocationHelper();
            locationClient = new LocationClient(this);
        }
        locationHelper.startLocation(locationClient, new LocationHelper.LocationCallback() {
            @Override
            public void response(BaiduEntity baiduEntity) {
                // A null longitude or Double.MIN_VALUE is treated as having no fix.
                if (baiduEntity.getLongitude() != null && baiduEntity.getLongitude() != Double.MIN_VALUE) {
                    location = new LatLng(baiduEntity.getLatitude(), baiduEntity.getLongitude());

                    // Text typed before the fix could not be searched, since searchPoi needs a
                    // location, so it is searched now.
                    if (TextUtils.isEmpty(searchBar.getSearchText())) {
                        recyclerView.setVisibility(View.INVISIBLE);
                    } else {
                        searchPoi(searchBar.getSearchText());
                    }
                } else if (!checkGpsEnabled() && !isWifiConnected(PickAddressActivity.this)) {
                    // Without a fix, GPS being off with no Wi-Fi leads to the settings dialog; any
                    // other failure is taken as missing location permission.
                    showGpsDialog();
                } else {
                    showLocationPermissionDialog();
                }
            }
        });
    }

    private void searchPoi(String keyWord) {
        // Silently skips when there is no keyword or no fix; poiSearch is non-null whenever
        // location is set, because location is only assigned inside startLocating's callback.
        if (!TextUtils.isEmpty(keyWord) && location != null) {
            // Results are sorted nearest first, ten per page, for the page named by pageNum within
            // radius 100000 around the fix.
            poiSearch.searchNearby(new PoiNearbySearchOption()
                    .keyword(keyWord)
                    .sortType(PoiSortType.distance_from_near_to_far)
                    .location(location)
                    .pageNum(pageNum)
                    .radius(100000).pageCapacity(10));
        }
    }

    OnGetPoiSearchResultListener poiListener = new OnGetPoiSearchResultListener() {
        @Override
        public void onGetPoiResult(PoiResult poiResult) {

            // Each page is appended to the rows already shown; only the callers that reset pageNum
            // clear the list.
            final List<PoiInfo> poiInfoList = poiResult.getAllPoi();
            adapter.addData(poiInfoList);

            // footer state: empty result or no more data
            if (adapter.getItemCount() <= 1) {
                // An adapter count of one or less after appending counts as empty and gets 1105;
                // any higher count gets 1104, which also replaces the 1103 loading state set by
                // the scroll listener.
                adapter.setFooterState(1105);
            } else {
                adapter.setFooterState(1104);
            }
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

        }

        @Override
        public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

        }

        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

        }

    };

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Location starts only for request code 124, and only the first grant result is checked; a
        // denial leaves location off, so searches stay no-ops.
        if (requestCode == 124 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startLocating();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // poiSearch exists only if startLocating ran.
        if (poiSearch != null) {
            // Released only if startLocating created it; the location client is stopped under the
            // same kind of null check.
            poiSearch.destroy();
        }
        if (locationClient != null) {
            locationClient.stop();
        }
    }

    @Override
    public void onBackPressed() {
        // Closes the activity directly.
        finish();
    }

    @Override
    protected void setupLayout() {

    }

    /**
     * True only when there is an active network and it is Wi-Fi; with no active network the result
     * is false.
     */
    private static boolean isWifiConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * Checks only the GPS provider; network-based location being on does not count.
     */
    private boolean checkGpsEnabled() {
        LocationManager locationManager = (LocationManager) activityContext
                .getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager
                .isProviderEnabled(LocationManager.GPS_PROVIDER);
        return gps;
    }

    private void showLocationPermissionDialog() {

        // The button listeners capture this dialog and dismiss it before acting.
        ConfirmDialog dialog = new ConfirmDialog(activityContext);
        dialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                // Opens this app's details page in a new task, built from the package name string
                // resource.
                Uri uri = Uri.parse("package:" + StringUtils.getString(R.string.package_name));
                intent.setData(uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });

        dialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.showInfo("请检查是否打开定位权限", "去设置", "取消");
    }

    private void showGpsDialog() {
        ConfirmDialog dialog = buildGpsDialog();
        dialog.showInfo("请检查是否开启GPS或Wifi", "去设置", "取消");
    }

    private ConfirmDialog buildGpsDialog() {
        // Confirm opens the general system settings screen, not a GPS-specific page, while cancel
        // only dismisses.
        ConfirmDialog dialog = new ConfirmDialog(this, R.style.DialogTheme);

        dialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Intent intent = new Intent(Settings.ACTION_SETTINGS);
                startActivity(intent);
            }
        });

        return dialog;
    }

    private void hideKeyboard(View ev) {
        // Any view attached to the window can supply the token; onSearch passes the RecyclerView.
        InputMethodManager imm = (InputMethodManager) activityContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(ev.getWindowToken(), 0);
    }

}
