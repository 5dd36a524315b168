/*
 * Calls the methods of the WebAppInterface that the web views register as QFH5 directly from the
 * test, then reads what the app sent back to the page through ForumMoreTest.lastScript, which
 * answered() polls for a prefix. Each test starts a new stub server and puts its users and data in
 * Store before opening a screen. Screens the bridge asks for are started from the queued intents
 * with AppRun, and results are handed back by hand with receiveResult, so each helper's order of
 * start, act and receiveResult matters. logInWithAddress, setShareWord, chooseAddress and upload
 * are shared by the thread-page and plain-page tests.
 */
package com.pelmevex.app69098;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app69098.activity.Forum.RankListActivity;
import com.pelmevex.app69098.activity.LoginActivity;
import com.pelmevex.app69098.activity.WebviewActivity;
import com.pelmevex.app69098.activity.My.BindPhoneActivity;
import com.pelmevex.app69098.activity.My.wallet.MyShippingAddressActivity;
import com.pelmevex.app69098.activity.photo.CaptureActivity;
import com.pelmevex.app69098.activity.publish.camera.CameraActivity;
import com.pelmevex.app69098.base.retrofit.HostManager;
import com.pelmevex.app69098.classify.activity.ClassifyDetailActivity;
import com.pelmevex.app69098.js.WapAppInterface;
import com.pelmevex.app69098.js.WebAppInterface;
import com.pelmevex.app69098.util.ClipboardUtils;
import com.pelmevex.app69098.wedgit.dialog.ShareDialog;
import com.pelmevex.app69098.wedgit.dialog.gift.GiftDialog;
import com.pelmevex.stubserver.ApiServer;
import com.pelmevex.stubserver.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLEncoder;
import java.util.Arrays;

import cn.sharesdk.framework.Platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The H5 bridge ("QFH5"): the page's calls reach the thread screen, a plain web page and the ad screen,
 * and a thread is tipped from its page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp")
public class BridgeTest {

    /**
     * Gets the object the screen's web view registered under the name QFH5; the cast holds only if
     * that object is a WebAppInterface.
     */
    private static WebAppInterface bridge(Activity screen) {
        return (WebAppInterface) shadowOf((WebView) screen.findViewById(R.id.webview)).getJavascriptInterface("QFH5");
    }

    /**
     * Waits up to five seconds for the last script loaded into the screen's web view to begin with
     * the given text; the answers checked below all have the form
     * javascript:callback(status,data).
     */
    private static boolean answered(Activity screen, String script) throws Exception {
        return AppRun.waitFor(5, () -> ForumMoreTest.lastScript(screen).startsWith(script));
    }

    /** The page's tip asks a logged-out user to log in; logged in, the gift is paid, answers the page and ranks the giver. */
    @Test
    public void tipThreadFromItsPage() throws Exception {
        AppRun.startServer();
        Store.User author = Store.addUser("author", "secret1", "13800138071");
        // The fan is given 50 gold to pay for the gift sent later.
        Store.addUser("fan", "secret1", "13800138072").gold = 50;
        int tid = Store.addThread(1, author.uid, "打赏我吧", "内容").getIntValue("tid");
        Activity thread = ForumTest.openThread(tid);
        WebView web = thread.findViewById(R.id.webview);
        // the page's tip button runs client_reward_jump, which calls the bridge with the author
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("function client_reward_jump(){QFH5.sendGift(" + author.uid + ",'client_gift_result')}"));
        // Called while logged out, so the screen starts the login screen for a result instead of
        // opening the gift dialog.
        bridge(thread).sendGift(author.uid, "client_gift_result");
        ShadowActivity.IntentForResult login = shadowOf(thread).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        // 564 is the thread screen's request code for this login; receiveResult below passes the
        // same intent back, which is how Robolectric matches the result to that request.
        assertEquals(564, login.requestCode);
        // logged in there, the login screen answers RESULT_OK and the thread screen opens the gift dialog
        Activity loginScreen = AppRun.start(login.intent);
        // A condition that never holds just runs the looper for two seconds so the login screen
        // can load before its fields are filled.
        AppRun.waitFor(2, () -> false);
        ((EditText) loginScreen.findViewById(R.id.username)).setText("fan");
        ((EditText) loginScreen.findViewById(R.id.password)).setText("secret1");
        loginScreen.findViewById(R.id.btn_login).performClick();
        assertTrue(AppRun.waitFor(10, loginScreen::isFinishing));
        // Robolectric does not pass results between activities on its own, so the login screen's
        // result code is delivered to the thread screen by hand.
        shadowOf(thread).receiveResult(login.intent, shadowOf(loginScreen).getResultCode(), null);
        AppRun.waitFor(1, () -> false);
        // The dialog is looked up by its fragment tag after the result arrives; finding it shows
        // that a successful login reopens the tip.
        GiftDialog reopened = (GiftDialog) ((FragmentActivity) thread).getSupportFragmentManager().findFragmentByTag("GiftDialog");
        assertNotNull(reopened);
        // Dismissed before the second call, so the lookup below finds the dialog that the
        // logged-in call opens.
        reopened.dismiss();

