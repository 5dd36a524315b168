/*
 * Hosts the app's main screen: a bottom tab bar whose tabs, icons, colours and fragments all come
 * from the ConfigProvider layout modules, plus a side drawer holding MyFragment unless the side
 * menu is disabled. initData builds the views, reacts to launch extras, then loads base settings,
 * which drive chat-server login, the token and site-closed dialogs, shortcuts and script
 * downloads. New intents, deep-link hosts, shortcuts, push messages and bus events end in tab
 * switches or new activities. Conflict and removal intents tear down the session and configure
 * dialogs. A once-a-day version check may fetch a new APK over Wi-Fi.
 */
package com.pelmevex.app69098;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Icon;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.pelmevex.app69098.activity.Chat.RadarActivity;
import com.pelmevex.app69098.activity.Forum.ForumPublishActivity;
import com.pelmevex.app69098.activity.Forum.PostActivity;
import com.pelmevex.app69098.activity.HomeSpecialTopicActivity;
import com.pelmevex.app69098.activity.LoginActivity;
import com.pelmevex.app69098.activity.My.mypai.PaiMessageActivity;
import com.pelmevex.app69098.activity.Pai.PaiDetailActivity;
import com.pelmevex.app69098.activity.Pai.PaiFriendActivity;
import com.pelmevex.app69098.activity.Pai.PaiNearActivity;
import com.pelmevex.app69098.activity.Pai.PaiTagActivity;
import com.pelmevex.app69098.activity.StartActivity;
import com.pelmevex.app69098.activity.photo.CaptureActivity;
import com.pelmevex.app69098.activity.photo.PhotoActivity;
import com.pelmevex.app69098.activity.publish.camera.CameraConfig;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.base.BaseFragment;
import com.pelmevex.app69098.base.ImageLoader;
import com.pelmevex.app69098.base.ThemedFragment;
import com.pelmevex.app69098.callback.AppConstants;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.easemob.ChatHelper;
import com.pelmevex.app69098.easemob.utils.ChatSendUtils;
import com.pelmevex.app69098.entity.BaseStringEntity;
import com.pelmevex.app69098.entity.CheckVersionEntity;
import com.pelmevex.app69098.entity.PosEntity;
import com.pelmevex.app69098.entity.ResultCallback;
import com.pelmevex.app69098.entity.TabEntity;
import com.pelmevex.app69098.entity.gold.ResultGoldLevelEntity;
import com.pelmevex.app69098.entity.home.BaseSettingDataEntity;
import com.pelmevex.app69098.entity.home.BaseSettingEntity;
import com.pelmevex.app69098.entity.home.HomePrivacyPolicyEntity;
import com.pelmevex.app69098.e.model.NightModeChangedEvent;
import com.pelmevex.app69098.e.model.OpenSideMenuEvent;
import com.pelmevex.app69098.e.model.EmptyModelV;
import com.pelmevex.app69098.e.model.LogoutEvent;
import com.pelmevex.app69098.e.model.FlagHolder;
import com.pelmevex.app69098.e.model.PushMessageHolder;
import com.pelmevex.app69098.e.model.TextHolder;
import com.pelmevex.app69098.e.model.ValueChange;
import com.pelmevex.app69098.contact.ContactsSentinel;
import com.pelmevex.app69098.fragment.ChatFragment;
import com.pelmevex.app69098.fragment.HomeFragment;
import com.pelmevex.app69098.fragment.my.MyFragment;
import com.pelmevex.app69098.js.AndroidJsUtil;
import com.pelmevex.app69098.js.system.SystemCookieUtil;
import com.pelmevex.app69098.request.ApiRequests;
import com.pelmevex.app69098.request.AppApi;
import com.pelmevex.app69098.request.ForumApi2;
import com.pelmevex.app69098.service.ServiceHelper;
import com.pelmevex.app69098.util.AccountManager;
import com.pelmevex.app69098.util.AdViewHelper;
import com.pelmevex.app69098.util.DateUtils;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.FileUtils;
import com.pelmevex.app69098.util.JsUploadHelper;
import com.pelmevex.app69098.util.PermissionUtil;
import com.pelmevex.app69098.util.PushManager;
import com.pelmevex.app69098.util.SettingManager;
import com.pelmevex.app69098.util.StringUtils;
import com.pelmevex.app69098.util.UrlOpener;
import com.pelmevex.app69098.util.pos.PosManager;
import com.pelmevex.app69098.wedgit.ConfirmDialog;
import com.pelmevex.app69098.wedgit.ConfirmDialog2;
import com.pelmevex.app69098.wedgit.DragLayout;
import com.pelmevex.app69098.wedgit.FragmentFactory;
import com.pelmevex.app69098.wedgit.MessageDialog;
import com.pelmevex.app69098.wedgit.MyRelativeLayout;
import com.pelmevex.app69098.wedgit.YcNineImageLayout.PrivacyPolicyDialog;
import com.pelmevex.app69098.wedgit.dialog.NotificationCloseDialog;
import com.pelmevex.app69098.wedgit.dialog.PublishListDialog;
import com.pelmevex.app69098.wedgit.dialog.UmengDialog;
import com.pelmevex.app69098.wedgit.dialog.UpdateDialog;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMClientListener;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;
import com.qianfanyun.skinlibrary.ConfigProvider;
import com.qianfanyun.skinlibrary.bean.config.Entrance;
import com.qianfanyun.skinlibrary.bean.config.Module;
import com.qianfanyun.skinlibrary.bean.config.Publish;
import com.qianfanyun.skinlibrary.bean.config.Tab;
import com.samluys.tablib.QFBottomTabLayout;
import com.sdu.didi.openapi.DIOpenSDK;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Request;
import com.umeng.message.UTrack;
import com.umeng.message.entity.UMessage;
import com.wangjing.dbhelper.DaoManager;
import com.wangjing.dbhelper.model.UserDataEntity;
import com.wangjing.dbhelper.model.UserLoginEntity;
import com.wangjing.dbhelper.manager.UserManager;
import com.wangjing.utilslibrary.AppContext;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.PreferenceHelper;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Registers on the application bus in initData and unregisters in onDestroy, adds the chat client
 * listener in initData and the message listener in onResume, and removes both in onStop. Network
 * and SDK callbacks write back into shared fields such as the dialog flags, the download state and
 * bottomTabLayout, so methods that touch the tab bar expect initBottomTabs to have run first.
 */
public class MainTabActivity extends BaseActivity {
    /**
     * Assigned inside initBottomTabs. The badge, tab-switch and status-bar code index it by
     * layout-module position, since one tab entry is added per module in module order; calling
     * those methods before initBottomTabs has run meets a null field.
     */
    QFBottomTabLayout bottomTabLayout;
    private static final String TAG = "MainTabActivity";
    /**
     * Holds the same list object that initBottomTabs hands to setTabData, so it stays null until
     * the tabs are built; onKeyDown checks it for null before asking the tab bar for its current
     * fragment. A module for which FragmentFactory.createFragment returns null gets a tab entry
     * but no fragment, so this list can be shorter than the module list.
     */
    private ArrayList<BaseFragment> tabFragments = null;
    /**
     * Filled by a successful version check; the "" + prefix used there turns a null server value
     * into the text null rather than a null reference. downloadNewVersion and the update dialogs
     * read these values later.
     */
    private String downloadUrl = null;
    private String updateContent = null;
    /**
     * Set to true whenever the version check returns ret 0, even when no APK is downloaded;
     * onKeyDown consumes it on the next back press by clearing it and opening the update dialog
     * once.
     */
    private boolean hasNewVersion = false;//新版本是否可用

    /**
     * Written into the saved state by onSaveInstanceState; when initData finds it true in a
     * restored bundle it clears the session and opens LoginActivity. showAccountRemovedDialog runs
     * its teardown only while this is false, sets it during the teardown and, when the activity is
     * not finishing and no exception occurs, sets it back to false at the end.
     */
    private boolean accountRemoved = false; //当前登录账户:是否被移除
    private ConfirmDialog2 accountRemovedDialog;//账户被移除提示dialog
    private AlertDialog.Builder tokenConflictBuilder;
    public boolean getCurrentAccountRemoved() {
        return accountRemoved;
    }

    /**
     * Set to true once the conflict dialog has been shown and saved by onSaveInstanceState;
     * initData reads it back and sends a restored true straight to LoginActivity.
     */
    public boolean isConflict = false; //是否在别处登录
    /**
     * Keeps the conflict teardown and dialog from running twice: showConflictDialog sets it before
     * logging out, and both dialog buttons reset it so a later conflict intent can show the dialog
     * again. initData and onNewIntent skip their conflict branches while it is true.
     */
    private boolean conflictDialogShown; //是否展示过异地登录弹窗
    /**
     * Recomputed on every showUpdateDialog call from the file in AppConstants.APK_DIR; it ends
     * true only when a finished .apk there carries a version name that sorts above the installed
     * one.
     */
    private boolean hasNewerLocalApk = false;//是否有了新的下载包

    /**
     * Path of the first file found in AppConstants.APK_DIR, written by isDownloadedApkNewer and by
     * a finished download in downloadNewVersion, and passed by showUpdateDialog to the install or
     * download dialog.
     */
    private String localApkPath;
    private String newVersionName;//新版本名称
    /**
     * Handle of the running APK download, kept so a FlagHolder event can cancel it before
     * restarting the version check or clearing the download folder.
     */
    private Call downloadCall;

    /**
     * Turns the base bar handling off and, on API 20 (KITKAT_WATCH) and later only, lets
     * StatusBarUtil set up the window; applyStatusBarStyle and the drawer listener make the same
     * API check before switching icon modes.
     */
    @Override
    protected void setupLayout() {
        setBarStatus(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            com.samluys.statusbar.StatusBarUtil.init(this);
        }
    }

    /**
     * Any non-null saved state ends this method early: a saved account_removed flag clears the
     * session and opens LoginActivity, a saved isConflict flag opens LoginActivity, and any other
     * restored state relaunches the launch intent with FLAG_ACTIVITY_CLEAR_TOP, so the tab screen
     * is built only on a fresh start. The fresh path sets the layout, styles the status bar,
     * handles launch extras, reacts to conflict extras, builds tabs then drawer, loads settings
     * and push aliases, checks the version and privacy policy, and schedules the notification
     * prompt.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        privacyPolicyRequest = new ForumApi2<>();
        // These two values are set before the restored-state checks, so they hold even when this
        // instance finishes at once.
        MyApplication.setColdStart(false);
        isMainActivity = true;
        if (savedInstanceState != null && savedInstanceState.getBoolean("account_removed", false)) { //账户被移除
            GlobalState.getInstance().clearSession(true, null);
            finish();
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        if (savedInstanceState != null && savedInstanceState.getBoolean("isConflict", false)) { //在他处登陆
            finish();
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }

        if (savedInstanceState != null) {
            Intent intent = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
            LogUtil.i("应用在后台时被清，重新启动");
            return;
        } else {
            LogUtil.i("应用正常启动");
        }
        setIsShowLoadingView(false);
        setContentView(R.layout.activity_maintab);
        // The real screen height is measured only while MyApplication still holds zero or less;
        // once stored, later instances reuse it.
        if (MyApplication.getScreenRealHeight() <= 0) {
            MyApplication.setScreenRealHeight(DensityUtil.getScreenRealHeight(getWindowManager()));
        }
        // Without this registration the onEvent handlers below, such as ValueChange,
        // OpenSideMenuEvent or PushMessageHolder, never reach this activity; onDestroy undoes it.
        MyApplication.getBus().register(this);

        // Styles the status bar for the first layout module; applyStatusBarStyle reads the module
        // list directly, so it works before bottomTabLayout exists.
        applyStatusBarStyle(0);
        handleLaunchIntent();

        initRootLayout();
        LogUtil.i("MainTabInit initViews" + System.currentTimeMillis());

        StartupHelper.getInstance().init(this);

        /*冲突弹窗*/
        if (getIntent().getBooleanExtra("conflict", false) && !conflictDialogShown) {
            // The launch extras are checked in a fixed priority: conflict shows dialog variant 0,
            // which includes the current time, account_removed runs the removal handling unless
            // its dialog is already showing, and conflict_unknown_reason shows variant 1. Both
            // conflict branches are skipped while conflictDialogShown is true.
            showConflictDialog(0);
        } else if (getIntent().getBooleanExtra("account_removed", false)) {
            if (accountRemovedDialog == null || (accountRemovedDialog != null && !accountRemovedDialog.isShowing())) {
                showAccountRemovedDialog();
            }
        } else if (getIntent().getBooleanExtra("conflict_unknown_reason", false) && !conflictDialogShown) {
            LogUtil.d("onNewIntent", "执行了账号在异地登录");
            showConflictDialog(1);
        }
        // initBottomTabs has to run before initDrawer, because the drawer's onClosed callback
        // reads bottomTabLayout for the current tab and fragment.
        initBottomTabs();

