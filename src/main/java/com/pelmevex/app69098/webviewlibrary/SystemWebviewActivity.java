/*
 * Hosts one H5 page full screen and serves the page's bridge calls. initData sets up the web view,
 * the title bar and the share sheet, registers this screen on the app bus, and adds the two
 * bridges before loading the URL. Results reach the screen as bus events. Most handlers act only
 * when the event's tag equals webViewTag, and they answer the page through FunctionCallback with a
 * status (1 with results, 0 or 2 with an error object), a JSON string and the page's callback
 * name. onDestroy unregisters from the bus before destroying the web view.
 */
package com.pelmevex.app69098.webviewlibrary;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.e.model.ContentEvent;
import com.pelmevex.app69098.e.model.SetShareWordEvent;
import com.pelmevex.app69098.entity.reward.AddressCancelEvent;
import com.pelmevex.app69098.entity.webview.LocalShareEntity;
import com.pelmevex.app69098.entity.webview.ShareEntity;
import com.pelmevex.app69098.event.CaptureEvent;
import com.pelmevex.app69098.event.WebviewLoginEvent;
import com.pelmevex.app69098.event.qfh5.JsUploadEvent;
import com.pelmevex.app69098.event.webview.CodeHolder;
import com.pelmevex.app69098.event.webview.ContentHolder;
import com.pelmevex.app69098.event.webview.EmptyEvent;
import com.pelmevex.app69098.event.webview.IndexEvent;
import com.pelmevex.app69098.event.webview.JsUploadEditVideoEvent;
import com.pelmevex.app69098.event.webview.MessageHolder;
import com.pelmevex.app69098.event.webview.PositionEvent;
import com.pelmevex.app69098.event.webview.ProgressEvent;
import com.pelmevex.app69098.event.webview.SelectableText;
import com.pelmevex.app69098.event.webview.SetShareInfoEvent;
import com.pelmevex.app69098.event.webview.TextEvent;
import com.pelmevex.app69098.event.webview.TitleSubtitle;
import com.pelmevex.app69098.forum2.ItemIdModel;
import com.pelmevex.app69098.js.FunctionCallback;
import com.pelmevex.app69098.js.WebAppInterface;
import com.pelmevex.app69098.js.system.SystemCookieUtil;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.JsUploadHelper;
import com.pelmevex.app69098.util.ShareDialogUtil;
import com.pelmevex.app69098.util.StringUtils;
import com.pelmevex.app69098.wedgit.dialog.ShareDialog;
import com.pelmevex.app69098.wedgit.share.ShareActionListener;
import com.wangjing.dbhelper.manager.UserManager;

/**
 * Shows the H5 page of extra "url" with a title bar (extra "title", else the page title), the
 * login cookies and the app's JS bridges. Back
 * goes back in the page history first; with isGoToMain the screen closes to the main screen.
 * The page's bridge calls reach this screen by the web view's tag; a page opened with a callback
 * name (extra "newFunctionName") answers it when it closes.
 */
