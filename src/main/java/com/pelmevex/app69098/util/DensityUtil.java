/*
 * Gathers display metrics and resource lookups, tap debouncing, per-item read flags, device
 * checks, text masking, gallery scanning and the app's router in one static class. Routing runs
 * through openRoute, which handles the special hosts and the login gate, then buildRouteIntent,
 * which sends web links to WebviewActivity and other schemes by host to routeIntent, copying query
 * parameters into extras. Static state is shared by all callers: the two click timestamps, the
 * in-memory read set, the first density values seen and the loading dialog. Many public methods
 * are aliases that forward unchanged to one of these paths.
 */
package com.pelmevex.app69098.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationManagerCompat;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.pelmevex.app69098.util.pos.PosManager;
import com.pelmevex.app69098.MainTabActivity;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.Chat.JoinGroupConfirmActivity;
import com.pelmevex.app69098.activity.Chat.MyGroupActivity;
import com.pelmevex.app69098.activity.Forum.ForumPlateActivity;
import com.pelmevex.app69098.activity.Forum.ForumPublishActivity;
import com.pelmevex.app69098.activity.Forum.ForumPublishSelectActivity;
import com.pelmevex.app69098.activity.Forum.Forum_AllActivity;
import com.pelmevex.app69098.activity.Forum.HomeHotActivity;
import com.pelmevex.app69098.activity.Forum.PostActivity;
import com.pelmevex.app69098.activity.HomeSpecialTopicActivity;
import com.pelmevex.app69098.activity.LoginActivity;
import com.pelmevex.app69098.activity.My.EditPersonInfoActivity;
import com.pelmevex.app69098.activity.My.PersonHomeActivity;
import com.pelmevex.app69098.activity.My.RedPacketListActivity;
import com.pelmevex.app69098.activity.My.SelectContactsActivity;
import com.pelmevex.app69098.activity.My.wallet.MyWalletDetailActivity;
import com.pelmevex.app69098.activity.Pai.PaiDetailActivity;
import com.pelmevex.app69098.activity.Pai.PaiFriendActivity;
import com.pelmevex.app69098.activity.Pai.PaiPublishActivity;
import com.pelmevex.app69098.activity.Pai.PaiTagActivity;
import com.pelmevex.app69098.activity.Pai.Pai_WeekorMonthHotWithChooseActivity;
import com.pelmevex.app69098.activity.SettingActivity;
import com.pelmevex.app69098.activity.WebviewActivity;
import com.pelmevex.app69098.activity.publish.camera.CameraActivity;
import com.pelmevex.app69098.activity.publish.camera.CameraConfig;
import com.pelmevex.app69098.classify.activity.ClassifyDetailActivity;
import com.pelmevex.app69098.classify.activity.SelectClassifyActivity;
import com.wangjing.dbhelper.manager.UserManager;
import com.wangjing.utilslibrary.AppContext;
import com.wangjing.utilslibrary.PreferenceHelper;

import java.io.File;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;

/**
 * Screen and resource helpers, and the router that turns the app's route URLs
 * ("<app_name_pinyin>://host?key=value") and web links into the screens the app has.
 */
public class DensityUtil {

    /**
     * Time of the last isFastClick call, shared app-wide; it is 0 until the first call, so the
     * first tap is not fast.
     */
    private static long lastClickTime;
    private static long lastDoubleClickTime;
    /**
     * In-memory copy of read flags for this process, keyed by a kind prefix plus the id, e.g.
     * "new_42"; the preference store holds the same keys.
     */
    private static final Set<String> readIds = new HashSet<>();
    /**
     * Zero until restoreDensity first runs; after that it holds the density read at that moment
     * and is not replaced.
     */
    private static float baseDensity;
    private static float baseScaledDensity;

