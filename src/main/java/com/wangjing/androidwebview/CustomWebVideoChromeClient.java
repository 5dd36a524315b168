/*
 * Moves a web page's full-screen video out of the normal layout and back. onShowCustomView stores
 * the video view and its callback, hides nonVideoLayout and adds the video to videoLayout;
 * onHideCustomView undoes this and tells the WebView the view is gone. A non-null videoView is the
 * full-screen state that isVideoFullscreen reports. Progress and title events are passed on to the
 * CustomWebview's callback.
 */
package com.wangjing.androidwebview;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Chrome client that plays a page's video full screen: the video view is put in videoLayout
 * while nonVideoLayout is hidden.
 */
public class CustomWebVideoChromeClient extends WebChromeClient {

    /**
     * Told when the page's video enters or leaves full screen.
     */
    public interface ToggledFullscreenCallback {
        void toggledFullscreen(boolean fullscreen);
    }

    /**
     * Any of these views may be null; each step that touches a null one is skipped.
     */
    private final View nonVideoLayout;
    private final ViewGroup videoLayout;
    private final View loadingView;
    private final CustomWebview webView;
    private View videoView;
    private CustomViewCallback videoViewCallback;
    private ToggledFullscreenCallback toggledFullscreenCallback;

    public CustomWebVideoChromeClient(View nonVideoLayout, ViewGroup videoLayout, View loadingView, CustomWebview webView) {
        this.nonVideoLayout = nonVideoLayout;
        this.videoLayout = videoLayout;
        this.loadingView = loadingView;
        this.webView = webView;
    }

    public void setOnToggledFullscreen(ToggledFullscreenCallback callback) {
        this.toggledFullscreenCallback = callback;
    }

    public boolean isVideoFullscreen() {
        return videoView != null;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        videoView = view;
        videoViewCallback = callback;
        if (nonVideoLayout != null) {
            // INVISIBLE rather than GONE keeps the page's layout size while hidden.
            nonVideoLayout.setVisibility(View.INVISIBLE);
        }
        if (videoLayout != null) {
            videoLayout.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            videoLayout.setVisibility(View.VISIBLE);
        }
        if (toggledFullscreenCallback != null) {
            toggledFullscreenCallback.toggledFullscreen(true);
        }
    }

    @Override
    public void onHideCustomView() {
        // Returns when no video is shown, so a repeated hide neither touches the views nor reports
        // false twice.
        if (videoView == null) {
            return;
        }
        if (videoLayout != null) {
            videoLayout.setVisibility(View.INVISIBLE);
            videoLayout.removeView(videoView);
        }
        if (nonVideoLayout != null) {
            nonVideoLayout.setVisibility(View.VISIBLE);
        }
        if (videoViewCallback != null) {
            // Tells the WebView its custom view has been removed.
            videoViewCallback.onCustomViewHidden();
        }
        // Cleared before the callback below, so isVideoFullscreen already returns false inside
        // toggledFullscreen(false).
        videoView = null;
        videoViewCallback = null;
        if (toggledFullscreenCallback != null) {
            toggledFullscreenCallback.toggledFullscreen(false);
        }
    }

    @Override
    public View getVideoLoadingProgressView() {
        // Without a given loading view the platform default is used.
        return loadingView != null ? loadingView : super.getVideoLoadingProgressView();
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // The callback is looked up at each event, so one set on the WebView later is still
        // reached.
        if (webView != null && webView.getWebviewCallBack() != null) {
            webView.getWebviewCallBack().onProgressChanged(view, newProgress);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (webView != null && webView.getWebviewCallBack() != null) {
            webView.getWebviewCallBack().onReceivedTitle(view, title);
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // false means filePathCallback will not be called by this client.
        return false;
    }

    /**
     * The file chooser call of old WebViews.
     */
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
    }
}
