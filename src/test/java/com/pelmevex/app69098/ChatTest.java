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
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app69098.activity.Chat.ChatActivity;
import com.pelmevex.app69098.activity.Chat.ChatSysMessageActivity;
import com.pelmevex.app69098.activity.Chat.MessageCommentActivity;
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Chat jobs: the message tab (53), a one-to-one chat (54), comment notices (63). Bob plays the other side through the
 * IM stand-in, as his own device would.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    private Store.User bob;
    private Store.User alice;

    @Before
    public void setUp() throws Exception {
        AppRun.startServer();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        bob = Store.addUser("bob", "secret2", "13800138003");
        alice = Store.addUser("alice", "secret1", "13800138002");
    }


    /** Bob sends alice a text from his device. */
    private void bobSends(String text) {
        AppRun.imLogin(bob);
        EMMessage message = EMMessage.createTxtSendMessage(text, "" + alice.uid);
        message.setAttribute("from", bob.username);
        EMClient.getInstance().chatManager().sendMessage(message);
        EMClient.getInstance().logout(true);
    }

    /** Alice logs in and the main screen (which logs the IM in) opens. */
    private Activity aliceOpensApp() throws Exception {
        assertTrue(AppRun.logIn("alice", "secret1"));
        Activity main = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class));
        assertTrue(AppRun.waitFor(5, () -> ("" + alice.uid).equals(EMClient.getInstance().getCurrentUser())));
        return main;
    }

    /** The rows a list shows at screen size. */
    private static List<String> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return AppRun.texts(list);
    }

    @Test
    public void messageTabListsConversationWithUnreadCount() throws Exception {
        bobSends("在吗？");
        bobSends("周末一起打球");
        Activity main = aliceOpensApp();
        QFBottomTabLayout tabs = (QFBottomTabLayout) main.findViewById(R.id.bottomTabLayout);
        assertEquals("2", ((android.widget.TextView) ((ViewGroup) tabs.getChildAt(3)).findViewWithTag("badge")).getText().toString());

        tabs.getChildAt(3).performClick();
        AppRun.waitFor(1, () -> false);
        ChatFragment chat = (ChatFragment) tabs.getCurrentFragment();
        List<String> row = rows((RecyclerView) chat.getView().findViewById(R.id.recyclerView));
        assertTrue(row.toString(), row.contains("bob") && row.contains("周末一起打球") && row.contains("2"));

        ((RecyclerView) chat.getView().findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("" + bob.uid, next.getStringExtra(ChatActivity.UID));
        AppRun.start(next);
        assertEquals(0, EMClient.getInstance().chatManager().getUnreadMessageCount());
    }

    @Test
    public void oneToOneChat() throws Exception {
        bobSends("你好，我是bob");
        aliceOpensApp();
        // as PersonHomeActivity's chat button sends it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class);
        intent.putExtra("uid", String.valueOf(bob.uid));
        intent.putExtra("nickname", bob.username);
        intent.putExtra("headimagename", "");
        Activity chat = AppRun.start(intent);
        AppRun.waitFor(2, () -> false);
        assertTrue(rows((RecyclerView) chat.findViewById(R.id.recyclerView)).contains("你好，我是bob"));

        EditText input = (EditText) chat.findViewById(R.id.et_sendmessage);
        input.setText("你好，bob");
        chat.findViewById(R.id.btn_send).performClick();
        assertEquals("", input.getText().toString());
        assertTrue(rows((RecyclerView) chat.findViewById(R.id.recyclerView)).contains("你好，bob"));

        AppRun.imLogin(bob);
        EMConversation withAlice = EMClient.getInstance().chatManager().getConversation("" + alice.uid);
        assertEquals("你好，bob", ((EMTextMessageBody) withAlice.getLastMessage().getBody()).getMessage());
        assertEquals(1, withAlice.getUnreadMsgCount());
    }

    @Test
    public void commentOnMyThreadIsNoticed() throws Exception {
        JSONObject thread = Store.addThread(1, alice.uid, "求推荐球场", "周末去哪打球？");
        JSONObject reply = new JSONObject();
        reply.put("pid", 1);
        reply.put("tid", thread.getIntValue("tid"));
        reply.put("uid", bob.uid);
        reply.put("username", bob.username);
        reply.put("touid", "");
        reply.put("content", "体育中心不错");
        reply.put("time", System.currentTimeMillis());
        Store.replies.put(thread.getIntValue("tid"), Collections.singletonList(reply));
        assertTrue(AppRun.logIn("alice", "secret1"));

        Activity notices = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), ChatSysMessageActivity.class));
        notices.findViewById(R.id.ll_chat_comment).performClick();
        Activity comments = AppRun.startNext();
        assertTrue(comments instanceof MessageCommentActivity);
        RecyclerView list = (RecyclerView) comments.findViewById(R.id.recyclerView);
        assertTrue(AppRun.waitFor(5, () -> list.getAdapter().getItemCount() > 1));
        List<String> rows = rows(list);
        assertTrue(rows.toString(), rows.contains("bob") && rows.contains("体育中心不错"));
    }
}