    // ---------- sizes ----------

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before truncation rounds to the nearest pixel: 10 dp at density 2.75 is 27.5,
        // plus 0.5 gives 28.
        return (int) (dp * res(context).getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int getScreenWidth(Context context) {
        return res(context).getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return res(context).getDisplayMetrics().heightPixels;
    }

    /**
     * getSize leaves out areas the system reserves such as the navigation bar, while
     * getScreenRealHeight's getRealSize includes them.
     */
    public static int getScreenHeight(WindowManager windowManager) {
        Point point = new Point();
        windowManager.getDefaultDisplay().getSize(point);
        return point.y;
    }

    public static int getScreenRealHeight(WindowManager windowManager) {
        Point point = new Point();
        windowManager.getDefaultDisplay().getRealSize(point);
        return point.y;
    }

    /**
     * Only the height is measured; the width is whatever the caller passes, so 1080 with a
     * measured height of 2340 gives "1080*2340".
     */
    public static String getScreenSize(Context context, int width) {
        return width + "*" + getScreenHeight(context);
    }

    public static int getStatusBarHeight(Context context) {
        Resources resources = res(context);
        // Looks up the platform's own dimension; when no such resource is found, 24 dp is used
        // instead.
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : dp2px(context, 24);
    }

    public static boolean hasNavigationBar() {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        return id > 0 && resources.getBoolean(id);
    }

    public static boolean isNavigationBarShown(Context context) {
        if (!(context instanceof Activity)) {
            return false;
        }
        // Treats the bar as shown when the window's decor view is shorter than the full display;
        // before layout the height is 0 and the answer is false.
        View content = ((Activity) context).getWindow().getDecorView();
        Point real = new Point();
        ((Activity) context).getWindowManager().getDefaultDisplay().getRealSize(real);
        return content.getHeight() > 0 && content.getHeight() < real.y;
    }

    public static int getNavigationBarHeight(Context context) {
        Resources resources = res(context);
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    public static boolean isPad(Context context) {
        // 0xf masks the screen-size bits of screenLayout; 3 and 4 are the large and xlarge size
        // classes.
        return (res(context).getConfiguration().screenLayout & 0xf) >= 3;
    }

    /**
     * The density adaptation keeps the first density seen; these put it back on the context.
     */
    public static void restoreDensity(Context context) {
        // The first call stores the current density; later calls write it back over whatever has
        // changed since, and densityDpi follows as density times 160, so 2.75 gives 440.
        DisplayMetrics metrics = res(context).getDisplayMetrics();
        if (baseDensity == 0) {
            baseDensity = metrics.density;
        }
        metrics.density = baseDensity;
        metrics.densityDpi = (int) (baseDensity * 160);
    }

    public static void restoreScaledDensity(Context context) {
        DisplayMetrics metrics = res(context).getDisplayMetrics();
        // Same scheme for font scaling: the first scaledDensity seen is kept and written back on
        // later calls.
        if (baseScaledDensity == 0) {
            baseScaledDensity = metrics.scaledDensity;
        }
        metrics.scaledDensity = baseScaledDensity;
    }

    public static void release(Context context) {
        restoreDensity(context);
        restoreScaledDensity(context);
    }

    // ---------- resources ----------

    private static Resources res(Context context) {
        // A null context falls back to the application context, so the size helpers work without
        // an Activity.
        return (context != null ? context : AppContext.getContext()).getResources();
    }

    public static String getString(int id) {
        return AppContext.getContext().getString(id);
    }

    public static String getResString(int id) {
        return getString(id);
    }

    public static String getStringById(int id) {
        return getString(id);
    }

    public static String getText(int id) {
        return getString(id);
    }

    /**
     * A bool resource, or a string resource read as "true"/"false".
     */
    public static boolean getBoolean(int id) {
        Resources resources = AppContext.getContext().getResources();
        // Reads a bool resource first; when the id is not a bool, the NotFoundException leads to
        // reading it as a string, where anything but "true" (any case, after trimming) is false.
        try {
            return resources.getBoolean(id);
        } catch (Resources.NotFoundException e) {
            return Boolean.parseBoolean(resources.getString(id).trim());
        }
    }

    public static boolean getBooleanRes(int id) {
        return getBoolean(id);
    }

    public static float getDimension(int id) {
        return AppContext.getContext().getResources().getDimension(id);
    }

    public static float getDimen(int id) {
        return getDimension(id);
    }

    // ---------- clicks and small state ----------

    public static synchronized boolean isFastClick() {
        // Every call stores the current time, even a fast one, so taps kept under 500 ms apart
        // stay fast; a tap 300 ms after the last returns true.
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < 500;
        lastClickTime = now;
        return fast;
    }

    /**
     * A separate timestamp and an 800 ms window, so it does not affect isFastClick.
     */
    public static synchronized boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastDoubleClickTime < 800;
        lastDoubleClickTime = now;
        return fast;
    }

    public static int randomNumber() {
        return new Random().nextInt();
    }

    public static boolean isSameDay(long time1, long time2) {
        Calendar c1 = Calendar.getInstance();
        // Values below 100000000000 are read as unix seconds and scaled to milliseconds, so a
        // seconds value and a milliseconds value for the same moment compare equal.
        c1.setTimeInMillis(time1 < 100000000000L ? time1 * 1000 : time1);
        Calendar c2 = Calendar.getInstance();
        c2.setTimeInMillis(time2 < 100000000000L ? time2 * 1000 : time2);
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR) && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }

