/*
 * Implements AbstractCookieManager by passing each call straight to Android's WebView
 * CookieManager singleton, fetched fresh on every call; holds no state of its own.
 */
package com.pelmevex.app69098.js.system.cookie

import android.webkit.CookieManager

object SystemCookieManager: AbstractCookieManager() {
    override fun flush() {
        CookieManager.getInstance().flush()
    }

    override fun getCookie(url: String?): String? {
        return CookieManager.getInstance().getCookie(url)
    }

    override fun setCookie(url: String, value: String) {
        CookieManager.getInstance().setCookie(url, value)
    }
}
