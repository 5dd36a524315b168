/*
 * Binds a phone to a user created with an empty one. The SMS code is read back from the stub
 * server with ApiServer.lastCode and typed into the form. The result is checked both on the
 * server's stored user and on the app's local user record.
 */
package com.pelmevex.app69098;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.pelmevex.app69098.activity.My.BindPhoneActivity;
import com.pelmevex.stubserver.ApiServer;
import com.pelmevex.stubserver.Store;
import com.wangjing.dbhelper.manager.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A user without a phone number binds one with an SMS code; the account then has it.
 */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneTest {

    @Test
    public void bindPhoneWithSmsCode() throws Exception {
        AppRun.startServer();
        Store.User user = Store.addUser("nophone", "secret1", "");
        assertTrue(AppRun.logIn("nophone", "secret1"));
        Activity bind = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), BindPhoneActivity.class));
        // the form is wired once the base settings have loaded
        assertTrue(AppRun.waitFor(10, () -> AppRun.find(bind.getWindow().getDecorView(), "获取验证码") != null));
        ((EditText) bind.findViewById(R.id.edit_phone)).setText("13800138040");
        assertTrue(AppRun.tapText(bind, "获取验证码"));
        // The code request runs asynchronously, so the test waits until the server has issued a
        // code for that number.
        assertTrue(AppRun.waitFor(10, () -> ApiServer.lastCode("13800138040") != null));
        ((EditText) bind.findViewById(R.id.edit_sms_code)).setText(ApiServer.lastCode("13800138040"));
        assertTrue(AppRun.tapText(bind, "绑定"));
        // The screen finishing is taken as the sign that the bind went through.
        assertTrue(AppRun.waitFor(10, bind::isFinishing));
        // user is the store's own object, so its phone field shows the change made on the server
        // side.
        assertEquals("13800138040", user.phone);
        assertEquals("13800138040", UserManager.getInstance().getUserDataEntity().getPhone());
    }
}
