package com.pelmevex.app69098;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.pelmevex.app69098.activity.Chat.ChatActivity;
import com.pelmevex.app69098.activity.DatingCharmListActivity;
import com.pelmevex.app69098.activity.DatingGiftActivity;
import com.pelmevex.app69098.activity.DatingGiftPopularityActivity;
import com.pelmevex.app69098.activity.GiftListActivity;
import com.pelmevex.app69098.activity.LoginActivity;
import com.pelmevex.app69098.activity.My.PopularityListActivity;
import com.pelmevex.app69098.activity.My.EditDatingNameActivity;
import com.pelmevex.app69098.activity.My.MyLikeActiivty;
import com.pelmevex.app69098.activity.My.MyMeetActivity;
import com.pelmevex.app69098.activity.My.PayForMakeFriendsActivity;
import com.pelmevex.app69098.activity.My.wallet.PayActivity;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.wedgit.dialog.PayPasswordDialog;
import com.pelmevex.app69098.util.DatingHiUtil;
import com.pelmevex.app69098.util.SettingManager;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.pelmevex.app69098.activity.Pai.PaiFriendActivity;
import com.pelmevex.app69098.activity.Pai.PaiFriendMeetActivity;
import com.pelmevex.app69098.activity.Pai.PaiFriendPairActivity;
import com.pelmevex.app69098.wedgit.ConfirmDialog;
import com.pelmevex.app69098.wedgit.dialog.DisclaimerDialog;
import com.pelmevex.app69098.wedgit.dialog.PaiFriendRecommendDialog;
import com.pelmevex.stubserver.Store;
import com.alibaba.fastjson.JSONObject;
import com.wangjing.dbhelper.manager.UserManager;
import com.wangjing.utilslibrary.PreferenceHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Dating: the dating tab, meeting, greetings, the dating nickname, likes, rankings, VIP.
 */
@RunWith(RobolectricTestRunner.class)
public class DatingTest {
    private Store.User lily;
    private Store.User tom;

    @Before
    public void setUp() throws Exception {
        AppRun.startServer();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        System.setProperty("baidu.location", "39.9,116.4");
        Store.addUser("me", "secret1", "13800138011").gender = 1;
        lily = Store.addUser("lily", "secret1", "13800138012");
        lily.gender = 2;
        tom = Store.addUser("tom", "secret1", "13800138013");
        tom.gender = 1;
        Store.addMeet(lily.uid, 165);
        Store.addMeet(tom.uid, 180);
        assertTrue(AppRun.logIn("me", "secret1"));
    }

    @After
    public void tearDown() {
        System.clearProperty("baidu.location");
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The main screen's dating tab lists the pool, asks an outsider to join, and greets a person once a day. */
    @Test
    public void datingTabGreetsOncePerDay() throws Exception {
        Activity friend = AppRun.openMain();
        assertTrue(AppRun.tapText(friend.findViewById(R.id.bottomTabLayout), "交友"));
        // the tab asked for the disclaimer when the main screen built it
        Dialog disclaimer = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            disclaimer = dialog instanceof DisclaimerDialog ? dialog : disclaimer;
        }
        assertTrue(AppRun.tapText(disclaimer.getWindow().getDecorView(), "我知道了"));
        assertTrue(AppRun.waitFor(10, () -> AppRun.texts(friend).contains("lily") && AppRun.texts(friend).contains("tom")));
        assertTrue(AppRun.waitFor(5, () -> AppRun.texts(friend).contains("完善交友资料，让更多人认识你")));

        // tom joined last, so he comes first
        assertTrue(AppRun.tapText(root(friend), "打招呼"));
        assertTrue(AppRun.waitFor(10, () -> ShadowDialog.getLatestDialog() instanceof PaiFriendRecommendDialog
                && ShadowDialog.getLatestDialog().isShowing()));
        Dialog greetings = ShadowDialog.getLatestDialog();
        assertTrue(AppRun.tapText(greetings.getWindow().getDecorView(), "你好，很高兴认识你"));
        assertTrue(AppRun.waitFor(10, () -> "打招呼成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(1, Store.greets.size());
        assertEquals(tom.uid, Store.greets.get(0).getIntValue("to"));

        // a second greeting to tom today is refused
        assertTrue(AppRun.tapText(root(friend), "打招呼"));
        AppRun.waitFor(3, () -> false);
        assertFalse(ShadowDialog.getLatestDialog() instanceof PaiFriendRecommendDialog && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, Store.greets.size());
    }

    /** Another account's login lists the dating pool again from its newest, not from the old paging cursor. */
    @Test
    public void datingListStartsAgainOnLogin() throws Exception {
        for (int i = 0; i < 10; i++) {
            Store.addMeet(Store.addUser("pool" + i, "secret1", "1380013810" + i).uid, 170);
        }
        Activity friend = AppRun.openMain();
        assertTrue(AppRun.tapText(friend.findViewById(R.id.bottomTabLayout), "交友"));
        assertTrue(AppRun.waitFor(10, () -> AppRun.texts(friend).contains("pool9")));
        AppRun.logIn("tom", "secret1");
        assertTrue(AppRun.waitFor(10, () -> UserManager.getInstance().getUid() == tom.uid));
        AppRun.waitFor(3, () -> false);
        assertTrue(AppRun.texts(friend).toString(), AppRun.texts(friend).contains("pool9"));
    }

    /** The next screen the app asked for, skipping others of the way. */
    private static Intent next(Class<?> screen) {
        Intent intent;
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (intent != null && !intent.getComponent().getClassName().equals(screen.getName()));
        assertTrue(intent != null);
        return intent;
    }

    /** The float button opens the meet cards; a like is sent, and only a mutual one pairs and opens the chat; a pass sends nothing. */
    @Test
    public void meetCardsPairAndChat() throws Exception {
        int me = Store.byName("me").uid;
        Store.addMeet(me, 175);
        Store.addMeetLike(tom.uid, me);
        Store.addMeet(Store.addUser("ann", "secret1", "13800138014").uid, 160);
        PreferenceHelper.getInstance().putBoolean("show_friend_alert", false);
        Activity friend = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), PaiFriendActivity.class));
        friend.findViewById(R.id.floatButton).performClick();
        Activity meet = AppRun.start(next(PaiFriendMeetActivity.class));
        assertTrue(AppRun.waitFor(10, () -> AppRun.texts(meet).contains("lily")));
        assertFalse(AppRun.texts(meet).contains("me"));

