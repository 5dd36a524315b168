/*
 * Robolectric tests that drive the app's forum-side screens against a stub server whose data the
 * tests seed and read through Store. Each test calls AppRun.startServer first, fills Store with
 * users, threads, pai posts, gifts or topics, and usually logs in before opening a screen with
 * AppRun. It then checks the text on screen, the activity starts queued on the shadow application,
 * the scripts the thread WebView was asked to run, or Store's lists after the app's requests. The
 * helpers nextStarted and lastScript read that start queue and that last script, and loadingShown
 * walks a view tree for a visible spinner.
 */
package com.pelmevex.app69098;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app69098.activity.Forum.ForumPlateActivity;
import com.pelmevex.app69098.activity.Forum.Forum_48HotActivity;
import com.pelmevex.app69098.activity.Forum.ForumPublishActivity;
import com.pelmevex.app69098.activity.Forum.ForumSearchActivity;
import com.pelmevex.app69098.activity.Forum.PostActivity;
import com.pelmevex.app69098.activity.Forum.RankListActivity;
import com.pelmevex.app69098.activity.Forum.SystemPostActivity;
import com.pelmevex.app69098.activity.HomeSpecialTopicActivity;
import com.pelmevex.app69098.activity.My.BindPhoneActivity;
import com.pelmevex.app69098.activity.My.PersonHomeActivity;
import com.pelmevex.app69098.activity.My.wallet.MyWalletDetailActivity;
import com.pelmevex.app69098.activity.My.wallet.MyWalletPurchaseActivity;
import com.pelmevex.app69098.activity.My.myforums.ForumMessageActivity;
import com.pelmevex.app69098.activity.My.mypai.PaiMessageActivity;
import com.pelmevex.app69098.entity.reward.RewardDataEntity;
import com.pelmevex.app69098.js.WapAppInterface;
import com.pelmevex.app69098.js.WebAppInterface;
import com.pelmevex.app69098.newforum.activity.NewForumPublishActivity;
import com.pelmevex.app69098.util.SettingManager;
import com.pelmevex.app69098.wedgit.ConfirmDialog;
import com.pelmevex.app69098.wedgit.LoadingView;
import com.pelmevex.app69098.wedgit.SearchForumBar;
import com.pelmevex.app69098.wedgit.dialog.gift.CommonGiftDialogFragment;
import com.pelmevex.app69098.wedgit.dialog.gift.GiftDialog;
import com.pelmevex.stubserver.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Forum: the thread page's bridges and links, gifts and tips, the new editor, 48-hour hot
 * threads, special topics, search, forum and pai messages.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp")
public class ForumMoreTest {

    /**
     * Removes and returns the oldest queued activity start, or null once the queue is empty. Each
     * call consumes one entry, so an intent read here can't be read again by a later call or by
     * AppRun.startNext.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * String.valueOf turns a missing script into the text "null". The startsWith and equals checks
     * on it then just fail, and the waits keep polling instead of throwing on null.
     */
    static String lastScript(Activity thread) {
        return String.valueOf(shadowOf((WebView) thread.findViewById(R.id.webview)).getLastEvaluatedJavascript());
    }

