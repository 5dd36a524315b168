/*
 * Shows one forum thread as server-rendered HTML inside a CustomWebview and links the native
 * toolbar and bottom bar (like, favorite, reply, share, paging) to the page's JavaScript and to
 * many event-bus messages. initData reads the thread id from a VIEW deep link or from intent
 * extras. Only when that id is non-empty does it build the views and the webview, and setupWebview
 * ends with loadPost. loadPost fetches base settings first when they are missing, then calls
 * requestPost, whose callback loads the HTML and copies the thread params into fields that later
 * actions read. Most bus handlers drop events whose tag differs from this instance's webviewTag,
 * and they answer the page through FunctionCallback with JS callback names the page supplied. The
 * scroll position is saved per thread on refresh, login and destroy, and restored once after the
 * first page finish.
 */
package com.pelmevex.app69098.activity.Forum;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app69098.MainTabActivity;
import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.request.ThreadApi;
import com.pelmevex.app69098.request.ForumApi2;
import com.pelmevex.app69098.request.ThreadApi2;
import com.pelmevex.app69098.request.ApiRequests;
import com.pelmevex.app69098.activity.Forum.adapter.ForumFragmentPagerAdapter;
import com.pelmevex.app69098.activity.Forum.adapter.PostAlbumAdapter;
import com.pelmevex.app69098.activity.LoginActivity;
import com.pelmevex.app69098.activity.WebviewActivity;
import com.pelmevex.app69098.activity.photo.PhotoActivity;
import com.pelmevex.app69098.activity.publish.camera.CameraConfig;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.ApiPath.ApiUrls;
import com.pelmevex.app69098.callback.ApiPath.ApiUrls2;
import com.pelmevex.app69098.callback.AppConstants;
import com.pelmevex.app69098.callback.PostActionHelper;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.emoji.entity.EmojiEntity;
import com.pelmevex.app69098.event.CaptureEvent;
import com.pelmevex.app69098.event.LoginEvent;
import com.pelmevex.app69098.event.RedPacketTargetEvent;
import com.pelmevex.app69098.event.WebviewLoginEvent;
import com.pelmevex.app69098.event.gift.GiftResultEvent;
import com.pelmevex.app69098.event.js.DeprecatedJsEvent;
import com.pelmevex.app69098.event.js.ForumReplySuccessEvent;
import com.pelmevex.app69098.event.js.PostActionEvent;
import com.pelmevex.app69098.e.model.RewardJumpEvent;
import com.pelmevex.app69098.e.model.RangeModel;
import com.pelmevex.app69098.forum2.CounterModel;
import com.pelmevex.app69098.forum2.ItemIdModel;
import com.pelmevex.app69098.forum2.LabelModel;
import com.pelmevex.app69098.forum2.PlainBaseModel;
import com.pelmevex.app69098.forum2.ShareInfo;
import com.pelmevex.app69098.forum2.SizeInfo;
import com.pelmevex.app69098.forum2.TypedContent;
import com.pelmevex.app69098.forum2.TypedTitle;
import com.pelmevex.app69098.event.pai.PingThreadEvent;
import com.pelmevex.app69098.event.pai.RedPacketTarget;
import com.pelmevex.app69098.event.pai2.PaiReplyInfo;
import com.pelmevex.app69098.event.webview.JsUploadEditVideoEvent;
import com.pelmevex.app69098.event.webview.KeyValue;
import com.pelmevex.app69098.event.webview.MessageHolder;
import com.pelmevex.app69098.event.webview.SelectableText;
import com.pelmevex.app69098.event.webview.TitleUrl;
import com.pelmevex.app69098.profile.RedPacketJsInfo;
import com.pelmevex.app69098.profile.ShareParams;
import com.pelmevex.app69098.event.qfh5.BrowserEvent;
import com.pelmevex.app69098.event.qfh5.JsUploadEvent;
import com.pelmevex.app69098.event.qfh5.QfH5_IdCallbackEvent;
import com.pelmevex.app69098.event.qfh5.QfH5_OpenShareEvent;
import com.pelmevex.app69098.event.qfh5.QfH5_RefreshEvent;
import com.pelmevex.app69098.event.qfh5.QfH5_SetOutOpenEvent;
import com.pelmevex.app69098.event.qfh5.QfH5_SetSharableEvent;
import com.pelmevex.app69098.event.qfh5.QfH5_SetShareInfoEvent;
import com.pelmevex.app69098.event.qfh5.QfH5_SetShareViewEvent;
import com.pelmevex.app69098.event.qfh5.QfH5_SetShareWordEvent;
import com.pelmevex.app69098.event.qfh5.QfH5_ShareFailedEvent;
import com.pelmevex.app69098.event.qfh5.QfH5_ShareSuccessEvent;
import com.pelmevex.app69098.event.qfh5.QfH5_ShowShareDialogEvent;
import com.pelmevex.app69098.event.publish.ForumPublishDraft;
import com.pelmevex.app69098.event.publish.PaiIdHolder;
import com.pelmevex.app69098.event.upload.UploadPaiFailedEvent;
import com.pelmevex.app69098.event.publish.UploadPaiSuccessEvent;
import com.pelmevex.app69098.entity.RedPacketJsEntity;
import com.pelmevex.app69098.entity.SimpleReplyEntity;
import com.pelmevex.app69098.entity.WxParams;
import com.pelmevex.app69098.entity.forum.PostStringEntity;
import com.pelmevex.app69098.entity.gift.GiftSourceEntity;
import com.pelmevex.app69098.entity.home.BaseSettingEntity;
import com.pelmevex.app69098.entity.packet.SendPacketEntity;
import com.pelmevex.app69098.entity.webview.LocalShareEntity;
import com.pelmevex.app69098.entity.webview.ShareEntity;
import com.pelmevex.app69098.js.AndroidJsUtil;
import com.pelmevex.app69098.js.FunctionCallback;
import com.pelmevex.app69098.js.WapAppInterface;
import com.pelmevex.app69098.js.WebAppInterface;
import com.pelmevex.app69098.js.system.SystemCookieUtil;
import com.pelmevex.app69098.scanner.util.Base64Util;
import com.pelmevex.app69098.service.CityDbService;
import com.pelmevex.app69098.util.ActivityStack;
import com.pelmevex.app69098.util.AppInitializer;
import com.pelmevex.app69098.util.UrlOpener;
import com.pelmevex.app69098.util.JsUploadHelper;
import com.pelmevex.app69098.util.SettingManager;
import com.pelmevex.app69098.util.ShareDialogUtil;
import com.pelmevex.app69098.util.StringUtils;
import com.pelmevex.app69098.util.DrawableUtil;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.ImageUtil;
import com.pelmevex.app69098.wedgit.dialog.PhotoDialog;
import com.pelmevex.app69098.wedgit.dialog.gift.GiftDialog;
import com.pelmevex.app69098.wedgit.dialog.ReplyPageDialog;
import com.pelmevex.app69098.wedgit.dialog.ForumPagePopup;
import com.pelmevex.app69098.wedgit.dialog.ImageActionDialog;
import com.pelmevex.app69098.wedgit.dialog.ShareDialog;
import com.pelmevex.app69098.wedgit.share.ShareActionListener;
import com.qianfan.DisplayRules;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.squareup.okhttp.Request;
import com.wangjing.androidwebview.CustomWebVideoChromeClient;
import com.wangjing.androidwebview.CustomWebview;
import com.wangjing.androidwebview.ShouldOverrideUrlLoadingInterface;
import com.wangjing.androidwebview.WebviewCallBack;
import com.wangjing.dbhelper.DaoManager;
import com.wangjing.dbhelper.manager.UserManager;
import com.wangjing.dbhelper.model.ForumViewStateEntity;
import com.wangjing.dbhelper.model.ViewHistoryItemEntity;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.PreferenceHelper;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.header.StoreHouseHeader;

import java.io.File;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 系统帖子详情
 */
public class SystemPostActivity extends BaseActivity {

    /**
     * Request code whose result, like code 720, reloads the album adapter from MyApplication's
     * global selected-image list in onActivityResult.
     */
    public static final int REQUEST_CODE_PHOTO = 520;

    /**
     * Static, so requestPost creates it lazily once and every instance of this activity in the
     * process then reuses the same thread-loading API object.
     */
    private static ThreadApi2<PostStringEntity> postEntityHolder;
    /**
     * Holds the photos chosen for a reply. It is reloaded from the global selected-image list
     * after request codes 720 and 520, and cleared when a reply to this thread succeeds.
     */
    private PostAlbumAdapter albumAdapter;
    /**
     * Forum id taken from the last loaded params. It stays 0 until the first successful load, and
     * the share, reply and like actions treat 0 as "still loading": they show a toast and do
     * nothing.
     */
    private int fid;
    /**
     * Uid of the thread author. It is the target of like, follow and gift requests, and it decides
     * which author-only share options are shown.
     */
    private int authorUid;
    private String threadTitle;
    /**
     * 1/0 flags for liked and favorited. They are seeded from the params, flipped locally after
     * successful requests, and select which tinted icon is shown.
     */
    private int isPing, isFavor;
    /**
     * Read only when the share dialog is built: a value of 1, together with the viewer being the
     * author, enables setShowWeChatMoments.
     */
    private int isCanDel;
    /**
     * Share data filled from the params, which the page can overwrite through
     * QfH5_SetShareInfoEvent. replyCount is kept as text and parsed with Integer.parseInt whenever
     * the page count is computed or a reply is added, so it has to stay numeric.
     */
    private String shareLink, shareImage, shareContent, replyCount;
    private WxParams wxMiniProgram;
    /**
     * Set only by QfH5_SetShareInfoEvent, so it stays 0 until the page sends share info.
     */
    private int shareType;
    private String directUrl;
    /**
     * A non-empty value turns on setShowQq in the share dialog and is also passed into the local
     * share entity.
     */
    private String allowEditUrl;
    /**
     * Share word and its JS callback name, stored from QfH5_SetShareWordEvent. The word is later
     * passed into both share builders.
     */
    private String shareWord;
    private String shareWordCallbackName;
    /**
     * Pending result for a page file input. Every path that answers it calls onReceiveValue once,
     * with Uris or null, and then sets the field back to null, so the same callback is never
     * answered twice.
     */
    private ValueCallback<Uri[]> fileChooserCallback;
    /**
     * currentTimeMillis followed by tid; for example, millis 5000 and tid "123" give "5000123". It
     * is set as the webview's tag and compared with the tags of incoming events, so each instance
     * ignores events meant for another page.
     */
    private String webviewTag;
    private boolean isScrollToTop;
    private ShareDialog shareDialog;
    /**
     * Dialog for typing a page number. It is opened from the share dialog's onReplyPageInput and
     * confirmed through initClickListeners.
     */
    private ReplyPageDialog pageJumpDialog;
    /**
     * Base-settings API object, created on the first loadPost that finds settings missing and
     * reused by its retries.
     */
    private ForumApi2<BaseSettingEntity> settingHolder;
    /**
     * Shared progress dialog for the favorite and follow requests. Each click or onBefore replaces
     * it, and onAfter dismisses the current one.
     */
    private ProgressDialog progressDialog;
    private String replyContent;
    /**
     * Drop-down popup listing pages, opened by tapping the page indicator.
     */
    private ForumPagePopup pageDropDialog;
    /**
     * Camera/gallery/cancel dialog for page file inputs, built lazily on the first chooser.
     */
    private PhotoDialog photoDialog;

