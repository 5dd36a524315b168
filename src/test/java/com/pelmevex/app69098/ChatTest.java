/*
 * Robolectric tests for the chat screens, each seeding the stub Store with users, threads,
 * replies, orders or service accounts and then driving the real activities to check which rows,
 * badges and started intents result. Other users' actions run through the shared EMClient
 * singleton, which holds one signed-in user at a time, so every helper that acts as bob or another
 * user logs the IM out again before alice signs in. Messages must therefore be sent before
 * aliceOpensApp or chatWithBob runs. The rows helper lays a view out at a fixed size before
 * reading its texts, and openFromMessageTab is the common route from the main screen to the
 * message tab's entrances.
 */
package com.pelmevex.app69098;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMNormalFileMessageBody;
import com.pelmevex.app69098.activity.Pai.VideoPlayActivity;
import com.pelmevex.app69098.activity.photo.PhotoSeeAndSaveChatActivity;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app69098.activity.Chat.ChatActivity;
import com.pelmevex.app69098.activity.Chat.ChatSysMessageActivity;
import com.pelmevex.app69098.activity.Chat.MessageCommentActivity;
import com.pelmevex.app69098.activity.Chat.ServiceDetailActivity;
import com.pelmevex.app69098.activity.Chat.UnfollowMessageActivity;
import com.pelmevex.app69098.activity.Chat.WalletDetailActivity;
import com.pelmevex.app69098.activity.My.wallet.MyWalletDetailActivity;
import com.pelmevex.app69098.fragment.ChatFragment;
import com.pelmevex.app69098.activity.My.PersonHomeActivity;
import com.pelmevex.stubserver.Store;
import com.samluys.tablib.QFBottomTabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Chat: the message tab, a one-to-one chat, comment notices. Bob plays the other side through the
 * IM stand-in, as his own device would.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    /**
     * Set afresh in setUp before every test, so uids and tokens changed by one test do not carry
     * into the next.
     */
    private Store.User bob;
    private Store.User alice;

    @Before
    public void setUp() throws Exception {
        // The server starts before the users are added, and the permissions are granted so the
        // app's permission checks pass under Robolectric without a prompt.
        AppRun.startServer();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Both users are created with known passwords, which the logIn and writesToAlice calls
        // below repeat.
        bob = Store.addUser("bob", "secret2", "13800138003");
        alice = Store.addUser("alice", "secret1", "13800138002");
    }


    /** Bob sends alice a text from his device. */
    private void bobSends(String text) {
        // Signs bob into the IM so the message leaves from his account, addressed to alice's uid
        // as a string.
        AppRun.imLogin(bob);
        EMMessage message = EMMessage.createTxtSendMessage(text, "" + alice.uid);
        // The sender's username travels as a message attribute; the conversation row later shows
        // it, as the message-tab test checks.
        message.setAttribute("from", bob.username);
        EMClient.getInstance().chatManager().sendMessage(message);
        // Ends bob's IM session so that alice can be the current IM user when she opens the app.
        EMClient.getInstance().logout(true);
    }

    /** Alice logs in and the main screen (which logs the IM in) opens. */
    private Activity aliceOpensApp() throws Exception {
        assertTrue(AppRun.logIn("alice", "secret1"));
        Activity main = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class));
        // The main screen logs the IM in asynchronously; this waits up to five seconds until the
        // IM's current user is alice's uid, and fails the test otherwise.
        assertTrue(AppRun.waitFor(5, () -> ("" + alice.uid).equals(EMClient.getInstance().getCurrentUser())));
        return main;
    }

    /** The rows a list (or view) shows at screen size. */
    static List<String> rows(View list) {
        // A RecyclerView creates its child rows only during layout, so an exact 480 by 800 measure
        // and layout must come before the texts are collected.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return AppRun.texts(list);
    }

    /** The bottom tab labelled 消息. */
    static View messageTab(QFBottomTabLayout tabs) {
        // The text view found holds only the label; the loop climbs parents until it reaches the
        // direct child of the tab layout, which is the clickable tab that also holds the badge.
        View tab = AppRun.find(tabs, "消息");
        while (tab.getParent() != tabs) {
            tab = (View) tab.getParent();
        }
        return tab;
    }

    /**
     * The signed-in user opens the app, taps the message tab and there the entrance (contacts, my
     * groups, system notices, service accounts); returns the screen it opens.
     */
    static Activity openFromMessageTab(String entrance) throws Exception {
        // The caller must already be logged in through AppRun.logIn; this starts a fresh main
        // screen each time.
        Activity main = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class));
        QFBottomTabLayout tabs = (QFBottomTabLayout) main.findViewById(R.id.bottomTabLayout);
        messageTab(tabs).performClick();
        // The condition is always false, so the call only lets a second pass for the tab switch
        // before the current fragment is read.
        AppRun.waitFor(1, () -> false);
        View tab = ((ChatFragment) tabs.getCurrentFragment()).getView();
        // The entrance rows may load late, so this waits for the label before tapping it.
        assertTrue(AppRun.waitFor(5, () -> rows(tab).contains(entrance)));
        assertTrue(AppRun.tapText(tab, entrance));
        return AppRun.startNext();
    }

    @Test
    public void messageTabListsConversationWithUnreadCount() throws Exception {
        // Two messages are sent, so alice's unread count below is 2 and the row shows the later
        // text.
        bobSends("在吗？");
        bobSends("周末一起打球");
        Activity main = aliceOpensApp();
        QFBottomTabLayout tabs = (QFBottomTabLayout) main.findViewById(R.id.bottomTabLayout);
        // the badge follows the IM login's answer
        android.widget.TextView badge = ((ViewGroup) messageTab(tabs)).findViewWithTag("badge");
        // The badge is found by its "badge" tag inside the tab and is polled because its value
        // arrives only after the IM login.
        assertTrue(AppRun.waitFor(5, () -> "2".equals(badge.getText().toString())));

        messageTab(tabs).performClick();
        AppRun.waitFor(1, () -> false);
        ChatFragment chat = (ChatFragment) tabs.getCurrentFragment();
        List<String> row = rows((RecyclerView) chat.getView().findViewById(R.id.recyclerView));
        // The conversation row must carry the sender's name from the "from" attribute, the last
        // message text and the unread count 2.
        assertTrue(row.toString(), row.contains("bob") && row.contains("周末一起打球") && row.contains("2"));
        assertTrue(AppRun.waitFor(5, () -> rows(chat.getView()).containsAll(java.util.Arrays.asList("通讯录", "我的群组", "系统通知", "服务号"))));

        ((RecyclerView) chat.getView().findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        // Takes the intent the row's click produced without launching it, so its target and uid
        // extra can be checked before it is started.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("" + bob.uid, next.getStringExtra(ChatActivity.UID));
        AppRun.start(next);
        // Starting the chat screen marks bob's messages read, bringing the IM's total unread count
        // from 2 to 0.
        assertEquals(0, EMClient.getInstance().chatManager().getUnreadMessageCount());
        // back on the message tab, a tap on it reloads the list: the tab's badge goes
        messageTab(tabs).performClick();
        assertTrue(AppRun.waitFor(5, () -> ((ViewGroup) messageTab(tabs)).findViewWithTag("badge").getVisibility() != View.VISIBLE));
    }

    /** Alice opens the app and her chat with bob, as PersonHomeActivity's chat button opens it. */
    private Activity chatWithBob() throws Exception {
        // Leaves the IM signed in as alice; the extras match the keys ChatActivity reads, with the
        // uid passed as a string and an empty avatar name.
        aliceOpensApp();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class);
        intent.putExtra("uid", String.valueOf(bob.uid));
        intent.putExtra("nickname", bob.username);
        intent.putExtra("headimagename", "");
        Activity chat = AppRun.start(intent);
        // Gives the chat screen two seconds to load its history; the result is ignored.
        AppRun.waitFor(2, () -> false);
        return chat;
    }

    @Test
    public void followFromChatBarSendsNoText() throws Exception {
        Activity chat = chatWithBob();
        assertTrue(AppRun.tapText(chat, "关注"));
        // The followed marker must appear and the Store must record bob among alice's follows.
        assertTrue(AppRun.waitFor(5, () -> chat.findViewById(R.id.tv_followed).getVisibility() == View.VISIBLE));
        assertTrue(Store.of(Store.follows, alice.uid).contains(bob.uid));
        // the chat's settings put bob on alice's black list
        chat.findViewById(R.id.btn_more_detail).performClick();
        assertTrue(AppRun.tapText(AppRun.startNext(), "加入黑名单"));
        assertTrue(AppRun.waitFor(5, () -> Store.of(Store.blacks, alice.uid).contains(bob.uid)));
        // Signed in as bob, an unread count of 0 and no conversations show that neither following
        // nor blacklisting sent bob any message.
        AppRun.imLogin(bob);
        assertEquals(0, EMClient.getInstance().chatManager().getUnreadMessageCount());
        assertTrue(EMClient.getInstance().chatManager().getAllConversations().isEmpty());
    }

    @Test
    public void oneToOneChat() throws Exception {
        bobSends("你好，我是bob");
        Activity chat = chatWithBob();
        // bob's earlier message must already be in the history when the screen opens.
        assertTrue(rows((RecyclerView) chat.findViewById(R.id.recyclerView)).contains("你好，我是bob"));

        EditText input = (EditText) chat.findViewById(R.id.et_sendmessage);
        input.setText("你好，bob");
        // the input row's send button (a message row holds one of its own)
        chat.findViewById(R.id.ll_bottom_chat).findViewById(R.id.btn_send).performClick();
        // A cleared input field shows that the send went through the input row's button.
        assertEquals("", input.getText().toString());
        assertTrue(rows((RecyclerView) chat.findViewById(R.id.recyclerView)).contains("你好，bob"));

        // Switching to bob checks the receiving side: his conversation with alice ends with her
        // text, counted as one unread message.
        AppRun.imLogin(bob);
        EMConversation withAlice = EMClient.getInstance().chatManager().getConversation("" + alice.uid);
        assertEquals("你好，bob", ((EMTextMessageBody) withAlice.getLastMessage().getBody()).getMessage());
        assertEquals(1, withAlice.getUnreadMsgCount());
        // a view link to the chat without a uid: the screen closes, as for an empty uid
        Activity noUid = AppRun.start(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("app://chat/?name=bob"),
                RuntimeEnvironment.getApplication(), ChatActivity.class));
        // The view link's query carries only a name and no uid, and the screen must finish at
        // once.
        assertTrue(noUid.isFinishing());
    }

    @Test
    public void tappingMessagesOpensWhatTheyCarry() throws Exception {
        AppRun.imLogin(bob);
        // The images are sent in the order court then ball, so in the chat ball is the second
        // picture and the photo viewer opens it at index 1.
        for (String name : new String[]{"court", "ball"}) {
            EMMessage message = EMMessage.createSendMessage(EMMessage.Type.IMAGE);
            message.addBody(new EMImageMessageBody(java.io.File.createTempFile(name, ".jpg")));
            message.setTo("" + alice.uid);
            message.setAttribute("from", bob.username);
            EMClient.getInstance().chatManager().sendMessage(message);
        }
        // a clip and a place, as bob's chat screen sends them
        EMMessage video = EMMessage.createSendMessage(EMMessage.Type.VIDEO);
        video.addBody(new EMNormalFileMessageBody(java.io.File.createTempFile("match", ".mp4")));
        video.setTo("" + alice.uid);
        // The thumb_path attribute comes back as the play intent's cover_url, and a length of 75
        // seconds is shown as 1:15, that is 75 / 60 = 1 minute and 75 % 60 = 15 seconds.
        video.setAttribute("thumb_path", "/sdcard/match.jpg");
        video.setAttribute("length", 75);
        EMClient.getInstance().chatManager().sendMessage(video);
        EMMessage place = EMMessage.createSendMessage(EMMessage.Type.LOCATION);
        place.addBody(new EMTextMessageBody("文三路1号"));
        place.setTo("" + alice.uid);
        place.setAttribute("address", "文三路1号");
        EMClient.getInstance().chatManager().sendMessage(place);
        // bob is logged out before chatWithBob signs alice in.
        EMClient.getInstance().logout(true);
        RecyclerView list = (RecyclerView) chatWithBob().findViewById(R.id.recyclerView);
        List<String> rows = rows(list);
        assertTrue(rows.toString(), rows.contains("[视频] 1:15") && rows.contains("文三路1号"));
        // Child 1 is the ball picture; tapping it sends both pictures of the chat as photo_list
        // with position 1.
        list.getChildAt(1).findViewById(R.id.sdv_picture).performClick();
        Intent photos = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PhotoSeeAndSaveChatActivity.class.getName(), photos.getComponent().getClassName());
        assertEquals(2, photos.getStringArrayListExtra("photo_list").size());
        assertTrue(photos.getStringArrayListExtra("photo_list").get(1).contains("ball"));
        assertEquals(1, photos.getIntExtra("position", -1));
        // Child 2 is the video row, and its tapped text opens the player with the sent file's
        // path.
        list.getChildAt(2).findViewById(R.id.tv_content).performClick();
        Intent play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        assertTrue(play.getStringExtra("video_path").contains("match"));
        assertEquals("/sdcard/match.jpg", play.getStringExtra("cover_url"));
    }

    /** A user writes alice from the chat screen of his own device. */
    private void writesToAlice(String username, String password, String text) throws Exception {
        // Both the app session and the IM are signed in as the writer, so the message is sent by
        // that user's chat screen.
        assertTrue(AppRun.logIn(username, password));
        AppRun.imLogin(Store.byName(username));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class);
        intent.putExtra("uid", String.valueOf(alice.uid));
        intent.putExtra("nickname", alice.username);
        intent.putExtra("headimagename", "");
        Activity chat = AppRun.start(intent);
        AppRun.waitFor(2, () -> false);
        ((EditText) chat.findViewById(R.id.et_sendmessage)).setText(text);
        // The text is sent by tapping the 发送 label rather than by the button's id.
        assertTrue(AppRun.tapText(chat, "发送"));
        // Both the IM and the app's user session are closed so that the next writer, or alice, can
        // sign in.
        EMClient.getInstance().logout(true);
        com.wangjing.dbhelper.manager.UserManager.getInstance().logout();
    }

    @Test
    public void messagesFromPeopleIDontFollow() throws Exception {
        Store.User carol = Store.addUser("carol", "secret3", "13800138004");
        // alice follows carol, so only bob's conversation counts as coming from someone she does
        // not follow.
        Store.of(Store.follows, alice.uid).add(carol.uid);
        writesToAlice("bob", "secret2", "你好，想认识一下");
        writesToAlice("carol", "secret3", "晚上见");
        aliceOpensApp();
        Activity strangers = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), UnfollowMessageActivity.class));
        List<String> list = rows(strangers.findViewById(R.id.recyclerView));
        // bob's row and text must be listed and carol's must not.
        assertTrue(list.toString(), list.contains("bob") && list.contains("你好，想认识一下") && !list.contains("carol"));

        // Clearing must empty bob's conversation, accepting either a removed conversation or one
        // with no messages, while carol's single message stays.
        assertTrue(AppRun.tapText(strangers, "清空"));
        ((com.pelmevex.app69098.wedgit.ConfirmDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getConfirmButton().performClick();
        assertTrue(EMClient.getInstance().chatManager().getConversation("" + bob.uid) == null
                || EMClient.getInstance().chatManager().getConversation("" + bob.uid).getAllMessages().isEmpty());
        assertEquals(1, EMClient.getInstance().chatManager().getConversation("" + carol.uid).getAllMessages().size());
    }

    @Test
    public void likeMentionAndFollowedUsersNotices() throws Exception {
        Store.User carol = Store.addUser("carol", "secret3", "13800138004");
        JSONObject thread = Store.addThread(1, alice.uid, "周末约球", "有人一起吗？");
        // Both bob and carol like alice's thread, so the likes list must show both names.
        Store.threadLikes.put(thread.getIntValue("tid"), new java.util.HashSet<>(java.util.Arrays.asList(bob.uid, carol.uid)));
        JSONObject reply = new JSONObject();
        reply.put("pid", 1);
        reply.put("tid", 1);
        reply.put("uid", bob.uid);
        reply.put("username", bob.username);
        // An empty touid and an @alice text make this reply a mention of alice.
        reply.put("touid", "");
        reply.put("content", "@alice 快来看");
        reply.put("time", System.currentTimeMillis());
        Store.replies.put(1, Collections.singletonList(reply));
        Store.addThread(1, carol.uid, "新开的球馆", "环境不错");
        // Following carol makes her new thread appear among the followed users' posts, while
        // alice's own thread does not.
        Store.of(Store.follows, alice.uid).add(carol.uid);
        assertTrue(AppRun.logIn("alice", "secret1"));
        // logIn on the line before is required, since openFromMessageTab starts the main screen as
        // the signed-in user.
        Activity notices = openFromMessageTab("系统通知");

        assertTrue(AppRun.tapText(notices, "点赞消息"));
        // The likes screen is kept so its 清空 button can be tried after the token change further
        // down.
        Activity likeScreen = AppRun.startNext();
        View likes = likeScreen.findViewById(R.id.recyclerView);
        assertTrue(AppRun.waitFor(5, () -> rows(likes).contains("carol")));
        assertTrue(rows(likes).contains("bob") && rows(likes).contains("赞了你的帖子：周末约球"));
        assertTrue(AppRun.tapText(notices, "@消息"));
        View mentions = AppRun.startNext().findViewById(R.id.recyclerView);
        assertTrue(AppRun.waitFor(5, () -> rows(mentions).contains("@alice 快来看")));
        assertTrue(AppRun.tapText(notices, "我关注的人"));
        View news = AppRun.startNext().findViewById(R.id.recyclerView);
        assertTrue(AppRun.waitFor(5, () -> rows(news).contains("发表了新帖：新开的球馆")));
        assertFalse(rows(news).contains("发表了新帖：周末约球"));
        // 清空 on the likes once the session has ended (signed in elsewhere) is refused: they stay
        alice.token = "signed-in-elsewhere";
        assertTrue(AppRun.tapText(likeScreen, "清空"));
        ((com.pelmevex.app69098.wedgit.ConfirmDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getOkButton().performClick();
        AppRun.waitFor(2, () -> false);
        // Neither a success toast nor a removed row may follow; carol's like must still be listed.
        assertFalse("删除成功".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertTrue(rows(likes).contains("carol"));
    }

    /** A person pinned among the message tab's entrances, after the others, opens the chat with that person. */
    @Test
    public void pinnedPersonAmongTheEntrancesOpensTheirChat() throws Exception {
        // fastjson's ordered constructor keeps the keys in insertion order.
        JSONObject pinned = new JSONObject(true);
        pinned.put("avatar", "");
        pinned.put("nickname", "bob");
        pinned.put("target_type", 0);
        // A pinned entry with target_type 0 and a uid as target_val is expected to open the chat
        // with that uid, with nickname "bob" as its label and extra.
        pinned.put("target_val", "" + bob.uid);
        Store.homeFixed.add(pinned);
        assertTrue(AppRun.logIn("alice", "secret1"));
        Activity chat = openFromMessageTab("bob");
        assertTrue(chat instanceof ChatActivity);
        assertEquals("" + bob.uid, chat.getIntent().getStringExtra("uid"));
        assertEquals("bob", chat.getIntent().getStringExtra("nickname"));
    }

    @Test
    public void serviceAccountsFromTheMessageTab() throws Exception {
        // The service account is a Store user with empty password and phone; its username is the
        // name the service list shows.
        Store.User news = Store.addUser("社区服务号", "", "");
        // fastjson accepts the unquoted keys and single-quoted strings; two pushed messages of one
        // item each are listed by the detail screen.
        JSONObject service = JSONObject.parseObject("{service_id:7,desc:'社区的通知与活动',menu:[],messages:["
                + "{type:0,pushAt:'05-01 10:00',items:[{title:'五一活动报名开始',direct:'',cover:'',width:0,height:0}]},"
                + "{type:0,pushAt:'05-02 10:00',items:[{title:'球场开放时间调整',direct:'',cover:'',width:0,height:0}]}]}");
        // Linking the service to the user's uid is what makes tapping its row start a chat with
        // that uid.
        service.put("uid", news.uid);
        Store.services.add(service);
        assertTrue(AppRun.logIn("alice", "secret1"));
        Activity services = openFromMessageTab("服务号");
        View list = services.findViewById(R.id.recyclerView);
        assertTrue(AppRun.waitFor(5, () -> rows(list).contains("社区服务号")));
        assertTrue(AppRun.tapText(list, "社区服务号"));
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("" + news.uid, chat.getStringExtra("uid"));

        // the chat's detail button on a service account, as ChatActivity puts it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ServiceDetailActivity.class);
        // The id 7 matches the service_id in the seeded JSON, so the detail screen shows that
        // service's description and both message titles.
        intent.putExtra("service_id", 7);
        View detail = AppRun.start(intent).findViewById(R.id.recyclerView);
        assertTrue(AppRun.waitFor(5, () -> rows(detail).contains("社区的通知与活动")));
        assertTrue(rows(detail).toString(), rows(detail).contains("球场开放时间调整") && rows(detail).contains("五一活动报名开始"));
    }

    @Test
    public void walletNoticesListPaidOrders() throws Exception {
        // Each order row gives kind, amount in fen and paid flag; only the two paid orders should
        // produce notices.
        String[][] orders = {{"recharge", "1000", "true"}, {"withdraw", "500", "true"}, {"gold", "300", "false"}};
        for (String[] o : orders) {
            JSONObject order = new JSONObject();
            order.put("uid", alice.uid);
            order.put("kind", o[0]);
            order.put("fen", Integer.parseInt(o[1]));
            order.put("paid", Boolean.parseBoolean(o[2]));
            Store.orders.add(order);
        }
        assertTrue(AppRun.logIn("alice", "secret1"));
        View list = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), WalletDetailActivity.class)).findViewById(R.id.recyclerView);
        assertTrue(AppRun.waitFor(5, () -> rows(list).contains("充值成功")));
        // The 1000-fen recharge is shown as 10.00 yuan, 1000 / 100 with two decimals; the unpaid
        // gold order is not listed.
        assertTrue(rows(list).contains("金额：10.00元") && rows(list).contains("提现申请已提交"));
        assertFalse(rows(list).contains("金币购买成功"));
    }

    @Test
    public void systemNoticesOpenCommentsAndWallet() throws Exception {
        JSONObject thread = Store.addThread(1, alice.uid, "求推荐球场", "周末去哪打球？");
        JSONObject reply = new JSONObject();
        reply.put("pid", 1);
        reply.put("tid", thread.getIntValue("tid"));
        reply.put("uid", bob.uid);
        reply.put("username", bob.username);
        reply.put("touid", "");
        reply.put("content", "体育中心不错");
        reply.put("time", System.currentTimeMillis());
        // One reply by bob on alice's thread is what the comment notices must list.
        Store.replies.put(thread.getIntValue("tid"), Collections.singletonList(reply));
        assertTrue(AppRun.logIn("alice", "secret1"));

        Activity notices = openFromMessageTab("系统通知");
        assertTrue(notices instanceof ChatSysMessageActivity);
        assertTrue(AppRun.tapText(notices, "评论消息"));
        Activity comments = AppRun.startNext();
        assertTrue(comments instanceof MessageCommentActivity);
        RecyclerView list = (RecyclerView) comments.findViewById(R.id.recyclerView);
        // Waits until the adapter holds more than one item before the rows are read.
        assertTrue(AppRun.waitFor(5, () -> list.getAdapter().getItemCount() > 1));
        List<String> rows = rows(list);
        assertTrue(rows.toString(), rows.contains("bob") && rows.contains("体育中心不错"));
        // the wallet row opens the base settings' wallet link
        assertTrue(AppRun.tapText(notices, "钱包消息"));
        // The wallet row opens the wallet detail screen named in the base settings.
        assertTrue(AppRun.startNext() instanceof MyWalletDetailActivity);
        // 清空 once the session has ended (signed in elsewhere) is refused: the comments stay
        alice.token = "signed-in-elsewhere";
        assertTrue(AppRun.tapText(comments, "清空"));
        ((com.pelmevex.app69098.wedgit.ConfirmDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getOkButton().performClick();
        AppRun.waitFor(2, () -> false);
        assertFalse("删除成功".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        // The refused 清空 leaves bob's comment in the list.
        assertTrue(rows(list).contains("体育中心不错"));
    }

    /** 清空 on the comment notices removes the two shown for good; a later comment still comes. */
    @Test
    public void clearingCommentNotices() throws Exception {
        JSONObject thread = Store.addThread(1, alice.uid, "求推荐球场", "周末去哪打球？");
        List<JSONObject> replies = new java.util.ArrayList<>();
        for (String text : new String[]{"体育中心不错", "江边球场也行", "我也想去"}) {
            JSONObject reply = new JSONObject();
            // pid is the count so far plus one, giving 1, 2 and 3 for the three replies.
            reply.put("pid", replies.size() + 1);
            reply.put("tid", thread.getIntValue("tid"));
            reply.put("uid", bob.uid);
            reply.put("username", bob.username);
            reply.put("touid", "");
            reply.put("content", text);
            reply.put("time", System.currentTimeMillis());
            replies.add(reply);
        }
        // Only the first two replies are stored, copied into a new ArrayList because a subList is
        // a view that cannot hold the add made further down.
        Store.replies.put(thread.getIntValue("tid"), new java.util.ArrayList<>(replies.subList(0, 2)));
        assertTrue(AppRun.logIn("alice", "secret1"));
        Activity notices = openFromMessageTab("系统通知");
        assertTrue(AppRun.tapText(notices, "评论消息"));
        Activity comments = AppRun.startNext();
        View list = comments.findViewById(R.id.recyclerView);
        assertTrue(AppRun.waitFor(5, () -> rows(list).contains("体育中心不错") && rows(list).contains("江边球场也行")));
        assertTrue(AppRun.tapText(comments, "清空"));
        ((com.pelmevex.app69098.wedgit.ConfirmDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getOkButton().performClick();
        // The success toast confirms the first two comments were cleared on the server.
        assertTrue(AppRun.waitFor(5, () -> "删除成功".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));

        // The third reply is added to the stored, mutable list to stand for a comment arriving
        // after the clear.
        Store.replies.get(thread.getIntValue("tid")).add(replies.get(2));
        assertTrue(AppRun.tapText(notices, "评论消息"));
        View again = AppRun.startNext().findViewById(R.id.recyclerView);
        assertTrue(AppRun.waitFor(5, () -> rows(again).contains("我也想去")));
        // Reopening the notices must show the new comment but neither of the two cleared ones.
        assertFalse(rows(again).contains("体育中心不错") || rows(again).contains("江边球场也行"));
    }
}