    private static boolean isRead(String kind, Object id) {
        // Either source marks the item as read; the set answers for this process and the
        // preference store holds the same flag by key.
        return readIds.contains(kind + id) || PreferenceHelper.getInstance().getBoolean(kind + id, false);
    }

    private static void markRead(String kind, Object id) {
        // Writes both so the in-memory answer and the stored one agree.
        readIds.add(kind + id);
        PreferenceHelper.getInstance().putBoolean(kind + id, true);
    }

    public static boolean isSubscriptDismissed(Object id) {
        return isRead("subscript_", id);
    }

    public static void markSubscriptShown(Object id) {
        markRead("subscript_", id);
    }

    public static boolean hasReadNew(Object id) {
        return isRead("new_", id);
    }

    public static void markNewRead(Object id) {
        markRead("new_", id);
    }

    public static boolean isItemClicked(Object id) {
        return isRead("clicked_", id);
    }

    public static void setItemClicked(Object id) {
        markRead("clicked_", id);
    }

    // ---------- device ----------

    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static String getDeviceId() {
        return DeviceInfo.getDeviceId(AppContext.getContext());
    }

    public static boolean is64Bit() {
        // True when the device lists any 64-bit ABI, whichever ABI this process runs in.
        return Build.SUPPORTED_64_BIT_ABIS.length > 0;
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // Flag 0 asks for no extra package details; only whether the lookup throws matters.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isWeChatInstalled(Context context) {
        return isAppInstalled(context, context.getString(R.string.wechat_package_name));
    }

