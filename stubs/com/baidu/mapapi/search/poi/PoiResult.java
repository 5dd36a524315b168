// Stand-in for the Baidu map search SDK (com.baidu.mapapi.search): the places found.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class PoiResult extends SearchResult {
    private final List<PoiInfo> pois;

    PoiResult(List<PoiInfo> pois) {
        this.pois = pois;
        error = pois.isEmpty() ? ERRORNO.RESULT_NOT_FOUND : ERRORNO.NO_ERROR;
    }

    public List<PoiInfo> getAllPoi() {
        return pois.isEmpty() ? null : pois;
    }

    /**
     * Counts only the places on this page, not every match as the SDK's total does.
     */
    public int getTotalPoiNum() {
        return pois.size();
    }
}
