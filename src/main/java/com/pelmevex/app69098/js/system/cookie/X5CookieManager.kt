/*
 * Implements AbstractCookieManager by passing each call to the com.tencent.smtt.sdk CookieManager
 * singleton, which is looked up on every call, so this object holds no cookie state.
 */
package com.pelmevex.app69098.js.system.cookie

object X5CookieManager: AbstractCookieManager() {

    override fun flush() {
        com.tencent.smtt.sdk.CookieManager.getInstance().flush()
    }

    override fun getCookie(url: String?): String? {
        return com.tencent.smtt.sdk.CookieManager.getInstance().getCookie(url)
    }

    override fun setCookie(url: String, value: String) {
        com.tencent.smtt.sdk.CookieManager.getInstance()
            .setCookie(url, value)
    }

}
