package com.pelmevex.app69098;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelmevex.app69098.activity.LoginActivity;
import com.pelmevex.app69098.activity.My.EditPersonInfoActivity;
import com.pelmevex.app69098.activity.login.RegistUserInfoActivity;
import com.pelmevex.app69098.activity.login.ThirdLoginFillUserInfoActivity;
import com.pelmevex.app69098.base.retrofit.NetErrorHandler;
import com.pelmevex.app69098.wedgit.ConfirmDialog;
import com.pelmevex.app69098.wedgit.MessageDialog;
import com.pelmevex.stubserver.ApiServer;
import com.pelmevex.stubserver.Store;
import com.wangjing.dbhelper.manager.UserManager;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.tencent.qq.QQ;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Log in with username and password on the login screen, log out in the settings,
 * log in again; a wrong password keeps the user logged out. Register with phone and SMS code,
 * as far as it goes. A QQ bound in the account settings logs in; one QQ binds one account.
 * A failed answer's text is shown (a wrong old password). A code expired on the QQ sign-up's
 * profile step sends the user back to the phone step; a first QQ login linked to an existing
 * account.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp")
public class AccountTest {

    @Before
    public void setUp() throws Exception {
        AppRun.startServer();
        Store.addUser("tester", "secret1", "13800138000");
    }

