/*
 * Shows one H5 page inside a fragment and loads it either at once or when the host calls
 * onFirstLoad. newTabInstance packs the arguments, initData binds and sets up the web view, and
 * loadUrl is the single load path that initData and onFirstLoad share.
 */
package com.pelmevex.app69098.webviewlibrary;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.ScrollableFragment;
import com.qianfanyun.skinlibrary.bean.config.Module;

/**
 * An H5 page as a fragment (a tab of the person home or its shop part). Arguments: url, title,
 * and whether it is shown as a tab.
 */
public class SystemWebViewFragment extends ScrollableFragment {
    /**
     * Bound in initData and null before that, which loadUrl and onRelease both check.
     */
    private WebView webView;

    public static SystemWebViewFragment newInstance(String url, String title, boolean isTab) {
        return newTabInstance(url, title, isTab, false);
    }

    /**
     * With lazy true, initData skips the load and the URL waits for onFirstLoad; newInstance
     * always passes false.
     */
    public static SystemWebViewFragment newTabInstance(String url, String title, boolean isTab, boolean lazy) {
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putString("title", title);
        args.putBoolean("is_tab", isTab);
        args.putBoolean("lazy", lazy);
        SystemWebViewFragment fragment = new SystemWebViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {
        webView = (WebView) getContentView().findViewById(R.id.webview);
        WebViewHelper.setup(webView);
        // Missing arguments count as not lazy; loadUrl then finds no URL and loads nothing.
        if (getArguments() == null || !getArguments().getBoolean("lazy")) {
            loadUrl();
        }
    }

    private void loadUrl() {
        String url = getArguments() == null ? null : getArguments().getString("url");
        // Loads only while the view has no current URL, so the later of initData and onFirstLoad
        // does not restart a page that is already shown.
        if (webView != null && url != null && webView.getUrl() == null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public View getScrollableView() {
        return webView;
    }

    @Override
    public void loadData() {
    }

    @Override
    public void onFirstLoad() {
        loadUrl();
    }

    @Override
    public void onRelease() {
        // Reloads the page now in the view rather than loading the argument URL again.
        if (webView != null) {
            webView.reload();
        }
    }

    @Override
    public void initModule(Module module) {
    }

    @Override
    public void setupViews() {
    }

    @Override
    public void onDestroy() {
        // Frees the web view before the base class tears the fragment down.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_system_webview;
    }
}
