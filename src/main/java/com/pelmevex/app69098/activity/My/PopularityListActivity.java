package com.pelmevex.app69098.activity.My;

import com.pelmevex.app69098.callback.ApiPath;
import com.pelmevex.app69098.webviewlibrary.SystemWebviewActivity;

/**
 * The popularity (gift) ranking of a company user (extra uid), the H5 list of the server (wap/popularity).
 */
public class PopularityListActivity extends SystemWebviewActivity {

    @Override
    protected String pageUrl() {
        return ApiPath.ApiUrls2.resolve("wap/popularity?uid=" + extra("uid"));
    }

    private String extra(String key) {
        Object value = getIntent().getExtras() == null ? null : getIntent().getExtras().get(key);
        return value == null ? "" : String.valueOf(value);
    }
}
