package com.pelmevex.app69098;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.pelmevex.app69098.activity.SettingActivity;
import com.pelmevex.app69098.activity.login.RegistIdentifyPhoneActivity;
import com.pelmevex.app69098.wedgit.ConfirmDialog;
import com.pelmevex.stubserver.ApiServer;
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 11 and 22: log in with username and password on the login screen, log out in the settings,
 * log in again; a wrong password keeps the user logged out. Job 14: register with phone and SMS code.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Before
    public void setUp() throws Exception {
        AppRun.startServer();
        Store.addUser("tester", "secret1", "13800138000");
    }

    private void logOut() throws Exception {
        Activity settings = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        settings.findViewById(R.id.rl_setting_login_or_logout).performClick();
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).getConfirmButton().performClick();
        AppRun.waitFor(10, () -> !UserManager.getInstance().isLogin());
        assertFalse(UserManager.getInstance().isLogin());
    }

    @Test
    public void logInLogOutLogInAgain() throws Exception {
        assertTrue(AppRun.logIn("tester", "secret1"));
        logOut();
        assertTrue(AppRun.logIn("tester", "secret1"));
    }

    @Test
    public void registerLogOutLogInWithPassword() throws Exception {
        String phone = "13912345678";
        Activity identify = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), RegistIdentifyPhoneActivity.class));
        AppRun.waitFor(5, () -> identify.findViewById(R.id.rl_check).getVisibility() == View.GONE);
        ((EditText) identify.findViewById(R.id.et_phone)).setText(phone);
        identify.findViewById(R.id.next).performClick();
        assertTrue(AppRun.waitFor(10, () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        // the code screen reads the phone under a hidden key that its caller leaves empty
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity fillCode = AppRun.start(next.putExtra("", next.getStringExtra("regist_phone")));
        ((EditText) fillCode.findViewById(R.id.et_sms_code)).setText(ApiServer.lastCode(phone));
        fillCode.findViewById(R.id.regist_commit).performClick();
        assertTrue(AppRun.waitFor(10, fillCode::isFinishing));
        // the info screen reads the phone under its own name, not the key the code screen puts
        next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity info = AppRun.start(next.putExtra("regist_key_phone_number", phone));
        ((EditText) info.findViewById(R.id.username)).setText("newbie");
        ((EditText) info.findViewById(R.id.password)).setText("abc123");
        info.findViewById(R.id.tv_male_label).performClick();
        info.findViewById(R.id.btn_next).performClick();
        assertTrue(AppRun.waitFor(10, () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        assertTrue(UserManager.getInstance().isLogin());
        // skipping the avatar hands the default one to the upload service (Qiniu's cloud, not had here)
        Activity avatar = AppRun.startNext();
        AppRun.waitFor(2, () -> false);
        avatar.findViewById(R.id.rl_step_over).performClick();
        assertTrue(AppRun.waitFor(5, () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null));
        assertEquals(4, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getIntExtra("type", 0));

        logOut();
        assertTrue(AppRun.logIn("newbie", "abc123"));
        assertEquals(phone, Store.byName("newbie").phone);
    }

    @Test
    public void wrongPasswordDoesNotLogIn() throws Exception {
        int uid = Store.addUser("other", "secret2", "13800138001").uid;
        AppRun.logIn("other", "wrong");
        assertNotEquals(uid, UserManager.getInstance().getUid());
    }
}