public class SystemWebviewActivity extends BaseActivity {
    private WebView webView;
    private TextView titleText;
    /**
     * Set in initData to the millisecond clock value followed by the URL, and stored as the web
     * view's tag; the handlers compare it with each event's tag.
     */
    private String webViewTag = "";
    /**
     * Callback name from the newFunctionName extra; when it is non-empty, close() posts it so that
     * another open screen answers its page.
     */
    private String jsCallbackName;
    /**
     * Word the page sets through SetShareWordEvent; it goes into every share entity and may stay
     * null.
     */
    private String shareWord;
    /**
     * Starts as an empty event so shareEntity and the CodeHolder and ContentHolder checks have an
     * object before the page sends its share info; each matching SetShareInfoEvent replaces it
     * whole.
     */
    private SetShareInfoEvent shareInfo = new SetShareInfoEvent();
    private ShareDialog shareDialog;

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
        // Replaces the plain chrome client that WebViewHelper.setup installed; the page's own
        // title fills the bar only when the title extra is null or empty.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                if (TextUtils.isEmpty(title)) {
                    titleText.setText(pageTitle);
                }
            }
        });
        // The bar's back button goes through onBackPressed, so it also steps back in the page
        // history before it closes anything.
        findViewById(R.id.rl_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // the site's pages call the app through the same bridges as the other web screens
        String url = pageUrl();
        // Read before the page loads; close() uses it when the screen goes away.
        jsCallbackName = getIntent().getStringExtra("newFunctionName");
        // The millisecond time keeps tags apart between screens open at once, even on the same
        // URL, unless two open in the same millisecond.
        webViewTag = System.currentTimeMillis() + url;
        webView.setTag(webViewTag);
        // a plain page's sheet: 复制链接, 浏览器打开, 刷新; made before the page loads, which may hide its items
        shareDialog = new ShareDialog.Builder(this, 3).setShowLayer(true).setShowCancelOption(true).build();
        // The refresh item reloads whatever page the view shows at that moment.
        shareDialog.setListener(new ShareActionListener() {
            @Override
            public void onRefresh() {
                webView.reload();
            }
        });
        // Registered before the bridges are added and the page loads, so events from the page's
        // first bridge calls already find this screen.
        MyApplication.getBus().register(this);
        // Two separate bridge objects go in under the names QFNew and QFH5; Android exposes added
        // interfaces from the next page load on, so they are added before loadUrl.
        webView.addJavascriptInterface(new WebAppInterface(this, webView, false), "QFNew");
        webView.addJavascriptInterface(new WebAppInterface(this, webView, false), "QFH5");
        // A null or empty URL leaves the view blank, with no cookies synced.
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
        // Order matters: page history first, then isGoToMain, then close(). finishToMain does not
        // go through close(), the only place here that posts the callback name.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else if (getIntent().getBooleanExtra("isGoToMain", false)) {
            finishToMain();
        } else {
            close();
        }
    }

    /** Closes the page; the page that opened it with a callback name gets its answer. */
    private void close() {
        // finish() comes first so that isFinishing() is already true when the MessageHolder
        // reaches this screen's own handler; only the other open screens then answer.
        finish();
        if (!StringUtils.isEmpty(jsCallbackName)) {
            MyApplication.getBus().post(new MessageHolder(jsCallbackName));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 6321 is handled, and its result intent goes to the upload service as
        // it is.
        if (requestCode == 6321) {
            JsUploadHelper.startUploadService(this, data);
        }
    }

    public void onEvent(MessageHolder event) {
        // Not tag-filtered: each registered screen that is not finishing calls the named function
        // in its own page with status 1 and empty data.
        if (isFinishing() || StringUtils.isEmpty(event.getMessage())) return;
        FunctionCallback.callBack(webView, 1, "", event.getMessage());
    }

    public void onEvent(ItemIdModel event) {
        // The page asks to leave: item id 1 goes to the main screen, and any other id closes this
        // screen and answers the callback name if one was given.
        if (!webViewTag.equals(event.getTag())) return;
        if (event.getItemId() == 1) {
            finishToMain();
        } else {
            close();
        }
    }

    public void onEvent(TextEvent event) {
        // A title set by the page overrides both the extra and the page's own title.
        if (webViewTag.equals(event.getTag())) titleText.setText(event.getText());
    }

    public void onEvent(ContentEvent event) {
        if (webViewTag.equals(event.getTag())) DensityUtil.copyToClipboard(this, event.getContent());
    }

    public void onEvent(SetShareWordEvent event) {
        // The word is stored even when it is empty. An empty or null word answers status 2 with an
        // error, and a non-empty one answers status 1 with no data.
        if (!webViewTag.equals(event.getTag())) return;
        shareWord = event.getWord();
        if (!TextUtils.isEmpty(shareWord)) {
            FunctionCallback.callBack(webView, 1, "", event.getCallbackName());
        } else {
            JSONObject handleBack = new JSONObject();
            handleBack.put("error", "口令不能为空哦");
            FunctionCallback.callBack(webView, 2, handleBack.toString(), event.getCallbackName());
        }
    }

    public void onEvent(SetShareInfoEvent event) {
        // Later share entities and the CodeHolder and ContentHolder checks use the event stored
        // here.
        if (webViewTag.equals(event.getTag())) shareInfo = event;
    }

    private ShareEntity shareEntity() {
        // Built fresh for each share from shareInfo, the page's current URL and shareWord; the ""
        // + prefix turns each text field, null included, into a String.
        return new ShareEntity("", "" + shareInfo.getTitle(), "" + shareInfo.getLink(), "" + shareInfo.getDesc(), "" + shareInfo.getImgUrl(),
                0, 0, 0, shareInfo.getType(), shareInfo.getExtra(), webView.getUrl(), shareWord, shareInfo.getParams());
    }

    public void onEvent(IndexEvent event) {
        // Shares straight to the channel at the event's index without opening the sheet; the
        // picture is the web view's drawing cache.
        if (webViewTag.equals(event.getTag())) ShareDialogUtil.shareTo(this, shareEntity(), webView.getDrawingCache(), event.getIndex());
    }

    public void onEvent(EmptyEvent event) {
        if (!webViewTag.equals(event.getTag())) return;
        // Opens the sheet with the share entity, a local entity holding the current URL and the
        // word, and the drawing cache.
        shareDialog.showShareWithAd(shareEntity(), new LocalShareEntity(webView.getUrl(), shareWord), webView.getDrawingCache());
    }

    public void onEvent(ProgressEvent event) {
        // A progress of 1 turns the sheet's layer flag on, and any other value turns it off.
        if (webViewTag.equals(event.getTag())) shareDialog.setLayerFlag(event.getProgress() == 1);
    }

    public void onEvent(PositionEvent event) {
        // A position of 1 sets the sheet's hide-out-open flag, and any other value clears it.
        if (webViewTag.equals(event.getTag())) shareDialog.setHideOutOpen(event.getPosition() == 1);
    }

    /** A share's result answers the page that named a callback for it. */
    public void onEvent(CodeHolder event) {
        // Not tag-filtered. It answers only while shareInfo is enabled and holds an app name,
        // which serves as the callback name; the code goes back as type with status 1.
        if (isFinishing() || !shareInfo.isEnabled() || StringUtils.isEmpty(shareInfo.getAppName())) return;
        JSONObject handleBack = new JSONObject();
        handleBack.put("type", event.getCode());
        FunctionCallback.callBack(webView, 1, handleBack.toString(), shareInfo.getAppName());
    }

    public void onEvent(ContentHolder event) {
        // Same gate as CodeHolder; the content goes back as error with status 0.
        if (isFinishing() || !shareInfo.isEnabled() || StringUtils.isEmpty(shareInfo.getAppName())) return;
        JSONObject handleBack = new JSONObject();
        handleBack.put("error", "" + event.getContent());
        FunctionCallback.callBack(webView, 0, handleBack.toString(), shareInfo.getAppName());
    }

    public void onEvent(CaptureEvent event) {
        if (!webViewTag.equals(event.getTag())) return;
        JSONObject object = new JSONObject();
        // Content equal to the fixed marker string is answered as a cancelled scan with status 2.
        // Any other content, null included, goes back as content with status 1.
        if (!"qianfan##1024".equals(event.getContent())) {
            object.put("content", event.getContent());
            FunctionCallback.callBack(webView, 1, object.toString(), event.getCallbackName());
        } else {
            object.put("error", "取消了扫一扫");
            FunctionCallback.callBack(webView, 2, object.toString(), event.getCallbackName());
        }
    }

    public void onEvent(WebviewLoginEvent event) {
        // Answers only a failed login: when the user is logged in or no callback name was given,
        // nothing is sent from here.
        if (!webViewTag.equals(event.getTag()) || UserManager.getInstance().isLogin() || TextUtils.isEmpty(event.getCallbackName())) return;
        JSONObject handleBack = new JSONObject();
        handleBack.put("error", "登录失败");
        FunctionCallback.callBack(webView, 0, handleBack.toString(), event.getCallbackName());
    }

    /** The result of binding a phone for the page (jumpBindMobile). */
    public void onEvent(SelectableText event) {
        // This event carries the tag in its hint and the callback name in its text. On success the
        // page gets the current user's uid, name, face URL, device id and phone, each turned into
        // a String, with status 1; otherwise it gets an error with status 0.
        if (!webViewTag.equals(event.getHint())) return;
        JSONObject handleBack = new JSONObject();
        if (event.isSelected()) {
            handleBack.put("uid", "" + UserManager.getInstance().getUid());
            handleBack.put("etUserName", "" + UserManager.getInstance().getUserName());
            handleBack.put("face", "" + UserManager.getInstance().getFaceUrl());
            handleBack.put("deviceid", "" + DensityUtil.getDeviceId());
            handleBack.put("phone", "" + UserManager.getInstance().getPhone());
            FunctionCallback.callBack(webView, 1, handleBack.toString(), event.getText());
        } else {
            handleBack.put("error", "绑定手机失败");
            FunctionCallback.callBack(webView, 0, handleBack.toString(), event.getText());
        }
    }

    public void onEvent(TitleSubtitle event) {
        // Here the title field carries the tag and the subtitle carries the callback name; the
        // index goes back as id with status 1.
        if (!webViewTag.equals(event.getTitle())) return;
        JSONObject object = new JSONObject();
        object.put("id", event.getIndex());
        FunctionCallback.callBack(webView, 1, object.toString(), event.getSubtitle());
    }

    public void onEvent(AddressCancelEvent event) {
        // A cancelled address choice answers id 0 with status 0 to the event's function name.
        if (!webViewTag.equals(event.getTag())) return;
        JSONObject handleBack = new JSONObject();
        handleBack.put("id", 0);
        FunctionCallback.callBack(webView, 0, handleBack.toString(), event.getFunctionName());
    }

    public void onEvent(JsUploadEvent event) {
        // Forwards the upload's own status, data and callback name unchanged.
        if (webViewTag.equals(event.getTag())) FunctionCallback.callBack(webView, event.getStatus(), event.getData(), event.getCallbackName());
    }

    public void onEvent(JsUploadEditVideoEvent event) {
        if (!webViewTag.equals(event.getTag())) return;
        // Packs the edited video's path, options, callback name and this screen's tag into an
        // intent marked ISFROMJS, then hands it to the same upload starter that request 6321 uses.
        Intent intent = new Intent();
        intent.putExtra("JSTYPE", event.getJsType());
        intent.putExtra("JSCALLBACKNAME", "" + event.getFunctionName());
        intent.putExtra("JsUploadOptions", event.getJsUploadOptions());
        intent.putExtra("WEBVIEW_TAG", event.getTag());
        intent.putExtra("VIDEOPATH", event.getVideoPath());
        intent.putExtra("ISFROMJS", true);
        JsUploadHelper.startUploadService(this, intent);
    }

    @Override
    protected void onDestroy() {
        // Unregisters before destroying the view so that no later event calls back into a
        // destroyed web view.
        MyApplication.getBus().unregister(this);
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void setupLayout() {

    }
}
