/*
 * Exposes methods to JavaScript in a WebView and turns each call into app work on the page's
 * behalf. Most calls build an event, stamp it with the web view's tag and post it on the app bus
 * from the UI thread, so the screen owning that tag can act and later answer the page's named
 * callback. Others start an activity or show a dialog directly, passing the tag and callback name
 * along in extras. The tid given at construction ties gift sending and getTid to a thread.
 */
package com.pelmevex.app69098.js;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.activity.Forum.SelectTypeActivity;
import com.pelmevex.app69098.activity.LoginActivity;
import com.pelmevex.app69098.activity.My.BindPhoneActivity;
import com.pelmevex.app69098.activity.My.wallet.MyShippingAddressActivity;
import com.pelmevex.app69098.activity.Pai.PaiPublishActivity;
import com.pelmevex.app69098.activity.WebviewActivity;
import com.pelmevex.app69098.activity.photo.CaptureActivity;
import com.pelmevex.app69098.activity.publish.camera.CameraActivity;
import com.pelmevex.app69098.activity.publish.camera.CameraConfig;
import com.pelmevex.app69098.classify.helper.ClassifyHelper;
import com.pelmevex.app69098.e.model.ClassifyDetailEvent;
import com.pelmevex.app69098.e.model.ContentEvent;
import com.pelmevex.app69098.e.model.TitleEvent;
import com.pelmevex.app69098.entity.RedPacketJsEntity;
import com.pelmevex.app69098.entity.gift.GiftSourceEntity;
import com.pelmevex.app69098.entity.js.JsChatClassifyParams;
import com.pelmevex.app69098.entity.js.JsUploadOptions;
import com.pelmevex.app69098.event.WebviewLoginEvent;
import com.pelmevex.app69098.event.classify.CallbackEvent;
import com.pelmevex.app69098.event.js.PostActionEvent;
import com.pelmevex.app69098.event.qfh5.BrowserEvent;
import com.pelmevex.app69098.event.webview.EmptyNotice;
import com.pelmevex.app69098.event.webview.HideLoadingEvent;
import com.pelmevex.app69098.event.webview.KeyValue;
import com.pelmevex.app69098.event.webview.PageEvent;
import com.pelmevex.app69098.event.webview.TextEvent;
import com.pelmevex.app69098.event.webview.TitleUrl;
import com.pelmevex.app69098.forum2.CounterModel;
import com.pelmevex.app69098.forum2.ItemIdModel;
import com.pelmevex.app69098.forum2.PlainBaseModel;
import com.pelmevex.app69098.forum2.TypedContent;
import com.pelmevex.app69098.event.qfh5.QfH5_OpenShareEvent;
import com.pelmevex.app69098.event.qfh5.QfH5_RefreshEvent;
import com.pelmevex.app69098.event.qfh5.QfH5_SetOutOpenEvent;
import com.pelmevex.app69098.event.qfh5.QfH5_SetSharableEvent;
import com.pelmevex.app69098.event.qfh5.QfH5_SetShareInfoEvent;
import com.pelmevex.app69098.event.qfh5.QfH5_SetShareViewEvent;
import com.pelmevex.app69098.event.qfh5.QfH5_SetShareWordEvent;
import com.pelmevex.app69098.event.qfh5.QfH5_ShowShareDialogEvent;
import com.pelmevex.app69098.util.StringUtils;
import com.pelmevex.app69098.wedgit.dialog.RedPacketDialog.OpenRedPacketDialog;
import com.pelmevex.app69098.wedgit.dialog.gift.GiftDialog;
import com.wangjing.dbhelper.manager.UserManager;

/**
 * The page bridge ("QFNew" / "QFH5"): each call becomes a bus event tagged with the web view's
 * tag, so only the screen showing that page acts on it.
 */
public class WebAppInterface {

