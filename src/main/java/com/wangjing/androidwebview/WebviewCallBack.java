package com.wangjing.androidwebview;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

/**
 * Page events of a {@link CustomWebview}; override the ones of interest.
 */
public abstract class WebviewCallBack {

    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    public void onPageFinished(WebView view, String url) {
    }

    public void onProgressChanged(WebView view, int newProgress) {
    }

    public void onReceivedTitle(WebView view, String title) {
    }

    /**
     * A resource the page requests (on a background thread).
     */
    public void shouldInterceptRequest(WebView view, String url) {
    }

    public void shouldInterceptRequest(WebView view, WebResourceRequest request) {
    }
}
