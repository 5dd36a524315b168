package com.pelmevex.app69098;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.pelmevex.app69098.activity.LoginActivity;
import com.pelmevex.app69098.activity.SettingActivity;
import com.pelmevex.app69098.wedgit.ConfirmDialog;
import com.pelmevex.stubserver.Store;
import com.wangjing.dbhelper.manager.UserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/**
 * Jobs 11 and 22: log in with username and password on the login screen, log out in the settings,
 * log in again; a wrong password keeps the user logged out.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Before
    public void setUp() throws Exception {
        AppRun.startServer();
        Store.addUser("tester", "secret1", "13800138000");
    }

    private void logIn(String username, String password) throws Exception {
        Activity login = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        AppRun.waitFor(2, () -> false);
        ((EditText) login.findViewById(R.id.username)).setText(username);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        AppRun.waitFor(10, () -> UserManager.getInstance().isLogin() || login.isFinishing());
    }

    @Test
    public void logInLogOutLogInAgain() throws Exception {
        logIn("tester", "secret1");
        assertTrue(UserManager.getInstance().isLogin());

        Activity settings = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        settings.findViewById(R.id.rl_setting_login_or_logout).performClick();
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).getConfirmButton().performClick();
        AppRun.waitFor(10, () -> !UserManager.getInstance().isLogin());
        assertFalse(UserManager.getInstance().isLogin());

        logIn("tester", "secret1");
        assertTrue(UserManager.getInstance().isLogin());
    }

    @Test
    public void wrongPasswordDoesNotLogIn() throws Exception {
        int uid = Store.addUser("other", "secret2", "13800138001").uid;
        logIn("other", "wrong");
        assertNotEquals(uid, UserManager.getInstance().getUid());
    }
}
