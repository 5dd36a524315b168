package com.wangjing.androidwebview;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;

/**
 * Decides whether the page's navigation to a URL is handled by the app (true) instead.
 */
public interface ShouldOverrideUrlLoadingInterface {

    boolean shouldOverrideUrlLoading(WebView view, String url);

    boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request);
}
