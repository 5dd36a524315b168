/*
 * Logs one user in against the started server and opens a second user's profile, then its share
 * sheet, through openShareSheet, which every test uses. The first test taps three sheet entries in
 * turn and reopens the sheet before each, checking what was handed to the share platform, the
 * clipboard and the chat list. The second sets the static Platform.clientsInstalled so the share
 * completes and leaves a share word in the clipboard. It then uses backToApp to send the main
 * screen to the background and bring it back, so the pasted word is read. tearDown resets that
 * static flag after each test.
 */
package com.pelmevex.app69098;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.pelmevex.app69098.activity.Chat.ChatRecentlyActivity;
import com.pelmevex.app69098.activity.My.PersonHomeActivity;
import com.pelmevex.app69098.entity.webview.ShareEntity;
import com.pelmevex.app69098.util.ClipboardUtils;
import com.pelmevex.app69098.wedgit.ShareWordDialog;
import com.pelmevex.app69098.wedgit.dialog.ShareDialog;
import com.pelmevex.stubserver.Store;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import cn.sharesdk.framework.Platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The share sheet of a profile reaches the share platforms, the clipboard and the chats;
 * the share word of a finished share, pasted by a friend, opens the shared page.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    /**
     * The profile owner; its uid must appear in the shared URL and in the uid extra of the page
     * the share word opens.
     */
    private Store.User bob;

    @Before
    public void setUp() throws Exception {
        // The server starts before any user is added, and the login is as the other user, so the
        // profile shown belongs to someone else.
        AppRun.startServer();
        bob = Store.addUser("bob", "secret2", "13800138003");
        Store.addUser("alice", "secret1", "13800138002");
        assertTrue(AppRun.logIn("alice", "secret1"));
    }

    @After
    public void tearDown() {
        // clientsInstalled is static, so the true set by pastedShareWordOpensTheSharedPage would
        // otherwise stay set for tests run later in the same JVM.
        Platform.clientsInstalled = false;
    }

    /** user's profile, opened as a user link opens it, and its share sheet. */
    static Dialog openShareSheet(Store.User user) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonHomeActivity.class);
        // The uid goes in as a String ("" + int); the page the share word opens is checked for the
        // same string extra.
        intent.putExtra("uid", "" + user.uid);
        Activity profile = AppRun.start(intent);
        TextView name = (TextView) profile.findViewById(R.id.tv_title_username);
        // The share button is tapped only once the profile's name has loaded, because the shared
        // title is built from that name.
        assertTrue(AppRun.waitFor(5, () -> name.getText().length() > 0));
        assertTrue(AppRun.tapText(profile, "分享"));
        // A condition that never holds makes waitFor a fixed pause; its false result is ignored,
        // and the time lets the sheet appear.
        AppRun.waitFor(1, () -> false);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof ShareDialog && sheet.isShowing());
        return sheet;
    }

    @Test
    public void shareSheetReachesPlatformsClipboardAndChats() throws Exception {
        // WeChat is not on this machine: the share goes out and fails
        Dialog sheet = openShareSheet(bob);
        // clientsInstalled is false here, so this platform's share is attempted but ends in the
        // failure toast.
        assertTrue(AppRun.tapText(sheet.getWindow().getDecorView(), "微信"));
        AppRun.waitFor(1, () -> false);
        // Each entry of Platform.shared holds the platform name at index 0 and its ShareParams at
        // index 1; the last entry is this tap.
        Object[] shared = Platform.shared.get(Platform.shared.size() - 1);
        assertEquals("Wechat", shared[0]);
        assertEquals("bob的个人主页", ((Platform.ShareParams) shared[1]).getTitle());
        assertEquals("http://127.0.0.1/wap/user?uid=" + bob.uid, ((Platform.ShareParams) shared[1]).getUrl());
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
        assertTrue(!sheet.isShowing());

        // A new sheet is opened because the failed share dismissed the previous one.
        Dialog again = openShareSheet(bob);
        ForumTest.tapAction(again.getWindow().getDecorView(), "复制链接");
        assertEquals("http://127.0.0.1/wap/user?uid=" + bob.uid, ClipboardUtils.getClipText());

        Dialog third = openShareSheet(bob);
        assertTrue(AppRun.tapText(third.getWindow().getDecorView(), "聊天"));
        // The chat entry starts its screen directly; Robolectric queues the intent rather than
        // running it, so it is read from the application's queue.
        Intent chats = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatRecentlyActivity.class.getName(), chats.getComponent().getClassName());
        assertEquals("bob的个人主页", ((ShareEntity) chats.getSerializableExtra("entity")).getTitle());
    }

    @Test
    public void pastedShareWordOpensTheSharedPage() throws Exception {
        // With clients reported as installed the share completes, and the app then writes a share
        // word containing "验证口令" to the clipboard.
        Platform.clientsInstalled = true;
        Dialog sheet = openShareSheet(bob);
        assertTrue(AppRun.tapText(sheet.getWindow().getDecorView(), "朋友圈"));
        assertTrue(AppRun.waitFor(5, () -> ClipboardUtils.getClipText().contains("验证口令")));
        String text = ClipboardUtils.getClipText();

        // a friend pastes a text without a known word, then the shared one, and comes back to the app
        Activity main = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class));
        AppRun.waitFor(3, () -> false);
        // The latest dialog is kept so a new one can be spotted by identity rather than by type.
        Dialog before = ShadowDialog.getLatestDialog();
        // Each #...# segment is replaced. For example, "x #ab# y" becomes "x #00000000# y", so the
        // text keeps its shape but no longer carries the issued word.
        ClipboardUtils.setClipText("share_word", text.replaceAll("#[^#]*#", "#00000000#"));
        backToApp(main);
        // The same dialog object means the unknown word produced no dialog.
        assertTrue(ShadowDialog.getLatestDialog() == before);
        ClipboardUtils.setClipText("share_word", text);
        backToApp(main);
        Dialog word = ShadowDialog.getLatestDialog();
        assertTrue(word instanceof ShareWordDialog && word.isShowing());
        assertTrue(AppRun.texts(word.getWindow().getDecorView()).toString(), AppRun.texts(word.getWindow().getDecorView()).contains("bob的个人主页"));
        // Tapping "查看" opens the shared profile; the next queued intent must target the same
        // user's uid.
        assertTrue(AppRun.tapText(word.getWindow().getDecorView(), "查看"));
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PersonHomeActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("" + bob.uid, opened.getStringExtra("uid"));
    }

    /** The app goes to the background and comes back to the front. */
    private static void backToApp(Activity screen) throws Exception {
        ActivityManager manager = (ActivityManager) screen.getSystemService(Context.ACTIVITY_SERVICE);
        // The process list first reports the app's process as cached, so anything that reads the
        // running processes during pause and stop sees it in the background.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(screen.getPackageName(), 1, null);
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf(manager).setProcesses(Collections.singletonList(process));
        android.app.Instrumentation host = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        host.callActivityOnPause(screen);
        host.callActivityOnStop(screen);
        // The importance is changed on the same info object before the restart, so the resume sees
        // the app back in front.
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        host.callActivityOnRestart(screen);
        host.callActivityOnStart(screen);
        host.callActivityOnResume(screen);
        // The pause gives the resume-time clipboard check time to show its dialog before the
        // caller looks.
        AppRun.waitFor(3, () -> false);
    }
}
