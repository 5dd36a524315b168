package com.pelmevex.app69098.util;

import com.pelmevex.app69098.R;
import com.wangjing.utilslibrary.AppContext;

public class UserAgentUtil {

    /**
     * The web view's agent with the app's name and version added, so the site's pages know
     * they run inside the app.
     */
    public static String getUserAgent(String url, String userAgent) {
        String app = AppContext.getContext().getString(R.string.app_name_pinyin);
        String version = AppContext.getContext().getString(R.string.versionName);
        String base = userAgent == null ? "" : userAgent;
        return base.contains(app) ? base : base + " " + app + "/" + version;
    }
}
