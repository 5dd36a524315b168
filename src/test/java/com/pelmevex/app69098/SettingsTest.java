/*
 * Drives the settings and the screens reached from them against the stub server, then checks what
 * each choice leaves behind: a toast or dialog, files in the cache folder, values in
 * PreferenceHelper or MMKV, Store entries, chat conversations, or the intent of the next screen.
 * setUp only starts the server. settings() signs in a user when nobody is signed in, starts the
 * main screen and goes through the My tab's settings entrance. Tests that need a particular
 * account add it and sign it in first, so settings() then skips its own login.
 */
package com.pelmevex.app69098;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.pelmevex.app69098.activity.DebugInfoActivity;
import com.pelmevex.app69098.activity.Forum.ForumPublishActivity;
import com.pelmevex.app69098.activity.LoginActivity;
import com.pelmevex.app69098.activity.My.SetPrivateInfoActivity;
import com.pelmevex.app69098.activity.Setting.SettingEMChatActivity;
import com.pelmevex.app69098.activity.My.PrivateProtectActivity;
import com.pelmevex.app69098.activity.SettingActivity;
import com.pelmevex.app69098.activity.Setting.young.SetYoungModePasswordActivity;
import com.pelmevex.app69098.activity.basefunction.BaseFunctionActivity;
import com.pelmevex.app69098.base.retrofit.HostManager;
import com.pelmevex.app69098.wedgit.ConfirmDialog;
import com.pelmevex.stubserver.Store;
import com.samluys.tablib.QFBottomTabLayout;
import com.wangjing.dbhelper.manager.UserManager;
import com.yc.monitorfilelib.FileExplorerActivity;
import com.tencent.mmkv.MMKV;
import com.wangjing.utilslibrary.PreferenceHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * In the settings: a manual update check offers the newer release, privacy and chat
 * notice choices are kept by the server, Wi-Fi video auto-play and "no search history" stay as set,
 * clearing the cache empties the cache folder and clearing chats the conversations, feedback opens
 * the feedback board's editor, young mode is switched on by a password typed twice, the debug
 * page opens its pages.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp")
public class SettingsTest {

    @Before
    public void setUp() throws Exception {
        AppRun.startServer();
    }

    /** The main screen as the app shows it after its start. */
    private static Activity openMain() {
        // Phone and storage permissions are granted before the main screen starts, so its start-up
        // checks find them granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        return AppRun.start(new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class));
    }

    /** Taps the My tab's settings entrance and returns the screen it opens. */
    private static Activity settingsEntrance(Activity main) throws Exception {
        // The My tab is the last bottom tab; its fragment view is read after the click has
        // switched to it.
        ViewGroup tabs = main.findViewById(R.id.bottomTabLayout);
        tabs.getChildAt(tabs.getChildCount() - 1).performClick();
        View page = ((QFBottomTabLayout) tabs).getCurrentFragment().getView();
        // The wait makes sure the 设置 entry exists. The idle and the clearing of queued activities
        // drop anything the main screen started, so startNext returns the screen this tap opens.
        assertTrue(AppRun.waitFor(10, () -> AppRun.find(page, "设置") != null));
        AppRun.waitFor(1, () -> false);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        assertTrue(AppRun.tapText(page, "设置"));
        return AppRun.startNext();
    }

    /** The settings as a signed-in user reaches them from the main screen. */
    private Activity settings(Activity main) throws Exception {
        Activity settings = settingsEntrance(main);
        // The class check separates the signed-in case from the login screen the same entrance
        // opens when signed out, as privacyChoicesAreKept shows.
        assertEquals(SettingActivity.class, settings.getClass());
        return settings;
    }

    private Activity settings() throws Exception {
        // Signs in settler only when nobody is signed in; tests that signed in alice reach the
        // settings as alice.
        if (!UserManager.getInstance().isLogin()) {
            Store.addUser("settler", "secret1", "13800138049");
            assertTrue(AppRun.logIn("settler", "secret1"));
        }
        return settings(openMain());
    }

