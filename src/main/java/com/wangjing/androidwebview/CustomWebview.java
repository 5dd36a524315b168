/*
 * Configures a WebView in its constructor and then through setters that return this, so calls
 * chain and end with build. The clients installed by setDefaultWebViewClient and
 * setDefaultWebChromeClient read webviewCallBack, overrideUrlLoading and showSSLDialog when each
 * event fires, so those setters work before or after them. A WebView keeps one chrome client, so
 * whichever of setDefaultWebChromeClient and setCustomWebVideoChromeClient runs last is used; the
 * video client forwards progress and titles as well.
 */
package com.wangjing.androidwebview;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.util.AttributeSet;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The app's WebView, set up by chained calls: JavaScript and DOM storage on, page events to a
 * {@link WebviewCallBack}, navigation decided by a {@link ShouldOverrideUrlLoadingInterface}.
 */
public class CustomWebview extends WebView {

    private WebviewCallBack webviewCallBack;
    private ShouldOverrideUrlLoadingInterface overrideUrlLoading;
    private CustomWebVideoChromeClient videoChromeClient;
    /**
     * Defaults to false, so a certificate error cancels the load unless this is set to true.
     */
    private boolean showSSLDialog;

    public CustomWebview(Context context) {
        this(context, null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public CustomWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        // JavaScript and DOM storage let scripted pages and their localStorage work.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Wide viewport with overview mode makes a page honor its viewport meta tag and open
        // zoomed out to the screen width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Compatibility mode lets the WebView decide by content type whether http resources load
        // on an https page.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }

    public CustomWebview setDebug(boolean debug) {
        // The setting is static, so it covers every WebView in the app process, not only this one.
        WebView.setWebContentsDebuggingEnabled(debug);
        return this;
    }

    /**
     * Whether a certificate error asks the user (true) or stops the page (false).
     */
    public CustomWebview setShowSSLDialog(boolean showSSLDialog) {
        this.showSSLDialog = showSSLDialog;
        return this;
    }

    public CustomWebview setUserAgent(String userAgent) {
        getSettings().setUserAgentString(userAgent);
        return this;
    }

    public CustomWebview setWebiewCallBack(WebviewCallBack webviewCallBack) {
        this.webviewCallBack = webviewCallBack;
        return this;
    }

    public WebviewCallBack getWebviewCallBack() {
        return webviewCallBack;
    }

    public CustomWebview setShouldOverrideUrlLoadingInterface(ShouldOverrideUrlLoadingInterface overrideUrlLoading) {
        this.overrideUrlLoading = overrideUrlLoading;
        return this;
    }

    @SuppressLint("JavascriptInterface")
    public CustomWebview addJSInterface(Object object, String name) {
        // The object becomes visible to page scripts under name from the next page load on.
        addJavascriptInterface(object, name);
        return this;
    }

    public CustomWebview setCustomWebVideoChromeClient(CustomWebVideoChromeClient client) {
        this.videoChromeClient = client;
        // Kept in a field as well so isVideoFullscreen can ask it.
        setWebChromeClient(client);
        return this;
    }

    public boolean isVideoFullscreen() {
        // false when no video client was set.
        return videoChromeClient != null && videoChromeClient.isVideoFullscreen();
    }

    /**
     * Installs the client that reports page events and asks about navigation.
     */
    public CustomWebview setDefaultWebViewClient(boolean use) {
        // false leaves whatever client is already installed.
        if (use) {
            setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // With no interface set this returns false and the WebView loads the URL
                    // itself.
                    return overrideUrlLoading != null && overrideUrlLoading.shouldOverrideUrlLoading(view, url);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    return overrideUrlLoading != null && overrideUrlLoading.shouldOverrideUrlLoading(view, request);
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    if (webviewCallBack != null) {
                        webviewCallBack.onPageStarted(view, url, favicon);
                    }
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    if (webviewCallBack != null) {
                        webviewCallBack.onPageFinished(view, url);
                    }
                }

                @Override
                public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                    if (webviewCallBack != null) {
                        // The callback is only told of the request; returning null lets the
                        // WebView fetch the resource as usual.
                        webviewCallBack.shouldInterceptRequest(view, url);
                    }
                    return null;
                }

                @Override
                public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                    if (webviewCallBack != null) {
                        webviewCallBack.shouldInterceptRequest(view, request);
                    }
                    return null;
                }

                @Override
                public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                    // cancel stops the load without asking.
                    if (!showSSLDialog) {
                        handler.cancel();
                        return;
                    }
                    // Builds the dialog on the WebView's context; the positive button calls
                    // proceed and the negative one cancel.
                    new AlertDialog.Builder(view.getContext())
                            .setMessage("证书校验失败，是否继续访问？")
                            .setPositiveButton("继续", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    handler.proceed();
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    handler.cancel();
                                }
                            })
                            .show();
                }
            });
        }
        return this;
    }

    /**
     * Installs a chrome client that reports progress and titles.
     */
    public CustomWebview setDefaultWebChromeClient(boolean use) {
        // false leaves the current chrome client in place.
        if (use) {
            setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    if (webviewCallBack != null) {
                        webviewCallBack.onProgressChanged(view, newProgress);
                    }
                }

                @Override
                public void onReceivedTitle(WebView view, String title) {
                    if (webviewCallBack != null) {
                        webviewCallBack.onReceivedTitle(view, title);
                    }
                }
            });
        }
        return this;
    }

    /**
     * Ends the set-up chain.
     */
    public CustomWebview build() {
        // Returns the same instance and does no further setup.
        return this;
    }
}