        bridge(thread).sendGift(author.uid, "client_gift_result");
        AppRun.waitFor(1, () -> false);
        GiftDialog dialog = (GiftDialog) ((FragmentActivity) thread).getSupportFragmentManager().findFragmentByTag("GiftDialog");
        assertNotNull(dialog);
        // The test waits for the dialog's view and for its give button to be enabled before
        // clicking it.
        assertTrue(AppRun.waitFor(10, () -> dialog.getView() != null && dialog.getView().findViewById(R.id.btn_vip_give).isEnabled()));
        dialog.getView().findViewById(R.id.btn_vip_give).performClick();
        // Store.giftSends records each gift the server accepted; exactly one is expected.
        assertTrue(AppRun.waitFor(10, () -> Store.giftSends.size() == 1));
        JSONObject send = Store.giftSends.get(0);
        // The gift goes to the author, with type 1 and the thread id as its target.
        assertEquals(Arrays.asList(author.uid, 1, tid), Arrays.asList(send.getIntValue("to_uid"), send.getIntValue("type"), send.getIntValue("target_id")));
        assertTrue(ForumMoreTest.lastScript(thread), answered(thread, "javascript:client_gift_result(1,{"));
        // The answer carries the count 1 and the order id that the server recorded for the send.
        assertTrue(ForumMoreTest.lastScript(thread).contains("\"num\":1") && ForumMoreTest.lastScript(thread).contains("\"order_id\":" + send.getIntValue("id")));

