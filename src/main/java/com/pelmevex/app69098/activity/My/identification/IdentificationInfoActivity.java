package com.pelmevex.app69098.activity.My.identification;

import com.pelmevex.app69098.callback.ApiPath;
import com.pelmevex.app69098.webviewlibrary.SystemWebviewActivity;

/**
 * Real-name identification, the H5 form of the server (wap/identification).
 */
public class IdentificationInfoActivity extends SystemWebviewActivity {

    @Override
    protected String pageUrl() {
        return ApiPath.ApiUrls2.resolve("wap/identification");
    }
}
