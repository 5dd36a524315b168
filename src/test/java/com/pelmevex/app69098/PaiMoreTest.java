/*
 * Covers pai features across the main tab, topic, ranking, nearby, friend, publish and player
 * screens. Each test seeds Store with users, posts, topics or groups, and starts screens through
 * AppRun or Robolectric controllers. It then acts on views and checks what the screens show or
 * what Store records. Users get uids in the order they are added after the admin, uid 1, and posts
 * and topics are numbered from 1 in the same way, so tests refer to them by number. Gallery serves
 * the picker's pictures under the media provider's authority, and page fetches the web screens'
 * HTML directly.
 */
package com.pelmevex.app69098;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app69098.activity.My.mypai.MyPaiActivity;
import com.pelmevex.app69098.activity.Pai.PaiFriendActivity;
import com.pelmevex.app69098.activity.Pai.PaiMyTopicActivity;
import com.pelmevex.app69098.activity.Pai.PaiNearActivity;
import com.pelmevex.app69098.activity.Pai.PaiNewTopicActivity;
import com.pelmevex.app69098.activity.Pai.PaiParticipateListActivity;
import com.pelmevex.app69098.activity.Pai.PaiPublishActivity;
import com.pelmevex.app69098.activity.photo.FilePhotoSeeSelectedActivity;
import com.pelmevex.app69098.base.retrofit.HostManager;
import com.pelmevex.app69098.entity.reward.RewardDataEntity;
import com.pelmevex.app69098.activity.Pai.PaiSubscribeActivity;
import com.pelmevex.app69098.activity.Pai.PaiTagActivity;
import com.pelmevex.app69098.activity.Pai.PaiTopicSquareActivity;
import com.pelmevex.app69098.activity.Pai.RewardActivity;
import com.pelmevex.app69098.activity.Pai.Pai_NearDynamicActivity;
import com.pelmevex.app69098.wedgit.ConfirmDialog;
import com.pelmevex.app69098.wedgit.dialog.gift.GiftDialog;
import com.pelmevex.stubserver.ApiServer;
import com.pelmevex.stubserver.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * More pai features: the item sheet on another's post: block, report, topic participants, most liked and group, active-user
 * rankings, nearby people and posts, my replies, picking photos for a post and
 * previewing them, publishing it with photos or a video, topics: ranking, newest, following, mine, the short-video tab and its
 * player.
 */
@RunWith(RobolectricTestRunner.class)
public class PaiMoreTest {

