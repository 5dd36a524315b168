package com.pelmevex.app69098.activity;

import com.pelmevex.app69098.callback.ApiPath;
import com.pelmevex.app69098.webviewlibrary.SystemWebviewActivity;

/**
 * The activities page of the home deep link, the H5 page of the server (wap/activity).
 */
public class HomeActivityActivity extends SystemWebviewActivity {

    @Override
    protected String pageUrl() {
        return ApiPath.ApiUrls2.resolve("wap/activity");
    }
}
