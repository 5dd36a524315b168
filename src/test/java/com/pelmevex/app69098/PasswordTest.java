/*
 * Robolectric tests that drive the password screens against the stub server. Each test seeds a
 * user with Store.addUser, starts screens through AppRun and types into their fields. It then taps
 * buttons by label or performClick and polls with AppRun.waitFor for server codes, toasts,
 * finishing screens or UserManager's login flag. Follow-on screens are read from the application's
 * queue of started intents and launched by hand with AppRun.start or AppRun.startNext. Logins are
 * checked with AppRun.logIn for both the old and the new password.
 */
package com.pelmevex.app69098;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.pelmevex.app69098.activity.LoginActivity;
import com.pelmevex.app69098.activity.Setting.ChangePasswordActivity;
import com.pelmevex.app69098.activity.Setting.FindPasswordActivity;
import com.pelmevex.app69098.activity.login.FindPasswordByPhoneActivity;
import com.pelmevex.app69098.activity.login.PswUpdateSuccessActivity;
import com.pelmevex.app69098.activity.login.SetNewPasswordActivity;
import com.pelmevex.stubserver.ApiServer;
import com.pelmevex.stubserver.Store;
import com.wangjing.dbhelper.manager.UserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Reset a forgotten password with an SMS code (also on the settings' form);
 * change the password in the settings. Afterwards only the new password logs in.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

    @Before
    public void setUp() throws Exception {
        // Runs before every test, since code requests, password changes and AppRun.logIn all go
        // through the stub server.
        AppRun.startServer();
    }

    /**
     * The cast fails with a ClassCastException if the id names a view that is not an EditText.
     */
    private void setText(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** 确定 on the notice that asks to log in again: the main screen comes back alone and opens the login form. */
    private void confirmOpensLoginOverMain(Activity main, Activity form) throws Exception {
        // Empties the queue of started activities so the next startNext sees only what the 确定
        // button launches.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        assertTrue(AppRun.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        // assertSame requires the existing main instance to be brought back, not a new
        // MainTabActivity.
        assertSame(main, AppRun.startNext());
        assertTrue(form.isFinishing());
        // The login form is queued later than the return to main, so it is polled for before being
        // taken.
        assertTrue(AppRun.waitFor(3, () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        assertEquals(LoginActivity.class, AppRun.startNext().getClass());
    }

    @Test
    public void resetForgottenPassword() throws Exception {
        Store.addUser("forgetful", "secret1", "13800138010");
        Activity find = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), FindPasswordByPhoneActivity.class));
        // A condition that is never true makes this a plain pause for the full limit, letting the
        // screen finish its start-up work. The result is ignored.
        AppRun.waitFor(2, () -> false);
        setText(find, R.id.et_phone, "13800138010");
        assertTrue(AppRun.tapText(find, "获取验证码"));
        // The code exists on the server only once the request has been handled, so it is polled
        // for.
        assertTrue(AppRun.waitFor(10, () -> ApiServer.lastCode("13800138010") != null));
        setText(find, R.id.et_check_sms, ApiServer.lastCode("13800138010"));
        assertTrue(AppRun.tapText(find, "下一步"));
        // Not asserted here; the queued intent read next shows whether the step succeeded.
        AppRun.waitFor(10, () -> find.isFinishing());

        // getNextStartedActivity removes the intent from the queue, so the later read at 79 sees
        // only the success screen.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SetNewPasswordActivity.class.getName(), next.getComponent().getClassName());
        Activity setNew = AppRun.start(next);
        setText(setNew, R.id.et_password, "newpass2");
        setText(setNew, R.id.et_confirm_password, "newpass2");
        setNew.findViewById(R.id.btn_set_password).performClick();
        AppRun.waitFor(10, () -> setNew.isFinishing());
        next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(PswUpdateSuccessActivity.class.getName(), next.getComponent().getClassName());

        // The reset must reject the old password as well as accept the new one.
        assertFalse(AppRun.logIn("forgetful", "secret1"));
        assertTrue(AppRun.logIn("forgetful", "newpass2"));

        // the settings' find-password form (Setting/FindPasswordActivity): a code to the phone, a
        // wrong code changes nothing, the right one sets the login password and logs out
        Activity main = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class));
        Activity form = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), FindPasswordActivity.class));
        AppRun.waitFor(2, () -> false);
        // A code for this phone already exists from the first reset. A fresh one is detected by
        // reference, because the stored Code object is replaced.
        Store.Code before = Store.codes.get("13800138010");
        assertTrue(AppRun.tapText(form, "获取验证码"));
        assertTrue(AppRun.waitFor(10, () -> Store.codes.get("13800138010") != before));
        setText(form, R.id.et_password_new, "newpass4");
        setText(form, R.id.et_password_again, "newpass4");
        // A code that does not match what the server sent should give the 验证码错误 toast and leave
        // the login untouched.
        setText(form, R.id.et_verify_code, "000000");
        assertTrue(AppRun.tapText(form, "下一步"));
        assertTrue(AppRun.waitFor(5, () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(UserManager.getInstance().isLogin());
        // lastCode returns the code issued by the request at 92.
        setText(form, R.id.et_verify_code, ApiServer.lastCode("13800138010"));
        assertTrue(AppRun.tapText(form, "下一步"));
        // Logging out is the sign that the server accepted the new password.
        assertTrue(AppRun.waitFor(5, () -> !UserManager.getInstance().isLogin()));
        confirmOpensLoginOverMain(main, form);
        assertTrue(AppRun.logIn("forgetful", "newpass4"));
    }

    @Test
    public void changePasswordLogsOutAndOnlyTheNewOneWorks() throws Exception {
        Store.addUser("changer", "secret1", "13800138011");
        assertTrue(AppRun.logIn("changer", "secret1"));
        Activity main = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class));
        Activity change = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), ChangePasswordActivity.class));
        setText(change, R.id.et_password_old, "secret1");
        setText(change, R.id.et_password_new, "newpass3");
        setText(change, R.id.et_password_again, "newpass3");
        change.findViewById(R.id.btn_next).performClick();
        // As with the settings reset, a successful change logs the user out before the notice is
        // confirmed.
        assertTrue(AppRun.waitFor(10, () -> !UserManager.getInstance().isLogin()));
        confirmOpensLoginOverMain(main, change);

        assertFalse(AppRun.logIn("changer", "secret1"));
        assertTrue(AppRun.logIn("changer", "newpass3"));
    }

    /** A change that cannot reach the server says so, and the user stays logged in. */
    @Test
    public void changePasswordWithoutNetworkSaysSo() throws Exception {
        Store.addUser("offline", "secret1", "13800138012");
        assertTrue(AppRun.logIn("offline", "secret1"));
        Activity change = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), ChangePasswordActivity.class));
        setText(change, R.id.et_password_old, "secret1");
        setText(change, R.id.et_password_new, "newpass3");
        setText(change, R.id.et_password_again, "newpass3");
        // The server is stopped only after the fields are filled, so just the change request
        // fails.
        ApiServer.stop();
        change.findViewById(R.id.btn_next).performClick();
        TextView warning = change.findViewById(R.id.warningview);
        // The failure is shown in the screen's warning view rather than a toast.
        assertTrue(AppRun.waitFor(10, () -> warning.getText().toString().contains("修改密码失败")));
        assertTrue(UserManager.getInstance().isLogin());
    }
}
