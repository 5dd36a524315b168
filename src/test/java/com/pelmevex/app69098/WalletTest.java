/*
 * Exercises the wallet screens against the local server. setUp gives the user a balance of 1050,
 * kept in hundredths so it shows as "10.50", plus 30 gold. Flows that pay go through nextPayScreen
 * and choose, then the balance password dialog or a payment SDK's test result. Each test then
 * checks the changed amounts on Store.User and Store.orders. The app's own screens are started
 * directly and their follow-up screens are taken from Robolectric's queue of started activities.
 * Results the app expects back from those follow-ups are handed over with receiveResult.
 */
package com.pelmevex.app69098;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.pelmevex.app69098.activity.My.wallet.ManageShippingAddressActivity;
import com.pelmevex.app69098.activity.My.gift.GiftIncomeActivity;
import com.pelmevex.app69098.activity.My.gift.MyGiftActivity;
import com.pelmevex.app69098.activity.My.wallet.MyAssetDetailActivity;
import com.pelmevex.app69098.activity.My.wallet.MyGiftDetailActivity;
import com.pelmevex.app69098.activity.My.wallet.MyRewardDetailActivity;
import com.pelmevex.app69098.activity.Forum.PostActivity;
import com.pelmevex.app69098.activity.My.wallet.MyWalletDetailActivity;
import com.pelmevex.app69098.activity.My.wallet.MyWalletPurchaseActivity;
import com.pelmevex.app69098.activity.My.wallet.MyWalletRechargeActivity;
import com.pelmevex.app69098.activity.My.wallet.MyWalletWithdrawalActivity;
import com.pelmevex.app69098.activity.My.wallet.PayActivity;
import com.pelmevex.app69098.activity.Setting.SetPayPasswordActivity;
import com.pelmevex.app69098.activity.Chat.ChatActivity;
import com.pelmevex.app69098.activity.redpacket.RedPacketDetailsActivity;
import com.pelmevex.app69098.wedgit.dialog.ChatRedPacketDialog;
import com.pelmevex.app69098.wedgit.dialog.RedPacketDialog.OpenRedPacketDialog;
import com.pelmevex.app69098.activity.My.RedPacketListActivity;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import com.pelmevex.app69098.activity.redpacket.SendRedPacketActivity;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.SettingManager;
import com.pelmevex.app69098.wedgit.dialog.PayPasswordDialog;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.pelmevex.stubserver.ApiServer;
import com.pelmevex.stubserver.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The wallet overview, recharge, buying gold paid from the balance with the
 * pay password, cash-out, the gold records, setting the pay password, shipping addresses, a chat red
 * packet sent and one opened from the chat.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    /**
     * The logged-in user's server-side record. Its balance, gold and payPassword are set and read
     * directly by the tests.
     */
    private Store.User user;

    @Before
    public void setUp() throws Exception {
        AppRun.startServer();
        user = Store.addUser("payer", "secret1", "13800138020");
        // Balance in hundredths of a yuan, so 1050 is shown as "10.50". A recharge of 20 makes it
        // 1050 + 2000 = 3050.
        user.balance = 1050;
        user.gold = 30;
        assertTrue(AppRun.logIn("payer", "secret1"));
    }

    /**
     * An explicit intent for one of the app's screens.
     */
    private Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** The next screen the app asked for, which must be a PayActivity, once started. */
    static Activity nextPayScreen() throws Exception {
        assertTrue(AppRun.waitFor(10, () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), next.getComponent().getClassName());
        Activity pay = AppRun.start(next);
        RecyclerView rows = pay.findViewById(R.id.recyclerView);
        // The first check joins all row texts, so it matches the label with any amount. The second
        // rejects the "支付金额 0" row shown before the order loads.
        assertTrue(AppRun.waitFor(10, () -> AppRun.texts(rows).toString().contains("支付金额 ")
                && !AppRun.texts(rows).contains("支付金额 0")));
        return pay;
    }

    /** Taps the pay method with this label on the pay screen. */
    static void choose(Activity pay, String method) {
        RecyclerView rows = pay.findViewById(R.id.recyclerView);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (((TextView) rows.getChildAt(i)).getText().toString().equals(method)) {
                rows.getChildAt(i).performClick();
                return;
            }
        }
        // Names the missing method and the rows found, so a failure shows what the screen offered
        // instead.
        throw new AssertionError(method + " not in " + AppRun.texts(rows));
    }

    @Test
    public void overviewShowsBalance() throws Exception {
        // the base settings, which the app loads when it starts
        SettingManager.getInstance().loadBaseSetting();
        assertTrue(AppRun.waitFor(10, () -> SettingManager.getInstance().getBaseSettingData() != null));
        Activity wallet = AppRun.start(intent(MyWalletDetailActivity.class));
        TextView balance = wallet.findViewById(R.id.tv_balance);
        assertTrue(AppRun.waitFor(10, () -> "10.50".equals(balance.getText().toString())));
        assertEquals("30", ((TextView) wallet.findViewById(R.id.tv_gold)).getText().toString());
        // no pay password yet: the tip leads to setting one
        assertTrue(AppRun.texts(wallet).contains("您还未设置支付密码，去设置"));
        // no goods in the site's gold mall: its row is hidden; with goods, it opens the mall page
        assertEquals(View.GONE, wallet.findViewById(R.id.ll_bottom).getVisibility());
        JSONObject goods = new JSONObject();
        goods.put("title", "保温杯");
        goods.put("gold", 20);
        Store.mallGoods.add(goods);
        // A new wallet screen is started, so it reads the mall goods just added.
        wallet = AppRun.start(intent(MyWalletDetailActivity.class));
        View mall = wallet.findViewById(R.id.ll_bottom);
        assertTrue(AppRun.waitFor(10, () -> mall.getVisibility() == View.VISIBLE));
        // Clears older queued starts so the two startNext calls below take the screens this tap
        // opens.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        assertTrue(AppRun.tapText(wallet, "金币商城"));
        AppRun.startNext();
        Activity web = AppRun.startNext();
        // Fetches the page the WebView loaded. It must list the goods with their gold price and
        // show the user's 30 gold.
        String page = MyPageTest.webPage(shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl(), null);
        assertTrue(page, page.contains("保温杯 20") && page.contains("：30"));
        // 消费明细 opens the page of what the user paid for
        JSONObject order = JSONObject.parseObject("{kind:'gold',fen:500,count:50,paid:true}");
        order.put("uid", user.uid);
        Store.orders.add(order);
        assertTrue(AppRun.tapText(wallet, "消费明细"));
        AppRun.startNext();
        web = AppRun.startNext();
        page = MyPageTest.webPage(shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl(), null);
        assertTrue(page, page.contains("购买金币 -5.00"));
        // base settings that fail to load: a tap on the failure view loads them again, then the wallet
        SettingManager.getInstance().clearSettings();
        String host = com.pelmevex.app69098.base.retrofit.HostManager.HOST;
        // Points requests at port 1 on the local host, so loading the settings fails and the
        // wallet shows its retry view.
        com.pelmevex.app69098.base.retrofit.HostManager.HOST = "http://127.0.0.1:1/";
        Activity failed = AppRun.start(intent(MyWalletDetailActivity.class));
        assertTrue(AppRun.waitFor(10, () -> AppRun.texts(failed).contains("加载失败，点击重试")));
        // The host is restored before the retry tap. Otherwise the reload would fail again.
        com.pelmevex.app69098.base.retrofit.HostManager.HOST = host;
        assertTrue(AppRun.tapText(failed, "加载失败，点击重试"));
        TextView again = failed.findViewById(R.id.tv_balance);
        assertTrue(AppRun.waitFor(10, () -> "10.50".equals(again.getText().toString())));
    }

    @Test
    public void setPayPassword() throws Exception {
        Activity set = AppRun.start(intent(SetPayPasswordActivity.class));
        AppRun.waitFor(2, () -> false);
        // The verification code is sent to the user's phone and read back from the server.
        assertTrue(AppRun.tapText(set, "获取验证码"));
        assertTrue(AppRun.waitFor(10, () -> ApiServer.lastCode(user.phone) != null));
        ((EditText) set.findViewById(R.id.et_verify_code)).setText(ApiServer.lastCode(user.phone));
        ((EditText) set.findViewById(R.id.et_password_new)).setText("135790");
        ((EditText) set.findViewById(R.id.et_password_again)).setText("135790");
        assertTrue(AppRun.tapText(set, "下一步"));
        assertTrue(AppRun.waitFor(10, set::isFinishing));
        // The server keeps the password in DensityUtil.encodePassword form, which the balance
        // tests also use to set it.
        assertEquals(DensityUtil.encodePassword("135790"), user.payPassword);
    }

    @Test
    public void rechargeOpensPayScreen() throws Exception {
        Activity recharge = AppRun.start(intent(MyWalletRechargeActivity.class));
        ((EditText) recharge.findViewById(R.id.et_recharge)).setText("20");
        assertTrue(AppRun.tapText(recharge, "下一步"));
        Activity pay = nextPayScreen();
        // A recharge of 20 is shown as "支付金额 20.00".
        assertTrue(AppRun.texts(pay).contains("支付金额 20.00"));
        // Alipay's stand-in answers unpaid: the order stays open and the balance as it was
        choose(pay, "支付宝支付");
        // A fixed wait, because nothing changes when the payment is left unpaid.
        AppRun.waitFor(3, () -> false);
        assertFalse(Store.orders.get(0).getBooleanValue("paid"));
        assertEquals(1050, user.balance);
        // Alipay tells the app it is paid: the app reports it, the order credits the balance
        PayTask.setResultForTest("9000");
        try {
            // The same pay screen is reused: the first attempt left it open.
            choose(pay, "支付宝支付");
            // The paid order credits 2000: 1050 + 2000 = 3050.
            assertTrue(AppRun.waitFor(10, () -> user.balance == 3050));
        } finally {
            // The hook is static, so it is cleared even on failure to keep other tests from
            // inheriting it.
            PayTask.setResultForTest(null);
        }
        assertTrue(pay.isFinishing());
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rechargePaidInWechat() throws Exception {
        // Registers a package under WeChat's name, so the app treats WeChat as installed.
        android.content.pm.PackageInfo wechat = new android.content.pm.PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        Activity recharge = AppRun.start(intent(MyWalletRechargeActivity.class));
        ((EditText) recharge.findViewById(R.id.et_recharge)).setText("20");
        assertTrue(AppRun.tapText(recharge, "下一步"));
        Activity pay = nextPayScreen();
        try {
            // WeChat answers on its entry screen: cancelled keeps the order open, paid credits it
            WXAPIFactory.setResultForTest(-2);
            choose(pay, "微信支付");
            assertTrue(AppRun.waitFor(10, () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
            // The entry screen handles the answer and finishes as soon as it starts.
            assertTrue(AppRun.startNext().isFinishing());
            AppRun.waitFor(2, () -> false);
            // After the cancelled answer, the order stays unpaid and the pay screen stays open for
            // another try.
            assertFalse(Store.orders.get(0).getBooleanValue("paid"));
            assertFalse(pay.isFinishing());
            WXAPIFactory.setResultForTest(0);
            choose(pay, "微信支付");
            assertTrue(AppRun.waitFor(10, () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
            AppRun.startNext();
            assertTrue(AppRun.waitFor(10, () -> user.balance == 3050));
        } finally {
            // Cleared in finally, as with the Alipay hook, since the setting is static.
            WXAPIFactory.setResultForTest(null);
        }
        assertTrue(pay.isFinishing());
    }

    @Test
    public void buyGoldFromBalance() throws Exception {
        // Sets the pay password on the server directly, so the password dialog can be used without
        // the setting flow.
        user.payPassword = DensityUtil.encodePassword("135790");
        Intent intent = intent(MyWalletPurchaseActivity.class);
        // At the price given by buy_gold_cash, 50 gold cost 5.00, that is 500 hundredths.
        intent.putExtra("buy_gold_str", "1元=10金币");
        intent.putExtra("buy_gold_cash", 10.0);
        Activity buy = AppRun.start(intent);
        ((EditText) buy.findViewById(R.id.et_num)).setText("50");
        assertTrue(AppRun.tapText(buy, "下一步"));
        Activity pay = nextPayScreen();
        assertTrue(AppRun.texts(pay).contains("支付金额 5.00"));

        choose(pay, "余额支付");
        assertTrue(AppRun.waitFor(5, () -> ShadowDialog.getLatestDialog() instanceof PayPasswordDialog));
        PayPasswordDialog dialog = (PayPasswordDialog) ShadowDialog.getLatestDialog();
        // A wrong password neither charges the balance nor closes the pay screen.
        dialog.getPasswordEdit().getEditText().setText("111111");
        AppRun.waitFor(3, () -> false);
        assertEquals(1050, user.balance);
        assertFalse(pay.isFinishing());

        choose(pay, "余额支付");
        // The same dialog instance is shown again for the second attempt.
        assertTrue(AppRun.waitFor(5, dialog::isShowing));
        dialog.getPasswordEdit().getEditText().setText("135790");
        assertTrue(AppRun.waitFor(10, pay::isFinishing));
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // Balance 1050 − 500 = 550 and gold 30 + 50 = 80.
        assertEquals(550, user.balance);
        assertEquals(80, user.gold);
    }

    /** Taps the row of a list that shows this text, once it is there. */
    private void tapRow(Activity screen, String text) throws Exception {
        RecyclerView rows = screen.findViewById(R.id.recyclerView);
        assertTrue(AppRun.waitFor(10, () -> AppRun.texts(rows).contains(text)));
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (AppRun.texts(rows.getChildAt(i)).contains(text)) {
                rows.getChildAt(i).performClick();
                return;
            }
        }
    }

    /** Starts the screen the app asked for with startActivityForResult; returns it and its intent. */
    private Activity startForResult(Intent[] sent) throws Exception {
        assertTrue(AppRun.waitFor(5, () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        sent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return AppRun.start(sent[0]);
    }

    /** A second address added through the form; 设为默认 on it, then on the first, moves the default. */
    @Test
    public void addShippingAddress() throws Exception {
        // The user's existing address, already the default.
        JSONObject first = JSONObject.parseObject("{aid:1,name:'李四',mobile:'13800138022',province:'浙江省',city:'杭州市',area:'上城区',detail:'解放路2号',is_default:1}");
        first.put("uid", user.uid);
        Store.addresses.add(first);
        Activity manage = AppRun.start(intent(ManageShippingAddressActivity.class));
        AppRun.waitFor(2, () -> false);
        manage.findViewById(R.id.btn_add_address).performClick();
        Intent[] sent = new Intent[1];
        Activity add = startForResult(sent);
        // Kept aside because sent[0] is overwritten when the area picker starts.
        Intent addIntent = sent[0];
        ((EditText) add.findViewById(R.id.et_name)).setText("张三");
        ((EditText) add.findViewById(R.id.et_phone)).setText("13800138021");
        ((EditText) add.findViewById(R.id.et_detail)).setText("文三路1号");
        assertTrue(AppRun.tapText(add, "所在地区"));
        Activity area = startForResult(sent);
        // Province, city, then district. Each tap waits for its level to load, and the picker
        // finishes after the third.
        tapRow(area, "浙江省");
        tapRow(area, "杭州市");
        tapRow(area, "西湖区");
        assertTrue(area.isFinishing());
        // The area picker's result is handed to the form by hand, since Robolectric does not
        // deliver it.
        shadowOf(add).receiveResult(sent[0], shadowOf(area).getResultCode(), shadowOf(area).getResultIntent());
        add.findViewById(R.id.btn_save).performClick();
        assertTrue(AppRun.waitFor(10, add::isFinishing));
        // Only the result code is passed to the manage screen, which then reloads its list.
        shadowOf(manage).receiveResult(addIntent, shadowOf(add).getResultCode(), null);

        assertTrue(AppRun.waitFor(10, () -> AppRun.texts(manage).toString().contains("张三")));
        assertEquals(2, Store.addresses.size());
        // The new address is second in Store.addresses and belongs to this user.
        assertEquals("西湖区", Store.addresses.get(1).getString("area"));
        assertEquals(user.uid, Store.addresses.get(1).getIntValue("uid"));
        RecyclerView rows = manage.findViewById(R.id.recyclerView);
        // Makes the second row the default, then the first again. Each time the other address must
        // lose the flag, and both icons must follow.
        for (int pick : new int[]{1, 0}) {
            rows.getChildAt(pick).findViewById(R.id.ll_default).performClick();
            assertTrue(AppRun.waitFor(10, () -> Store.addresses.get(pick).getIntValue("is_default") == 1));
            assertEquals(0, Store.addresses.get(1 - pick).getIntValue("is_default"));
            for (int i = 0; i < 2; i++) {
                // A per-iteration copy, so the lambda captures an effectively final value.
                int row = i;
                assertTrue(AppRun.waitFor(5, () -> shadowOf(((android.widget.ImageView) rows.getChildAt(row).findViewById(R.id.iv_default)).getDrawable())
                        .getCreatedFromResId() == (row == pick ? R.mipmap.icon_address_choose : R.mipmap.icon_address_unchoose)));
            }
        }
    }

    @Test
    public void sendChatRedPacket() throws Exception {
        // Sets the pay password on the server, so the balance can pay for both packets.
        user.payPassword = DensityUtil.encodePassword("135790");
        Store.User friend = Store.addUser("friend", "secret2", "13800138022");
        SettingManager.getInstance().loadBaseSetting();
        assertTrue(AppRun.waitFor(10, () -> SettingManager.getInstance().getBaseSettingData() != null));
        // the chat login that the main screen makes after the app's login
        AppRun.imLogin(user);
        // the chat with the friend: 更多, then the red packet button
        Intent intent = intent(ChatActivity.class);
        // The chat screen takes the peer's uid as a String extra.
        intent.putExtra("uid", "" + friend.uid);
        intent.putExtra("nickname", friend.username);
        intent.putExtra("headimagename", "");
        Activity chat = AppRun.start(intent);
        String[] amounts = {"2", "3"};
        // Two packets in turn, 2 and 3, so the balance ends at 1050 − 200 − 300 = 550.
        for (int i = 0; i < amounts.length; i++) {
            // 更多 opens the panel, which shows 红包 while the site has red packets on
            View redPacket = chat.findViewById(R.id.btn_red_packet);
            // The panel can still be open from the previous round. 更多 is tapped only when the
            // button is hidden.
            if (!redPacket.isShown()) {
                assertTrue(AppRun.tapText(chat.getWindow().getDecorView(), "更多"));
            }
            assertTrue(AppRun.waitFor(5, () -> redPacket.isShown() && AppRun.texts(chat).contains("红包")));
            // a tap within half a second of the last one counts as a double tap
            AppRun.waitFor(1, () -> false);
            redPacket.performClick();
            Activity send = AppRun.startNext();
            assertEquals(SendRedPacketActivity.class, send.getClass());
            assertTrue(AppRun.waitFor(10, () -> send.findViewById(R.id.et_money) != null));
            // no amount: nothing to send
            send.findViewById(R.id.btn_send).performClick();
            // With no amount the send button is disabled, and no pay screen is started.
            assertFalse(send.findViewById(R.id.btn_send).isEnabled());
            assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
            ((EditText) send.findViewById(R.id.et_money)).setText(amounts[i]);
            ((EditText) send.findViewById(R.id.et_wishs)).setText("恭喜发财" + i);
            send.findViewById(R.id.btn_send).performClick();
            Activity pay = nextPayScreen();
            assertTrue(AppRun.texts(pay).contains("支付金额 " + amounts[i] + ".00"));
            choose(pay, "余额支付");
            assertTrue(AppRun.waitFor(5, () -> ShadowDialog.getLatestDialog() instanceof PayPasswordDialog));
            ((PayPasswordDialog) ShadowDialog.getLatestDialog()).getPasswordEdit().getEditText().setText("135790");
            assertTrue(AppRun.waitFor(10, pay::isFinishing));

            // Orders are created in send order, so round i's packet is order i with id i + 1. The
            // message sent to the friend carries that id and the wish text.
            assertTrue(Store.orders.get(i).getBooleanValue("paid"));
            EMMessage message = EMClient.getInstance().chatManager().getConversation("" + friend.uid).getLastMessage();
            assertEquals(i + 1, message.getJSONObjectAttribute("red_packet").getInt("red_packet_id"));
            assertEquals("恭喜发财" + i, message.getJSONObjectAttribute("red_packet").getString("red_packet_msg"));
        }
        assertEquals(550, user.balance);
    }

    /** On a thread: its author's share sheet adds a share red packet to the thread, paid from the balance; a reader's sheet has no such item. */
    @Test
    public void sendThreadRedPacket() throws Exception {
        user.payPassword = DensityUtil.encodePassword("135790");
        // Creates a thread whose author is this user, so the author's share actions appear.
        int tid = Store.addThread(1, user.uid, "转发有红包", "分享就能领").getIntValue("tid");
        SettingManager.getInstance().loadBaseSetting();
        assertTrue(AppRun.waitFor(10, () -> SettingManager.getInstance().getBaseSettingData() != null));
        Activity thread = ForumTest.openThread(tid);
        ForumTest.shareAction(thread, "添加分享红包");
        Activity send = AppRun.startNext();
        assertEquals(SendRedPacketActivity.class, send.getClass());
        assertTrue(AppRun.waitFor(10, () -> send.findViewById(R.id.et_money) != null));
        ((EditText) send.findViewById(R.id.et_money)).setText("6");
        ((EditText) send.findViewById(R.id.et_num)).setText("3");
        send.findViewById(R.id.btn_send).performClick();
        Activity pay = nextPayScreen();
        assertTrue(AppRun.texts(pay).contains("支付金额 6.00"));
        choose(pay, "余额支付");
        assertTrue(AppRun.waitFor(5, () -> ShadowDialog.getLatestDialog() instanceof PayPasswordDialog));
        ((PayPasswordDialog) ShadowDialog.getLatestDialog()).getPasswordEdit().getEditText().setText("135790");
        assertTrue(AppRun.waitFor(10, pay::isFinishing));
        JSONObject packet = Store.orders.get(0);
        // The paid order is tied to this thread through source_id.
        assertTrue(packet.getBooleanValue("paid") && packet.getIntValue("source") == 1 && packet.getIntValue("source_id") == tid);
        // 1050 − 600 = 450.
        assertEquals(450, user.balance);
        // the thread shows its red packet
        assertTrue(AppRun.waitFor(10, () -> thread.findViewById(R.id.rl_red_packet).getVisibility() == View.VISIBLE));

        Store.addUser("reader", "secret2", "13800138024");
        // A different user opens the same thread, whose share sheet is checked below.
        assertTrue(AppRun.logIn("reader", "secret2"));
        Activity read = ForumTest.openThread(tid);
        read.findViewById(R.id.icon_share).performClick();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        RecyclerView row = sheet.findViewById(R.id.forum_recyclerView);
        assertTrue(AppRun.waitFor(5, () -> AppRun.texts(sheet).contains("收藏")));
        // The sheet's row only holds the visible items, so it is scrolled 100 px at a time, twenty
        // times. The label must be absent at every step.
        for (int i = 0; i < 20; i++) {
            assertFalse(AppRun.texts(sheet).contains("添加分享红包"));
            row.scrollBy(100, 0);
        }
    }

    @Test
    public void withdrawToAlipay() throws Exception {
        user.payPassword = DensityUtil.encodePassword("135790");
        // as the wallet's withdraw button sends it
        Activity withdraw = AppRun.start(intent(MyWalletWithdrawalActivity.class).putExtra("withdrawal_number", "10.50"));
        EditText account = withdraw.findViewById(R.id.et_alipay_account);
        EditText money = withdraw.findViewById(R.id.et_money);
        // the withdrawal settings are in once the amount field shows the balance; Alipay is the second way
        assertTrue(AppRun.waitFor(10, () -> String.valueOf(money.getHint()).startsWith("可提现余额")));
        withdraw.findViewById(R.id.ll_alipay).performClick();
        // back to WeChat and again to Alipay: each shows its prompt above the site's tips
        withdraw.findViewById(R.id.ll_wx).performClick();
        assertTrue(AppRun.texts(withdraw).contains("请输入您的微信提现资料\n提现将在1-3个工作日内到账"));
        withdraw.findViewById(R.id.ll_alipay).performClick();
        assertTrue(account.isShown());
        account.setText("payer@example.com");
        ((EditText) withdraw.findViewById(R.id.et_name)).setText("王五");
        // 800 hundredths, so the balance drops from 1050 to 250.
        money.setText("8");
        withdraw.findViewById(R.id.btn_purchase).performClick();
        ((PayPasswordDialog) ShadowDialog.getLatestDialog()).getPasswordEdit().getEditText().setText("135790");
        assertTrue(AppRun.waitFor(10, withdraw::isFinishing));
        assertEquals(250, user.balance);
        // The Alipay account typed on the form is stored with the cash-out order.
        assertEquals("payer@example.com", Store.orders.get(0).getString("account"));
        // the next cash-out starts with that Alipay account
        Activity again = AppRun.start(intent(MyWalletWithdrawalActivity.class).putExtra("withdrawal_number", "2.50"));
        EditText accountAgain = again.findViewById(R.id.et_alipay_account);
        // The second cash-out screen fills in the saved account once its data loads.
        assertTrue(AppRun.waitFor(10, () -> "payer@example.com".equals(accountAgain.getText().toString())));
    }

    /** Cash-out to the WeChat account the user binds on the screen. */
    @Test
    public void withdrawToWechat() throws Exception {
        user.payPassword = DensityUtil.encodePassword("135790");
        android.content.pm.PackageInfo wechat = new android.content.pm.PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // WeChat must count as installed for the binding option to work.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        Activity withdraw = AppRun.start(intent(MyWalletWithdrawalActivity.class).putExtra("withdrawal_number", "10.50"));
        EditText money = withdraw.findViewById(R.id.et_money);
        assertTrue(AppRun.waitFor(10, () -> AppRun.texts(withdraw).contains("还没有绑定微信")));
        // onCreate and the first onResume each load the screen: let the second answer land
        AppRun.waitFor(1, () -> false);
        // the WeChat app signed in: binding it shows its nickname
        cn.sharesdk.framework.Platform.signIn(cn.sharesdk.wechat.friends.Wechat.NAME, "wx-1001", "微信小王");
        assertTrue(AppRun.tapText(withdraw, "前去绑定"));
        assertTrue(AppRun.waitFor(10, () -> AppRun.texts(withdraw).contains("微信小王")));
        // more than the balance: refused on the screen
        money.setText("20");
        withdraw.findViewById(R.id.btn_purchase).performClick();
        assertEquals("余额不足哦~", ShadowToast.getTextOfLatestToast());
        money.setText("8");
        withdraw.findViewById(R.id.btn_purchase).performClick();
        ((PayPasswordDialog) ShadowDialog.getLatestDialog()).getPasswordEdit().getEditText().setText("135790");
        assertTrue(AppRun.waitFor(10, withdraw::isFinishing));
        assertEquals(250, user.balance);
        // The cash-out order stores the bound WeChat id as its account.
        assertEquals("wx-1001", Store.orders.get(0).getString("account"));
    }

    @Test
    public void goldRecordsListPurchase() throws Exception {
        // a purchase of 50 gold paid before
        JSONObject order = new JSONObject();
        order.put("uid", user.uid);
        order.put("kind", "gold");
        order.put("fen", 500);
        order.put("count", 50);
        order.put("paid", true);
        Store.orders.add(order);
        SettingManager.getInstance().loadBaseSetting();
        assertTrue(AppRun.waitFor(10, () -> SettingManager.getInstance().getBaseSettingData() != null));
        // as the wallet's gold amount opens it
        Activity records = AppRun.start(intent(MyAssetDetailActivity.class).putExtra("asset_type", 1));
        assertTrue(AppRun.waitFor(10, () -> AppRun.texts(records).contains("+50")));
        assertTrue(AppRun.texts(records).contains("购买金币"));
    }

    @Test
    public void balanceRecordOpensDetail() throws Exception {
        // a recharge of 20 yuan paid before
        JSONObject order = new JSONObject();
        order.put("uid", user.uid);
        order.put("kind", "recharge");
        // 2000 hundredths, shown on the detail screen as "+20.00".
        order.put("fen", 2000);
        order.put("paid", true);
        order.put("provider", 8);
        Store.orders.add(order);
        SettingManager.getInstance().loadBaseSetting();
        assertTrue(AppRun.waitFor(10, () -> SettingManager.getInstance().getBaseSettingData() != null));
        // as the wallet's balance opens it
        Activity records = AppRun.start(intent(MyAssetDetailActivity.class));
        tapRow(records, "充值");
        Activity detail = AppRun.startNext();
        assertTrue(AppRun.waitFor(10, () -> AppRun.texts(detail).contains("+20.00")));
        assertTrue(AppRun.texts(detail).contains("支付宝"));
    }

    @Test
    public void rewardIncomeListsTip() throws Exception {
        // a tip of 3.50 yuan another user gave on thread 1
        Store.User tipper = Store.addUser("tipper", "secret3", "13800138023");
        JSONObject tip = new JSONObject();
        tip.put("uid", tipper.uid);
        tip.put("to_uid", user.uid);
        tip.put("kind", 2);
        // 350 hundredths, listed as "+3.50" under the tipper's name.
        tip.put("amount", 350);
        tip.put("desc", "写得好");
        tip.put("targetid", 1);
        tip.put("targettype", 1);
        Store.rewards.add(tip);
        // as the wallet's reward row opens it
        Activity records = AppRun.start(intent(MyRewardDetailActivity.class));
        tapRow(records, "+3.50");
        assertTrue(AppRun.texts(records).contains("tipper"));
        // Tapping the tip opens the thread it was given on, with targetid passed as the tid
        // String.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PostActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("tid"));
    }

    @Test
    public void giftIncomeDrawnToWallet() throws Exception {
        // a gift worth 50 gold another user sent
        JSONObject send = new JSONObject();
        // A received gift worth 50 gold, shown as the gold waiting to be drawn.
        send.put("uid", 1);
        send.put("to_uid", user.uid);
        send.put("gold", 50);
        Store.giftSends.add(send);
        Activity income = AppRun.start(intent(GiftIncomeActivity.class));
        TextView gold = income.findViewById(R.id.tv_gold);
        assertTrue(AppRun.waitFor(10, () -> "50".equals(gold.getText().toString())));
        // Drawing moves the 50 into the user's gold (30 + 50 = 80), leaves 0 to draw and disables
        // the button.
        income.findViewById(R.id.tv_cash_gold).performClick();
        assertTrue(AppRun.waitFor(10, () -> "0".equals(gold.getText().toString())));
        assertEquals(80, user.gold);
        assertFalse(income.findViewById(R.id.tv_cash_gold).isEnabled());
        // the draw is among the gold cash-out records
        income.findViewById(R.id.tv_gold_cash_detail).performClick();
        Activity cashOuts = AppRun.startNext();
        assertTrue(AppRun.waitFor(10, () -> AppRun.texts(cashOuts).contains("+50")));
        // and among the gift redemption records the wallet opens
        Activity records = AppRun.start(intent(MyGiftDetailActivity.class));
        assertTrue(AppRun.waitFor(10, () -> AppRun.texts(records).contains("+50金币")));
    }

    @Test
    public void openChatRedPacket() throws Exception {
        // friend's red packet of 2 yuan to this user, paid
        Store.User friend = Store.addUser("friend", "secret2", "13800138022");
        JSONObject packet = new JSONObject();
        packet.put("uid", friend.uid);
        packet.put("kind", "packet");
        packet.put("fen", 200);
        packet.put("count", 1);
        packet.put("paid", true);
        // The packet is already paid, so opening it credits this user. It becomes the first order,
        // id 1, matching red_packet_id below.
        Store.orders.add(packet);
        // the friend's app sends the packet's message, as PayActivity does once it is paid
        AppRun.imLogin(friend);
        EMMessage sent = EMMessage.createTxtSendMessage("恭喜发财", "" + user.uid);
        sent.setAttribute("from", friend.username);
        sent.setAttribute("red_packet", new org.json.JSONObject("{red_packet_id:1,red_packet_msg:'恭喜发财',red_packet_status:0}"));
        EMClient.getInstance().chatManager().sendMessage(sent);
        AppRun.imLogin(user);
        Intent chat = intent(ChatActivity.class).putExtra("uid", String.valueOf(friend.uid))
                .putExtra("nickname", friend.username).putExtra("headimagename", "");
        Activity screen = AppRun.start(chat);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        assertTrue(ChatTest.rows(list).contains("恭喜发财\n查看红包"));
        list.getChildAt(0).findViewById(R.id.tv_content).performClick();
        // The dialog is a fragment added by tag, so it is polled in the fragment manager.
        assertTrue(AppRun.waitFor(10, () -> ((FragmentActivity) screen).getSupportFragmentManager()
                .findFragmentByTag("ChatRedPacketDialog") != null));
        ChatRedPacketDialog dialog = (ChatRedPacketDialog) ((FragmentActivity) screen).getSupportFragmentManager()
                .findFragmentByTag("ChatRedPacketDialog");
        dialog.getView().findViewById(R.id.rl_open_red_packet).performClick();
        TextView money = dialog.getView().findViewById(R.id.tv_money);
        assertTrue(AppRun.waitFor(10, () -> "2.00".equals(money.getText().toString())));
        // 1050 + 200 = 1250.
        assertEquals(1250, user.balance);
        // a second tap a moment later (the chat takes one tap in half a second): already taken,
        // the row says so and opens the details
        assertTrue(AppRun.waitFor(5, () -> ChatTest.rows(list).contains("恭喜发财\n已领取")));
        // Lets the half second pass, so the next tap is not dropped.
        AppRun.waitFor(1, () -> false);
        list.getChildAt(0).findViewById(R.id.tv_content).performClick();
        assertTrue(AppRun.waitFor(10, () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        Intent details = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RedPacketDetailsActivity.class.getName(), details.getComponent().getClassName());
        // A second tap only opens the details and leaves the balance unchanged.
        assertEquals(1250, user.balance);
        Activity takers = AppRun.start(details);
        assertTrue(AppRun.waitFor(10, () -> AppRun.texts(takers).contains("payer")));
        // and among my red packet records, the share list's packets taken
        Activity records = AppRun.start(intent(RedPacketListActivity.class).putExtra("type", 1));
        ViewPager pages = records.findViewById(R.id.vp_content);
        pages.setCurrentItem(1);
        assertTrue(AppRun.waitFor(10, () -> AppRun.texts(records).contains("+2.00")));
    }

    @Test
    public void openActivityRedPacket() throws Exception {
        // a red packet of 5 yuan a site activity gave this user
        Store.userEnvelopes.add(JSONObject.parseObject("{user_envelope_id:1,envelope_id:7,uid:" + user.uid
                + ",name:'新年红包',source:'社区活动',reward:'5.00元',fen:500,real_code:0,code:'',status:1,"
                + "get_time:'2026-01-01 10:00',open_time:''}"));
        // as the wallet's red packet row opens it
        Activity list = AppRun.start(intent(RedPacketListActivity.class).putExtra("type", 1));
        assertTrue(AppRun.waitFor(10, () -> AppRun.texts(list).contains("新年红包")));
        list.findViewById(R.id.ll_receive).performClick();
        assertTrue(AppRun.waitFor(5, () -> dialogOf(list) != null));
        // Opening it credits 500 (1050 + 500 = 1550) and sets the envelope's status to 3.
        dialogOf(list).getView().findViewById(R.id.goldRotationView).performClick();
        assertTrue(AppRun.waitFor(10, () -> user.balance == 1550));
        assertEquals(3, Store.userEnvelopes.get(0).getIntValue("status"));
    }

    @Test
    public void claimPrizeWithCode() throws Exception {
        // an opened packet whose prize is claimed with the code the organiser gave
        Store.userEnvelopes.add(JSONObject.parseObject("{user_envelope_id:1,envelope_id:7,uid:" + user.uid
                + ",name:'抽奖红包',source:'社区活动',reward:'电影票一张',fen:0,real_code:1,code:'8888',status:4,"
                + "get_time:'2026-01-01 10:00',open_time:'2026-01-01 10:05'}"));
        Activity list = AppRun.start(intent(RedPacketListActivity.class).putExtra("type", 1));
        assertTrue(AppRun.waitFor(10, () -> AppRun.texts(list).contains("电影票一张")));
        list.findViewById(R.id.tv_confirm_receive).performClick();
        assertTrue(AppRun.waitFor(5, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        android.app.Dialog check = ShadowDialog.getLatestDialog();
        ((EditText) check.findViewById(R.id.et_code)).setText("1111");
        check.findViewById(R.id.tv_confirm).performClick();
        AppRun.waitFor(3, () -> false);
        // A wrong code leaves the status at 4.
        assertEquals(4, Store.userEnvelopes.get(0).getIntValue("status"));
        ((EditText) check.findViewById(R.id.et_code)).setText("8888");
        check.findViewById(R.id.tv_confirm).performClick();
        // The code stored on the envelope moves its status to 5.
        assertTrue(AppRun.waitFor(10, () -> Store.userEnvelopes.get(0).getIntValue("status") == 5));
    }

    /**
     * Searches the activity's support fragments for the open-packet dialog and returns null if
     * none is added yet. The caller polls on that null.
     */
    private static OpenRedPacketDialog dialogOf(Activity screen) {
        for (android.support.v4.app.Fragment fragment : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof OpenRedPacketDialog) {
                return (OpenRedPacketDialog) fragment;
            }
        }
        return null;
    }

    @Test
    public void myGiftsReceivedAndSent() throws Exception {
        // a rose friend sent this user and a lollipop this user sent back
        Store.User friend = Store.addUser("friend", "secret2", "13800138022");
        // One gift received and one sent, so each page of MyGiftActivity has a row.
        Store.giftSends.add(JSONObject.parseObject("{uid:" + friend.uid + ",to_uid:" + user.uid + ",gid:1,num:2,gold:20}"));
        Store.giftSends.add(JSONObject.parseObject("{uid:" + user.uid + ",to_uid:" + friend.uid + ",gid:2,num:1,gold:50}"));
        Activity gifts = AppRun.start(intent(MyGiftActivity.class));
        assertTrue(AppRun.waitFor(10, () -> AppRun.texts(gifts).contains("来自friend 玫瑰×2")));
        ((ViewPager) gifts.findViewById(R.id.vp_content)).setCurrentItem(1);
        assertTrue(AppRun.waitFor(10, () -> AppRun.texts(gifts).contains("送给friend 棒棒糖×1")));
    }
}
