package com.pelmevex.app69098.js;

import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.event.WebviewLoginEvent;
import com.pelmevex.app69098.event.js.ClosePageEvent;
import com.pelmevex.app69098.event.js.FollowUserEvent;
import com.pelmevex.app69098.event.js.PageChangeEvent;
import com.pelmevex.app69098.event.js.PostActionEvent;
import com.pelmevex.app69098.event.js.ReplyOwnerEvent;
import com.pelmevex.app69098.event.qfh5.QfH5_OpenShareEvent;
import com.pelmevex.app69098.event.qfh5.QfH5_RefreshEvent;
import com.pelmevex.app69098.event.qfh5.QfH5_SetShareInfoEvent;

/**
 * The page bridge ("QFNew" / "QFH5"): each call becomes a bus event tagged with the web view's
 * tag, so only the screen showing that page acts on it.
 */
public class WebAppInterface {

    private final Activity activity;
    private final WebView webView;
    private final boolean fromNewJs;
    private final String tid;

    public WebAppInterface(Activity activity, WebView webView, boolean fromNewJs) {
        this(activity, webView, fromNewJs, "");
    }

    public WebAppInterface(Activity activity, WebView webView, boolean fromNewJs, String tid) {
        this.activity = activity;
        this.webView = webView;
        this.fromNewJs = fromNewJs;
        this.tid = tid;
    }

    private String tag() {
        return webView == null || webView.getTag() == null ? "" : webView.getTag().toString();
    }

    private void post(final Object event) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MyApplication.getBus().post(event);
            }
        });
    }

    @JavascriptInterface
    public void openShare(int platform) {
        QfH5_OpenShareEvent event = new QfH5_OpenShareEvent();
        event.setTag(tag());
        event.setPlatform(platform);
        post(event);
    }

    @JavascriptInterface
    public void setShareInfo(String title, String link, String image, String content, int shareType, String direct) {
        QfH5_SetShareInfoEvent event = new QfH5_SetShareInfoEvent();
        event.setTag(tag());
        event.setTitle(title);
        event.setLink(link);
        event.setImage(image);
        event.setContent(content);
        event.setShareType(shareType);
        event.setDirect(direct);
        event.setFromNewJs(fromNewJs);
        post(event);
    }

    @JavascriptInterface
    public void refresh() {
        QfH5_RefreshEvent event = new QfH5_RefreshEvent();
        event.setTag(tag());
        post(event);
    }

    @JavascriptInterface
    public void closePage(int goToMain) {
        ClosePageEvent event = new ClosePageEvent();
        event.setTag(tag());
        event.setGoToMain(goToMain);
        post(event);
    }

    @JavascriptInterface
    public void login(String callbackName) {
        WebviewLoginEvent event = new WebviewLoginEvent();
        event.setTag(tag());
        event.setCallbackName(callbackName);
        post(event);
    }

    @JavascriptInterface
    public void postAction(int targetId, int actionType) {
        PostActionEvent event = new PostActionEvent();
        event.setTag(tag());
        event.setTargetId(targetId);
        event.setActionType(actionType);
        post(event);
    }

    @JavascriptInterface
    public void replyOwner() {
        ReplyOwnerEvent event = new ReplyOwnerEvent();
        event.setTag(tag());
        post(event);
    }

    @JavascriptInterface
    public void followUser(int followStatus, String callbackName) {
        FollowUserEvent event = new FollowUserEvent();
        event.setTag(tag());
        event.setFollowStatus(followStatus);
        event.setCallbackName(callbackName);
        post(event);
    }

    @JavascriptInterface
    public void changePage(int page) {
        PageChangeEvent event = new PageChangeEvent();
        event.setTag(tag());
        event.setPage(page);
        post(event);
    }

    /**
     * The thread this page shows ("" outside threads).
     */
    @JavascriptInterface
    public String getTid() {
        return tid == null ? "" : tid;
    }
}
