/*
 * Robolectric tests drive the app's group-chat screens against a stub server whose in-memory Store
 * holds users, groups, join requests and company-page links. They assert on both the rendered
 * views and the Store records the screens change. Every test starts from the setUp fixture and may
 * edit the group's JSON in place (members, notice) before opening a screen, so the server answers
 * with those edits. Screens are reached either by real navigation (message tab, row taps, the next
 * recorded activity) or by hand-built intents carrying the extras the calling screen would pass.
 * Several tests switch users midway by logging out and back in as the other user.
 */
package com.pelmevex.app69098;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app69098.activity.Chat.AddGroupCheckActivity;
import com.pelmevex.app69098.activity.Chat.ApplyAddGroupActivity;
import com.pelmevex.app69098.activity.Chat.ChatActivity;
import com.pelmevex.app69098.activity.Chat.CompanyChatActivity;
import com.pelmevex.app69098.activity.Chat.GroupAnnouncementEditActivity;
import com.pelmevex.app69098.activity.Chat.GroupDetailActivity;
import com.pelmevex.app69098.activity.Chat.GroupEditInfoActivity;
import com.pelmevex.app69098.wedgit.dialog.AvatarPickDialog;
import com.pelmevex.app69098.activity.Chat.GroupMembersActivity;
import com.pelmevex.app69098.activity.Chat.PickAtUserActivity;
import com.pelmevex.app69098.entity.chat.ContactsDetailEntity;
import android.widget.EditText;
import com.pelmevex.app69098.activity.Chat.GroupInformActivity;
import com.pelmevex.app69098.activity.Chat.JoinGroupConfirmActivity;
import com.pelmevex.app69098.activity.Chat.MyGroupActivity;
import com.pelmevex.app69098.activity.Chat.NewGroupAddressActivity;
import com.pelmevex.app69098.wedgit.SearchForumBar;
import com.pelmevex.app69098.wedgit.ConfirmDialog;
import com.pelmevex.stubserver.Store;
import com.wangjing.dbhelper.manager.UserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Chat groups: the group settings, my groups, asking to join one, the owner
 * answering from the group notices.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupTest {
    private Store.User bob;
    /**
     * The Store's own record for group 100001: tests add to its members array and set fields
     * directly, then read it back to see what the screens changed on the server.
     */
    private JSONObject group;

    /**
     * Runs before each test: starts the stub server and adds bob, alice and group 100001 owned by
     * bob, whose status 1 ownerDeletesARefusedGroup later expects to stay unchanged.
     */
    @Before
    public void setUp() throws Exception {
        AppRun.startServer();
        // Only bob is kept in a field; alice's uid is looked up through Store.byName when a test
        // needs it.
        bob = Store.addUser("bob", "secret2", "13800138003");
        Store.addUser("alice", "secret1", "13800138002");
        group = Store.addGroup("100001", "周末球友", bob.uid, 1);
    }

    /**
     * Starts a screen from a bare intent with no extras.
     */
    private static Activity open(Class<? extends Activity> screen) {
        return AppRun.start(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** The rows a list shows at screen size. */
    private static RecyclerView laidOut(RecyclerView list) {
        // Measures and lays out the list at a fixed 480x800 so the RecyclerView creates its child
        // views; without this pass, getChildAt and the text scan can find no rows even when the
        // adapter holds items.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }

    /**
     * Bob opens 我的群组 and sees both his groups; the first row starts ChatActivity for group 100001
     * as chatType 2, he sends a message, and alice, made a member, finds the conversation.
     */
    @Test
    public void myGroupsOpenTheGroupChat() throws Exception {
        // A second group with an empty id and status 3, so the list must show it next to the
        // fixture group.
        Store.addGroup("", "待审核的群", bob.uid, 3);
        assertTrue(AppRun.logIn("bob", "secret2"));
        Activity groups = ChatTest.openFromMessageTab("我的群组");
        assertTrue(groups instanceof MyGroupActivity);
        RecyclerView list = (RecyclerView) groups.findViewById(R.id.recyclerView);
        // Polls until the adapter holds more than two items or the limit of 5 runs out; asserting
        // the result fails the test on timeout.
        assertTrue(AppRun.waitFor(5, () -> list.getAdapter().getItemCount() > 2));
        List<String> rows = AppRun.texts(laidOut(list));
        assertTrue(rows.toString(), rows.contains("周末球友") && rows.contains("待审核的群") && rows.contains("审核中"));

        list.getChildAt(0).performClick();
        // The click only records the intent with the shadow application; nothing runs until
        // AppRun.start is called on it.
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("100001", chat.getStringExtra("uid"));
        assertEquals(2, chat.getIntExtra("chatType", 0));

        // bob writes the group; alice, a member, finds it on her message tab under the group's name
        group.getJSONArray("members").add(Store.byName("alice").uid);
        Activity talk = AppRun.start(chat);
        // A condition that is never true makes waitFor a fixed pause of its full limit, giving the
        // chat screen time to load before typing.
        AppRun.waitFor(2, () -> false);
        ((EditText) talk.findViewById(R.id.et_sendmessage)).setText("大家好");
        // The send button is searched for inside ll_bottom_chat, the bottom input bar.
        talk.findViewById(R.id.ll_bottom_chat).findViewById(R.id.btn_send).performClick();
        // Bob is logged out before alice logs in, so the following screens run under her session.
        UserManager.getInstance().logout();
        assertTrue(AppRun.logIn("alice", "secret1"));
        // Besides the app login, alice is also signed into the chat stub before the main screen
        // opens.
        AppRun.imLogin(Store.byName("alice"));
        Activity main = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class));
        com.samluys.tablib.QFBottomTabLayout tabs = (com.samluys.tablib.QFBottomTabLayout) main.findViewById(R.id.bottomTabLayout);
        ChatTest.messageTab(tabs).performClick();
        AppRun.waitFor(1, () -> false);
        List<String> conversations = ChatTest.rows(tabs.getCurrentFragment().getView().findViewById(R.id.recyclerView));
        // The conversation row must show both the group's name and bob's last message.
        assertTrue(conversations.toString(), conversations.contains("周末球友") && conversations.contains("大家好"));
    }

    @Test
    public void ownerDeletesARefusedGroup() throws Exception {
        // Empty id and status 2; the reason stored under text is what the pending screen must show
        // in tv_reason.
        JSONObject refused = Store.addGroup("", "违规群", bob.uid, 2);
        refused.put("text", "群名称不符合规范");
        assertTrue(AppRun.logIn("bob", "secret2"));
        Activity groups = ChatTest.openFromMessageTab("我的群组");
        RecyclerView list = (RecyclerView) groups.findViewById(R.id.recyclerView);
        assertTrue(AppRun.waitFor(5, () -> AppRun.texts(laidOut(list)).contains("违规群")));
        // tapText clicks the view showing that text; startNext then starts the activity that tap
        // recorded.
        assertTrue(AppRun.tapText(list, "违规群"));
        Activity pend = AppRun.startNext();
        TextView reason = (TextView) pend.findViewById(R.id.tv_reason);
        assertTrue(AppRun.waitFor(5, () -> "群名称不符合规范".equals(reason.getText().toString())));
        assertEquals("违规群", ((TextView) pend.findViewById(R.id.tv_name)).getText().toString());
        assertTrue(AppRun.tapText(pend, "删除"));
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).getOkButton().performClick();
        // The screen finishing is the sign the delete request has been answered.
        assertTrue(AppRun.waitFor(5, pend::isFinishing));
        // The refused group drops to status 0 while the fixture group keeps 1, so the delete
        // touched only the tapped group.
        assertEquals(0, refused.getIntValue("status"));
        assertEquals(1, group.getIntValue("status"));
    }

    /**
     * Bob's company page lists both his groups; each row's add button links that group, and
     * Store.companyGroups keeps one gid per owner uid, replaced on the second click.
     */
    @Test
    public void linkAGroupToMyCompanyPage() throws Exception {
        JSONObject second = Store.addGroup("100002", "篮球群", bob.uid, 1);
        assertTrue(AppRun.logIn("bob", "secret2"));
        Activity company = open(CompanyChatActivity.class);
        RecyclerView list = (RecyclerView) company.findViewById(R.id.rv_group_chat_activity);
        assertTrue(AppRun.waitFor(5, () -> AppRun.texts(laidOut(list)).contains("篮球群")));
        assertTrue(AppRun.texts(list).contains("周末球友"));
        // Row 1 must be 篮球群, since the wait below expects second's gid; row 0 is then the fixture
        // group.
        list.getChildAt(1).findViewById(R.id.btn_add_group).performClick();
        // getOrDefault yields 0 while bob has no link yet, so the wait keeps polling until the
        // server stores second's gid.
        assertTrue(AppRun.waitFor(5, () -> Store.companyGroups.getOrDefault(bob.uid, 0) == second.getIntValue("gid")));
        // Fixed pause so the first link request settles before the second click.
        AppRun.waitFor(1, () -> false);
        list.getChildAt(0).findViewById(R.id.btn_add_group).performClick();
        assertTrue(AppRun.waitFor(5, () -> Store.companyGroups.getOrDefault(bob.uid, 0) == group.getIntValue("gid")));
    }

    /**
     * With alice and carol added, the chat shows a count containing 3; typing @ starts the picker
     * for the group's gid, which lists the other members but not bob, and tapping carol hands her
     * back.
     */
    @Test
    public void mentionAMemberInTheGroupChat() throws Exception {
        Store.User carol = Store.addUser("carol", "secret3", "13800138004");
        group.getJSONArray("members").add(Store.byName("alice").uid);
        group.getJSONArray("members").add(carol.uid);
        assertTrue(AppRun.logIn("bob", "secret2"));
        Activity groups = ChatTest.openFromMessageTab("我的群组");
        RecyclerView list = (RecyclerView) groups.findViewById(R.id.recyclerView);
        assertTrue(AppRun.waitFor(5, () -> AppRun.texts(laidOut(list)).contains("周末球友")));
        assertTrue(AppRun.tapText(list, "周末球友"));
        Activity chat = AppRun.startNext();
        // Only checks that some text on the chat screen contains 3, the member count after two
        // members join bob.
        assertTrue(AppRun.waitFor(5, () -> AppRun.texts(chat).toString().contains("3")));
        ((EditText) chat.findViewById(R.id.et_sendmessage)).setText("@");
        // Setting the text to @ is enough to start the picker; nothing is sent.
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PickAtUserActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals(group.getIntValue("gid"), pick.getIntExtra("groupId", 0));
        Activity members = AppRun.start(pick);
        View rows = members.findViewById(R.id.listView);
        assertTrue(AppRun.waitFor(5, () -> ChatTest.rows(rows).containsAll(java.util.Arrays.asList("alice", "carol"))));
        // Bob, the user who opened the picker, is left out of the rows.
        assertFalse(ChatTest.rows(rows).contains("bob"));
        assertTrue(AppRun.tapText(rows, "carol"));
        assertTrue(members.isFinishing());
        // The picked member comes back as a Serializable ContactsDetailEntity under the extra
        // entity.
        assertEquals("carol", ((ContactsDetailEntity) shadowOf(members).getResultIntent().getSerializableExtra("entity")).getNickname());
    }

    @Test
    public void memberLeavesFromTheGroupSettings() throws Exception {
        Store.User alice = Store.byName("alice");
        group.getJSONArray("members").add(alice.uid);
        group.put("notice", "周六下午三点");
        assertTrue(AppRun.logIn("alice", "secret1"));
        // by the extras the screen reads (its group chat hands the group id under a hidden key: README)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupDetailActivity.class);
        // The settings screen reads the group id as a string under eid and the name under
        // nickname.
        intent.putExtra("eid", "100001");
        intent.putExtra("nickname", "周末球友");
        Activity detail = AppRun.start(intent);
        TextView name = (TextView) detail.findViewById(R.id.tv_group_name);
        // The name appearing marks that the group details have loaded; the notice and members are
        // read only after it.
        assertTrue(AppRun.waitFor(5, () -> "周末球友".equals(name.getText().toString())));
        assertEquals("周六下午三点", ((TextView) detail.findViewById(R.id.tv_notice)).getText().toString());
        List<String> members = AppRun.texts(laidOut((RecyclerView) detail.findViewById(R.id.recyclerView)));
        assertTrue(members.toString(), members.contains("bob") && members.contains("alice"));
        TextView exit = (TextView) detail.findViewById(R.id.btn_exit_group);
        // For a member who is not the owner, the exit button reads 删除并退出.
        assertEquals("删除并退出", exit.getText().toString());
        exit.performClick();
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).getConfirmButton().performClick();
        // After confirming, the screen finishes and alice's uid is removed from the Store's
        // members array.
        assertTrue(AppRun.waitFor(5, detail::isFinishing));
        assertFalse(group.getJSONArray("members").contains(alice.uid));

        // bob, the owner, turns 允许被搜索 off; it stays off when the settings reopen
        UserManager.getInstance().logout();
        assertTrue(AppRun.logIn("bob", "secret2"));
        // Same intent reused; the button switching to 解散群聊 shows the screen now treats the
        // logged-in bob as owner.
        Activity own = AppRun.start(intent);
        assertTrue(AppRun.waitFor(5, () -> "解散群聊".equals(((TextView) own.findViewById(R.id.btn_exit_group)).getText().toString())));
        own.findViewById(R.id.btn_can_search).performClick();
        // containsKey is needed because fastjson's getIntValue also returns 0 for a missing key,
        // so an untouched record would pass without it.
        assertTrue(AppRun.waitFor(5, () -> group.containsKey("can_search") && group.getIntValue("can_search") == 0));
        Activity again = AppRun.start(intent);
        assertTrue(AppRun.waitFor(5, () -> "解散群聊".equals(((TextView) again.findViewById(R.id.btn_exit_group)).getText().toString())));
        // The switch holds its state in a private boolean field on, read through reflection.
        assertFalse((boolean) ReflectionHelpers.getField(again.findViewById(R.id.btn_can_search), "on"));
    }

    /** The group's QR code, as its settings open it, leads to the group's page. */
    @Test
    public void groupQrCodeLeadsToTheGroupPage() throws Exception {
        assertTrue(AppRun.logIn("bob", "secret2"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupDetailActivity.class);
        intent.putExtra("eid", "100001");
        Activity detail = AppRun.start(intent);
        assertTrue(AppRun.waitFor(5, () -> "周末球友".equals(((TextView) detail.findViewById(R.id.tv_group_name)).getText().toString())));
        // The QR row starts the QR screen, which receives the image location under qrcode_url.
        detail.findViewById(R.id.ll_group_qr).performClick();
        Activity qr = AppRun.startNext();
        assertEquals("周末球友", ((TextView) qr.findViewById(R.id.tv_group_name)).getText().toString());
        // The image is loaded with desktop ImageIO, so the code's picture itself is checked, not
        // just the extra.
        java.awt.image.BufferedImage image = javax.imageio.ImageIO.read(new java.net.URL(qr.getIntent().getStringExtra("qrcode_url")));
        // Copies every pixel as packed ARGB ints, stride equal to the width, the layout
        // RGBLuminanceSource takes.
        int[] pixels = image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
        // ZXing decodes with PURE_BARCODE, a hint for an image that holds only the code; the
        // decoded text is the link.
        String link = new com.google.zxing.qrcode.QRCodeReader().decode(new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(
                new com.google.zxing.RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels))),
                java.util.Collections.singletonMap(com.google.zxing.DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
        // The \A delimiter makes next() return the whole page as one string.
        try (java.util.Scanner in = new java.util.Scanner(new java.net.URL(link).openStream(), "UTF-8")) {
            // The page must carry the group's name as an h1 heading; the link is the failure
            // message.
            assertTrue(link, in.useDelimiter("\\A").next().contains("<h1>周末球友</h1>"));
        }
    }

    /** Editing the group's info: a cancelled album pick keeps the cover for the commit; the back row closes the screen. */
    @Test
    public void editGroupInfoKeepsTheCoverAfterACancelledPick() throws Exception {
        assertTrue(AppRun.logIn("bob", "secret2"));
        // as the group settings screen's edit button opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupEditInfoActivity.class);
        // Id, cover, name and description are the extras the edit screen reads.
        intent.putExtra("groupId", group.getIntValue("gid"));
        intent.putExtra("groupImage", "file:///cover.jpg");
        intent.putExtra("groupName", "周末球友");
        intent.putExtra("groupDescription", "周末一起打球");
        Activity edit = AppRun.start(intent);
        // Tapping the cover opens AvatarPickDialog; choosing album records an album intent.
        edit.findViewById(R.id.simpleDraweeView).performClick();
        ((AvatarPickDialog) ShadowDialog.getLatestDialog()).getAlbumView().performClick();
        Intent album = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Feeds back a cancelled result with no data, as if the user left the album without
        // picking.
        shadowOf(edit).receiveResult(album, Activity.RESULT_CANCELED, null);
        edit.findViewById(R.id.btn_commit).performClick();
        // The commit starts a service; the next recorded started service holds the upload request.
        Intent upload = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertTrue(upload != null);
        assertEquals("file:///cover.jpg", upload.getStringExtra("cover"));

        // A fresh instance from the same intent checks the back row separately.
        Activity again = AppRun.start(intent);
        again.findViewById(R.id.ll_back).performClick();
        assertTrue(again.isFinishing());
    }

    /** The new group's place: the picker, location allowed, finds a place near the user and hands it back. */
    @Test
    public void pickTheNewGroupsPlaceNearby() throws Exception {
        // System properties feed the location stub: a fixed position, and one place given as
        // name|address|latitude|longitude.
        System.setProperty("baidu.location", "39.9,116.4");
        System.setProperty("baidu.pois", "体育中心|体育路1号|39.901|116.401");
        // The finally block clears both properties so later tests do not see them.
        try {
            // Both location permissions are granted up front so the picker does not stop to ask
            // for them.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION);
            Activity address = open(NewGroupAddressActivity.class);
            address.findViewById(R.id.tv_address).performClick();
            // The address screen starts the picker for a result; the recorded request is started
            // by hand below and its result fed back afterwards.
            Intent pick = shadowOf(address).getNextStartedActivityForResult().intent;
            Activity picker = AppRun.start(pick);
            AppRun.waitFor(1, () -> false);
            ((SearchForumBar) picker.findViewById(R.id.search_forum_Bar)).getSearchEditText().setText("体育");
            View list = picker.findViewById(R.id.recyclerView);
            assertTrue(AppRun.waitFor(5, () -> ChatTest.rows(list).contains("体育中心")));
            assertTrue(AppRun.tapText(list, "体育中心"));
            // The picker's result is not delivered on its own here, so its code and intent are
            // handed to the address screen by hand.
            shadowOf(address).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
            // The picked place's name ends up in tv_address.
            assertEquals("体育中心", ((TextView) address.findViewById(R.id.tv_address)).getText().toString());
        } finally {
            System.clearProperty("baidu.location");
            System.clearProperty("baidu.pois");
        }
    }

    /**
     * Opens the member list with the extras the settings screen passes (gid, is_admin 1, count 2,
     * maximum 500) and waits for both members' names.
     */
    @Test
    public void groupMembersPage() throws Exception {
        group.getJSONArray("members").add(Store.byName("alice").uid);
        assertTrue(AppRun.logIn("bob", "secret2"));
        // as the group settings screen's member row opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupMembersActivity.class);
        intent.putExtra("groupId", group.getIntValue("gid"));
        intent.putExtra("is_admin", 1);
        intent.putExtra("groupNum", 2);
        intent.putExtra("groupMaxNum", 500);
        // The members page uses the id listview, not the recyclerView id of the other lists.
        View list = AppRun.start(intent).findViewById(R.id.listview);
        assertTrue(AppRun.waitFor(5, () -> ChatTest.rows(list).contains("alice") && ChatTest.rows(list).contains("bob")));
    }

    /**
     * Bob's announcement is saved into the group's notice; alice, using the same intent, is
     * refused, so her screen stays open and the notice is unchanged.
     */
    @Test
    public void ownerPostsTheGroupAnnouncement() throws Exception {
        assertTrue(AppRun.logIn("bob", "secret2"));
        // as the group settings screen opens it when there is no announcement yet
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupAnnouncementEditActivity.class);
        intent.putExtra("is_admin", 1);
        // An empty announcement extra, as for a group that has none yet.
        intent.putExtra("announcement", "");
        intent.putExtra("groupId", group.getIntValue("gid"));
        Activity edit = AppRun.start(intent);
        ((EditText) edit.findViewById(R.id.et_notice)).setText("本周六下午三点体育中心");
        edit.findViewById(R.id.btn_commit).performClick();
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).getPositiveButton().performClick();
        // The screen finishing after the positive button is the sign the save went through.
        assertTrue(AppRun.waitFor(5, edit::isFinishing));
        assertEquals("本周六下午三点体育中心", group.getString("notice"));

        // alice, not the owner, may not
        UserManager.getInstance().logout();
        assertTrue(AppRun.logIn("alice", "secret1"));
        // Same intent, is_admin 1 included, so only the logged-in user differs and the refusal has
        // to come from the server.
        Activity other = AppRun.start(intent);
        ((EditText) other.findViewById(R.id.et_notice)).setText("改掉");
        other.findViewById(R.id.btn_commit).performClick();
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).getPositiveButton().performClick();
        // Fixed pause, since a refusal gives no event to wait for.
        AppRun.waitFor(2, () -> false);
        assertFalse(other.isFinishing());
        assertEquals("本周六下午三点体育中心", group.getString("notice"));
    }

    /**
     * Alice asks to join and one request lands in Store.applies; bob approves it from the group
     * notices, which adds her to members and sets the request's status to 2.
     */
    @Test
    public void askToJoinAndOwnerAgrees() throws Exception {
        assertTrue(AppRun.logIn("alice", "secret1"));
        // as a group link (StartActivity, PaiTagActivity) opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JoinGroupConfirmActivity.class);
        // The join screen takes the numeric gid, not the string id the settings screen uses.
        intent.putExtra("gid", group.getIntValue("gid"));
        Activity confirm = AppRun.start(intent);
        TextView name = (TextView) confirm.findViewById(R.id.tv_group_name);
        assertTrue(AppRun.waitFor(5, () -> "周末球友".equals(name.getText().toString())));
        // 共1人 counts the single member, bob, the group started with.
        assertEquals("共1人", ((TextView) confirm.findViewById(R.id.tv_num)).getText().toString());
        confirm.findViewById(R.id.btn_join).performClick();
        // peekNextStartedActivity only looks at the recorded start without using it up, so
        // startNext can still take it.
        assertTrue(AppRun.waitFor(5, () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        Activity apply = AppRun.startNext();
        assertTrue(apply instanceof ApplyAddGroupActivity);
        assertTrue(AppRun.tapText(apply, "申请加入"));
        assertTrue(AppRun.waitFor(5, apply::isFinishing));
        assertEquals(1, Store.applies.size());

        // bob, the owner, answers from his group notices
        UserManager.getInstance().logout();
        assertTrue(AppRun.logIn("bob", "secret2"));
        // Opens 系统通知 from the message tab and taps its 群消息 row.
        assertTrue(AppRun.tapText(ChatTest.openFromMessageTab("系统通知"), "群消息"));
        Activity notices = AppRun.startNext();
        assertTrue(notices instanceof GroupInformActivity);
        RecyclerView list = (RecyclerView) notices.findViewById(R.id.rv_content);
        assertTrue(AppRun.waitFor(5, () -> list.getAdapter().getItemCount() > 1));
        // The request row joins the applicant's name with 申请加入：等待处理.
        assertTrue(AppRun.texts(laidOut(list)).contains("alice申请加入：等待处理"));
        // Row 0 is the request; tapping it starts AddGroupCheckActivity.
        list.getChildAt(0).performClick();
        Activity check = AppRun.startNext();
        assertTrue(check instanceof AddGroupCheckActivity);
        TextView applicant = (TextView) check.findViewById(R.id.tv_apply_name);
        assertTrue(AppRun.waitFor(5, () -> "alice".equals(applicant.getText().toString())));
        assertTrue(AppRun.tapText(check, "同意"));
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).getOkButton().performClick();
        assertTrue(AppRun.waitFor(5, check::isFinishing));
        // Two members now, bob and alice, and the request holds status 2.
        assertEquals(2, group.getJSONArray("members").size());
        assertEquals(2, Store.applies.get(0).getIntValue("status"));
    }

    /** The group linked to a company page shows on its owner's profile, and its join button asks to join. */
    @Test
    public void joinTheGroupShownOnAProfile() throws Exception {
        // Links the group to bob's company page straight in the Store rather than through the UI.
        Store.companyGroups.put(bob.uid, group.getIntValue("gid"));
        assertTrue(AppRun.logIn("alice", "secret1"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.pelmevex.app69098.activity.My.PersonHomeActivity.class);
        // The profile screen reads the uid as a string.
        intent.putExtra("uid", "" + bob.uid);
        View header = AppRun.start(intent).findViewById(R.id.rv_header);
        assertTrue(AppRun.waitFor(5, () -> AppRun.texts(laidOut((RecyclerView) header)).contains("周末球友")));
        // Climbs from the name's view through its parents until one contains btn_add_group, the
        // row holding that group's join button.
        View row = (View) AppRun.find(header, "周末球友").getParent();
        while (row.findViewById(R.id.btn_add_group) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.btn_add_group).performClick();
        assertTrue(AppRun.waitFor(5, () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        Activity apply = AppRun.startNext();
        assertTrue(apply instanceof ApplyAddGroupActivity);
        assertTrue(AppRun.tapText(apply, "申请加入"));
        assertTrue(AppRun.waitFor(5, apply::isFinishing));
        // The stored request carries alice's uid.
        assertEquals(Store.byName("alice").uid, Store.applies.get(0).getIntValue("uid"));
    }
}
