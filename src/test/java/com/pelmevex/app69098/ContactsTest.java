/*
 * Robolectric tests that drive the app's contact screens against a stub server whose in-memory
 * Store the tests seed before opening a screen, then check both the rows shown and the Store
 * afterwards. setUp starts the server, adds three users and logs in as alice, so the screens run
 * as her. Screens are opened by explicit Intent through AppRun.start or by following the activity
 * a tap started with AppRun.startNext, and AppRun.waitFor polls for asynchronous results. Message
 * checks switch the IM login between users with AppRun.imLogin to read each side's conversation.
 */
package com.pelmevex.app69098;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.pelmevex.app69098.activity.Chat.ChatActivity;
import com.pelmevex.app69098.activity.Chat.ChatRecentlyActivity;
import com.pelmevex.app69098.activity.Chat.NearbyActivity;
import com.pelmevex.app69098.activity.Chat.RadarActivity;
import com.pelmevex.app69098.activity.Chat.ShareGroupActivity;
import com.pelmevex.app69098.entity.webview.ShareEntity;
import com.pelmevex.app69098.activity.My.PersonHomeActivity;
import com.pelmevex.app69098.activity.My.SelectContactsActivity;
import com.pelmevex.app69098.activity.My.SetBakNameActivity;
import com.pelmevex.app69098.activity.My.myFriends.MyFansFragment;
import com.pelmevex.app69098.activity.My.myFriends.MyFriendsActivity;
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
 * Contacts: sharing into chats, fans and follows, a remark name, people nearby,
 * picking a contact.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {
    /**
     * Created in setUp; alice is the logged-in account, while bob and carol play the other people
     * a test follows, messages, shares with or finds nearby.
     */
    private Store.User alice;
    private Store.User bob;
    private Store.User carol;

    @Before
    public void setUp() throws Exception {
        // The server must be up before users are added and before the login request, so this
        // ordering is required.
        AppRun.startServer();
        alice = Store.addUser("alice", "secret1", "13800138002");
        bob = Store.addUser("bob", "secret2", "13800138003");
        carol = Store.addUser("carol", "secret3", "13800138004");
        // Asserting the login makes a test stop here instead of failing later on a screen that
        // needs a session.
        assertTrue(AppRun.logIn("alice", "secret1"));
    }

    @Test
    public void newFansAndFollowingOneBack() throws Exception {
        // The set under a uid holds the uids that user follows, as the follow-back check below
        // reads it, so bob and carol become alice's fans.
        Store.of(Store.follows, bob.uid).add(alice.uid);
        Store.of(Store.follows, carol.uid).add(alice.uid);
        // tapText's result is asserted so a missing new-fans entry in the system notices fails at
        // this point.
        assertTrue(AppRun.tapText(ChatTest.openFromMessageTab("系统通知"), "新的粉丝"));
        Activity friends = AppRun.startNext();
        assertTrue(friends instanceof MyFriendsActivity);
        View fans = null;
        // The fans list sits in a fragment; the loop keeps the view of the last MyFansFragment
        // found, so fans stays null if none is attached.
        for (Fragment f : ((MyFriendsActivity) friends).getSupportFragmentManager().getFragments()) {
            fans = f instanceof MyFansFragment ? f.getView() : fans;
        }
        // A local copy is taken because the lambdas below need an effectively final variable.
        View list = fans;
        assertTrue(AppRun.waitFor(5, () -> ChatTest.rows(list).contains("bob") && ChatTest.rows(list).contains("carol")));
        // carol wrote first: the newest fan, bob, comes first; follow him back
        View row = (View) AppRun.find(list, "bob").getParent();
        // Walks up from the name text until reaching the view that holds the follow button, which
        // is the row for bob.
        while (row.findViewById(R.id.follow_participate) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.follow_participate).performClick();
        assertTrue(AppRun.waitFor(5, () -> Store.of(Store.follows, alice.uid).contains(bob.uid)));
        // carol stays unfollowed, showing the click acted only on bob's row.
        assertFalse(Store.of(Store.follows, alice.uid).contains(carol.uid));
    }

    @Test
    public void remarkNameForSomeoneIFollow() throws Exception {
        // alice follows bob first, as the remark entry is checked for someone she follows.
        Store.of(Store.follows, alice.uid).add(bob.uid);
        // bob's profile: its share sheet's 设置备注 opens the remark screen, the first time
        ForumTest.tapAction(PersonTest.profileSheet(bob), "设置备注");
        Activity remark = AppRun.startNext();
        assertTrue(remark instanceof SetBakNameActivity);
        EditText name = (EditText) remark.findViewById(R.id.et_bak_name);
        // This name is 12 characters, over the 10 the toast allows, so finishing is refused and
        // the screen stays open.
        name.setText("隔壁球友老王的表哥的同学");
        remark.findViewById(R.id.tv_finish).performClick();
        assertTrue(AppRun.waitFor(5, () -> "备注名最多10个字".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(remark.isFinishing());

        // Four characters fit, so the screen finishes and Store.aliases records the remark under
        // alice, then bob.
        name.setText("球友老王");
        remark.findViewById(R.id.tv_finish).performClick();
        assertTrue(AppRun.waitFor(5, remark::isFinishing));
        assertEquals("球友老王", Store.aliases.get(alice.uid).get(bob.uid));
        // 通讯录 lists him by the remark
        View contacts = ChatTest.openFromMessageTab("通讯录").findViewById(R.id.ilv_content);
        assertTrue(AppRun.waitFor(5, () -> ChatTest.rows(contacts).contains("球友老王")));

        // the chat with bob, as his profile's chat button opens it, shows the remark in its header
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class);
        // The uid travels as a string alongside the nickname and an empty head image name.
        open.putExtra("uid", String.valueOf(bob.uid));
        open.putExtra("nickname", bob.username);
        open.putExtra("headimagename", "");
        TextView header = (TextView) AppRun.start(open).findViewById(R.id.tv_bak_name);
        // Both the remark text and its visibility are checked, since a header could hold the text
        // while hidden.
        assertTrue(AppRun.waitFor(5, () -> "球友老王".equals(header.getText().toString()) && header.getVisibility() == View.VISIBLE));
    }

    @Test
    public void pickAContactFromTheContactsEntrance() throws Exception {
        // With both followed, the contact list groups them under the letter headers B and C that
        // the rows check expects.
        Store.of(Store.follows, alice.uid).add(bob.uid);
        Store.of(Store.follows, alice.uid).add(carol.uid);
        Activity pick = ChatTest.openFromMessageTab("通讯录");
        assertTrue(pick instanceof SelectContactsActivity);
        View list = pick.findViewById(R.id.ilv_content);
        assertTrue(AppRun.waitFor(5, () -> ChatTest.rows(list).containsAll(java.util.Arrays.asList("B", "bob", "C", "carol"))));
        assertTrue(AppRun.tapText(list, "carol"));
        // Choosing a contact finishes the picker at once, so no waiting is needed here.
        assertTrue(pick.isFinishing());
    }

    @Test
    public void shareAThreadIntoRecentChats() throws Exception {
        // Each of bob and carol logs into the IM and sends alice a text, so both appear in her
        // recent chats.
        for (Store.User from : new Store.User[]{bob, carol}) {
            AppRun.imLogin(from);
            com.hyphenate.chat.EMMessage hello = com.hyphenate.chat.EMMessage.createTxtSendMessage("你好", "" + alice.uid);
            // The from attribute carries the sender's username with the message.
            hello.setAttribute("from", from.username);
            EMClient.getInstance().chatManager().sendMessage(hello);
        }
        AppRun.imLogin(alice);
        // carol blacklists alice, so a share to carol must be refused with a notice naming her.
        Store.of(Store.blacks, carol.uid).add(alice.uid);
        // as a thread's share panel opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatRecentlyActivity.class);
        intent.putExtra("entity", new ShareEntity("1", "欢迎来到社区", "http://127.0.0.1/t/1", "这里是综合讨论区", "", 0, 0, ""));
        Activity recent = AppRun.start(intent);
        View list = recent.findViewById(R.id.recyclerView);
        // No wait is used: the recent chats are expected in the list as soon as the screen starts.
        assertTrue(ChatTest.rows(list).contains("bob") && ChatTest.rows(list).contains("carol"));

        assertTrue(AppRun.tapText(list, "carol"));
        assertTrue(AppRun.waitFor(5, () -> "carol 已将你加入黑名单".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(AppRun.tapText(list, "bob"));
        // Sharing to bob goes through a confirmation dialog whose send button dispatches the
        // message.
        assertTrue(AppRun.waitFor(5, () -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_send) != null));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_send).performClick();
        AppRun.imLogin(bob);
        // bob's conversation with alice holds two messages, his greeting plus the share.
        assertEquals(2, EMClient.getInstance().chatManager().getConversation("" + alice.uid).getAllMessages().size());
        AppRun.imLogin(carol);
        // carol's holds only her own greeting, proving the blocked share was never sent.
        assertEquals(1, EMClient.getInstance().chatManager().getConversation("" + alice.uid).getAllMessages().size());
    }

    @Test
    public void shareAThreadIntoOneOfMyGroups() throws Exception {
        // Group 100009 is bob's with alice added as a member; 100010 is carol's without her, so
        // only the first should be listed.
        Store.addGroup("100009", "篮球群", bob.uid, 1).getJSONArray("members").add(alice.uid);
        Store.addGroup("100010", "别人的群", carol.uid, 1);
        AppRun.imLogin(alice);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareGroupActivity.class);
        intent.putExtra("shareEntity", new ShareEntity("1", "欢迎来到社区", "http://127.0.0.1/t/1", "这里是综合讨论区", "", 0, 0, ""));
        Activity groups = AppRun.start(intent);
        View list = groups.findViewById(R.id.recyclerView);
        assertTrue(AppRun.waitFor(5, () -> ChatTest.rows(list).contains("篮球群")));
        assertFalse(ChatTest.rows(list).contains("别人的群"));
        assertTrue(AppRun.tapText(list, "篮球群"));
        assertTrue(AppRun.waitFor(5, () -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_send) != null));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_send).performClick();
        // A group conversation is looked up by the group id.
        assertEquals(1, EMClient.getInstance().chatManager().getConversation("100009").getAllMessages().size());

        // a picture share without the picture's address is refused with a notice
        intent.putExtra("shareEntity", new ShareEntity("1", "一张图", "", "", null, 0, 2, ""));
        // The same intent is reused with its shareEntity extra replaced before starting the screen
        // again.
        Activity again = AppRun.start(intent);
        View rows = again.findViewById(R.id.recyclerView);
        assertTrue(AppRun.waitFor(5, () -> ChatTest.rows(rows).contains("篮球群")));
        assertTrue(AppRun.tapText(rows, "篮球群"));
        assertTrue(AppRun.waitFor(5, () -> "图片地址不能为空".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void nearbyPeopleFilteredByGender() throws Exception {
        // The property gives latitude first, while the Store arrays below hold longitude first,
        // matching the same numbers.
        System.setProperty("baidu.location", "39.9,116.4");
        // Location permissions are granted up front so the screen's location request is not held
        // at a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // With bob at 1 and carol at 2, picking the 女 option later must keep only carol.
        bob.gender = 1;
        carol.gender = 2;
        // The third element is the current time; the radar tests store only two values.
        Store.locations.put(bob.uid, new double[]{116.401, 39.901, System.currentTimeMillis()});
        Store.locations.put(carol.uid, new double[]{116.45, 39.95, System.currentTimeMillis()});
        Activity nearby = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), NearbyActivity.class));
        View list = nearby.findViewById(R.id.nearby_recyclerView);
        assertTrue(AppRun.waitFor(5, () -> ChatTest.rows(list).contains("bob") && ChatTest.rows(list).contains("carol")));
        assertTrue(AppRun.tapText(nearby, "筛选"));
        View filter = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((android.widget.RadioButton) AppRun.find(filter, "女")).setChecked(true);
        assertTrue(AppRun.tapText(filter, "完成"));
        assertTrue(AppRun.waitFor(5, () -> ChatTest.rows(list).contains("carol") && !ChatTest.rows(list).contains("bob")));
    }

    @Test
    public void radarFindsPeopleNearbyAndClearsMyPlace() throws Exception {
        System.setProperty("baidu.location", "39.9,116.4");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Store.locations.put(bob.uid, new double[]{116.401, 39.901});
        Store.locations.put(carol.uid, new double[]{116.45, 39.95});
        // as the launcher shortcut opens it
        Activity radar = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), RadarActivity.class));
        // A notice dialog appears first and must be dismissed with 知道了 before the radar is used.
        assertTrue(AppRun.waitFor(5, () -> ShadowDialog.getLatestDialog() != null));
        assertTrue(AppRun.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "知道了"));
        View people = radar.findViewById(R.id.radarView);
        assertTrue(AppRun.waitFor(5, () -> AppRun.texts(people).contains("bob") && AppRun.texts(people).contains("carol")));
        // Opening the radar stores alice's own position on the server.
        assertTrue(Store.locations.containsKey(alice.uid));
        assertTrue(AppRun.tapText(people, "bob"));
        // Tapping a person starts the profile with the uid as a string extra.
        Intent profile = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PersonHomeActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("" + bob.uid, profile.getStringExtra("uid"));

        assertTrue(AppRun.tapText(radar, "清除位置"));
        assertTrue(AppRun.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        // After confirming, the radar finishes and alice's entry is gone from Store.locations.
        assertTrue(AppRun.waitFor(5, radar::isFinishing));
        assertFalse(Store.locations.containsKey(alice.uid));
    }

    @Test
    public void clearingMyPlaceInTheNearbyListClosesTheRadar() throws Exception {
        System.setProperty("baidu.location", "39.9,116.4");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Store.locations.put(bob.uid, new double[]{116.401, 39.901});
        Activity radar = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), RadarActivity.class));
        assertTrue(AppRun.waitFor(5, () -> ShadowDialog.getLatestDialog() != null));
        assertTrue(AppRun.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "知道了"));
        // Waiting until alice's place is stored ensures the clearing below has an entry to remove.
        assertTrue(AppRun.waitFor(5, () -> Store.locations.containsKey(alice.uid)));
        // the radar's "view all" opens the nearby list; its clear button clears my place
        assertTrue(AppRun.tapText(radar, "查看全部"));
        Activity near = AppRun.startNext();
        near.findViewById(R.id.iv_clear_address).performClick();
        assertTrue(AppRun.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        // Clearing from the nearby list closes it and also the radar that opened it.
        assertTrue(AppRun.waitFor(5, () -> near.isFinishing() && radar.isFinishing()));
        assertFalse(Store.locations.containsKey(alice.uid));
    }
}
