package com.pelmevex.app69098.js;

import android.app.Activity;
import android.content.Intent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.activity.Forum.SelectTypeActivity;
import com.pelmevex.app69098.activity.My.BindPhoneActivity;
import com.pelmevex.app69098.activity.Pai.PaiPublishActivity;
import com.pelmevex.app69098.activity.WebviewActivity;
import com.pelmevex.app69098.e.model.ClassifyDetailEvent;
import com.pelmevex.app69098.event.WebviewLoginEvent;
import com.pelmevex.app69098.event.js.PostActionEvent;
import com.pelmevex.app69098.event.webview.KeyValue;
import com.pelmevex.app69098.event.webview.TitleUrl;
import com.pelmevex.app69098.forum2.CounterModel;
import com.pelmevex.app69098.forum2.ItemIdModel;
import com.pelmevex.app69098.forum2.PlainBaseModel;
import com.pelmevex.app69098.forum2.TypedContent;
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
        ItemIdModel event = new ItemIdModel(goToMain);
        event.setValue(tag());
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
        PlainBaseModel event = new PlainBaseModel();
        event.setValue(tag());
        post(event);
    }

    @JavascriptInterface
    public void followUser(int followStatus, String callbackName) {
        TypedContent event = new TypedContent(followStatus, callbackName);
        event.setValue(tag());
        post(event);
    }

    @JavascriptInterface
    public void changePage(int page) {
        CounterModel event = new CounterModel();
        event.setValue(tag());
        event.setCount(page);
        post(event);
    }

    /** The ad a classified page shows: poster, ad, the viewer's collect state, its category and group, share flags. */
    @JavascriptInterface
    public void classifyInfo(int ownerId, int infoId, int collectStatus, int commentCount, int categoryId, int groupId, int shareFlag, int extraFlag) {
        ClassifyDetailEvent event = new ClassifyDetailEvent();
        event.setTag(tag());
        event.setOwnerId(ownerId);
        event.setInfoId(infoId);
        event.setCollectStatus(collectStatus);
        event.setCommentCount(commentCount);
        event.setPageNo(categoryId);
        event.setPageSize(groupId);
        event.setShareFlag(shareFlag);
        event.setExtraFlag(extraFlag);
        post(event);
    }

    /** Binding a phone; the bind screen answers the page's callback when it closes. */
    @JavascriptInterface
    public void jumpBindMobile(String callbackName) {
        Intent intent = new Intent(activity, BindPhoneActivity.class);
        intent.putExtra("webview_bind_phone", true);
        intent.putExtra("tag", tag());
        intent.putExtra("functionName", callbackName);
        activity.startActivity(intent);
    }

    /** Publishing a thread in a board; the upload's result answers the page's callback. */
    @JavascriptInterface
    public void publishForum(String fid, String callbackName) {
        post(new KeyValue(callbackName, tag()));
        Intent intent = new Intent(activity, SelectTypeActivity.class);
        intent.putExtra("fid", fid == null ? "" : fid);
        intent.putExtra("tag", tag());
        intent.putExtra("functionName", callbackName);
        intent.putExtra("webview_publish_forum", true);
        activity.startActivity(intent);
    }

    /** Publishing a pai post; the upload's result answers the page's callback. */
    @JavascriptInterface
    public void publishPai(String callbackName) {
        post(new TitleUrl(callbackName, tag()));
        Intent intent = new Intent(activity, PaiPublishActivity.class);
        intent.putExtra("webview_publish_pai", true);
        activity.startActivity(intent);
    }

    /** A page in a new web view; closing it answers this page's callback. */
    @JavascriptInterface
    public void jumpNewWebview(String url, String callbackName) {
        Intent intent = new Intent(activity, WebviewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("newFunctionName", callbackName);
        activity.startActivity(intent);
    }

    /**
     * The thread this page shows ("" outside threads).
     */
    @JavascriptInterface
    public String getTid() {
        return tid == null ? "" : tid;
    }
}