    /**
     * Dimming overlay that fades in and out together with the page drop-down popup.
     */
    @BindView(R.id.cover)
    View cover;
    @BindView(R.id.icon_share)
    RelativeLayout icon_share;
    @BindView(R.id.img_write_comment)
    ImageView imgWriteComment;
    @BindView(R.id.imv_collect)
    ImageView imvCollect;
    @BindView(R.id.imv_comment)
    ImageView imvComment;
    @BindView(R.id.imv_like)
    ImageView imvLike;
    @BindView(R.id.imv_red_packet)
    ImageView imvRedPacket;
    @BindView(R.id.imv_share_new)
    ImageView imvShareNew;
    /**
     * Looked up in initViews with the same id as imvLike, so the two fields refer to the same icon
     * view.
     */
    ImageView likeImage;
    /**
     * Found in initData before the tid check, so it is set even when tid is empty and no setup
     * ran.
     */
    CustomWebview webview;
    @BindView(R.id.lin_bottom)
    LinearLayout linBottom;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.ll_novideo)
    LinearLayout ll_novideo;
    /**
     * JS callback name for share results, stored from QfH5_SetShareInfoEvent. The share success,
     * failure and open-share handlers answer through it.
     */
    String shareFunctionName;
    /**
     * Chrome client that handles full-screen video and page file choosers. It is an inner class,
     * so it reads and writes this activity's chooser fields directly.
     */
    private FileChooserVideoClient videoChromeClient;
    @BindView(R.id.post_comment)
    RelativeLayout post_comment;
    @BindView(R.id.post_share)
    RelativeLayout post_share;
    @BindView(R.id.post_zan_num)
    TextView post_zan_num;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    /**
     * Image action dialog shown when an image in the page is long-pressed. It is created at the
     * start of initData, before the webview listener that uses it.
     */
    private ImageActionDialog longClickDialog;
    /**
     * JS callback name stored from a TitleUrl event carrying this tag. The two upload result
     * handlers answer it and do nothing while it is empty.
     */
    private String uploadPaiCallbackName;
    @BindView(R.id.rel_root)
    LinearLayout rel_root;
    @BindView(R.id.rl_collect)
    RelativeLayout rlCollect;
    @BindView(R.id.rl_red_packet)
    RelativeLayout rlRedPacket;
    @BindView(R.id.rl_red_packet_hint)
    RelativeLayout rlRedPacketHint;
    @BindView(R.id.rl_forum_detail_like)
    RelativeLayout rl_forum_detail_like;
    @BindView(R.id.rotate_header_web_view_frame)
    PtrClassicFrameLayout rotate_header_web_view_frame;
    /**
     * JS callback name stored from a KeyValue event carrying this tag. The thread publish success
     * and failure handlers answer it and do nothing while it is empty.
     */
    private String forumCallbackName;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_page)
    TextView tvPage;
    @BindView(R.id.tv_reply_num)
    TextView tv_reply_num;
    /**
     * Set when a PaiReplyInfo event arrives with floor 1 and reply count 3. A later ShareParams
     * event whose index equals rewardId sends rewardPrice and rewardExtra back to the page.
     */
    private int rewardId;
    @BindView(R.id.video_fullView)
    FrameLayout video_fullView;
    private float rewardPrice;
    private String rewardExtra;
    private ForumFragmentPagerAdapter fragmentPagerAdapter;
    private StaggeredGridLayoutManager staggeredLayoutManager;
    /**
     * Thread id as text. It is null before initData and "" for a deep link without the parameter.
     * Many paths call Integer.parseInt or Integer.valueOf on it, so after setup it has to be
     * numeric.
     */
    private String tid = null;
    /**
     * Reply to open at, where "0" means none. From a deep link it is "" + the query value, so a
     * missing parameter becomes the text "null".
     */
    private String replyId = "0";
    private int packageId = 0;
    /**
     * 0 hides the red packet button and hint; 1 shows the button with a one-time hint; 2 shows the
     * empty-packet icon.
     */
    private int packageStatus = 0;
    /**
     * API object used only for follow requests from the page.
     */
    private ApiRequests<SimpleReplyEntity> followRequest = new ApiRequests<>();
    /**
     * API object used for both the like request and the favorite request.
     */
    private ThreadApi<SimpleReplyEntity> likeRequest = new ThreadApi<>();
    /**
     * One guard shared by like and follow. onBefore sets it, onAfter clears it, and both actions
     * return early while it is true, so a like in flight also blocks a follow.
     */
    private boolean isRequesting = false;
    /**
     * Decides the p_id that ForumReplySuccessEvent sends to the page: replyToContent when true,
     * "0" when false. Replies to the thread clear it and ShareInfo replies set it.
     */
    private boolean isReplyToMain = true;
    private String replyToContent = "";
    private String emptyReplyText = "";
    private boolean isFirstLoad = false;
    /**
     * When true, onBackPressed takes the finishToMain path instead of the main-tab check.
     */
    private boolean isTaskRoot = false;
    // 是否需要直接跳到评论区
    private boolean pendingToComment = false;
    /**
     * Makes only the first requestPost show the full loading view; later reloads reuse the page
     * without it.
     */
    private boolean isFirstPageLoad = true;
    /**
     * True until the first onPageFinished applies the saved scroll. After that it stays false,
     * which also unlocks the toolbar double tap.
     */
    private boolean isScrollRestored = true;
    private boolean isPageFinished = false;
    /**
     * searchType, sortType and filterType are sent with every thread request, and resetPagingState
     * restores them to 0, 2 and 0.
     */
    private int searchType = 0;
    private int sortType = 2;
    private int filterType = 0;
    /**
     * 1-based. totalPages is at least 1 when calcTotalPages sets it, but a SizeInfo event from the
     * page can set it to any value.
     */
    private int currentPage = 1;
    private int totalPages = 1;
    /**
     * Passed through to the thread request as given by the "point" extra.
     */
    private int targetPoint = 0;
    // 选图对话框关闭时是否需要回调空结果
    private boolean isNeedToSetNull = true;
    /**
     * Once the comment button sets this, onProgressChanged skips all its work.
     */
    private boolean isCommenting = false;
    // 本帖是否已经显示过红包提示
    private boolean hasShownRedPacketHint = false;
    /**
     * Runs the delayed hide of the red packet hint. onDestroy removes all of its pending
     * callbacks.
     */
    private Handler handler = new Handler();
    /**
     * Timestamps for the toolbar double tap; lastClickTime 0 means no first tap is waiting.
     */
    private long lastClickTime = 0;
    private long currentClickTime = 0;
    /**
     * Time of the last call to isFastDoubleClick, updated on every call.
     */
    long lastFastClickTime = 0;
    /**
     * Decides how a successful like is reported to the page: the JS callback from LabelModel when
     * true, client_ping_thread when the native button was tapped.
     */
    private boolean isLikeFromJs = false;
    /**
     * Share success and failure are sent to the page only when the last QfH5_SetShareInfoEvent set
     * this.
     */
    private boolean isFromNewJs = false;


    @Override
    protected void setupLayout() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_systempost);
        ButterKnife.bind(this);

        // Created before the webview exists because the webview's long-click listener shows it.
        longClickDialog = new ImageActionDialog(activityContext);

        // Deep links carry tid and replyid as query parameters; every other launch reads extras.
        if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {
            Uri uri = getIntent().getData();
            if (uri != null) {
                try {
                    // Records whether this activity started its own task, which later sends back
                    // presses through finishToMain.
                    if (isTaskRoot()) {
                        isTaskRoot = true;
                    } else {
                        isTaskRoot = false;
                    }
                    // A missing tid becomes "", so the isEmpty check below skips all setup.
                    tid = uri.getQueryParameter("tid") == null ? "" : uri.getQueryParameter("tid");
                    replyId = "" + uri.getQueryParameter("replyid");
                } catch (Exception e) {
                    e.printStackTrace();
                    tid = "";
                }
            }
        } else {
            try {
                // getExtras() is null for an intent without extras. The catch then leaves the
                // defaults: tid null, replyId "0", page 1.
                tid = "" + getIntent().getExtras().getString("tid", "");
                replyId = "" + getIntent().getExtras().getString("reply_id", "0");
                currentPage = getIntent().getExtras().getInt("target_page", 1);
                targetPoint = getIntent().getExtras().getInt("point", 0);
                pendingToComment = getIntent().getExtras().getBoolean("toComment", false);

                LogUtil.d("reply_id", replyId + "");
                LogUtil.d("reply_id", "reply_id==>" + replyId);
                // isGoToMain from the launcher decides whether back goes through finishToMain.
                isTaskRoot = getIntent().getBooleanExtra("isGoToMain", false);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Found before the tid check, so webview is non-null even when setup is skipped.
        webview = (CustomWebview) findViewById(R.id.webview);
        if (!StringUtils.isEmpty(tid)) {
            webviewTag = System.currentTimeMillis() + tid;
            // initViews has to come first. setupWebview ends in loadPost, and the response handler
            // writes to likeImage and to the popups and bus registration that initViews creates.
            initViews();
            setupWebview();
        }
    }

    // 网页选择文件时弹出的拍照/选图对话框
    private void setupPhotoDialog() {
        // Each choice clears isNeedToSetNull before dismissing. The dismiss listener answers the
        // pending chooser with null only when the dialog closes in any other way.
        photoDialog = new PhotoDialog(activityContext);
        photoDialog.setCallback(new PhotoDialog.PhotoDialogCallback() {
            @Override
            public void onTakePhoto(View view) {
                isNeedToSetNull = false;
                // onActivityResult treats request code 3 as a camera result that carries a single
                // photo_path extra.
                UrlOpener.openCamera(SystemPostActivity.this, CameraConfig.CAMERA_USE_MODE.PHOTO, 3);
                photoDialog.dismiss();
            }

            @Override
            public void onSelectPhoto(View view) {
                isNeedToSetNull = false;
                //跳转到选择图片界面
                Intent intentPhoto = new Intent(SystemPostActivity.this,
                        PhotoActivity.class);
                // The extra named PHOTO_NUM is 9, but onActivityResult returns only the first
                // selected image to the page, compressed, under request code 2.
                intentPhoto.putExtra("show_take_photo", false);
                intentPhoto.putExtra("PHOTO_NUM", 9);
                startActivityForResult(intentPhoto, 2);
                photoDialog.dismiss();
            }

            @Override
            public void onCancel(View view) {
                // Cancel answers the chooser with null directly, so the dismiss listener that
                // follows finds the callback already cleared.
                isNeedToSetNull = false;
                if (fileChooserCallback != null) {
                    fileChooserCallback.onReceiveValue(null);
                    fileChooserCallback = null;
                }
                photoDialog.dismiss();
            }
        });
        photoDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                Log.e("setOnDismissListener", "isNeedToSetNull:" + isNeedToSetNull);
                // Reached for any dismissal. It answers null only while no choice has cleared
                // isNeedToSetNull.
                if (fileChooserCallback != null && isNeedToSetNull) {
                    fileChooserCallback.onReceiveValue(null);
                    fileChooserCallback = null;
                }
            }
        });
    }

    /**
     * 初始化webview
     */
    private void setupWebview() {
        // The tag is this instance's webviewTag; events posted for this page carry the same value.
        webview.setTag(webviewTag);
        // Copies the app's login cookies into the webview for the site domain. The leading dot
        // makes the cookie domain cover subdomains as well.
        SystemCookieUtil.syncBBSCookie(this, "." + DensityUtil.getString(R.string.site_domain), webview);
        WebSettings webSettings = webview.getSettings();
        // Appends the app's own user-agent suffix so the server can tell requests from this
        // client.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + "; " + AppConstants.USER_AGENT_FULL);

        //webview设置字体
        webSettings.setTextZoom((int) ((PreferenceHelper.getInstance().getValue("font", (float) 1.0)) * 100));

        // ll_novideo is the normal layout and video_fullView hosts full-screen video; no loading
        // view is passed.
        videoChromeClient = new FileChooserVideoClient(ll_novideo, video_fullView, null, webview);

        // Exposes two WebAppInterface objects, each given tid, as "QFNew" and "QFH5", and a
        // WapAppInterface as "QFNewPost". It uses the library's default WebViewClient and, in
        // place of its default chrome client, the file-chooser video client.
        webview.setDebug(MyApplication.isWebViewDebug()).setShowSSLDialog(AppInitializer.isOverseaSite()).setUserAgent(webSettings.getUserAgentString() + "; " + AppConstants.USER_AGENT_FULL).setDefaultWebViewClient(true)
                .setDefaultWebChromeClient(false).setCustomWebVideoChromeClient(videoChromeClient).addJSInterface(new WebAppInterface(this, webview, false, tid), "QFNew").addJSInterface(new WebAppInterface(this, webview, false, tid), "QFH5").addJSInterface(new WapAppInterface(this, webview), "QFNewPost").setShouldOverrideUrlLoadingInterface(new ShouldOverrideUrlLoadingInterface() {
            @SuppressWarnings("deprecation")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtil.d("bbbbb", url + "");
                if (url.startsWith("tel:")) {
                    Uri uri = Uri.parse(url);
                    Intent it = new Intent(Intent.ACTION_DIAL, uri);
                    startActivity(it);
                } else if (url.startsWith(getString(R.string.app_name_pinyin))) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                    }
                } else if (url.startsWith("http") || url.startsWith("https")) {
                    Intent intent = new Intent(activityContext, WebviewActivity.class);
                    intent.putExtra("url", url + "");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activityContext.startActivity(intent);
                } else {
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
                }
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                LogUtil.d("aaaa", request.getUrl().toString() + "");
                String url = request.getUrl().toString() + "";
                if (url.startsWith("tel:")) {
                    Uri uri = Uri.parse(url);
                    Intent it = new Intent(Intent.ACTION_DIAL, uri);
                    startActivity(it);
                    return true;
                } else if (url.startsWith(getString(R.string.app_name_pinyin))) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                    }
                    return true;
                } else if (url.startsWith("http") || url.startsWith("https")) {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                        Intent intent = new Intent(activityContext, WebviewActivity.class);
                        intent.putExtra("url", url + "");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activityContext.startActivity(intent);
                    }
                } else {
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
                }
                return Build.VERSION.SDK_INT < Build.VERSION_CODES.O;
            }
        }).setWebiewCallBack(new WebviewCallBack() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                try {
                    // Share stays disabled while a page loads, and onPageFinished enables it
                    // again.
                    isPageFinished = false;
                    if (icon_share != null) {
                        icon_share.setEnabled(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageFinished(final WebView view, String url) {
                super.onPageFinished(view, url);
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        FunctionCallback.loadJavaScript(view, AndroidJsUtil.getAndroidWapJs(activityContext), new ValueCallback() {
                            @Override
                            public void onReceiveValue(Object value) {
                                FunctionCallback.loadJavaScript(view, AndroidJsUtil.getAndroidJs(activityContext), new ValueCallback() {
                                    @Override
                                    public void onReceiveValue(Object value) {
                                        FunctionCallback.loadJavaScript(view, "if(typeof(tell_client_params) != \"undefined\"){tell_client_params();}", new ValueCallback() {
                                            @Override
                                            public void onReceiveValue(Object value) {
                                                FunctionCallback.loadJavaScript(view, "if(typeof(QFH5ready) != \"undefined\"){QFH5ready();}", new ValueCallback() {
                                                            @Override
                                                            public void onReceiveValue(Object value) {
                                                                if (pendingToComment) {
                                                                    pendingToComment = false;
                                                                    FunctionCallback.loadJavaScript(view, "if(typeof(client_view_reply) != \"undefined\"){client_view_reply();}");
                                                                }
                                                            }
                                                        }
                                                );
                                            }
                                        });
                                    }
                                });
                            }
                        });
                    } else {
                        FunctionCallback.loadJavaScript(view, AndroidJsUtil.getAndroidWapJs(activityContext));
                        FunctionCallback.loadJavaScript(view, AndroidJsUtil.getAndroidJs(activityContext));
                        FunctionCallback.loadJavaScript(view, "if(typeof(tell_client_params) != \"undefined\"){tell_client_params();}");
                        FunctionCallback.loadJavaScript(view, "if(typeof(QFH5ready) != \"undefined\"){QFH5ready();}");
                    }
                    // Ends a pull-to-refresh, if one is running, once the new page is in place.
                    rotate_header_web_view_frame.refreshComplete();
                    isPageFinished = true;
                    icon_share.setEnabled(true);

                    // 在页面加载完成后恢复滚动位置
                    int savedY = getSavedScrollY();
                    LogUtil.print("webview scrollY:" + savedY);
                    if (isScrollRestored) {
                        view.scrollBy(0, savedY);
                        isScrollRestored = false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

                try {
                    if (!isCommenting) {
                        if (progressbar != null) {
                            progressbar.setProgress(newProgress);
                        }
                        if (newProgress == 100) {
                            progressbar.setVisibility(View.GONE);
                            linBottom.setVisibility(View.VISIBLE);
                            rotate_header_web_view_frame.refreshComplete();
                        } else {
                            progressbar.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            @Override
            public void shouldInterceptRequest(WebView view, final String url) {
                super.shouldInterceptRequest(view, url);
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            SystemCookieUtil.syncBBSCookie(SystemPostActivity.this, "" + url, webview);
                        }
                    });

                }
            }

            @Override
            public void shouldInterceptRequest(WebView view, WebResourceRequest request) {
                super.shouldInterceptRequest(view, request);
                LogUtil.d("shouldInterceptRequest2", "执行了" + "shouldInterceptRequest2");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    final String url = "" + request.getUrl().toString();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            SystemCookieUtil.syncBBSCookie(SystemPostActivity.this, url, webview);
                        }
                    });
                }
            }
        }).build();

        // 获取绘制缓存
        webview.setDrawingCacheEnabled(true);

        webview.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Only image hits open the image dialog, with the image URL from getExtra.
                // Returning false leaves the event unconsumed, so the webview's own long-press
                // handling still runs.
                WebView.HitTestResult result = webview.getHitTestResult();
                LogUtil.print("长按事件触发,type=====>" + result.getType() + "extra=====>" + result.getExtra());
                if (result.getType() == WebView.HitTestResult.IMAGE_TYPE || result.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    // 获取长按处的图片url
                    longClickDialog.showWithImageUrl(result.getExtra());
                }
                return false;
            }
        });
        // Requests the thread only after every webview option and JS interface is in place.
        loadPost();
    }

    /**
     * 基础设置已就绪时直接请求帖子，否则先加载基础设置
     */
    private void loadPost() {
        // When site domain, cookie domain and allowed domains are all known, it requests the
        // thread at once. Otherwise it fetches base settings, stores them and then requests. A
        // failure at either step shows the loading view's failed state, with a retry that starts
        // loadPost again.
        if (!TextUtils.isEmpty(SettingManager.getInstance().getSiteDomain()) && !TextUtils.isEmpty(SettingManager.getInstance().getCookieDomain()) && !SystemCookieUtil.getAllowdomainsIsEmpty()) {
            requestPost();
        } else {
            if (settingHolder == null) {
                settingHolder = new ForumApi2<>();
            }
            settingHolder.loadBaseSetting(new TypedResultCallback<BaseSettingEntity>() {

                @Override
                public void onSuccess(BaseSettingEntity baseSettingEntity) {
                    handleBaseSetting(baseSettingEntity);
                }

                @Override
                public void onError(Request request, Exception e, int id) {
                    if (loadingView != null) {
                        loadingView.dismissLoadingView();
                        loadingView.showFailed(id);
                        loadingView.setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadPost();
                            }
                        });
                    }
                }

                public void handleBaseSetting(BaseSettingEntity baseSettingEntity) {
                    super.onSuccess(baseSettingEntity);
                    // ret 0 means the settings can be stored. Any other ret is shown as the
                    // failure code, with a retry of loadPost.
                    if (baseSettingEntity.getRet() == 0) {
                        try {
                            SettingManager.getInstance().setBaseSetting(baseSettingEntity.getData());
                            requestPost();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        if (loadingView != null) {
                            loadingView.dismissLoadingView();
                            loadingView.showFailed(baseSettingEntity.getRet());
                            loadingView.setOnFailedClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    loadPost();
                                }
                            });
                        }
                    }
                }
            });
        }
    }

    /**
     * 请求帖子内容并展示
     */
    private void requestPost() {
        // Sends the thread request with the session, device, screen width, network and the current
        // reply, page, sort, filter and point state. On ret 0 it loads the returned HTML with the
        // thread path as the base URL, so relative links resolve against the site, and copies the
        // params into fields.
        try {
            // Guests send an empty session.
            String sessionId = "";
            if (UserManager.getInstance().isLogin()) {
                sessionId = UserManager.getInstance().getToken();
            }
            if (postEntityHolder == null) {
                postEntityHolder = new ThreadApi2<>();
            }

            // Only the very first request shows the full loading view.
            if (isFirstPageLoad) {
                if (loadingView != null) {
                    loadingView.showLoading(true);
                }
                isFirstPageLoad = false;
            }

            // The admin flag is sent as 1 or 0.
            int isAdmin = 0;
            if (MyApplication.getIsAdmin()) {
                isAdmin = 1;
            } else {
                isAdmin = 0;
            }

            postEntityHolder.loadThread("" + tid, "" + UserManager.getInstance().getUid(), sessionId, MyApplication.getDeviceId_2(), "2", "" + DensityUtil.getScreenSize(activityContext, AppConstants.SCREEN_WIDTH), AppConstants.USER_AGENT_FULL, "" + MyApplication.getNetworkType(), "500", "" + searchType, "" + sortType, "" + filterType, replyId
                    + "", "" + currentPage, "" + targetPoint, "" + isAdmin, new TypedResultCallback<PostStringEntity>() {

                        @Override
                        public void onSuccess(PostStringEntity entity) {
                            handlePostData(entity);
                        }

                        public void handlePostData(PostStringEntity entity) {
                            if (entity.getRet() == 0) {
                                // An empty HTML body leaves the page and fields as they were,
                                // although the loading view is still dismissed below.
                                if (TextUtils.isEmpty(entity.getData().getData())) {

                                } else {
                                    if (webview == null) {
                                        // Returns without loading anything and without dismissing
                                        // the loading view.
                                        return;
                                    }
                                    webview.loadDataWithBaseURL(ApiUrls.BASE_URL + ApiUrls.THREAD_URL_PATH, entity.getData().getData() + "", "text/html", "utf-8", null);
                                    final PostStringEntity.Data.Params params = entity.getData().getParams();

                                    // A deleted thread (is_delete 1) hides share, favorite and the
                                    // bottom bar, and none of its params are read.
                                    if (params.getIs_delete() == 1) {//被删除
                                        icon_share.setVisibility(View.GONE);
                                        rlCollect.setVisibility(View.GONE);
                                        ll_bottom.setVisibility(View.GONE);
                                    } else {
                                        icon_share.setVisibility(View.VISIBLE);
                                        rlCollect.setVisibility(View.VISIBLE);
                                        ll_bottom.setVisibility(View.VISIBLE);
                                        // Params are copied only when the returned tid matches the
                                        // requested one, so a response for another thread cannot
                                        // overwrite this screen's state.
                                        if (tid.equals("" + params.getTid())) {
                                            tid = "" + params.getTid();
                                            fid = params.getFid();
                                            authorUid = params.getTouid();
                                            threadTitle = params.getThreadTitle();
                                            isPing = params.getIsping();
                                            isFavor = params.getIsfavor();
                                            shareLink = params.getSharelink();
                                            shareImage = params.getShareimg();
                                            shareContent = params.getSharecontent();
                                            wxMiniProgram = params.getWxMiniProgram();
                                            replyCount = "" + params.getReplies();
                                            isCanDel = params.getIs_can_del();

                                            packageId = params.getPackage_id();
                                            packageStatus = params.getPackage_status();

                                            directUrl = params.getDirect();
                                            allowEditUrl = params.getAllow_edit_url();
                                            // Every successful load writes a view history row.
                                            saveViewHistory(params);

                                            // An entry that jumps to comments consumes the flag
                                            // here and skips the reply badge for this load.
                                            if (pendingToComment) {
                                                pendingToComment = false;
                                            } else {
                                                // An empty or "0" reply count hides the badge with
                                                // INVISIBLE, so it keeps its space in the layout.
                                                if (!TextUtils.isEmpty(replyCount) && !replyCount.equals("0")) {
                                                    tv_reply_num.setVisibility(View.VISIBLE);
                                                    tv_reply_num.setText("" + replyCount);

                                                    layoutReplyAndLikeNums();

                                                } else {
                                                    tv_reply_num.setVisibility(View.INVISIBLE);
                                                }
                                            }

                                            // replyCount has to parse as an int here. For example,
                                            // 25 replies at 10 per page give 3 pages.
                                            totalPages = calcTotalPages(Integer.parseInt(replyCount));
                                            LogUtil.d("Client_get_paramsEvent", "totalPages==>" + totalPages);
                                            // isPing 1 shows the tinted selected icon and 0 the
                                            // plain one; any other value leaves the icon as it
                                            // was.
                                            if (isPing == 1) {
                                                likeImage.setImageDrawable(DrawableUtil.tintDrawable(ContextCompat.getDrawable(activityContext, R.mipmap.ic_forum_like_selected), ConfigHelper.getColorMainInt(activityContext)));
                                            } else if (isPing == 0) {
                                                likeImage.setImageResource(R.mipmap.ic_forum_like_unselected);
                                            }
                                            showPageIndicator(totalPages, currentPage);

                                            if (isFavor == 1) {
                                                imvCollect.setImageDrawable(DrawableUtil.tintDrawable(ContextCompat.getDrawable(activityContext, R.mipmap.ic_forum_collection_selected), ConfigHelper.getColorMainInt(activityContext)));
                                            } else {
                                                imvCollect.setImageDrawable(DrawableUtil.tintDrawable(ContextCompat.getDrawable(activityContext, R.mipmap.ic_forum_collection_unselected), ContextCompat.getColor(activityContext, R.color.color_666666)));
                                            }
                                            PreferenceHelper.getInstance().putValue("author_id", authorUid);
                                            //作者本人且未看过分享提示时显示红点
                                            if (UserManager.getInstance().isLogin() && authorUid == UserManager.getInstance().getUid()
                                                    && SettingManager.getInstance().getForumRedPacketEnabled() == 1
                                                    && !PreferenceHelper.getInstance().getValue("forum_has_show_share_red_point", false)) {
                                                // Shown only to a logged-in author when the forum
                                                // packet setting is 1 and the share red dot has
                                                // never been dismissed; tapping share records the
                                                // dismissal.
                                                imvShareNew.setVisibility(View.VISIBLE);
                                            } else {
                                                imvShareNew.setVisibility(View.GONE);
                                            }
                                            // Status 2 shows the empty-packet icon without a hint;
                                            // status 1 shows the normal icon; status 0 hides both.
                                            if (packageStatus != 0) {
                                                if (packageStatus == 2) {//过期
                                                    rlRedPacketHint.setVisibility(View.GONE);
                                                    rlRedPacket.setVisibility(View.VISIBLE);
                                                    imvRedPacket.setImageResource(R.mipmap.icon_pai_red_packet_empty);
                                                } else if (packageStatus == 1) {//正常
                                                    // The hint appears only on the first load with an
                                                    // active packet in this activity and hides itself
                                                    // after 10 seconds; later reloads keep it hidden.
                                                    if (!hasShownRedPacketHint) {
                                                        hasShownRedPacketHint = true;
                                                        rlRedPacketHint.setVisibility(View.VISIBLE);
                                                        handler.postDelayed(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                rlRedPacketHint.setVisibility(View.GONE);
                                                            }
                                                        }, 10000);
                                                    } else {
                                                        rlRedPacketHint.setVisibility(View.GONE);
                                                    }
                                                    rlRedPacket.setVisibility(View.VISIBLE);
                                                    imvRedPacket.setImageResource(R.mipmap.icon_pai_red_packet);
                                                }
                                            } else {
                                                rlRedPacket.setVisibility(View.GONE);
                                                rlRedPacketHint.setVisibility(View.GONE);
                                            }
                                            // Rebuilt after every load because its options depend
                                            // on isCanDel, authorUid, allowEditUrl and packageId
                                            // from these params.
                                            initShareDialog();
                                        }
                                    }

                                }

                                LogUtil.d("onResponse", entity.getData().getData() + "");
                            }
                            if (loadingView != null) {
                                loadingView.dismissLoadingView();
                            }
                        }

                        @Override
                        public void onError(Request request, Exception e, int id) {
                            if (loadingView != null) {
                                loadingView.dismissLoadingView();
                                loadingView.showFailed(id);
                                loadingView.setOnFailedClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        requestPost();
                                    }
                                });
                            }
                        }
                    }
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initViews() {
        // Sets up the toolbar, popups and pull-to-refresh header, registers this activity on the
        // event bus and attaches every bottom-bar listener. It has to run before setupWebview.
        setSupportActionBar(toolbar);
        rel_root.setFitsSystemWindows(true);
        toolbar.setContentInsetsAbsolute(0, 0);
        likeImage = (ImageView) findViewById(R.id.imv_like);
        pageDropDialog = new ForumPagePopup(activityContext);
        pageJumpDialog = new ReplyPageDialog(activityContext);

        // The refresh header draws the post_string text with 20 dp of padding above and below, and
        // closes in 500 ms.
        StoreHouseHeader header = new StoreHouseHeader(this);
        header.setPadding(0, DensityUtil.dp2px(this, 20), 0, DensityUtil.dp2px(this, 20));
        header.initWithString(DensityUtil.getString(R.string.post_string));
        rotate_header_web_view_frame.setDurationToCloseHeader(500);
        rotate_header_web_view_frame.setHeaderView(header);
        rotate_header_web_view_frame.addPtrUIHandler(header);
        rotate_header_web_view_frame.setLastUpdateTimeRelateObject(this);
        rotate_header_web_view_frame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // 网页在顶部时才允许下拉刷新
                return webview.getScrollY() <= 1;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Saves the current scroll, resets to page 1 with the default sort and filter, and
                // reloads; the bottom bar is shown again first.
                ll_bottom.setVisibility(View.VISIBLE);
                saveViewState();
                resetPagingState();
                loadPost();
            }
        });

        tvPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes totalPages and currentPage to the popup together with the toolbar.
                pageDropDialog.showAtPage(totalPages, currentPage, toolbar);
            }
        });

        pageDropDialog.setListener(new ForumPagePopup.OnPageSelectListener() {
            @Override
            public void onDismiss() {
                // setCompoundDrawables uses the drawable's bounds as given, so setBounds has to
                // come first or the arrow does not show.
                cover.startAnimation(pageDropDialog.fadeOutAnimation(activityContext));
                cover.setVisibility(View.GONE);
                Drawable drawable = ContextCompat.getDrawable(activityContext, R.mipmap.ic_forum_drop_down);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvPage.setCompoundDrawables(null, null, drawable, null);
            }

            @Override
            public void onShow() {
                cover.setVisibility(View.VISIBLE);
                cover.startAnimation(pageDropDialog.fadeInAnimation(activityContext));
                Drawable drawable = ContextCompat.getDrawable(activityContext, R.mipmap.ic_forum_drop_up);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvPage.setCompoundDrawables(null, null, drawable, null);
            }

            @Override
            public void onPageSelected(int page) {
                // Resets replyId to "0" before loading the chosen page.
                currentPage = page;
                replyId = "0";
                loadPost();
            }
        });

        rlCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isFavor 1 sends collectType 0 and anything else sends 1. The progress dialog
                // created here is shown again in onBefore and dismissed in onAfter, and tid must
                // parse as an int.
                if (isFavor == 1) {
                    progressDialog = ProgressDialog.show(activityContext, null, "正在取消收藏...");
                    requestCollect(Integer.parseInt(tid), 0);
                } else {
                    progressDialog = ProgressDialog.show(activityContext, null, "正在收藏...");
                    requestCollect(Integer.parseInt(tid), 1);
                }
            }
        });

        fragmentPagerAdapter = new ForumFragmentPagerAdapter(getSupportFragmentManager());
        // From here on, every public onEvent method can receive bus events; onDestroy unregisters.
        MyApplication.getBus().register(this);

        icon_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening share hides the red dot and records this in preferences, so later loads
                // keep the dot hidden.
                showShareDialog();
                imvShareNew.setVisibility(View.GONE);
                PreferenceHelper.getInstance().putValue("forum_has_show_share_red_point", true);
            }
        });
        initAlbumAndShare();
        initClickListeners();

        // 双击标题栏回到顶部
        toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignored until the first page finish restores scroll. Two taps under 200 ms apart
                // scroll to the top: taps at 1000 and 1150 ms jump, while taps at 1000 and 1300 ms
                // just make the second tap the new first tap.
                if (!isScrollRestored) {
                    if (lastClickTime > 0) {
                        currentClickTime = System.currentTimeMillis();
                        if (currentClickTime - lastClickTime < 200) {
                            webview.scrollTo(0, 0);
                            lastClickTime = 0;
                            isScrollToTop = true;
                            return;
                        }
                    }
                    lastClickTime = System.currentTimeMillis();
                    isScrollToTop = false;
                }
            }
        });
    }

    /**
     * 分享的对话框
     */
    public void showShareDialog() {
        // fid 0 means the params haven't arrived yet, so it shows a loading toast and returns.
        if (fid == 0) {
            Toast.makeText(activityContext, "加载中，请稍后操作...", Toast.LENGTH_SHORT).show();
            return;
        }

        if (shareDialog == null) {
            initShareDialog();
        }
        // The share URL is the ApiUrls2 thread share path followed by tid; the other values are
        // the share fields from the params or from the page.
        ShareEntity entity = new ShareEntity(tid, "" + threadTitle, "" + shareLink, "" + shareContent, "" + shareImage, 0, packageId, packageStatus, shareType, directUrl, ApiUrls2.getUrl(ApiUrls2.URL_THREAD_SHARE) + tid, shareWord, wxMiniProgram);

        //存本地分享数据
        LocalShareEntity localShareEntity;
        // The two booleans are searchType == 1 and filterType == 0, taken from the current listing
        // options.
        localShareEntity = new LocalShareEntity(tid, "" + shareLink, 0, fid, packageId, packageStatus, allowEditUrl, isFavor, authorUid, searchType == 1, //是否是热帖
                filterType == 0, null);
        // Shares the webview's current drawing cache as the page image.
        shareDialog.showShareWithAd(entity, localShareEntity, webview.getDrawingCache());
    }

    private void initShareDialog() {
        // Option visibility is fixed when the dialog is built. setShowWeChat follows admin status,
        // setShowWeChatMoments requires isCanDel 1 and authorship, setShowQq requires
        // allowEditUrl, setShowQzone requires an author with no packet and the forum packet
        // setting on, and setShowSina requires a packet.
        shareDialog = new ShareDialog.Builder(activityContext, 0).setShowWeChat(MyApplication.getIsAdmin()).setShowWeChatMoments(isCanDel == 1 && UserManager.getInstance().getUid() == authorUid).setShowQq(!TextUtils.isEmpty(allowEditUrl)).setShowQzone(packageId <= 0 && UserManager.getInstance().getUid() == authorUid && SettingManager.getInstance().getForumRedPacketEnabled() == 1).setShowSina(packageId > 0).build();
        shareDialog.setListener(new ShareActionListener() {
            @Override
            public void onRefresh() {
                super.onRefresh();
                resetPagingState();
                saveViewState();
                loadPost();
            }

            @Override
            public void onSortChanged(int sort) {
                super.onSortChanged(sort);
                searchType = sort;
                currentPage = 1;
                loadPost();
            }

            @Override
            public void onFilterChanged(int filter) {
                super.onFilterChanged(filter);
                filterType = filter;
                if (filterType == 1) {
                    sortType = 2;
                }
                currentPage = 1;
                loadPost();
            }

            @Override
            public void onReplyPageInput() {
                super.onReplyPageInput();
                pageJumpDialog.getEditText().setText(null);
                String pageNumText = "当前" + currentPage + "/" + totalPages + "页";
                pageJumpDialog.getPageTextView().setText(pageNumText);
                pageJumpDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                pageJumpDialog.show();
            }

            @Override
            public void onCollectChanged(int collectChanged) {
                super.onCollectChanged(collectChanged);
                isFavor = collectChanged;
                if (isFavor == 1) {
                    imvCollect.setImageDrawable(DrawableUtil.tintDrawable(ContextCompat.getDrawable(activityContext, R.mipmap.ic_forum_collection_selected), ConfigHelper.getColorMainInt(activityContext)));
                } else {
                    imvCollect.setImageDrawable(DrawableUtil.tintDrawable(ContextCompat.getDrawable(activityContext, R.mipmap.ic_forum_collection_unselected), ContextCompat.getColor(activityContext, R.color.color_666666)));
                }
            }

            @Override
            public void onClose() {
                super.onClose();
                finish();
            }

        });
    }

    private void initAlbumAndShare() {
        // Four-column vertical staggered grid manager.
        staggeredLayoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);

        albumAdapter = new PostAlbumAdapter(this);
        post_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShareDialog();
            }
        });

        post_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the screen was opened at a specific reply, it opens a fresh
                // SystemPostActivity for the thread with toComment set. Otherwise it asks this
                // page to show the replies through client_view_reply and sets isCommenting.
                if (!TextUtils.isEmpty(replyId) && !replyId.equals("0")) {
                    if (webview != null) {
                        Intent intent = new Intent(SystemPostActivity.this, SystemPostActivity.class);
                        intent.putExtra("tid", "" + tid);
                        intent.putExtra("toComment", true);
                        startActivity(intent);
                    }
                } else {
                    if (webview != null) {
                        pendingToComment = true;
                        isCommenting = true;
                        webview.loadUrl("javascript:client_view_reply();");
                    }
                }
            }
        });
    }


    private void initClickListeners() {
        imgWriteComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // isFastDoubleClick also records this tap, so taps under one second apart open the
                // editor only once.
                if (isFastDoubleClick()) {
                    return;
                }
                if (UserManager.getInstance().isLogin()) {
                    if (fid == 0) {
                        Toast.makeText(activityContext, "加载中，请稍后操作...", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Cleared before the publish check so a later ForumReplySuccessEvent sends
                    // p_id "0" for a reply to the thread itself.
                    isReplyToMain = false;
                    if (!DensityUtil.canPublish(activityContext, 3)) {
                        return;
                    }

                    // Replying to the thread sends p_id "0", the author uid as both replyId and
                    // r_Id, and 楼主 as the name.
                    Intent intent = new Intent(SystemPostActivity.this, PostPublicActivity.class);
                    intent.putExtra("t_id", tid);
                    intent.putExtra("p_id", "0");
                    intent.putExtra("fid", "" + fid);
                    intent.putExtra("replyId", Integer.toString(authorUid));
                    intent.putExtra("r_Id", Integer.toString(authorUid));
                    intent.putExtra("r_Name", "楼主");
                    intent.putExtra("threadtitle", "" + threadTitle);
                    startActivity(intent);

                } else {
                    startActivity(new Intent(SystemPostActivity.this, LoginActivity.class));
                }
            }
        });

        rl_forum_detail_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Native tap, so a successful like is reported through client_ping_thread.
                isLikeFromJs = false;

                if (UserManager.getInstance().isLogin()) {
                    if (fid == 0) {
                        Toast.makeText(activityContext, "加载中，请稍后操作...", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // The button stays disabled while the click animation runs. At the end the
                    // icon is swapped at once and toggleLike runs with no JS callback; toggleLike
                    // puts the icon back if the request fails.
                    AnimatorSet enter = (AnimatorSet) AnimatorInflater.loadAnimator(activityContext, R.animator.btn_like_click);
                    enter.setTarget(likeImage);
                    enter.start();
                    enter.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            super.onAnimationStart(animation);
                            rl_forum_detail_like.setEnabled(false);
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            try {
                                rl_forum_detail_like.setEnabled(true);
                                if (isPing == 0) {
                                    likeImage.setImageDrawable(DrawableUtil.tintDrawable(ContextCompat.getDrawable(activityContext, R.mipmap.ic_forum_like_selected), ConfigHelper.getColorMainInt(activityContext)));
                                } else {
                                    imvLike.setImageResource(R.mipmap.ic_forum_like_unselected);
                                }
                                toggleLike(null);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else {
                    Intent intent = new Intent(activityContext, LoginActivity.class);
                    startActivity(intent);
                }
            }
        });

        pageJumpDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A blank entry shows a prompt. Non-numeric text parses to 0 and fails the range
                // check. With 7 pages, "8" shows the error toast and "3" loads page 3, keeping the
                // current replyId.
                String jumpText = pageJumpDialog.getEditText().getText().toString();
                if (StringUtils.isEmpty(jumpText.trim())) {
                    Toast.makeText(SystemPostActivity.this, "请输入需要跳转的页数", Toast.LENGTH_SHORT).show();
                    return;
                }
                int targetPage = 0;
                try {
                    targetPage = Integer.valueOf(jumpText);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                if (targetPage >= 1 && targetPage <= totalPages) {
                    currentPage = targetPage;
                    // Hides the keyboard before dismissing, while the dialog's edit text still has
                    // a window token.
                    hideSoftKeyboard();
                    pageJumpDialog.dismiss();
                    loadPost();
                } else {
                    Toast.makeText(SystemPostActivity.this, "请输入正确的页数", Toast.LENGTH_SHORT).show();
                }
            }
        });
        pageJumpDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftKeyboard();
                pageJumpDialog.dismiss();
            }
        });
    }

    /**
     * Not filtered by tag: any login resets paging, saves scroll and reloads this thread so it
     * renders for the new session. Skipped when no webview exists.
     */
    public void onEvent(LoginEvent loginEvent) {
        LogUtil.d("onEvent", "收到LoginEvent");
        if (webview == null) {
            return;
        }
        resetPagingState();
        saveViewState();
        loadPost();
    }

    public void onEvent(WebviewLoginEvent webviewLoginEvent) {
        // Only reports failure to the page. If the user is still logged out and a callback name
        // was given, it calls the callback with 0 and an error object.
        if (!webviewLoginEvent.getTag().equals(webviewTag)) {
            return;
        }
        LogUtil.d("onEvent", "收到WebviewLoginEvent");
        if (webview == null) {
            return;
        }
        if (!UserManager.getInstance().isLogin() && !TextUtils.isEmpty(webviewLoginEvent.getCallbackName())) {
            JSONObject obj = new JSONObject();
            obj.put("error", "登录失败");
            // Builds a call such as cb(0,{"error":"登录失败"}) and runs it as a javascript: URL.
            String jsCode = "javascript:" + webviewLoginEvent.getCallbackName() + "(0," + obj.toString() + ");";
            webview.loadUrl(jsCode);
        }
    }

    public void onEvent(SelectableText bindMobileEvent) {
        // This event carries the tag in getHint and the JS callback in getText. Success sends uid,
        // name, face, device id and phone with status 1 and reloads; failure sends status 0 with
        // an error.
        if (!webviewTag.equals(bindMobileEvent.getHint())) {
            return;
        }
        JSONObject obj = new JSONObject();
        if (bindMobileEvent.isSelected()) {
            LogUtil.d("QfH5_JumpBindMobileEvent", "bind success");
            String uid = UserManager.getInstance().getUid() + "";
            String username = UserManager.getInstance().getUserName() + "";
            String face = UserManager.getInstance().getFaceUrl() + "";
            String deviceId = "" + DensityUtil.getDeviceId();
            String userTel = UserManager.getInstance().getPhone() + "";

            obj.put("uid", uid);
            obj.put("etUserName", username);
            obj.put("face", face);
            obj.put("deviceid", deviceId);
            obj.put("phone", userTel);

            FunctionCallback.callBack(webview, 1, obj.toString(), bindMobileEvent.getText());
            loadPost();
        } else {
            obj.put("error", "绑定手机失败");
            FunctionCallback.callBack(webview, 0, obj.toString(), bindMobileEvent.getText());
            LogUtil.d("QfH5_JumpBindMobileEvent", "bind fail");
        }
    }

    /**
     * Positions the reply and like badges after the next layout, when their widths are known; each
     * listener removes itself, so it runs once per call. The reply badge x is the comment icon's
     * right edge minus width/2.2 (right 300, width 44 gives 280) and it is lifted by a quarter of
     * its height. The like badge follows the like icon the same way and copies the reply badge's
     * y.
     */
    private void layoutReplyAndLikeNums() {
        tv_reply_num.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                tv_reply_num.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                tv_reply_num.setX(imvComment.getRight() - tv_reply_num.getWidth() / 2.2f);
                tv_reply_num.setTranslationY(-tv_reply_num.getHeight() / 4);
            }
        });
        post_zan_num.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                post_zan_num.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                post_zan_num.setX(imvLike.getRight() - post_zan_num.getWidth() / 2.2f);
                LogUtil.print("post_zan_num_x===>" + post_zan_num.getX() + "post_zan_num_trans===>" + post_zan_num.getTranslationX() + "width===>" + post_zan_num.getWidth());
                post_zan_num.setY(tv_reply_num.getY());
            }
        });
    }

    /**
     * Back to page 1, searchType 0, sortType 2, filterType 0 and a single page; totalPages is
     * recomputed by the next successful load.
     */
    private void resetPagingState() {
        currentPage = 1;
        searchType = 0;
        sortType = 2;
        filterType = 0;
        currentPage = 1;
        totalPages = 1;
    }


    /**
     * 判断是否为快速点击
     *
     * @return 距上次点击不超过1秒时返回true
     */
    public boolean isFastDoubleClick() {
        // The first call compares against 0 and returns false. Every call, accepted or not, moves
        // lastFastClickTime, so a run of taps each under one second apart keeps returning true.
        long time = System.currentTimeMillis();
        long timeD = time - lastFastClickTime;

        lastFastClickTime = time;

        return timeD <= 1000;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // With RESULT_OK, opens the gift dialog with type 1 and the author uid as both
            // recipient and target.
            case 564:
                if (resultCode == RESULT_OK) {
                    GiftDialog giftDialog = new GiftDialog();
                    GiftSourceEntity giftSourceEntity = new GiftSourceEntity();
                    giftSourceEntity.setType(1);
                    giftSourceEntity.setToUid(authorUid);
                    giftSourceEntity.setTargetId(authorUid);
                    giftDialog.show(getSupportFragmentManager(), giftSourceEntity);
                }
                break;
            case 720:
                albumAdapter.setPhotos(MyApplication.getmSeletedImg());
                break;
            // A poi_name of 显示位置 counts as no selection and is answered with status 2. Otherwise
            // address, latitude and lontitude (spelled as in the extras) go back with status 1.
            // Nothing is sent without a callback name.
            case 621:
                if (data != null) {
                    String poiName = data.getExtras().getString("poi_name");
                    String lat = data.getExtras().getString("latitude", "");
                    String lon = data.getExtras().getString("lontitude", "");
                    String resultJsName = data.getExtras().getString("jsCallbackName", "");
                    if (!TextUtils.isEmpty(resultJsName)) {
                        if (poiName.equals("显示位置")) {
                            JSONObject obj = new JSONObject();
                            obj.put("error", "未选择位置");
                            FunctionCallback.callBack(webview, 2, obj.toString(), resultJsName);
                        } else {
                            JSONObject obj = new JSONObject();
                            obj.put("address", poiName);
                            obj.put("latitude", lat);
                            obj.put("lontitude", lon);
                            FunctionCallback.callBack(webview, 1, obj.toString(), resultJsName);
                        }
                    }
                }
                break;
            case 6321:
                // Hands the returned intent to the JS upload service unchanged.
                JsUploadHelper.startUploadService(SystemPostActivity.this, data);
                break;
            case REQUEST_CODE_PHOTO:
                albumAdapter.setPhotos(MyApplication.getmSeletedImg());
                break;
        }
        // Every result below only answers a pending page file chooser.
        if (fileChooserCallback == null) {
            return;
        }
        Uri[] results = null;
        if (resultCode == RESULT_OK) {
            // The camera returns a path in photo_path; an empty path gives null.
            if (requestCode == 3) {
                if (data != null) {
                    String imagePath = data.getStringExtra("photo_path");
                    if (!imagePath.equals("")) {
                        results = new Uri[]{getImageContentUri(activityContext, new File(imagePath))};
                    }
                }
            } else if (requestCode == 2) {
                // Only the first picked image is used, replaced by its compressed copy before it
                // becomes a Uri.
                if (MyApplication.getmSeletedImg().size() > 0) {
                    String imagePath = MyApplication.getmSeletedImg().get(0);
                    if (!imagePath.equals("")) {
                        imagePath = ImageUtil.getCompressedPath(imagePath);
                        results = new Uri[]{getImageContentUri(activityContext, new File(imagePath))};
                    }
                }
            }
        }
        fileChooserCallback.onReceiveValue(results);
        fileChooserCallback = null;
    }

    public Uri getImageContentUri(Context context, File imageFile) {
        String filePath = imageFile.getAbsolutePath();
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media._ID}, "_data=? ", new String[]{filePath}, null);
        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            Uri baseUri = Uri.parse("content://media/external/images/media");
            cursor.close();
            return Uri.withAppendedPath(baseUri, "" + id);
        } else if (imageFile.exists()) {
            if (cursor != null) {
                cursor.close();
            }
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATA, filePath);
            return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } else {
            if (cursor != null) {
                cursor.close();
            }
            return null;
        }
    }

    /**
     * 隐藏键盘方法
     */
    private void hideSoftKeyboard() {
        // Uses the focused view's token when there is one, otherwise the page dialog's edit text,
        // because this is called from that dialog's buttons.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            if (getCurrentFocus() != null) {
                if (getCurrentFocus().getWindowToken() != null) {
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            } else {
                imm.hideSoftInputFromWindow(pageJumpDialog.getEditText().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
    }

    /**
     * Logs before the tag filter, so events for other instances also appear in the log.
     */
    public void onEvent(CaptureEvent captureEvent) {
        LogUtil.d("onCaptureEvent", "收到了onCaptureEvent" + captureEvent.getContent());
        if (!webviewTag.equals(captureEvent.getTag())) {
            return;
        }
        // Any content other than this marker goes back as {"content":...} with status 1; the
        // marker itself goes back as an error with status 2.
        if (!captureEvent.getContent().equals("qianfan##1024")) {
            JSONObject obj = new JSONObject();
            obj.put("content", captureEvent.getContent());
            FunctionCallback.callBack(webview, 1, obj.toString(), captureEvent.getCallbackName());
        } else {
            JSONObject obj = new JSONObject();
            obj.put("error", "取消了扫一扫");
            FunctionCallback.callBack(webview, 2, obj.toString(), captureEvent.getCallbackName());
        }
    }

    @OnClick({R.id.rl_finish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_finish:
                onBackPressed();
                break;
        }
    }

    /**
     * Reply to the thread itself, started by the page. It uses the same extras as the
     * write-comment button, but the login check comes first and isReplyToMain is cleared before
     * the fid check.
     */
    public void onEvent(PlainBaseModel replyEvent) {
        if (!replyEvent.getValue().equals(webviewTag)) {
            return;
        }
        if (UserManager.getInstance().isLogin()) {
            isReplyToMain = false;
            if (fid == 0) {
                Toast.makeText(activityContext, "加载中，请稍后操作...", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!DensityUtil.canPublish(activityContext, 3)) {
                return;
            }

            Intent intent = new Intent(SystemPostActivity.this, PostPublicActivity.class);
            intent.putExtra("t_id", tid);
            intent.putExtra("p_id", "0");
            intent.putExtra("fid", "" + fid);
            intent.putExtra("replyId", Integer.toString(authorUid));
            intent.putExtra("r_Id", Integer.toString(authorUid));
            intent.putExtra("r_Name", "楼主");
            intent.putExtra("threadtitle", "" + threadTitle);
            startActivity(intent);
        } else {
            startActivity(new Intent(SystemPostActivity.this, LoginActivity.class));
        }
    }

    /**
     * Ten replies per page, rounded up, with a minimum of 1: 0 gives 1, 10 gives 1, 11 gives 2. A
     * negative count gives 0 or less.
     */
    private int calcTotalPages(int totalSize) {
        if (totalSize == 0) {
            return 1;
        }
        int pages = totalSize / 10;
        if (totalSize % 10 > 0) {
            pages++;
        }
        return pages;
    }

    /**
     * Shows the current page over the total, for example "2/5".
     */
    private void showPageIndicator(int total, int cur) {
        tvPage.setVisibility(View.VISIBLE);
        tvPage.setText(cur + "/" + total);
        tvPage.setVisibility(View.VISIBLE);
    }

    /**
     * Sends {"id":n} with status 1 to the callback named by the event.
     */
    public void onEvent(QfH5_IdCallbackEvent idCallbackEvent) {
        if (!webviewTag.equals(idCallbackEvent.getTag())) {
            return;
        }
        JSONObject obj = new JSONObject();
        obj.put("id", Integer.valueOf(idCallbackEvent.getId()));
        FunctionCallback.callBack(webview, 1, obj.toString(), idCallbackEvent.getCallbackName());
    }

    /**
     * The page reports total pages in getWidth and the like count in getHeight; totalPages
     * replaces the locally computed value. A count of 0 hides the like badge; any other count
     * shows it and repositions both badges.
     */
    public void onEvent(SizeInfo event) {
        try {
            if (!event.getValue().equals(webviewTag)) {
                return;
            }
            totalPages = event.getWidth();
            LogUtil.print("Client_get_totalpageEvent========>totalPages:" + event.getWidth());

            if (event.getHeight() == 0) {
                post_zan_num.setVisibility(View.GONE);
            } else {
                post_zan_num.setVisibility(View.VISIBLE);
                post_zan_num.setText("" + event.getHeight());
                layoutReplyAndLikeNums();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Filters by tag and then does nothing more.
     */
    public void onEvent(BrowserEvent browserEvent) {
        if (!browserEvent.getTag().equals(webviewTag)) {
            return;
        }
    }

    /**
     * Runs the page's client_reward_jump. The RewardJumpEvent handler calls it for every such
     * event, with no tag check.
     */
    private void callRewardJump() {
        webview.loadUrl("javascript:client_reward_jump()");
    }

    /**
     * Records a visit to this thread for the current uid with type 1, the title as content, the
     * reply count, and a like count of "-1".
     */
    private void saveViewHistory(PostStringEntity.Data.Params params) {
        ViewHistoryItemEntity viewHistoryItemEntity = new ViewHistoryItemEntity();
        viewHistoryItemEntity.setUid(UserManager.getInstance().getUid());
        viewHistoryItemEntity.setSide_id(params.getTid());
        viewHistoryItemEntity.setContent(params.getThreadTitle());
        viewHistoryItemEntity.setNum_replay(params.getReplies());
        viewHistoryItemEntity.setType(1);
        viewHistoryItemEntity.setNum_like("-1");
        DaoManager.getViewHistoryDao().save(viewHistoryItemEntity);
    }


    /**
     * Like started by the page; getLabel is the JS callback that receives the result.
     */
    public void onEvent(LabelModel pingEvent) {
        if (!pingEvent.getValue().equals(webviewTag)) {
            return;
        }
        isLikeFromJs = true;
        toggleLike("" + pingEvent.getLabel());
    }

    public void onEvent(RewardJumpEvent rewardJumpEvent) {
        callRewardJump();
    }

    // 点赞或取消点赞，callbackListener为js触发时的回调函数名
    private void toggleLike(final String callbackListener) {
        // Returns silently while a like or follow request is in flight. It sends 1 to like when
        // not liked and 0 to unlike, along with the author uid, tid, title and the constant 3.
        if (isRequesting) {
            return;
        }
        int pingNum = 1;
        if (isPing == 1) {
            pingNum = 0;
        }
        likeRequest.postReply(pingNum, authorUid + "", tid + "", threadTitle, 3, new TypedResultCallback<SimpleReplyEntity>() {

            @Override
            public void onSuccess(SimpleReplyEntity simpleReplyEntity) {
                handleLikeResult(simpleReplyEntity);
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
                try {
                    isRequesting = true;
                    rl_forum_detail_like.setEnabled(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAfter() {
                super.onAfter();
                try {
                    if (rl_forum_detail_like != null) {
                        rl_forum_detail_like.setEnabled(true);
                    }
                    isRequesting = false;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            @Override
            public void onError(Request request, Exception e, int id) {
                try {
                    if (isPing == 0) {
                        likeImage.setImageResource(R.mipmap.ic_forum_like_unselected);
                    } else {
                        likeImage.setImageDrawable(DrawableUtil.tintDrawable(ContextCompat.getDrawable(activityContext, R.mipmap.ic_forum_like_selected), ConfigHelper.getColorMainInt(activityContext)));
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            public void handleLikeResult(SimpleReplyEntity entity) {
                // On ret 0 it posts PingThreadEvent with the new state (true when isPing was 0),
                // moves the like badge by one, notifies the page, and flips isPing last so the
                // earlier branches still see the old value. Any other ret puts the icon back.
                super.onSuccess(entity);
                try {
                    if (entity.getRet() == 0) {
                        String uid = UserManager.getInstance().getUid() + "";
                        String username = UserManager.getInstance().getUserName() + "";
                        String face = UserManager.getInstance().getFaceUrl() + "";
                        PingThreadEvent event = new PingThreadEvent();
                        event.setTid(Integer.valueOf(tid));
                        event.setPing(isPing == 0);
                        MyApplication.getBus().post(event);
                        if (isPing == 0) {
                            int numx = 0;
                            // An empty badge counts as 0, so the first like shows "1".
                            if (!StringUtils.isEmpty(post_zan_num.getText().toString())) {
                                numx = Integer.parseInt(post_zan_num.getText().toString());
                            }
                            numx++;
                            post_zan_num.setVisibility(View.VISIBLE);
                            post_zan_num.setText(String.valueOf(numx));
                        } else {
                            // Unlike reads the badge as a number; for example, "5" becomes "4" and
                            // "1" hides the badge with empty text.
                            int num = Integer.parseInt(post_zan_num.getText().toString());
                            num--;
                            if (num <= 0) {
                                post_zan_num.setVisibility(View.GONE);
                                post_zan_num.setText("");
                            } else {
                                post_zan_num.setVisibility(View.VISIBLE);
                                post_zan_num.setText(String.valueOf(num));
                            }
                        }
                        layoutReplyAndLikeNums();


                        // Page-started likes set the selected icon and call the page callback with
                        // uid, name and face as JS string literals.
                        if (isLikeFromJs) {//由js代码触发
                            likeImage.setImageDrawable(DrawableUtil.tintDrawable(ContextCompat.getDrawable(activityContext, R.mipmap.ic_forum_like_selected), ConfigHelper.getColorMainInt(activityContext)));
                            FunctionCallback.loadJavaScript(webview, callbackListener + "(" + uid + "," + toJsString(username) + "," + toJsString(face) + ");");
                        } else {
                            webview.loadUrl("javascript:client_ping_thread(" + uid + "," + toJsString(username) + "," + toJsString(face) + ")");
                        }
                        if (isPing == 0) {
                            isPing = 1;
                        } else {
                            isPing = 0;
                        }
                    } else {
                        if (isPing == 0) {
                            likeImage.setImageResource(R.mipmap.ic_forum_like_unselected);
                        } else {
                            likeImage.setImageDrawable(DrawableUtil.tintDrawable(ContextCompat.getDrawable(activityContext, R.mipmap.ic_forum_like_selected), ConfigHelper.getColorMainInt(activityContext)));
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.d("requestPingForum", "点赞：" + e.toString());
                }
            }
        });
    }

    /**
     * Type 1 means unfollow (value 0) and anything else means follow (value 1). A progress dialog
     * matches the action. On ret 0 the page callback named by getContent receives the value and a
     * toast confirms.
     */
    public void onEvent(final TypedContent followEvent) {
        if (!followEvent.getValue().equals(webviewTag)) {
            return;
        }
        final int followValue;
        if (followEvent.getType() == 1) {
            followValue = 0;
        } else {
            followValue = 1;
        }
        // Shares the like guard, so a follow is dropped while a like request is running.
        if (isRequesting) {
            return;
        }
        followRequest.followUser("" + authorUid, followValue, new TypedResultCallback<SimpleReplyEntity>() {

            @Override
            public void onSuccess(SimpleReplyEntity simpleReplyEntity) {
                handleFollowResult(simpleReplyEntity);
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
                try {
                    isRequesting = true;
                    if (followValue == 1) {
                        progressDialog = ProgressDialog.show(activityContext, null, "正在关注用户...");
                    } else if (followValue == 0) {
                        progressDialog = ProgressDialog.show(activityContext, null, "正在取消关注用户...");
                    }
                    progressDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAfter() {
                super.onAfter();
                try {
                    // Clears the guard and dismisses the dialog on the UI thread, skipping the
                    // dismiss once the activity is finishing.
                    SystemPostActivity.this.runOnUiThread(new Runnable() {
                        public void run() {
                            isRequesting = false;
                            if (!isFinishing() && progressDialog != null) {
                                progressDialog.dismiss();
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            public void handleFollowResult(SimpleReplyEntity entity) {
                super.onSuccess(entity);
                if (entity.getRet() == 0) {
                    FunctionCallback.loadJavaScript(webview, followEvent.getContent() + "(" + followValue + ");");
                    if (followValue == 1) {
                        Toast.makeText(SystemPostActivity.this, "关注用户成功", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(SystemPostActivity.this, "取消关注用户成功", Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });
    }


    public void onEvent(ForumReplySuccessEvent event) {
        try {
            // Matched by tid rather than tag, so every open screen for this thread adds the reply.
            if (!event.getTid().equals(tid)) {
                return;
            }
            String p_id;
            // The p_id is the floor remembered by a ShareInfo reply, or "0" for a reply to the
            // thread itself.
            if (isReplyToMain) {
                p_id = replyToContent;
            } else {
                p_id = "0";
            }

            replyContent = "" + event.getContent();
            // Emoji codes such as [s:12] are replaced with 24x24 inline PNGs in base64.
            Pattern pattern = Pattern.compile("\\[s:[0-9]+\\]");
            Matcher matcher = pattern.matcher(replyContent);
            // 把表情代码替换为base64图片
            while (matcher.find()) {
                String name = matcher.group();
                EmojiEntity emojiEntity = DisplayRules.getEmojiFromName(name);
                if (emojiEntity != null) {
                    int resId = emojiEntity.getResId();
                    String jsReplaceVar = "<img src='data:image/png;base64," + Base64Util.bitmapToBase64(BitmapFactory.decodeResource(getResources(), resId)) + "' width='24' height='24' />";
                    // Each replace changes every copy of that code, and newlines are removed so
                    // the HTML fits on one JS call line. Codes with no emoji entry stay as text.
                    replyContent = replyContent.replace(name, jsReplaceVar).replace("\n", "").replace("\r", "");
                }
            }
            String url = "javascript:client_comment_user(" + toJsString(p_id) + "," + toJsString(UserManager.getInstance().getFaceUrl()) + "," + toJsString(UserManager.getInstance().getUserName()) + "," + toJsString(replyContent) + ")";
            LogUtil.d("ForumReplySuccessEvent", "url: " + url);
            // evaluateJavascript exists from KitKat on; older versions run the same javascript:
            // URL through loadUrl.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                webview.evaluateJavascript(url, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {
                        LogUtil.d("onReceiveValue", "s==>" + s);
                    }
                });
            } else {
                webview.loadUrl(url);
            }
            // Counts are updated locally without a reload: 29 replies become 30, still 3 pages; 30
            // become 31 and 4 pages. replyCount must be numeric.
            int num = Integer.parseInt(replyCount) + 1;
            replyCount = "" + num;
            tv_reply_num.setText(String.valueOf(num));
            tv_reply_num.setVisibility(View.VISIBLE);

            layoutReplyAndLikeNums();
            totalPages = calcTotalPages(num);
            showPageIndicator(totalPages, currentPage);
            if (event.getType() == 0) {
                Toast.makeText(activityContext, "回帖成功", Toast.LENGTH_LONG).show();
            }
            // Clears the global selection and the album so the next reply starts empty.
            MyApplication.getmSeletedImg().clear();
            albumAdapter.clearPhotos();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends logged-out users to login. Otherwise tid, target id and action type, each parsed as an
     * int, go to PostActionHelper.
     */
    public void onEvent(PostActionEvent postActionEvent) {
        if (!postActionEvent.getTag().equals(webviewTag)) {
            return;
        }
        if (!UserManager.getInstance().isLogin()) {
            Intent intent = new Intent(activityContext, LoginActivity.class);
            activityContext.startActivity(intent);
            return;
        }
        PostActionHelper.handlePostAction(activityContext, Integer.valueOf(tid), Integer.valueOf(postActionEvent.getTargetId()), Integer.valueOf(postActionEvent.getActionType()));
    }

    /**
     * The page reports its current page in getCount. A value above totalPages is ignored, but the
     * label is redrawn either way.
     */
    public void onEvent(CounterModel event) {
        try {
            if (!event.getValue().equals(webviewTag)) {
                return;
            }
            if (event.getCount() <= totalPages) {
                currentPage = event.getCount();
            }

            if (tvPage != null) {
                tvPage.setText(currentPage + "/" + totalPages);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reply to a specific floor. Here getName is the p_id, getAvatar the target uid, getUrl the
     * shown name and getDesc the hint name. After starting the editor it sets isReplyToMain and
     * keeps the p_id so the success event places the reply under that floor.
     */
    public void onEvent(ShareInfo event) {
        if (!event.getValue().equals(webviewTag)) {
            return;
        }
        if (fid == 0) {
            Toast.makeText(activityContext, "加载中，请稍后操作...", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!DensityUtil.canPublish(activityContext, 3)) {
            return;
        }

        Intent intent = new Intent(SystemPostActivity.this, PostPublicActivity.class);
        intent.putExtra("t_id", tid);
        intent.putExtra("p_id", "" + event.getName());
        intent.putExtra("fid", "" + fid);
        intent.putExtra("replyId", Integer.toString(authorUid));
        intent.putExtra("r_Id", event.getAvatar());
        intent.putExtra("r_Name", event.getUrl());
        intent.putExtra("r_hint_Name", event.getDesc());
        intent.putExtra("threadtitle", threadTitle);
        startActivity(intent);

        isReplyToMain = true;
        replyToContent = event.getName();
    }

    /**
     * Opens the rank list for this thread, with tid 0 when empty, type 1 and getSubtitle as
     * type_header.
     */
    public void onEvent(TypedTitle rewardListEvent) {
        if (!rewardListEvent.getValue().equals(webviewTag)) {
            return;
        }
        LogUtil.info("reward_list", "postActivity rewardlist");
        rewardListEvent.getType();
        rewardListEvent.getTitle();
        String typeHeader = rewardListEvent.getSubtitle();
        Intent intent = new Intent(this, RankListActivity.class);
        intent.putExtra("tid", !StringUtils.isEmpty(tid) ? Integer.valueOf(tid) : 0);
        intent.putExtra("type", 1);
        intent.putExtra("type_header", typeHeader);
        startActivity(intent);
    }

    /**
     * Resets paging and reloads without saving the scroll position.
     */
    public void onEvent(QfH5_RefreshEvent refreshEvent) {
        if (!webviewTag.equals(refreshEvent.getTag())) {
            return;
        }
        resetPagingState();
        loadPost();
    }

    /**
     * Builds a share helper from the current share fields and the page snapshot. Platforms 1 to 5
     * map to the helper's five share methods and 6 to an in-app chat share; any other number
     * reports an error to shareFunctionName when one is set.
     */
    public void onEvent(QfH5_OpenShareEvent openShareEvent) {
        if (!openShareEvent.getTag().equals(webviewTag)) {
            return;
        }
        LogUtil.d("PostActivity", "QfH5_OpenShareEvent===>platform: " + openShareEvent.getPlatform());
        ShareDialogUtil shareUtil = new ShareDialogUtil(activityContext, getSupportFragmentManager(), "" + tid, "" + threadTitle, "" + shareLink, "" + shareContent, "" + shareImage, 0, shareType, wxMiniProgram, shareWord);
        shareUtil.setBitmap(webview.getDrawingCache());
        switch (openShareEvent.getPlatform()) {
            case 1:
                shareUtil.shareWechat();
                break;
            case 2:
                shareUtil.shareWechatMoments();
                break;
            case 3:
                shareUtil.shareQQ();
                break;
            case 4:
                shareUtil.shareQZone();
                break;
            case 5:
                shareUtil.shareWeibo();
                break;
            case 6: {
                ShareEntity entity = new ShareEntity("" + tid, "" + threadTitle, "" + shareLink, "" + shareContent, "" + shareImage, 0, shareType, directUrl);
                UrlOpener.shareToChat(activityContext, entity);
                break;
            }
            default:
                if (!StringUtils.isEmpty(shareFunctionName)) {
                    JSONObject obj = new JSONObject();
                    obj.put("error", "" + "分享平台错误，platforum:0不存在");
                    FunctionCallback.callBack(webview, 0, obj.toString(), shareFunctionName);
                }
                break;
        }
    }

    /**
     * Overwrites the share fields, including threadTitle, which later like and reply requests also
     * send. It also stores the callback name and the isFromNewJs flag that the share result
     * handlers use.
     */
    public void onEvent(QfH5_SetShareInfoEvent shareInfoEvent) {
        if (!shareInfoEvent.getTag().equals(webviewTag)) {
            return;
        }
        threadTitle = "" + shareInfoEvent.getTitle();
        shareLink = "" + shareInfoEvent.getLink();
        shareImage = "" + shareInfoEvent.getImage();
        shareContent = "" + shareInfoEvent.getContent();
        shareType = shareInfoEvent.getShareType();
        directUrl = shareInfoEvent.getDirect();
        isFromNewJs = shareInfoEvent.isFromNewJs();
        shareFunctionName = shareInfoEvent.getShareFunctionName();
        LogUtil.d("PostActivity", "QfH5_SetShareInfoEvent===>threadTitle: " + threadTitle + "; shareLink : " + shareLink + ": sahreimg: " + shareImage + "; sharecontent: " + shareContent + "; fromNewJs: " + isFromNewJs + "; shareFunctionName: " + shareFunctionName);
    }

    /**
     * Not tag-filtered: any instance holding a shareFunctionName answers, 500 ms later on the
     * webview's queue, and only when isFromNewJs is set.
     */
    public void onEvent(final QfH5_ShareSuccessEvent shareSuccessEvent) {
        if (StringUtils.isEmpty(shareFunctionName)) {
            return;
        }
        if (webview != null) {
            webview.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        LogUtil.d("webviewActivity", "QfH5_ShareSuccessEvent===>type: " + shareSuccessEvent.getType());
                        JSONObject obj = new JSONObject();
                        obj.put("type", Integer.valueOf(shareSuccessEvent.getType()));
                        if (isFromNewJs) {
                            FunctionCallback.callBack(webview, 1, obj.toString(), shareFunctionName);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 500);
        }
    }

    /**
     * Same delay and conditions as the success handler; it sends the failure reason with status 0.
     */
    public void onEvent(final QfH5_ShareFailedEvent shareFailedEvent) {
        if (StringUtils.isEmpty(shareFunctionName)) {
            return;
        }
        if (webview != null) {
            webview.postDelayed(new Runnable() {
                @Override
                public void run() {
                    LogUtil.d("webviewActivity", "QfH5_ShareFailedEvent===>failedReason: " + shareFailedEvent.getReason());
                    JSONObject obj = new JSONObject();
                    obj.put("error", "" + shareFailedEvent.getReason());
                    if (isFromNewJs) {
                        FunctionCallback.callBack(webview, 0, obj.toString(), shareFunctionName);
                    }
                }
            }, 500);
        }
    }

    /**
     * Only type 2 is handled: hide 1 hides share and favorite, and any other value shows them.
     */
    public void onEvent(QfH5_SetShareViewEvent shareViewEvent) {
        if (!shareViewEvent.getTag().equals(webviewTag)) {
            return;
        }
        if (shareViewEvent.getType() == 2) {
            if (shareViewEvent.getIsHide() == 1) {
                icon_share.setVisibility(View.GONE);
                rlCollect.setVisibility(View.GONE);
            } else {
                icon_share.setVisibility(View.VISIBLE);
                rlCollect.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Passes the flag on to the share dialog; nothing happens while the dialog has not been built.
     */
    public void onEvent(QfH5_SetSharableEvent sharableEvent) {
        if (!sharableEvent.getTag().equals(webviewTag)) {
            return;
        }
        LogUtil.d("webviewActivity", "QfH5_SetSharableEvent===>hide:" + sharableEvent.getHide());
        if (sharableEvent.getHide() == 1) {
            LogUtil.d("webviewActivity", "QfH5_SetSharableEvent===>hide");
            if (shareDialog != null) {
                shareDialog.setLayerFlag(true);
            }
        } else {
            LogUtil.d("webviewActivity", "QfH5_SetSharableEvent===>show");
            if (shareDialog != null) {
                shareDialog.setLayerFlag(false);
            }
        }
    }

    /**
     * Passes the flag on to the share dialog; nothing happens while the dialog has not been built.
     */
    public void onEvent(QfH5_SetOutOpenEvent outOpenEvent) {
        if (!outOpenEvent.getTag().equals(webviewTag)) {
            return;
        }
        LogUtil.d("webviewActivity", "QfH5_SetOutOpenEvent===>hide:" + outOpenEvent.getHide());
        if (outOpenEvent.getHide() == 1) {
            LogUtil.d("webviewActivity", "QfH5_SetOutOpenEvent===>hide");
            if (shareDialog != null) {
                shareDialog.setHideOutOpen(true);
            }
        } else {
            LogUtil.d("webviewActivity", "QfH5_SetOutOpenEvent===>show");
            if (shareDialog != null) {
                shareDialog.setHideOutOpen(false);
            }
        }
    }

    /**
     * Closes this screen; an itemId of 1 first opens the main tab in a new task.
     */
    public void onEvent(ItemIdModel closePageEvent) {
        if (!closePageEvent.getValue().equals(webviewTag)) {
            return;
        }
        if (closePageEvent.getItemId() == 1) {
            Intent intent = new Intent(this, MainTabActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        finish();
    }

    /**
     * Acts only when getLikeCount is 1. Floor 1 with count 4 answers at once with order_id 0, cash
     * 0, gold from getScore and desc from getAuthor. Floor 1 with count 3 stores id, price and
     * extra for the ShareParams handler. Floor 2 reports getTag as an error with status 2.
     * getContent is the JS callback.
     */
    public void onEvent(PaiReplyInfo rewardEvent) {
        if (!rewardEvent.getTitle().equals(webviewTag)) {
            return;
        }
        if (rewardEvent.getLikeCount() != 1) {
            return;
        }
        if (rewardEvent.getFloor() == 1) {
            if (rewardEvent.getReplyCount() == 4) {
                try {
                    String content = rewardEvent.getAuthor();
                    if (StringUtils.isEmpty(content)) {
                        content = rewardEvent.getAuthor();
                        if (StringUtils.isEmpty(content)) {
                            content = "";
                        }
                    }
                    JSONObject obj = new JSONObject();
                    obj.put("order_id", Integer.valueOf(0));
                    obj.put("cash", Integer.valueOf(0));
                    obj.put("gold", Float.valueOf(rewardEvent.getScore()));
                    obj.put("desc", content);
                    FunctionCallback.callBack(webview, 1, obj.toString(), rewardEvent.getContent());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (rewardEvent.getReplyCount() == 3) {
                rewardId = rewardEvent.getPosition();
                rewardPrice = rewardEvent.getScore();
                rewardExtra = rewardEvent.getAuthor();
            }
        } else if (rewardEvent.getFloor() == 2) {
            JSONObject obj = new JSONObject();
            obj.put("error", "" + rewardEvent.getTag());
            FunctionCallback.callBack(webview, 2, obj.toString(), rewardEvent.getContent());
        }
    }

    /**
     * Not tag-filtered. Each packet gets a link back to this thread, the app scheme plus
     * "://thread/?tid=" plus tid (tid 123 ends in ?tid=123), and the list returns as JSON with
     * status 0.
     */
    public void onEvent(RedPacketJsInfo redPacketListEvent) {
        try {
            List<RedPacketJsEntity> list = redPacketListEvent.getPackets();
            for (RedPacketJsEntity entity : list) {
                entity.setScheme(DensityUtil.getString(R.string.app_name_pinyin) + "://thread/?tid=" + tid);
            }
            FunctionCallback.callBack(webview, 0, JSONArray.toJSON(list).toString(), redPacketListEvent.getCallbackName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 收藏或取消收藏
    private void requestCollect(int threadId, int collectType) {
        // onBefore calls show on progressDialog, so the favorite click has to create it first. On
        // ret 0 the result is taken by flipping isFavor, not from collectType.
        likeRequest.setCollect(threadId, collectType, new TypedResultCallback<SimpleReplyEntity>() {

            @Override
            public void onSuccess(SimpleReplyEntity simpleReplyEntity) {
                handleCollectResult(simpleReplyEntity);
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
                progressDialog.show();
            }

            @Override
            public void onAfter() {
                super.onAfter();
                // Dismissal runs on the UI thread and is skipped once the activity is finishing.
                SystemPostActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        if (!isFinishing() && progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    }
                });
            }

            public void handleCollectResult(SimpleReplyEntity entity) {
                super.onSuccess(entity);
                if (entity.getRet() == 0) {
                    if (isFavor == 0) {
                        isFavor = 1;
                        imvCollect.setImageDrawable(DrawableUtil.tintDrawable(ContextCompat.getDrawable(activityContext, R.mipmap.ic_forum_collection_selected), ConfigHelper.getColorMainInt(activityContext)));
                        Toast.makeText(SystemPostActivity.this, "收藏成功", Toast.LENGTH_SHORT).show();
                    } else {
                        isFavor = 0;
                        imvCollect.setImageDrawable(DrawableUtil.tintDrawable(ContextCompat.getDrawable(activityContext, R.mipmap.ic_forum_collection_unselected), ContextCompat.getColor(activityContext, R.color.color_666666)));
                        Toast.makeText(SystemPostActivity.this, "取消收藏成功", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        // resumeTimers and pauseTimers act on every WebView in the process, not just this one.
        if (webview != null) {
            webview.resumeTimers();
        }
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (webview != null) {
            webview.pauseTimers();
        }
    }

    @Override
    protected void onDestroy() {
        // 防止内存泄露
        try {
            try {
                saveViewState();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // 清除备选图片
            MyApplication.removemSeletedImg();

            MyApplication.getBus().unregister(this);
            ((ViewGroup) getWindow().getDecorView()).removeAllViews();
            if (webview != null) {
                // Removes the interfaces named QFNew and QFH5 before the webview is destroyed.
                webview.removeJavascriptInterface("QFNew");
                webview.removeJavascriptInterface("QFH5");
                webview.setVisibility(View.GONE);
                webview.removeAllViews();
            }

            if (webview != null) {
                webview.destroy();
            }
            if (webview != null) {
                rel_root.removeView(webview);
            }
            handler.removeCallbacksAndMessages(null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onDestroy();
    }

    private void saveViewState() {
        // One row per thread: a missing row is created with the current scrollY and 1, and an
        // existing row gets its scrollY updated. tid must be numeric and the webview set.
        ForumViewStateEntity entity = CityDbService.getViewState(Integer.parseInt(tid));
        if (entity == null) {
            CityDbService.saveViewState(Integer.parseInt(tid), webview.getScrollY(), 1);
        } else {
            entity.setScrollY(webview.getScrollY());
            DaoManager.getForumViewStateDao().save(entity);
        }
    }

    // 把文本转换为js字符串字面量（含引号）
    private static String toJsString(String value) {
        return JSONObject.toJSONString(String.valueOf(value))
                .replace("%", "\\u0025")
                .replace("\u2028", "\\u2028")
                .replace("\u2029", "\\u2029");
    }

    private int getSavedScrollY() {
        // Returns 0 when this thread has no saved row.
        ForumViewStateEntity entity = CityDbService.getViewState(Integer.parseInt(tid));
        if (entity == null) {
            return 0;
        }
        return entity.getScrollY();
    }

    // 响应打赏支付完成消息
    public void onEvent(ShareParams payResultEvent) {
        // Acts only when the count is 9000 and the index equals the stored rewardId. It calls
        // client_reward_success with uid, name, face, 2, the price and the extra.
        if (payResultEvent.getCount() == 9000 && rewardId == payResultEvent.getIndex()) {
            String jsCode = "javascript:client_reward_success(" + UserManager.getInstance().getUid() + "," + toJsString(UserManager.getInstance().getUserName()) + "," + toJsString(UserManager.getInstance().getFaceUrl()) + ",2," + rewardPrice + "," + toJsString(rewardExtra) + ")";
            if (webview != null) {
                webview.loadUrl(jsCode);
            }
        }
    }

    /**
     * Takes searchType from the end position, sortType from the step size and filterType from the
     * start position without reloading; the next request uses them.
     */
    public void onEvent(RangeModel sortChangeEvent) {
        if (!sortChangeEvent.getValue().equals(webviewTag)) {
            return;
        }
        searchType = sortChangeEvent.getEndPosition();
        sortType = sortChangeEvent.getStepSize();
        filterType = sortChangeEvent.getStartPosition();
    }

    @Override
    public void onBackPressed() {
        // A task root goes through finishToMain. Otherwise the main tab is started in a new task
        // when it is not in the activity stack, and this screen finishes.
        if (isTaskRoot) {
            finishToMain();
        } else {
            if (!ActivityStack.getInstance().isMainTabInStack()) {
                Intent intent = new Intent(activityContext, MainTabActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
            finish();
        }
    }

    public void onEvent(QfH5_ShowShareDialogEvent showShareDialogEvent) {
        // Uses the same checks as the share button, including the loading toast while fid is 0.
        if (!showShareDialogEvent.getTag().equals(webviewTag)) {
            return;
        }
        try {
            showShareDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onEvent(UploadPaiSuccessEvent uploadPaiSuccess) {
        // Not tag-filtered. It sends sid and uid with status 1 to the stored upload callback.
        if (TextUtils.isEmpty(uploadPaiCallbackName)) {
            return;
        }
        String sid = "" + uploadPaiSuccess.getId();
        String uid = "" + UserManager.getInstance().getUid();
        JSONObject obj = new JSONObject();
        obj.put("sid", sid);
        obj.put("uid", uid);
        FunctionCallback.callBack(webview, 1, obj.toString(), uploadPaiCallbackName);
        LogUtil.d("UploadPaiSuccessEvent", "webview本地圈发布成功");
    }

    public void onEvent(UploadPaiFailedEvent uploadPaiFailedEvent) {
        // The error text starts with the configured name taken from ConfigHelper.getPaiName.
        if (TextUtils.isEmpty(uploadPaiCallbackName)) {
            return;
        }
        JSONObject obj = new JSONObject();
        String errorMsg = ConfigHelper.getPaiName(activityContext) + "发布失败";
        obj.put("error", "" + errorMsg);
        FunctionCallback.callBack(webview, 0, obj.toJSONString(), uploadPaiCallbackName);
        LogUtil.d("UploadPaiFailedEvent", "本地圈发布失败");
    }

    public void onEvent(TitleUrl publishPaiEvent) {
        // The tag is carried in getUrl and the callback name in getTitle.
        if (!webviewTag.equals(publishPaiEvent.getUrl())) {
            return;
        }
        uploadPaiCallbackName = publishPaiEvent.getTitle();
    }

    public void onEvent(PaiIdHolder uploadForumFailedEvent) {
        // Reports a thread publish failure with status 2 to the stored callback.
        if (TextUtils.isEmpty(forumCallbackName)) {
            return;
        }
        JSONObject obj = new JSONObject();
        obj.put("error", "帖子发布失败");
        FunctionCallback.callBack(webview, 2, obj.toString(), forumCallbackName);
        LogUtil.d("UploadForumFailedlEvent", "帖子发布失败");
    }

    public void onEvent(ForumPublishDraft uploadPublishForumSuccessEvent) {
        if (TextUtils.isEmpty(forumCallbackName)) {
            return;
        }
        // These locals hide the tid and fid fields, so this thread's own ids stay unchanged.
        // getTitle carries the new tid, getIcon the fid and getSubtitle the title.
        String tid = "" + uploadPublishForumSuccessEvent.getTitle();
        String fid = "" + uploadPublishForumSuccessEvent.getIcon();
        String title = "" + uploadPublishForumSuccessEvent.getSubtitle();
        String uid = "" + UserManager.getInstance().getUid();
        JSONObject obj = new JSONObject();
        obj.put("tid", tid);
        obj.put("fid", fid);
        obj.put("title", title);
        obj.put("uid", uid);
        FunctionCallback.callBack(webview, 1, obj.toString(), forumCallbackName);
        LogUtil.d("UploadPublishForumSuccessEvent", "webview帖子发布成功");
    }

    /**
     * Not tag-filtered. It calls the callback named by the message with status 1 and empty data.
     */
    public void onEvent(MessageHolder message) {
        LogUtil.d("QfH5_jumpNewWebviewEvent", "收到QfH5_jumpNewWebviewEvent 回调");
        if (TextUtils.isEmpty("" + message.getMessage())) {
            return;
        }
        FunctionCallback.callBack(webview, 1, "", message.getMessage());
    }

    public void onEvent(KeyValue publishForumEvent) {
        // The tag is carried in getValue and the callback name in getKey.
        if (!webviewTag.equals(publishForumEvent.getValue())) {
            return;
        }
        forumCallbackName = publishForumEvent.getKey();
    }

    public void onEvent(GiftResultEvent giftResultEvent) {
        if (!webviewTag.equals(giftResultEvent.getTag())) {
            return;
        }
        JSONObject obj = new JSONObject();
        // Status 1 sends order_id, gift name and count; any other status sends an empty object
        // with status 0.
        if (giftResultEvent.getStatus() == 1) {
            obj.put("order_id", Integer.valueOf(giftResultEvent.getOrderId()));
            obj.put("name", giftResultEvent.getGift().getGiftName());
            obj.put("num", Integer.valueOf(giftResultEvent.getGift().getGiftCount()));
            FunctionCallback.callBack(webview, 1, obj.toString(), giftResultEvent.getCallbackName());
            LogUtil.info("赠送礼物成功");
        } else {
            FunctionCallback.callBack(webview, 0, obj.toString(), giftResultEvent.getCallbackName());
            LogUtil.info("赠送礼物失败");
        }
    }

    public void onEvent(RedPacketTargetEvent event) {
        // Reloads when a packet was sent to a post whose id equals this tid.
        if (event.getTargetType() == SendPacketEntity.RedPacketTargetType.RED_PACKET_TARGET_TYPE_POST && tid.equals(Integer.toString(event.getTargetId()))) {
            loadPost();
        }
    }

    public void onEvent(RedPacketTarget event) {
        // Same reload check as the handler above, with the target id carried in getAmount.
        if (event.getTargetType() == SendPacketEntity.RedPacketTargetType.RED_PACKET_TARGET_TYPE_POST && tid.equals(Integer.toString(event.getAmount()))) {
            loadPost();
        }
    }

    public void onEvent(JsUploadEvent jsUploadEvent) {
        if (!jsUploadEvent.getTag().equals(webviewTag)) {
            return;
        }
        LogUtil.d("webview", "收到JsUploadEvent==》" + jsUploadEvent.getCallbackName());
        // Passes the upload status and data through unchanged to the page callback.
        FunctionCallback.callBack(webview, jsUploadEvent.getStatus(), jsUploadEvent.getData(), jsUploadEvent.getCallbackName());
    }

    public void onEvent(JsUploadEditVideoEvent uploadEvent) {
        if (!uploadEvent.getTag().equals(webviewTag)) {
            return;
        }
        // Packs the page's video upload request into extras and starts the same upload service
        // used for request code 6321.
        Intent intent = new Intent();
        intent.putExtra("JSTYPE", uploadEvent.getJsType());
        intent.putExtra("JSCALLBACKNAME", "" + uploadEvent.getFunctionName());
        intent.putExtra("JsUploadOptions", uploadEvent.getJsUploadOptions());
        intent.putExtra("WEBVIEW_TAG", uploadEvent.getTag());
        intent.putExtra("VIDEOPATH", uploadEvent.getVideoPath());
        intent.putExtra("ISFROMJS", true);
        JsUploadHelper.startUploadService(this, intent);
    }

    public void onEvent(QfH5_SetShareWordEvent shareWordEvent) {
        if (!shareWordEvent.getTag().equals(webviewTag)) {
            return;
        }
        LogUtil.d("webview", "收到QfH5_SetShareWordEvent==》" + shareWordEvent.getShareWord() + "\nJsCallbackName==>" + shareWordEvent.getCallbackName());
        shareWord = shareWordEvent.getShareWord();
        shareWordCallbackName = shareWordEvent.getCallbackName();
        // An empty word is answered with an error at status 2; otherwise the callback gets status
        // 1.
        if (!TextUtils.isEmpty(shareWord)) {
            FunctionCallback.callBack(webview, 1, "", shareWordCallbackName);
        } else {
            JSONObject obj = new JSONObject();
            obj.put("error", "口令不能为空哦");
            FunctionCallback.callBack(webview, 2, obj.toString(), shareWordCallbackName);
        }
    }

    @Deprecated
    public void onEvent(DeprecatedJsEvent deprecatedJsEvent) {
    }

    /**
     * Adds page file-input handling to the video chrome client. Being an inner class, it stores
     * the callback in the activity's fields, where onActivityResult and the photo dialog answer
     * it.
     */
    public class FileChooserVideoClient extends CustomWebVideoChromeClient {

        public FileChooserVideoClient(View nonVideoLayout, ViewGroup videoLayout, View videoLoadingView, CustomWebview customWebview) {
            super(nonVideoLayout, videoLayout, videoLoadingView, customWebview);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                         WebChromeClient.FileChooserParams fileChooserParams) {
            LogUtil.d("onShowFileChooser==>", "执行了");
            // Answers any chooser still pending with null before taking the new one, so no earlier
            // callback is left waiting.
            if (fileChooserCallback != null) {
                fileChooserCallback.onReceiveValue(null);
            }
            fileChooserCallback = filePathCallback;
            isNeedToSetNull = true;
            if (photoDialog == null) {
                setupPhotoDialog();
            }
            photoDialog.show();
            isNeedToSetNull = true;
            // Clears the global selection so a gallery result holds only this pick.
            MyApplication.getmSeletedImg().clear();
            // Returning true tells WebView that the app will answer filePathCallback itself.
            return true;
        }
    }

}
