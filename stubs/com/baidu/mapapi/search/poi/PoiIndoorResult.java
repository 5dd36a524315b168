// Stand-in for the Baidu map search SDK (com.baidu.mapapi.search): a kind of answer this
// stand-in never gives.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiIndoorResult extends SearchResult {
}
