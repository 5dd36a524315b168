/*
 * Hosts a classified-info detail page in a CustomWebview and connects it to native actions such as
 * collect, share, edit, file picking, location and JS callbacks. initData accepts a URL from a
 * deep link or from intent extras, and only a URL under ApiPath BASE_URL gets views and a WebView.
 * initWebView configures the clients and JS interfaces, then loadPageData fetches two JSON
 * payloads while loadPage makes sure base settings exist before loading the URL. Scripts in the
 * page reach the activity through event-bus events, most of them filtered by webViewTag. Those
 * events update share fields, titles and info metadata, or answer a named JS function through
 * FunctionCallback. onDestroy unregisters from the bus and tears the WebView down.
 */
package com.pelmevex.app69098.classify.activity;

import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.LoginActivity;
import com.pelmevex.app69098.activity.photo.CaptureActivity;
import com.pelmevex.app69098.activity.photo.PhotoActivity;
import com.pelmevex.app69098.activity.publish.camera.CameraConfig;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.base.ImageLoader;
import com.pelmevex.app69098.callback.ApiPath;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.classify.dialog.ClassifyBottomSheet;
import com.pelmevex.app69098.classify.entity.ClassifyBottomDataEntity;
import com.pelmevex.app69098.classify.entity.ClassifyBottomEntity;
import com.pelmevex.app69098.classify.entity.ClassifyInfoStatus;
import com.pelmevex.app69098.classify.entity.MyClassifyResultEntity;
import com.pelmevex.app69098.classify.model.ClassifyEvent;
import com.pelmevex.app69098.classify.model.ClassifyPlaceholder;
import com.pelmevex.app69098.entity.BaseStringEntity;
import com.pelmevex.app69098.entity.RedPacketJsEntity;
import com.pelmevex.app69098.entity.ResultCallback;
import com.pelmevex.app69098.entity.WxParams;
import com.pelmevex.app69098.entity.home.BaseSettingEntity;
import com.pelmevex.app69098.entity.reward.AddressCancelEvent;
import com.pelmevex.app69098.entity.webview.LocalShareEntity;
import com.pelmevex.app69098.entity.webview.ShareEntity;
import com.pelmevex.app69098.entity.webview.WebviewTitleEntity;
import com.pelmevex.app69098.e.model.ClassifyDetailEvent;
import com.pelmevex.app69098.e.model.WebViewBackEvent;
import com.pelmevex.app69098.e.model.StringPair;
import com.pelmevex.app69098.e.model.StringTriple;
import com.pelmevex.app69098.e.model.ValueChange;
import com.pelmevex.app69098.event.classify.CallbackEvent;
import com.pelmevex.app69098.gift.GiftItem;
import com.pelmevex.app69098.event.pai2.PaiReplyInfo;
import com.pelmevex.app69098.event.pay.RedPacketEvent;
import com.pelmevex.app69098.profile.ShareParams;
import com.pelmevex.app69098.event.publish.ForumPublishDraft;
import com.pelmevex.app69098.event.publish.PaiIdHolder;
import com.pelmevex.app69098.event.publish.PositionHolder;
import com.pelmevex.app69098.event.publish.UploadPaiSuccessEvent;
import com.pelmevex.app69098.event.webview.CodeHolder;
import com.pelmevex.app69098.event.webview.ContentHolder;
import com.pelmevex.app69098.event.webview.EmptyEvent;
import com.pelmevex.app69098.event.webview.EmptyNotice;
import com.pelmevex.app69098.event.webview.HideLoadingEvent;
import com.pelmevex.app69098.event.webview.IndexEvent;
import com.pelmevex.app69098.event.webview.JsUploadEditVideoEvent;
import com.pelmevex.app69098.event.webview.JsUploadEvent;
import com.pelmevex.app69098.event.webview.KeyValue;
import com.pelmevex.app69098.event.webview.MessageHolder;
import com.pelmevex.app69098.e.model.NameHolder;
import com.pelmevex.app69098.event.webview.PageEvent;
import com.pelmevex.app69098.event.webview.PageRange;
import com.pelmevex.app69098.event.webview.PositionEvent;
import com.pelmevex.app69098.event.webview.ProgressEvent;
import com.pelmevex.app69098.event.webview.SelectableText;
import com.pelmevex.app69098.event.webview.SetShareInfoEvent;
import com.pelmevex.app69098.e.model.SetShareWordEvent;
import com.pelmevex.app69098.event.webview.TextEvent;
import com.pelmevex.app69098.event.webview.TitleSubtitle;
import com.pelmevex.app69098.event.webview.TitleUrl;
import com.pelmevex.app69098.event.webview.UrlHolder;
import com.pelmevex.app69098.e.model.ContentEvent;
import com.pelmevex.app69098.e.model.TitleEvent;
import com.pelmevex.app69098.js.AndroidJsUtil;
import com.pelmevex.app69098.js.FunctionCallback;
import com.pelmevex.app69098.js.WebAppInterface;
import com.pelmevex.app69098.js.system.SystemCookieUtil;
import com.pelmevex.app69098.request.ForumApi2;
import com.pelmevex.app69098.request.InfoApi;
import com.pelmevex.app69098.service.LocationService;
import com.pelmevex.app69098.util.AppInitializer;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.DrawableUtil;
import com.pelmevex.app69098.util.ImageUtil;
import com.pelmevex.app69098.util.JsUploadHelper;
import com.pelmevex.app69098.util.PermissionUtil;
import com.pelmevex.app69098.util.SettingManager;
import com.pelmevex.app69098.util.ShareDialogUtil;
import com.pelmevex.app69098.util.StringUtils;
import com.pelmevex.app69098.util.UrlOpener;
import com.pelmevex.app69098.util.UserAgentUtil;
import com.pelmevex.app69098.wedgit.ConfirmDialog;
import com.pelmevex.app69098.wedgit.ConfirmDialog2;
import com.pelmevex.app69098.wedgit.dialog.ImageActionDialog;
import com.pelmevex.app69098.wedgit.dialog.PhotoDialog;
import com.pelmevex.app69098.wedgit.dialog.ShareDialog;
import com.pelmevex.app69098.wedgit.listener.ShareActionListener;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.Poi;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.squareup.okhttp.Request;
import com.wangjing.androidwebview.CustomWebVideoChromeClient;
import com.wangjing.androidwebview.CustomWebview;
import com.wangjing.androidwebview.ShouldOverrideUrlLoadingInterface;
import com.wangjing.androidwebview.WebviewCallBack;
import com.wangjing.dbhelper.manager.UserManager;
import com.wangjing.utilslibrary.AppContext;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.PreferenceHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassifyDetailActivity extends BaseActivity {
    @BindView(R.id.rel_root)
    RelativeLayout rel_root;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Not bound by ButterKnife; initViews assigns it, so it stays null when initData rejects the
     * URL, which is why later code checks it for null.
     */
    CustomWebview webView;
    Toolbar toolbar;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    /**
     * The URL that loadPage and loadUrlPage load next. handleUrl, the refresh bar and several
     * events overwrite it, and onPageLoaded resyncs it from the WebView after each finished page.
     */
    private String url = null;
    private String lastUrl = null;
    private boolean isFindPassword = false;
    private boolean fromMain = false;
    /**
     * Set by both back paths and cleared in onPageLoaded once a page with a URL finishes.
     */
    private boolean backPressed = false;

    private PhotoDialog photoDialog;//底部弹出拍照/相册对话框
    private String paiCallbackName;
    private String forumCallbackName;
    /**
     * When true, dismissing the photo dialog answers the pending array callback with null. The
     * camera, album and cancel actions set it false so that onActivityResult, or onCancel itself,
     * delivers the answer instead.
     */
    private boolean keepFileCallback = true;
    /**
     * Reset to false by every loadPage and set true only when loadBottomEntity succeeds; the share
     * icon refuses to open until then.
     */
    private boolean dataLoaded = false; //数据是否加载完成

    private boolean refreshing = false;
    @BindView(R.id.rel_top_refresh)
    RelativeLayout rel_top_refresh;
    /**
     * Timestamp of the last accepted refresh-bar click, used to drop clicks that come within 1000
     * ms of each other.
     */
    private long lastRefreshTime;
    private FileChooserChromeClient videoClient;
    @BindView(R.id.rel_novideo)
    RelativeLayout rel_novideo;
    @BindView(R.id.video_fullView)
    FrameLayout video_fullView;
    /**
     * JS function name supplied by CallbackEvent; invokeJsCallback only fires once this and both
     * JSON payloads are present.
     */
    private String callbackFunctionName = null;
    /**
     * Identity of this page's WebView, built from the creation time plus the URL. Events carry a
     * tag or value that is compared against it, so events meant for another WebView screen are
     * ignored.
     */
    private String webViewTag;
    private String shareCallbackName;
    private boolean fromNewJs = false;
    private String shareLink;
    private String shareTitle;
    private String shareDescription;
    private String shareImageUrl;
    private String shareWord;
    private String shareDirectUrl;
    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;
    /**
     * These four fields are the join point between loadIndexPage and loadInfoEntity, which run in
     * parallel. Whichever request finishes second sees the other's flag and calls
     * invokeJsCallback.
     */
    private boolean indexLoaded = false;
    private boolean infoLoaded = false;
    private String indexJson = null;
    private String viewInfoJson = null;

    /**
     * pageTitle is the title shown in the toolbar. pendingJsTitle holds a title set from JS that
     * onPageLoaded still has to apply and cache for the URL that finishes loading.
     */
    private String pageTitle;
    private String pendingJsTitle;

    @BindView(R.id.imv_close)
    ImageButton imv_close;
    private ImageActionDialog imageActionDialog;

    private ShareDialog shareDialog;
    /**
     * Single-URI callback for the old openFileChooser path, answered under request code 1; the
     * array form below serves onShowFileChooser.
     */
    private ValueCallback<Uri> fileChooserCallback;
    /**
     * A pending order, recorded from a PaiReplyInfo event and consumed by the matching ShareParams
     * event, which then clears all three fields.
     */
    private int pendingOrderId;
    private float pendingCash;
    private String pendingDesc;
    private LocationService locationService;
    /**
     * Style value passed to both ShareDialog.Builder and ShareDialogUtil.
     */
    private int shareStyle = 7;
    private Bitmap shareBitmap;
    private String locationCallbackName;
    private ValueCallback<Uri[]> fileChooserCallbackArray;

    private String jsCallbackName;
    private ForumApi2<BaseSettingEntity> settingRequest;
    private AlertDialog hijackDialog;
    private int shareType;
    private WxParams wxParams;
    private String userAgent;
    /**
     * Per-URL title cache: each entry pairs a URL with the JS-set title, and findTitleIndex looks
     * entries up by exact URL.
     */
    private List<WebviewTitleEntity> webviewTitles = new ArrayList<>();
    private InfoApi<BaseStringEntity> stringRequest;
    private InfoApi<String> infoRequest;
    private InfoApi<ClassifyInfoStatus> statusRequest;
    private InfoApi<MyClassifyResultEntity> classifyResultRequest;
    private InfoApi<ClassifyBottomDataEntity> bottomDialogRequest;
    private ConfirmDialog refreshConfirmDialog;
    private ConfirmDialog2 messageDialog;
    private ClassifyBottomSheet classifyOperationDialog;
    private ProgressDialog loadingDialog;
    /**
     * The fields from infoId through pageSize come from ClassifyDetailEvent, which the page posts.
     * Until that event arrives they keep their int defaults of 0, and the collect, share and
     * bottom-sheet requests use those values.
     */
    private int infoId;
    private int ownerId;
    private int collectStatus;
    private int commentCount;
    private int shareFlag;
    private int extraFlag;
    private String infoIdParam;
    private int pageNo;
    private int pageSize;
    private InfoApi<ClassifyBottomDataEntity> bottomEntityRequest;
    private ClassifyBottomEntity bottomEntity;
    @BindView(R.id.icon_share)
    RelativeLayout icon_share;
    @BindView(R.id.imv_collect)
    ImageView imv_collect;
    @BindView(R.id.rl_collect)
    RelativeLayout rl_collect;
    /**
     * Launches the activity with only the url extra, so initData takes the non-VIEW branch and
     * fromMain is false.
     */
    public static void start(Context activityContext, String url) {
        Intent it = new Intent(activityContext, ClassifyDetailActivity.class);
        it.putExtra("url", url);
        activityContext.startActivity(it);
    }

    /**
     * Sets up the window before the content view exists: a translucent pixel format and no title
     * bar. The soft keyboard resizes the layout and starts hidden; a failure there is only logged.
     */
    @Override
    protected void setupLayout() {
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        try{
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Inflates and binds the layout, then works out url, fromMain, isFindPassword and
     * jsCallbackName from the intent before deciding whether a WebView is created at all.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_classifydetail);
        ButterKnife.bind(this);

        // Swipe-back is enabled on every API level except 26.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setSlidrCanBack();
        }

        String action = getIntent().getAction();
        imageActionDialog = new ImageActionDialog(activityContext);
        // A VIEW intent is accepted as a deep link only when its URI contains the app's pinyin
        // scheme followed by "://classifydetail?url=". Any other data URI sets url to null, and
        // the page check below then rejects it.
        if (Intent.ACTION_VIEW.equals(action)) {
            try{
                Uri uri = getIntent().getData();
                if(uri!=null){
                    LogUtil.debug("init", uri.toString() + "");
                    if(uri.toString().contains(getResources().getString(R.string.app_name_pinyin) + "://classifydetail?url=")){
                        // The "" prefix turns a missing query parameter into the text "null"
                        // rather than a null reference. The same applies to infoIdParam, which
                        // loadInfoEntity later sends to viewInfo.
                        url = "" + uri.getQueryParameter("url");
                        infoIdParam = "" + uri.getQueryParameter("infoid");
                    }else{
                        url = null;
                    }
                    // A deep link that starts a fresh task sets fromMain, so closing the page goes
                    // to finishToMain instead of finishing alone.
                    fromMain = isTaskRoot();
                }else{
                    url = "" + getIntent().getStringExtra("url");
                }
            }catch (Exception e){
                // Any failure while parsing the link leaves an empty url, which the BASE_URL check
                // below rejects.
                url = "";
                e.printStackTrace();
            }
        }else{
            fromMain = getIntent().getBooleanExtra("isGoToMain", false);
            url = "" + getIntent().getStringExtra("url");
        }
        isFindPassword = getIntent().getBooleanExtra("type_find_password", false);
        jsCallbackName = getIntent().getStringExtra("newFunctionName");
        // only the site's own pages are opened with the app's bridges
        if (!StringUtils.isEmpty(url) && url.startsWith(ApiPath.ApiUrls.BASE_URL)) {
            initViews();
            initWebView();
        } else {
            // For a rejected URL only the empty state is shown. initViews and initWebView never
            // run, so webView, the listeners and the bus registration all stay unset.
            loadingView.showEmpty(false);
        }
    }

    /**
     * Wires the toolbar buttons. It runs from initViews, after ButterKnife has bound the views.
     */
    private void initListeners() {
        // Collect stays disabled until a ClassifyDetailEvent provides infoId and collectStatus.
        imv_collect.setEnabled(false);
        imv_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!UserManager.getInstance().isLogin()){
                    startActivity(new Intent(activityContext, LoginActivity.class));
                    return;
                }
                // Collecting goes through checkStatusThen with operator 3, so expired or removed
                // info shows a tip instead of being collected. Un-collecting (status 1) calls
                // toggleCollect directly, without the status check.
                if(collectStatus != 1){
                    checkStatusThen(3);
                }else{
                    toggleCollect(infoId);
                }
            }
        });
        icon_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!dataLoaded) {
                    Toast.makeText(activityContext, "数据还没加载完成，请稍后重试~", Toast.LENGTH_SHORT).show();
                    return;
                }
                showShare(true, 0);
            }
        });
        imv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fromMain) {
                    finishToMain();
                } else {
                    // Every finish path that does not go to the main screen first posts a
                    // MessageHolder carrying jsCallbackName, if one was passed in the intent.
                    if(!StringUtils.isEmpty(jsCallbackName)){
                        MyApplication.getBus().post(new MessageHolder(jsCallbackName));
                    }
                    finish();
                }
            }
        });
        rl_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Does the same as onBackPressed, without the fullscreen-video check and the
                // exception fallback. Going back in history reveals the close button so the user
                // can leave in one tap.
                backPressed = true;
                if (webView != null && webView.canGoBack()) {
                    webView.goBack();
                    imv_close.setVisibility(View.VISIBLE);
                    MyApplication.getBus().post(new WebViewBackEvent());
                } else {
                    if (fromMain) {
                        finishToMain();
                    } else {
                        if(!StringUtils.isEmpty(jsCallbackName)){
                            MyApplication.getBus().post(new MessageHolder(jsCallbackName));
                        }
                        finish();
                    }
                }
            }
        });

        rel_top_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A click counts only if more than 1000 ms have passed since the last accepted
                // one. For example, with lastRefreshTime at 5000, a click at 5800 is dropped and
                // one at 6001 reloads. The reload re-reads the WebView's current URL; the ""
                // suffix turns a null URL into the text "null".
                if (System.currentTimeMillis() - lastRefreshTime > 1000) {
                    lastRefreshTime = System.currentTimeMillis();
                    refreshing = true;
                    url = webView.getUrl() + "";
                    loadPage();
                }
            }
        });
    }
    /**
     * Sends topInfo with a fresh local request object, which hides the infoRequest field of the
     * same name. On ret 0 it flips collectStatus locally: 0 becomes 1 and any other value becomes
     * 0. It then retints the icon and toasts the matching message. A non-zero ret or an error
     * leaves the state unchanged.
     */
    private void toggleCollect(int infoId) {
        InfoApi<MyClassifyResultEntity> infoRequest = new InfoApi<>();
        infoRequest.topInfo(infoId, new TypedResultCallback<MyClassifyResultEntity>() {
            @Override
            public void onSuccess(MyClassifyResultEntity result) {
                super.onSuccess(result);
                if(result.getRet()==0) {
                    if (collectStatus == 0) {
                        collectStatus = 1;
                    } else {
                        collectStatus = 0;
                    }
                    if(collectStatus == 1){
                        imv_collect.setImageDrawable(DrawableUtil.tint(ContextCompat.getDrawable(activityContext, R.mipmap.ic_forum_collection_selected), ConfigHelper.getColorMainInt(activityContext)));
                    }else{
                        imv_collect.setImageDrawable(DrawableUtil.tint(ContextCompat.getDrawable(activityContext, R.mipmap.ic_forum_collection_unselected), ContextCompat.getColor(activityContext, R.color.color_666666)));
                    }
                    String collectTip;
                    if (collectStatus == 1) {
                        collectTip = "收藏成功";
                    }else{
                        collectTip = "取消收藏成功";
                    }
                    Toast.makeText(activityContext, "" + collectTip, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Fills any share field still empty from the current page: the link from the WebView URL, the
     * title and description from the toolbar text, and the bitmap from a capture of rel_root. It
     * then builds a new ShareDialog, so the visibility flags reflect the login, owner and
     * bottomEntity state at the moment of sharing.
     */
    private void initShareDialog() {
        if (StringUtils.isEmpty(shareLink)) shareLink = webView.getUrl();
        if (StringUtils.isEmpty(shareTitle)) shareTitle = tv_title.getText().toString() + "";
        if (StringUtils.isEmpty(shareDescription)) shareDescription = tv_title.getText().toString() + "";
        if (StringUtils.isEmpty(shareImageUrl)) shareImageUrl = "";
        if (shareBitmap == null) shareBitmap = ImageUtil.captureView(rel_root);
        if (!StringUtils.isEmpty(shareDirectUrl) && shareDirectUrl != null && !shareDirectUrl.equals("undefined")) {

        } else {

        }

        ShareDialog.Builder builder = new ShareDialog.Builder(activityContext, shareStyle);
        // The flags depend on ownership. The first needs a logged-in owner, extraFlag above 0 and
        // publishing enabled. The second needs a logged-in owner and a loaded bottomEntity whose
        // getAllow_info_modify() returns 1. The forum entry shows only when the current user is
        // not ownerId.
        shareDialog = builder.setShowWeChat(UserManager.getInstance().isLogin() && extraFlag > 0 && UserManager.getInstance().getUserId() == ownerId && SettingManager.getInstance().getPublishEnabled() == 1)
                .setShowQq(UserManager.getInstance().isLogin() && ownerId == UserManager.getInstance().getUserId() && bottomEntity != null && bottomEntity.getAllow_info_modify() == 1)
                .setShowCopyLink(true)
                .setShowFriends(true)
                .setShowForum(ownerId != UserManager.getInstance().getUserId())
                .build();
        shareDialog.setListener(new ShareActionListener() {
            @Override
            public void onCollectChanged(int val) {
                super.onCollectChanged(val);
                // Adopts the collect state the dialog reports, so the toolbar icon matches the
                // dialog.
                collectStatus = val;
                if (val == 1) {
                    imv_collect.setImageDrawable(DrawableUtil.tint(ContextCompat.getDrawable(activityContext, R.mipmap.ic_forum_collection_selected), ConfigHelper.getColorMainInt(activityContext)));
                } else {
                    imv_collect.setImageDrawable(DrawableUtil.tint(ContextCompat.getDrawable(activityContext, R.mipmap.ic_forum_collection_unselected), ContextCompat.getColor(activityContext, R.color.color_666666)));
                }
            }

            @Override
            public void onEdit() {
                super.onEdit();
                LogUtil.debug("OnShareDialogCallBack", "onEdit");
                // A muted user (mute status 1) is stopped with a toast before any request is sent.
                // Otherwise the info status is checked and, if still valid, the edit confirmation
                // is set up (operator 1).
                if (SettingManager.getInstance().getMuteStatus() == 1) {
                    Toast.makeText(activityContext, "您已被禁言，无法编辑", Toast.LENGTH_LONG).show();
                    return;
                }
                checkStatusThen(1);
            }

            @Override
            public void onManage() {
                super.onManage();
                LogUtil.debug("OnShareDialogCallBack", "onManager");
                checkStatusThen(2);
            }
        });
    }

    /**
     * Reuses a single ConfirmDialog2, which ClassifyEvent also uses, and replaces its text and
     * both button listeners each time. Confirm opens ClassifyPublishActivity with INFO_ID and
     * from_edit 2.
     */
    private void showEditConfirm(final int infoId) {
        if (messageDialog == null) messageDialog = new ConfirmDialog2(activityContext);
        messageDialog.setContent("确定要重新编辑？", "编辑后，内容可能需要重新审核，其他用户暂时不可见，请慎重操作", "确定", "取消");
        messageDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activityContext, ClassifyPublishActivity.class);
                intent.putExtra("INFO_ID", infoId);
                intent.putExtra("from_edit", 2);
                activityContext.startActivity(intent);
                messageDialog.dismiss();
            }
        });
        messageDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                messageDialog.dismiss();
            }
        });
    }
    /**
     * Audit variant of loadBottomData: it shows a blocking progress dialog and opens the sheet in
     * audit mode.
     */
    private void loadAuditBottomData() {
        loadBottomData(true);
    }

    /**
     * Requests bindInfoToGroup for the current infoId with pageNo and pageSize, then shows the
     * shared ClassifyBottomSheet in audit or display mode. Both outcomes dismiss the progress
     * dialog first. The sheet is attached to whichever activity AppContext reports as current,
     * which is cast to FragmentActivity, and nothing is shown if there is none.
     */
    private void loadBottomData(final boolean isAudit){
        if (isAudit) {
            if (loadingDialog == null) loadingDialog = new ProgressDialog(activityContext);
            loadingDialog.setMessage("正在加载中");
            loadingDialog.show();
        }

        if (bottomDialogRequest == null) bottomDialogRequest = new InfoApi<>();
        bottomDialogRequest.bindInfoToGroup(pageNo, pageSize, infoId, new TypedResultCallback<ClassifyBottomDataEntity>() {
            @Override
            public void onSuccess(ClassifyBottomDataEntity result) {
                super.onSuccess(result);
                if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
                if (result.getRet() == 0 && result.getData() != null) {
                    if(classifyOperationDialog == null){
                        classifyOperationDialog = new ClassifyBottomSheet();
                    }
                    if(AppContext.getCurrentActivity()!=null){
                        // Stamps infoId onto the returned data before it reaches the sheet.
                        result.getData().setInfo_id(infoId);
                        if(isAudit){
                            classifyOperationDialog.showAudit(((FragmentActivity) AppContext.getCurrentActivity()).getSupportFragmentManager(), result.getData());
                        }else{
                            classifyOperationDialog.showDisplay(((FragmentActivity) AppContext.getCurrentActivity()).getSupportFragmentManager(), result.getData());
                        }
                    }
                }
            }

            @Override
            public void onError(Request request, Exception e, int i) {
                super.onError(request, e, i);
                if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
            }
        });
    }

    /**
     * Rebuilds the share dialog and closes any copy still open. With canOpenWindow true it shows
     * the full dialog; otherwise it shares straight to a platform index: 1 through 5 are the named
     * ShareDialogUtil calls, 6 opens a ShareEntity through UrlOpener, and any other value does
     * nothing.
     */
    private void showShare(boolean canOpenWindow, int platform) {
        initShareDialog();

        // Carries infoId, collect state, owner and comment count for the dialog's in-app actions;
        // report type 1 marks the report target, with infoId as its id and ownerId as its user.
        LocalShareEntity local = new LocalShareEntity("" + infoId, "" + shareLink, shareStyle, 0, shareFlag, commentCount, "", collectStatus, ownerId, false, false, shareWord);
        local.setReportType(1);
        local.setReportBelongId(infoId);
        local.setReportUid(ownerId);
        ShareEntity share = new ShareEntity("" + infoId, shareTitle, shareLink, shareDescription, shareImageUrl, shareStyle, shareFlag, commentCount, shareType, shareDirectUrl, webView.getUrl(), shareWord, wxParams);

        if (shareDialog.isShowing()) shareDialog.dismiss();
        if (canOpenWindow) {
            shareDialog.showShareWithAd(share, local, shareBitmap);
        } else {
            ShareDialogUtil shareUtil = new ShareDialogUtil(activityContext, "" + infoId, "" + shareTitle, "" + shareLink, "" + shareDescription, "" + shareImageUrl, shareStyle, shareType, wxParams, shareWord);
            // The bitmap was already captured in initShareDialog; this capture only runs if that
            // one produced null.
            if (shareBitmap == null) shareBitmap = ImageUtil.captureView(rel_root);
            shareUtil.setBitmap(shareBitmap);
            switch (platform) {
                case 1:
                    shareUtil.shareSina();
                    break;
                case 2:
                    shareUtil.shareQzone();
                    break;
                case 3:
                    shareUtil.shareWeChat();
                    break;
                case 4:
                    shareUtil.shareWeChatMoments();
                    break;
                case 5:
                    shareUtil.shareQq();
                    break;
                case 6: {
                    ShareEntity directShare = new ShareEntity("" + infoId, "" + shareTitle, "" + shareLink, "" + shareDescription, "" + shareImageUrl, shareStyle, shareType, shareDirectUrl);
                    UrlOpener.openShare(activityContext, directShare);
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * Finds the WebView and toolbar by id and registers on the bus here. The isRegistered check
     * prevents a second registration if this ever runs again. The share icon is hidden for the
     * find-password flow.
     */
    private void initViews() {
        webView = (CustomWebview) findViewById(R.id.webview);
        toolbar = (Toolbar) findViewById(R.id.webview_tool_bar);
        setSupportActionBar(toolbar);
        rel_root.setFitsSystemWindows(true);
        toolbar.setContentInsetsAbsolute(0, 0);

        if (!MyApplication.getBus().isRegistered(this)) MyApplication.getBus().register(this);

        if (!StringUtils.isEmpty(pageTitle)) {
            tv_title.setText("" + pageTitle);
        } else {
            tv_title.setText("");
        }
        imv_close.setVisibility(View.GONE);
        if (isFindPassword) {
            icon_share.setVisibility(View.GONE);
        } else {
            icon_share.setVisibility(View.VISIBLE);
        }
        initListeners();
    }

    private void initWebView() {
        webViewTag = System.currentTimeMillis() + url;
        webView.setTag(webViewTag);
        WebSettings settings = webView.getSettings();
        userAgent = settings.getUserAgentString();
        //设置webview加载字体大小
        settings.setTextZoom((int) ((PreferenceHelper.getInstance().getFloat("font", 1f)) * 100f));
        // The custom chrome client moves fullscreen video into video_fullView and hides
        // rel_novideo; it also serves as the file chooser client.
        videoClient = new FileChooserChromeClient(rel_novideo, video_fullView, null, webView);
        videoClient.setOnToggledFullscreen(new CustomWebVideoChromeClient.ToggledFullscreenCallback() {
            @Override
            public void toggledFullscreen(boolean fullscreen) {
                // Entering fullscreen video adds FLAG_FULLSCREEN and forces landscape. Leaving
                // clears the flag and forces portrait, not the previous orientation.
                if (fullscreen) {
                    WindowManager.LayoutParams attrs = getWindow().getAttributes();
                    attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                    getWindow().setAttributes(attrs);
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else {
                    WindowManager.LayoutParams attrs = getWindow().getAttributes();
                    attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
                    getWindow().setAttributes(attrs);
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }
        });
        // Two WebAppInterface instances are exposed, under the names QFNew and QFH5; onDestroy
        // removes both by name. The user agent is derived from the target url and the WebView's
        // default agent string.
        webView.setDebug(MyApplication.isWebViewDebug())
                .setShowSSLDialog(AppInitializer.isOverseaSite())
                .setUserAgent(UserAgentUtil.getUserAgent(url, userAgent))
                .setDefaultWebViewClient(true)
                .setDefaultWebChromeClient(false)
                .setCustomWebVideoChromeClient(videoClient)
                .addJSInterface(new WebAppInterface(this, webView, false), "QFNew")
                .addJSInterface(new WebAppInterface(this, webView, false), "QFH5")
                .setWebiewCallBack(new WebviewCallBack() {
                    @Override
                    public void onProgressChanged(WebView webView, int newProgress) {
                        super.onProgressChanged(webView, newProgress);
                        updateProgress(newProgress);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        onPageLoaded(view);
                    }

                    @Override
                    public void onReceivedTitle(WebView view, String title) {
                        super.onReceivedTitle(view, title);
                        updateTitle(view, title);
                    }

                    @Override
                    public void shouldInterceptRequest(final WebView view, final String requestUrl) {
                        super.shouldInterceptRequest(view, requestUrl);
                        syncCookie(requestUrl);
                    }

                    @Override
                    public void shouldInterceptRequest(WebView view, WebResourceRequest request) {
                        super.shouldInterceptRequest(view, request);
                        LogUtil.debug("shouldInterceptRequest2", "执行了shouldInterceptRequest2");
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            final String requestUrl = request.getUrl().toString() + "";

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    SystemCookieUtil.syncBBSCookie(ClassifyDetailActivity.this, requestUrl, webView);
                                }
                            });
                        }
                    }
                })
                .setShouldOverrideUrlLoadingInterface(new ShouldOverrideUrlLoadingInterface() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return handleUrl(url);
                    }

                    // Same routing as handleUrl, except for http and https links. Below API 26
                    // such a link is loaded through loadPage and true is returned. On API 26 and
                    // later the url field is still updated but false is returned, so the WebView
                    // navigates by itself. If opening an external link throws, the SDK-based
                    // return value applies.
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                        LogUtil.debug("aaaa", request.getUrl().toString()+"");
                        String url = request.getUrl().toString() + "";
                        if (url.startsWith("tel:")) {
                            Uri uri = Uri.parse(url);
                            Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                            startActivity(intent);
                            return true;
                        }
                        // Links in the app's own scheme go to whatever activity resolves them and
                        // never load in the WebView.
                        if(url.startsWith(getString(R.string.app_name_pinyin))){
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            if (intent.resolveActivity(getPackageManager()) != null) {
                                startActivity(intent);
                            }
                            return true;
                        }
                        //内部webview打开外链处理
                        if (url.startsWith("http") || url.startsWith("https")) {
                            ClassifyDetailActivity.this.url = url;
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) loadPage();
                        } else {
                            try {
                                if (!StringUtils.isEmpty(url)) {
                                    openLinkExternal(url);
                                }
                                return true;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        return Build.VERSION.SDK_INT < Build.VERSION_CODES.O;
                    }
                })
                .build();
        // Downloads are handed to any activity that can view the URL; nothing happens if none
        // resolves.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                Uri uri = Uri.parse(""+url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                }
            }

        });

        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Only image hits (IMAGE_TYPE or SRC_IMAGE_ANCHOR_TYPE) open the action dialog,
                // with the image URL taken from getExtra. Returning false keeps the WebView's
                // default long-press handling.
                WebView.HitTestResult result = webView.getHitTestResult();
                LogUtil.v("长按事件触发,type=====>" + result.getType() + "extra=====>" + result.getExtra());
                if (result.getType() == WebView.HitTestResult.IMAGE_TYPE || result.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    imageActionDialog.show(result.getExtra());
                }
                return false;
            }
        });
        // The two data requests start before the page load, so the payloads may be ready before
        // the page registers its callback name through CallbackEvent.
        loadPageData();
        loadPage();
    }

    private void loadPageData() {
        loadIndexPage();
        loadInfoEntity();
    }

    /**
     * Fetches the info JSON for infoIdParam with the reusable infoRequest. An empty body counts as
     * a failure, just like a network error, and shows the loading view's error message.
     */
    private void loadInfoEntity() {
        if(infoRequest == null){
            infoRequest = new InfoApi<>();
        }
        infoRequest.viewInfo(infoIdParam, new TypedResultCallback<String>() {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                if (!TextUtils.isEmpty(result)) {
                    viewInfoJson = result;
                    infoLoaded = true;
                    if(indexLoaded){
                        invokeJsCallback();
                    }
                }else{
                    showRequestError();
                }
            }

            @Override
            public void onError(Request request, Exception e, int id) {
                super.onError(request, e, id);
                showRequestError();
            }
        });
    }

    private void showRequestError(){
        if(loadingView != null){
            loadingView.showErrorMessage(true, "接口请求失败");
        }
    }

    /**
     * Fetches the public index JSON from BASE_URL through ImageLoader.load. The result is cast to
     * String, and an empty string is treated as a failure.
     */
    private void loadIndexPage() {
        ImageLoader.load(ApiPath.ApiUrls.BASE_URL+"wap_api/public/index", new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                if(!TextUtils.isEmpty((String)result)){
                    indexJson = (String) result;
                    indexLoaded = true;
                    if(infoLoaded){
                        invokeJsCallback();
                    }
                }else {
                    showRequestError();
                }
            }

            @Override
            public void onError(Request request, Exception e, int id) {
                showRequestError();
            }
        });
    }
    /**
     * synchronized because both request callbacks and CallbackEvent call it. It passes only when
     * both payloads are non-empty, both flags are set and the callback name is neither empty nor
     * the text "undefined". It then calls the function with status 1 and a JSON object whose index
     * and view_info values are the raw JSON texts as strings.
     */
    private synchronized void invokeJsCallback(){
        if(!TextUtils.isEmpty(indexJson) && !TextUtils.isEmpty(viewInfoJson)
        && indexLoaded && infoLoaded && !TextUtils.isEmpty(callbackFunctionName) && !callbackFunctionName.equals("undefined")){
            JSONObject object = new JSONObject();
            object.put("index",indexJson);
            object.put("view_info",viewInfoJson);
            FunctionCallback.callBack(webView, 1, object.toString()+"", callbackFunctionName);
            LogUtil.debug("callBackClassify","接口执行完成");
        }else{
            LogUtil.debug("callBackClassify","接口请求未完成");
        }
    }

    /**
     * Routing for the legacy shouldOverrideUrlLoading: tel links open the dialer, the app scheme
     * opens its activity, and non-web schemes go to openLinkExternal. An http or https link is
     * loaded through loadPage; startsWith("http") already matches https. Every branch returns
     * true, so this path never lets the WebView navigate on its own.
     */
    private boolean handleUrl(String url) {
        if (url.startsWith("tel:")) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_DIAL, uri);
            startActivity(intent);
            return true;
        }
        if(url.startsWith(getString(R.string.app_name_pinyin))){
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            }
            return true;
        }
        //内部webview打开外链处理
        if (url.startsWith("http") || url.startsWith("https")) {
            ClassifyDetailActivity.this.url = url;
            loadPage();
        } else {
            try {
                if (!StringUtils.isEmpty(url)) {
                    openLinkExternal(url);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }
        return true;
    }

    /**
     * Below Lollipop, copies the app's cookies for the requested URL into the WebView on the UI
     * thread.
     */
    private void syncCookie(String requestUrl) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            final String url = requestUrl + "";
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    SystemCookieUtil.syncBBSCookie(ClassifyDetailActivity.this, "" + url, webView);
                }
            });
        }
    }

    private void updateTitle(WebView view, String title) {
        LogUtil.info("onReceivedTitle", title + "");
        try {
            int i = findTitleIndex(view.getUrl() + "");
            if (i >= 0 && !StringUtils.isEmpty(webviewTitles.get(i).getJsTitle())) {
                pageTitle = webviewTitles.get(i).getJsTitle() + "";
                tv_title.setText(pageTitle + "");
                LogUtil.debug("onReceivedTitle", "收到onReceivedTitle i>=0");
            } else {
                LogUtil.debug("onReceivedTitle", "收到onReceivedTitle i<0 或者jstitle为空=>" + i);
                if (!StringUtils.isEmpty(title) && (tv_title != null && !view.getUrl().contains(title))) {
                    pageTitle = title + "";
                    tv_title.setText(pageTitle);
                } else {
                    if(StringUtils.isEmpty(title)){
                        pageTitle = "详情";
                    }
                    tv_title.setText("");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs when each page finishes. It injects the Android bridge script and then calls QFH5ready
     * if the page defines it. On KitKat and later the ready call waits for the injection's value
     * callback; older versions queue both scripts one after the other.
     */
    private void onPageLoaded(final WebView view) {
        LogUtil.info("onReceivedTitle", view.getTitle() + "");
        LogUtil.debug("onPageFinished", "onPageFinished");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            FunctionCallback.loadJavaScript(view, AndroidJsUtil.getAndroidJs(activityContext), new ValueCallback() {
                @Override
                public void onReceiveValue(Object value) {
                    FunctionCallback.loadJavaScript(view, "if(typeof(QFH5ready) != \"undefined\"){QFH5ready();}");
                }
            });
        } else {
            FunctionCallback.loadJavaScript(view, AndroidJsUtil.getAndroidJs(activityContext));
            FunctionCallback.loadJavaScript(view, "if(typeof(QFH5ready) != \"undefined\"){QFH5ready();}");
        }
        // Keeps url in step with the WebView, so later reloads and refreshes start from the page
        // actually shown.
        if (!TextUtils.isEmpty(view.getUrl())) url = view.getUrl();
        if (backPressed && view.getUrl() != null) {
            backPressed = false;
        }
        if (refreshing) {
            refreshing = false;
        }
        LogUtil.info("onReceivedTitle2", "jsTitle==>" + pendingJsTitle + "   url==>" + view.getUrl());
        // A JS title that arrived before this page finished is cached for the finished URL, if
        // that URL has no entry yet, and is shown once; then it is cleared.
        if (!StringUtils.isEmpty(pendingJsTitle)) {
            int i = findTitleIndex(view.getUrl() + "");
            if (i < 0) {
                WebviewTitleEntity entity = new WebviewTitleEntity();
                entity.setJsTitle(pendingJsTitle);
                entity.setTitle(pendingJsTitle);
                entity.setUrl(view.getUrl() + "");
                webviewTitles.add(entity);
            }
            tv_title.setText(pendingJsTitle + "");
            pendingJsTitle = "";
        }
    }

    /**
     * The bar hides only at exactly 100 and reappears for any lower value.
     */
    private void updateProgress(int progress) {
        try{
            if (progressbar != null) {
                progressbar.setProgress(progress);
                if (progress == 100) {
                    progressbar.setVisibility(View.GONE);
                } else {
                    progressbar.setVisibility(View.VISIBLE);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Non-web links open outside only if they match the allowed-domain list. When the list is
     * empty, base settings are fetched and saved first and the check is repeated. A non-zero ret
     * or a request error shows the hijack warning instead.
     */
    private void openLinkExternal(final String url) {
        List<String> allowDomains = SettingManager.getInstance().getAllowDomains();
        if (allowDomains == null || allowDomains.isEmpty()) {
            if(settingRequest == null){
                settingRequest = new ForumApi2<>();
            }
            settingRequest.loadBaseSetting(new TypedResultCallback<BaseSettingEntity>() {
                @Override
                public void onSuccess(BaseSettingEntity result) {
                    super.onSuccess(result);
                    if (result.getRet() == 0) {
                        try {
                            SettingManager.getInstance().saveSetting(result.getData());
                            List<String> allowDomains = SettingManager.getInstance().getAllowDomains();
                            handleWhitelistLink(allowDomains, url);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        showHijackDialog(url);
                    }
                }

                @Override
                public void onError(Request request, Exception e, int id) {
                    super.onError(request, e, id);
                    showHijackDialog(url);
                }
            });
        } else {
            handleWhitelistLink(allowDomains, url);
        }
    }

    private void handleWhitelistLink(List<String> allowDomains, String url) {
        if (allowDomains == null || allowDomains.isEmpty()) return;
        for (int i = 0; i < allowDomains.size(); i++) {
            if (url.contains(allowDomains.get(i))) {
                try {
                    if (!TextUtils.isEmpty(url)) {
                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        if (intent.resolveActivity(getPackageManager()) != null) {
                            startActivity(intent);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
        }
        boolean isOpen = PreferenceHelper.getInstance().getBoolean("isShowHijack", true);
        if (isOpen) showHijackDialog(url);
    }

    /**
     * Warns before following an unmatched link and shows the URL. The neutral button stores
     * isShowHijack false, which silences every later warning. The positive button opens the URL
     * only if some activity resolves it. Any earlier warning still showing is dismissed so that
     * only one exists.
     */
    private void showHijackDialog(final String url) {
        boolean isOpen = PreferenceHelper.getInstance().getBoolean("isShowHijack", true);
        if (!isOpen) return;
        if (hijackDialog != null && hijackDialog.isShowing()) hijackDialog.dismiss();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("疑似发现网页被劫持链接");
        builder.setMessage("是否跳转到对应链接地址\n" + url);
        builder.setCancelable(true);
        builder.setNeutralButton("不在提醒", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                PreferenceHelper.getInstance().putBoolean("isShowHijack", false);
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    dialog.dismiss();
                    if (!TextUtils.isEmpty(url)) {
                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        if (intent.resolveActivity(getPackageManager()) != null) {
                            startActivity(intent);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        hijackDialog = builder.create();
        hijackDialog.show();
    }

    /**
     * Before loading, checks that the base URL, the wap URL and the allowed domains exist; if any
     * is empty it fetches and saves base settings first. On a non-zero ret or an error, the
     * loading view shows the error and its retry click calls loadPage again.
     */
    private void loadPage() {
        dataLoaded = false;

        if (TextUtils.isEmpty(SettingManager.getInstance().getBaseUrl().trim()) ||
                TextUtils.isEmpty(SettingManager.getInstance().getWapUrl().trim()) ||
                SystemCookieUtil.getAllowdomainsIsEmpty()) {
            if(settingRequest == null){
                settingRequest = new ForumApi2<>();
            }
            settingRequest.loadBaseSetting(new TypedResultCallback<BaseSettingEntity>() {
                @Override
                public void onSuccess(BaseSettingEntity result) {
                    super.onSuccess(result);
                    if (result.getRet() == 0) {
                        try {
                            SettingManager.getInstance().saveSetting(result.getData());
                            loadUrlPage();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        if (loadingView != null) {
                            loadingView.hideLoading();
                            loadingView.showError(result.getRet());
                            loadingView.setOnFailedClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    loadPage();
                                }
                            });
                        }
                    }
                }

                @Override
                public void onError(Request request, Exception e, int id) {
                    if (loadingView != null) {
                        loadingView.hideLoading();
                        loadingView.showError(id);
                        loadingView.setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                loadPage();
                            }
                        });
                    }
                }
            });
        } else {
            loadUrlPage();
        }
    }

    /**
     * Clears every share field, so values set by the previous page's SetShareInfoEvent do not leak
     * into the next share. It then syncs cookies for url before loading.
     */
    private void loadUrlPage() {
        shareLink = "";
        shareTitle = "";
        shareDescription = "";
        shareImageUrl = "";
        shareBitmap = null;
        shareDirectUrl = "";
        shareType = 1;
        wxParams = null;

        SystemCookieUtil.syncBBSCookie(activityContext, url, webView);
        LogUtil.debug("loadUrl", "url==>" + url);
        // A url that does not start with http, https or file is treated as raw HTML and loaded
        // after a 300 ms delay with no base URL. Web and file URLs load with a Referer header.
        if (!url.startsWith("http") && !url.startsWith("https") && !url.startsWith("file")) {
            webView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    webView.loadDataWithBaseURL(null, url, "text/html", "UTF-8", null);
                }
            }, 300);
        } else {
            loadUrlWithReferer();
        }
    }

    /**
     * Dispatches results by request code. Code 1 answers the legacy single chooser, with null
     * unless the result is OK and data is present. Code 621 returns a picked location to JS. Codes
     * 3 (camera) and 2 (album) come from the photo dialog and answer the array chooser. Unknown
     * codes with no array callback pending go to super.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
        if (requestCode == 6321){
            // Results for request code 6321 are passed straight to the JS upload service.
            JsUploadHelper.startUploadService(this,data);
        }else if(requestCode==1){
            if(fileChooserCallback == null) return;
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            fileChooserCallback.onReceiveValue(result);
            LogUtil.debug("onActivityResult==>", result+ "");
            fileChooserCallback = null;
        }else if(requestCode==621){
            if(data!=null){
                String poiName = data.getExtras().getString("poi_name");
                String latitude = data.getExtras().getString("latitude", "");
                String lontitude = data.getExtras().getString("lontitude", "");
                String functionName = data.getExtras().getString("jsCallbackName", "");
                if (!TextUtils.isEmpty(functionName)) {
                    // A poi_name equal to the "显示位置" placeholder counts as no selection and
                    // returns status 2 with an error. Otherwise status 1 returns address, latitude
                    // and lontitude.
                    if (poiName.equals("显示位置")) {
                        JSONObject object = new JSONObject();
                        object.put("error","未选择位置");
                        FunctionCallback.callBack(webView, 2, object.toString(), functionName);
                    } else {
                        JSONObject object = new JSONObject();
                        object.put("address", poiName);
                        object.put("latitude", latitude);
                        object.put("lontitude", lontitude);
                        FunctionCallback.callBack(webView, 1, object.toString(), functionName);
                    }
                }
            }
        }else{
            if (fileChooserCallbackArray == null) {
                super.onActivityResult(requestCode, resultCode, data);
                return;
            }
            // results stays null unless the result is OK and a usable path exists. The callback is
            // answered with that value and then cleared, which lets the WebView open a chooser
            // again.
            Uri[] results = null;
            if (resultCode == RESULT_OK) {
                if (requestCode == 3) {
                    if (data != null) {
                        String photo_path = data.getStringExtra("photo_path");
                        if (!photo_path.equals("")) {
                            File file = new File(photo_path);
                            results = new Uri[]{getImageContentUri(activityContext, file)};
                        }
                    }
                } else if (requestCode == 2) {
                    // The album returns through the app-wide selected-image list, which
                    // onShowFileChooser clears. Only the first entry is used, and it is compressed
                    // before being turned into a content URI.
                    if (MyApplication.getmSeletedImg().size() > 0) {
                        String photo_path = MyApplication.getmSeletedImg().get(0);
                        if (!photo_path.equals("")) {
                            String path = ImageUtil.compressImage(photo_path);
                            File file = new File(path);
                            results = new Uri[]{getImageContentUri(activityContext, file)};
                        }
                    }
                }
            }
            fileChooserCallbackArray.onReceiveValue(results);
            fileChooserCallbackArray = null;
        }
    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Linear exact-string search of the title cache; returns -1 when no entry has this URL.
     */
    private int findTitleIndex(String url) {
        for (int i = 0; i < webviewTitles.size(); i++) {
            if (url.equals(webviewTitles.get(i).getUrl())) return i;
        }
        return -1;
    }

    @Override
    protected void onResume() {
        // pauseTimers and resumeTimers act on all WebViews in the process, not just this one, so
        // this screen pauses JavaScript timers for the whole app while it is in the background.
        if (webView != null) webView.resumeTimers();
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (webView != null) webView.pauseTimers();
    }

    @Override
    protected void onStop() {
        // Stopping the activity also stops any location request that is still running and
        // unregisters its listener.
        if (locationService != null) {
            locationService.unregisterListener(locationListener);
            locationService.stop();
        }
        super.onStop();
    }

    /**
     * Detaches the bus and the JS interfaces, then removes and destroys the WebView. Each step is
     * null-checked, because the WebView never exists when initData rejected the URL.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            ((ViewGroup)getWindow().getDecorView()).removeAllViews();
            MyApplication.getBus().unregister(this);
            if (rel_root != null && webView != null) {
                webView.removeJavascriptInterface("QFNew");
                webView.removeJavascriptInterface("QFH5");
                webView.setVisibility(View.GONE);
                rel_root.removeView(webView);
            }
            if (webView != null)webView.removeAllViews();
            if (webView != null)webView.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reloads the page when the refresh event carries this WebView's tag.
     */
    public void onEvent(final NameHolder event) {
        LogUtil.debug("onEvent", "收到QfH5_RefreshEvent");
        if (!webViewTag.equals(event.getTag())) return;
        loadPage();
    }

    /**
     * Page 1 hides the refresh bar; any other page number shows it.
     */
    public void onEvent(final PageEvent event) {
        if (!webViewTag.equals(event.getTag())) return;
        if (rel_top_refresh != null) {
            if (event.getPage() == 1) {
                rel_top_refresh.setVisibility(View.GONE);
            } else {
                rel_top_refresh.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The fields are reused as follows: getUrl is the tag, getType the order id, getCount the
     * status, getImageUrl the callback name and getTitle the error text. If the order matches the
     * pending one, a count of 9000 answers with order_id, cash, gold 0 and desc; any other count
     * sends the error with that count as status. Either way the pending order is cleared.
     */
    public void onEvent(final ShareParams event) {
        if (!webViewTag.equals(event.getUrl())) return;
        if (pendingOrderId == event.getType()) {
            if (event.getCount() == 9000) {
                JSONObject object = new JSONObject();
                object.put("order_id", event.getType());
                object.put("cash", pendingCash);
                object.put("gold", 0);
                object.put("desc", pendingDesc);
                FunctionCallback.callBack(webView, 1, object.toString(), event.getImageUrl());
            } else {
                JSONObject object = new JSONObject();
                object.put("error", event.getTitle());
                FunctionCallback.callBack(webView, event.getCount(), object.toString(), event.getImageUrl());
            }
            pendingOrderId = 0;
            pendingDesc = "";
            pendingCash = 0;
            return;
        }

        // For an order that is not pending, a count of 9000 answers with only order_id, 200 ms
        // later on locationHandler.
        if (event.getCount() == 9000) {
            locationHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    JSONObject object = new JSONObject();
                    object.put("order_id", event.getType());
                    FunctionCallback.callBack(webView, 1, object.toString(), event.getImageUrl());
                }
            }, 200);
        } else {
            JSONObject object = new JSONObject();
            object.put("error", event.getTitle());
            FunctionCallback.callBack(webView, event.getCount(), object.toString(), event.getImageUrl());
        }
    }

    public void onEvent(final AddressCancelEvent event) {
        if (!webViewTag.equals(event.getTag())) {
            return;
        }
        JSONObject handleBack = new JSONObject();
        handleBack.put("id", 0);
        // Answers the named function with status 0 and id 0.
        FunctionCallback.callBack(webView, 0, handleBack.toString(), event.getFunctionName());
    }

    /**
     * getFirst is the tag, getSecond the callback name and getThird the scanned content. A third
     * value equal to the literal compared below is answered as a cancelled scan with status 2.
     * Anything else is returned as content with status 1.
     */
    public void onEvent(StringTriple event) {
        LogUtil.debug("onCaptureEvent", "收到了onCaptureEvent" + event.getThird());
        if (!webViewTag.equals(event.getFirst())) return;

        if (!event.getThird().equals("qianfan##1024")) {
            JSONObject object = new JSONObject();
            object.put("content", event.getThird());
            FunctionCallback.callBack(webView, 1, object.toString(), event.getSecond());
        } else {
            JSONObject object = new JSONObject();
            object.put("error", "取消了扫一扫");
            FunctionCallback.callBack(webView, 2, object.toString(), event.getSecond());
        }
    }

    /**
     * After a phone binding, success returns the user's uid, name, face, device id and phone with
     * status 1, then reloads the current URL so the page picks up the new state. Failure returns
     * an error with status 0.
     */
    public void onEvent(SelectableText event) {
        if (!webViewTag.equals(event.getHint())) return;
        JSONObject handleReturn = new JSONObject();
        if (event.isSelected()) {
            LogUtil.debug("QfH5_JumpBindMobileEvent", "bind success");
            String uid = "" + UserManager.getInstance().getUserId();
            String etUserName = "" + UserManager.getInstance().getUserName();
            String face = "" + UserManager.getInstance().getFace();
            String deviceId = "" + DensityUtil.getDeviceId();
            String phone = "" + UserManager.getInstance().getPhone();
            handleReturn.put("uid", uid);
            handleReturn.put("etUserName", etUserName);
            handleReturn.put("face", face);
            handleReturn.put("deviceid", deviceId);
            handleReturn.put("phone", phone);
            FunctionCallback.callBack(webView, 1, handleReturn.toString(), event.getText());
            if (!StringUtils.isEmpty(webView.getUrl())) url = webView.getUrl();
            loadPage();
        } else {
            handleReturn.put("error", "绑定手机失败");
            FunctionCallback.callBack(webView, 0, handleReturn.toString(), event.getText());
            LogUtil.debug("QfH5_JumpBindMobileEvent", "bind fail");
        }
    }

    /**
     * Has no tag check; it fires only while a forum callback name is registered. The answer goes
     * to the function named by getUrl, with status 0 and a cancel error.
     */
    public void onEvent(UrlHolder event) {
        try {
            if (TextUtils.isEmpty(forumCallbackName)) return;
            JSONObject handleReturn = new JSONObject();
            handleReturn.put("error", "取消发布帖子");
            FunctionCallback.callBack(webView, 0, handleReturn.toString(), event.getUrl());
            LogUtil.debug("QfH5_JumpPostThread_CancelEvent", "取消发布帖子");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles only events whose title equals this tag and whose like count is 3. On floor 1, a
     * reply count of 4 returns rewardstep right away, and a reply count of 3 records the order id,
     * cash and description for the later ShareParams event. On floor 2 the tag is returned as an
     * error with status 2.
     */
    public void onEvent(final PaiReplyInfo event) {
        if (!event.getTitle().equals(webViewTag)) return;
        if (event.getLikeCount() == 3) {
            if (event.getFloor() == 1) {
                if (event.getReplyCount() == 4) {
                    final JSONObject object = new JSONObject();
                    object.put("rewardstep", event.getScore());
                    FunctionCallback.callBack(webView, 1, object.toString(), event.getContent());
                } else if (event.getReplyCount() == 3) {
                    pendingOrderId = event.getPosition();
                    pendingCash = event.getScore();
                    pendingDesc = event.getAuthor();
                }
            } else if (event.getFloor() == 2) {
                JSONObject object = new JSONObject();
                object.put("error", event.getTag() + "");
                FunctionCallback.callBack(webView, 2, object.toString(), event.getContent());
            }
        }
    }

    public void onEvent(TitleSubtitle event) {
        if (!webViewTag.equals(event.getTitle())) return;
        JSONObject object = new JSONObject();
        object.put("id", event.getIndex());
        FunctionCallback.callBack(webView, 1, object.toString(), event.getSubtitle());
    }

    /**
     * Has no tag check; it answers whichever callback TitleUrl registered, with the new sid and
     * the current uid.
     */
    public void onEvent(UploadPaiSuccessEvent event) {
        if (TextUtils.isEmpty(paiCallbackName)) return;
        String sid = "" + event.getId();
        String uid = "" + UserManager.getInstance().getUserId();
        JSONObject handleReturn = new JSONObject();
        handleReturn.put("sid", sid);
        handleReturn.put("uid", uid);
        FunctionCallback.callBack(webView, 1, handleReturn.toString(), paiCallbackName);
        LogUtil.debug("UploadPaiSuccessEvent", "webview本地圈发布成功");
    }

    public void onEvent(final PositionHolder event) {
        if (TextUtils.isEmpty(paiCallbackName)) return;
        String mesg = ConfigHelper.getPaiName(activityContext) + "发布失败";
        JSONObject handleBack = new JSONObject();
        handleBack.put("error", "" + mesg);
        FunctionCallback.callBack(webView, 0, handleBack.toJSONString(), paiCallbackName);
        LogUtil.debug("UploadPaiFailedEvent", "本地圈发布失败");
    }

    /**
     * Registers the function that later publish success or failure events answer.
     */
    public void onEvent(TitleUrl event) {
        if (!webViewTag.equals(event.getUrl())) return;
        paiCallbackName = event.getTitle();
    }

    /**
     * Stores share data sent by the page. The "" prefix turns a null value into the text "null",
     * which initShareDialog then treats as already set. When the extra value is empty, "null" or
     * "undefined", the direct URL falls back to the intent's data URI, or to "".
     */
    public void onEvent(SetShareInfoEvent event) {
        if (!event.getTag().equals(webViewTag)) return;
        shareTitle = "" + event.getTitle();
        shareImageUrl = "" + event.getImgUrl();
        shareLink = "" + event.getLink();
        shareDescription = "" + event.getDesc();
        fromNewJs = event.isEnabled();
        shareCallbackName = event.getAppName();
        if (!TextUtils.isEmpty(event.getExtra()) && !event.getExtra().equals("null") && !event.getExtra().equals("undefined")) {
            shareDirectUrl = event.getExtra();
        } else {
            shareDirectUrl = getIntent().getData() != null ? getIntent().getData().toString() + "" : "";
        }
        shareType = event.getType();
        wxParams = event.getParams();

        LogUtil.debug("QfH5_SetShareInfoEvent", "shareTitle: " + shareTitle + "; "
                + "shareImageUrl: " + shareImageUrl + "; "
                + "shareLink: " + shareLink + "; "
                + "fromNewJs: " + fromNewJs + "; "
                + "shareFunctionName: " + shareCallbackName + "; "
                + "\ndirect: " + shareDirectUrl + "; "
                + "\nshareType: " + shareType + "; "
                + "\nwxParams: " + wxParams);
    }

    public void onEvent(PageRange event) {
        if (!event.getTag().equals(webViewTag)) return;
        LogUtil.debug("webview", "hideMenuEvent===>>hideMenu_value: " + event.getEnd());
        // Only a start value of 1 changes anything: an end value of 1 hides the share icon and any
        // other value shows it.
        if (event.getStart() == 1) {
            if (event.getEnd() == 1) icon_share.setVisibility(View.GONE);
            else icon_share.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A title set from JS for a URL without a cache entry is shown and cached at once. For a URL
     * already cached, the stored JS title or title wins for display. A new title that differs from
     * the stored one stays pending, and onPageLoaded shows it when the next page finishes. The
     * cached entry itself is not updated.
     */
    public void onEvent(TextEvent event) {
        LogUtil.debug("onReceivedTitle", "收到QfH5_SetTitleEvent==》" + event.getText());
        if (!event.getTag().equals(webViewTag)) return;

        try {
            int i = findTitleIndex(webView.getUrl() + "");
            if (i < 0) {
                LogUtil.debug("onReceivedTitle", "当前url未存储相关数据");
                try {
                    pendingJsTitle = event.getText() + "";
                    pageTitle = pendingJsTitle;
                    tv_title.setText(pendingJsTitle + "");

                    WebviewTitleEntity entity = new WebviewTitleEntity();
                    entity.setJsTitle(pendingJsTitle);
                    entity.setTitle(pageTitle);
                    entity.setUrl(webView.getUrl() + "");
                    webviewTitles.add(entity);

                    pendingJsTitle = "";
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                pendingJsTitle = event.getText() + "";
                WebviewTitleEntity entity = webviewTitles.get(i);
                LogUtil.debug("onReceivedTitle", "当前ur已经存储了相关数据==>url==>" + webView.getUrl().toString() + "  jstitle==>" + entity.getTitle());
                if (pendingJsTitle.equals(entity.getJsTitle() + "")) {
                    pendingJsTitle = "";
                }
                if (entity != null && !StringUtils.isEmpty(entity.getJsTitle())) {
                    if (tv_title != null) {
                        pageTitle = entity.getJsTitle() + "";
                        tv_title.setText(pageTitle + "");
                    }
                } else if (entity != null && !StringUtils.isEmpty(entity.getTitle())) {
                    pageTitle = entity.getTitle() + "";
                    tv_title.setText(entity.getTitle() + "");
                } else {
                    pageTitle = "详情";
                    tv_title.setText("详情");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shares straight to the platform index without opening the dialog; see showShare for how the
     * index maps.
     */
    public void onEvent(IndexEvent event) {
        if (!event.getTag().equals(webViewTag)) return;
        LogUtil.debug("webviewActivity", "QfH5_OpenShareEvent===>platform: " + event.getIndex());
        showShare(false, event.getIndex());
    }

    public void onEvent(EmptyEvent event) {
        if (!event.getTag().equals(webViewTag)) return;
        try {
            showShare(true, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both this and the ProgressEvent handler below act only on a dialog that already exists. A
     * position or progress of 1 sets the flag; any other value clears it.
     */
    public void onEvent(PositionEvent event) {
        if (!event.getTag().equals(webViewTag)) return;
        LogUtil.debug("webviewActivity", "QfH5_SetOutOpenEvent===>hide:" + event.getPosition());
        if (event.getPosition() == 1) {
            LogUtil.debug("webviewActivity", "QfH5_SetOutOpenEvent===>hide");
            if (shareDialog != null) shareDialog.setHideOutOpen(true);
        } else {
            LogUtil.debug("webviewActivity", "QfH5_SetOutOpenEvent===>show");
            if (shareDialog != null) shareDialog.setHideOutOpen(false);
        }
    }

    public void onEvent(ProgressEvent event) {
        if (!event.getTag().equals(webViewTag)) return;
        LogUtil.debug("webviewActivity", "QfH5_SetSharableEvent===>hide:" + event.getProgress());
        if (event.getProgress() == 1) {
            LogUtil.debug("webviewActivity", "QfH5_SetSharableEvent===>hide");
            if (shareDialog != null) shareDialog.setLayerFlag(true);
        } else {
            LogUtil.debug("webviewActivity", "QfH5_SetSharableEvent===>show");
            if (shareDialog != null) shareDialog.setLayerFlag(false);
        }
    }

    /**
     * After a login change, reloads the WebView at its current URL without going through loadPage,
     * so the share fields and dataLoaded keep their values.
     */
    public void onEvent(ValueChange event) {
        LogUtil.debug("onEvent", "收到LoginEvent");
        if (webView != null) {
            if (!StringUtils.isEmpty(webView.getUrl())) url = webView.getUrl();
            webView.reload();
        }
    }

    /**
     * Forces a new data round: infoLoaded and the callback name are reset and the info JSON is
     * fetched again. The JS callback can only fire again after a new CallbackEvent supplies the
     * name.
     */
    public void onEvent(ClassifyPlaceholder event) {
        LogUtil.debug("onEvent", "收到RefreshDetailEvent");
        infoLoaded = false;
        callbackFunctionName = null;
        loadInfoEntity();
        if (webView != null) {
            if (!StringUtils.isEmpty(webView.getUrl())) url = webView.getUrl();
            loadPage();
        }
    }

    public void onEvent(StringPair event) {
        if (!event.getSecond().equals(webViewTag)) return;
        LogUtil.debug("onEvent", "收到WebviewLoginEvent");
        // Reports a failure only if the user is still logged out and a callback name was supplied.
        if (webView != null && !UserManager.getInstance().isLogin() && !TextUtils.isEmpty(event.getFirst())) {
            JSONObject handleBack = new JSONObject();
            handleBack.put("error", "登录失败");
            FunctionCallback.callBack(webView, 0, handleBack.toString(), event.getFirst() + "");
        }
    }

    /**
     * Share success is reported 500 ms later, and only when the last SetShareInfoEvent enabled it
     * through fromNewJs. The ContentHolder handler below reports failures the same way, with
     * status 0.
     */
    public void onEvent(final CodeHolder event) {
        if (StringUtils.isEmpty(shareCallbackName)) return;
        if (webView != null) {
            webView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        LogUtil.debug("webviewActivity", "QfH5_ShareSuccessEvent===>type: " + event.getCode());
                        JSONObject handleBack = new JSONObject();
                        handleBack.put("type", event.getCode());
                        if (fromNewJs) {
                            FunctionCallback.callBack(webView, 1, handleBack.toString(), shareCallbackName);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 500);
        }
    }

    public void onEvent(final ContentHolder event) {
        if (StringUtils.isEmpty(shareCallbackName)) return;
        if (webView != null) {
            webView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    LogUtil.debug("webviewActivity", "QfH5_ShareFailedEvent===>failedReason: " + event.getContent());
                    JSONObject handleBack = new JSONObject();
                    handleBack.put("error", event.getContent()+"");
                    if (fromNewJs) {
                        FunctionCallback.callBack(webView, 0, handleBack.toString(), shareCallbackName);
                    }
                }
            }, 500);
        }
    }

    public void onEvent(ContentEvent event) {
        try {
            if (!event.getTag().equals(webViewTag)) return;
            DensityUtil.copyToClipboard(activityContext, event.getContent());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onEvent(final TitleEvent event) {
        if (!event.getTag().equals(webViewTag)) return;

        // Locating needs the permission to be granted already; without it the event is dropped and
        // nothing asks for it. The service is taken from the application and registered once, and
        // each event starts it again.
        if (PermissionUtil.hasLocationPermission(this)) {
            try {
                locationCallbackName = event.getTitle();
                if (locationService == null) {
                    locationService = ((MyApplication) getApplication()).locationService;
                    locationService.registerListener(locationListener);
                    locationService.setOption(locationService.getOption());
                }
                locationService.start();
            } catch (Exception e) {
                Toast.makeText(activityContext, "定位失败", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Has no tag check; the packet list is serialized to a JSON array and sent with status 0 to
     * the named function.
     */
    public void onEvent(final RedPacketEvent event) {
        try {
            List<RedPacketJsEntity> packets = event.getPackets();
            FunctionCallback.callBack(webView, 0, JSONArray.toJSON(packets).toString(), event.getCallbackName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Leaving fullscreen video takes priority over navigating back.
        if (webView != null && webView.isVideoFullscreen()) {
            videoClient.onHideCustomView();
            return;
        }
        backPressed = true;
        try {
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
                imv_close.setVisibility(View.VISIBLE);
                MyApplication.getBus().post(new WebViewBackEvent());
            } else {
                if (fromMain) {
                    finishToMain();
                } else {
                    if(!StringUtils.isEmpty(jsCallbackName)){
                        MyApplication.getBus().post(new MessageHolder(jsCallbackName));
                    }
                    finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if(!StringUtils.isEmpty(jsCallbackName)){
                MyApplication.getBus().post(new MessageHolder(jsCallbackName));
            }
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // For request code 125, a granted first permission opens CaptureActivity with type 1;
            // otherwise a toast explains that the action cannot proceed.
            case 125:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(this, CaptureActivity.class);
                    intent.putExtra("type", 1);
                    startActivity(intent);
                } else {
                    Toast.makeText(this, "没有权限无法进行操作哦", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    public Uri getImageContentUri(Context context, File imageFile) {
        String filePath = imageFile.getAbsolutePath();
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=? ", new String[]{filePath}, null);
        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            Uri baseUri = Uri.parse("content://media/external/images/media");
            cursor.close();
            return Uri.withAppendedPath(baseUri, "" + id);
        } else {
            if (cursor != null) cursor.close();
            if (imageFile.exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, filePath);
                return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                return null;
            }
        }
    }

    /**
     * Built once and reused. Camera results come back under request code 3 and album results under
     * code 2, both handled in onActivityResult.
     */
    public void initFileChooseDialog() {
        photoDialog = new PhotoDialog(activityContext);
        photoDialog.setCallback(new PhotoDialog.PhotoDialogCallback() {
            @Override
            public void onTakePhoto(View view) {
                keepFileCallback = false;
                UrlOpener.openCamera(ClassifyDetailActivity.this, CameraConfig.CAMERA_USE_MODE.PHOTO,3);
                photoDialog.dismiss();
            }

            @Override
            public void onChooseAlbum(View view) {
                keepFileCallback = false;
                Intent photoIntent = new Intent(ClassifyDetailActivity.this, PhotoActivity.class);
                photoIntent.putExtra("show_take_photo", false);
                photoIntent.putExtra("PHOTO_NUM", 1);
                startActivityForResult(photoIntent, 2);
                photoDialog.dismiss();
            }

            @Override
            public void onCancel(View view) {
                keepFileCallback = false;
                if(fileChooserCallbackArray!=null) {
                    fileChooserCallbackArray.onReceiveValue(null);
                    fileChooserCallbackArray = null;
                }
                photoDialog.dismiss();
            }
        });

        photoDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                Log.e("setOnDismissListener","isNeedToSetNull:"+keepFileCallback);
                // Only a plain dismissal, with keepFileCallback still true, answers null. This
                // keeps a back-out from leaving the WebView's chooser waiting forever.
                if(fileChooserCallbackArray!=null && keepFileCallback) {
                    fileChooserCallbackArray.onReceiveValue(null);
                    fileChooserCallbackArray = null;
                }
            }
        });
    }
    /**
     * Adds file choosing to the video chrome client. The modern callback goes through the photo
     * dialog; the legacy overloads use the system content picker.
     */
    private class FileChooserChromeClient extends CustomWebVideoChromeClient {
        public FileChooserChromeClient(View nonVideoView, ViewGroup videoView, View loadingView, CustomWebview webView) {
            super(nonVideoView, videoView, loadingView, webView);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, final ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            LogUtil.debug("onShowFileChooser==>", "执行了");
            // A chooser that is still pending is answered with null before being replaced, so
            // every callback the WebView hands out gets an answer.
            if (fileChooserCallbackArray != null) {
                fileChooserCallbackArray.onReceiveValue(null);
            }
            fileChooserCallbackArray = filePathCallback;
            keepFileCallback = true;
            if (photoDialog == null) {
                initFileChooseDialog();
            }
            photoDialog.show();
            keepFileCallback = true;
            // Clears the app-wide selection so that the album result under code 2 reads only this
            // pick.
            MyApplication.getmSeletedImg().clear();
            return true;
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            Log.i("ChromeClient", "openFileChooser enter");
            openFileChooser(uploadMsg, acceptType);
        }

        /**
         * Ignores new requests while one is pending, then opens a system picker for any type under
         * request code 1.
         */
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
            if(fileChooserCallback != null) return;
            fileChooserCallback = uploadMsg;
            LogUtil.debug("openFileChooser==>", "执行了");
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("*/*");
            startActivityForResult(Intent.createChooser(i, "choose files"), 1);
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            openFileChooser(uploadMsg, "");
        }
    }
    private void loadUrlWithReferer() {
        Map<String, String> headers = new HashMap<>();
        // The Referer is the page currently shown; on the first load the WebView has no URL yet,
        // so the header carries the text "null".
        headers.put("Referer", webView.getUrl() + "");
        webView.loadUrl(url + "", headers);
    }

    /**
     * Runs location results on the main looper: a message with what 3 loads its javascript: URL
     * into the WebView.
     */
    private Handler locationHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 3) {
                LogUtil.debug("location_handler", "locationUrl; "+msg.obj);
                if (webView != null) webView.loadUrl((String) msg.obj);
            }
            super.handleMessage(msg);
        }
    };

    /*
        百度地图相关
     */
    private BDAbstractLocationListener locationListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // A server-error fix is ignored entirely, so no JS callback is made for it.
            if (null != location && location.getLocType() != BDLocation.TypeServerError) {
                StringBuffer sb = new StringBuffer(256);
                sb.append("time : ");
                sb.append(location.getTime());
                sb.append("\nlocType : ");// 定位类型
                sb.append(location.getLocType());
                sb.append("\nlocType description : ");// 定位类型说明
                sb.append(location.getLocTypeDescription());
                sb.append("\nlatitude : ");// 纬度
                sb.append(location.getLatitude());
                sb.append("\nlontitude : ");// 经度
                sb.append(location.getLongitude());
                sb.append("\nradius : ");// 半径
                sb.append(location.getRadius());
                sb.append("\nCountryCode : ");// 国家码
                sb.append(location.getCountryCode());
                sb.append("\nCountry : ");// 国家名称
                sb.append(location.getCountry());
                sb.append("\ncitycode : ");// 城市编码
                sb.append(location.getCityCode());
                sb.append("\ncity : ");// 城市
                sb.append(location.getCity());
                sb.append("\nDistrict : ");// 区
                sb.append(location.getDistrict());
                sb.append("\nStreet : ");// 街道
                sb.append(location.getStreet());
                sb.append("\naddr : ");// 地址信息
                sb.append(location.getAddrStr());
                sb.append("\nUserIndoorState: ");// 室内外判断结果
                sb.append(location.getUserIndoorState());
                sb.append("\nDirection(not all devices have value): ");
                sb.append(location.getDirection());// 方向
                sb.append("\nlocationdescribe: ");
                sb.append(location.getLocationDescribe());// 位置语义化信息
                sb.append("\nPoi: ");// POI信息
                if (location.getPoiList() != null && !location.getPoiList().isEmpty()) {
                    for (int i = 0; i < location.getPoiList().size(); i++) {
                        Poi poi = location.getPoiList().get(i);
                        sb.append(poi.getName() + ";");
                    }
                }
                if (location.getLocType() == BDLocation.TypeGpsLocation) {// GPS定位结果
                    sb.append("\nspeed : ");
                    sb.append(location.getSpeed());// 速度
                    sb.append("\nsatellite : ");
                    sb.append(location.getSatelliteNumber());// 卫星数目
                    sb.append("\nheight : ");
                    sb.append(location.getAltitude());// 海拔高度
                    sb.append("\ngps status : ");
                    sb.append(location.getGpsAccuracyStatus());// gps质量判断
                    sb.append("\ndescribe : ");
                    sb.append("gps定位成功");
                } else if (location.getLocType() == BDLocation.TypeNetWorkLocation) {// 网络定位结果
                    if (location.hasAltitude()) {// 如果有海拔高度
                        sb.append("\nheight : ");
                        sb.append(location.getAltitude());
                    }
                    sb.append("\noperationers : ");// 运营商信息
                    sb.append(location.getOperators());
                    sb.append("\ndescribe : ");
                    sb.append("网络定位成功");
                } else if (location.getLocType() == BDLocation.TypeOffLineLocation) {// 离线定位结果
                    sb.append("\ndescribe : ");
                    sb.append("离线定位成功，离线定位结果也是有效的");
                } else if (location.getLocType() == BDLocation.TypeServerError) {
                    sb.append("\ndescribe : ");
                    sb.append("服务端网络定位失败，可以反馈IMEI号和大体定位时间到loc-bugs@baidu.com，会有人追查原因");
                } else if (location.getLocType() == BDLocation.TypeNetWorkException) {
                    sb.append("\ndescribe : ");
                    sb.append("网络不同导致定位失败，请检查网络是否通畅");
                } else if (location.getLocType() == BDLocation.TypeCriteriaException) {
                    sb.append("\ndescribe : ");
                    sb.append("无法获取有效定位依据导致定位失败，一般是由于手机的原因，处于飞行模式下一般会造成这种结果，可以试着重启手机");
                }

                // A single fix is enough; the service is stopped before the result is built.
                if (locationService != null) {
                    locationService.stop();
                }


                JSONObject handleBack = new JSONObject();
                JSONObject handleReturn = new JSONObject();
                // A fix counts as valid unless its longitude equals 4.9E-324 or 0. A valid fix
                // returns ret "1" with lat, lon and address as strings; otherwise ret "0" with
                // empty data and a toast.
                if ((location.getLongitude() != 4.9E-324 && location.getLongitude() != 0)) {
                    Log.e("GPS", "latitude==>" + location.getLatitude() + "\n" + "longitude==>" + location.getLongitude());
                    handleReturn.put("lat", "" + location.getLatitude());
                    handleReturn.put("lon", "" + location.getLongitude());
                    handleReturn.put("address", "" + location.getAddress());

                    handleBack.put("data", handleReturn);
                    handleBack.put("ret", "1");
                }else{
                    handleBack.put("data", handleReturn);
                    handleBack.put("ret", "0");
                    Toast.makeText(activityContext, "定位失败", Toast.LENGTH_SHORT).show();
                }
                // The result is delivered as javascript:QF.<name>(json). For a callback named loc,
                // that gives javascript:QF.loc({...}), sent through locationHandler 300 ms later.
                if(locationCallbackName!=null) {
                    String url = "javascript:QF." + locationCallbackName + "(" + handleBack.toString() + ")";
                    LogUtil.debug("webview_getLocation", "location url: "+url);
                    Message message = new Message();
                    message.what = 3;
                    message.obj = url;
                    locationHandler.sendMessageDelayed(message, 300);
                }
            }
        }
    };

    /**
     * Registers the function that the forum publish events below answer.
     */
    public void onEvent(KeyValue event) {
        if (!webViewTag.equals(event.getValue())) return;
        forumCallbackName = event.getKey();
    }

    public void onEvent(PaiIdHolder event) {
        if (TextUtils.isEmpty(forumCallbackName)) return;
        JSONObject handleBack = new JSONObject();
        handleBack.put("error","帖子发布失败");
        FunctionCallback.callBack(webView, 2, handleBack.toString(), forumCallbackName);
        LogUtil.debug("UploadForumFailedlEvent","帖子发布失败");
    }


    /**
     * Field reuse: getTitle carries the thread id, getIcon the forum id and getSubtitle the thread
     * title; the current uid is added before answering with status 1.
     */
    public void onEvent(ForumPublishDraft event) {
        if (TextUtils.isEmpty(forumCallbackName)) return;
        String tid = "" + event.getTitle();
        String fid = "" + event.getIcon();
        String title = "" + event.getSubtitle();
        String uid = "" + UserManager.getInstance().getUserId();

        JSONObject handleBack = new JSONObject();
        handleBack.put("tid", tid);
        handleBack.put("fid", fid);
        handleBack.put("title", title);
        handleBack.put("uid", uid);
        FunctionCallback.callBack(webView, 1, handleBack.toString(), forumCallbackName);
        LogUtil.debug("UploadPublishForumSuccessEvent", "webview帖子发布成功");
    }

    /**
     * A count of 1 means success: getPrice is returned as order_id along with the gift name and
     * count. Any other count answers status 0 with an empty object. The callback name comes from
     * getDescription.
     */
    public void onEvent(GiftItem event) {
        if (!webViewTag.equals(event.getValue())) {
            return;
        }
        JSONObject handleBack = new JSONObject();
        if(event.getCount()==1){
            handleBack.put("order_id", event.getPrice());
            handleBack.put("name", event.getDisplay().getGiftName());
            handleBack.put("num", event.getDisplay().getGiftCount());
            FunctionCallback.callBack(webView, 1, handleBack.toString(), event.getDescription());
            LogUtil.warn("赠送礼物成功");
        }else{
            FunctionCallback.callBack(webView, 0, handleBack.toString(), event.getDescription());
            LogUtil.warn("赠送礼物失败");
        }

    }

    /**
     * Lets the page close itself, with the same notice that the other finish paths post.
     */
    public void onEvent(EmptyNotice event) {
        if (!webViewTag.equals(event.getTag())) return;
        if(!StringUtils.isEmpty(jsCallbackName)){
            MyApplication.getBus().post(new MessageHolder(jsCallbackName));
        }
        finish();
    }

    public void onEvent(JsUploadEvent event) {
        if (!event.getTag().equals(webViewTag)) return;
        LogUtil.debug("webview", "收到JsUploadEvent==》" + event.getName());
        FunctionCallback.callBack(webView, event.getType(), event.getUrl(), event.getName());
    }
    /**
     * Packs the edit-video request into an intent and hands it to the upload service, marked as
     * coming from JS.
     */
    public void onEvent(JsUploadEditVideoEvent event) {
        if (!event.getTag().equals(webViewTag)) return;
        Intent intent = new Intent();
        intent.putExtra("JSTYPE", event.getJsType());
        intent.putExtra("JSCALLBACKNAME", "" + event.getFunctionName());
        intent.putExtra("JsUploadOptions", event.getJsUploadOptions());
        intent.putExtra("WEBVIEW_TAG", event.getTag());
        intent.putExtra("VIDEOPATH", event.getVideoPath());
        intent.putExtra("ISFROMJS",true);
        JsUploadHelper.startUploadService(this,intent);
    }

    /**
     * Stores the share word and acknowledges it with status 1 and an empty body. An empty word
     * gets status 2 and an error, but it still replaces the previous word.
     */
    public void onEvent(SetShareWordEvent event) {
        if (!event.getTag().equals(webViewTag)) return;
        LogUtil.debug("webview", "收到QfH5_SetShareWordEvent==》" + event.getWord() + "\nJsCallbackName==>" + event.getCallbackName());
        shareWord = event.getWord();
        String callbackName = event.getCallbackName();
        if(!TextUtils.isEmpty(shareWord)){
            FunctionCallback.callBack(webView, 1, "", callbackName);
        }else{
            JSONObject handleBack = new JSONObject();
            handleBack.put("error","口令不能为空哦");
            FunctionCallback.callBack(webView, 2, handleBack.toString(), callbackName);
        }

    }

    /**
     * The page supplies the info metadata that the native actions use. Collect is enabled and
     * tinted to match, and the bottom data is fetched, which in turn makes sharing available.
     */
    public void onEvent(ClassifyDetailEvent event) {
        if (!event.getTag().equals(webViewTag)) return;
        LogUtil.debug("webview", "ClassifyDetailEvent==》");
        ownerId = event.getOwnerId();
        infoId = event.getInfoId();
        collectStatus = event.getCollectStatus();
        commentCount = event.getCommentCount();
        pageNo = event.getPageNo();
        pageSize = event.getPageSize();
        shareFlag = event.getShareFlag();
        extraFlag = event.getExtraFlag();
        imv_collect.setEnabled(true);
        if(collectStatus == 1){
            imv_collect.setImageDrawable(DrawableUtil.tint(ContextCompat.getDrawable(activityContext, R.mipmap.ic_forum_collection_selected), ConfigHelper.getColorMainInt(activityContext)));
        }else{
            imv_collect.setImageDrawable(DrawableUtil.tint(ContextCompat.getDrawable(activityContext, R.mipmap.ic_forum_collection_unselected), ContextCompat.getColor(activityContext, R.color.color_666666)));
        }
        loadBottomEntity();
    }
    public void onEvent(HideLoadingEvent event) {
        if (!event.getTag().equals(webViewTag)) return;
        if (loadingView != null) loadingView.hideLoading();
    }
    /**
     * Uses its own request object, separate from bottomDialogRequest but against the same
     * endpoint. On ret 0 it stores the data for the share dialog flags and marks the page ready to
     * share. An error leaves dataLoaded false, so the share icon keeps refusing.
     */
    private void loadBottomEntity() {
        if(bottomEntityRequest == null){
            bottomEntityRequest = new InfoApi<>();
        }
        bottomEntityRequest.bindInfoToGroup(pageNo, pageSize, infoId , new TypedResultCallback<ClassifyBottomDataEntity>() {
            @Override
            public void onSuccess(ClassifyBottomDataEntity result) {
                super.onSuccess(result);
                if (result.getRet() == 0 && result.getData() != null) {
                    bottomEntity = result.getData();
                    dataLoaded = true;
                }
            }

            @Override
            public void onError(Request request, Exception e, int i) {
                super.onError(request, e, i);
            }
        });
    }

    public void onEvent(final ClassifyEvent event) {
        if(event != null){
            // Event types set up the confirmations: 1 refreshes the info, 2 marks it sold, 3 takes
            // it down and 4 is an acknowledgement only. Types 2 to 4 reuse messageDialog,
            // replacing its text and listeners each time. Unknown types do nothing.
            switch (event.getType()){
                case 1:
                    if(refreshConfirmDialog == null){
                        refreshConfirmDialog = new ConfirmDialog(this);
                    }
                    refreshConfirmDialog.setContent("确定要使用1次刷新？", "确定", "取消");
                    refreshConfirmDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            refreshConfirmDialog.dismiss();
                            refreshClassify(event.getId(), event.getPosition(), false);
                        }
                    });

                    refreshConfirmDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            refreshConfirmDialog.dismiss();
                        }
                    });
                    break;
                case 2:
                    if(messageDialog == null){
                        messageDialog = new ConfirmDialog2(this);
                    }
                    messageDialog.setContent("确定此信息已成交？", "成交后，内容状态将被更新，其他用户仍然可见", "确定", "取消");
                    messageDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            messageDialog.dismiss();
                            markSold(event.getId(), event.getPosition());
                        }
                    });

                    messageDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            messageDialog.dismiss();
                        }
                    });
                    break;
                case 3:
                    if(messageDialog == null){
                        messageDialog = new ConfirmDialog2(this);
                    }
                    messageDialog.setContent("确定要下架信息？", "一旦下架，该内容将不再显示在此分类下，所有用户均不可见且不允许再次上架", "确定", "取消");
                    messageDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            messageDialog.dismiss();
                            takeDown(event.getId(), event.getPosition());
                        }
                    });

                    messageDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            messageDialog.dismiss();
                        }
                    });
                    break;
                case 4:
                    if(messageDialog == null){
                        messageDialog = new ConfirmDialog2(this);
                    }
                    messageDialog.setContent("刷新成功", "内容已移至“显示中”", "知道了");
                    messageDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            messageDialog.dismiss();
                        }
                    });
                    break;
            }
        }
    }

    /**
     * Runs the refresh request behind a blocking progress dialog, which both outcomes dismiss;
     * only ret 0 shows the success toast.
     */
    private void refreshClassify(int id, final int position, boolean isAudit) {
        if(loadingDialog  == null){
            loadingDialog = new ProgressDialog(this);
        }
        loadingDialog.setMessage("正在加载中");
        loadingDialog.show();

        if(stringRequest == null){
            stringRequest = new InfoApi<>();
        }
        stringRequest.loadInfo(id, new TypedResultCallback<BaseStringEntity>() {
            @Override
            public void onSuccess(BaseStringEntity result) {
                super.onSuccess(result);
                if(loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
                if(result.getRet() == 0){
                   Toast.makeText(activityContext, "刷新成功",Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onError(Request request, Exception e, int id) {
                super.onError(request, e, id);
                if(loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
            }
        });
    }

    /**
     * Sends hideInfo for the id behind the shared progress dialog; ret 0 toasts that the deal is
     * done.
     */
    private void markSold(int id, int position) {
        if(loadingDialog  == null){
            loadingDialog = new ProgressDialog(this);
        }
        loadingDialog.setMessage("正在加载中");
        loadingDialog.show();
        if(classifyResultRequest == null){
            classifyResultRequest = new InfoApi<>();
        }
        classifyResultRequest.hideInfo(id, new TypedResultCallback<MyClassifyResultEntity>() {
            @Override
            public void onSuccess(MyClassifyResultEntity result) {
                super.onSuccess(result);
                if(loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
                if(result.getRet() == 0){
                   Toast.makeText(activityContext, "已成交",Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onError(Request request, Exception e, int id) {
                super.onError(request, e, id);
                if(loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
            }
        });
    }

    /**
     * Sends refreshInfo through the same request object as markSold; ret 0 toasts that the info
     * was removed.
     */
    private void takeDown(int id, int position) {
        if(loadingDialog  == null){
            loadingDialog = new ProgressDialog(this);
        }
        loadingDialog.setMessage("正在加载中");
        loadingDialog.show();
        if(classifyResultRequest == null){
            classifyResultRequest = new InfoApi<>();
        }
        classifyResultRequest.refreshInfo(id, new TypedResultCallback<MyClassifyResultEntity>() {
            @Override
            public void onSuccess(MyClassifyResultEntity result) {
                super.onSuccess(result);
                if(loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
                if(result.getRet() == 0){
                   Toast.makeText(activityContext, "已下架",Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onError(Request request, Exception e, int id) {
                super.onError(request, e, id);
                if(loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
            }
        });
    }

    /**
     * Queries the info status through cancelInfo before acting. Status -1 or -2 shows the
     * R.string.content_out_time_msg template filled with the matching tip. Otherwise operator 1
     * sets up the edit confirmation, 2 opens the audit sheet and 3 toggles collect. A non-zero
     * ret, missing data or an error does nothing.
     */
    private void checkStatusThen(final int operator){
        if(statusRequest == null){
            statusRequest = new InfoApi<>();
        }
        statusRequest.cancelInfo(infoId, new TypedResultCallback<ClassifyInfoStatus>() {
            @Override
            public void onSuccess(ClassifyInfoStatus result) {
                super.onSuccess(result);
                if(result.getRet()==0 && result.getData() != null){
                    int status = result.getData().getStatus();
                    if(status == -1 || status == -2){
                        String tip = "";
                        if(status == -1){
                            tip = "已过期";
                        }else if(status == -2){
                            tip = "已下架";
                        }
                        Toast.makeText(activityContext, activityContext.getResources().getString(R.string.content_out_time_msg, tip), Toast.LENGTH_LONG).show();
                    }else{
                        if(operator == 1){
                            showEditConfirm(infoId);
                        }else if(operator == 2){
                            loadAuditBottomData();
                        }else if(operator == 3){
                            toggleCollect(infoId);
                        }
                    }
                }

            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);

            }

            @Override
            public void onAfter() {
                super.onAfter();

            }

            @Override
            public void onError(Request request, Exception e, int id) {
                super.onError(request, e, id);

            }
        });
    }

    /**
     * The page registers its callback name here and an immediate attempt follows. If a payload is
     * still loading, the request that finishes last makes the call.
     */
    public void onEvent(CallbackEvent event){
        if(event != null && !event.getTag().equals(webViewTag)) return;
        callbackFunctionName = event.getCallbackName();
        invokeJsCallback();
    }
}
