package com.pelmevex.app69098.activity;

import com.pelmevex.app69098.callback.ApiPath;
import com.pelmevex.app69098.webviewlibrary.SystemWebviewActivity;

/**
 * The gifts given to a post (extras target_id, author_id, from_type), the H5 list of the server (wap/gift-list).
 */
public class GiftListActivity extends SystemWebviewActivity {

    @Override
    protected String pageUrl() {
        return ApiPath.ApiUrls2.resolve("wap/gift-list?target_id=" + extra("target_id") + "&author_id=" + extra("author_id") + "&from_type=" + extra("from_type"));
    }

    private String extra(String key) {
        Object value = getIntent().getExtras() == null ? null : getIntent().getExtras().get(key);
        return value == null ? "" : String.valueOf(value);
    }
}
