/*
 * Drives the SMS login against the started server, reading each issued code back from
 * ApiServer.lastCode. askForCode goes from the login screen to the SMS screen, enters the phone
 * number and requests a code. It returns only once a code is recorded for that number. The caller
 * then enters the right or a wrong code and checks UserManager's uid. A separate test sets
 * Store.openNational, picks a country from the list and checks that the prefix is shown and sent.
 */
package com.pelmevex.app69098;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelmevex.app69098.activity.LoginActivity;
import com.pelmevex.app69098.activity.login.LoginSmsActivity;
import com.pelmevex.stubserver.ApiServer;
import com.pelmevex.stubserver.Store;
import com.wangjing.dbhelper.manager.UserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * From the login screen to the SMS login, ask for a code and log in with it; a wrong code
 * keeps the user logged out; a country code picked in the country list is shown and sent.
 */
@RunWith(RobolectricTestRunner.class)
public class SmsLoginTest {
    @Before
    public void setUp() throws Exception {
        AppRun.startServer();
    }

    /**
     * Returns the SMS screen with a code already issued for the given phone; it fails if no code
     * is recorded within the wait.
     */
    private Activity askForCode(String phone) throws Exception {
        Activity login = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        AppRun.waitFor(2, () -> false);
        assertTrue(AppRun.tapText(login, "短信登录"));
        // The tap only queues the intent, so it is checked and then started by hand.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginSmsActivity.class.getName(), next.getComponent().getClassName());
        Activity sms = AppRun.start(next);
        ((EditText) sms.findViewById(R.id.et_phone)).setText(phone);
        assertTrue(AppRun.tapText(sms, "获取验证码"));
        assertTrue(AppRun.waitFor(10, () -> ApiServer.lastCode(phone) != null));
        return sms;
    }

    @Test
    public void logInWithSmsCode() throws Exception {
        int uid = Store.addUser("smsuser", "secret1", "13800138020").uid;
        Activity sms = askForCode("13800138020");
        ((EditText) sms.findViewById(R.id.et_check_sms)).setText(ApiServer.lastCode("13800138020"));
        sms.findViewById(R.id.btn_login).performClick();
        // Success means the logged-in uid becomes the uid of the user whose phone got the code.
        assertTrue(AppRun.waitFor(10, () -> UserManager.getInstance().getUid() == uid));
    }

    @Test
    public void pickedCountryCodeIsShownAndSent() throws Exception {
        // a site that takes country codes; its login screen opens the picker from the country name
        Store.openNational = 1;
        // The number is stored with its "+1 " prefix and a space, which is the key lastCode is
        // later queried with after the country is picked.
        Store.addUser("ususer", "secret1", "+1 2025550123");
        Activity login = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        AppRun.waitFor(2, () -> false);
        assertTrue(AppRun.tapText(login, "短信登录"));
        Activity sms = AppRun.startNext();
        TextView prefix = sms.findViewById(R.id.tv_phone);
        // Before any pick the prefix shows "+86"; it must change to "+1" afterwards.
        assertTrue(AppRun.waitFor(10, () -> "+86".contentEquals(prefix.getText())));
        sms.findViewById(R.id.tv_country_name).performClick();
        Activity countries = AppRun.startNext();
        View list = countries.findViewById(R.id.ilv_content);
        assertTrue(AppRun.waitFor(10, () -> ChatTest.rows(list).contains("美国")));
        assertTrue(AppRun.tapText(list, "美国"));
        // Picking a row finishes the list and writes the code and the name back to the waiting SMS
        // screen.
        assertTrue(countries.isFinishing());
        assertEquals("+1", prefix.getText().toString());
        assertEquals("美国", ((TextView) sms.findViewById(R.id.tv_country_name)).getText().toString());
        ((EditText) sms.findViewById(R.id.et_phone)).setText("2025550123");
        assertTrue(AppRun.tapText(sms, "获取验证码"));
        // The code is recorded under "+1 2025550123", so the request joined the picked prefix and
        // the typed number with a space.
        assertTrue(AppRun.waitFor(10, () -> ApiServer.lastCode("+1 2025550123") != null));
    }

    @Test
    public void wrongCodeDoesNotLogIn() throws Exception {
        Store.addUser("smsuser", "secret1", "13800138020");
        int uid = Store.addUser("smsother", "secret1", "13800138021").uid;
        Activity sms = askForCode("13800138021");
        String code = ApiServer.lastCode("13800138021");
        ((EditText) sms.findViewById(R.id.et_check_sms)).setText(code.equals("0000") ? "1111" : "0000");
        sms.findViewById(R.id.btn_login).performClick();
        // waitFor returns false when the condition is still unmet at the deadline, so this asserts
        // the uid never switched.
        assertFalse(AppRun.waitFor(5, () -> UserManager.getInstance().getUid() == uid));
    }
}