        initDrawer();
        LogUtil.i("MainTabInit initTab" + System.currentTimeMillis());

        // loadBaseSetting either requests fresh settings or applies the cached ones right away;
        // sendAliasMessages only queues messages on handler, so alias registration runs after
        // initData returns.
        loadBaseSetting();
        sendAliasMessages();

        checkAppVersion();
        showPrivacyPolicy();
        LogUtil.i("MainTabInit end" + System.currentTimeMillis());

        // Posted on the handler field rather than a fresh Handler, so onDestroy's
        // removeCallbacksAndMessages(null) drops the prompt if the activity is destroyed within
        // the 1000 ms delay.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                promptEnableNotifications();
            }
        }, 1000);
        // Added here and removed in onStop, while the message listener is added in onResume; the
        // client listener only refreshes the badge after a 2.x migration.
        EMClient.getInstance().addClientListener(clientListener);
        registerDidiSdk();
        // Both read the launch intent after the tabs exist, so a deep link or shortcut tap opens
        // its target on top of the freshly built tab screen.
        handleViewUri();
        openShortcutTarget();
        AdViewHelper.adEnabled = true;
        // Three debug entries are registered through addDebugFunction: one opens a fixed route
        // through DensityUtil.openRoute, one starts CaptureActivity, and one opens a route made
        // from the app_name_pinyin string; each execute returns null.
        addDebugFunction(new com.hulab.debugkit.DebugFunction("测试跳转小程序") {
            @Override
            public String execute() throws Exception {
                DensityUtil.openRoute(activityContext, "examplescheme://gominiprogram?pid=YOUR_MINI_PROGRAM_ID&path=pages/index/index", false);
                return null;
            }
        });
        addDebugFunction(new com.hulab.debugkit.DebugFunction("") {
            @Override
            public String execute() throws Exception {
                MainTabActivity.this.startActivity(new Intent(activityContext, CaptureActivity.class));
                return null;
            }
        });
        addDebugFunction(new com.hulab.debugkit.DebugFunction("") {
            @Override
            public String execute() throws Exception {
                DensityUtil.openRoute(activityContext, DensityUtil.getResString(R.string.app_name_pinyin) + "", false);
                return null;
            }
        });

    }

    /**
     * Registers DIOpenSDK with the key and message-secret string resources. When the key resource
     * equals the empty string, registration is skipped and a short toast asks for the key to be
     * filled into the config file.
     */
    private void registerDidiSdk() {
        if (!DensityUtil.getResString(R.string.didi_app_key).equals("")) {
            DIOpenSDK.registerApp(this, DensityUtil.getResString(R.string.didi_app_key), DensityUtil.getResString(R.string.didi_message_secret));
        } else {
            Toast.makeText(this, "请在config文件中填写滴滴打车key", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Runs once from initData for the launch intent. deepshare_type is stored first; then at most
     * one branch runs, in priority order: a non-empty direct extra opens that route with
     * need_login as openRoute's flag, should_chat switches to the message tab after 1500 ms, and
     * account_freeze opens LoginActivity carrying the freeze flag and reason.
     */
    private void handleLaunchIntent() {
        if (getIntent() != null) {
            deepShareType = getIntent().getIntExtra("deepshare_type", 0);
            String direct = getIntent().getStringExtra("direct");
            if (!TextUtils.isEmpty(direct)) {
                DensityUtil.openRoute(this, direct, getIntent().getBooleanExtra("need_login", false));

            } else if (getIntent().getBooleanExtra("should_chat", false)) {
                // The delay uses a new Handler, not the handler field, so onDestroy does not
                // cancel it; selectTabByType falls back to tab 0 when no module has type message.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        selectTabByType("message");
                    }
                }, 1500);
            } else if (getIntent().getBooleanExtra("account_freeze", false)) {
                Intent intent = new Intent(this, LoginActivity.class);
                intent.putExtra("account_freeze", true);
                intent.putExtra("account_freeze_reason", getIntent().getStringExtra("account_freeze_reason"));
                startActivity(intent);
            }
        }

    }

    /**
     * Shows NotificationCloseDialog while notifications are off, at most once per 14 days. The
     * notificationTime preference drives it: zero means never prompted, so the current time is
     * stored and the dialog shown; otherwise the dialog appears only when 14 days have passed
     * since the stored time.
     */
    private void promptEnableNotifications() {
        if (!DensityUtil.isNotificationEnabled(activityContext)) {
            // 通知未开启时，首次及每隔14天提示一次
            boolean isShow = true;
            // 1000 * 60 * 60 * 24 * 14 is 1,209,600,000 ms; the product is computed in int
            // arithmetic and still fits under 2,147,483,647, so it widens to long without
            // overflow.
            final long notificationTime = 1000 * 60 * 60 * 24 * 14;
            long lastTime = PreferenceHelper.getInstance().get("notificationTime", 0L);
            if (lastTime == 0) {
                PreferenceHelper.getInstance().put("notificationTime", System.currentTimeMillis());
            } else {
                long currentTime = System.currentTimeMillis();
                // Example: with the last prompt stored at time T, a check at T plus 10 days fails
                // this test and sets isShow false, while a check at T plus 15 days passes, stores
                // the new time and shows the dialog.
                if (currentTime - notificationTime >= lastTime) {
                    PreferenceHelper.getInstance().put("notificationTime", currentTime);
                } else {
                    isShow = false;
                }
            }
            if (isShow) {
                new NotificationCloseDialog(activityContext).show();
            }
        } else {
            // With notifications on, the stored time resets to zero, so if the user later turns
            // them off the very next check prompts at once instead of waiting out the 14 days.
            PreferenceHelper.getInstance().put("notificationTime", 0L);
        }
    }

    public static int EMOJI_TAB_CONTENT;
    private MyRelativeLayout rootLayout;

    private void initRootLayout() {
        rootLayout = (MyRelativeLayout) findViewById(R.id.rl_main);
    }

    /**
     * 处理外部传进来的uri,走不同逻辑
     */
    private void handleViewUri() {
        // Host pos starts PosManager directly below Android M, and on M or later only when
        // PermissionUtil.hasLocationPermission is already true. The other recognised host opens
        // DIOpenSDK.showDDPage with an empty parameter map below M, and on M or later only when
        // PermissionUtil.checkPermission(this, 128) returns true; onRequestPermissionsResult opens
        // the same page when request code 128 comes back granted. Any other host, a missing host
        // or missing data does nothing.
        if (getIntent() != null && Intent.ACTION_VIEW.equals(getIntent().getAction())) {
            Uri data = getIntent().getData();
            if (data != null) {
                String host = data.getHost();
                if (host != null) {
                    if (data.getHost().equals("pos")) {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                            PosManager.getInstance().start(this);
                        } else if (PermissionUtil.hasLocationPermission(this)) {
                            PosManager.getInstance().start(this);
                        }
                    } else if (data.getHost().equals("didi")) {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                            HashMap<String, String> hashMap = new HashMap<String, String>();
                            DIOpenSDK.showDDPage(activityContext, hashMap);
                        } else if (PermissionUtil.checkPermission(this, 128)) {
                            HashMap<String, String> hashMap = new HashMap<String, String>();
                            DIOpenSDK.showDDPage(activityContext, hashMap);
                        }
                    }
                }
            }
        }
    }

    /**
     * Serves both as the alias message queue and as the target for some delayed runnables;
     * onDestroy clears everything queued on it.
     */
    private AliasHandler handler = new AliasHandler(this);

    /**
     * Static and holding only a WeakReference, so queued alias messages do not keep a destroyed
     * MainTabActivity in memory; once the reference is cleared a message is ignored. In both
     * message cases push alias errors are only logged and exceptions printed, never rethrown.
     */
    static class AliasHandler extends Handler {
        private WeakReference<MainTabActivity> activityRef;

        public AliasHandler(MainTabActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            MainTabActivity activity = activityRef.get();
            if (activity != null) {
                switch (msg.what) {
                    // Message 1577 binds the logged-in user's uid as an alias of type
                    // kUMessageAliasTypeUserId through PushManager; when nobody is logged in the
                    // message does nothing.
                    case 1577:
                        try {
                            if (UserManager.getInstance().isLogin()) {
                                PushManager
                                        .getInstance(AppContext.getContext())
                                        .addAlias("" + UserManager.getInstance().getUid(), "kUMessageAliasTypeUserId",
                                                new UTrack.ICallBack() {
                                                    @Override
                                                    public void onMessage(boolean isSuccess, String message) {
                                                        if (!isSuccess && message != null) {
                                                            Log.e(TAG,
                                                                    "addAlias--->"
                                                                            + message);
                                                        }
                                                    }
                                                });
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    // Message 1578 adds a groupid alias between 0 and 9 whether or not anyone is
                    // logged in. Java's % keeps the sign of the dividend, so Math.abs folds
                    // negatives: a random value of -37 gives -7 and then alias 7, while 52 gives
                    // 2.
                    case 1578:
                        try {
                            PushManager
                                    .getInstance(AppContext.getContext())
                                    .addAlias("" + Math.abs(DensityUtil.randomNumber() % 10), "groupid",
                                            new UTrack.ICallBack() {
                                                @Override
                                                public void onMessage(boolean isSuccess, String message) {
                                                    if (!isSuccess && message != null) {
                                                        Log.e(TAG,
                                                                "addAlias--->"
                                                                        + message);
                                                    }
                                                }
                                            });

                            LogUtil.d("", "" + Math.abs(DensityUtil.randomNumber() % 10));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    default:
                        break;
                }
            }
        }

    }

    /**
     * Queues 1578 before 1577 on the main looper, so the group alias is requested before the uid
     * alias; both chat-login success paths send the same pair again.
     */
    private void sendAliasMessages() {
        handler.sendEmptyMessage(1578);

        handler.sendEmptyMessage(1577);
    }

    /**
     * 保存冲突及账户移除状态
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stores the two flags that initData checks on recreation; without them a restore after a
        // conflict or account removal would take the relaunch path instead of going to
        // LoginActivity.
        outState.putBoolean("isConflict", isConflict);
        outState.putBoolean("account_removed", accountRemoved);
        super.onSaveInstanceState(outState);
    }

    /**
     * Registered in onResume and removed in onStop, so message events update the badge only while
     * the screen is in the foreground. New, command and recalled messages refresh the unread
     * badge; read, delivered and changed events are ignored. refreshUnreadUi posts to the UI
     * thread, so these callbacks may arrive on any thread.
     */
    EMMessageListener messageListener = new EMMessageListener() {

        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            refreshUnreadUi();
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
            refreshUnreadUi();
        }

        @Override
        public void onMessageRead(List<EMMessage> messages) {
        }

        @Override
        public void onMessageDelivered(List<EMMessage> message) {
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
        }

        @Override
        public void onMessageRecalled(List<EMMessage> messages) {
            refreshUnreadUi();
        }
    };

    /**
     * Refreshes the badge only when the SDK reports a successful 2.x migration; a failed migration
     * is just logged.
     */
    EMClientListener clientListener = new EMClientListener() {

        @Override
        public void onMigrate2x(boolean success) {
            LogUtil.d(TAG, "onUpgradeFrom 2.x to 3.x " + (success ? "success" : "fail"));
            if (success) {
                refreshUnreadUi();
            }
        }
    };

    /**
     * Connects the chat SDK for the logged-in user and returns early when nobody is logged in or
     * ChatSendUtils.isChatAvailable is false. A client with no earlier session logs in and, on
     * success, loads groups, conversations and push settings; a client with one does the same
     * loading on a background thread without logging in. Both paths re-send the alias messages,
     * update the push nickname and refresh the unread badge on the UI thread. isRetry permits one
     * password refresh after error 204.
     */
    private void loginChatServer(final boolean isRetry) {
        if (UserManager.getInstance().isLogin()) {
            if (!ChatSendUtils.isChatAvailable(MainTabActivity.this)) {
                return;
            }
            String uid = "" + UserManager.getInstance().getUid();
            String password = "" + UserManager.getInstance().getImPassword();
            LogUtil.d(TAG, "uid==>" + uid);

            if (TextUtils.isEmpty(uid)) {
                Toast.makeText(MainTabActivity.this, R.string.User_name_cannot_be_empty, Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(password)) {
                Toast.makeText(MainTabActivity.this, R.string.Password_cannot_be_empty, Toast.LENGTH_SHORT).show();
                return;
            }
            // isLoggedInBefore decides between a fresh login and reusing the stored session; the
            // else branch never calls login.
            if (!EMClient.getInstance().isLoggedInBefore()) {
                EMClient.getInstance().login(uid, password, new EMCallBack() {

                    @Override
                    public void onSuccess() {
                        LogUtil.d(TAG, "环信登录成功");
                        // Groups, conversations and the no-push group list are loaded before
                        // getUnreadMsgCountTotal below, which subtracts no-push group messages
                        // using the list handed to ChatHelper here.
                        try {
                            EMClient.getInstance().groupManager().loadAllGroups();
                            EMClient.getInstance().chatManager().loadAllConversations();
                            EMClient.getInstance().pushManager().getPushConfigsFromServer();
                            ChatHelper.getInstance().setNoPushGroups(EMClient.getInstance().pushManager().getNoPushGroups());
                            onChatLoginDone();

                            handler.sendEmptyMessage(1578);
                            handler.sendEmptyMessage(1577);

                            boolean updatenick = EMClient.getInstance().pushManager().updatePushNickname("" + UserManager.getInstance().getUserName());
                            if (!updatenick) {
                                LogUtil.d(TAG, "update current user nick fail==>username=>" + UserManager.getInstance().getUserName());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // The count is taken on the callback's thread and only the badge update is
                        // posted to the UI thread, because showUnreadBadge touches bottomTabLayout
                        // views.
                        final int unreadMsgCountTotal = getUnreadMsgCountTotal();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showUnreadBadge(unreadMsgCountTotal);
                            }
                        });
                    }

                    @Override
                    public void onProgress(int progress, String status) {
                    }

                    @Override
                    public void onError(final int code, final String message) {


                        LogUtil.d(TAG, "" + message);

                        // With error 204 and isRetry true, reloginWithToken fetches a new chat
                        // password and calls loginChatServer(false), so a second 204 falls into
                        // the else branch instead of looping.
                        if (code == 204 && isRetry) {
                            reloginWithToken();
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (activityContext != null) {
                                        Toast.makeText(activityContext
                                                , "", Toast.LENGTH_SHORT);
                                    }
                                }

                            });
                        }
                    }
                });
            } else {
                // Runs on a new single-thread executor, off the main thread. A HyphenateException
                // from the loading calls is printed and the alias, badge and nickname steps still
                // run; any other exception skips the remaining steps and is printed.
                Executors.newSingleThreadExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            try {
                                EMClient.getInstance().pushManager().getPushConfigsFromServer();
                                ChatHelper.getInstance().setNoPushGroups(EMClient.getInstance().pushManager().getNoPushGroups());
                                EMClient.getInstance().groupManager().loadAllGroups();
                                EMClient.getInstance().chatManager().loadAllConversations();
                            } catch (HyphenateException e) {
                                e.printStackTrace();
                            }

                            handler.sendEmptyMessage(1578);
                            handler.sendEmptyMessage(1577);

                            final int unreadMsgCountTotal = getUnreadMsgCountTotal();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        showUnreadBadge(unreadMsgCountTotal);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });

                            EMClient.getInstance().pushManager().updatePushNickname("" + UserManager.getInstance().getUserName());

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        } else {
            LogUtil.d(TAG, "未登录，暂不连接聊天服务器");
        }
    }

    /**
     * Marks each module of type message with the given count, using the module's index as the tab
     * index; a count of zero hides the badge. For modules [home, forum, message] with 5 unread,
     * tab 2 shows 5. It touches views, so it has to run on the UI thread.
     */
    private void showUnreadBadge(int unreadMsgCountTotal) {
        List<Module> modules = ConfigProvider.getInstance(activityContext).getConfig().getLayout_setting().getModules();
        for (int i = 0; i < modules.size(); i++) {
            Module module = modules.get(i);
            if ("message".equals(module.getType())) {
                if (unreadMsgCountTotal == 0) {
                    bottomTabLayout.hideMsg(i);
                } else {
                    bottomTabLayout.showMsg(i, unreadMsgCountTotal);
                }
            }
        }
    }

    /**
     * Hides the badge on every message-type tab; updateUnreadLabel uses it when either the app
     * user or the chat client is not logged in.
     */
    private void refreshMessageBadges() {
        List<Module> modules = ConfigProvider.getInstance(activityContext).getConfig().getLayout_setting().getModules();
        for (int i = 0; i < modules.size(); i++) {
            Module module = modules.get(i);
            if ("message".equals(module.getType())) {
                bottomTabLayout.hideMsg(i);
            }
        }
    }

    private ApiRequests<BaseStringEntity> loginRequest;

    /**
     * Creates loginRequest on first use and reuses it afterwards. When the response has ret 0, its
     * data string becomes the stored chat password and login is attempted again with isRetry
     * false; any other result makes no further login attempt.
     */
    private void reloginWithToken() {
        if (loginRequest == null) {
            loginRequest = new ApiRequests<BaseStringEntity>();
        }
        loginRequest.loadRankingList(new TypedResultCallback<BaseStringEntity>() {
            @Override
            public void onSuccess(BaseStringEntity response) {
                super.onSuccess(response);
                if (response.getRet() == 0) {
                    UserManager.getInstance().setImPassword(response.getData());
                    loginChatServer(false);
                }
            }
        });
    }

    /**
     * Kept in step with the drawer by the DragLayout listener; onKeyDown closes the drawer instead
     * of leaving when it is true, and onNewIntent closes it before switching to the message tab.
     */
    private boolean drawerOpened = false; //抽屉是否打开
    private int deepShareType = 0; //深度分享类型

    /**
     * setIntent makes later getIntent calls see the new intent. Steps run in order and several end
     * the method: account extras (account_freeze returns), the two deep-link hosts (both return),
     * should_login, toggle_pai (returns), the tab choice for should_chat, no data or ACTION_VIEW,
     * and finally restart. Any exception along the way is printed and the remaining steps are
     * skipped.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SystemCookieUtil.removeCookie();
        setIntent(intent);
        try {
            LogUtil.d(TAG, "");
            deepShareType = getIntent().getIntExtra("deepshare_type", 0);
            // Same priority as in initData, but account removal here also closes an open drawer
            // and moves the tab bar to tab 0 on the next pass of the message loop.
            if (intent.getBooleanExtra("conflict", false) && !conflictDialogShown) {
                LogUtil.d("onNewIntent", "执行了账号在异地登录");
                showConflictDialog(0);
            } else if (intent.getBooleanExtra("account_removed", false)) {
                if (dragLayout != null && dragLayout.getStatus() == DragLayout.Status.Open) {
                    dragLayout.close();
                }
                if (accountRemovedDialog == null || (accountRemovedDialog != null && !accountRemovedDialog.isShowing())) {
                    showAccountRemovedDialog();
                }
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        bottomTabLayout.setCurrentTab(0);
                    }
                });
            } else if (intent.getBooleanExtra("conflict_unknown_reason", false) && !conflictDialogShown) {
                LogUtil.d("onNewIntent", "执行了账号在异地登录");
                showConflictDialog(1);
            } else if (intent.getBooleanExtra("account_freeze", false)) {
                Intent intent1 = new Intent(this, LoginActivity.class);
                intent1.putExtra("account_freeze", true);
                intent1.putExtra("account_freeze_reason", intent.getStringExtra("account_freeze_reason"));
                startActivity(intent1);
                return;
            }

            // These hosts are handled as in handleViewUri but return, so such an intent never
            // reaches the tab switching or the restart check below.
            Uri uri = intent.getData();
            if (uri != null && uri.getHost() != null) {
                if (uri.getHost().equals("pos")) {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        PosManager.getInstance().start(this);
                    } else if (PermissionUtil.hasLocationPermission(this)) {
                        PosManager.getInstance().start(this);
                    }
                    return;
                } else if (uri.getHost().equals("didi")) {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        HashMap<String, String> hashMap = new HashMap<String, String>();
                        DIOpenSDK.showDDPage(activityContext, hashMap);
                    } else if (PermissionUtil.checkPermission(this, 128)) {
                        HashMap<String, String> hashMap = new HashMap<String, String>();
                        DIOpenSDK.showDDPage(activityContext, hashMap);
                    }
                    return;
                }
            }
            // Closes the drawer and opens LoginActivity 600 ms later through the handler field, so
            // onDestroy cancels the launch if the activity is destroyed first.
            if (intent.getBooleanExtra("should_login", false)) {
                dragLayout.close();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(MainTabActivity.this, LoginActivity.class);
                        activityContext.startActivity(intent);
                    }
                }, 600);
            }


            // toggle_pai selects the first module of type quanzi after 500 ms and returns,
            // skipping the remaining tab and restart handling.
            if (intent.getBooleanExtra("toggle_pai", false)) {
                LogUtil.d("onNewIntent", "toggle_pai");
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        selectTabByType("quanzi");
                    }
                }, 500);
                return;
            }
            // At most one tab change is scheduled: should_chat picks the message tab after 1500
            // ms, closing the drawer first if open, an intent without data goes back to tab 0
            // after 1500 ms, and an ACTION_VIEW intent with data goes to tab 0 on the next pass.
            if (intent.getBooleanExtra("should_chat", false)) {
                LogUtil.d("onNewIntent", "should_chat");
                if (drawerOpened) {
                    dragLayout.close();
                }
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        selectTabByType("message");
                    }
                }, 1500);
            } else if (intent.getData() == null) {
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        bottomTabLayout.setCurrentTab(0);
                    }
                }, 1500);
            } else if (Intent.ACTION_VIEW.equals(intent.getAction())) {
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        bottomTabLayout.setCurrentTab(0);
                    }
                });
            }

            // restart finishes this instance and starts a new one with the same intent, which then
            // runs the full initData path.
            if (intent.getBooleanExtra("restart", false)) {
                Intent intent1 = getIntent();
                finish();
                startActivity(intent1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Picks the first module whose type equals the argument and falls back to tab 0 when none
     * does; for modules [home, quanzi, message], message gives tab 2 and an absent type gives 0.
     */
    private void selectTabByType(String type) {
        List<Module> modules = ConfigProvider.getInstance(activityContext).getConfig().getLayout_setting().getModules();

        int tabPosition = 0;
        for (int i = 0; i < modules.size(); i++) {
            Module module = modules.get(i);
            if (type.equals(module.getType())) {
                tabPosition = i;
                break;
            }
        }
        bottomTabLayout.setCurrentTab(tabPosition);
    }

    private MyFragment myFragment;

    /**
     * Looks up the DragLayout and, unless FragmentFactory.sideMenuDisabled is set, loads
     * MyFragment into ll_left_tab and listens for open and close. Dragging is switched off in both
     * branches, which leaves opening and closing to the calls made in code, such as showshawdon
     * and closeshawdon.
     */
    private void initDrawer() {
        dragLayout = (DragLayout) findViewById(R.id.dl);

        if (!FragmentFactory.sideMenuDisabled) {
            if (myFragment == null) {
                myFragment = MyFragment.newInstance(null);
            }
            loadRootFragment(R.id.ll_left_tab, myFragment);


            dragLayout.setDragListener(new DragLayout.DragListener() {

                // On open the status bar switches to light mode on API 20 and later and MyFragment
                // refreshes its hot list; on close the fragment scrolls back to the top, the
                // status bar returns to the current tab's style and the current tab fragment, if
                // added, is marked visible again.
                @Override
                public void onOpened() {
                    drawerOpened = true;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
                        com.samluys.statusbar.StatusBarUtil.setLightMode(MainTabActivity.this);
                    }
                    if (MainTabActivity.this.myFragment != null) {
                        MainTabActivity.this.myFragment.requestHotList();
                    }
                }

                @Override
                public void onDragging(float percent) {

                }

                @Override
                public void onClosed() {
                    drawerOpened = false;
                    MainTabActivity.this.myFragment.scrollToTop();
                    applyStatusBarStyle(bottomTabLayout.getCurrentTab());
                    if (bottomTabLayout.getCurrentFragment().isAdded()) {
                        bottomTabLayout.getCurrentFragment().setUserVisibleHint(true);
                    }
                }
            });
            dragLayout.setIsCanDrag(false);
        } else {
            dragLayout.setIsCanDrag(false);
        }
    }

    private MessageDialog siteClosedDialog;

    public DragLayout dragLayout;

    /**
     * Chooses the status bar mode from the module at the given position: icon colour black selects
     * StatusBarUtil.setLightMode, any other value setDarkMode. The position must be a valid module
     * index, since List.get throws IndexOutOfBoundsException otherwise; below API 20 nothing
     * happens.
     */
    private void applyStatusBarStyle(int position) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            Module module = ConfigProvider.getInstance(activityContext).getConfig().getLayout_setting().getModules().get(position);
            if ("black".equals(module.getStatusbar_icon_color())) {
                com.samluys.statusbar.StatusBarUtil.setLightMode(MainTabActivity.this);
            } else {
                com.samluys.statusbar.StatusBarUtil.setDarkMode(MainTabActivity.this);
            }
        }
    }

    /**
     * Builds one tab entry per layout module and one fragment per module for which FragmentFactory
     * returns one, applies the style and colours from the Tab config, hands both lists to the tab
     * bar with container fl_maintab, and installs the select listener. Any exception, for example
     * a malformed colour string rejected by Color.parseColor, is printed and stops the setup at
     * that point, leaving the later steps undone.
     */
    private void initBottomTabs() {
        try {
            ArrayList<com.samluys.tablib.CustomTabEntity> tabEntities = new ArrayList<>();

            final List<Module> modules = ConfigProvider.getInstance(activityContext).getConfig().getLayout_setting().getModules();

            ArrayList fragments = tabFragments = new ArrayList();
            for (int i = 0; i < modules.size(); i++) {
                Module moduleList = modules.get(i);
                ThemedFragment homeFragment = FragmentFactory.createFragment(activityContext, i);
                if (homeFragment != null) {
                    fragments.add(homeFragment);
                }
                // Three entry shapes: a publish module has no name, uses its publish icon for both
                // states and passes the trailing true flag; a define module with
                // define_direct_type 2 gets one more trailing true; every other module gets
                // selected and unselected icons. In the last two shapes the publish icon id is
                // looked up only when isShow_publish is 1, otherwise 0 is passed.
                if ("publish".equals(moduleList.getType())) {
                    tabEntities.add(new TabEntity("", ConfigProvider.getInstance(activityContext).getResIdByConfigValue("mipmap", moduleList.getPublish().getIcon())
                            , ConfigProvider.getInstance(activityContext).getResIdByConfigValue("mipmap", moduleList.getPublish().getIcon()), 0, true));
                } else if ("define".equals(moduleList.getType()) && moduleList.getDefine_direct_type() == 2) {
                    tabEntities.add(new TabEntity(moduleList.getTab_name()
                            , ConfigProvider.getInstance(activityContext).getResIdByConfigValue("mipmap", moduleList.getTab_icon().getSelect())
                            , ConfigProvider.getInstance(activityContext).getResIdByConfigValue("mipmap", moduleList.getTab_icon().getUnselect())
                            , moduleList.isShow_publish() == 1 ? ConfigProvider.getInstance(activityContext).getResIdByConfigValue("mipmap", moduleList.getPublish_icon()) : 0, false, true));
                } else {
                    tabEntities.add(new TabEntity(moduleList.getTab_name()
                            , ConfigProvider.getInstance(activityContext).getResIdByConfigValue("mipmap", moduleList.getTab_icon().getSelect())
                            , ConfigProvider.getInstance(activityContext).getResIdByConfigValue("mipmap", moduleList.getTab_icon().getUnselect())
                            , moduleList.isShow_publish() == 1 ? ConfigProvider.getInstance(activityContext).getResIdByConfigValue("mipmap", moduleList.getPublish_icon()) : 0, false));
                }
            }
            bottomTabLayout = (QFBottomTabLayout) findViewById(R.id.bottomTabLayout);
            Tab tab = ConfigProvider.getInstance(activityContext).getConfig().getLayout_setting().getTab();
            // Style 1 shows text and icons, 2 icons only, 3 text only at size 18; any other value
            // leaves the tab bar's defaults.
            switch (tab.getStyle()) {
                case 1:
                    bottomTabLayout.setTextVisible(true);
                    bottomTabLayout.setIconVisible(true);
                    break;
                case 2:
                    bottomTabLayout.setTextVisible(false);
                    bottomTabLayout.setIconVisible(true);
                    break;
                case 3:
                    bottomTabLayout.setTextVisible(true);
                    bottomTabLayout.setIconVisible(false);
                    bottomTabLayout.setTextsize(18f);
                    break;
            }
            bottomTabLayout.setBackgroundColor(Color.parseColor(tab.getColor_bottom_bg()));
            bottomTabLayout.setTextSelectColor(Color.parseColor(tab.getColor_bottom_item_selected()));
            bottomTabLayout.setTextUnselectColor(Color.parseColor(tab.getColor_bottom_item_unselected()));
            bottomTabLayout.setTabData(tabEntities, this, R.id.fl_maintab, fragments);
            bottomTabLayout.setOnTabSelectListener(new com.samluys.tablib.OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    applyStatusBarStyle(position);
                }

                // Reselecting a tab reloads its fragment through onFirstLoad, but only for modules
                // with isShow_publish 0; the cast expects the current fragment to be a
                // ThemedFragment.
                @Override
                public void onTabReselect(int position) {
                    if (modules.get(position).isShow_publish() == 0) {
                        ((ThemedFragment) bottomTabLayout.getCurrentFragment()).onFirstLoad();
                    }
                }

                // A publish module with publish type 1 lists its entrances in PublishListDialog;
                // any other publish type opens its direct route with the openRoute flag true.
                // Other module types map to fixed publish routes built by UrlOpener.buildUrl, and
                // unknown types do nothing.
                @Override
                public void onPublishClick(int position) {
                    Module module = modules.get(position);
                    String type = module.getType();
                    if ("publish".equals(type)) {
                        Publish publish = module.getPublish();
                        if (publish.getType() == 1) {
                            List<Entrance> entranceList = publish.getPublish_list();
                            showPublishList(entranceList);
                        } else {
                            DensityUtil.openRoute(activityContext, publish.getDirect(), true);
                        }
                    } else {
                        switch (type) {
                            case "community":
                                DensityUtil.openRoute(activityContext, UrlOpener.buildUrl("://forumpublishselect"), true);
                                break;
                            case "quanzi":
                                DensityUtil.openRoute(activityContext, UrlOpener.buildUrl("://paipublishvideo"), true);
                                break;
                            case "category_message":
                                DensityUtil.openRoute(activityContext, UrlOpener.buildUrl("://publishclassify"), true);
                                break;
                            case "tiny_video":
                                DensityUtil.openRoute(activityContext, UrlOpener.buildUrl("://paipublishvideo?photo_first=false"), true);
                                break;
                            default:
                                break;
                        }
                    }
                }

                @Override
                public void onLinkClick(int position) {
                    Module module = modules.get(position);
                    DensityUtil.openRoute(activityContext, module.getDefine_direct_url(), false);
                }

                // Returning true stops the selection: while nobody is logged in, the message tab
                // is blocked and the login screen opened; every other tab selects normally.
                @Override
                public boolean onInterceptSelect(int position) {
                    Module module = modules.get(position);
                    if ("message".equals(module.getType()) && !UserManager.getInstance().isLogin()) {
                        UrlOpener.openLogin();
                        return true;
                    }
                    return false;
                }

                @Override
                public void onTabUnselect(int position) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    long lastClickTime = 0;

    /**
     * Updates lastClickTime on every call, so each call is measured against the previous one.
     * Example: calls at 5000, 5800 and 7000 ms give gaps of 800, which returns true, and 1200,
     * which returns false.
     */
    public boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        lastClickTime = time;
        return timeD <= 1000;
    }

    PublishListDialog publishListDialog;

    /**
     * DensityUtil.isFastClick drops rapid repeat taps; one PublishListDialog is created lazily and
     * reused, refilled with the entrances before each show.
     */
    private void showPublishList(List<Entrance> entranceList) {
        if (DensityUtil.isFastClick()) {
            return;
        }
        if (publishListDialog == null) {
            publishListDialog = new PublishListDialog();
        }
        publishListDialog.setEntrances(entranceList);
        publishListDialog.show(getSupportFragmentManager(), this);
    }

    /**
     * ValueChange reconnects the chat server with one password refresh allowed and reloads base
     * settings; EmptyModelV below only reconnects.
     */
    public void onEvent(ValueChange vc) {
        loginChatServer(true);
        loadBaseSetting();
    }

    public void onEvent(NightModeChangedEvent event) {
        updateNightMask();
    }

    public void onEvent(EmptyModelV emptyModelV) {
        loginChatServer(true);
    }

    /**
     * Opens the drawer through showshawdon, which does nothing when dragLayout is unset or the
     * side menu is disabled; closeshawdon closes it whenever dragLayout exists.
     */
    public void onEvent(OpenSideMenuEvent event) { //展示抽屉
        showshawdon();
    }

    public void showshawdon() {
        if (dragLayout != null && !FragmentFactory.sideMenuDisabled) {
            dragLayout.open();
        }
    }

    public void closeshawdon() {
        if (dragLayout != null) {
            dragLayout.close();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * The badge and session steps and the listener registration each sit in their own try, so a
     * failure in one does not stop the other. After super.onResume the gold level is fetched if
     * missing and any pending push message is shown.
     */
    @Override
    protected void onResume() {
        try {
            updateUnreadLabel();
            GlobalState.getInstance().setCurrentActivity(this);
            GlobalState.getInstance().getSessionTimer().start();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            //register the event listener when enter the foreground
            EMClient.getInstance().chatManager().addMessageListener(messageListener);
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onResume();
        requestGoldLevel();
        showUmengMessageDialog();
    }

    /**
     * Fetches level data only when the user is logged in and no level name is stored yet. On ret 0
     * with data, the level, level name and level number are copied onto the stored UserDataEntity
     * and written through DaoManager. Errors are only logged; the next onResume asks again while
     * the level name stays empty.
     */
    private void requestGoldLevel() {
        if (UserManager.getInstance().isLogin()) {
            if (TextUtils.isEmpty(UserManager.getInstance().getLevelName())) {
                new ApiRequests<ResultGoldLevelEntity>().loadUserByName("" + UserManager.getInstance().getUid(), "" + UserManager.getInstance().getUserName(), new TypedResultCallback<ResultGoldLevelEntity>() {
                    @Override
                    public void onSuccess(ResultGoldLevelEntity response) {
                        super.onSuccess(response);

                        try {
                            if (response.getRet() == 0) {
                                if (response.getData() != null) {
                                    UserDataEntity userDataEntity = UserManager.getInstance().getUserDataEntity();
                                    userDataEntity.setU_level(response.getData().getU_level());
                                    userDataEntity.setU_level_name(response.getData().getU_level_name());
                                    userDataEntity.setU_level_num(response.getData().getU_level_num());
                                    DaoManager.getInstance().updateUserData(userDataEntity);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Request call, Exception e, int id) {
                        LogUtil.d("RequestGoldLevel_Error", "request_goldLevel_error...");
                    }
                });
            }
        }
    }


    /**
     * Removes both chat listeners and unregisters this activity from GlobalState before the base
     * onStop; exceptions are printed so the base call still runs.
     */
    @Override
    protected void onStop() {
        try {
            EMClient.getInstance().chatManager().removeMessageListener(messageListener);
            EMClient.getInstance().removeClientListener(clientListener);

            GlobalState.getInstance().clearCurrentActivity(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onStop();
    }

    /**
     * Clears stored settings and unregisters from the bus, finishing instead if that throws; then
     * dismisses the privacy and site-closed dialogs and finally removes every message and runnable
     * queued on the handler field, which cancels pending alias messages, the notification prompt
     * and a pending login launch.
     */
    @Override
    protected void onDestroy() {
        try {
            SettingManager.getInstance().clearSettings();
            MyApplication.getBus().unregister(this);
        } catch (Exception e) {
            finish();
        }
        if (privacyPolicyDialog != null) {
            privacyPolicyDialog.dismiss();
        }
        super.onDestroy();

        if (siteClosedDialog != null) {
            siteClosedDialog.dismiss();
        }

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }


    /**
     * Does nothing while logged out; otherwise posts updateUnreadLabel to the UI thread, so SDK
     * callbacks on any thread can call it.
     */
    private void refreshUnreadUi() {
        LogUtil.d("refreshUI", "refreshUI");
        if (UserManager.getInstance().isLogin()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    updateUnreadLabel();
                }
            });
        }
    }

    private ForumApi2<HomePrivacyPolicyEntity> privacyPolicyRequest;
    private PrivacyPolicyDialog privacyPolicyDialog;

    /**
     * 是否展示隐私协议
     */
    private void showPrivacyPolicy() {
        // Requests the policy text unless the checkIsAgreePrivacyPolicy preference is already
        // true. On ret 0 with data, a dialog that ignores outside touches and back is sized to
        // 82.6% of the screen width, for example (int)(1080 * 0.826) = 892 px, with a 560 px
        // scroll area. Disagree stores false and calls onBackPressed; agree stores true and
        // dismisses. A request error does nothing, so the request repeats on the next fresh start.
        boolean agreePrivacyPolicy = PreferenceHelper.getInstance().get("checkIsAgreePrivacyPolicy", false);
        if (!agreePrivacyPolicy) {
            //请求数据
            privacyPolicyRequest.loadDefault(new TypedResultCallback<HomePrivacyPolicyEntity>() {
                @Override
                public void onSuccess(HomePrivacyPolicyEntity response) {
                    super.onSuccess(response);
                    if (response.getData() != null && response.getRet() == 0) {
                        try {
                            privacyPolicyDialog = new PrivacyPolicyDialog(MainTabActivity.this, R.style.DialogTheme);
                            privacyPolicyDialog.setCanceledOnTouchOutside(false);
                            privacyPolicyDialog.setCancelable(false);
                            privacyPolicyDialog.getMessageView().setGravity(Gravity.START);
                            privacyPolicyDialog.getScrollContainer().getLayoutParams().height = 560;
                            LinearLayout dialogLayout = privacyPolicyDialog.getDialogLayout();
                            FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) dialogLayout.getLayoutParams();
                            int screenWidth = DensityUtil.getScreenWidth(activityContext);
                            layoutParams1.width = (int) ((screenWidth) * 0.826);
                            dialogLayout.setLayoutParams(layoutParams1);
                            privacyPolicyDialog.getMessageView().setLineSpacing(23f, 1f);
                            privacyPolicyDialog.getMessageView().setPadding(23, 19, 27, 21);
                            privacyPolicyDialog.getScrollContainer().setPadding(23, 19, 27, 21);

                            privacyPolicyDialog.setContent(activityContext.getString(R.string.privacy_policy_title), response.getData() + "", activityContext.getString(R.string.agree), activityContext.getString(R.string.disagree_and_exist));
                            privacyPolicyDialog.getCancelButton().setTextColor(activityContext.getResources().getColor(R.color.color_999999));
                            privacyPolicyDialog.getConfirmButton().setTextColor(activityContext.getResources().getColor(R.color.color_4c9ee8));
                            privacyPolicyDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    PreferenceHelper.getInstance().put("checkIsAgreePrivacyPolicy", false);
                                    MainTabActivity.this.onBackPressed();
                                }
                            });
                            privacyPolicyDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    PreferenceHelper.getInstance().put("checkIsAgreePrivacyPolicy", true);
                                    privacyPolicyDialog.dismiss();
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onError(Request call, Exception e, int id) {
                }
            });
        } else {
            PreferenceHelper.getInstance().put("checkIsAgreePrivacyPolicy", true);
        }
    }

    /**
     * Tears down the session after a login elsewhere and builds a ConfirmDialog2. The uid is read
     * before logout so the confirm button can re-login through AccountManager.getLoginById(uid);
     * the push alias is deleted only for a non-zero uid. Teardown and dialog run only while
     * conflictDialogShown is false, and type 1 omits the current time that other types include.
     * Cancel opens LoginActivity; confirm re-logs in behind a spinner when a stored login exists,
     * else toasts and opens LoginActivity. Dialog errors are logged through EMLog.
     */
    private void showConflictDialog(int type) {
        LogUtil.d("showConflictDialog", "执行了showConflictDialog");
        final int uid = UserManager.getInstance().getUid();
        if (UserManager.getInstance().getUid() != 0) {
            SystemCookieUtil.removeCookie();
            try {
                PushManager.getInstance(AppContext.getContext())
                        .deleteAlias("" + UserManager.getInstance().getUid(), "kUMessageAliasTypeUserId",
                                new UTrack.ICallBack() {
                                    @Override
                                    public void onMessage(boolean isSuccess, String message) {
                                        if (!isSuccess && message != null) {
                                            Log.e(TAG, "removeAlias--->" + message);
                                        }
                                    }
                                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!conflictDialogShown) {
            conflictDialogShown = true;
            ServiceHelper.stopServices();
            SettingManager.getInstance().clearSettings();
            MyApplication.getParentForumsList().clear();
            MyApplication.getBus().post(new LogoutEvent());
            AccountManager.markLoggedOut(uid);
            GlobalState.getInstance().clearSession(true, null);
            if (DaoManager.getInstance().getAllUserData().size() > 0) {
                UserManager.getInstance().logout();
                MyApplication.getParentForumsList().clear();
            }
            getResources().getString(R.string.Logoff_notification);
            if (!isFinishing()) {
                try {
                    final ConfirmDialog2 conflictDialog = new ConfirmDialog2(activityContext);
                    if (type == 1) {
                        conflictDialog.setContent("", "", "", "");
                    } else {
                        conflictDialog.setContent("", "" + DateUtils.getCurrentTime() + "", "", "");
                    }
                    conflictDialog.getContentView().setTextColor(ContextCompat.getColor(activityContext, R.color.color_account_dialog_content));
                    conflictDialog.getCancelButton().setTextColor(ContextCompat.getColor(activityContext, R.color.color_account_dialog_confirm));
                    conflictDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            conflictDialog.dismiss();
                            updateUnreadLabel();
                            conflictDialogShown = false;
                            activityContext.startActivity(new Intent(activityContext, LoginActivity.class));
                        }
                    });
                    final ProgressDialog progressDialog = new ProgressDialog(activityContext);
                    progressDialog.setMessage("");
                    progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    conflictDialog.getConfirmButton().setTextColor(ContextCompat.getColor(activityContext, R.color.color_account_dialog_confirm));
                    conflictDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            conflictDialogShown = false;
                            // Looks up the stored login of the user who was just signed out, by
                            // the uid captured before logout cleared the session.
                            UserLoginEntity loginEntity = AccountManager.getLoginById(uid);
                            if (loginEntity != null) {
                                progressDialog.show();
                                AccountManager.loginByType(activityContext, loginEntity, new AccountManager.LoginCallback() {
                                    @Override
                                    public void onSuccess() {
                                        progressDialog.dismiss();
                                    }

                                    @Override
                                    public void onSmsRedirect() {
                                        progressDialog.dismiss();
                                    }

                                    @Override
                                    public void onError(String message) {
                                        progressDialog.dismiss();
                                    }
                                });
                            } else {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(activityContext, "自动登录失败,请重新登录", Toast.LENGTH_SHORT).show();
                                        activityContext.startActivity(new Intent(activityContext, LoginActivity.class));
                                    }
                                });
                            }
                            conflictDialog.dismiss();
                        }
                    });
                    conflictDialog.setCancelable(false);
                    conflictDialog.show();
                    isConflict = true;
                } catch (Exception e) {
                    com.hyphenate.util.EMLog.e(TAG, "---------color conflictBuilder error" + e.getMessage());
                }
            }
        }
    }

    /**
     * When a uid is set, deletes its push alias and reloads base settings through
     * logoutAndRefresh. Then, while accountRemoved is false, it stops services, clears settings
     * and the session, logs out stored users and posts LogoutEvent. The single
     * accountRemovedDialog is created on first use with outside touches ignored, filled with the
     * removal texts, with confirm opening LoginActivity and cancel only dismissing, after which
     * the badge is refreshed.
     */
    private void showAccountRemovedDialog() {
        LogUtil.d("showAccountRemovedDialog", "执行了showAccountRemovedDialog");
        final int uid = UserManager.getInstance().getUid();
        if (UserManager.getInstance().getUid() != 0) {
            SystemCookieUtil.removeCookie();
            try {
                PushManager.getInstance(AppContext.getContext())
                        .deleteAlias("" + UserManager.getInstance().getUid(), "kUMessageAliasTypeUserId",
                                new UTrack.ICallBack() {
                                    @Override
                                    public void onMessage(boolean isSuccess, String message) {
                                        if (!isSuccess && message != null) {
                                            Log.e(TAG, "removeAlias--->" + message);
                                        }
                                    }
                                });
            } catch (Exception e) {
                e.printStackTrace();
            }
            logoutAndRefresh(0);
        }
        if (!accountRemoved) {
            accountRemoved = true;
            ServiceHelper.stopServices();
            SettingManager.getInstance().clearSettings();
            MyApplication.getParentForumsList().clear();
            AccountManager.markLoggedOut(uid);
            GlobalState.getInstance().clearSession(true, null);
            if (DaoManager.getInstance().getAllUserData().size() > 0) {
                UserManager.getInstance().logout();
                MyApplication.getParentForumsList().clear();
            }
            MyApplication.getBus().post(new LogoutEvent());
            String st = getResources().getString(R.string.Remove_the_notification);
            if (!isFinishing()) {
                try {
                    if (accountRemovedDialog == null) {
                        accountRemovedDialog = new ConfirmDialog2(activityContext);
                        accountRemovedDialog.setCanceledOnTouchOutside(false);
                    }
                    accountRemovedDialog.setContent(st, getResources().getString(R.string.em_user_remove), "", "");
                    accountRemovedDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            accountRemovedDialog.dismiss();
                            startActivity(new Intent(activityContext, LoginActivity.class));
                        }
                    });
                    accountRemovedDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            accountRemovedDialog.dismiss();
                        }
                    });
                    updateUnreadLabel();
                    accountRemoved = false;
                } catch (Exception e) {
                    com.hyphenate.util.EMLog.e(TAG, "---------color userRemovedBuilder error" + e.getMessage());
                }
            }
        }
    }

    /**
     * Shows the real count only when both the app user and the chat client are logged in;
     * otherwise every message badge is hidden. Exceptions are printed so dialog and event callers
     * are not interrupted.
     */
    public void updateUnreadLabel() {
        LogUtil.d(TAG, "执行了updateUnreadLabel");
        try {
            if (UserManager.getInstance().isLogin() && EMClient.getInstance().isLoggedInBefore()) {
                int count = getUnreadMsgCountTotal();
                showUnreadBadge(count);
            } else {
                refreshMessageBadges();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取未读消息数
     */
    public int getUnreadMsgCountTotal() {
        // Starts from the SDK's total unread count and subtracts the unread count of each
        // conversation whose last message has user name notice, and of each whose last message
        // targets a group in ChatHelper's no-push list. Example: total 12, a notice conversation
        // with 3 unread and a no-push group with 2 gives 7. If the SDK throws before the total is
        // read, the result is 0.
        int num = 0;
        int unreadChatCount = 0;
        try {
            unreadChatCount = EMClient.getInstance().chatManager().getUnreadMessageCount();
            Map<String, EMConversation> conversations = EMClient.getInstance().chatManager().getAllConversations();

            // 系统通知和屏蔽推送的群组不计入未读数
            for (EMConversation conversation : conversations.values()) {
                if (conversation.getLastMessage() != null && !TextUtils.isEmpty(conversation.getLastMessage().getUserName())
                        && conversation.getLastMessage().getUserName().equals("notice")) {
                    num += conversation.getUnreadMsgCount();
                }

                if (conversation.getLastMessage() != null && ChatHelper.getInstance().isNoPushGroup(conversation.getLastMessage().getTo())) {
                    num += conversation.getUnreadMsgCount();
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return unreadChatCount - num;
    }


    private ForumApi2<BaseSettingEntity> baseSettingRequest;

    /**
     * Requests settings from the server only when SettingManager says they need refreshing;
     * otherwise it applies the cached data at once. A failed or non-zero response is only logged
     * and nothing is applied.
     */
    private void loadBaseSetting() {
        if (SettingManager.getInstance().needRefreshBaseSetting()) {
            baseSettingRequest = new ForumApi2<>();
            baseSettingRequest.loadBaseSetting(new TypedResultCallback<BaseSettingEntity>() {
                @Override
                public void onSuccess(BaseSettingEntity response) {
                    super.onSuccess(response);
                    try {
                        if (response != null && response.getRet() == 0 && response.getData() != null) {
                            applyBaseSetting(response.getData());
                        } else {
                            LogUtil.d("getBaseSetting", "getBaseSetting失败");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            applyBaseSetting(SettingManager.getInstance().getBaseSettingData());
        }
    }

    /**
     * A null snapshot is ignored. login_status 0 with a logged-in user clears settings and shows
     * the token dialog, while any other status connects the chat server. The snapshot is saved
     * before showSiteClosedDialog runs, because that method reads open_site and the close tip back
     * from SettingManager rather than from the argument.
     */
    private void applyBaseSetting(BaseSettingDataEntity baseSettingData) {
        if (baseSettingData == null) {
            return;
        }

        if (baseSettingData.getLogin_status() == 0) {
            Log.e(TAG, "登录状态过期");
            if (UserManager.getInstance().isLogin()) {
                SettingManager.getInstance().clearSettings();
                showTokenConflictDialog();
            }


        } else {
            loginChatServer(true);
        }

        if (baseSettingData.getOpen_happy_dns() == 0) {
            PreferenceHelper.getInstance().put("is_open_happydns", false);
        } else {
            PreferenceHelper.getInstance().put("is_open_happydns", true);
        }
        SettingManager.getInstance().saveBaseSetting(baseSettingData);

        MyApplication.setIsAdmin(baseSettingData.getIs_admin());
        if (!StringUtils.isEmpty(baseSettingData.getSearch_url())) {
            // The search flags are set 2500 ms later on a new Handler, so onDestroy does not
            // cancel the update; without a search URL both flags are cleared at once.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    PreferenceHelper.getInstance().put("is_open_search", true);
                    MyApplication.setIsHasSearch(1);
                }
            }, 2500);
        } else {
            MyApplication.setIsHasSearch(0);
            PreferenceHelper.getInstance().put("is_open_search", false);
        }
        // 更新设备快捷入口
        updateShortcuts();
        // Stores js_version and fetches the script file for that version when it is not on disk
        // yet; downloadApkIfNeeded skips the fetch when either value is empty.
        PreferenceHelper.getInstance().put("js_version", baseSettingData.getJs_version());
        downloadApkIfNeeded("" + baseSettingData.getJs_version(), "" + baseSettingData.getJs_android_url());
        showSiteClosedDialog();
    }

    /**
     * When open_site is 0, shows one reused MessageDialog with the close tip that cannot be
     * cancelled; its confirm button finishes every activity in AppContext's list. Any other value
     * shows nothing.
     */
    private void showSiteClosedDialog() {
        int openSite = SettingManager.getInstance().getBaseSettingData().getOpen_site();
        String closeSiteTip = SettingManager.getInstance().getBaseSettingData().getClose_site_tip();

        if (openSite == 0) {

            if (siteClosedDialog == null) {
                siteClosedDialog = new MessageDialog(this);
            }
            siteClosedDialog.setContent("", closeSiteTip, "");
            siteClosedDialog.setCancelable(false);
            siteClosedDialog.show();
            siteClosedDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (Activity activity : AppContext.getActivityList()) {
                        activity.finish();
                    }
                }
            });

        }
    }

    /**
     * Starts ApkDownloadTask only when both values are non-empty and no file exists at
     * AppConstants.ANDROID_JS_DIR plus the version, so a version already on disk is not fetched
     * again; the task writes into that folder under the version name.
     */
    private void downloadApkIfNeeded(String androidVersion, String androidUrl) {
        if (!TextUtils.isEmpty(androidVersion) && !TextUtils.isEmpty(androidUrl)) {
            if (!FileUtils.isFileExists(AppConstants.ANDROID_JS_DIR + androidVersion)) {
                ApkDownloadTask task = new ApkDownloadTask();
                task.execute(androidVersion, androidUrl);
            }
        }
    }

    /*执行后台任务*/
    class ApkDownloadTask extends AsyncTask<String, Integer, Boolean> {

        /**
         * Runs on the AsyncTask background thread with the version as params[0] and the URL as
         * params[1]; it reports true whatever AndroidJsUtil.downLoadFile does.
         */
        @Override
        protected Boolean doInBackground(String... params) {
            return downloadInBackground(params);
        }

        protected Boolean downloadInBackground(String... params) {
            AndroidJsUtil.downLoadFile("" + AppConstants.ANDROID_JS_DIR, "" + params[0], params[1]);
            return true;
        }

    }

    /**
     * 点击后退,是否显示退出提示框
     */
    private ConfirmDialog exitDialog;

    /**
     * Back is handled in priority order: an open channel view in HomeFragment gets a click_back
     * bus event, an open drawer closes, a ready ChatFragment refreshes its conversations, a
     * showing exit dialog finishes, a pending new version shows the update dialog once, otherwise
     * the two-press rule applies. Example: a press at time t shows the back_again toast, a second
     * press by t + 2000 ms reloads settings and finishes, and a later one only shows the toast
     * again. A back key-down is always consumed here; other keys go to the base class.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            //资讯频道展示中点击返回键关闭
            if (tabFragments != null && bottomTabLayout.getCurrentFragment() instanceof HomeFragment) {
                HomeFragment homeFragment = (HomeFragment) bottomTabLayout.getCurrentFragment();
                if (homeFragment != null && homeFragment.isChannelShowing()) {
                    MyApplication.getBus().post(new TextHolder("click_back"));
                    return true;
                }
            }

            if (drawerOpened) {
                dragLayout.close();
            } else if (tabFragments != null && bottomTabLayout.getCurrentFragment() != null && bottomTabLayout.getCurrentFragment() instanceof ChatFragment
                    && ((ChatFragment) bottomTabLayout.getCurrentFragment()).isPageReady()) {
                ChatFragment chatFragment = (ChatFragment) bottomTabLayout.getCurrentFragment();
                if (chatFragment != null && chatFragment.isPageReady()) {
                    chatFragment.refreshConversations();
                }
            } else if (exitDialog != null && exitDialog.isShowing()) {
                finish();
            } else if (hasNewVersion) {
                hasNewVersion = false;
                showUpdateDialog();
            } else if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                lastBackPressTime = System.currentTimeMillis();
                Toast.makeText(this, R.string.back_again, Toast.LENGTH_SHORT).show();
            } else {
                logoutAndRefresh(0);
                finish();
            }
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Contact changes recount the unread messages and redraw the message badges.
     */
    public void onEvent(ContactsSentinel contactsSentinel) {
        updateUnreadLabel();
    }

    private long lastBackPressTime;
    private UmengDialog umengDialog;

    private AppApi<CheckVersionEntity> versionCheckRequest;

    /**
     * Checks the server version at most once per calendar day. On ret 0 it stores the download
     * URL, release notes and version name and sets hasNewVersion; it downloads in the background
     * only when the URL contains .apk and isDownloadedApkNewer returns true. Exceptions are
     * printed.
     */
    private void checkAppVersion() {
        //每天只检查一次
        if (!shouldShowDownloadTip()) {
            return;
        }
        if (versionCheckRequest == null) {
            versionCheckRequest = new AppApi<>();
        }
        versionCheckRequest.checkVersion("500", DensityUtil.getResString(R.string.versionName), getVersionCode(), new TypedResultCallback<CheckVersionEntity>() {
            @Override
            public void onSuccess(CheckVersionEntity response) {
                super.onSuccess(response);
                if (response != null) {
                    try {
                        if (response.getRet() == 0) {
                            downloadUrl = "" + response.getData().getUrl();
                            updateContent = "" + response.getData().getContent();
                            newVersionName = "" + response.getData().getVersion_name();//新版本名称

                            hasNewVersion = true;
                            if (!TextUtils.isEmpty(downloadUrl) && downloadUrl.contains(".apk")) {
                                if (isDownloadedApkNewer(newVersionName)) {
                                    downloadNewVersion();
                                }
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        });

        return;
    }

    /**
     * 是否显示下载提醒
     *
     * @return 今天尚未提示过时返回true
     */
    private boolean shouldShowDownloadTip() {
        // Compares the stored yyyy-MM-dd date with today: a missing date or an earlier day stores
        // today and returns true, today returns false. The date is written before the request is
        // made, so a failed check still uses up the day.
        String lastTime = PreferenceHelper.getInstance().get("key_time_download_show", "");
        if (TextUtils.isEmpty(lastTime)) { //第一次展示
            String currentTime = DateUtils.formatDate("yyyy-MM-dd");
            PreferenceHelper.getInstance().put("key_time_download_show", currentTime);
            return true;
        } else {
            if (DateUtils.isToday(lastTime)) {
                return false;
            } else {
                String currentTime = DateUtils.formatDate("yyyy-MM-dd");
                PreferenceHelper.getInstance().put("key_time_download_show", currentTime);
                return true;
            }

        }
    }

    /**
     * 判断是否需要下载新版本包：本地没有比服务端更新的安装包时返回true
     */
    private boolean isDownloadedApkNewer(String newVersionName) {
        // Inspects the first file in AppConstants.APK_DIR. A name ending in .apk.1 counts as
        // unfinished: deleting the folder is attempted and true returned. Otherwise the version is
        // cut from the name: appname_3.6.1.apk splits on _ into 3.6.1.apk, then on .apk into
        // 3.6.1. It returns true when the server name sorts above that as plain strings, such as
        // 3.7.0 against 3.6.1, false when not or when the server name is empty, and true for a
        // missing or empty folder. Any exception gives false.
        try {
            File apkDir = new File(AppConstants.APK_DIR);
            if (apkDir.exists()) {
                File[] files = apkDir.listFiles();
                if (files.length > 0) {
                    localApkPath = files[0].getPath();  //目录下只有一个文件
                    if (localApkPath.endsWith(".apk.1")) { //下载未完成
                        apkDir.delete();
                    } else {
                        LogUtil.v("loaclAppPath:" + localApkPath);
                        String name = files[0].getName();
                        name = name.split("_")[1];
                        name = name.split(".apk")[0];
                        if (StringUtils.isEmpty(newVersionName)) {
                            return false;
                        } else {
                            if (newVersionName.compareTo(name) > 0) {
                                return true;
                            } else {
                                return false;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Only on Wi-Fi: empties APK_DIR, marks downloadFinish false and starts the download into
     * APK_DIR, passing the app_name_pinyin string and the new version name. On success a reported
     * .apk.1 name is renamed to .apk, downloadFinish becomes true and the install dialog opens
     * with the new name. On error, or when not on Wi-Fi, the folder is emptied.
     */
    private void downloadNewVersion() {
        if (isWifiConnected()) {
            clearDownloadDir();
            PreferenceHelper.getInstance().put("downloadFinish", false);
            if (!StringUtils.isEmpty(downloadUrl)) {
                downloadCall = ImageLoader.getInstance().download(downloadUrl, getString(R.string.app_name_pinyin), newVersionName, AppConstants.APK_DIR, new ResultCallback() {

                    @Override
                    public void onError(Request request, Exception e, int id) {
                        clearDownloadDir();
                    }

                    @Override
                    public void onSuccess(Object response) {
                        try {
                            LogUtil.v("response : " + response.toString());
                            String fileName = response.toString();
                            // The first file in APK_DIR is renamed to the reported path without
                            // the .1, so isDownloadedApkNewer and showUpdateDialog later see a
                            // finished package; localApkPath keeps the name as reported.
                            if (!StringUtils.isEmpty(fileName) && fileName.endsWith(".apk.1")) {//更改为.apk
                                fileName = fileName.replace(".apk.1", ".apk");

                                File apkDir = new File(AppConstants.APK_DIR);
                                if (apkDir.exists()) {
                                    File[] files = apkDir.listFiles();
                                    if (files.length > 0) {
                                        files[0].renameTo(new File(fileName));
                                    }
                                }
                            }
                            //拿到下载路径
                            localApkPath = response.toString();
                            PreferenceHelper.getInstance().put("downloadFinish", true);
                            new UpdateDialog(activityContext).showInstallDialog(updateContent, fileName);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                    }
                });
            }
        } else {
            clearDownloadDir();
        }

    }

    /**
     * 是否有网络连接 (当前是WiFi连接)
     */
    private boolean isWifiConnected() {
        // Scans every network ConnectivityManager lists and returns true at the first one whose
        // type name is WIFI and that is connected; a missing manager or list gives false.
        ConnectivityManager manager = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean isWifiConnected = false;
        if (manager != null) {
            NetworkInfo[] networkInfos = manager.getAllNetworkInfo();
            if (networkInfos != null) {
                for (NetworkInfo networkInfo : networkInfos) {
                    if (networkInfo.getTypeName().equals("WIFI") && networkInfo.isConnected()) {
                        isWifiConnected = true;
                        break;
                    }
                }
            }
        }
        return isWifiConnected;
    }

    /**
     * Reloads base settings through loadBaseSetting, which may reconnect chat or show the token
     * dialog depending on the login status returned.
     */
    private void logoutAndRefresh(int type) {
        loadBaseSetting();
    }

    /**
     * 弹出显示更新的dialog
     */
    private void showUpdateDialog() {
        // A finished .apk in APK_DIR counts as newer when the version cut from its name sorts
        // above the installed version name as strings: appname_3.6.1.apk against an installed
        // 3.6.0 gives 3.6.1 above 3.6.0, so the install dialog opens. An unfinished .apk.1 file,
        // another extension, an empty folder or no folder leads to the download dialog. The path
        // passed on is the localApkPath field set by isDownloadedApkNewer or downloadNewVersion.
        String verCode = getVersionName();
        String localAppPath;
        //查看是否已下载
        File apkDir = new File(AppConstants.APK_DIR);
        if (apkDir.exists()) {
            File[] files = apkDir.listFiles();
            if (files.length > 0) {
                localAppPath = files[0].getName();
                //目录下只有一个文件
                if (localAppPath.endsWith(".apk.1")) {//下载未完成
                    hasNewerLocalApk = false;
                } else {
                    //文件名形如 "appname_3.6.1.apk"
                    if (localAppPath.endsWith(".apk")) {
                        String name = localAppPath.split("_")[1];
                        name = name.split(".apk")[0];
                        if (!StringUtils.isEmpty(name)) {
                            if (name.compareTo(verCode) > 0) {
                                hasNewerLocalApk = true;
                            } else {
                                hasNewerLocalApk = false;

                            }
                        }
                    } else {
                        hasNewerLocalApk = false;
                    }
                }
            } else {
                hasNewerLocalApk = false;
            }
        } else {
            hasNewerLocalApk = false;
        }

        UpdateDialog updateDialog = new UpdateDialog(activityContext);
        if (hasNewerLocalApk && !StringUtils.isEmpty(localApkPath)) {
            updateDialog.showInstallDialog(updateContent, localApkPath);
        } else {
            updateDialog.showDownloadDialog(updateContent, localApkPath);
        }
    }

    /**
     * Reads versionCode from the package manager and falls back to the versionCode string resource
     * when the package is not found; getVersionName below does the same for the version name.
     */
    private String getVersionCode() {
        String versionCode = "";
        try {
            PackageInfo pi = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionCode = "" + pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            versionCode = "" + DensityUtil.getResString(R.string.versionCode);
        }
        return versionCode;
    }

    private String getVersionName() {
        String versionName = "";
        try {
            PackageInfo pi = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionName = "" + pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            versionName = "" + DensityUtil.getResString(R.string.versionName);
        }
        return versionName;
    }

    /**
     * Clears settings, forums and the session and posts LogoutEvent; the user is marked logged out
     * only when stored user data exists. Then, unless finishing, a non-cancellable AlertDialog
     * with the token texts is shown from a builder that is reused until its OK button removes
     * cookies, refreshes the badge and drops the builder. A missing string resource is printed.
     */
    private void showTokenConflictDialog() {
        try {
            SettingManager.getInstance().clearSettings();
            MyApplication.getParentForumsList().clear();
            MyApplication.getBus().post(new LogoutEvent());

            GlobalState.getInstance().clearSession(true, null);
            if (DaoManager.getInstance().getAllUserData().size() > 0) {
                AccountManager.markLoggedOut(UserManager.getInstance().getUid());
                UserManager.getInstance().logout();
                MyApplication.getParentForumsList().clear();
            }

            String st = getResources().getString(R.string.token_notification);

            if (!MainTabActivity.this.isFinishing()) {
                try {
                    if (tokenConflictBuilder == null)
                        tokenConflictBuilder = new AlertDialog.Builder(MainTabActivity.this);
                    tokenConflictBuilder.setTitle(st);
                    tokenConflictBuilder.setMessage(R.string.token_conflict);
                    tokenConflictBuilder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            SystemCookieUtil.removeCookie();
                            updateUnreadLabel();
                            dialog.dismiss();
                            tokenConflictBuilder = null;
                        }
                    });
                    tokenConflictBuilder.setCancelable(false);
                    tokenConflictBuilder.create().show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts PosManager on the top activity when AppContext reports one, and on this activity
     * otherwise.
     */
    public void onEvent(PosEntity posEntity) {
        if (AppContext.getTopActivity() != null) {
            PosManager.getInstance().start(AppContext.getTopActivity());
        } else {
            PosManager.getInstance().start(this);
        }
    }

    /**
     * Request code 124 starts PosManager and 128 opens DIOpenSDK.showDDPage when the first
     * permission is granted; a denial or an empty result shows a toast. The base class is called
     * before and after the checks.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 124) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                PosManager.getInstance().start(this);
            } else {
                Toast.makeText(this, "没有定位权限无法进行操作哦", Toast.LENGTH_SHORT).show();
            }
        }
        if (requestCode == 128) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                HashMap<String, String> hashMap = new HashMap<String, String>();
                DIOpenSDK.showDDPage(activityContext, hashMap);
            } else {
                Toast.makeText(this, "没有定位权限无法进行操作哦", Toast.LENGTH_SHORT).show();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Request 100 shows errInfo as a toast when it is non-empty; request 6321 hands the result
     * intent, which may be null, to JsUploadHelper.startUploadService.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.d(TAG, "onActivityResult requestCode==>" + requestCode + "\nresultCode==>" + resultCode);
        if (requestCode == 100) {
            if (data != null) {
                String errInfo = data.getStringExtra("errInfo");
                String errCode = data.getStringExtra("errCode");
                if (!TextUtils.isEmpty(errInfo)) {
                    errCode.equals("0000");
                    Toast.makeText(this, errInfo, Toast.LENGTH_SHORT).show();
                }
            }
        } else if (requestCode == 6321) {
            JsUploadHelper.startUploadService(this, data);
        }
    }


    /**
     * A true flag cancels any running APK download and checks the version again, which returns at
     * once if a check already ran today; a false flag cancels the download and empties APK_DIR
     * unless downloadFinish says the package completed.
     */
    public void onEvent(FlagHolder flagHolder) {
        if (flagHolder.isFlag()) {
            LogUtil.v("");

            if (downloadCall != null) {
                downloadCall.cancel();
            }

            checkAppVersion();

        } else {
            LogUtil.v("");

            if (downloadCall != null) {
                downloadCall.cancel();
                LogUtil.v("");
            }
            boolean downloadFinish = PreferenceHelper.getInstance().get("downloadFinish", false);
            if (!downloadFinish) {
                clearDownloadDir();
            }
        }
    }

    /**
     * Keeps only the first pending push message that has extras and a non-empty title or text;
     * later messages are dropped until showUmengMessageDialog, called from onResume, consumes the
     * pending one.
     */
    public void onEvent(PushMessageHolder pm) {
        if (pendingUmengMessage == null) {
            if (pm.getMessage() != null && pm.getMessage().extra != null) {
                if (!TextUtils.isEmpty(pm.getMessage().title) || !TextUtils.isEmpty(pm.getMessage().text))
                    pendingUmengMessage = pm.getMessage();
            }
        }

    }

    private UMessage pendingUmengMessage;

    /**
     * 清空下载文件夹
     */
    private void clearDownloadDir() {
        // Deletes each file directly inside APK_DIR; any exception, such as from a null listing,
        // is swallowed so callers continue.
        try {
            File dirFile = new File(AppConstants.APK_DIR);
            if (dirFile.exists()) {
                File[] files = dirFile.listFiles();
                for (File file : files) {
                    file.delete();
                }
            }
        } catch (Exception e) {
        }
    }


    /**
     * On API 25 (N_MR1) and later, replaces the app's dynamic shortcuts with four entries, each
     * reopening MainTabActivity with an int shortcuts extra: 0 for forum publishing, 1 for pai
     * publishing, 2 or 3 for nearby (2 when SettingManager.getNearbyType() is 1), 4 for scanning.
     * openShortcutTarget maps these numbers to screens, so both must change together. A missing
     * ShortcutManager skips the update.
     */
    private void updateShortcuts() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            ShortcutManager shortcutManager = getSystemService(ShortcutManager.class);

            Intent newPostIntent = new Intent("publishForum", Uri.EMPTY, this, MainTabActivity.class);
            newPostIntent.putExtra("shortcuts", 0);

            ShortcutInfo forumPostShortcut = new ShortcutInfo.Builder(this, "forumPublish")
                    .setShortLabel("")
                    .setIcon(Icon.createWithResource(this,
                            R.mipmap.icon_shortcut_post))
                    .setIntents(new Intent[]{newPostIntent})
                    .build();

            Intent newPaiIntent = new Intent("publishPai", Uri.EMPTY, this, MainTabActivity.class);
            newPaiIntent.putExtra("shortcuts", 1);
            ShortcutInfo paiPostShortcut = new ShortcutInfo.Builder(this, "publishPai")
                    .setShortLabel("")
                    .setIcon(Icon.createWithResource(this, R.mipmap.icon_shortcut_pai))
                    .setIntents(new Intent[]{newPaiIntent})
                    .build();


            Intent nearbyIntent;
            if (SettingManager.getInstance().getNearbyType() == 1) {
                nearbyIntent = new Intent("nearby", Uri.EMPTY, this, MainTabActivity.class);
                nearbyIntent.putExtra("shortcuts", 2);
            } else {
                nearbyIntent = new Intent("nearby", Uri.EMPTY, this, MainTabActivity.class);
                nearbyIntent.putExtra("shortcuts", 3);
            }

            ShortcutInfo nearbyShortcut = new ShortcutInfo.Builder(this, "nearby")
                    .setShortLabel("")
                    .setIcon(Icon.createWithResource(this,
                            R.mipmap.icon_shortcut_nearby))
                    .setIntents(new Intent[]{nearbyIntent})
                    .build();

            Intent newQrCodeIntent = new Intent("QrCode", Uri.EMPTY, this, MainTabActivity.class);
            newQrCodeIntent.putExtra("shortcuts", 4);
            ShortcutInfo qrCodeShortcut = new ShortcutInfo.Builder(this, "QrCode")
                    .setShortLabel("")
                    .setIcon(Icon.createWithResource(this,
                            R.mipmap.icon_shortcut_scan))
                    .setIntents(new Intent[]{newQrCodeIntent})
                    .build();


            List<ShortcutInfo> shortcutInfoList = new ArrayList<>();
            shortcutInfoList.add(forumPostShortcut);
            shortcutInfoList.add(paiPostShortcut);
            shortcutInfoList.add(nearbyShortcut);
            shortcutInfoList.add(qrCodeShortcut);
            if (shortcutManager != null) {
                shortcutManager.setDynamicShortcuts(shortcutInfoList);
            }
        }
    }

    /**
     * Maps the shortcuts extra written by updateShortcuts: 0 ForumPublishActivity, 1 PhotoActivity
     * in PAI mode without the take-photo option, 2 RadarActivity, 3 PaiNearActivity, 4
     * CaptureActivity. The default -1, or any other value, opens nothing.
     */
    private void openShortcutTarget() {
        int target = getIntent().getIntExtra("shortcuts", -1);
        switch (target) {
            case 0:
                Intent forumIntent = new Intent(this, ForumPublishActivity.class);
                startActivity(forumIntent);
                break;
            case 1:
                Intent paiIntent = new Intent(this, PhotoActivity.class);
                paiIntent.putExtra("from_type", CameraConfig.CAMERA_USE_MODE.PAI);
                paiIntent.putExtra("show_take_photo", false);
                startActivity(paiIntent);
                break;
            case 2:
                Intent radarIntent = new Intent(this, RadarActivity.class);
                startActivity(radarIntent);
                break;
            case 3:
                Intent nearbyIntent = new Intent(this, PaiNearActivity.class);
                startActivity(nearbyIntent);
                break;
            case 4:
                Intent scanIntent = new Intent(this, CaptureActivity.class);
                startActivity(scanIntent);
                break;
        }
    }

    /**
     * Shows the pending push message in a reused UmengDialog. The extras are scanned for a type
     * key, as type or TYPE, and a tag name key, as tagname or TAGNAME. The pending reference is
     * cleared before the dialog is shown, so each message appears at most once. Confirming opens
     * the target through openUmengTarget with any exception printed; cancel does nothing.
     */
    private void showUmengMessageDialog() {
        if (pendingUmengMessage != null) {
            String title = pendingUmengMessage.title;
            String content = pendingUmengMessage.text;
            String type = null;
            String value1 = null;
            String value2 = null;
            for (Map.Entry<String, String> entry : pendingUmengMessage.extra.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                if (key.equals("type") || key.equals("TYPE")) {
                    type = value;
                    Log.e("type", type);
                } else if (key.equals("") || key.equals("")) {
                    value1 = value;
                } else if (key.equals("tagname") || key.equals("TAGNAME")) {
                    value2 = value;
                }
            }
            pendingUmengMessage = null;
            if (umengDialog == null) {
                umengDialog = new UmengDialog(activityContext);
            }
            umengDialog.setTitleAndContent(title, content);
            final String finalType = type;
            final String finalValue1 = value1;
            final String finalValue2 = value2;
            umengDialog.setButtons("", "", new UmengDialog.ButtonCallback() {
                @Override
                public void onSure(View v) {
                    try {
                        openUmengTarget(finalType, finalValue1, finalValue2);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onCancel(View v) {

                }
            });
            if (!umengDialog.isShowing()) {
                umengDialog.show();
            }
        }
    }

    /**
     * Maps the push type string to a screen: 10 PostActivity, 20 StartActivity, 30
     * PaiDetailActivity, 40 PaiTagActivity with tag id and name, 50 a route intent built from
     * value1, 60 PaiMessageActivity with type 1, 70 this activity with should_chat, which
     * handleLaunchIntent and onNewIntent turn into the message tab, 80 PaiFriendActivity, 90
     * HomeSpecialTopicActivity with value1 parsed as an int. Unknown types start nothing; a
     * non-numeric value1 for 90 throws NumberFormatException, which onSure catches.
     */
    private void openUmengTarget(String type, String value1, String value2) {
        Intent intent = null;
        if (type.equals("10")) {
            intent = new Intent(MainTabActivity.this.activityContext, PostActivity.class);
            intent.putExtra("", value1 + "");
        } else if (type.equals("20")) {
            intent = new Intent(MainTabActivity.this.activityContext, StartActivity.class);
        } else if (type.equals("30")) {
            Bundle bundle = new Bundle();
            bundle.putString("", value1 + "");
            intent = new Intent(MainTabActivity.this.activityContext, PaiDetailActivity.class);
            intent.putExtras(bundle);
        } else if (type.equals("40")) {
            Bundle bundle = new Bundle();
            bundle.putString("tag_id", value1 + "");
            bundle.putString("tag_name", value2 + "");
            intent = new Intent(MainTabActivity.this.activityContext, PaiTagActivity.class);
            intent.putExtras(bundle);
        } else if (type.equals("50")) {
            intent = DensityUtil.buildRouteIntent(MainTabActivity.this.activityContext, value1 + "", null);
        } else if (type.equals("60")) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            intent = new Intent(MainTabActivity.this.activityContext, PaiMessageActivity.class);
            intent.putExtras(bundle);
        } else if (type.equals("70")) {
            intent = new Intent(MainTabActivity.this.activityContext, MainTabActivity.class);
            intent.putExtra("should_chat", true);
        } else if (type.equals("80")) {
            intent = new Intent(MainTabActivity.this.activityContext, PaiFriendActivity.class);
        } else if (type.equals("90")) {
            intent = new Intent(MainTabActivity.this.activityContext, HomeSpecialTopicActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("", Integer.parseInt(value1));
            intent.putExtras(bundle);
        }

        if (intent != null) {
            startActivity(intent);
        }
    }

    private void onChatLoginDone() {
    }

    public void onEvent(LogoutEvent event) {

    }


}
