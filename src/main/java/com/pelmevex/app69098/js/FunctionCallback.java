/*
 * Runs JavaScript inside a WebView, using evaluateJavascript on KitKat and newer and a
 * "javascript:" URL load on older releases. callBack formats a call to a page function with a
 * status code and payload; the loadJavaScript overloads run arbitrary script text.
 */
package com.pelmevex.app69098.js;

import android.os.Build;
import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.wangjing.utilslibrary.LogUtil;

public class FunctionCallback {

    private static final String TAG = FunctionCallback.class.getSimpleName();

    /**
     * 执行回调函数
     *
     * @param code 执行的code
     * @param data 执行的字符串
     */
    public static void callBack(WebView webView, int code, String data, String functionName) {
        if (webView != null) {
            // data is inserted as raw script, so it must already be a JavaScript literal. For
            // example, code 1, data {"a":1} and functionName cb give javascript:cb(1,{"a":1}); and
            // empty data becomes the literal null.
            String callMethod = "javascript:" + functionName + "(" + code + "," + (TextUtils.isEmpty(data) ? null : data) + ");";
            LogUtil.d(TAG, "" + callMethod);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                webView.evaluateJavascript(callMethod, null);
            } else {
                webView.loadUrl(callMethod);
            }

        }
    }

    /**
     * Unlike callBack, this overload does not check webView for null, so callers must pass a live
     * WebView.
     */
    public static void loadJavaScript(WebView webView, String script) {
        LogUtil.d(TAG, "" + script);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.evaluateJavascript("javascript:" + script, null);
        } else {
            webView.loadUrl("javascript:" + script);
        }
    }

    /**
     * valueCallback receives the script result only on KitKat and newer; on older releases it is
     * never called.
     */
    public static void loadJavaScript(WebView webView, String script, ValueCallback valueCallback) {
        LogUtil.d(TAG, "" + script);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.evaluateJavascript("javascript:" + script, valueCallback);
        } else {
            webView.loadUrl("javascript:" + script);
        }
    }



}