    /** The page's QFNewPost calls like the thread, follow its author and open the tip ranking. */
    @Test
    public void threadPageBridge() throws Exception {
        AppRun.startServer();
        Store.User author = Store.addUser("author", "secret1", "13800138061");
        Store.User fan = Store.addUser("fan", "secret1", "13800138062");
        int tid = Store.addThread(1, author.uid, "打赏我吧", "内容").getIntValue("tid");
        assertTrue(AppRun.logIn("fan", "secret1"));
        Activity thread = ForumTest.openThread(tid);
        WebView web = thread.findViewById(R.id.webview);
        // The object the page reaches as QFNewPost is taken from the shadow's registered
        // interfaces. Its methods are then called directly, as the page's own script would call
        // them.
        WapAppInterface bridge = (WapAppInterface) shadowOf(web).getJavascriptInterface("QFNewPost");

        bridge.client_ping_thread("onPing");
        // The ping should add the signed-in user to the thread's like set in Store. getOrDefault
        // lets the wait poll safely before the thread has any like set at all.
        assertTrue(AppRun.waitFor(10, () -> Store.threadLikes.getOrDefault(tid, Collections.emptySet()).contains(fan.uid)));
        // The callback named in the ping gets the liker's uid as its first argument. The last
        // evaluated script is passed as the assertion message so a failure shows what actually
        // ran.
        assertTrue(lastScript(thread), AppRun.waitFor(5, () -> lastScript(thread).startsWith("javascript:onPing(" + fan.uid + ",")));
        // the page's 关注 by the author's name, as its link calls it
        String page = shadowOf(web).getLastLoadDataWithBaseURL().data;
        // This is the HTML the thread screen handed to loadDataWithBaseURL. It must pass the page
        // variable followed, which starts at 0, to client_follow_user.
        assertTrue(page, page.contains("author <a id=\"follow\" onclick=\"QFNewPost.client_follow_user(followed,'client_follow_result')\">关注</a>")
                && page.contains("var followed=0;"));
        // Passing 0, as the page does while followed is 0, asks to follow. Once Store records the
        // follow, the named callback is run with 1.
        bridge.client_follow_user(0, "client_follow_result");
        assertTrue(AppRun.waitFor(10, () -> Store.of(Store.follows, fan.uid).contains(author.uid)));
        assertTrue(AppRun.waitFor(5, () -> lastScript(thread).equals("javascript:client_follow_result(1);")));

        bridge.rewardTopList(1, "打赏榜", "");
        // The ranking is a new screen, and the intent it needs carries the thread's tid.
        Intent ranking = nextStarted();
        assertEquals(RankListActivity.class.getName(), ranking.getComponent().getClassName());
        assertEquals(tid, ranking.getIntExtra("tid", 0));
        // the ranking's tip button hands over to the page's own tip form
        Activity rank = AppRun.start(ranking);
        assertTrue(AppRun.tapText(rank, "打赏"));
        // The tap does not open a tip screen of its own. It loads a javascript: URL into the
        // thread's WebView, so the thread page handles the tip.
        assertEquals("javascript:client_reward_jump()", shadowOf(web).getLastLoadedUrl());

        // the page's error view leads back to the main screen
        bridge.jump_from_error(1);
        // jump_from_error finishes the thread screen and queues the main tab screen in its place.
        assertTrue(thread.isFinishing());
        assertEquals(MainTabActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** The page's QFH5 calls: binding a phone answers the page when the bind screen closes; a thread published from the page answers it with the new thread. */
    @Test
    public void pageBridgeBindAndPublish() throws Exception {
        AppRun.startServer();
        Store.addUser("writer", "secret1", "13800138063");
        assertTrue(AppRun.logIn("writer", "secret1"));
        Activity thread = ForumTest.openThread(1);
        WebAppInterface bridge = (WebAppInterface) shadowOf((WebView) thread.findViewById(R.id.webview)).getJavascriptInterface("QFH5");

        // jumpBindMobile queues the bind screen. The page's callback is only answered after that
        // screen closes.
        bridge.jumpBindMobile("onBind");
        Intent bind = nextStarted();
        assertEquals(BindPhoneActivity.class.getName(), bind.getComponent().getClassName());
        // the user leaves without binding
        AppRun.start(bind).finish();
        // Finishing the bind screen without binding makes the page's callback get 0 and the
        // failure message.
        assertTrue(lastScript(thread), AppRun.waitFor(5, () -> lastScript(thread).startsWith("javascript:onBind(0,")
                && lastScript(thread).contains("绑定手机失败")));

        // The thread count is taken now so the wait below can spot the thread this publish adds.
        int before = Store.threads.size();
        bridge.publishForum("1", "onPublish");
        // publishForum first queues an intermediate screen. Started, that screen queues the editor
        // later, so the test waits for a queued start before taking it with startNext.
        AppRun.start(nextStarted());
        assertTrue(AppRun.waitFor(10, () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        Activity publish = AppRun.startNext();
        assertTrue(publish instanceof ForumPublishActivity);
        // The condition is never true, so this waits out the whole span and lets the editor finish
        // setting itself up before its fields are filled.
        AppRun.waitFor(2, () -> false);
        ((EditText) publish.findViewById(R.id.edit_forumPublishTitle)).setText("网页里发的帖");
        RecyclerView content = publish.findViewById(R.id.rv_add_content);
        ((EditText) ((android.view.ViewGroup) content.getChildAt(0)).getChildAt(0)).setText("正文");
        assertTrue(AppRun.tapText(publish, "发布"));
        // Publishing is carried on in a service, which the test has to run by hand before the new
        // thread can reach Store.
        AppRun.runNextService();
        assertTrue(AppRun.waitFor(10, () -> Store.threads.size() > before));
        // The newest thread is the last element of Store.threads. The page's success callback must
        // hold its tid as a quoted string inside the JSON it is given.
        String tid = Store.threads.get(Store.threads.size() - 1).getString("tid");
        assertTrue(lastScript(thread), AppRun.waitFor(5, () -> lastScript(thread).startsWith("javascript:onPublish(1,")
                && lastScript(thread).contains("\"tid\":\"" + tid + "\"")));

        // a board with a single thread category opens the editor at once, still for the page
        Store.forums.get(0).put("sort", com.alibaba.fastjson.JSON.parseObject("{types:[{sortid:1,sortname:'二手'}]}"));
        // With a single category on board 1, the same call goes straight on to the editor. The
        // editor's intent must still carry the page flag and the callback name, so the result
        // reaches the page.
        bridge.publishForum("1", "onPublish");
        AppRun.start(nextStarted());
        assertTrue(AppRun.waitFor(10, () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        Intent editor = nextStarted();
        assertTrue(editor.getBooleanExtra("webview_publish_forum", false));
        assertEquals("onPublish", editor.getStringExtra("functionName"));
    }

    /** A gift from a profile is paid in gold coins; when they don't cover it the prompt offers the coin centre and buying more. */
    @Test
    public void giftFromProfile() throws Exception {
        AppRun.startServer();
        Store.User alice = Store.addUser("alice", "secret1", "13800138065");
        Store.User bob = Store.addUser("bob", "secret1", "13800138066");
        // 15 coins cover exactly one gift: round 0 brings alice to 5 (15 - 10). Rounds 1 and 2
        // then find too little gold and get the tip dialog instead of a send.
        alice.gold = 15;
        assertTrue(AppRun.logIn("alice", "secret1"));
        // the main screen loads the base settings (the coin's name and sale)
        AppRun.start(new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class));
        // The gift dialog relies on these base settings, so the test waits until they have loaded
        // before opening the profile.
        assertTrue(AppRun.waitFor(10, () -> SettingManager.getInstance().getBaseSettingData() != null));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonHomeActivity.class);
        intent.putExtra("uid", "" + bob.uid);
        Activity profile = AppRun.start(intent);
        assertTrue(AppRun.waitFor(10, () -> AppRun.texts(profile).contains("bob")));

        // This holds the tip dialog of the previous round, so each round waits for a new one
        // rather than accepting the old one. It is a one-element array because lambdas can only
        // capture effectively final locals.
        Dialog[] tip = new Dialog[1];
        // Round 0 sends a gift, round 1 takes the tip dialog's coin-centre button, and round 2
        // takes its buy button.
        for (int round = 0; round < 3; round++) {
            assertTrue(AppRun.tapText(profile, "送礼物"));
            AppRun.waitFor(1, () -> false);
            GiftDialog dialog = (GiftDialog) ((FragmentActivity) profile).getSupportFragmentManager().findFragmentByTag("GiftDialog");
            assertNotNull(dialog);
            // The expected coin count is read each round, since round 0 changes it. The wait also
            // needs the give button enabled, because a click on a disabled button would do
            // nothing.
            String gold = "" + alice.gold;
            assertTrue(AppRun.waitFor(10, () -> dialog.getView() != null && AppRun.texts(dialog.getView()).contains(gold)
                    && dialog.getView().findViewById(R.id.btn_vip_give).isEnabled()));
            dialog.getView().findViewById(R.id.btn_vip_give).performClick();
            if (round == 0) {
                assertTrue(AppRun.waitFor(10, () -> alice.gold == 5));
                assertEquals(1, Store.giftSends.size());
                assertEquals(bob.uid, Store.giftSends.get(0).getIntValue("to_uid"));
            } else {
                Dialog shown = tip[0];
                assertTrue(AppRun.waitFor(10, () -> ShadowDialog.getLatestDialog() instanceof com.pelmevex.app69098.wedgit.dialog.GoldTipDialog
                        && ShadowDialog.getLatestDialog() != shown));
                tip[0] = ShadowDialog.getLatestDialog();
                assertEquals(5, alice.gold);
                assertEquals(1, Store.giftSends.size());
                View buttons = tip[0].getWindow().getDecorView();
                assertTrue(AppRun.texts(buttons).toString(), AppRun.texts(buttons).contains("您的金币不足，可以通过以下方式获取哦~"));
                // Starts left over from earlier rounds are dropped, so startNext gets the screen
                // this tap opened.
                shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
                // the coin centre shows the coins left; the buy button opens the wallet, whose purchase sells gold
                assertTrue(AppRun.tapText(buttons, round == 1 ? "赚金币" : "去购买"));
                Activity next = AppRun.startNext();
                if (round == 1) {
                    // The coin centre opens a further screen holding a WebView. Its page is
                    // fetched from the stub server and must show the 5 coins that are left.
                    Activity page = AppRun.startNext();
                    String url = shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
                    assertTrue(MyPageTest.webPage(url, null).contains("我的金币：5"));
                } else {
                    assertTrue(next instanceof MyWalletDetailActivity);
                    // The wallet detail should show the 5 coins left, and its purchase button must
                    // lead to the gold purchase screen.
                    assertTrue(AppRun.waitFor(10, () -> AppRun.texts(next).contains("5")));
                    next.findViewById(R.id.btn_purchase).performClick();
                    assertTrue(AppRun.startNext() instanceof MyWalletPurchaseActivity);
                }
            }
        }
    }

    /** A site without gifts says so in the gift dialog; a tap there loads the gifts once the site has some. */
    @Test
    public void giftDialogWithoutGifts() throws Exception {
        AppRun.startServer();
        Store.addUser("alice", "secret1", "13800138065");
        Store.User bob = Store.addUser("bob", "secret1", "13800138066");
        // A copy of the site's gifts is kept before clearing them, so the same gifts can be
        // restored after the empty message shows.
        List<JSONObject> gifts = new ArrayList<>(Store.gifts);
        Store.gifts.clear();
        assertTrue(AppRun.logIn("alice", "secret1"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonHomeActivity.class);
        intent.putExtra("uid", "" + bob.uid);
        Activity profile = AppRun.start(intent);
        assertTrue(AppRun.waitFor(10, () -> AppRun.texts(profile).contains("bob")));
        assertTrue(AppRun.tapText(profile, "送礼物"));
        AppRun.waitFor(1, () -> false);
        GiftDialog dialog = (GiftDialog) ((FragmentActivity) profile).getSupportFragmentManager().findFragmentByTag("GiftDialog");
        Fragment[] common = new Fragment[1];
        // The assignment inside the condition stores the fragment found, so the tap below can
        // reach its view after the wait returns.
        assertTrue(AppRun.waitFor(10, () -> dialog.getView() != null && (common[0] = commonGifts(dialog)) != null
                && AppRun.texts(common[0].getView()).contains("没有可选择的礼物哦")));
        // Restoring the gifts before the tap means the reload the tap starts finds them.
        Store.gifts.addAll(gifts);
        assertTrue(AppRun.tapText(common[0].getView(), "没有可选择的礼物哦"));
        assertTrue(AppRun.waitFor(10, () -> AppRun.texts(common[0].getView()).contains("玫瑰")));
    }

    /**
     * Scans the dialog's child fragments and returns the first CommonGiftDialogFragment whose view
     * is created. It returns null until then, which keeps the caller's wait polling.
     */
    private static Fragment commonGifts(GiftDialog dialog) {
        for (Fragment page : dialog.getChildFragmentManager().getFragments()) {
            if (page instanceof CommonGiftDialogFragment && page.getView() != null) {
                return page;
            }
        }
        return null;
    }

    /** A pai's tip ranking opens the tip form; a tip beyond the gold is refused, one within moves the gold and ranks the tipper. */
    @Test
    public void tipFromRanking() throws Exception {
        AppRun.startServer();
        Store.User author = Store.addUser("author", "secret1", "13800138067");
        Store.User fan = Store.addUser("fan", "secret1", "13800138068");
        fan.gold = 20;
        int paiId = Store.addPai(author.uid, "今天的晚霞").getIntValue("id");
        assertTrue(AppRun.logIn("fan", "secret1"));
        // as the video detail's tip list sends it (NewDetailVideoAdapter.java:1047)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RankListActivity.class);
        intent.putExtra("tid", paiId);
        // This entity describes what is tipped: the author as receiver and target type 2 for the
        // pai id. It travels in the intent as the "data" extra.
        RewardDataEntity data = new RewardDataEntity();
        data.setToUid(author.uid);
        data.setTargetType(2);
        intent.putExtra("type", 2);
        data.setTargetLink("");
        data.setTargetTid(paiId);
        data.setTargetSource(0);
        data.setNeedUrl(true);
        intent.putExtra("data", data);
        Activity ranking = AppRun.start(intent);
        // Nobody has tipped yet, so after the wait the fan must not be on the ranking.
        AppRun.waitFor(2, () -> false);
        assertFalse(AppRun.texts(ranking).contains("fan"));
        assertTrue(AppRun.tapText(ranking, "打赏"));
        Activity tip = AppRun.startNext();

        ((EditText) tip.findViewById(R.id.et_money)).setText("50");
        assertTrue(AppRun.tapText(tip, "打赏"));
        assertTrue(AppRun.waitFor(10, () -> "金币不足".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(20, fan.gold);
        ((EditText) tip.findViewById(R.id.et_money)).setText("5");
        assertTrue(AppRun.tapText(tip, "打赏"));
        assertTrue(AppRun.waitFor(10, tip::isFinishing));
        assertEquals(15, fan.gold);
        assertEquals(5, author.gold);
        // The ranking screen left open must pick up the new tip by itself, listing the fan's name
        // with the amount 5.
        assertTrue(AppRun.texts(ranking).toString(), AppRun.waitFor(10, () -> AppRun.texts(ranking).containsAll(Arrays.asList("fan", "5"))));
    }

    /** The new editor opened for a board shows the board's name, takes a title and a body and previews them; for a board that isn't there it shows no board; a draft with an attachment and no text offers to be kept on leaving. */
    @Test
    public void newEditorForBoard() throws Exception {
        AppRun.startServer();
        Store.addUser("writer", "secret1", "13800138069");
        assertTrue(AppRun.logIn("writer", "secret1"));
        // the editor's own launcher, from a screen
        Activity host = org.robolectric.Robolectric.buildActivity(Activity.class).setup().get();
        NewForumPublishActivity.navToActivityWithFid(host, 1);
        Activity editor = AppRun.startNext();
        // Board 1's name appears only after the editor has loaded the board.
        assertTrue(AppRun.texts(editor).toString(), AppRun.waitFor(10, () -> AppRun.texts(editor).contains("综合讨论")));
        androidx.recyclerview.widget.RecyclerView body = editor.findViewById(R.id.recyclerView);
        // the title in the list's header, the rich-text item after it
        ((EditText) body.getChildAt(0).findViewById(R.id.et_title)).setText("新编辑器的标题");
        ((EditText) body.getChildAt(body.getChildCount() - 1)).setText("新编辑器的正文");
        assertTrue(AppRun.tapText(editor, "预览"));
        Activity preview = AppRun.startNext();
        assertTrue(AppRun.texts(preview).containsAll(Arrays.asList("新编辑器的标题", "新编辑器的正文")));

        // No board 99 is in Store, so the editor must not show board 1's name or any other.
        NewForumPublishActivity.navToActivityWithFid(host, 99);
        Activity missing = AppRun.startNext();
        AppRun.waitFor(3, () -> false);
        assertFalse(AppRun.texts(missing).contains("综合讨论"));
        // a draft for that board says the load failed instead of loading on
        com.wangjing.dbhelper.model.NewDraftEntity draft = new com.wangjing.dbhelper.model.NewDraftEntity();
        // A draft naming a board that isn't there must show the retry message rather than go on
        // loading.
        draft.setPublishJson("{\"target_fid\":99,\"title\":\"草稿\"}");
        NewForumPublishActivity.navToActivityFromDraft(host, draft);
        Activity fromDraft = AppRun.startNext();
        assertTrue(AppRun.texts(fromDraft).toString(), AppRun.waitFor(10, () -> AppRun.texts(fromDraft).contains("加载失败，点击重试")));
        // a draft holding an attachment and no text offers to be kept when the editor is left
        draft.setPublishJson("{\"target_fid\":1,\"items_data\":[{\"type\":7,\"content\":\"\",\"attaches\":[]},{\"url\":\"http://127.0.0.1:9/a.pdf\"}]}");
        NewForumPublishActivity.navToActivityFromDraft(host, draft);
        Activity attached = AppRun.startNext();
        assertTrue(AppRun.waitFor(10, () -> AppRun.texts(attached).contains("综合讨论")));
        attached.onBackPressed();
        assertFalse(attached.isFinishing());
        assertTrue(AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("是否保存到草稿箱？"));
        // the cover picker recreated by the system (a rotation) still lists the attachment and hands the one picked back
        com.pelmevex.app69098.entity.common.CommonAttachEntity pdf = new com.pelmevex.app69098.entity.common.CommonAttachEntity();
        pdf.setUrl("http://127.0.0.1:9/a.pdf");
        // The callback writes the picked type into this array so the test can read it after the
        // click.
        int[] coverType = {0};
        com.pelmevex.app69098.newforum.activity.SetCoverActivity.navToActivity(host, Collections.singletonList(pdf), "设置封面", (covers, type) -> coverType[0] = type);
        // recreate() destroys and rebuilds the picker as a configuration change would. The list
        // and the callback checked below must both survive that.
        Activity cover = org.robolectric.Robolectric.buildActivity(com.pelmevex.app69098.newforum.activity.SetCoverActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().recreate().get();
        android.widget.ListView rows = (android.widget.ListView) ((ViewGroup) cover.findViewById(android.R.id.content)).getChildAt(0);
        // The first child of the content view is the ListView, and the attachment's URL is its
        // item at position 1.
        assertEquals("http://127.0.0.1:9/a.pdf", rows.getItemAtPosition(1));
        rows.performItemClick(null, 1, 1);
        assertEquals(1, coverType[0]);
    }

    /** The 48-hour list puts the most read thread first and leaves older threads out. */
    @Test
    public void hotThreadsOf48Hours() throws Exception {
        AppRun.startServer();
        // Three threads are added: one nobody opens, one opened once below, and one dated 72 hours
        // back, outside the 48-hour window.
        Store.addThread(1, 1, "很少人看的帖子", "内容");
        int read = Store.addThread(1, 1, "大家都在看的帖子", "内容").getIntValue("tid");
        Store.addThread(1, 1, "三天前的帖子", "内容").put("time", System.currentTimeMillis() - 72 * 3600 * 1000L);
        // Opening the thread once counts as its read, which is what puts it first in the hot list.
        ForumTest.openThread(read);
        Activity hot = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), Forum_48HotActivity.class));
        assertTrue(AppRun.texts(hot).toString(), AppRun.waitFor(10, () -> AppRun.texts(hot).contains("很少人看的帖子")));
        // texts lists the strings in screen order, so a smaller index means the thread shows
        // higher.
        assertTrue(AppRun.texts(hot).indexOf("大家都在看的帖子") >= 0
                && AppRun.texts(hot).indexOf("大家都在看的帖子") < AppRun.texts(hot).indexOf("很少人看的帖子"));
        assertFalse(AppRun.texts(hot).contains("三天前的帖子"));
    }

    /** A special topic shows its tags and the threads of the first, a tab the threads of its own tag; a refresh replaces the list; a row opens its thread; a closed topic says so. */
    @Test
    public void specialTopic() throws Exception {
        AppRun.startServer();
        int a = Store.addThread(1, 1, "春季徒步路线", "内容").getIntValue("tid");
        int b = Store.addThread(1, 1, "露营装备清单", "内容").getIntValue("tid");
        int c = Store.addThread(1, 1, "轻量帐篷推荐", "内容").getIntValue("tid");
        // Topic 3 has two tags: tag 1 holds threads a and b, tag 2 only c. Only the first tag's
        // threads should show at first.
        Store.specialTopics.add(JSONObject.parseObject("{sid:3,name:'户外专题',desc:'一起出发',tags:[{tag_id:1,tag_name:'路线',tids:["
                + a + "," + b + "]},{tag_id:2,tag_name:'装备',tids:[" + c + "]}]}"));
        // as the start screen's special-topic link sends it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeSpecialTopicActivity.class);
        intent.putExtra("sid", 3);
        Activity topic = AppRun.start(intent);
        assertTrue(AppRun.texts(topic).toString(), AppRun.waitFor(10, () -> AppRun.texts(topic).containsAll(
                Arrays.asList("路线", "装备", "春季徒步路线", "露营装备清单"))));
        assertFalse(AppRun.texts(topic).contains("轻量帐篷推荐"));
        // a pull to refresh reloads page 1 in place
        android.support.v4.widget.SwipeRefreshLayout swipe = topic.findViewById(R.id.swiperefreshlayout);
        // The spinner is set on by hand and onRefresh is called as a pull would. A count of 1
        // after it stops shows page 1 replaced the list instead of being appended to it.
        swipe.setRefreshing(true);
        ((HomeSpecialTopicActivity) topic).onRefresh();
        assertTrue(AppRun.waitFor(10, () -> !swipe.isRefreshing()));
        assertEquals(1, Collections.frequency(AppRun.texts(topic), "春季徒步路线"));
        ((android.support.design.widget.TabLayout) topic.findViewById(R.id.tabLayout)).getTabAt(1).select();
        assertTrue(AppRun.texts(topic).toString(), AppRun.waitFor(10, () -> AppRun.texts(topic).contains("轻量帐篷推荐")));
        assertTrue(AppRun.tapText(topic.getWindow().getDecorView(), "轻量帐篷推荐"));
        Intent thread = nextStarted();
        assertEquals(PostActivity.class.getName(), thread.getComponent().getClassName());
        // The row's intent carries the tid as a string, not an int.
        assertEquals("" + c, thread.getStringExtra("tid"));

        // No topic 4 exists in Store, so the same screen must show the closed-topic message.
        intent.putExtra("sid", 4);
        Activity closed = AppRun.start(intent);
        assertTrue(AppRun.texts(closed).toString(), AppRun.waitFor(10, () -> AppRun.texts(closed).contains("专题不存在或已关闭")));
    }

    /** A search loads the server's result page of matching threads, whose link opens the thread; a keyword is saved once; a blank one is refused. */
    @Test
    public void search() throws Exception {
        AppRun.startServer();
        int tid = Store.addThread(1, 1, "周末爬山约起", "内容").getIntValue("tid");
        Store.addThread(1, 1, "二手自行车", "内容");
        Activity search = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), ForumSearchActivity.class));
        SearchForumBar bar = search.findViewById(R.id.search_forum_Bar);
        WebView web = search.findViewById(R.id.system_webview);

        // Two spaces count as blank: a toast is shown and no result URL is loaded.
        bar.getSearchEditText().setText("  ");
        bar.getSearchEditText().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(web).getLastLoadedUrl());

        bar.getSearchEditText().setText("爬山");
        bar.getSearchEditText().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // searched again from the history row of a new search screen
        Activity again = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), ForumSearchActivity.class));
        AppRun.waitFor(1, () -> false);
        assertTrue(AppRun.tapText(again.findViewById(R.id.recyclerView_search), "爬山"));
        WebView results = again.findViewById(R.id.system_webview);
        int saved = 0;
        // The history is read straight from the local database helper, counting rows whose keyword
        // matches.
        for (com.wangjing.dbhelper.model.SearchHistoryItemEntity entity : com.wangjing.dbhelper.DaoManager.getSearchHistoryHelper().loadAll()) {
            saved += "爬山".equals(entity.getKeyword()) ? 1 : 0;
        }
        assertEquals(1, saved);
        String url = shadowOf(results).getLastLoadedUrl();
        assertTrue(url, url.contains("wap/search?keyword="));
        String page;
        try (InputStream in = new URL(url).openStream()) {
            // The \A delimiter makes Scanner return the whole stream as a single token.
            page = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
        }
        assertTrue(page, page.contains("周末爬山约起") && !page.contains("二手自行车"));
        // a tap on the result's link
        java.util.regex.Matcher link = java.util.regex.Pattern.compile("href=\"([^\"]+)\"").matcher(page);
        assertTrue(link.find());
        // A true return means the app handled the link itself and queued the thread screen, rather
        // than letting the WebView load it.
        assertTrue(shadowOf(results).getWebViewClient().shouldOverrideUrlLoading(results, link.group(1)));
        Intent thread = nextStarted();
        assertEquals(PostActivity.class.getName(), thread.getComponent().getClassName());
        assertEquals("" + tid, thread.getStringExtra("tid"));
    }

    /** The app's own links tapped in the thread page open their screens through the manifest. */
    @Test
    public void threadPageLinks() throws Exception {
        AppRun.startServer();
        int tid = Store.addThread(1, 1, "带链接的帖子", "内容").getIntValue("tid");
        int linked = Store.addThread(1, 1, "被链接的帖子", "内容").getIntValue("tid");
        Store.addThread(1, 1, "板块里的帖子", "内容");
        Activity thread = ForumTest.openThread(tid);
        WebView web = thread.findViewById(R.id.webview);
        android.content.pm.PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();

        // a thread link: the thread screen reads the link and opens that thread
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "pelmevex://thread/?tid=" + linked));
        Intent link = nextStarted();
        assertEquals(PostActivity.class.getName(), link.resolveActivity(pm).getClassName());
        AppRun.start(link.setComponent(link.resolveActivity(pm)));
        assertTrue(AppRun.waitFor(10, () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        Intent opened = nextStarted();
        // The thread screen opened by the link does not show the thread itself. It queues the
        // system thread screen with the linked tid.
        assertEquals(SystemPostActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("" + linked, opened.getStringExtra("tid"));

        // a board link, as the router maps "threadforum": the board page lists the board's threads
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "pelmevex://threadforum/?fid=1"));
        link = nextStarted();
        assertEquals(ForumPlateActivity.class.getName(), link.resolveActivity(pm).getClassName());
        Activity board = AppRun.start(link.setComponent(link.resolveActivity(pm)));
        assertTrue(AppRun.texts(board).toString(), AppRun.waitFor(10, () -> AppRun.texts(board).contains("板块里的帖子")));

        // the main screen's own host; a host no screen has opens nothing
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "pelmevex://pos");
        // The bare host resolves to the main tab screen. An unknown host must queue nothing, so
        // the next read is null.
        assertEquals(MainTabActivity.class.getName(), nextStarted().resolveActivity(pm).getClassName());
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "pelmevex://nosuchscreen/?fid=1");
        assertEquals(null, nextStarted());
    }

    /** Replies on my threads and comments on my pai posts are listed and open their thread or post; clearing empties each list for good. */
    @Test
    public void forumAndPaiMessages() throws Exception {
        AppRun.startServer();
        Store.User me = Store.addUser("me", "secret1", "13800138070");
        Store.User bob = Store.addUser("bob", "secret1", "13800138071");
        int tid = Store.addThread(1, me.uid, "我的帖子", "内容").getIntValue("tid");
        // The reply is stored under the thread's tid. The pai comment points to the post by
        // side_id and to me by to_uid, so both count as messages to me.
        JSONObject reply = JSONObject.parseObject("{pid:1,uid:" + bob.uid + ",username:'bob',content:'写得真好'}");
        reply.put("tid", tid);
        reply.put("time", System.currentTimeMillis());
        Store.replies.put(tid, new java.util.ArrayList<>(Collections.singletonList(reply)));
        int paiId = Store.addPai(me.uid, "我的动态").getIntValue("id");
        Store.paiReplies.add(JSONObject.parseObject("{id:1,side_id:" + paiId + ",uid:" + bob.uid + ",to_uid:" + me.uid
                + ",content:'好看',time:" + System.currentTimeMillis() + "}"));
        assertTrue(AppRun.logIn("me", "secret1"));

        // Both screens go through the same checks. Index 0 opens a thread by its "tid" extra, and
        // index 1 opens a pai post by its "id" extra.
        Class<?>[] screens = {ForumMessageActivity.class, PaiMessageActivity.class};
        String[] shown = {"写得真好", "好看"};
        for (int i = 0; i < 2; i++) {
            Activity messages = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), screens[i]));
            String text = shown[i];
            assertTrue(AppRun.texts(messages).toString(), AppRun.waitFor(10, () -> AppRun.texts(messages).containsAll(Arrays.asList("bob", text))));
            // a reply opens its thread, a comment its pai post
            assertTrue(AppRun.tapText(messages.getWindow().getDecorView(), text));
            Intent opened = nextStarted();
            assertEquals(i == 0 ? "" + tid : "" + paiId, opened.getStringExtra(i == 0 ? "tid" : "id"));
            if (i == 1) {
                assertEquals(com.pelmevex.app69098.activity.Pai.PaiDetailActivity.class.getName(), opened.getComponent().getClassName());
            }
            assertTrue(AppRun.tapText(messages, "清空消息"));
            ((ConfirmDialog) ShadowDialog.getLatestDialog()).getOkButton().performClick();
            assertTrue(AppRun.waitFor(10, () -> !AppRun.texts(messages).contains(text)));
            Activity again = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), screens[i]));
            AppRun.waitFor(3, () -> false);
            assertFalse(AppRun.texts(again).contains(text));
        }
    }

    /**
     * Searches the tree depth-first and returns true when any LoadingView in it is showing. The
     * loop condition means a plain View has no children to search.
     */
    private static boolean loadingShown(View view) {
        if (view instanceof LoadingView) {
            return ((LoadingView) view).isShowing();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (loadingShown(((ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    /** The tip ranking of a pai nobody has tipped takes its spinner down. */
    @Test
    public void emptyTipRankingStopsLoading() throws Exception {
        // No tips and no login are set up, so the ranking gets an empty list. The test passes only
        // once no spinner is left showing.
        AppRun.startServer();
        Store.User author = Store.addUser("author", "secret1", "13800138067");
        int paiId = Store.addPai(author.uid, "今天的晚霞").getIntValue("id");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RankListActivity.class);
        intent.putExtra("tid", paiId);
        intent.putExtra("type", 2);
        Activity ranking = AppRun.start(intent);
        assertTrue(AppRun.waitFor(10, () -> !loadingShown(ranking.getWindow().getDecorView())));
    }
}
