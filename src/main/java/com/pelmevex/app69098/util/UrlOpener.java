/*
 * Builds intents for the app's screens and starts them through one helper, start, which adds a
 * new-task flag for contexts that are not activities. Many public methods forward to a shared
 * implementation, so a change to that implementation changes every caller. Chat, sharing, contact
 * picking and publishing check the login first and start nothing without it. Camera and picker
 * calls need an Activity, and the camera returns its result through startActivityForResult.
 */
package com.pelmevex.app69098.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.Chat.ChatActivity;
import com.pelmevex.app69098.activity.Chat.ChatRecentlyActivity;
import com.pelmevex.app69098.activity.LoginActivity;
import com.pelmevex.app69098.activity.My.SelectContactsActivity;
import com.pelmevex.app69098.activity.Pai.PaiPublishActivity;
import com.pelmevex.app69098.activity.WebviewActivity;
import com.pelmevex.app69098.activity.photo.PhotoActivity;
import com.pelmevex.app69098.activity.publish.camera.CameraActivity;
import com.pelmevex.app69098.activity.publish.camera.CameraConfig;
import com.pelmevex.app69098.activity.redpacket.RedPacketDetailsActivity;
import com.pelmevex.app69098.callback.ApiPath;
import com.pelmevex.app69098.entity.webview.ShareEntity;
import com.wangjing.utilslibrary.AppContext;

/**
 * Opens the app's common screens: web pages, login, camera and pickers, publish, chat.
 */
public class UrlOpener {

    /**
     * "<app_name_pinyin>" + path, e.g. buildUrl("://setting").
     */
    public static String buildUrl(String path) {
        return AppContext.getContext().getString(R.string.app_name_pinyin) + path;
    }

    // ---------- web pages ----------

    /**
     * A route URL goes through the router; any other address opens in the web screen with the
     * extras of bundle.
     */
    public static void open(Context context, String url, Bundle bundle) {
        if (context == null || url == null || url.trim().isEmpty()) {
            return;
        }
        // A null intent means the router did not claim the URL. In the fallback, bundle's extras
        // are added after "url", so a "url" key in bundle replaces the address.
        Intent intent = DensityUtil.buildRouteIntent(context, url, bundle);
        if (intent == null) {
            intent = new Intent(context, WebviewActivity.class);
            intent.putExtra("url", url);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
        }
        start(context, intent);
    }

    /**
     * These openUrl overloads only forward to open.
     */
    public static void openUrl(Context context, String url, Bundle bundle) {
        open(context, url, bundle);
    }

    public static void openUrl(Context context, String url) {
        open(context, url, null);
    }

    /**
     * Starting an activity from a context that is not an Activity, such as the application, needs
     * FLAG_ACTIVITY_NEW_TASK.
     */
    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void openPrivacyPolicy(Context context) {
        // ApiPath.ApiUrls2.getUrl resolves the page path, and the result then goes through open
        // like any other address, including the router check.
        open(context, ApiPath.ApiUrls2.getUrl("html/privacy.html"), null);
    }

    /**
     * openPrivacy, and the service and agreement methods below, are aliases of these two page
     * openers.
     */
    public static void openPrivacy(Context context) {
        openPrivacyPolicy(context);
    }

    public static void openServiceTerms(Context context) {
        open(context, ApiPath.ApiUrls2.getUrl("html/agreement.html"), null);
    }

    public static void openService(Context context) {
        openServiceTerms(context);
    }

    public static void openUserAgreement(Context context) {
        openServiceTerms(context);
    }

    public static void openShare(Context context, ShareEntity entity) {
        shareToChat(context, entity);
    }

    /**
     * Lets the user pick recent chats to forward entity to.
     */
    public static void shareToChat(Context context, ShareEntity entity) {
        // The method returns early when checkLogin reports that no user is logged in, and then
        // nothing is started here.
        if (!DensityUtil.checkLogin(context)) {
            return;
        }
        Intent intent = new Intent(context, ChatRecentlyActivity.class);
        intent.putExtra("entity", entity);
        start(context, intent);
    }