        // the thread's tip ranking, as the page's ranking link opens it, shows the giver
        ((WapAppInterface) shadowOf(web).getJavascriptInterface("QFNewPost")).rewardTopList(1, "打赏榜", "");
        // rewardTopList on the QFNewPost interface asks for the ranking screen, which is then
        // started from the queued intent.
        Activity ranking = AppRun.startNext();
        assertTrue(ranking instanceof RankListActivity);
        // The ranking loads over the network; both the giver's name and the gold of the recorded
        // send must show.
        assertTrue(AppRun.texts(ranking).toString(), AppRun.waitFor(10, () -> AppRun.texts(ranking).containsAll(
                Arrays.asList("fan", "" + send.getIntValue("gold")))));
    }

    /** The thread page's calls: share word, title-bar menus, the share sheet and a share's result, an address, a scan, an upload. */
    @Test
    public void threadPageCalls() throws Exception {
        AppRun.startServer();
        // Logs in a user with one stored shipping address, which chooseAddress later picks.
        logInWithAddress();
        Activity thread = ForumTest.openThread(1);
        WebAppInterface bridge = bridge(thread);

        setShareWord(thread, bridge);
        // setShareView(2, 1) hides the title bar's share icon and setShareView(2, 0) shows it
        // again.
        bridge.setShareView(2, 1);
        assertEquals(View.GONE, thread.findViewById(R.id.icon_share).getVisibility());
        bridge.setShareView(2, 0);
        assertEquals(View.VISIBLE, thread.findViewById(R.id.icon_share).getVisibility());
        bridge.showShareDialog();
        // The sheet shows once the looper has run, so the test waits for the latest dialog to be a
        // showing ShareDialog.
        assertTrue(AppRun.waitFor(5, () -> ShadowDialog.getLatestDialog() instanceof ShareDialog && ShadowDialog.getLatestDialog().isShowing()));
        ShadowDialog.getLatestDialog().dismiss();

        // a share to WeChat fails where WeChat isn't installed, and succeeds where it is
        bridge.setShareInfo("分享的帖子", "http://example.com/t/1", "", "帖子内容", 0, "", "onShare");
        // The static Platform.clientsInstalled flag decides how openShare(1) turns out: false
        // gives the error answer, true gives success with type 1.
        Platform.clientsInstalled = false;
        bridge.openShare(1);
        assertTrue(ForumMoreTest.lastScript(thread), answered(thread, "javascript:onShare(0,{\"error\":"));
        Platform.clientsInstalled = true;
        bridge.openShare(1);
        assertTrue(ForumMoreTest.lastScript(thread), answered(thread, "javascript:onShare(1,{\"type\":1})"));
        Platform.clientsInstalled = false;

        chooseAddress(thread, bridge);

        // the page's red packets, closed unopened, go back to it with their thread link
        bridge.openRedPacket("[{\"user_envelope_id\":3,\"packetId\":5,\"packetName\":\"新春红包\"}]", "onPackets");
        // Runs the looper for a second so the packet dialog fragment is added.
        AppRun.waitFor(1, () -> false);
        // The packet dialog is taken as the last fragment the manager holds, the one openRedPacket
        // just added.
        android.support.v4.app.DialogFragment packets = (android.support.v4.app.DialogFragment) ((FragmentActivity) thread)
                .getSupportFragmentManager().getFragments().get(((FragmentActivity) thread).getSupportFragmentManager().getFragments().size() - 1);
        packets.dismiss();
        assertTrue(ForumMoreTest.lastScript(thread), answered(thread, "javascript:onPackets(0,[{"));
        // The answer must carry the thread's route with tid 1 and the packet's id.
        assertTrue(ForumMoreTest.lastScript(thread), ForumMoreTest.lastScript(thread).contains("://thread/?tid=1") && ForumMoreTest.lastScript(thread).contains("\"packetId\":5"));
        // a page's empty packet list shows a notice and opens no dialog
        int fragments = ((FragmentActivity) thread).getSupportFragmentManager().getFragments().size();
        // An empty list must add no fragment: the count taken just before is compared afterwards,
        // and a notice toast is expected instead.
        bridge.openRedPacket("[]", "onPackets");
        AppRun.waitFor(1, () -> false);
        assertEquals("红包数据异常", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(fragments, ((FragmentActivity) thread).getSupportFragmentManager().getFragments().size());

        // openBrowser hands the address to the system as an ACTION_VIEW intent rather than opening
        // one of the app's screens.
        bridge.openBrowser("http://example.com/about");
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://example.com/about", browser.getDataString());

        // a scan left without a code
        bridge.scan("onScan");
        Activity scan = AppRun.startNext();
        assertTrue(scan instanceof CaptureActivity);
        // Leaving the scanner without a code makes the bridge answer status 2 with the cancel
        // message.
        scan.onBackPressed();
        assertTrue(ForumMoreTest.lastScript(thread), answered(thread, "javascript:onScan(2,{\"error\":\"取消了扫一扫\"})"));

        // The thread page uploads one picture; the plain page uploads two.
        upload(thread, bridge, 1);
    }

    /** A plain web page, opened as the thread page opens a link, gets the same answers; a page opened with a callback answers it when it closes. */
    @Test
    public void plainPageCalls() throws Exception {
        AppRun.startServer();
        logInWithAddress();
        // The started screen starts another for the page, and startNext takes that second one,
        // which holds the web view the test uses.
        AppRun.start(new Intent(RuntimeEnvironment.getApplication(), WebviewActivity.class).putExtra("url", HostManager.HOST + "wap/page"));
        Activity page = AppRun.startNext();
        WebAppInterface bridge = bridge(page);
        setShareWord(page, bridge);
        bridge.setTitle("活动页");
        assertEquals("活动页", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        chooseAddress(page, bridge);
        upload(page, bridge, 2);

        // As with the first page, the screen that jumpNewWebview starts hands on to a second one,
        // and that second one is the one closed below.
        bridge.jumpNewWebview(HostManager.HOST + "wap/next", "onBack");
        AppRun.startNext();
        Activity next = AppRun.startNext();
        next.onBackPressed();
        assertTrue(next.isFinishing());
        // The callback name passed to jumpNewWebview is answered on the opening page once the new
        // page closes.
        assertTrue(ForumMoreTest.lastScript(page), answered(page, "javascript:onBack(1,null)"));
    }

    /**
     * A plain page's share sheet copies its address and reloads it, and has no 浏览器打开 on a page that hides it;
     * its login call fails while logged out; its bind-phone call answers with the bound phone.
     */
    @Test
    public void plainPageLoginAndBindPhone() throws Exception {
        // The user has no phone, so the later bind call has one to set; nobody is logged in until
        // after the page's login call.
        AppRun.startServer();
        Store.User user = Store.addUser("nophone", "secret1", "");
        AppRun.start(new Intent(RuntimeEnvironment.getApplication(), WebviewActivity.class).putExtra("url", HostManager.HOST + "wap/page"));
        Activity page = AppRun.startNext();
        // plainSheet opens a new sheet for each action tapped.
        ForumTest.tapAction(plainSheet(page), "复制链接");
        assertEquals(HostManager.HOST + "wap/page", ClipboardUtils.getClipText());
        ForumTest.tapAction(plainSheet(page), "刷新");
        // The reload is counted on the web view's shadow and must reach exactly 1 after the single
        // tap.
        assertTrue(AppRun.waitFor(5, () -> shadowOf((WebView) page.findViewById(R.id.webview)).getReloadInvocations() == 1));
        // a page that hides 浏览器打开 as it loads
        AppRun.start(new Intent(RuntimeEnvironment.getApplication(), WebviewActivity.class).putExtra("url", HostManager.HOST + "wap/page"));
        Activity hiding = AppRun.startNext();
        // setOutOpen(1) is called before the sheet opens, so the sheet is built without 浏览器打开
        // while keeping its other actions.
        bridge(hiding).setOutOpen(1);
        bridge(hiding).showShareDialog();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(AppRun.waitFor(5, () -> AppRun.texts(sheet).containsAll(Arrays.asList("复制链接", "刷新"))));
        assertFalse(AppRun.texts(sheet).toString(), AppRun.texts(sheet).contains("浏览器打开"));

        // The page's login call made while logged out answers with status 0 and an error.
        bridge(page).login("onLogin");
        assertTrue(ForumMoreTest.lastScript(page), answered(page, "javascript:onLogin(0,{\"error\":\"登录失败\"})"));

        // Logging in only now means the bind call below runs for this user.
        assertTrue(AppRun.logIn("nophone", "secret1"));
        bridge(page).jumpBindMobile("onBind");
        Activity bind = AppRun.startNext();
        assertTrue(bind instanceof BindPhoneActivity);
        assertTrue(AppRun.waitFor(10, () -> AppRun.find(bind.getWindow().getDecorView(), "获取验证码") != null));
        ((EditText) bind.findViewById(R.id.edit_phone)).setText("13800138075");
        assertTrue(AppRun.tapText(bind, "获取验证码"));
        assertTrue(AppRun.waitFor(10, () -> ApiServer.lastCode("13800138075") != null));
        ((EditText) bind.findViewById(R.id.edit_sms_code)).setText(ApiServer.lastCode("13800138075"));
        assertTrue(AppRun.tapText(bind, "绑定"));
        // The page is answered once the bind succeeds, carrying the new phone and the user's uid
        // as a string.
        assertTrue(ForumMoreTest.lastScript(page), answered(page, "javascript:onBind(1,{"));
        assertTrue(ForumMoreTest.lastScript(page), ForumMoreTest.lastScript(page).contains("\"phone\":\"13800138075\"")
                && ForumMoreTest.lastScript(page).contains("\"uid\":\"" + user.uid + "\""));
    }

    /** The plain page's share sheet, as the page's showShareDialog opens it: 复制链接, 浏览器打开, 刷新. */
    private static View plainSheet(Activity page) throws Exception {
        // Opens the sheet through the bridge and waits until all three actions show, returning the
        // dialog window's root view for tapping.
        bridge(page).showShareDialog();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(AppRun.texts(sheet).toString(), AppRun.waitFor(5, () -> AppRun.texts(sheet).containsAll(java.util.Arrays.asList("复制链接", "浏览器打开", "刷新"))));
        return sheet;
    }

    private static void logInWithAddress() throws Exception {
        Store.User me = Store.addUser("reader", "secret1", "13800138073");
        // new JSONObject(true) keeps keys in insertion order.
        JSONObject address = new JSONObject(true);
        // aid 7 is the id that the address answer must carry back to the page.
        address.put("aid", 7);
        address.put("uid", me.uid);
        address.put("name", "张三");
        address.put("mobile", "13800138073");
        address.put("province", "浙江");
        address.put("city", "杭州");
        address.put("area", "西湖区");
        address.put("detail", "文三路1号");
        address.put("is_default", 1);
        // Stored before login so the address screen finds it when it loads.
        Store.addresses.add(address);
        assertTrue(AppRun.logIn("reader", "secret1"));
    }

    private static void setShareWord(Activity page, WebAppInterface bridge) throws Exception {
        // An empty share word is refused with status 2 and an error text; a non-empty one answers
        // status 1.
        bridge.setShareWord("", "onWord");
        assertTrue(ForumMoreTest.lastScript(page), answered(page, "javascript:onWord(2,{\"error\":\"口令不能为空哦\"})"));
        bridge.setShareWord("来看帖子", "onWord");
        assertTrue(answered(page, "javascript:onWord(1,null)"));
    }

    /** A shipping address picked for the page answers with its id. */
    private static void chooseAddress(Activity page, WebAppInterface bridge) throws Exception {
        // chooseAddress asks for the address list screen, which the test starts from the queued
        // intent.
        bridge.chooseAddress("onAddress");
        Activity addresses = AppRun.startNext();
        assertTrue(addresses instanceof MyShippingAddressActivity);
        RecyclerView list = addresses.findViewById(R.id.recyclerView);
        // The list loads from the server; exactly one row is expected, the address stored by
        // logInWithAddress.
        assertTrue(AppRun.waitFor(10, () -> list.getChildCount() == 1));
        // Tapping the row picks it, and the page is answered with the address's aid as its id.
        list.getChildAt(0).performClick();
        assertTrue(ForumMoreTest.lastScript(page), answered(page, "javascript:onAddress(1,{\"id\":7})"));
    }

    /** An upload: the camera's album picks the pictures, the storage keeps them and the page gets their addresses. */
    private static void upload(Activity page, WebAppInterface bridge, int count) throws Exception {
        // The Gallery provider is registered below under the MediaStore authority, so media
        // queries are answered from its static list of paths; the list is cleared so pictures from
        // an earlier call don't show.
        PaiMoreTest.Gallery.pictures.clear();
        for (int i = 0; i < count; i++) {
            File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "page" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(picture)) {
                // Each picture gets its own size, 40+i by 30 pixels, so the files differ; with
                // count 2 they are 40x30 and 41x30.
                Bitmap.createBitmap(40 + i, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            PaiMoreTest.Gallery.pictures.add(picture.getPath());
        }
        Robolectric.buildContentProvider(PaiMoreTest.Gallery.class).create(MediaStore.AUTHORITY);
        // The options ask for compression 80 and upload type 0; the bridge starts the camera
        // screen for a result.
        bridge.upload(0, "{\"compressOption\":80,\"uploadType\":0}", "onUpload");
        ShadowActivity.IntentForResult cameraIntent = shadowOf(page).getNextStartedActivityForResult();
        // 6321 is the page screen's request code for the camera; the same intent is passed back
        // with the result further down.
        assertEquals(6321, cameraIntent.requestCode);
        Activity camera = AppRun.start(cameraIntent.intent);
        assertTrue(camera instanceof CameraActivity);
        camera.findViewById(R.id.ll_album).performClick();
        // The album button starts the picker for a result, so its intent is read from the camera's
        // result queue, not the plain start queue.
        ShadowActivity.IntentForResult pickIntent = shadowOf(camera).getNextStartedActivityForResult();
        Activity picker = AppRun.start(pickIntent.intent);
        RecyclerView grid = picker.findViewById(R.id.recyclerView);
        // The grid shows one cell per provided picture; each one is tapped to select it.
        assertTrue(AppRun.waitFor(2, () -> grid.getChildCount() == count));
        for (int i = 0; i < count; i++) {
            grid.getChildAt(i).performClick();
        }
        picker.findViewById(R.id.btn_commit).performClick();
        // Results are passed by hand, first from picker to camera and then from camera to page;
        // the camera finishes as soon as it has the picker's result.
        shadowOf(camera).receiveResult(pickIntent.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertTrue(camera.isFinishing());
        // The upload count is taken before the page receives the result, so only this call's
        // uploads are counted.
        int before = Store.uploads.size();
        shadowOf(page).receiveResult(cameraIntent.intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        // Services started before the upload service are taken off the queue until the upload
        // service is next.
        while (!shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService().getComponent().getClassName().endsWith("UpLoadService")) {
            shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        }
        // The upload IntentService is run here by hand; started services do not run on their own
        // under Robolectric.
        AppRun.runNextService();
        assertTrue(AppRun.waitFor(10, () -> Store.uploads.size() == before + count));
        // Splitting on the storage path gives count + 1 parts when the answer holds exactly count
        // file addresses: for count 2, three parts.
        assertTrue(ForumMoreTest.lastScript(page), AppRun.waitFor(10, () -> ForumMoreTest.lastScript(page).startsWith("javascript:onUpload(1,[{")
                && ForumMoreTest.lastScript(page).split("qiniu/file/").length == count + 1));
    }

    /** The ad page's calls: its title, the loading view, copying the phone, the ad's data, the share menu and sheet, closing. */
    @Test
    public void classifiedPageCalls() throws Exception {
        AppRun.startServer();
        Store.User poster = Store.addUser("seller", "secret1", "13800138074");
        JSONObject info = new JSONObject(true);
        // info_id is one more than the number of ads already stored.
        info.put("info_id", Store.infos.size() + 1);
        info.put("uid", poster.uid);
        info.put("category_id", 2);
        info.put("status", 2);
        // Field 1's text is checked later in the classify_data answer, and field 3's phone in the
        // page's copy call.
        info.put("fields", com.alibaba.fastjson.JSON.parseArray("[{field_id:1,value:'九成新自行车'},{field_id:3,value:'13800138074'}]"));
        info.put("refreshed", System.currentTimeMillis());
        Store.infos.add(info);
        int id = info.getIntValue("info_id");
        // as the classified list's row opens the ad (its route)
        String page = HostManager.HOST + "wap/classify-detail?info_id=" + id;
        // The route uses the app's pinyin name as its scheme, with the page address URL-encoded in
        // url and the ad's id in infoid.
        Uri route = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.app_name_pinyin) + "://classifydetail?url="
                + URLEncoder.encode(page, "UTF-8") + "&infoid=" + id);
        Activity detail = AppRun.start(new Intent(Intent.ACTION_VIEW, route).setClass(RuntimeEnvironment.getApplication(), ClassifyDetailActivity.class));
        WebView web = detail.findViewById(R.id.webview);
        // The page is loaded by URL, so the test waits for the web view to record a load.
        assertTrue(AppRun.waitFor(10, () -> shadowOf(web).getLastLoadedUrl() != null));
        String html;
        // The test fetches the loaded page itself from the stub server to check the bridge calls
        // in its script; the \A delimiter makes next() return the whole stream.
        try (java.util.Scanner in = new java.util.Scanner(new java.net.URL(shadowOf(web).getLastLoadedUrl()).openStream(), "UTF-8")) {
            html = in.useDelimiter("\\A").next();
        }
        assertTrue(html, html.contains("QFH5.setTitle(\"二手闲置\")") && html.contains("QFH5.contentCopy('13800138074')"));
        WebAppInterface bridge = bridge(detail);

        // classifyInfo gives the bridge the ad's poster and id before callBackClassify asks for
        // the ad's data.
        bridge.classifyInfo(poster.uid, id, 0, 0, 2, 0, 0, 0);
        bridge.setTitle("二手闲置");
        assertEquals("二手闲置", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        bridge.hideLoading();
        bridge.contentCopy("13800138074");
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("13800138074", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The answer arrives after the data loads from the server and must include view_info and
        // field 1's text.
        bridge.callBackClassify("classify_data");
        assertTrue(ForumMoreTest.lastScript(detail), AppRun.waitFor(10, () -> ForumMoreTest.lastScript(detail).startsWith("javascript:classify_data(1,{")
                && ForumMoreTest.lastScript(detail).contains("view_info") && ForumMoreTest.lastScript(detail).contains("九成新自行车")));

        bridge.setShareView(1, 1);
        assertEquals(View.GONE, detail.findViewById(R.id.icon_share).getVisibility());
        bridge.setShareView(1, 0);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.icon_share).getVisibility());
        bridge.showShareDialog();
        assertTrue(AppRun.waitFor(5, () -> ShadowDialog.getLatestDialog() instanceof ShareDialog && ShadowDialog.getLatestDialog().isShowing()));
        ShadowDialog.getLatestDialog().dismiss();
        // past its first page the page offers the top bar's refresh
        bridge.changePage(2);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rel_top_refresh).getVisibility());
        bridge.changePage(1);
        assertEquals(View.GONE, detail.findViewById(R.id.rel_top_refresh).getVisibility());

        // closePage(0) finishes the ad screen.
        bridge.closePage(0);
        assertTrue(detail.isFinishing());
    }
}
