/*
 * Runs the certification flow end to end against the stub server: a logged-in user reaches the
 * account settings, and centre() opens a new certification centre from there on each visit. The
 * apply page's form is posted over plain HTTP with post() instead of through the web view. The
 * test then sets the stored application's status itself, and the next centre screen reports it as
 * approved. The accountSettings field is shared between the test and centre(), so it must be set
 * before centre() is first called.
 */
package com.pelmevex.app69098;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.pelmevex.app69098.activity.WebviewActivity;
import com.pelmevex.stubserver.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The certification centre lists the site's auth types; a row opens its apply page, whose
 * posted application shows as in review; once the staff approve it, it is listed as authenticated
 * and its badge can be hidden.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp")
public class AuthTest {

    /**
     * Set once by the test from the screen the account-settings tap opens; each centre() call taps
     * on this same screen.
     */
    private Activity accountSettings;

    private Activity centre() throws Exception {
        // A condition that never holds makes waitFor run the looper for the full second, so the
        // settings screen has settled before the tap.
        AppRun.waitFor(1, () -> false);
        assertTrue(AppRun.tapText(accountSettings, "个人认证中心"));
        // The centre is started anew from the tap's intent on each call, so its lists load again
        // and show the latest stored state.
        return AppRun.startNext();
    }

    /** What the apply page (a web form the web view shows) answers to the fields it posts. */
    private static String post(String url, String fields) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // A null fields string sends a plain GET; otherwise setting doOutput makes
        // HttpURLConnection send the UTF-8 body as a POST.
        if (fields != null) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(fields.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // read blocks until it has at least one byte or reaches end of stream, so the loop
            // stops only at end of stream.
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
            return body.toString("UTF-8");
        }
    }

    @Test
    public void applyThenShowOrHideTheApprovedAuth() throws Exception {
        // Each test restarts the server and clears cached pages and IM state, so users and
        // applications from earlier tests are gone.
        AppRun.startServer();
        // The uid is kept to look up this user's application in the store later.
        int uid = Store.addUser("applicant", "secret1", "13800138040").uid;
        assertTrue(AppRun.logIn("applicant", "secret1"));
        assertTrue(AppRun.tapText(AppRun.openSettings(), "账号设置"));
        accountSettings = AppRun.startNext();

        Activity centre = centre();
        // The centre's list loads over the network, so the test waits for one row before checking
        // the others.
        assertTrue(AppRun.waitFor(10, () -> AppRun.texts(centre).contains("达人认证")));
        assertTrue(AppRun.texts(centre).contains("实名认证"));
        assertTrue(AppRun.tapText(centre.getWindow().getDecorView(), "实名认证"));
        // The row's intent is not started; it is taken from the queue only to read the apply
        // page's address from its url extra.
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), page.getComponent().getClassName());
        String url = page.getStringExtra("url");
        assertTrue(post(url, null).contains("提交申请"));
        // the page's form, posted without a name and then filled in
        assertTrue(post(url, "realname=&desc=").contains("请填写真实姓名"));
        // The post without a name must not record any application.
        assertTrue(Store.authApplies.isEmpty());
        assertTrue(post(url, "realname=" + URLEncoder.encode("张三", "UTF-8") + "&desc=").contains("已提交"));

        Activity again = centre();
        assertTrue(AppRun.waitFor(10, () -> AppRun.texts(again).contains("审核中")));

        // authApply(uid, 1) is the application the filled-in form created; its status is set to 1,
        // and the next centre is checked on its pager's second page.
        Store.authApply(uid, 1).put("status", 1);
        Activity approved = centre();
        ((ViewPager) approved.findViewById(R.id.viewpager)).setCurrentItem(1);
        assertTrue(AppRun.waitFor(10, () -> AppRun.texts(approved).contains("去隐藏")));
        assertTrue(AppRun.tapText(approved.getWindow().getDecorView(), "去隐藏"));
        assertTrue(AppRun.waitFor(10, () -> AppRun.texts(approved).contains("去展示")));
        // Hiding reaches the server: the stored application's is_show becomes 0.
        assertEquals(0, Store.authApply(uid, 1).getIntValue("is_show"));
        // each screen's 返回 closes it
        assertTrue(AppRun.tapText(approved, "返回") && approved.isFinishing());
        assertTrue(AppRun.tapText(accountSettings, "返回") && accountSettings.isFinishing());
    }
}
