// Stand-in for the Baidu map search SDK (com.baidu.mapapi.search): searches the places of the
// "baidu.pois" setting (see com.baidu.location.StubPlaces) by the keyword, city and position the
// app asks for, answering on the main thread.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.location.StubPlaces;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Searches a local list by plain substring of the keyword in name or address, not by the SDK's
 * server search, and only onGetPoiResult is ever called.
 */
public class PoiSearch {
    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        List<PoiInfo> found = new ArrayList<>();
        for (PoiInfo poi : matching(option.keyword)) {
            // A city limit matches only when the address text contains the city, and every kept
            // place takes the asked city as its own.
            if (!option.cityLimit || option.city.isEmpty() || poi.address.contains(option.city)) {
                poi.city = option.city;
                found.add(poi);
            }
        }
        answer(page(found, option.pageNum, option.pageCapacity));
        return true;
    }

    public boolean searchNearby(final PoiNearbySearchOption option) {
        if (option.location == null) {
            return false;
        }
        List<PoiInfo> found = new ArrayList<>();
        for (PoiInfo poi : matching(option.keyword)) {
            if (distance(poi, option.location) <= option.radius) {
                found.add(poi);
            }
        }
        if (option.sortType == PoiSortType.distance_from_near_to_far) {
            Collections.sort(found, new Comparator<PoiInfo>() {
                @Override
                public int compare(PoiInfo a, PoiInfo b) {
                    return Double.compare(distance(a, option.location), distance(b, option.location));
                }
            });
        }
        answer(page(found, option.pageNum, option.pageCapacity));
        return true;
    }

    public void destroy() {
        listener = null;
    }

    private static double distance(PoiInfo poi, LatLng from) {
        return StubPlaces.distance(poi.location.latitude, poi.location.longitude, from.latitude, from.longitude);
    }

    private static List<PoiInfo> matching(String keyword) {
        List<PoiInfo> found = new ArrayList<>();
        for (String[] place : StubPlaces.pois()) {
            if (keyword.isEmpty() || place[0].contains(keyword) || place[1].contains(keyword)) {
                try {
                    PoiInfo poi = new PoiInfo();
                    poi.name = place[0];
                    poi.address = place[1];
                    poi.location = new LatLng(Double.parseDouble(place[2]), Double.parseDouble(place[3]));
                    found.add(poi);
                } catch (NumberFormatException ignored) {
                    // A place with a malformed position is skipped.
                }
            }
        }
        return found;
    }

    private static List<PoiInfo> page(List<PoiInfo> all, int pageNum, int pageCapacity) {
        int from = Math.min(all.size(), pageNum * pageCapacity);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageCapacity)));
    }

    private void answer(final List<PoiInfo> pois) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetPoiResult(new PoiResult(pois));
                }
            }
        });
    }
}