    public static boolean isServiceRunning(Context context, String className) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        // Matches on the full class name of each running service.
        for (ActivityManager.RunningServiceInfo info : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (info.service.getClassName().equals(className)) {
                return true;
            }
        }
        return false;
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }

    public static void showKeyboard(View view) {
        // Focus comes first so the keyboard has a view to deliver input to.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Loading dialog shared across screens; dismissLoading clears the reference whether or not it
     * was showing.
     */
    private static android.app.Dialog loadingDialog;

    /**
     * Closes the loading dialog shown through this class, if one is up.
     */
    public static void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    // ---------- text ----------

    /**
     * The form in which passwords are sent: Base64 of the UTF-8 text.
     */
    public static String encrypt(String text) {
        if (text == null) {
            return "";
        }
        try {
            // NO_WRAP keeps the result on one line with no trailing newline; if encoding throws,
            // the plain text is returned as is.
            return Base64.encodeToString(text.getBytes("UTF-8"), Base64.NO_WRAP);
        } catch (Exception e) {
            return text;
        }
    }

    public static String encodePassword(String password) {
        return encrypt(password);
    }

    public static String hidePhone(String phone) {
        if (phone == null || phone.length() < 7) {
            return phone == null ? "" : phone;
        }
        // Keeps the first three and last four characters: "12345678901" becomes "123****8901";
        // text shorter than seven characters comes back unchanged.
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    public static String hideEmail(String email) {
        if (email == null) {
            return "";
        }
        int at = email.indexOf('@');
        if (at <= 1) {
            return email;
        }
        return email.charAt(0) + "****" + email.substring(at);
    }

    public static String maskPhone(String phone) {
        return hidePhone(phone);
    }

    public static String maskEmail(String email) {
        return hideEmail(email);
    }

    public static String formatPhone(String phone) {
        return hidePhone(phone);
    }

    public static String formatEmail(String email) {
        return hideEmail(email);
    }

    // ---------- files ----------

    public static void createFileDir(String path) {
        initDir(path);
    }

    public static void initDir(String path) {
        if (path != null) {
            // mkdirs also creates missing parent folders and does nothing when the folder exists.
            new File(path).mkdirs();
        }
    }

    public static void prepareDir(String path) {
        initDir(path);
    }

    /**
     * Makes the gallery scan a folder's files (creating the folder when absent).
     */
    public static void refreshDirectory(String path) {
        if (path == null) {
            return;
        }
        File dir = new File(path);
        // Only files directly inside the folder are scanned, not those in subfolders; listFiles is
        // null when the folder is missing.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.isFile()) {
                    refreshGallery(AppContext.getContext(), f.getPath());
                }
            }
        }
        // Created after the scan, so a missing folder is scanned as empty and exists afterwards.
        dir.mkdirs();
    }

    public static void scanDir(String path) {
        refreshDirectory(path);
    }

    public static void scanFile(String path) {
        refreshDirectory(path);
    }

    public static void scanFile(Context context, String path) {
        refreshGallery(context, path);
    }

    public static void refreshGallery(Context context, String path) {
        if (context != null && path != null) {
            // Asks the media scanner to index the single file at path; a null context or path does
            // nothing.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));
        }
    }

    // ---------- login and publish checks ----------

    public static boolean checkLogin(Context context) {
        if (UserManager.getInstance().isLogin()) {
            return true;
        }
        // Opens login and returns false so the caller stops its own action; true means the caller
        // may go on.
        context.startActivity(new Intent(context, LoginActivity.class));
        return false;
    }

    public static boolean checkBeforePublish(Context context, int type) {
        // The type is not consulted; this and the following variants give checkLogin's answer.
        return checkLogin(context);
    }

    public static boolean checkPublishPermission(Context context, int type) {
        return checkLogin(context);
    }

    public static boolean canPublish(Context context, int type) {
        return checkLogin(context);
    }

    public static boolean checkUserPermission(Context context, int type) {
        return checkLogin(context);
    }

    public static boolean checkAccess(Context context, int type) {
        return checkLogin(context);
    }

    // ---------- router ----------

    static boolean isTrue(Object value) {
        // Accepts the forms a needLogin flag arrives in: a Boolean as is, a number by its int
        // value (so 2 is true and 0.5 is false), or text equal to "1" or "true" in any case; null
        // is false.
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Number) {
            return ((Number) value).intValue() != 0;
        }
        return value != null && ("1".equals(value.toString()) || "true".equalsIgnoreCase(value.toString()));
    }

    /**
     * The Intent for a route URL or web link, or null when the app has no screen for it.
     */
    public static Intent buildRouteIntent(Context context, String direct, Bundle extras) {
        // Null or blank gives null, which openRoute reports as 1.
        if (direct == null || direct.trim().isEmpty()) {
            return null;
        }
        direct = direct.trim();
        Intent intent = null;
        // Web and file links open in the in-app browser with the whole link as its url extra.
        if (direct.startsWith("http://") || direct.startsWith("https://") || direct.startsWith("file://")) {
            intent = new Intent(context, WebviewActivity.class);
            intent.putExtra("url", direct);
        } else if (direct.contains("://")) {
            Uri uri = Uri.parse(direct);
            String host = uri.getHost() == null ? "" : uri.getHost().toLowerCase();
            // Raw, undecoded text after the first '?', used only by the webview case.
            String query = direct.contains("?") ? direct.substring(direct.indexOf('?') + 1) : "";
            intent = routeIntent(context, host, uri, query);
            if (intent != null) {
                for (String key : uri.getQueryParameterNames()) {
                    if (!intent.hasExtra(key)) {
                        intent.putExtra(key, uri.getQueryParameter(key));
                    }
                }
            } else {
                // Unknown hosts are handed to the system only if some installed app can open the
                // URI; otherwise the result stays null.
                Intent view = new Intent(Intent.ACTION_VIEW, uri);
                if (view.resolveActivity(context.getPackageManager()) != null) {
                    intent = view;
                }
            }
        }
        if (intent != null && extras != null) {
            // Caller extras are added last and overwrite any extra with the same key.
            intent.putExtras(extras);
        }
        return intent;
    }

    /**
     * Maps a lower-case host to its screen and the extras set for it; any host not listed returns
     * null so the caller can try the system.
     */
    private static Intent routeIntent(Context context, String host, Uri uri, String query) {
        Intent intent;
        switch (host) {
            case "thread":
                intent = new Intent(context, PostActivity.class);
                // Concatenation turns a missing tid into the text "null"; a missing replyid
                // becomes "0".
                intent.putExtra("tid", "" + uri.getQueryParameter("tid"));
                intent.putExtra("reply_id", uri.getQueryParameter("replyid") == null ? "0" : uri.getQueryParameter("replyid"));
                return intent;
            case "webview":
                intent = new Intent(context, WebviewActivity.class);
                // everything after "url=" is the address, its own query included
                int at = query.indexOf("url=");
                intent.putExtra("url", at >= 0 ? query.substring(at + 4) : "");
                return intent;
            case "classifydetail":
                // the screen reads the page (url) and the ad (infoid) from the route itself
                return new Intent(Intent.ACTION_VIEW, uri).setClass(context, ClassifyDetailActivity.class);
            case "setting":
                return new Intent(context, SettingActivity.class);
            case "forumpublishselect":
                return new Intent(context, ForumPublishSelectActivity.class);
            case "forumcompose":
                return new Intent(context, ForumPublishActivity.class);
            case "paipublishvideo":
                intent = new Intent(context, CameraActivity.class);
                intent.putExtra("from_type", CameraConfig.CAMERA_USE_MODE.PAI);
                return intent;
            case "localcompose":
                return new Intent(context, PaiPublishActivity.class);
            case "publishclassify":
                return new Intent(context, SelectClassifyActivity.class);
            case "editfriendinfo":
                intent = new Intent(context, EditPersonInfoActivity.class);
                // entertype is parsed to an int (0 when missing or not a number); refresh is true
                // only for the exact text "true".
                intent.putExtra("type", parseInt(uri.getQueryParameter("entertype")));
                intent.putExtra("refresh", "true".equals(uri.getQueryParameter("refresh")));
                return intent;
            case "user":
            case "userhome":
                intent = new Intent(context, PersonHomeActivity.class);
                intent.putExtra("uid", "" + uri.getQueryParameter("uid"));
                return intent;
            case "side":
                intent = new Intent(context, PaiDetailActivity.class);
                // sid wins when both are present, otherwise id is used.
                intent.putExtra("id", "" + uri.getQueryParameter(uri.getQueryParameter("sid") != null ? "sid" : "id"));
                return intent;
            case "sidetag":
                intent = new Intent(context, PaiTagActivity.class);
                // Same choice for tags: tid before tag_id.
                intent.putExtra("tag_id", "" + uri.getQueryParameter(uri.getQueryParameter("tid") != null ? "tid" : "tag_id"));
                return intent;
            case "threadforum":
                intent = new Intent(context, ForumPlateActivity.class);
                intent.putExtra("fid", "" + uri.getQueryParameter("fid"));
                // A missing fname becomes an empty title rather than "null".
                intent.putExtra("FNAME", uri.getQueryParameter("fname") == null ? "" : uri.getQueryParameter("fname"));
                return intent;
            case "allforum":
                return new Intent(context, Forum_AllActivity.class);
            case "todayhot":
                return new Intent(context, HomeHotActivity.class);
            case "zhuanti":
                intent = new Intent(context, HomeSpecialTopicActivity.class);
                // The route's id goes into an int extra named sid; buildRouteIntent also copies
                // the string id under its own key.
                intent.putExtra("sid", parseInt(uri.getQueryParameter("id")));
                return intent;
            case "group":
                intent = new Intent(context, JoinGroupConfirmActivity.class);
                intent.putExtra("gid", parseInt(uri.getQueryParameter("gid")));
                return intent;
            case "mygroup":
                return new Intent(context, MyGroupActivity.class);
            case "locallist":
                intent = new Intent(context, MainTabActivity.class);
                intent.putExtra("toggle_pai", true);
                return intent;
            case "friendrecommend":
                return new Intent(context, PaiFriendActivity.class);
            case "paihot":
                intent = new Intent(context, Pai_WeekorMonthHotWithChooseActivity.class);
                intent.putExtra("type", parseInt(uri.getQueryParameter("type")));
                return intent;
            case "envelopelist":
                return new Intent(context, RedPacketListActivity.class);
            case "wallet":
                return new Intent(context, MyWalletDetailActivity.class);
            case "contacts":
                return new Intent(context, SelectContactsActivity.class);
            case "login":
                return new Intent(context, LoginActivity.class);
            default:
                return null;
        }
    }

    /**
     * Null, empty or non-numeric text gives 0 instead of an exception.
     */
    private static int parseInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (Exception e) {
            return 0;
        }
    }

    public static Intent getJumpIntent(Context context, String direct, Bundle extras) {
        Intent intent = buildRouteIntent(context, direct, extras);
        // Does not return null: anything the router cannot place opens the main tabs.
        return intent != null ? intent : new Intent(context, MainTabActivity.class);
    }

    /**
     * Opens a route URL or link. 0 when a screen was opened (or login was asked for), 1 when
     * nothing could be opened.
     */
    public static int openRoute(Context context, String direct, Object needLogin) {
        // Checks run in a fixed order: mini program links, then the login gate, then the pos host,
        // then normal routing, so mini program links open even when logged out while pos requests
        // pass the login gate first.
        if (context == null) {
            return 1;
        }
        // Matched anywhere in the text, whatever the scheme; pid and path go to UrlOpener and 0 is
        // returned without checking the outcome.
        if (direct != null && direct.contains("://gominiprogram")) {
            Uri uri = Uri.parse(direct);
            UrlOpener.openMiniProgram(uri.getQueryParameter("pid"), uri.getQueryParameter("path"));
            return 0;
        }
        // Login is required when the flag is true by isTrue or the link text contains
        // need_login=true.
        boolean login = isTrue(needLogin) || (direct != null && direct.contains("need_login=true"));
        if (login && !UserManager.getInstance().isLogin()) {
            Intent loginIntent = new Intent(context, LoginActivity.class);
            if (!(context instanceof Activity)) {
                // Starting an activity from a non-Activity context requires a new task.
                loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(loginIntent);
            // Returns 0 because the login screen was opened, although the route itself was not.
            return 0;
        }
        // The pos host triggers PosManager's request instead of opening a screen.
        if (direct != null && direct.contains("://") && "pos".equals(Uri.parse(direct.trim()).getHost())) {
            PosManager.getInstance().request();
            return 0;
        }
        Intent intent = buildRouteIntent(context, direct, null);
        // No screen and no installed app for the link gives 1.
        if (intent == null) {
            return 1;
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // A failing start, such as ActivityNotFoundException, is logged and reported as 1 rather
        // than thrown.
        try {
            context.startActivity(intent);
            return 0;
        } catch (Exception e) {
            e.printStackTrace();
            return 1;
        }
    }

    /**
     * This overload and the ones below forward unchanged to openRoute.
     */
    public static int openDirect(Context context, String direct, Object needLogin) {
        return openRoute(context, direct, needLogin);
    }

    /**
     * needLogin false means no login gate unless the link text carries need_login=true.
     */
    public static int openDirect(Context context, String direct) {
        return openRoute(context, direct, false);
    }

    public static int openUrl(Context context, String direct, Object needLogin) {
        return openRoute(context, direct, needLogin);
    }

    public static int openLink(Context context, String direct, Object needLogin) {
        return openRoute(context, direct, needLogin);
    }

    public static int handleAction(Context context, String direct, Object needLogin) {
        return openRoute(context, direct, needLogin);
    }

    public static int jumpByDirect(Context context, String direct, Object needLogin) {
        return openRoute(context, direct, needLogin);
    }

    public static int jump(Context context, String direct, Object needLogin) {
        return openRoute(context, direct, needLogin);
    }

    public static int openDirectUrl(Context context, String direct, Object needLogin) {
        return openRoute(context, direct, needLogin);
    }

    public static int jumpToDirect(Context context, String direct, Object needLogin) {
        return openRoute(context, direct, needLogin);
    }

    /**
     * Opens an item by its target type (1 thread, 2 pai, 3 topic, 4 user, 5 board) or its url.
     */
    public static boolean jumpByType(Context context, int type, Object toId, String title, String url, int position, int isSkip, String directUrl) {
        // A non-empty directUrl is tried first; only if it could not be opened does the type
        // decide.
        if (directUrl != null && !directUrl.isEmpty() && openRoute(context, directUrl, false) == 0) {
            return true;
        }
        // Concatenation, so a null toId is passed on as "null".
        String id = "" + toId;
        Intent intent = null;
        switch (type) {
            case 1:
                intent = new Intent(context, PostActivity.class);
                intent.putExtra("tid", id);
                break;
            case 2:
                intent = new Intent(context, PaiDetailActivity.class);
                intent.putExtra("id", id);
                break;
            case 3:
                intent = new Intent(context, PaiTagActivity.class);
                intent.putExtra("tag_id", id);
                break;
            case 4:
                intent = new Intent(context, PersonHomeActivity.class);
                intent.putExtra("uid", id);
                break;
            case 5:
                intent = new Intent(context, ForumPlateActivity.class);
                intent.putExtra("fid", id);
                intent.putExtra("FNAME", title == null ? "" : title);
                break;
            default:
                break;
        }
        if (intent != null) {
            context.startActivity(intent);
            return true;
        }
        // Unknown types fall back to url; empty text and the literal "null" are skipped and give
        // false.
        return url != null && !url.isEmpty() && !"null".equals(url) && openRoute(context, url, false) == 0;
    }

    public static boolean jumpToTarget(Context context, int type, String toId, String title, String url, int position, String directUrl) {
        return jumpByType(context, type, toId, title, url, position, 0, directUrl);
    }

    public static boolean openLink(Context context, int type, String toId, String title, String url, int position, String directUrl) {
        return jumpToTarget(context, type, toId, title, url, position, directUrl);
    }

    public static boolean openAdLink(Context context, int type, String toId, String title, String url, int position, String directUrl) {
        return jumpToTarget(context, type, toId, title, url, position, directUrl);
    }

    public static boolean openTarget(Context context, int type, String toId, String title, String url, int position, String directUrl) {
        return jumpToTarget(context, type, toId, title, url, position, directUrl);
    }

    public static boolean jump(Context context, int type, String toId, String title, String url, int position, String directUrl) {
        return jumpToTarget(context, type, toId, title, url, position, directUrl);
    }

    public static void openNewFans(Context context) {
        // The friends screen opens only after checkLogin passes; otherwise the login screen opens
        // instead.
        if (checkLogin(context)) {
            Intent intent = new Intent(context, com.pelmevex.app69098.activity.My.myFriends.MyFriendsActivity.class);
            intent.putExtra("tab", 1);
            context.startActivity(intent);
        }
    }

    public static void openContactsEntry(Context context) {
        if (checkLogin(context)) {
            context.startActivity(new Intent(context, SelectContactsActivity.class));
        }
    }

    public static void playVideo(Context context, String videoUrl, boolean needLogin) {
        // Video links go through the normal router, so an http or https address opens in
        // WebviewActivity.
        openRoute(context, videoUrl, needLogin);
    }
}