    @Test
    public void manualUpdateCheckOffersNewerRelease() throws Exception {
        Activity settings = settings();
        // With the default release the server reports the installed version as the latest: the
        // toast says so, and the latest alert dialog, the spinner, is no longer showing.
        assertTrue(AppRun.tapText(settings, "检查更新"));
        // the installed version is the latest: the spinner goes and the server says so
        assertTrue(AppRun.waitFor(10, () -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());

        JSONObject release = new JSONObject();
        // A version_code far above the installed one, so the second check offers this release.
        release.put("version_code", 999999);
        release.put("url", "http://127.0.0.1/app_99.0.0.apk");
        release.put("content", "修复了一些问题");
        Store.release = release;
        assertTrue(AppRun.tapText(settings, "检查更新"));
        // The progress dialog shows first. Waiting until the latest alert dialog is something else
        // catches the update dialog, whose message is the release content.
        assertTrue(AppRun.waitFor(10, () -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog)));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("修复了一些问题", shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void clearCacheEmptiesCacheFolder() throws Exception {
        Activity settings = settings();
        // A file written into the app's cache folder before clearing. The later wait checks both
        // that it is deleted and that the confirm dialog has closed.
        File cached = new File(settings.getCacheDir(), "page.html");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write("cached".getBytes());
        }
        assertTrue(AppRun.tapText(settings, "清除缓存"));
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).getConfirmButton().performClick();
        assertTrue(AppRun.waitFor(10, () -> !cached.exists() && !ShadowDialog.getLatestDialog().isShowing()));
    }

    @Test
    public void wifiVideoAutoPlayIsKept() throws Exception {
        Activity settings = settings();
        assertTrue(AppRun.tapText(settings, "视频设置"));
        Activity video = AppRun.startNext();
        video.findViewById(R.id.setting_video_togglebutton).performClick();
        // The toggle writes wifi_video at once. Reading it with the opposite default, false here
        // and true below, makes each check prove a stored value.
        assertTrue(PreferenceHelper.getInstance().getBoolean("wifi_video", false));
        // The video screen is finished and the loop idled before it is reopened, so the second tap
        // starts from the saved on state and turns it off.
        video.finish();
        // opened again, the switch shows on: a tap turns auto-play off
        AppRun.waitFor(1, () -> false);
        assertTrue(AppRun.tapText(settings, "视频设置"));
        AppRun.startNext().findViewById(R.id.setting_video_togglebutton).performClick();
        assertFalse(PreferenceHelper.getInstance().getBoolean("wifi_video", true));
    }

