/*
 * Declares the cookie operations the app uses (flush, read for a URL, write a value for a URL), so
 * one of several cookie stores can stand behind a single type.
 */
package com.pelmevex.app69098.js.system.cookie

abstract class AbstractCookieManager {
     abstract fun flush()
     abstract fun getCookie(url: String?): String?
     abstract fun setCookie(url: String, value: String)
}
