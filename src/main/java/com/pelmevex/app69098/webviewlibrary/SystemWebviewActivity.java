package com.pelmevex.app69098.webviewlibrary;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.js.WebAppInterface;
import com.pelmevex.app69098.js.system.SystemCookieUtil;

/**
 * Shows the H5 page of extra "url" with a title bar (extra "title", else the page title), the
 * login cookies and the app's JS bridges. Back
 * goes back in the page history first; with isGoToMain the screen closes to the main screen.
 */
public class SystemWebviewActivity extends BaseActivity {
    private WebView webView;
    private TextView titleText;

    public static void jump(Context context, String url, String title, boolean isGoToMain, boolean hideTitle,
                            boolean showClose, int from, boolean needLogin, String tag) {
        Intent intent = new Intent(context, SystemWebviewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("isGoToMain", isGoToMain);
        context.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_system_webview);
        setSlidrCanBack();
        titleText = (TextView) findViewById(R.id.tv_title);
        final String title = getIntent().getStringExtra("title");
        titleText.setText(title);
        webView = (WebView) findViewById(R.id.webview);
        WebViewHelper.setup(webView);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                if (TextUtils.isEmpty(title)) {
                    titleText.setText(pageTitle);
                }
            }
        });
        findViewById(R.id.rl_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // the site's pages call the app through the same bridges as the other web screens
        webView.addJavascriptInterface(new WebAppInterface(this, webView, false), "QFNew");
        webView.addJavascriptInterface(new WebAppInterface(this, webView, false), "QFH5");
        String url = pageUrl();
        if (!TextUtils.isEmpty(url)) {
            // the page sees the signed-in user through the login cookies
            SystemCookieUtil.syncBBSCookie(this, url, webView);
            webView.loadUrl(url);
        }
    }

    /** The page to show; screens built on this one name their own H5 page. */
    protected String pageUrl() {
        return getIntent().getStringExtra("url");
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else if (getIntent().getBooleanExtra("isGoToMain", false)) {
            finishToMain();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void setupLayout() {

    }
}
