/*
 * Exercises screens built on media, web pages and shared settings: a debug route into WeChat, the
 * matchmaker card, video trimming, the coupon lists, the in-app web view, picture saving and the
 * coupon page. Each test seeds Store, whose contents the local server answers from. It then starts
 * screens through AppRun and checks views, toasts, started Intents or Store afterwards. Pages that
 * a web view loads are also fetched directly over HTTP, with readAll collecting the body, so their
 * HTML can be checked.
 */
package com.pelmevex.app69098;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app69098.activity.HomeActivityActivity;
import com.pelmevex.app69098.activity.MatchmakerActivity;
import com.pelmevex.app69098.activity.photo.PhotoSeeAndSaveActivity;
import com.pelmevex.app69098.base.retrofit.HostManager;
import com.pelmevex.app69098.callback.AppConstants;
import com.pelmevex.app69098.entity.AttachesEntity;
import com.pelmevex.app69098.activity.WebviewActivity;
import com.pelmevex.app69098.js.WebAppInterface;
import com.pelmevex.app69098.activity.coupon.CouponDesActivity;
import com.pelmevex.app69098.activity.coupon.CouponHistoryActivity;
import com.pelmevex.app69098.activity.coupon.MyCouponActivity;
import com.pelmevex.app69098.activity.video.EditVideoActivity;
import com.pelmevex.app69098.entity.photo.FileEntity;
import com.pelmevex.app69098.util.SettingManager;
import com.pelmevex.app69098.wedgit.dialog.QrDialog;
import com.pelmevex.stubserver.Store;
import com.wangjing.utilslibrary.PreferenceHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaStore;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Media, web and other-version features: mini-programs, the matchmaker card, ...
 */
@RunWith(RobolectricTestRunner.class)
public class MediaTest {

    @Before
    public void setUp() throws Exception {
        AppRun.startServer();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** The debug panel's mini-program route opens WeChat at the program, or asks to install it. */
    @Test
    public void debugRouteOpensMiniProgram() throws Exception {
        // Turns on the debug window, whose F1 entry the test taps below.
        PreferenceHelper.getInstance().putBoolean("debug_window", true);
        Activity main = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class));
        AppRun.waitFor(2, () -> false);
        assertTrue(AppRun.tapText(main.getWindow().getDecorView(), "F1"));
        // No activity on the phone answers the weixin scheme yet, so the tap ends in the install
        // reminder toast.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.remind_install_wechat), ShadowToast.getTextOfLatestToast());