    @Test
    public void noSearchHistoryIsKept() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrivateProtectActivity.class);
        ((PrivateProtectActivity) AppRun.start(intent)).getBinding().searchHistoryToggle.performClick();
        // As with wifi_video, each read uses the default opposite to the expected value, so only a
        // written key passes.
        assertTrue(MMKV.defaultMMKV().getBoolean("not_save_search_history", false));
        ((PrivateProtectActivity) AppRun.start(intent)).getBinding().searchHistoryToggle.performClick();
        assertFalse(MMKV.defaultMMKV().getBoolean("not_save_search_history", true));
    }

    private void type(Activity activity, String digits) {
        // Clicks, in order, the view inside the kb keypad whose text is each digit.
        ViewGroup kb = activity.findViewById(R.id.kb);
        for (char digit : digits.toCharArray()) {
            AppRun.find(kb, String.valueOf(digit)).performClick();
        }
    }

    @Test
    public void youngModeIsOnAfterPasswordTypedTwice() throws Exception {
        Activity set = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), SetYoungModePasswordActivity.class));
        // Four digits finish this screen and start the confirm screen. A mismatching 4321 there
        // leaves it open with young mode still off; the matching 1234 stores the flag and the
        // password and starts BaseFunctionActivity.
        type(set, "1234");
        assertTrue(set.isFinishing());
        Activity confirm = AppRun.startNext();
        type(confirm, "4321");
        assertFalse(confirm.isFinishing());
        assertFalse(MMKV.defaultMMKV().getBoolean("is_open_young_mode", false));
        type(confirm, "1234");
        assertTrue(confirm.isFinishing());
        assertTrue(MMKV.defaultMMKV().getBoolean("is_open_young_mode", false));
        assertEquals("1234", MMKV.defaultMMKV().getString("young_mode_password", ""));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BaseFunctionActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void debugInfoOpensItsPages() throws Exception {
        Activity debug = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), DebugInfoActivity.class));
        assertTrue(AppRun.tapText(debug, "基础信息"));
        // The basic info page must list HostManager.HOST among its texts.
        assertTrue(AppRun.texts(AppRun.startNext()).contains(HostManager.HOST));
        assertTrue(AppRun.tapText(debug, "文件管理"));
        assertTrue(AppRun.startNext() instanceof FileExplorerActivity);
        // the location page waits for the user's answer to the permission request; a grant locates
        assertTrue(AppRun.tapText(debug, "定位信息"));
        Activity location = AppRun.startNext();
        assertFalse(AppRun.texts(location).contains("没有定位权限，请先打开定位权限~~"));
        // Opening the location screen asked for permissions without showing the no-permission
        // text. The test grants what was asked and answers with two zeros, PERMISSION_GRANTED for
        // each of the two requested permissions.
        ShadowActivity.PermissionsRequest asked = shadowOf(location).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        // The system property supplies coordinates to the location lookup and is cleared in
        // finally even if the wait fails.
        System.setProperty("baidu.location", "39.9,116.4");
        try {
            location.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{0, 0});
            assertTrue(AppRun.waitFor(10, () -> AppRun.texts(location).contains("经纬度:")));
        } finally {
            System.clearProperty("baidu.location");
        }
    }

    private static boolean checked(TextView option) {
        // An option counts as chosen when its right compound drawable, index 2 of left, top, right
        // and bottom, is set.
        return option.getCompoundDrawables()[2] != null;
    }

    @Test
    public void privacyChoicesAreKept() throws Exception {
        Store.addUser("alice", "secret1", "13800138041");
        // logged out, the settings ask for a login first
        Activity main = openMain();
        // Signed out, the settings entrance opens LoginActivity. The test then signs in through
        // AppRun and reuses the same main screen.
        assertEquals(LoginActivity.class, settingsEntrance(main).getClass());
        assertTrue(AppRun.logIn("alice", "secret1"));
        assertTrue(AppRun.tapText(settings(main), "隐私设置"));
        Activity privacy = AppRun.startNext();
        assertTrue(AppRun.waitFor(10, () -> checked(privacy.findViewById(R.id.tv_all_user))));
        // Each tap is sent to the server. The chosen row gains the check mark and the previously
        // chosen row loses it.
        assertTrue(AppRun.tapText(privacy, "只有自己"));
        assertTrue(AppRun.waitFor(10, () -> checked(privacy.findViewById(R.id.tv_self))));
        assertFalse(checked(privacy.findViewById(R.id.tv_all_user)));
        assertTrue(AppRun.tapText(privacy, "任何人都不可以"));
        assertTrue(AppRun.tapText(privacy, "最近一个月"));
        assertTrue(AppRun.waitFor(10, () -> checked(privacy.findViewById(R.id.tv_one_month))));
        // opened again, the screen shows what the server kept
        Activity again = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), SetPrivateInfoActivity.class));
        // A new SetPrivateInfoActivity reads the choices back: self, no chat and one month are
        // checked, while the all-users chat and all-time options are not.
        assertTrue(AppRun.waitFor(10, () -> checked(again.findViewById(R.id.tv_self))));
        assertTrue(checked(again.findViewById(R.id.tv_chat_none)) && checked(again.findViewById(R.id.tv_one_month)));
        assertFalse(checked(again.findViewById(R.id.tv_chat_all)) || checked(again.findViewById(R.id.tv_time_all)));
    }

    @Test
    public void chatNoticeMuteIsKept() throws Exception {
        Store.User alice = Store.addUser("alice", "secret1", "13800138042");
        assertTrue(AppRun.logIn("alice", "secret1"));
        Activity settings = settings();
        // push notices ring once switched on
        assertTrue(AppRun.tapText(settings, "通知设置"));
        // switch_sound writes umeng_sound at once, and the default false makes the check prove the
        // stored value.
        AppRun.startNext().findViewById(R.id.switch_sound).performClick();
        assertTrue(PreferenceHelper.getInstance().getBoolean("umeng_sound", false));
        AppRun.waitFor(1, () -> false);
        assertTrue(AppRun.tapText(settings, "消息设置"));
        Activity chat = AppRun.startNext();
        assertTrue(AppRun.waitFor(10, () -> AppRun.find(chat.getWindow().getDecorView(), "评论") != null));
        // The 评论 label's parent row holds its toggle. Muting it must add id 2 to alice's
        // chatIgnores in the Store.
        View comments = (View) AppRun.find(chat.getWindow().getDecorView(), "评论").getParent();
        comments.findViewById(R.id.setting_togglebutton).performClick();
        assertTrue(AppRun.waitFor(10, () -> Store.of(Store.chatIgnores, alice.uid).contains(2)));
        // opened again the row shows muted: a tap lets the notices through again
        Activity again = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), SettingEMChatActivity.class));
        assertTrue(AppRun.waitFor(10, () -> AppRun.find(again.getWindow().getDecorView(), "评论") != null));
        ((View) AppRun.find(again.getWindow().getDecorView(), "评论").getParent()).findViewById(R.id.setting_togglebutton).performClick();
        // Tapping the toggle again in a new screen removes the entry, leaving the set empty.
        assertTrue(AppRun.waitFor(10, () -> Store.of(Store.chatIgnores, alice.uid).isEmpty()));
    }

    @Test
    public void clearChatsDeletesConversations() throws Exception {
        Store.User alice = Store.addUser("alice", "secret1", "13800138043");
        for (String name : new String[]{"bob", "carol"}) {
            // bob and carol each sign in to the chat client and send one text to alice's uid,
            // giving her two conversations. logout(true) ends the last of these sessions before
            // alice signs in.
            AppRun.imLogin(Store.addUser(name, "secret1", ""));
            EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage("你好", "" + alice.uid));
        }
        EMClient.getInstance().logout(true);
        assertTrue(AppRun.logIn("alice", "secret1"));
        Activity main = openMain();
        // Conversations load after the main screen starts, so the count is polled until both
        // appear.
        assertTrue(AppRun.waitFor(5, () -> EMClient.getInstance().chatManager().getAllConversations().size() == 2));
        assertTrue(AppRun.tapText(settings(main), "清空聊天记录"));
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("将清空所有聊天记录", shadowOf(confirm).getMessage().toString());
        // Confirming the dialog, whose message is checked first, must delete every conversation in
        // the chat manager.
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(AppRun.waitFor(5, () -> EMClient.getInstance().chatManager().getAllConversations().isEmpty()));
    }

    @Test
    public void feedbackOpensFeedbackBoardEditor() throws Exception {
        Store.addUser("alice", "secret1", "13800138044");
        assertTrue(AppRun.logIn("alice", "secret1"));
        assertTrue(AppRun.tapText(settings(), "意见反馈"));
        // The check goes only through the queued intent's extras: the forum editor for board "1",
        // named 综合讨论.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ForumPublishActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("fid"));
        assertEquals("综合讨论", next.getStringExtra("fname"));
    }
}
