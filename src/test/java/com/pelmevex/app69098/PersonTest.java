/*
 * Drives another user's profile screens under Robolectric against a stub server whose Store holds
 * users, threads, likes, follows, reports and black lists. Before each test, setUp starts the
 * server, creates bob and alice and signs alice in, so every tap is alice's and each Store set
 * keyed by alice.uid shows its effect. openProfile and profileSheet open a screen and wait for its
 * asynchronous content before they return. The tests then tap views and check both what the screen
 * shows and the Store state the taps changed.
 */
package com.pelmevex.app69098;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelmevex.app69098.activity.Chat.ChatActivity;
import android.support.v7.widget.RecyclerView;

import com.pelmevex.app69098.activity.My.AnonymousPersonHomeActivity;
import com.pelmevex.app69098.activity.My.BlackListActivity;
import com.pelmevex.app69098.activity.My.PersonHomeActivity;
import com.pelmevex.stubserver.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A user's profile with his posts, following that user from it, the black list.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonTest {
    /**
     * bob owns every profile the tests view and alice is the signed-in viewer; setUp creates both
     * again for each test.
     */
    private Store.User bob;
    private Store.User alice;

    @Before
    public void setUp() throws Exception {
        // Users are added only after the server starts. The login is asserted so that a failure
        // stops the test here rather than later, as a missing button or an empty list.
        AppRun.startServer();
        bob = Store.addUser("bob", "secret2", "13800138003");
        alice = Store.addUser("alice", "secret1", "13800138002");
        assertTrue(AppRun.logIn("alice", "secret1"));
    }

    /** Bob's profile, opened as the chat screen's avatar tap opens it. */
    private Activity openProfile() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonHomeActivity.class);
        // The uid extra is passed as text, so uid 7 goes in as "7".
        intent.putExtra("uid", "" + bob.uid);
        Activity profile = AppRun.start(intent);
        TextView name = (TextView) profile.findViewById(R.id.tv_title_username);
        // The title starts empty and is filled once the profile data arrives, so a non-empty title
        // is the sign the screen is ready; the wait allows up to 5 seconds.
        assertTrue(AppRun.waitFor(5, () -> name.getText().length() > 0));
        return profile;
    }

    @Test
    public void profileShowsUserAndOpensChat() throws Exception {
        // Creates one thread by bob and records alice as its only liker, keyed by the new thread's
        // tid, so the row's like count must read 赞 1.
        Store.threadLikes.put(Store.addThread(1, bob.uid, "周末约球", "有人一起吗？").getIntValue("tid"), new java.util.HashSet<>(java.util.Arrays.asList(alice.uid)));
        bob.sign = "周末找人打球";
        Activity profile = openProfile();
        assertEquals("bob", ((TextView) profile.findViewById(R.id.tv_title_username)).getText().toString());
        // the header: his name and signature
        View header = profile.findViewById(R.id.rv_header);
        // The name also appears in the title bar, so the check is limited to rv_header to prove
        // the header itself shows both name and signature.
        assertTrue(AppRun.waitFor(5, () -> AppRun.texts(header).containsAll(java.util.Arrays.asList("bob", "周末找人打球"))));
        // his posts: each row shows its title and likes
        assertTrue(AppRun.waitFor(5, () -> AppRun.texts(profile).containsAll(java.util.Arrays.asList("周末约球", "赞 1"))));
        profile.findViewById(R.id.tv_chat_operation).performClick();
        // ButterKnife's click guard opens again on the next loop turn
        AppRun.waitFor(1, () -> false);
        // getNextStartedActivity only returns the queued intent, so ChatActivity never runs; the
        // test checks the uid as text and the nickname the loaded profile supplied.
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("" + bob.uid, chat.getStringExtra("uid"));
        assertEquals("bob", chat.getStringExtra("nickname"));
    }

    @Test
    public void followAndUnfollow() throws Exception {
        Activity profile = openProfile();
        // Before following, the follow group is visible. Tapping 关注 sends the request, and the
        // unfollow group appears only after the server answers.
        assertEquals(View.VISIBLE, profile.findViewById(R.id.ll_follow_operation).getVisibility());
        assertTrue(AppRun.tapText(profile, "关注"));
        assertTrue(AppRun.waitFor(5, () -> profile.findViewById(R.id.ll_unfollow_operation).getVisibility() == View.VISIBLE));
        // Checks alice's follow set in the Store, so the server must have recorded the follow, not
        // just the screen.
        assertTrue(Store.of(Store.follows, alice.uid).contains(bob.uid));

        // opened again, the profile knows; unfollow through the popup
        Activity again = openProfile();
        // A new activity can only show the unfollow group if the profile response reports the
        // follow, so this proves the state is read back from the server.
        assertEquals(View.VISIBLE, again.findViewById(R.id.ll_unfollow_operation).getVisibility());
        assertTrue(AppRun.tapText(again, "已关注"));
        // Tapping 已关注 shows a popup rather than unfollowing at once; clicking the popup's content
        // view confirms it.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().performClick();
        assertTrue(AppRun.waitFor(5, () -> again.findViewById(R.id.ll_follow_operation).getVisibility() == View.VISIBLE));
        assertFalse(Store.of(Store.follows, alice.uid).contains(bob.uid));
    }

    /** The anonymous profile, opened with the name and avatar its screen reads, shows its privacy words. */
    @Test
    public void anonymousProfileShowsPrivacy() throws Exception {
        // This screen gets no uid, only the username and avatar extras, and its privacy text must
        // match exactly, including the embedded newline.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnonymousPersonHomeActivity.class);
        intent.putExtra("username", "bob");
        intent.putExtra("avatar", bob.avatar);
        Activity profile = AppRun.start(intent);
        assertTrue(AppRun.waitFor(5, () -> AppRun.texts(profile).contains("对方设置了隐私保护，\n您无法查看他的信息")));
    }

    /** user's profile, opened as a user link opens it, and its share sheet once its actions show. */
    static View profileSheet(Store.User user) throws Exception {
        // The sheet is read through its window's decor view. Waiting for 复制链接 makes sure its
        // action row is filled before callers tap 举报 or 拉黑.
        View sheet = ShareTest.openShareSheet(user).getWindow().getDecorView();
        assertTrue(AppRun.waitFor(5, () -> AppRun.texts(sheet).contains("复制链接")));
        return sheet;
    }

    /** The profile's share sheet reports bob and puts him on the black list; the black list pages on and takes him off. */
    @Test
    public void takeUserOffBlackList() throws Exception {
        ForumTest.tapAction(profileSheet(bob), "举报");
        // The report page's url must contain a '?'. It is split at the first one into path and
        // query, and the query with an encoded reason appended is submitted through
        // PaiMoreTest.page.
        String report = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("url");
        PaiMoreTest.page(report.substring(0, report.indexOf('?')), report.substring(report.indexOf('?') + 1) + "reason=" + java.net.URLEncoder.encode("人身攻击", "UTF-8"));
        // The first stored report must point at bob as a user: belong_type "0" and belong_id his
        // uid, both compared as strings.
        assertEquals(java.util.Arrays.asList("0", "" + bob.uid), java.util.Arrays.asList(Store.reports.get(0).getString("belong_type"), Store.reports.get(0).getString("belong_id")));
        ForumTest.tapAction(profileSheet(bob), "拉黑");
        // The confirm dialog may not exist yet when the action tap returns, so the tap on 确定 is
        // itself retried inside waitFor until it succeeds.
        assertTrue(AppRun.waitFor(5, () -> AppRun.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定")));
        assertTrue(AppRun.waitFor(5, () -> Store.of(Store.blacks, alice.uid).contains(bob.uid)));
        // 21 more: the list's second page holds two
        for (int i = 1; i <= 21; i++) {
            // Adds bad1 to bad21 directly to alice's black list without using the screen, so the
            // list holds 22 users counting bob.
            Store.of(Store.blacks, alice.uid).add(Store.addUser("bad" + i, "secret1", "139000000" + (10 + i)).uid);
        }
        Activity blacks = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), BlackListActivity.class));
        RecyclerView list = (RecyclerView) blacks.findViewById(R.id.recyclerView);
        assertTrue(AppRun.waitFor(5, () -> list.getAdapter().getItemCount() > 1));
        // Robolectric does no real layout, so the list is measured and laid out by hand at 480 by
        // 8000 pixels, tall enough for every first-page row to be bound as a child before its
        // texts are read and before the drag.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 8000);
        assertTrue(AppRun.texts(list).contains("bob"));
        // a drag at the end of the list loads the second page below the first, both rows told to the list
        int[] inserted = {0};
        // The observer counts only range insertions, so a full data-set change would leave the
        // count at 0 and fail the check of 2. The one-element array lets the anonymous class
        // update it.
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted[0] += itemCount;
            }
        });
        // Each row is {action, y} at x 100: down at 700, then moves to 600 and 100, then up at
        // 100, a 600-pixel upward drag.
        float[][] moves = {{MotionEvent.ACTION_DOWN, 700}, {MotionEvent.ACTION_MOVE, 600}, {MotionEvent.ACTION_MOVE, 100}, {MotionEvent.ACTION_UP, 100}};
        for (float[] move : moves) {
            list.dispatchTouchEvent(MotionEvent.obtain(0, 0, (int) move[0], 100, move[1], 0));
        }
        // 23 is the 21 adapter items before the drag plus the 2 inserted users.
        assertTrue(AppRun.waitFor(5, () -> list.getAdapter().getItemCount() == 23));
        assertEquals(2, inserted[0]);
        // Child 0 is bob's row; its remove button sends the removal, and the success toast is
        // awaited before the Store is checked.
        list.getChildAt(0).findViewById(R.id.btn_remove).performClick();
        assertTrue(AppRun.waitFor(5, () -> "移出成功".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
        assertFalse(Store.of(Store.blacks, alice.uid).contains(bob.uid));
    }
}