    private void logOut() throws Exception {
        Activity settings = AppRun.openSettings();
        assertTrue(AppRun.tapText(settings, "退出当前帐号"));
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
    public void registerGoesAsFarAsTheCodeScreen() throws Exception {
        String phone = "13912345678";
        Activity login = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        AppRun.waitFor(2, () -> false);
        assertTrue(AppRun.tapText(login, "注册"));
        Activity identify = AppRun.startNext();
        AppRun.waitFor(5, () -> identify.findViewById(R.id.rl_check).getVisibility() == View.GONE);
        ((EditText) identify.findViewById(R.id.et_phone)).setText(phone);
        identify.findViewById(R.id.next).performClick();
        assertTrue(AppRun.waitFor(10, () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        assertNotNull(ApiServer.lastCode(phone));
        // the code screen reads the phone under a hidden "" key (README): the right code is sent
        // without its phone, and the server's answer is shown
        Activity fillCode = AppRun.startNext();
        ((EditText) fillCode.findViewById(R.id.et_sms_code)).setText(ApiServer.lastCode(phone));
        fillCode.findViewById(R.id.regist_commit).performClick();
        assertTrue(AppRun.waitFor(10, () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertNull(Store.byPhone(phone));
    }

    @Test
    public void wrongOldPasswordShowsServerText() throws Exception {
        assertTrue(AppRun.logIn("tester", "secret1"));
        assertTrue(AppRun.tapText(accountSettings(), "修改登录密码"));
        Activity change = AppRun.startNext();
        ((EditText) change.findViewById(R.id.et_password_old)).setText("wrong1");
        ((EditText) change.findViewById(R.id.et_password_new)).setText("newpass1");
        ((EditText) change.findViewById(R.id.et_password_again)).setText("newpass1");
        change.findViewById(R.id.btn_next).performClick();
        assertTrue(AppRun.waitFor(10, () -> "原密码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(UserManager.getInstance().isLogin());
    }

    private Activity accountSettings() throws Exception {
        Activity settings = AppRun.openSettings();
        assertTrue(AppRun.tapText(settings, "账号设置"));
        Activity account = AppRun.startNext();
        AppRun.waitFor(5, () -> false);
        return account;
    }

    private boolean bindQq(String openId) throws Exception {
        Activity account = accountSettings();
        TextView qq = account.findViewById(R.id.tv_bind_qq);
        Platform.signIn(QQ.NAME, openId, "qq user");
        assertTrue(AppRun.tapText(account, "绑定QQ"));
        AppRun.waitFor(10, () -> "已绑".contentEquals(qq.getText())
                || "该第三方账号已绑定其他用户".equals(ShadowToast.getTextOfLatestToast()));
        return "已绑".contentEquals(qq.getText());
    }

    @Test
    public void qqBoundInSettingsLogsIn() throws Exception {
        int uid = Store.addUser("linked", "secret3", "13800138003").uid;
        assertTrue(AppRun.logIn("linked", "secret3"));
        assertTrue(bindQq("qq-1001"));
        // the same QQ can't be bound to a second account
        logOut();
        assertTrue(AppRun.logIn("tester", "secret1"));
        assertFalse(bindQq("qq-1001"));
        logOut();

        Activity login = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        AppRun.waitFor(2, () -> false);
        Platform.signIn(QQ.NAME, "qq-1001", "qq user");
        login.findViewById(R.id.btn_qq).performClick();
        assertTrue(AppRun.waitFor(10, () -> UserManager.getInstance().getUid() == uid));
        assertEquals("已绑", ((TextView) accountSettings().findViewById(R.id.tv_bind_qq)).getText().toString());
    }

    /**
     * A first QQ login binds a phone, then fills the profile; a code that has expired by
     * then sends the user back to the phone screen, which clears the code for a new one.
     */
    @Test
    public void expiredCodeOnQqSignUpGoesBackForANewOne() throws Exception {
        Activity bind = firstQqLogin("qq-2002");
        AppRun.waitFor(3, () -> false);
        ((EditText) bind.findViewById(R.id.et_phone)).setText("13900139001");
        ((EditText) bind.findViewById(R.id.et_check)).setText(Store.captcha);
        assertTrue(AppRun.tapText(bind, "获取验证码"));
        assertTrue(AppRun.waitFor(10, () -> ApiServer.lastCode("13900139001") != null));
        EditText code = bind.findViewById(R.id.et_check_sms);
        code.setText(ApiServer.lastCode("13900139001"));
        bind.findViewById(R.id.btn_next).performClick();
        assertTrue(AppRun.waitFor(10, () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        Activity fill = AppRun.startNext();
        ((EditText) fill.findViewById(R.id.et_username)).setText("qqnew");
        fill.findViewById(R.id.icon_regist_male).performClick();
        // the code was sent half an hour ago
        Store.codes.get("13900139001").sentAt -= 30 * 60 * 1000L;
        assertTrue(AppRun.tapText(fill, "下一步"));
        assertTrue(AppRun.waitFor(10, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("返回去获取")));
        assertTrue(AppRun.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "返回去获取"));
        assertTrue(fill.isFinishing());
        assertEquals("", code.getText().toString());
        assertNull(Store.byName("qqnew"));
    }

    /** A first QQ login links the QQ to an existing account; its screens close once that account is in. */
    @Test
    public void qqLinkedToAnExistingAccountLogsIn() throws Exception {
        int uid = Store.byName("tester").uid;
        Activity bind = firstQqLogin("qq-3003");
        assertTrue(AppRun.tapText(bind, "绑定已有账号"));
        Activity link = AppRun.startNext();
        ((EditText) link.findViewById(R.id.edit_username)).setText("tester");
        ((EditText) link.findViewById(R.id.edit_password)).setText("wrong1");
        link.findViewById(R.id.btn_login).performClick();
        assertFalse(AppRun.waitFor(3, () -> UserManager.getInstance().isLogin()));
        ((EditText) link.findViewById(R.id.edit_password)).setText("secret1");
        link.findViewById(R.id.btn_login).performClick();
        assertTrue(AppRun.waitFor(10, () -> UserManager.getInstance().getUid() == uid));
        assertTrue(link.isFinishing() && bind.isFinishing());
    }

    /** A first QQ login from the login screen; returns the bind-phone screen it opens. */
    private static Activity firstQqLogin(String openid) throws Exception {
        Activity login = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        AppRun.waitFor(2, () -> false);
        Platform.signIn(QQ.NAME, openid, "qq user");
        login.findViewById(R.id.btn_qq).performClick();
        assertTrue(AppRun.waitFor(10, () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        return AppRun.startNext();
    }

    /** A taken name is reported on leaving the sign-up's name field; a missing name on the QQ profile leaves its form open. */
    @Test
    public void nameChecksOnTheSignUpForms() throws Exception {
        Activity info = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), RegistUserInfoActivity.class)
                .putExtra("regist_key_phone_number", "13900139005"));
        EditText name = info.findViewById(R.id.username);
        name.requestFocus();
        name.setText("tester");
        info.findViewById(R.id.password).requestFocus();
        assertTrue(AppRun.waitFor(10, () -> "用户名已存在".equals(ShadowToast.getTextOfLatestToast())));

        Activity fill = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), ThirdLoginFillUserInfoActivity.class)
                .putExtra("phone", "13900139006"));
        assertTrue(AppRun.tapText(fill, "下一步"));
        assertEquals(fill.getString(R.string.input_username), ShadowToast.getTextOfLatestToast());
        assertTrue(fill.findViewById(R.id.et_username).isEnabled() && fill.findViewById(R.id.btn_next).isEnabled());
    }

    @Test
    public void wrongPasswordDoesNotLogIn() throws Exception {
        int uid = Store.addUser("other", "secret2", "13800138001").uid;
        AppRun.logIn("other", "wrong");
        assertNotEquals(uid, UserManager.getInstance().getUid());
    }

    @Test
    public void frozenAndProfileNotices() throws Exception {
        AppRun.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        // a frozen account's answer without a text shows the plain notice
        NetErrorHandler.handleRet(4, null, "user/login");
        AppRun.waitFor(1, () -> false);
        assertEquals("您的账号存在异常，为保护账号安全，现已冻结，无法登录",
                ((MessageDialog) ShadowDialog.getLatestDialog()).getContentText().getText().toString());
        // 1511's 去完善 opens the profile editor and closes the notice
        NetErrorHandler.handleRet(1511, "请完善资料", "user/login");
        AppRun.waitFor(1, () -> false);
        Dialog tip = ShadowDialog.getLatestDialog();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        assertTrue(AppRun.tapText(tip.getWindow().getDecorView(), "去完善"));
        assertEquals(EditPersonInfoActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertFalse(tip.isShowing());
    }
}