    public static void openMiniProgram(String gid, String path) {
        // Prefers the activity in front and falls back to the application context, and start then
        // adds NEW_TASK for it.
        Context context = AppContext.getCurrentActivity() != null ? AppContext.getCurrentActivity() : AppContext.getContext();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("weixin://dl/business/?appid=" + gid + "&path=" + path));
        // resolveActivity is null when no installed app handles the link, so a toast is shown
        // instead of a start that would throw ActivityNotFoundException.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            start(context, intent);
        } else {
            Toast.makeText(context, context.getString(R.string.remind_install_wechat), Toast.LENGTH_SHORT).show();
        }
    }

    // ---------- login ----------

    public static void openLogin(Context context) {
        start(context, new Intent(context, LoginActivity.class));
    }

    public static void openLogin() {
        // The same front-activity fallback as openMiniProgram, so this method can be called
        // without a context at hand.
        Context context = AppContext.getCurrentActivity() != null ? AppContext.getCurrentActivity() : AppContext.getContext();
        openLogin(context);
    }

    public static void startLogin(Context context) {
        openLogin(context);
    }

    // ---------- camera and pickers ----------

    public static void openCamera(Activity activity, CameraConfig.CAMERA_USE_MODE mode, int requestCode) {
        openCamera(activity, mode, null, requestCode);
    }

    /**
     * The bundle's extras go in before from_type, so mode always replaces a from_type key in
     * bundle. The result comes back to activity's onActivityResult under requestCode.
     */
    public static void openCamera(Activity activity, CameraConfig.CAMERA_USE_MODE mode, Bundle bundle, int requestCode) {
        Intent intent = new Intent(activity, CameraActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        intent.putExtra("from_type", mode);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startCamera(Activity activity, CameraConfig.CAMERA_USE_MODE mode, int requestCode) {
        openCamera(activity, mode, null, requestCode);
    }

    public static void startCamera(Activity activity, CameraConfig.CAMERA_USE_MODE mode, Bundle bundle, int requestCode) {
        openCamera(activity, mode, bundle, requestCode);
    }

    /**
     * The camera as a video picker: the result carries video_path and cover_path.
     */
    public static void openMediaPicker(Activity activity, Bundle bundle, int requestCode) {
        // Uses the DEFAULT mode with the caller's bundle and requestCode.
        openCamera(activity, CameraConfig.CAMERA_USE_MODE.DEFAULT, bundle, requestCode);
    }

    public static void openPhotoSelect(Activity activity, Bundle bundle) {
        Intent intent = new Intent(activity, PhotoActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // A plain start that returns no result, unlike the camera.
        activity.startActivity(intent);
    }

    /**
     * The contact picker; the pick is posted on the bus with tag as its name.
     */
    public static void openContactPicker(Context context, String tag) {
        if (!DensityUtil.checkLogin(context)) {
            return;
        }
        Intent intent = new Intent(context, SelectContactsActivity.class);
        intent.putExtra("tag", tag);
        start(context, intent);
    }

    public static void openAtFriend(Context context, String tag) {
        openContactPicker(context, tag);
    }

    /**
     * The contact picker for the editor field at tag, inserting at cursorIndex.
     */
    public static void open(Context context, String tag, int cursorIndex) {
        // The same as openContactPicker, plus cursor_index. The int argument tells this overload
        // apart from the URL open.
        if (!DensityUtil.checkLogin(context)) {
            return;
        }
        Intent intent = new Intent(context, SelectContactsActivity.class);
        intent.putExtra("tag", tag);
        intent.putExtra("cursor_index", cursorIndex);
        start(context, intent);
    }

    // ---------- publish ----------

    public static void openPaiPublish(Activity activity, Bundle bundle) {
        // The login check runs before the intent is built.
        if (!DensityUtil.checkLogin(activity)) {
            return;
        }
        Intent intent = new Intent(activity, PaiPublishActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivity(intent);
    }

    public static void openPublish(Activity activity) {
        openPaiPublish(activity, null);
    }

    /**
     * open(Activity), openPublish and openAuthPage all open the publish screen with no extras.
     */
    public static void open(Activity activity) {
        openPaiPublish(activity, null);
    }

    public static void openAuthPage(Activity activity) {
        openPaiPublish(activity, null);
    }

    // ---------- chat and red packets ----------

    public static void startChat(Context context, Object uid, String username, String avatar) {
        if (!DensityUtil.checkLogin(context)) {
            return;
        }
        Intent intent = new Intent(context, ChatActivity.class);
        // Concatenating with "" turns any uid type into a string, so a null uid arrives as "null".
        intent.putExtra("uid", "" + uid);
        // Null names and avatars are sent as empty strings.
        intent.putExtra("nickname", username == null ? "" : username);
        intent.putExtra("headimagename", avatar == null ? "" : avatar);
        start(context, intent);
    }

    public static void openRedPacketDetail(Context context, int pid) {
        // Unlike the chat methods, this starts without a login check.
        Intent intent = new Intent(context, RedPacketDetailsActivity.class);
        intent.putExtra("pid", pid);
        start(context, intent);
    }

    /**
     * Opens the same detail screen with the same pid.
     */
    public static void openRedPacketRecord(Context context, int pid) {
        openRedPacketDetail(context, pid);
    }
}