        // like lily (she doesn't like me), like tom (he does), pass on ann
        meet.findViewById(R.id.btn_like).performClick();
        assertTrue(AppRun.waitFor(10, () -> likes(me, lily.uid)));
        meet.findViewById(R.id.btn_like).performClick();
        assertTrue(AppRun.waitFor(10, () -> likes(me, tom.uid)));
        meet.findViewById(R.id.btn_dislike).performClick();
        AppRun.waitFor(2, () -> false);
        assertEquals(3, Store.meetLikes.size());
        assertTrue(meet.findViewById(R.id.rl_nodata).getVisibility() == View.VISIBLE);
        // only tom's like opened the pair screen
        Intent pairIntent = next(PaiFriendPairActivity.class);
        assertEquals(tom.uid, pairIntent.getIntExtra("uid", 0));
        assertEquals(1, pairIntent.getIntExtra("is_join", 0));
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() == null);
        Activity pair = AppRun.start(pairIntent);
        assertEquals("tom", ((TextView) pair.findViewById(R.id.tv_name)).getText().toString());
        assertTrue(AppRun.tapText(pair, "配对"));
        Intent chat = next(ChatActivity.class);
        assertEquals("" + tom.uid, chat.getStringExtra("uid"));
        // signed out by the time the chat opens: it asks for a login, and its greeting (due after a second) sends nothing
        UserManager.getInstance().logout();
        Activity chatScreen = AppRun.start(chat);
        AppRun.waitFor(2, () -> false);
        assertFalse(chatScreen.isFinishing());
    }

    /** Whether the server holds the like of from to to. */
    private static boolean likes(int from, int to) {
        for (JSONObject like : Store.meetLikes) {
            if (like.getIntValue("from") == from && like.getIntValue("to") == to) {
                return true;
            }
        }
        return false;
    }

    /** The likes screen lists who likes me, whom I like and both; unliking takes a person off. */
    @Test
    @Config(qualifiers = "w360dp-h2000dp")
    public void likesListedAndUnliked() throws Exception {
        int me = Store.byName("me").uid;
        Store.addMeetLike(lily.uid, me);
        Store.addMeetLike(me, tom.uid);
        Store.addMeetLike(me, lily.uid);
        Activity likes = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), MyMeetActivity.class));
        // lily on all three tabs, tom only on "我喜欢的"
        assertTrue(AppRun.waitFor(10, () -> Collections.frequency(AppRun.texts(likes), "lily") == 3));
        assertEquals(1, Collections.frequency(AppRun.texts(likes), "tom"));

        View tomRow = AppRun.find(root(likes), "tom");
        while (!(tomRow.getParent() instanceof RecyclerView)) {
            tomRow = (View) tomRow.getParent();
        }
        assertTrue(AppRun.tapText(tomRow, "取消喜欢"));
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).getConfirmButton().performClick();
        assertTrue(AppRun.waitFor(10, () -> !AppRun.texts(likes).contains("tom")));
        assertEquals(2, Store.meetLikes.size());
        assertEquals(3, Collections.frequency(AppRun.texts(likes), "lily"));

        // the other likes screen: its second tab lists whom I like
        Store.addMeetLike(me, tom.uid);
        Activity tabs = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), MyLikeActiivty.class));
        ((ViewPager) tabs.findViewById(R.id.viewpager)).setCurrentItem(1);
        assertTrue(AppRun.waitFor(10, () -> AppRun.texts(tabs).contains("tom")));
    }

    /** In dating mode 1 the app asks for a dating nickname; a suggested one is saved, a taken one refused. */
    @Test
    public void datingNicknameIsChosen() throws Exception {
        Store.datingMode = 1;
        Store.datingNames.put(lily.uid, "星河");
        SettingManager.getInstance().loadBaseSetting();
        assertTrue(AppRun.waitFor(10, () -> SettingManager.getInstance().getBaseSettingData() != null));
        AppRun.start(new Intent(RuntimeEnvironment.getApplication(), MyMeetActivity.class));
        DatingHiUtil.INSTANCE.checkNameChange();
        assertTrue(AppRun.waitFor(10, () -> ShadowDialog.getLatestDialog() instanceof Custom2btnDialog));
        ((Custom2btnDialog) ShadowDialog.getLatestDialog()).getConfirmButton().performClick();
        Activity edit = AppRun.start(next(EditDatingNameActivity.class));
        assertEquals("me", ((TextView) edit.findViewById(R.id.et_nickname)).getText().toString());
        assertFalse(AppRun.texts(edit).contains("星河"));

        // a name someone else uses stays unsaved
        ((TextView) edit.findViewById(R.id.et_nickname)).setText("星河");
        edit.findViewById(R.id.tv_save).performClick();
        AppRun.waitFor(3, () -> false);
        assertFalse(edit.isFinishing());
        assertEquals(null, Store.datingNames.get(Store.byName("me").uid));

        Thread.sleep(1000); // Save drops a tap that follows the last one fast
        assertTrue(AppRun.tapText(root(edit), "晚风"));
        edit.findViewById(R.id.tv_save).performClick();
        assertTrue(AppRun.waitFor(10, edit::isFinishing));
        assertEquals("晚风", Store.datingNames.get(Store.byName("me").uid));
    }

    /** The meet screen's VIP entrance sells a month card paid from the balance; outsiders are asked to join first. */
    @Test
    @Config(qualifiers = "w360dp-h1280dp")
    public void vipCardBoughtFromBalance() throws Exception {
        Store.User me = Store.byName("me");
        me.balance = 5000;
        me.payPassword = DensityUtil.encodePassword("135790");
        Activity meet = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), PaiFriendMeetActivity.class));
        assertTrue(AppRun.tapText(meet, "开通会员"));
        Activity vip = AppRun.start(next(PayForMakeFriendsActivity.class));
        assertTrue(AppRun.waitFor(10, () -> AppRun.texts(vip).contains("￥30.00")));
        assertTrue(AppRun.texts(vip).contains("开通会员，享受以下特权"));
        View card = vip.findViewById(R.id.rv_vip_price);
        assertTrue(AppRun.tapText(card.findViewById(R.id.as_buy), "＋"));
        card.findViewById(R.id.rl_month_card).performClick();
        card.findViewById(R.id.btn_open_immediately).performClick();
        // not in the dating pool yet: no order
        assertTrue(ShadowDialog.getLatestDialog() instanceof ConfirmDialog && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, Store.orders.size());

        Store.addMeet(me.uid, 175);
        Activity again = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), PayForMakeFriendsActivity.class));
        assertTrue(AppRun.waitFor(10, () -> AppRun.texts(again).contains("￥30.00")));
        View card2 = again.findViewById(R.id.rv_vip_price);
        assertTrue(AppRun.tapText(card2.findViewById(R.id.as_buy), "＋"));
        card2.findViewById(R.id.rl_month_card).performClick();
        Thread.sleep(1000); // the buy button drops a tap that follows the last one fast
        card2.findViewById(R.id.btn_open_immediately).performClick();
        assertTrue(AppRun.waitFor(10, () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        Activity pay = AppRun.start(next(PayActivity.class));
        assertTrue(AppRun.waitFor(10, () -> AppRun.texts(pay).contains("支付金额 30.00")));
        assertTrue(AppRun.tapText(pay.findViewById(R.id.recyclerView), "余额支付"));
        assertTrue(AppRun.waitFor(5, () -> ShadowDialog.getLatestDialog() instanceof PayPasswordDialog));
        ((PayPasswordDialog) ShadowDialog.getLatestDialog()).getPasswordEdit().getEditText().setText("135790");
        assertTrue(AppRun.waitFor(10, pay::isFinishing));
        assertEquals(2000, me.balance);

        Activity member = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), PayForMakeFriendsActivity.class));
        String until = new java.text.SimpleDateFormat("yyyy-MM-dd").format(System.currentTimeMillis() + 30 * 86400000L);
        assertTrue(AppRun.waitFor(10, () -> AppRun.texts(member).contains("当前有效期至" + until)));
        assertTrue(AppRun.texts(member).contains("您已开通会员，可享受以下特权"));
    }

    /** The charm ranking counts the likes each person got, this week and in all. */
    @Test
    public void charmRankCountsLikes() throws Exception {
        int me = Store.byName("me").uid;
        Store.addMeetLike(me, lily.uid);
        Store.addMeetLike(tom.uid, lily.uid);
        Store.addMeetLike(lily.uid, tom.uid).put("time", System.currentTimeMillis() - 10 * 86400000L);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DatingCharmListActivity.class);
        intent.putExtra("uid", "" + tom.uid);
        Activity charm = AppRun.start(intent);
        // this week lily leads with 2 and tom's old like doesn't count; in all tom has 1
        assertTrue(AppRun.waitFor(10, () -> AppRun.texts(charm).toString().contains("1, lily, 2, 1, lily, 2, 2, tom, 1")));
    }

    private static void gift(Store.User from, Store.User to, int num, int gold, int type, long time) {
        Store.giftSends.add(JSONObject.parseObject("{uid:" + from.uid + ",to_uid:" + to.uid + ",gid:1,num:" + num
                + ",gold:" + gold + ",type:" + type + ",target_id:7,time:" + time + "}"));
    }

    /** A person's gift popularity ranks who gave the most gold, this week and in all; my gifts name who gave and got them. */
    @Test
    public void giftRankingsCountGifts() throws Exception {
        Store.User me = Store.byName("me");
        long now = System.currentTimeMillis();
        gift(tom, lily, 2, 20, 4, now);
        gift(me, lily, 1, 50, 4, now);
        gift(tom, lily, 1, 10, 4, now - 10 * 86400000L);
        gift(tom, me, 3, 30, 4, now);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DatingGiftPopularityActivity.class);
        intent.putExtra("uid", "" + lily.uid);
        Activity popularity = AppRun.start(intent);
        assertTrue(AppRun.waitFor(10, () -> AppRun.texts(popularity).toString().contains("1, me, 50, 2, tom, 20, 1, me, 50, 2, tom, 30")));
        assertEquals("1", ((TextView) popularity.findViewById(R.id.tv_rank_bottom)).getText().toString());
        Activity gifts = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), DatingGiftActivity.class));
        assertTrue(AppRun.waitFor(10, () -> AppRun.texts(gifts).toString().contains("1, tom, 3, 1, lily, 1")));

        // signed out, there is no own row and the bottom button asks to log in
        UserManager.getInstance().logout();
        Activity out = AppRun.start(intent);
        assertTrue(AppRun.waitFor(10, () -> AppRun.texts(out).toString().contains("1, me, 50")));
        assertEquals("0", ((TextView) out.findViewById(R.id.tv_rank_bottom)).getText().toString());
        assertTrue(AppRun.tapText(out, "确定"));
        assertEquals(LoginActivity.class.getName(), shadowOf(out).getNextStartedActivity().getComponent().getClassName());
    }

    /** The H5 pages of a person's givers and of the gifts on a pai list what was given. */
    @Test
    public void giftPagesListGivers() throws Exception {
        Store.User me = Store.byName("me");
        gift(tom, lily, 2, 20, 2, System.currentTimeMillis());
        gift(me, lily, 1, 50, 2, System.currentTimeMillis());
        gift(me, tom, 1, 50, 2, System.currentTimeMillis());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PopularityListActivity.class);
        intent.putExtra("uid", lily.uid);
        assertTrue(page(intent).contains("<li>me 50金币</li><li>tom 20金币</li></ol>"));
        intent = new Intent(RuntimeEnvironment.getApplication(), GiftListActivity.class);
        intent.putExtra("target_id", 7);
        intent.putExtra("author_id", lily.uid);
        intent.putExtra("from_type", 2);
        assertTrue(page(intent).contains("<li>me 送出 玫瑰×1</li><li>tom 送出 玫瑰×2</li></ul>"));
        intent.putExtra("from_type", 1);
        assertTrue(page(intent).contains("还没有人送过礼物"));
    }

    private static String page(Intent intent) throws Exception {
        String url = shadowOf((android.webkit.WebView) AppRun.start(intent).findViewById(R.id.webview)).getLastLoadedUrl();
        try (java.util.Scanner in = new java.util.Scanner(new java.net.URL(url).openStream(), "UTF-8")) {
            return in.useDelimiter("\\A").next();
        }
    }
}
