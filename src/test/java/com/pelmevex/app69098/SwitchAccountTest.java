/*
 * Drives the account switcher through its screens on a tall 360×1280 dp screen. Each test starts
 * the local server and adds two users, then logs in through LoginActivity, either with a password
 * in logIn or with an SMS code. accounts() opens the account list from settings, and row() and
 * swipeDelete() find and act on its rows. Results are checked through UserManager's current uid
 * and AccountManager's saved logins. Logins and deletes finish asynchronously, so each check polls
 * with AppRun.waitFor.
 */
package com.pelmevex.app69098;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelmevex.app69098.activity.LoginActivity;
import com.pelmevex.app69098.util.AccountManager;
import com.pelmevex.app69098.wedgit.ConfirmDialog;
import com.pelmevex.stubserver.ApiServer;
import com.pelmevex.stubserver.Store;
import com.wangjing.dbhelper.manager.UserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The accounts logged in one after the other (another added from its 添加账号 row) are kept in
 * the account manager (reached from the settings); tapping one logs it in again (an SMS account through a new code), swiping one to
 * the left deletes it, and deleting the current one logs out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp")
public class SwitchAccountTest {

    /**
     * Uids that Store.addUser assigns in setUp. Tests compare them with UserManager's current uid
     * to tell which account is logged in.
     */
    private int first;
    private int second;

    @Before
    public void setUp() throws Exception {
        // The server is started before users are added to its Store.
        AppRun.startServer();
        first = Store.addUser("firstuser", "secret1", "13800138030").uid;
        second = Store.addUser("seconduser", "secret2", "13800138031").uid;
    }

