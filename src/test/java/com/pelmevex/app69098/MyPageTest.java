/*
 * Checks the My tab of the main screen for a user that setUp creates with a balance and gold coins
 * and then logs in. myPage opens the last bottom tab and waits for a text, and tapAndNext taps an
 * entrance and names the screen it started. webPage fetches what a web screen would show, using
 * the app's login cookies. The tests cover the entrances, the daily sign-in page with a pull to
 * refresh, and a draft saved from the publish screen.
 */
package com.pelmevex.app69098;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;

import com.pelmevex.app69098.activity.My.MyDraftActivity;
import com.pelmevex.app69098.activity.My.PersonHomeActivity;
import com.pelmevex.app69098.activity.Pai.PaiPublishActivity;
import com.pelmevex.app69098.wedgit.ConfirmDialog;
import com.pelmevex.app69098.activity.My.wallet.MyWalletDetailActivity;
import com.pelmevex.app69098.activity.SettingActivity;
import com.pelmevex.stubserver.Store;
import com.samluys.tablib.QFBottomTabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The "My" page: its blocks and entrances, the daily sign-in, the drafts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp")
public class MyPageTest {

    private Store.User user;

    @Before
    public void setUp() throws Exception {
        AppRun.startServer();
        user = Store.addUser("mine", "secret1", "13800138030");
        // 1234 shows on the page as 12.34, so the balance is kept in hundredths.
        user.balance = 1234;
        user.gold = 7;
        assertTrue(AppRun.logIn("mine", "secret1"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** The "my" tab's page, once its blocks show this text. */
    private View myPage(String text) throws Exception {
        Activity main = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class));
        ViewGroup tabs = main.findViewById(R.id.bottomTabLayout);
        // The last child of the bottom bar is the My tab.
        tabs.getChildAt(tabs.getChildCount() - 1).performClick();
        View page = ((QFBottomTabLayout) tabs).getCurrentFragment().getView();
        // The page's blocks fill in after a request, so the caller's text marks that they have
        // loaded.
        assertTrue(AppRun.waitFor(10, () -> AppRun.texts(page).contains(text)));
        return page;
    }

    private String tapAndNext(View page, String text) throws Exception {
        // Clearing first makes a null result mean the tap started nothing, rather than returning a
        // screen that an earlier tap started.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        assertTrue(AppRun.tapText(page, text));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void blocksShowAssetsAndOpenEntrances() throws Exception {
        View page = myPage("设置");
        assertTrue(AppRun.texts(page).contains("12.34"));
        assertTrue(AppRun.texts(page).contains("7"));
        assertEquals(SettingActivity.class.getName(), tapAndNext(page, "设置"));
        AppRun.waitFor(1, () -> false);
        // the header (avatar, name, signature) opens the user's own profile
        assertEquals(PersonHomeActivity.class.getName(), tapAndNext(page, "mine"));
        AppRun.waitFor(1, () -> false);
        assertEquals(MyWalletDetailActivity.class.getName(), tapAndNext(page, "我的钱包"));
        AppRun.waitFor(1, () -> false);
        assertEquals(MyDraftActivity.class.getName(), tapAndNext(page, "草稿箱"));
    }

    /** The page a web screen shows at url to the user of the app's login cookies, with fields posted if given. */
    static String webPage(String url, String fields) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(url).openConnection();
        // Sends the cookies CookieManager holds for the url, so the server answers for the
        // logged-in user.
        http.setRequestProperty("Cookie", CookieManager.getInstance().getCookie(url));
        if (fields != null) {
            // Asking for output turns the request into a POST whose body is fields.
            http.setDoOutput(true);
            http.getOutputStream().write(fields.getBytes(StandardCharsets.UTF_8));
        }
        // The \A delimiter makes the whole body a single token.
        return new Scanner(http.getInputStream(), "UTF-8").useDelimiter("\\A").next();
    }

    /** Daily sign-in from the assets block, once a day (yesterday's does not count). */
    @Test
    public void signInOnceADay() throws Exception {
        JSONObject yesterday = new JSONObject();
        yesterday.put("uid", user.uid);
        // Yesterday's record must not count for today, so the page still offers the button.
        yesterday.put("day", LocalDate.now().minusDays(1).toString());
        Store.signIns.add(yesterday);
        View page = myPage("每日签到");
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        assertTrue(AppRun.tapText(page, "每日签到"));
        // The entrance starts one screen, which starts the web screen; the second startNext
        // returns that web screen.
        AppRun.startNext();
        Activity web = AppRun.startNext();
        String url = shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl();
        assertTrue(webPage(url, null).contains("签到</button>"));
        assertTrue(webPage(url, "sign=1").contains("签到成功"));
        // The second POST is turned away, and Store holds only yesterday's record plus today's.
        assertTrue(webPage(url, "sign=1").contains("今天已经签到过了"));
        assertEquals(2, Store.signIns.size());
        assertTrue(webPage(url, null).contains("今日已签到"));
        // back on the My page, a pull down reloads it
        SwipeRefreshLayout pull = page.findViewById(R.id.swiperefreshlayout);
        // Each row is an action and a y position at x = 100: down at 10, then moves to 60 and 700,
        // a 690-pixel drag down that starts the refresh.
        float[][] moves = {{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 60}, {MotionEvent.ACTION_MOVE, 700}, {MotionEvent.ACTION_UP, 700}};
        for (float[] move : moves) {
            pull.dispatchTouchEvent(MotionEvent.obtain(0, 0, (int) move[0], 100, move[1], 0));
        }
        assertTrue(pull.isRefreshing());
        // the spinner's view animation, whose end tells the listener, never ends under Robolectric
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
        assertTrue(AppRun.waitFor(10, () -> AppRun.texts(page).contains("已签到")));
    }

    @Test
    public void draftSavedShowsInDrafts() throws Exception {
        View page = myPage("草稿箱");
        assertEquals(MyDraftActivity.class.getName(), tapAndNext(page, "草稿箱"));
        // The draft box is opened before the draft exists, so it must pick the draft up while
        // open.
        Activity drafts = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), MyDraftActivity.class));
        // a pai left unsent, kept as a draft on leaving the editor: the open draft box shows it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaiPublishActivity.class);
        // False keeps the publish screen from opening the photo picker.
        intent.putExtra("need_start_photo_select_activity", false);
        Activity publish = AppRun.start(intent);
        AppRun.waitFor(2, () -> false);
        ((EditText) publish.findViewById(R.id.pai_publish_et_input)).setText("还没写完的动态");
        // The back tap raises a ConfirmDialog, and its OK button is the one that keeps the text.
        assertTrue(AppRun.tapText(publish, "返回"));
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).getOkButton().performClick();
        assertTrue(AppRun.waitFor(5, () -> AppRun.texts(drafts).contains("还没写完的动态")));
        // back in front, the My page's drafts entrance counts it
        android.app.Instrumentation host = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        // Pausing and resuming the activity that holds the My page brings it back to the front,
        // which reloads the draft count.
        host.callActivityOnPause((Activity) page.getContext());
        host.callActivityOnResume((Activity) page.getContext());
        AppRun.waitFor(1, () -> false);
        // The count sits beside the label, so the label's parent is searched for 1.
        assertTrue(AppRun.texts((View) AppRun.find(page, "草稿箱").getParent()).contains("1"));
    }
}
