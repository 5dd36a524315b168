package com.pelmevex.app69098.js.system;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.pelmevex.app69098.util.SettingManager;
import com.wangjing.dbhelper.manager.UserManager;

/**
 * The login cookies that the site's web pages read.
 */
public class SystemCookieUtil {

    public static void removeCookie() {
        CookieManager.getInstance().removeAllCookies(null);
        CookieManager.getInstance().flush();
    }

    /**
     * Sets uid and token cookies for domain (or the domain of a URL) when logged in.
     */
    public static void syncBBSCookie(Context context, String domain, WebView webView) {
        CookieManager manager = CookieManager.getInstance();
        manager.setAcceptCookie(true);
        if (webView != null) {
            manager.setAcceptThirdPartyCookies(webView, true);
        }
        if (UserManager.getInstance().isLogin()) {
            manager.setCookie(domain, "uid=" + UserManager.getInstance().getUid());
            manager.setCookie(domain, "token=" + UserManager.getInstance().getToken());
        }
        manager.flush();
    }

    public static boolean getAllowdomainsIsEmpty() {
        return SettingManager.getInstance().getAllowDomains().isEmpty();
    }
}