    private final Activity activity;
    private final WebView webView;
    /**
     * When set, a share from the page is marked enabled even without a callback name.
     */
    private final boolean fromNewJs;
    /**
     * Thread id as a string; empty outside thread pages and parsed as an int when a gift is sent.
     */
    private final String tid;

    public WebAppInterface(Activity activity, WebView webView, boolean fromNewJs) {
        // Pages outside a thread get an empty tid.
        this(activity, webView, fromNewJs, "");
    }

    public WebAppInterface(Activity activity, WebView webView, boolean fromNewJs, String tid) {
        this.activity = activity;
        this.webView = webView;
        this.fromNewJs = fromNewJs;
        this.tid = tid;
    }

    private String tag() {
        // The tag routes an event to one screen; with no web view or no tag, events still go out,
        // tagged with the empty string.
        return webView == null || webView.getTag() == null ? "" : webView.getTag().toString();
    }

    private void post(final Object event) {
        // JavaScript bridge calls arrive on a WebView background thread, so the bus post is moved
        // to the UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MyApplication.getBus().post(event);
            }
        });
    }

    @JavascriptInterface
    public void openShare(int platform) {
        // The platform number passes through unchanged for the owning screen to interpret.
        QfH5_OpenShareEvent event = new QfH5_OpenShareEvent(platform);
        event.setValue(tag());
        post(event);
    }

    /** The share content; a share's result answers callbackName. */
    @JavascriptInterface
    public void setShareInfo(String title, String link, String image, String content, int shareType, String direct, String callbackName) {
        QfH5_SetShareInfoEvent event = new QfH5_SetShareInfoEvent();
        event.setTag(tag());
        event.setTitle(title);
        event.setLink(link);
        event.setImgUrl(image);
        event.setDesc(content);
        event.setType(shareType);
        // direct travels in the event's extra field.
        event.setExtra(direct);
        // a page that names a callback takes the share's result
        event.setEnabled(fromNewJs || !StringUtils.isEmpty(callbackName));
        // The callback name travels in the event's app-name field.
        event.setAppName(callbackName);
        post(event);
    }

    /** The share word a share carries; the screen answers callbackName. */
    @JavascriptInterface
    public void setShareWord(String word, String callbackName) {
        QfH5_SetShareWordEvent event = new QfH5_SetShareWordEvent();
        event.setTag(tag());
        event.setWord(word);
        event.setCallbackName(callbackName);
        post(event);
    }

    /** Hides (1) or shows a title-bar menu of a type. */
    @JavascriptInterface
    public void setShareView(int type, int isHide) {
        QfH5_SetShareViewEvent event = new QfH5_SetShareViewEvent(type, isHide);
        event.setValue(tag());
        post(event);
    }

    /** Hides (1) or shows the share sheet's layer. */
    @JavascriptInterface
    public void setSharable(int hide) {
        QfH5_SetSharableEvent event = new QfH5_SetSharableEvent(hide);
        event.setValue(tag());
        post(event);
    }

    /** Hides (1) or shows the share sheet's 浏览器打开. */
    @JavascriptInterface
    public void setOutOpen(int hide) {
        QfH5_SetOutOpenEvent event = new QfH5_SetOutOpenEvent(hide);
        event.setValue(tag());
        post(event);
    }

    @JavascriptInterface
    public void showShareDialog() {
        QfH5_ShowShareDialogEvent event = new QfH5_ShowShareDialogEvent();
        event.setValue(tag());
        post(event);
    }

    @JavascriptInterface
    public void setTitle(String title) {
        // The title rides in a TextEvent, tagged through setValue like the other value events.
        TextEvent event = new TextEvent(title);
        event.setValue(tag());
        post(event);
    }

    @JavascriptInterface
    public void hideLoading() {
        HideLoadingEvent event = new HideLoadingEvent();
        event.setTag(tag());
        post(event);
    }

    @JavascriptInterface
    public void contentCopy(String content) {
        ContentEvent event = new ContentEvent();
        event.setTag(tag());
        event.setContent(content);
        post(event);
    }

    /** The user's place; the screen answers callbackName. */
    @JavascriptInterface
    public void getLocation(String callbackName) {
        TitleEvent event = new TitleEvent();
        event.setTag(tag());
        // The callback name travels in the event's title field.
        event.setTitle(callbackName);
        post(event);
    }

    /** The classified page asks for the ad's data; the screen answers callbackName once loaded. */
    @JavascriptInterface
    public void callBackClassify(String callbackName) {
        CallbackEvent event = new CallbackEvent();
        event.setTag(tag());
        event.setCallbackName(callbackName);
        post(event);
    }

    /** Pictures or a clip for the page (options: JsUploadOptions' fields); the upload answers callbackName. */
    @JavascriptInterface
    public void upload(int jsType, String options, String callbackName) {
        // A null options string gives default JsUploadOptions; otherwise the JSON is read with
        // fastjson into that class.
        JsUploadOptions uploadOptions = options == null ? null : JSON.parseObject(options, JsUploadOptions.class);
        Intent intent = new Intent(activity, CameraActivity.class);
        intent.putExtra("from_type", CameraConfig.CAMERA_USE_MODE.JS);
        intent.putExtra("ISFROMJS", true);
        intent.putExtra("JsUploadOptions", uploadOptions == null ? new JsUploadOptions() : uploadOptions);
        intent.putExtra("JSCALLBACKNAME", callbackName);
        intent.putExtra("WEBVIEW_TAG", tag());
        intent.putExtra("JSTYPE", jsType);
        // The result returns to this activity's onActivityResult under request code 6321, with the
        // tag and callback name in the extras.
        activity.startActivityForResult(intent, 6321);
    }

    /** Scans a code; the text (or the scan left) answers callbackName. */
    @JavascriptInterface
    public void scan(String callbackName) {
        Intent intent = new Intent(activity, CaptureActivity.class);
        // Tag and callback ride as the tag and functionName extras, the same keys chooseAddress
        // and jumpBindMobile use.
        intent.putExtra("tag", tag());
        intent.putExtra("functionName", callbackName);
        activity.startActivity(intent);
    }

    /** Picks a shipping address; its id answers callbackName. */
    @JavascriptInterface
    public void chooseAddress(String callbackName) {
        Intent intent = new Intent(activity, MyShippingAddressActivity.class);
        // from_js marks the address screen as picking for a page.
        intent.putExtra("from_js", true);
        intent.putExtra("tag", tag());
        intent.putExtra("functionName", callbackName);
        activity.startActivity(intent);
    }

    /** Opens a link in the phone's browser. */
    @JavascriptInterface
    public void openBrowser(String url) {
        BrowserEvent event = new BrowserEvent();
        event.setTag(tag());
        post(event);
        // The bus event only tells the owning screen; the browser itself is started here with
        // ACTION_VIEW on the parsed link.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /** Opens the page's red packets (a JSON list); closing them answers callbackName with their open state. */
    @JavascriptInterface
    public void openRedPacket(final String packets, final String callbackName) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Runs on the UI thread to show a dialog; the JSON becomes a list of
                // RedPacketJsEntity, and the activity is cast to FragmentActivity for its fragment
                // manager.
                new OpenRedPacketDialog().showPackets(JSON.parseArray(packets, RedPacketJsEntity.class),
                        ((FragmentActivity) activity).getSupportFragmentManager(), tag(), false, callbackName);
            }
        });
    }

    /**
     * A gift to the thread's author (toUid), as the thread screen gives one after a login; the
     * result answers callbackName. Logged out, the login comes first.
     */
    @JavascriptInterface
    public void sendGift(final int toUid, final String callbackName) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Logged out, the login screen opens with request code 564 and this call ends
                // without a gift dialog.
                if (!UserManager.getInstance().isLogin()) {
                    activity.startActivityForResult(new Intent(activity, LoginActivity.class), 564);
                    return;
                }
                GiftSourceEntity source = new GiftSourceEntity();
                // Type 1 with the author as recipient and the thread as target; an empty tid gives
                // target 0, while tid "1024" gives 1024.
                source.setType(1);
                source.setToUid(toUid);
                source.setTargetId(StringUtils.isEmpty(tid) ? 0 : Integer.parseInt(tid));
                new GiftDialog().showWithSource(((FragmentActivity) activity).getSupportFragmentManager(), source, callbackName, tag());
            }
        });
    }

    @JavascriptInterface
    public void refresh() {
        QfH5_RefreshEvent event = new QfH5_RefreshEvent();
        event.setTag(tag());
        post(event);
    }

    @JavascriptInterface
    public void closePage(int goToMain) {
        // Two events go out with the same tag: ItemIdModel with goToMain, then EmptyNotice.
        ItemIdModel event = new ItemIdModel(goToMain);
        event.setValue(tag());
        post(event);
        EmptyNotice notice = new EmptyNotice();
        notice.setValue(tag());
        post(notice);
    }

    @JavascriptInterface
    public void login(String callbackName) {
        WebviewLoginEvent event = new WebviewLoginEvent();
        // Only posts the event; the owning screen decides how the login runs and answers the
        // callback.
        event.setTag(tag());
        event.setCallbackName(callbackName);
        post(event);
    }

    @JavascriptInterface
    public void postAction(int targetId, int actionType) {
        PostActionEvent event = new PostActionEvent();
        event.setTag(tag());
        // Target id and action type pass through unchanged.
        event.setTargetId(targetId);
        event.setActionType(actionType);
        post(event);
    }

    @JavascriptInterface
    public void replyOwner() {
        // The event carries only the tag.
        PlainBaseModel event = new PlainBaseModel();
        event.setValue(tag());
        post(event);
    }

    @JavascriptInterface
    public void followUser(int followStatus, String callbackName) {
        // Follow status and callback name travel together in one event.
        TypedContent event = new TypedContent(followStatus, callbackName);
        event.setValue(tag());
        post(event);
    }

    @JavascriptInterface
    public void changePage(int page) {
        // The page number goes out twice, as a CounterModel count and as a PageEvent, so listeners
        // of either type see it.
        CounterModel event = new CounterModel();
        event.setValue(tag());
        event.setCount(page);
        post(event);
        PageEvent pageEvent = new PageEvent(page);
        pageEvent.setValue(tag());
        post(pageEvent);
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
        // categoryId and groupId ride in the event's page number and page size fields.
        event.setPageNo(categoryId);
        event.setPageSize(groupId);
        event.setShareFlag(shareFlag);
        event.setExtraFlag(extraFlag);
        post(event);
    }

    /** A chat with the ad's poster (uid); the ad (params: JsChatClassifyParams' fields) waits there to be sent. */
    @JavascriptInterface
    public void chatClassify(final int uid, final String nickname, final String avatar, final String params) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The params JSON becomes JsChatClassifyParams before ClassifyHelper opens the
                // chat on the UI thread.
                ClassifyHelper.openChat(activity, uid, nickname, avatar, JSON.parseObject(params, JsChatClassifyParams.class));
            }
        });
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
        // Callback and tag go on the bus before the board picker opens and also ride in its
        // extras; a null fid becomes empty.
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
        // Unlike publishForum, only the bus event carries the callback and tag; the publish screen
        // gets just the webview_publish_pai flag.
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
        // Only the url and callback go to the new screen; no tag is passed.
        intent.putExtra("newFunctionName", callbackName);
        activity.startActivity(intent);
    }

    /**
     * The thread this page shows ("" outside threads).
     */
    @JavascriptInterface
    public String getTid() {
        // A null tid returns empty, so the page always gets a string.
        return tid == null ? "" : tid;
    }
}