        // with WeChat on the phone
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addDataScheme("weixin");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        ComponentName wechat = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        // Registering the activity with a VIEW filter for the weixin scheme lets the package
        // manager resolve the app's Intent to it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(wechat);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(wechat, filter);
        // Drains the queue of started activities, so that the next one read after the tap is the
        // Intent the tap sent.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the screens the main tab opened itself
        }
        assertTrue(AppRun.tapText(main.getWindow().getDecorView(), "F1"));
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The mini-program's id and page travel as the appid and path query parameters of the
        // Intent's data.
        assertEquals("YOUR_MINI_PROGRAM_ID", sent.getData().getQueryParameter("appid"));
        assertEquals("pages/index/index", sent.getData().getQueryParameter("path"));
    }

    /** The matchmaker card shows the site's WeChat account; a long press offers the QR actions. */
    @Test
    public void matchmakerCardShowsWeChatAccount() throws Exception {
        Store.wxAccount = "hongniang_01";
        // The settings are loaded and awaited before the card starts, since the card's account
        // text comes from the base setting data.
        SettingManager.getInstance().loadBaseSetting();
        assertTrue(AppRun.waitFor(10, () -> SettingManager.getInstance().getBaseSettingData() != null));
        Activity card = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), MatchmakerActivity.class));
        assertEquals("微信号：hongniang_01", ((TextView) card.findViewById(R.id.tv_wx_account)).getText().toString());
        // A long press on the QR image opens the QrDialog with its actions.
        card.findViewById(R.id.iv_code_matchmaker).performLongClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof QrDialog && dialog.isShowing());
        assertTrue(AppRun.texts(dialog.getWindow().getDecorView()).contains("识别图中二维码"));
    }

    /** A picked video goes to the trim screen in its Intent; the trimmed copy goes on to the publish screen. */
    @Test
    public void trimmedVideoGoesToPublish() throws Exception {
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4");
        // Eight bytes are enough for the file to exist with a length that the trimmed copy is
        // compared against.
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        // the phone's media store has the video's thumbnail
        ShadowMediaStore.setStubBitmapForThumbnails(Bitmap.createBitmap(72, 128, Bitmap.Config.ARGB_8888));
        FileEntity entity = new FileEntity();
        entity.setPath(video.getPath());
        entity.setVideoId(7);
        entity.setDuration(15000);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditVideoActivity.class);
        intent.putExtra("video", entity);
        Activity edit = AppRun.start(intent);
        // Waits until the commit button has a click listener, as a tap before then has nothing to
        // run.
        assertTrue(AppRun.waitFor(10, () -> edit.findViewById(R.id.btn_commit).hasOnClickListeners()));
        assertTrue(AppRun.tapText(edit, "完成"));
        assertTrue(AppRun.waitFor(10, edit::isFinishing));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The regex strips everything up to the last dot, so .activity.Pai.PaiPublishActivity
        // becomes PaiPublishActivity, whatever package it sits in.
        assertEquals("PaiPublishActivity", next.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        File trimmed = new File(next.getStringExtra("VIDEO_PATH"));
        // The copy the publish screen receives exists at VIDEO_PATH and has the source's length of
        // 8 bytes.
        assertTrue(trimmed.exists() && trimmed.length() == video.length());

        // without a video there is nothing to trim
        Activity none = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), EditVideoActivity.class));
        // With no video extra in its Intent, the screen is already finishing once its start
        // returns.
        assertTrue(none.isFinishing());
    }

    /** The coupon list shows the user's usable coupons; picked ones are deleted; the history shows the expired one. */
    @Test
    public void couponsListedDeletedAndHistory() throws Exception {
        Store.User user = Store.addUser("buyer", "secret1", "13800138021");
        // The last argument is the days left: 10 and 2 leave two usable coupons, and -1 puts the
        // third coupon's end in the past, so only the history lists it.
        Store.addCoupon(user.uid, "满100减10", "10", 10);
        Store.addCoupon(user.uid, "满50减5", "5", 2);
        Store.addCoupon(user.uid, "满20减2", "2", -1);
        assertTrue(AppRun.logIn("buyer", "secret1"));
        Activity coupons = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), MyCouponActivity.class));
        // Both usable coupons must be on screen before the expired one's absence is checked;
        // otherwise the check could pass on a list that has not loaded yet.
        assertTrue(AppRun.waitFor(10, () -> AppRun.texts(coupons).toString().contains("满100减10") && AppRun.texts(coupons).toString().contains("满50减5")));
        assertFalse(AppRun.texts(coupons).toString().contains("满20减2"));

        // expiring soon: only the one ending in two days
        assertTrue(AppRun.tapText(coupons.findViewById(R.id.rv_menu), "即将过期"));
        assertTrue(AppRun.waitFor(10, () -> !AppRun.texts(coupons).toString().contains("满100减10")));
        assertTrue(AppRun.tapText(coupons.findViewById(R.id.rv_menu), "全部"));
        assertTrue(AppRun.waitFor(10, () -> AppRun.texts(coupons).toString().contains("满100减10")));

        // The picking tap is retried inside the wait until the row for 满50减5 has been laid out.
        assertTrue(AppRun.tapText(coupons, "管理"));
        assertTrue(AppRun.waitFor(5, () -> AppRun.tapText(coupons.findViewById(R.id.rv_coupon), "满50减5  ¥5")));
        Thread.sleep(1000); // delete drops a tap that follows the last one fast
        coupons.findViewById(R.id.tv_delete).performClick();
        assertTrue(AppRun.waitFor(10, () -> "删除成功".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(AppRun.texts(coupons).toString().contains("满50减5"));
        // Store.coupons keeps the order of addCoupon, so index 1 is 满50减5 and index 0 is 满100减10:
        // only the picked one is marked deleted.
        assertTrue(Store.coupons.get(1).getBooleanValue("deleted"));
        assertFalse(Store.coupons.get(0).getBooleanValue("deleted"));
        // none left expiring soon: that filter empties the list, and 全部 still brings the rest back
        assertTrue(AppRun.tapText(coupons.findViewById(R.id.rv_menu), "即将过期"));
        assertTrue(AppRun.waitFor(10, () -> !AppRun.texts(coupons).toString().contains("满100减10")));
        assertTrue(AppRun.tapText(coupons.findViewById(R.id.rv_menu), "全部"));
        assertTrue(AppRun.waitFor(10, () -> AppRun.texts(coupons).toString().contains("满100减10")));

        // A second's pause before the next tap, for the same reason as before the delete.
        Thread.sleep(1000);
        assertTrue(AppRun.tapText(coupons, "历史记录"));
        // The tap only records the history Intent; starting it through AppRun brings the screen
        // up.
        Activity history = AppRun.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(AppRun.waitFor(10, () -> AppRun.texts(history).toString().contains("满20减2")));
        assertFalse(AppRun.texts(history).toString().contains("满100减10"));
        // the system recreates the screen (a rotation): its list loads the history again, no crash
        ActivityController<CouponHistoryActivity> rotated = Robolectric.buildActivity(CouponHistoryActivity.class, history.getIntent()).setup().recreate();
        // recreate destroys the set-up activity and builds a new one from its saved state, so the
        // list is read from the new activity's first fragment and must load more than one item
        // again.
        RecyclerView list = rotated.get().getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerView);
        assertTrue(AppRun.waitFor(10, () -> list.getAdapter().getItemCount() > 1));
        // Destroying the controller ends the recreated activity, which AppRun did not start.
        rotated.destroy();
    }

    /**
     * A link opens the in-app web page with the JS bridges and, once signed in, the login cookies;
     * the activities page of the link /qianfan/activity lists the site's activities.
     */
    @Test
    public void webPageGetsLoginCookieAndBridges() throws Exception {
        String url = "http://127.0.0.1/wap/page";
        Intent link = new Intent(RuntimeEnvironment.getApplication(), WebviewActivity.class);
        // The link's screen hands off to a second activity, which the test starts from the
        // recorded Intent to reach its web view.
        link.putExtra("url", url);
        AppRun.start(link);
        Activity page = AppRun.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        WebView web = page.findViewById(R.id.webview);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertTrue(shadowOf(web).getJavascriptInterface("QFH5") instanceof WebAppInterface);
        String cookie = CookieManager.getInstance().getCookie(url);
        // Before any login the page has either no cookie or one without a token; both pass.
        assertFalse(cookie != null && cookie.contains("token="));

        Store.addUser("reader", "secret1", "13800138031");
        assertTrue(AppRun.logIn("reader", "secret1"));
        AppRun.start(link);
        AppRun.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // After logIn, opening the same link again leaves a cookie for the page that carries the
        // user's token as Store holds it.
        assertTrue(CookieManager.getInstance().getCookie(url).contains("token=" + Store.byName("reader").token));

        Store.activities.add(com.alibaba.fastjson.JSON.parseObject("{title:'江边夜跑',url:'http://127.0.0.1/wap/run'}"));
        Store.activities.add(com.alibaba.fastjson.JSON.parseObject("{title:'摄影大赛',url:'http://127.0.0.1/wap/photo'}"));
        Activity activities = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivityActivity.class));
        // The activities screen points its web view at the host's wap/activity page.
        String list = shadowOf((WebView) activities.findViewById(R.id.webview)).getLastLoadedUrl();
        assertEquals(HostManager.HOST + "wap/activity", list);
        // Fetching that page directly shows what the web view renders: one anchor per
        // Store.activities entry, with its url and title.
        String html = new String(readAll(new java.net.URL(list).openStream()), "UTF-8");
        assertTrue(html, html.contains("<a href=\"http://127.0.0.1/wap/run\">江边夜跑</a>")
                && html.contains("<a href=\"http://127.0.0.1/wap/photo\">摄影大赛</a>"));
    }

    /** A group cover opened in the viewer is saved to the pictures folder; one the site lacks fails. */
    @Test
    public void pictureSavedFromViewer() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // Store serves only cover.png under files/, so missing.png fails and cover.png succeeds.
        Store.files.put("cover.png", png.toByteArray());
        // listFiles returns null while the folder does not exist yet, hence the empty array.
        File[] before = new File(AppConstants.IMAGES_DIR).listFiles();
        for (File file : before == null ? new File[0] : before) {
            file.delete(); // pictures other tests saved
        }
        List<String> toasts = new ArrayList<>();
        for (String name : new String[]{"missing.png", "cover.png"}) {
            AttachesEntity cover = new AttachesEntity();
            cover.setBig_url(HostManager.HOST + "files/" + name);
            List<AttachesEntity> covers = new ArrayList<>();
            covers.add(cover);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoSeeAndSaveActivity.class);
            intent.putExtra("photo_list", (Serializable) covers);
            intent.putExtra("position", 0);
            Activity viewer = AppRun.start(intent);
            // Resetting first means the wait below sees only the toast from this save, not the one
            // from the previous pass.
            ShadowToast.reset();
            viewer.findViewById(R.id.btn_save).performClick();
            assertTrue(AppRun.waitFor(10, () -> ShadowToast.getTextOfLatestToast() != null));
            toasts.add(ShadowToast.getTextOfLatestToast());
        }
        // The order follows the loop: the missing picture first, then the cover.
        assertEquals(java.util.Arrays.asList("保存失败", "保存成功"), toasts);
        File[] saved = new File(AppConstants.IMAGES_DIR).listFiles();
        // Exactly one saved file, the cover, whose size equals the PNG bytes Store served.
        assertEquals(1, saved.length);
        assertEquals(png.size(), saved[0].length());
    }

    /** A coupon won in a red packet opens its page, shown to its owner only. */
    @Test
    public void couponPageShowsOwnCoupon() throws Exception {
        Store.User user = Store.addUser("buyer", "secret1", "13800138021");
        Store.addCoupon(user.uid, "满100减10", "10", 10);
        // The second coupon, id 2, belongs to another user; buyer opens both.
        Store.addCoupon(Store.addUser("other", "secret1", "13800138022").uid, "满50减5", "5", 10);
        assertTrue(AppRun.logIn("buyer", "secret1"));
        for (int id = 1; id <= 2; id++) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), CouponDesActivity.class);
            intent.putExtra("coupon_id", id);
            Activity page = AppRun.start(intent);
            String url = shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
            // The coupon page's URL carries the id from the Intent's coupon_id extra.
            assertEquals(HostManager.HOST + "wap/coupon?id=" + id, url);
            java.net.HttpURLConnection http = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
            // Sends the web view's cookies, so the server sees buyer's login as the in-app page
            // would.
            http.setRequestProperty("Cookie", CookieManager.getInstance().getCookie(url));
            String html = new String(readAll(http.getInputStream()), "UTF-8");
            // Coupon 1 is buyer's own and shows its title; coupon 2 is refused with the not-found
            // text.
            assertTrue(html, html.contains(id == 1 ? "满100减10" : "优惠券不存在"));
        }
    }

    /**
     * Copies a stream into memory 4096 bytes at a time; read returns -1 at the end of the stream,
     * which ends the loop.
     */
    static byte[] readAll(java.io.InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