    /**
     * Opens LoginActivity with both extras false, types the credentials and clicks login. It
     * passes only once UserManager reports the expected uid.
     */
    private void logIn(String username, String password, int uid) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
                .putExtra("fill_account", false).putExtra("check_login", false);
        Activity login = AppRun.start(intent);
        // The condition is never true, so this just lets the full two-unit period pass and ignores
        // the result. The screen settles before the fields are filled.
        AppRun.waitFor(2, () -> false);
        ((EditText) login.findViewById(R.id.username)).setText(username);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        // The login reply arrives asynchronously, so the uid is polled for up to 10 units instead
        // of being read once.
        assertTrue(AppRun.waitFor(10, () -> UserManager.getInstance().getUid() == uid));
    }

    /**
     * Taps the 账号管理 label on the settings screen and takes the list from the activity that tap
     * starts. A missing label fails the assertion here.
     */
    private RecyclerView accounts() throws Exception {
        assertTrue(AppRun.tapText(AppRun.openSettings(), "账号管理"));
        return AppRun.startNext().findViewById(R.id.recyclerView);
    }

    /**
     * Scans only the children the RecyclerView currently holds. A row that is not laid out is not
     * found, and the null this returns is what the tests use to prove a deletion.
     */
    private View row(RecyclerView list, String username) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_username);
            // Rows without a tv_username view are skipped. contentEquals compares against the
            // CharSequence directly, with no conversion to String.
            if (name != null && username.contentEquals(name.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Swipes the row to the left and taps the delete button that shows in its place. */
    private void swipeDelete(RecyclerView list, View row) throws Exception {
        // Touch point: the row's vertical middle, 10 px inside its right edge, in list
        // coordinates.
        float y = row.getTop() + row.getHeight() / 2f;
        float x = row.getRight() - 10;
        long t = SystemClock.uptimeMillis();
        // A 200 px leftward drag (down, two moves, up), then a down/up tap at the starting x,
        // where the revealed delete button sits.
        float[][] moves = {{MotionEvent.ACTION_DOWN, x}, {MotionEvent.ACTION_MOVE, x - 100}, {MotionEvent.ACTION_MOVE, x - 200},
                {MotionEvent.ACTION_UP, x - 200}, {MotionEvent.ACTION_DOWN, x}, {MotionEvent.ACTION_UP, x}};
        for (float[] move : moves) {
            // t is read before t += 10, so each event's down time is the previous event's time.
            // With t0 as the start, the first event has times (t0, t0+10) and the second (t0+10,
            // t0+20). The action code is stored as a float and cast back to int.
            list.dispatchTouchEvent(MotionEvent.obtain(t, t += 10, (int) move[0], move[1], y, 0));
        }
        // Gives the delete request time to finish before the caller checks the list.
        AppRun.waitFor(2, () -> false);
    }

    @Test
    public void switchBackToTheFirstAccount() throws Exception {
        // The first account logs in on the plain login screen, so it is saved before the second is
        // added.
        logIn("firstuser", "secret1", first);
        // the second account is added from the manager's 添加账号 row
        assertTrue(AppRun.tapText(accounts(), "添加账号"));
        // The 添加账号 row opens a fresh login screen, taken as the next started activity.
        Activity login = AppRun.startNext();
        ((EditText) login.findViewById(R.id.username)).setText("seconduser");
        ((EditText) login.findViewById(R.id.password)).setText("secret2");
        login.findViewById(R.id.btn_login).performClick();
        assertTrue(AppRun.waitFor(10, () -> UserManager.getInstance().getUid() == second));
        // A new manager screen is opened, so its list includes the account just added.
        RecyclerView list = accounts();
        // Tapping a saved password account's row logs it in again with no further input.
        assertTrue(AppRun.tapText(list, "firstuser"));
        assertTrue(AppRun.waitFor(10, () -> UserManager.getInstance().getUid() == first));
        // 返回 after a switch: the main screen starts again
        assertTrue(AppRun.tapText((Activity) list.getContext(), "返回"));
        assertEquals(MainTabActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void smsAccountLogsInAgainWithANewCode() throws Exception {
        // No extras here, unlike logIn, so the screen starts with its defaults.
        Activity login = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        AppRun.waitFor(2, () -> false);
        assertTrue(AppRun.tapText(login, "短信登录"));
        Activity sms = AppRun.startNext();
        ((EditText) sms.findViewById(R.id.et_phone)).setText("13800138030");
        assertTrue(AppRun.tapText(sms, "获取验证码"));
        // The server records each code it sends. Polling lastCode waits until the request has
        // reached it.
        assertTrue(AppRun.waitFor(10, () -> ApiServer.lastCode("13800138030") != null));
        ((EditText) sms.findViewById(R.id.et_check_sms)).setText(ApiServer.lastCode("13800138030"));
        sms.findViewById(R.id.btn_login).performClick();
        assertTrue(AppRun.waitFor(10, () -> UserManager.getInstance().getUid() == first));
        // A second, password login makes the SMS account saved but no longer current.
        logIn("seconduser", "secret2", second);

        // the saved SMS login asks for a new code on the SMS screen, the phone filled in
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        assertTrue(AppRun.tapText(accounts(), "firstuser"));
        AppRun.waitFor(2, () -> false);
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).getConfirmButton().performClick();
        sms = AppRun.startNext();
        AppRun.waitFor(2, () -> false);
        assertEquals("13800138030", ((EditText) sms.findViewById(R.id.et_phone)).getText().toString());
        assertTrue(AppRun.tapText(sms, "获取验证码"));
        // The code from the first SMS login. The wait below passes only once the server has issued
        // a different one.
        String used = ApiServer.lastCode("13800138030");
        assertTrue(AppRun.waitFor(10, () -> !used.equals(ApiServer.lastCode("13800138030"))));
        ((EditText) sms.findViewById(R.id.et_check_sms)).setText(ApiServer.lastCode("13800138030"));
        sms.findViewById(R.id.btn_login).performClick();
        assertTrue(AppRun.waitFor(10, () -> UserManager.getInstance().getUid() == first));
    }

    @Test
    public void swipeDeletesASavedAccountAndTheCurrentOneLogsOut() throws Exception {
        // Both accounts are saved, and the second one is current.
        logIn("firstuser", "secret1", first);
        logIn("seconduser", "secret2", second);
        RecyclerView list = accounts();
        swipeDelete(list, row(list, "firstuser"));
        // The first row is gone from the list and its saved login is removed, while the current
        // account is untouched.
        assertNull(row(list, "firstuser"));
        assertNull(AccountManager.getLoginById(first));
        assertEquals(second, UserManager.getInstance().getUid());

        swipeDelete(list, row(list, "seconduser"));
        // Deleting the current account logs out asynchronously, so the logged-out state is polled
        // for before the saved login is checked.
        assertTrue(AppRun.waitFor(10, () -> !UserManager.getInstance().isLogin()));
        assertNull(AccountManager.getLoginById(second));
        assertFalse(UserManager.getInstance().isLogin());
    }
}
