package com.pelmevex.app69098;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import com.hyphenate.EMError;
import com.hyphenate.chat.EMClient;
import com.pelmevex.app69098.activity.LoginActivity;
import com.pelmevex.app69098.activity.Setting.SettingAccountActivity;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.UsersEntity;
import com.pelmevex.app69098.request.UserApi2;
import com.pelmevex.app69098.util.SettingManager;
import com.pelmevex.app69098.wedgit.ConfirmDialog2;
import com.pelmevex.stubserver.Store;
import com.wangjing.dbhelper.manager.UserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The account signs in on another device. The IM server ends this session and the main
 * screen offers to sign in again with the saved login, which starts a new session; the notice of
 * an account removed from the IM stops at the hidden shortcut labels (README); a request with the
 * replaced token (401) logs the user out.
 */
@RunWith(RobolectricTestRunner.class)
public class ConflictTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private Store.User user;

    @Before
    public void setUp() throws Exception {
        AppRun.startServer();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        user = Store.addUser("roamer", "secret1", "13800138030");
        assertTrue(AppRun.logIn("roamer", "secret1"));
    }

    /** The other device's app logs the same account in: the server gives it a new session. */
    private void signInElsewhere() throws Exception {
        String session = user.token;
        new UserApi2<UsersEntity>().login("roamer", "secret1", new TypedResultCallback<UsersEntity>() {
        });
        assertTrue(AppRun.waitFor(10, () -> !session.equals(user.token)));
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the screens asked for so far are behind the user
        }
    }

    @Test
    public void reLoginAfterSignInElsewhere() throws Exception {
        Activity main = AppRun.start(new Intent(app, MainTabActivity.class));
        assertTrue(AppRun.waitFor(10, () -> EMClient.getInstance().isLoggedInBefore()));
        signInElsewhere();
        String elsewhere = user.token;
        EMClient.getInstance().endSession(EMError.USER_LOGIN_ANOTHER_DEVICE);

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainTabActivity.class.getName(), next.getComponent().getClassName());
        // the running main screen takes it
        assertSame(main, AppRun.start(next));
        AppRun.waitFor(3, () -> false);
        assertFalse(UserManager.getInstance().isLogin());
        ConfirmDialog2 conflict = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof ConfirmDialog2 && dialog.isShowing()) {
                conflict = (ConfirmDialog2) dialog;
            }
        }
        assertNotNull(conflict);
        conflict.getConfirmButton().performClick();
        assertTrue(AppRun.waitFor(10, () -> UserManager.getInstance().isLogin()));
        assertNotEquals(elsewhere, user.token);

        // then the IM server removes the account: the main screen, told so once past the IM login
        // (answered later, as the SDK does), stops at the launcher shortcuts' "" labels before it
        // logs the user out (README)
        assertTrue(AppRun.waitFor(10, () -> EMClient.getInstance().isLoggedInBefore()
                && SettingManager.getInstance().getBaseSettingData() != null));
        shadowOf(app).clearNextStartedActivities();
        EMClient.getInstance().endSession(EMError.USER_REMOVED);
        assertSame(main, AppRun.startNext());
        assertTrue(UserManager.getInstance().isLogin());
    }

    @Test
    public void requestWithReplacedTokenLogsOut() throws Exception {
        signInElsewhere();
        // the account settings ask the server for the bindings: it answers 401
        AppRun.start(new Intent(app, SettingAccountActivity.class));
        assertTrue(AppRun.waitFor(10, () -> !UserManager.getInstance().isLogin()));
        AppRun.waitFor(2, () -> false);
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
