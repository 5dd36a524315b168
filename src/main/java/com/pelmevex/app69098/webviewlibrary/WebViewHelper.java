package com.pelmevex.app69098.webviewlibrary;

import android.content.Context;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Builds and configures the web views of the H5 pages: JavaScript and DOM storage on, links
 * kept inside the view.
 */
public class WebViewHelper {

    public static WebView create(Context context) {
        WebView webView = new WebView(context);
        setup(webView);
        return webView;
    }

    public static void setup(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
    }
}