    @Before
    public void setUp() throws Exception {
        AppRun.startServer();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private static boolean shows(Activity activity, String text) {
        return AppRun.texts(activity).contains(text);
    }

    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** Taps a tab of the screen's TabLayout by its title. */
    private static void tapTab(Activity activity, String title) {
        // The title is a text view inside the tab, so the click goes to its parent, the tab
        // itself.
        assertTrue(((View) AppRun.find(activity.getWindow().getDecorView(), title).getParent()).performClick());
    }

    /** Logs a new user in; the users admin(1), poster(2), me(3). */
    private static void logInThird() throws Exception {
        // The tests below pass the uids that follow from this order, 2 for the poster and 3 for
        // me, straight to Store.
        Store.addUser("poster", "secret1", "13800138002");
        Store.addUser("me", "secret1", "13800138003");
        assertTrue(AppRun.logIn("me", "secret1"));
    }

    @Test
    @Config(qualifiers = "w360dp-h2000dp")
    public void sheetOnOthersPostBlacklistsTheAuthor() throws Exception {
        logInThird();
        // Three posts in order: the poster's, one by other (uid 4), and the poster's second, which
        // is the newest and heads the feed.
        Store.addPai(2, "别人的一条");
        Store.addPai(Store.addUser("other", "secret1", "13800138004").uid, "路人的一条");
        Store.addPai(2, "别人的第二条");
        Activity main = AppRun.start(intent(MainTabActivity.class));
        AppRun.waitFor(2, () -> false);
        ((ViewGroup) main.findViewById(R.id.bottomTabLayout)).getChildAt(2).performClick();
        // Tab 2 of the bottom bar is the pai feed; the posts of both authors must load before the
        // sheet is opened.
        assertTrue(AppRun.waitFor(10, () -> AppRun.texts(main).containsAll(java.util.Arrays.asList("别人的一条", "路人的一条"))));
        // the sheet of the newest post, poster's second
        main.findViewById(R.id.ll_below).performClick();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<String> rows = AppRun.texts(sheet);
        assertTrue(rows.contains("举报") && rows.contains("复制") && rows.contains("取消"));
        // The post is not mine, so the sheet has no delete row.
        assertFalse(rows.contains("删除"));
        // A height above zero means the blacklist row is laid out for this post.
        assertTrue(sheet.findViewById(R.id.pai_item_blacklist).getLayoutParams().height > 0);
        assertTrue(AppRun.tapText(sheet, "加入黑名单"));
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).getConfirmButton().performClick();
        // Store.of(Store.blacks, 3) is the list kept for uid 3, me; it must name the poster, 2.
        assertTrue(AppRun.waitFor(10, () -> Store.of(Store.blacks, 3).contains(2)));
        // both of the poster's posts leave the list at once, and stay out after a pull to refresh
        assertTrue(AppRun.waitFor(10, () -> !shows(main, "别人的一条") && !shows(main, "别人的第二条")));
        assertTrue(shows(main, "路人的一条"));
        // onFirstLoad on each PaiCustomFragment reloads its list from the server here, in place of
        // a pull.
        for (android.support.v4.app.Fragment tab : ((android.support.v4.app.FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (tab instanceof com.pelmevex.app69098.fragment.PaiCustomFragment) {
                ((com.pelmevex.app69098.fragment.PaiCustomFragment) tab).onFirstLoad();
            }
        }
        // A new post by uid 4 is added after the reload is asked for; once it shows, the reloaded
        // list has arrived, and the poster's absence is checked on that list.
        Store.addPai(4, "路人的新一条");
        assertTrue(AppRun.waitFor(10, () -> shows(main, "路人的新一条")));
        assertFalse(shows(main, "别人的一条") || shows(main, "别人的第二条"));
    }

    @Test
    public void topicParticipantsListsAuthors() throws Exception {
        // This is topic 1; adding 1 to a post's tags puts the post in it, and carol's untagged
        // post stays out.
        Store.addTopic("晚霞", "");
        Store.addPai(Store.addUser("alice", "secret1", "13800138002").uid, "#晚霞# 一").getJSONArray("tags").add(1);
        Store.addPai(Store.addUser("bob", "secret1", "13800138003").uid, "#晚霞# 二").getJSONArray("tags").add(1);
        Store.addPai(Store.addUser("carol", "secret1", "13800138004").uid, "别的");
        // as a topic ranking row opens it
        Activity tag = AppRun.start(intent(PaiTagActivity.class).putExtra("tag_id", "1"));
        // The participants row turns visible once the topic's data has loaded.
        assertTrue(AppRun.waitFor(10, () -> shows(tag, "晚霞") && tag.findViewById(R.id.ll_participants).getVisibility() == View.VISIBLE));
        // its share link is the topic's page with its posts
        tag.findViewById(R.id.rl_share).performClick();
        AppRun.waitFor(1, () -> false);
        ForumTest.tapAction(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "复制链接");
        // The copy action puts the topic page's link on the clipboard, and fetching the link
        // returns the topic's posts with their authors.
        String link = com.pelmevex.app69098.util.ClipboardUtils.getClipText();
        String page = new String(MediaTest.readAll(new java.net.URL(link).openStream()), java.nio.charset.StandardCharsets.UTF_8);
        assertTrue(page, page.contains("#晚霞#") && page.contains("bob：#晚霞# 二") && !page.contains("别的"));
        // The 参与者 entry starts the participants list, which startNext brings up.
        assertTrue(AppRun.tapText(tag, "参与者"));
        Activity list = AppRun.startNext();
        assertTrue(list instanceof PaiParticipateListActivity);
        assertTrue(AppRun.waitFor(10, () -> shows(list, "alice")));
        List<String> texts = AppRun.texts(list);
        // bob posted after alice, so his row comes first: the newest participant leads.
        assertTrue(texts.indexOf("bob") < texts.indexOf("alice"));
        assertFalse(texts.contains("carol"));
    }

    /** A topic's participants load their second page at the list's end; a pull to refresh that finds none left empties the list. */
    @Test
    public void topicParticipantsRefreshToNone() throws Exception {
        Store.addTopic("晚霞", "");
        Store.addPai(Store.addUser("alice", "secret1", "13800138002").uid, "#晚霞# 一").getJSONArray("tags").add(1);
        // Twenty-one more users post in the topic, 22 participants in all, with alice's post the
        // oldest.
        for (int i = 1; i <= 21; i++) {
            Store.addPai(Store.addUser("user" + i, "secret1", "139000000" + (10 + i)).uid, "#晚霞# " + i).getJSONArray("tags").add(1);
        }
        Activity list = AppRun.start(intent(PaiParticipateListActivity.class).putExtra(PaiParticipateListActivity.TOPIC_ID, "1"));
        // The newest poster, user21, heads the first page.
        assertTrue(AppRun.waitFor(10, () -> shows(list, "user21")));
        // alice's post is the oldest: her row comes with the second page, told to the list with the other
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.recyclerView_participate_list);
        // Counts the items the adapter announces as inserted from here on; a full reset of the
        // list would not add to it.
        int[] inserted = {0};
        rows.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted[0] += itemCount;
            }
        });
        // Giving the list a size and laying it out lets it place its rows, which the scroll below
        // needs.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 8000);
        // Rows are an action and a y position at x = 100: down at 700, then moves to 600 and 100,
        // a 600-pixel drag up that scrolls toward the end and asks for the next page.
        float[][] moves = {{MotionEvent.ACTION_DOWN, 700}, {MotionEvent.ACTION_MOVE, 600}, {MotionEvent.ACTION_MOVE, 100}, {MotionEvent.ACTION_UP, 100}};
        for (float[] move : moves) {
            rows.dispatchTouchEvent(MotionEvent.obtain(0, 0, (int) move[0], 100, move[1], 0));
        }
        // The count grows to 23 and the announced inserts total 2, so the second page arrived as
        // item inserts, not as a reset.
        assertTrue(AppRun.waitFor(10, () -> rows.getAdapter().getItemCount() == 23));
        assertEquals(2, inserted[0]);
        // Marking every post deleted leaves the topic with no participants for the refresh to
        // find.
        for (JSONObject pai : Store.pais) {
            pai.put("deleted", true);
        }
        // Calls the refresh listener straight from SwipeRefreshLayout's private field, without the
        // spinner's animation.
        java.lang.reflect.Field listener = android.support.v4.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(list.findViewById(R.id.swiperefreshlayout_participate_list))).onRefresh();
        // A refresh that finds no participants removes the rows already shown instead of keeping
        // them.
        assertTrue(AppRun.waitFor(10, () -> !shows(list, "alice")));
    }

    /** A topic page's 最赞 tab lists its posts most liked first, and its group row joins the topic's group. */
    @Test
    @Config(qualifiers = "w360dp-h1280dp")
    public void topicMostLikedTabAndGroup() throws Exception {
        logInThird();
        JSONObject group = Store.addGroup("g1", "晚霞群", 2, 1);
        // The group's gid is set on the topic, which ties the topic page's group row to that
        // group.
        Store.addTopic("晚霞", "").put("gid", group.getIntValue("gid"));
        Store.addPai(2, "#晚霞# 一").getJSONArray("tags").add(1);
        // The second post gets me, uid 3, in its likes: the one like among the topic's posts.
        JSONObject liked = Store.addPai(2, "#晚霞# 二");
        liked.getJSONArray("tags").add(1);
        liked.getJSONArray("likes").add(3);
        Store.addPai(2, "别的");
        // The third topic post is newer than the liked one, so a liked post listed above it shows
        // the tab ranks by likes rather than by time.
        Store.addPai(2, "#晚霞# 三").getJSONArray("tags").add(1);
        Activity tag = AppRun.start(intent(PaiTagActivity.class).putExtra("tag_id", "1"));
        assertTrue(AppRun.waitFor(10, () -> shows(tag, "晚霞群")));
        tapTab(tag, "最赞");
        // Fragment 1 is the page of the 最赞 tab.
        View hot = ((FragmentActivity) tag).getSupportFragmentManager().getFragments().get(1).getView();
        assertTrue(AppRun.waitFor(10, () -> AppRun.texts(hot).contains("#晚霞# 一")));
        List<String> texts = AppRun.texts(hot);
        assertTrue(texts.indexOf("#晚霞# 二") < texts.indexOf("#晚霞# 三") && texts.contains("1赞"));
        assertFalse(texts.contains("别的"));
        assertTrue(AppRun.tapText(hot, "#晚霞# 二"));
        // The detail screen gets the post id as a string extra.
        assertEquals("" + liked.getIntValue("id"), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("id"));
        tag.findViewById(R.id.llChat).performClick();
        // The chat row starts a screen with the group's gid, 1.
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getIntExtra("gid", 0));
        // a full group: its join button is off and the row says so
        group.put("max", 1);
        // A freshly started page is needed for the changed group to be read.
        Activity full = AppRun.start(intent(PaiTagActivity.class).putExtra("tag_id", "1"));
        assertTrue(AppRun.waitFor(10, () -> !full.findViewById(R.id.ivJoinGroup).isEnabled()));
        assertTrue(shows(full, "已满"));
    }

    /** A topic page's 最新 lists its posts also when its first page comes before the pager's first layout. */
    @Test
    @Config(qualifiers = "w360dp-h1280dp")
    public void topicNewestListsAnEarlyFirstPage() throws Exception {
        Store.addTopic("晚霞", "");
        Store.addPai(Store.addUser("alice", "secret1", "13800138002").uid, "#晚霞# 一").getJSONArray("tags").add(1);
        org.robolectric.android.controller.ActivityController<PaiTagActivity> opening =
                Robolectric.buildActivity(PaiTagActivity.class, intent(PaiTagActivity.class).putExtra("tag_id", "1")).create();
        // Only create has run; waiting here lets the first page's answer arrive before start,
        // resume and visible lay the pager out.
        AppRun.waitFor(2, () -> false);
        PaiTagActivity tag = opening.start().postCreate(null).resume().visible().get();
        assertTrue(AppRun.waitFor(10, () -> shows(tag, "#晚霞# 一")));
    }

    @Test
    @Config(qualifiers = "w360dp-h1280dp")
    public void rankingsCountActivity() throws Exception {
        int alice = Store.addUser("alice", "secret1", "13800138002").uid;
        int bob = Store.addUser("bob", "secret1", "13800138003").uid;
        Store.addPai(alice, "一");
        Store.addPai(bob, "二");
        JSONObject old = Store.addPai(bob, "三");
        // 3L * 24 * 3600 * 1000 is 259,200,000 ms, three days back and outside the 24-hour window.
        old.put("time", System.currentTimeMillis() - 3L * 24 * 3600 * 1000);
        PaiSubscribeActivity rank = (PaiSubscribeActivity) AppRun.start(intent(PaiSubscribeActivity.class));
        // the 24 h tab counts one post each; the total tab counts bob's old post too
        View day = rank.getSupportFragmentManager().getFragments().get(0).getView();
        assertTrue(AppRun.waitFor(10, () -> AppRun.texts(day).contains("alice")));
        // In the 24-hour tab bob counts only his new post, so no row reaches 2.
        assertFalse(AppRun.texts(day).contains("活跃度2"));
        tapTab(rank, "总活跃度");
        View total = rank.getSupportFragmentManager().getFragments().get(1).getView();
        assertTrue(AppRun.waitFor(10, () -> AppRun.texts(total).contains("活跃度2")));
        List<String> texts = AppRun.texts(total);
        // In the total tab bob's 2 beat alice's 1, so he ranks above her.
        assertTrue(texts.indexOf("bob") < texts.indexOf("alice"));
    }

    @Test
    @Config(qualifiers = "w360dp-h1280dp")
    public void myRepliesTabListsMyComments() throws Exception {
        logInThird();
        JSONObject pai = Store.addPai(2, "周末去哪玩");
        for (int uid : new int[]{3, 2}) {
            JSONObject reply = new JSONObject();
            // Reply ids follow the list's size, 1 and 2 here, and both replies are on the new
            // post.
            reply.put("id", Store.paiReplies.size() + 1);
            reply.put("side_id", pai.getIntValue("id"));
            reply.put("uid", uid);
            // My reply, uid 3, is the one the 我回复的 tab must show; the poster's must not appear.
            reply.put("content", uid == 3 ? "去爬山吧" : "好主意");
            reply.put("time", System.currentTimeMillis());
            Store.paiReplies.add(reply);
        }
        // my posts: below today's, an older one tells how many pictures it holds
        JSONObject older = Store.addPai(3, "两张照片");
        // Two attachments make the older post show 共2张 in my list.
        older.getJSONArray("attaches").addAll(JSONArray.parseArray("[{url:'a.png',width:6,height:4},{url:'b.png',width:6,height:4}]"));
        Store.addPai(3, "今天的");
        Activity mine = AppRun.start(intent(MyPaiActivity.class));
        assertTrue(AppRun.waitFor(10, () -> shows(mine, "今天的") && shows(mine, "共2张")));
        tapTab(mine, "我回复的");
        assertTrue(AppRun.waitFor(10, () -> shows(mine, "去爬山吧")));
        assertTrue(shows(mine, "周末去哪玩"));
        assertFalse(shows(mine, "好主意"));
    }

    /** A user who posted at lat,lng and looked at the people near there in their app (reporting the place). */
    private static void postedAndLooked(String name, String phone, String lat, String lng, String content) throws Exception {
        JSONObject pai = Store.addPai(Store.addUser(name, "secret1", phone).uid, content);
        pai.put("lat", lat);
        pai.put("lng", lng);
        assertTrue(AppRun.logIn(name, "secret1"));
        // Sets the place the app reports while this user looks, then waits until Store has it
        // under the user's uid.
        System.setProperty("baidu.location", lat + "," + lng);
        PaiNearActivity near = (PaiNearActivity) AppRun.start(intent(PaiNearActivity.class));
        assertTrue(AppRun.waitFor(10, () -> Store.locations.containsKey(pai.getIntValue("uid"))));
        near.finish();
    }

    @Test
    public void nearbyPeopleAndPostsNearestFirst() throws Exception {
        try {
            postedAndLooked("alice", "13800138002", "30.01", "120.0", "桥边的一条");
            postedAndLooked("bob", "13800138003", "30.001", "120.0", "湖边的一条");
            postedAndLooked("carol", "13800138004", "31.0", "121.0", "远方的一条");
            Store.addUser("me", "secret1", "13800138005");
            assertTrue(AppRun.logIn("me", "secret1"));
            // Me at 30.0,120.0: bob is 0.001 degrees of latitude away (about 111 m), alice 0.01
            // (about 1.1 km), and carol a degree of each (over 100 km), so the order is bob,
            // alice, carol.
            System.setProperty("baidu.location", "30.0,120.0");
            // as the launcher shortcut opens it
            PaiNearActivity near = (PaiNearActivity) AppRun.start(intent(PaiNearActivity.class));
            // Both tab fragments must exist, and the people list must reach carol, the farthest,
            // before its order is read.
            assertTrue(AppRun.waitFor(10, () -> near.getSupportFragmentManager().getFragments().size() == 2
                    && AppRun.texts(near.getSupportFragmentManager().getFragments().get(0).getView()).contains("carol")));
            List<String> texts = AppRun.texts(near.getSupportFragmentManager().getFragments().get(0).getView());
            assertTrue(texts.indexOf("bob") < texts.indexOf("alice") && texts.indexOf("alice") < texts.indexOf("carol"));
            // the filter of the title bar: women only
            Store.byName("carol").gender = 2;
            near.findViewById(R.id.iv_filter).performClick();
            View filter = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            ((android.widget.RadioButton) AppRun.find(filter, "女")).setChecked(true);
            // picked while the list still reloads (a filter of all sent just before): the new filter is the one shown
            MyApplication.getBus().post(new com.pelmevex.app69098.entity.pai.PaiNearbyDiaogEntity(0, 0, 0));
            assertTrue(AppRun.tapText(filter, "完成"));
            View people = near.getSupportFragmentManager().getFragments().get(0).getView();
            assertTrue(AppRun.waitFor(10, () -> AppRun.texts(people).contains("carol") && !AppRun.texts(people).contains("bob")));
            tapTab(near, "附近动态");
            View posts = near.getSupportFragmentManager().getFragments().get(1).getView();
            assertTrue(AppRun.waitFor(10, () -> AppRun.texts(posts).contains("桥边的一条")));
            texts = AppRun.texts(posts);
            // Posts also come nearest first: bob's 湖边的一条 before alice's 桥边的一条.
            assertTrue(texts.indexOf("湖边的一条") < texts.indexOf("桥边的一条"));
            assertFalse(texts.contains("远方的一条"));
            // a post's place, as its card's address opens it: the posts near that post (the user lets it locate)
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION);
            // side_id 3 is carol's post, the third one added, so the screen lists what is near her
            // place rather than mine.
            Activity there = AppRun.start(intent(Pai_NearDynamicActivity.class).putExtra("side_id", 3).putExtra("address", "远方"));
            assertTrue(AppRun.waitFor(10, () -> shows(there, "远方的一条")));
            assertFalse(shows(there, "湖边的一条"));
            // clearing my place when the server can't be reached: the spinner goes, the page stays
            ApiServer.stop();
            near.findViewById(R.id.iv_clear_address).performClick();
            assertTrue(AppRun.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
            // The latest dialog after confirming is the request's ProgressDialog, which must close
            // within 20 seconds of the failure while the screen stays open.
            android.app.Dialog spinner = ShadowDialog.getLatestDialog();
            assertTrue(spinner instanceof android.app.ProgressDialog);
            assertTrue(AppRun.waitFor(20, () -> !spinner.isShowing()));
            assertFalse(near.isFinishing());
        } finally {
            // Cleared in finally so that a failure does not carry the place into other tests.
            System.clearProperty("baidu.location");
        }
    }

    /** The friends page without a fix asks for the location; back from the location settings with it on, its notice follows the fix. */
    @Test
    public void friendNoticeAfterTheLocationSettings() throws Exception {
        logInThird();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        com.wangjing.utilslibrary.PreferenceHelper.getInstance().putBoolean("show_friend_alert", false);
        // 0,0 is what the page treats as having no fix, so it shows the request to turn locating
        // on.
        System.setProperty("baidu.location", "0,0");
        org.robolectric.android.controller.ActivityController<PaiFriendActivity> friend =
                Robolectric.buildActivity(PaiFriendActivity.class, intent(PaiFriendActivity.class)).setup();
        try {
            assertTrue(AppRun.waitFor(10, () -> shows(friend.get(), "开启定位，看看附近有谁在交友")));
            assertTrue(AppRun.tapText(friend.get(), "开启定位，看看附近有谁在交友"));
            // The tap opens the location settings for a result; its Intent is kept so the result
            // can be answered later.
            Intent settings = shadowOf(friend.get()).getNextStartedActivityForResult().intent;
            // The screen goes through pause, stop, restart, result and resume as when the user
            // comes back from settings, with the place set while it is stopped.
            friend.pause().stop();
            System.setProperty("baidu.location", "39.9,116.4");
            friend.restart();
            shadowOf(friend.get()).receiveResult(settings, Activity.RESULT_CANCELED, null);
            friend.resume();
            assertTrue(AppRun.waitFor(10, () -> shows(friend.get(), "完善交友资料，让更多人认识你")));
        } finally {
            System.clearProperty("baidu.location");
            // finally also tears the activity down, since the controller started it outside
            // AppRun.
            friend.pause().stop().destroy();
        }
    }

    /** The device's gallery: the pictures of the media provider, as the host keeps them. */
    public static class Gallery extends ContentProvider {
        /**
         * Static, so it is kept between tests; the test that uses it clears it first.
         */
        static final List<String> pictures = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Each row holds one value, so the caller's projection must name exactly one column;
            // MatrixCursor rejects a row of any other length.
            MatrixCursor cursor = new MatrixCursor(projection);
            // URIs that contain images get the pictures; any other, such as a video query, gets an
            // empty cursor.
            for (String path : uri.toString().contains("images") ? pictures : new ArrayList<String>()) {
                cursor.addRow(new Object[]{path});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void pickPhotosForAPostAndPreviewThem() throws Exception {
        Gallery.pictures.clear();
        for (String name : new String[]{"a.png", "b.png", "c.png"}) {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            Gallery.pictures.add(file.getPath());
        }
        // Registered under MediaStore.AUTHORITY, the provider answers the picker's media queries.
        Robolectric.buildContentProvider(Gallery.class).create(MediaStore.AUTHORITY);
        // MyApplication holds the selection across screens, so picks left by an earlier test are
        // cleared.
        MyApplication.getmSeletedImg().clear();
        logInThird();
        // as the "localCompose" scene opens it
        Activity publish = AppRun.start(intent(PaiPublishActivity.class));
        // With no extras, the publish screen opens the picker for a result by itself.
        assertTrue(AppRun.waitFor(5, () -> shadowOf(publish).peekNextStartedActivityForResult() != null));
        Intent pick = shadowOf(publish).getNextStartedActivityForResult().intent;
        Activity picker = AppRun.start(pick);
        RecyclerView grid = (RecyclerView) picker.findViewById(R.id.recyclerView);
        AppRun.waitFor(1, () -> grid.getChildCount() == 3);
        // Picks c.png, then a.png; the post keeps the order of the taps.
        grid.getChildAt(2).performClick();
        grid.getChildAt(0).performClick();
        assertTrue(AppRun.tapText(picker, "预览"));
        Activity preview = AppRun.startNext();
        assertTrue(preview instanceof FilePhotoSeeSelectedActivity);
        // The preview opens at the first of the two picks.
        assertTrue(shows(preview, "1/2"));
        assertEquals(2, ((RecyclerView) preview.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        picker.findViewById(R.id.btn_commit).performClick();
        // Delivers the picker's OK result to the publish screen, which then reads the shared
        // selection.
        shadowOf(publish).receiveResult(pick, Activity.RESULT_OK, new Intent());
        // the post's grid: the two pictures in the order picked, then the add tile
        AdapterView<?> photos = (AdapterView<?>) publish.findViewById(R.id.photo_gridview);
        assertTrue(AppRun.waitFor(2, () -> photos.getCount() == 3));
        // The first selection is c.png, index 2 of Gallery.pictures, which was tapped first.
        assertEquals(Gallery.pictures.get(2), MyApplication.getmSeletedImg().get(0));
        // Item 1 is the second picture, so the viewer opens at 2/2.
        photos.performItemClick(null, 1, 1);
        Intent tile = shadowOf(publish).getNextStartedActivityForResult().intent;
        Activity second = AppRun.start(tile);
        assertTrue(shows(second, "2/2"));
        // published: both pictures go to the storage (the post itself stops at the upload answer's
        // "" keys, see README)
        ((EditText) publish.findViewById(R.id.pai_publish_et_input)).setText("两张照片");
        assertTrue(AppRun.tapText(publish, "发布"));
        runUploadService();
        // Each picture's upload lands in Store.uploads, two in all.
        assertTrue(AppRun.waitFor(10, () -> Store.uploads.size() == 2));
    }

    /** Runs the upload service that the publish screen's next screen starts. */
    private static void runUploadService() throws Exception {
        // The publish tap starts a screen that starts the services; starting it and waiting lets
        // the services be queued.
        AppRun.startNext();
        AppRun.waitFor(2, () -> false);
        // Skips queued services until UpLoadService is next, then runs that one.
        while (!shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService().getComponent().getClassName().endsWith("UpLoadService")) {
            shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        }
        AppRun.runNextService();
    }

    @Test
    public void publishAVideoFromTheCamera() throws Exception {
        // The clip and its cover are written to cache files whose paths the camera extras carry.
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4");
        File cover = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.jpg");
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        }
        try (FileOutputStream out = new FileOutputStream(cover)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        logInThird();
        Activity main = AppRun.start(intent(MainTabActivity.class));
        AppRun.waitFor(2, () -> false);
        // as the camera opens it with its edited clip
        Activity publish = AppRun.start(intent(PaiPublishActivity.class).putExtra("VIDEO_PATH", video.getPath())
                .putExtra("COVER_PATH", cover.getPath()).putExtra("need_start_photo_select_activity", false)
                .putExtra("compress", false).putExtra("content", (String) null));
        // Waits for the publish screen to set up before the text is typed.
        AppRun.waitFor(2, () -> false);
        ((EditText) publish.findViewById(R.id.pai_publish_et_input)).setText("一段视频");
        assertTrue(AppRun.tapText(publish, "发布"));
        runUploadService();
        // Store.pais starts empty here, so one post means the publish reached the server.
        assertTrue(AppRun.waitFor(10, () -> Store.pais.size() == 1));
        JSONObject post = Store.pais.get(0);
        String url = post.getJSONObject("video").getString("url");
        // The video url is on the host, and its last path segment names a stored upload.
        assertTrue(url, url.startsWith(host()) && Store.uploads.containsKey(url.substring(url.lastIndexOf('/') + 1)));
        String coverUrl = post.getJSONArray("attaches").getJSONObject(0).getString("url");
        // The cover went up as an upload of its own, with a url that differs from the video's.
        assertTrue(coverUrl, coverUrl.startsWith(host()) && !coverUrl.equals(url));
        // the pai feed shows it (tapped again, the tab reloads)
        ((ViewGroup) main.findViewById(R.id.bottomTabLayout)).getChildAt(2).performClick();
        ((ViewGroup) main.findViewById(R.id.bottomTabLayout)).getChildAt(2).performClick();
        assertTrue(AppRun.waitFor(10, () -> shows(main, "一段视频")));
        // rl_video turns visible for a post with a video.
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_video).getVisibility());
    }

    private static String host() {
        return HostManager.HOST;
    }

    /** A video post of uid. */
    private static JSONObject videoPost(int uid, String content) {
        // The video and cover urls are built from the post id, and the cover also goes into
        // attaches together with the play url.
        JSONObject pai = Store.addPai(uid, content);
        JSONObject video = new JSONObject();
        video.put("url", "http://127.0.0.1/v/" + pai.getIntValue("id") + ".mp4");
        video.put("cover", "http://127.0.0.1/v/" + pai.getIntValue("id") + ".jpg");
        video.put("time_length", 75);
        pai.put("video", video);
        JSONObject cover = new JSONObject();
        cover.put("url", video.getString("cover"));
        cover.put("play_url", video.getString("url"));
        pai.getJSONArray("attaches").add(cover);
        return pai;
    }

    @Test
    public void shortVideoTabPlaysLikesAndFollows() throws Exception {
        logInThird();
        // Posts 1, 2 and 3 are two clips around one without a video, so index 2 of Store.pais is
        // 第二段小视频.
        videoPost(2, "第一段小视频");
        Store.addPai(2, "没有视频的一条");
        videoPost(2, "第二段小视频");
        Activity main = AppRun.start(intent(MainTabActivity.class));
        AppRun.waitFor(2, () -> false);
        ViewGroup tabs = (ViewGroup) main.findViewById(R.id.bottomTabLayout);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            // Clicks whichever bottom tab shows 小视频.
            if (AppRun.texts(tabs.getChildAt(i)).contains("小视频")) {
                tabs.getChildAt(i).performClick();
            }
        }
        assertTrue(AppRun.waitFor(10, () -> shows(main, "第一段小视频")));
        List<String> texts = AppRun.texts(main);
        // Newest first, and the post without a video is left out.
        assertTrue(texts.indexOf("第二段小视频") < texts.indexOf("第一段小视频"));
        assertFalse(texts.contains("没有视频的一条"));
        // a cover of unknown size gets the tile's least height, not none
        View tile = (View) AppRun.find(main.getWindow().getDecorView(), "第二段小视频").getParent();
        int coverHeight = tile.findViewById(R.id.sdv_cover).getLayoutParams().height;
        // The upper bound of 2000 rules out an unbounded height as well as zero.
        assertTrue(coverHeight > 0 && coverHeight < 2000);
        // a clip's author's name opens the author's profile
        assertTrue(AppRun.tapText((View) AppRun.find(main.getWindow().getDecorView(), "第二段小视频").getParent(), "poster"));
        // Tapping the name starts the author's profile with uid 2 as a string.
        assertEquals("2", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("uid"));
        assertTrue(AppRun.tapText(main.getWindow().getDecorView(), "第二段小视频"));
        Activity player = AppRun.startNext();
        // The player's follow button appears once its data has loaded, hence the wait.
        assertTrue(AppRun.waitFor(10, () -> player.findViewById(R.id.btn_follow) != null));
        player.findViewById(R.id.btn_follow).performClick();
        // Store.of(Store.follows, 3) lists whom uid 3 follows; it must name the author.
        assertTrue(AppRun.waitFor(10, () -> Store.of(Store.follows, 3).contains(2)));
        player.findViewById(R.id.imv_like).performClick();
        assertTrue(AppRun.waitFor(10, () -> Store.pais.get(2).getJSONArray("likes").contains(3)));
        // the site rewards pai posts with gifts: one paid in gold coins goes to the clip
        Store.byUid(3).gold = 15;
        player.findViewById(R.id.imv_gift).performClick();
        AppRun.waitFor(1, () -> false);
        GiftDialog dialog = (GiftDialog) ((FragmentActivity) player).getSupportFragmentManager().findFragmentByTag("GiftDialog");
        assertTrue(AppRun.waitFor(10, () -> dialog.getView() != null && dialog.getView().findViewById(R.id.btn_vip_give).isEnabled()));
        dialog.getView().findViewById(R.id.btn_vip_give).performClick();
        // 15 coins before and 5 after: the gift cost 10.
        assertTrue(AppRun.waitFor(10, () -> Store.byUid(3).gold == 5));
        assertEquals(Store.pais.get(2).getIntValue("id"), Store.giftSends.get(0).getIntValue("target_id"));
        // The gift is recorded against the clip's post id, with type 2.
        assertEquals(2, Store.giftSends.get(0).getIntValue("type"));
        // with tips the same button opens the tip form for the clip's author
        Store.paiRewardMode = 1;
        // With reward mode 1, the gift button of the other clip's player starts RewardActivity
        // instead of the gift dialog.
        assertTrue(AppRun.tapText(main.getWindow().getDecorView(), "第一段小视频"));
        Activity other = AppRun.startNext();
        assertTrue(AppRun.waitFor(10, () -> other.findViewById(R.id.imv_gift) != null));
        other.findViewById(R.id.imv_gift).performClick();
        Intent tip = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RewardActivity.class.getName(), tip.getComponent().getClassName());
        // The tip's target is post 1, 第一段小视频, the clip this player shows.
        assertEquals(Store.pais.get(0).getIntValue("id"), ((RewardDataEntity) tip.getSerializableExtra("data")).getTargetTid());
    }

    @Test
    public void topicSquareNewestAndMyTopics() throws Exception {
        logInThird();
        // Topics 1 晚霞, 2 早餐 and 3 跑步, the last created by me; the posts give 早餐 two and 晚霞 one.
        Store.addTopic("晚霞", "");
        Store.addTopic("早餐", "");
        Store.addTopic("跑步", "").put("uid", 3);
        Store.addPai(2, "#晚霞# 一").getJSONArray("tags").add(1);
        Store.addPai(2, "#早餐# 一").getJSONArray("tags").add(2);
        Store.addPai(2, "#早餐# 二").getJSONArray("tags").add(2);
        PaiTopicSquareActivity square = (PaiTopicSquareActivity) AppRun.start(intent(PaiTopicSquareActivity.class));
        assertTrue(AppRun.waitFor(10, () -> shows(square, "#晚霞#")));
        List<String> texts = AppRun.texts(square.getSupportFragmentManager().getFragments().get(0).getView());
        // The first tab ranks by post count: 早餐 with 2 above 晚霞 with 1.
        assertTrue(texts.indexOf("#早餐#") < texts.indexOf("#晚霞#") && texts.contains("2条动态"));
        tapTab(square, "最新话题");
        View newest = square.getSupportFragmentManager().getFragments().get(1).getView();
        assertTrue(AppRun.waitFor(10, () -> AppRun.texts(newest).contains("晚霞")));
        texts = AppRun.texts(newest);
        // The newest topics come newest first: 跑步, then 早餐, then 晚霞.
        assertTrue(texts.indexOf("跑步") < texts.indexOf("早餐") && texts.indexOf("早餐") < texts.indexOf("晚霞"));
        // follow the last one, 晚霞
        View row = (View) AppRun.find(newest, "晚霞").getParent();
        AppRun.tapText(row, "关注");
        // followers may be absent until someone follows, so null is checked first.
        assertTrue(AppRun.waitFor(10, () -> Store.topics.get(0).getJSONArray("followers") != null
                && Store.topics.get(0).getJSONArray("followers").contains(3)));
        // the row opens its topic
        assertTrue(row.performClick());
        Activity topic = AppRun.startNext();
        assertTrue(topic instanceof PaiTagActivity);
        // The tag id travels as the string 1, for topic 晚霞.
        assertEquals("1", topic.getIntent().getStringExtra("tag_id"));
        Activity mine = AppRun.start(intent(PaiMyTopicActivity.class));
        assertTrue(AppRun.waitFor(10, () -> shows(mine, "#晚霞#")));
        assertTrue(shows(mine, "#跑步#"));
        assertFalse(shows(mine, "#早餐#"));
        // the newest topics: with 20 more, 晚霞, 早餐 and 跑步 come with the second page, told to the list all three
        for (int i = 1; i <= 20; i++) {
            Store.addTopic("话题" + i, "");
        }
        Activity latest = AppRun.start(intent(PaiNewTopicActivity.class));
        // 23 topics, newest first, so 话题20 heads the first page.
        assertTrue(AppRun.waitFor(10, () -> shows(latest, "话题20")));
        RecyclerView rows = (RecyclerView) latest.findViewById(R.id.recyclerView);
        int[] inserted = {0};
        rows.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted[0] += itemCount;
            }
        });
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 8000);
        float[][] moves = {{MotionEvent.ACTION_DOWN, 700}, {MotionEvent.ACTION_MOVE, 600}, {MotionEvent.ACTION_MOVE, 100}, {MotionEvent.ACTION_UP, 100}};
        for (float[] move : moves) {
            rows.dispatchTouchEvent(MotionEvent.obtain(0, 0, (int) move[0], 100, move[1], 0));
        }
        // 24 items after the second page, with 3 announced as inserted: the three older topics.
        assertTrue(AppRun.waitFor(10, () -> rows.getAdapter().getItemCount() == 24));
        assertEquals(3, inserted[0]);
    }

    /** What a web view shows for url, posting form when it is not null. */
    static String page(String url, String form) throws Exception {
        // Works like MyPageTest.webPage but sends no cookie; a form makes the request a POST.
        java.net.HttpURLConnection http = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        if (form != null) {
            http.setDoOutput(true);
            http.getOutputStream().write(form.getBytes("UTF-8"));
        }
        try (java.util.Scanner in = new java.util.Scanner(http.getInputStream(), "UTF-8")) {
            // An empty body gives an empty string, since hasNext is checked before next.
            return in.useDelimiter("\\A").hasNext() ? in.next() : "";
        }
    }

    @Test
    public void reportFromTheSheet() throws Exception {
        logInThird();
        JSONObject pai = Store.addPai(2, "别人的一条");
        Activity main = AppRun.start(intent(MainTabActivity.class));
        AppRun.waitFor(2, () -> false);
        ((ViewGroup) main.findViewById(R.id.bottomTabLayout)).getChildAt(2).performClick();
        assertTrue(AppRun.waitFor(10, () -> AppRun.texts(main).contains("别人的一条")));
        main.findViewById(R.id.ll_below).performClick();
        assertTrue(AppRun.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "举报"));
        // The report tap starts a web screen whose url extra is the report page.
        String url = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("url");
        assertTrue(page(url, null).contains("垃圾广告"));
        // The form names the post by belong_id and its author by user_id 2, with reason appended
        // last.
        String form = "belong_type=2&belong_id=" + pai.getIntValue("id") + "&user_id=2&type=1&reason=";
        // Posting to the page without its query and with an empty reason is refused and stores
        // nothing.
        assertTrue(page(url.substring(0, url.indexOf('?')), form).contains("请选择举报原因"));
        assertTrue(Store.reports.isEmpty());
        // The reason is URL-encoded, as a form body needs.
        page(url.substring(0, url.indexOf('?')), form + java.net.URLEncoder.encode("垃圾广告", "UTF-8"));
        assertEquals(1, Store.reports.size());
        // The stored report keeps belong_id as it was posted, a string.
        assertEquals("" + pai.getIntValue("id"), Store.reports.get(0).getString("belong_id"));
    }
}
