package com.pelmevex.app69098;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app69098.activity.Forum.ForumListActivity;
import com.pelmevex.app69098.activity.Forum.ForumPlateActivity;
import com.pelmevex.app69098.activity.Forum.ForumPublishSelectActivity;
import com.pelmevex.app69098.activity.Forum.Forum_AllActivity;
import com.pelmevex.app69098.activity.Forum.HomeHotActivity;
import com.pelmevex.app69098.activity.Forum.MultiLevelSelectActivity;
import com.pelmevex.app69098.activity.My.myforums.MyForumActivity;
import com.pelmevex.app69098.activity.StartActivity;
import com.pelmevex.app69098.activity.Forum.ForumPublishActivity;
import com.pelmevex.app69098.activity.Forum.PostActivity;
import com.pelmevex.app69098.entity.forum.SortTypeEntity;
import com.pelmevex.app69098.wedgit.dialog.ReplyPageDialog;
import com.pelmevex.stubserver.Store;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Forum: the community tab, the board directory, a board page with its threads, reading a thread,
 * liking and collecting it, picking a board and publishing a thread, hot threads, my threads.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp")
public class ForumTest {

    /**
     * The board page lists the board's threads in its tabs as it opens (最新回复: the last replied first;
     * 最新发表: the newest first; 热门: the most replies first); following the board is kept by the server; its
     * thread types filter.
     */
    @Test
    public void boardPageListsThreadsAndFollows() throws Exception {
        AppRun.startServer();
        Store.User user = Store.addUser("reader", "secret1", "13800138051");
        int hot = Store.addThread(1, user.uid, "回复最多的帖", "内容").getIntValue("tid");
        Store.replies.put(hot, new java.util.ArrayList<>(java.util.Arrays.asList(new JSONObject(), new JSONObject())));
        Store.addThread(1, user.uid, "板块里的新帖", "内容");
        JSONObject post = new JSONObject();
        post.put("content", "顶");
        post.put("time", System.currentTimeMillis() + 1000);
        Store.replies.put(1, new java.util.ArrayList<>(Collections.singletonList(post)));
        Store.forums.get(0).put("types", com.alibaba.fastjson.JSON.parseArray("[{typeid:1,typename:'求助'},{typeid:2,typename:'分享'}]"));
        assertTrue(AppRun.logIn("reader", "secret1"));

        // as the home forum column's board header sends it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForumPlateActivity.class);
        intent.putExtra("fid", "1");
        Activity board = AppRun.start(intent);
        assertTrue(AppRun.texts(board).toString(), AppRun.waitFor(10, () -> shown(board).equals(java.util.Arrays.asList("欢迎来到社区", "板块里的新帖", "回复最多的帖"))));
        assertTrue(AppRun.texts(board).contains("综合讨论"));
        assertTrue(AppRun.tapText(board, "最新发表"));
        assertTrue(AppRun.waitFor(10, () -> shown(board).equals(java.util.Arrays.asList("板块里的新帖", "回复最多的帖", "欢迎来到社区"))));
        assertTrue(AppRun.tapText(board, "热门"));
        assertTrue(AppRun.waitFor(10, () -> shown(board).equals(java.util.Arrays.asList("回复最多的帖", "欢迎来到社区", "板块里的新帖"))));

        board.findViewById(R.id.icon_collect).performClick();
        assertTrue(AppRun.waitFor(10, () -> Store.favoriteForums.getOrDefault(user.uid, Collections.emptySet()).contains(1)));

        // the board's thread types drop down under its name (ThemeFilterAdapter rows); one picked names the board
        board.findViewById(R.id.tv_forum_plate_name).performClick();
        View types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(AppRun.waitFor(5, () -> AppRun.find(types, "求助") != null) && AppRun.tapText(types, "求助"));
        assertTrue(AppRun.waitFor(5, () -> "求助".equals(((android.widget.TextView) board.findViewById(R.id.tv_forum_plate_name)).getText().toString())));
        // no thread of that type: the other tabs' lists empty too
        for (String tab : new String[]{"最新回复", "最新发表"}) {
            assertTrue(AppRun.tapText(board, tab));
            assertTrue(AppRun.waitFor(10, () -> shown(board).isEmpty()));
        }
        assertTrue(AppRun.tapText(board, "热门"));
        // 全部 lists every thread again, in the tab's order
        board.findViewById(R.id.tv_forum_plate_name).performClick();
        assertTrue(AppRun.tapText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "全部"));
        assertTrue(AppRun.waitFor(10, () -> shown(board).equals(java.util.Arrays.asList("回复最多的帖", "欢迎来到社区", "板块里的新帖"))));
    }

    /** The threads the board page's shown tab lists, in its order. */
    static List<String> shown(Activity board) {
        android.support.v4.view.ViewPager pager = board.findViewById(R.id.viewpager);
        View tab = ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
        List<String> rows = tab == null ? new java.util.ArrayList<String>() : AppRun.texts(tab);
        rows.retainAll(java.util.Arrays.asList("欢迎来到社区", "板块里的新帖", "回复最多的帖"));
        return rows;
    }

    /**
     * The old-style board page, started with the extras the board callers put, lists the board's threads;
     * its title drops down the board's thread types, and one picked lists only that type's threads.
     */
    @Test
    public void oldStyleBoardPageListsThreads() throws Exception {
        AppRun.startServer();
        Store.forums.get(0).put("types", com.alibaba.fastjson.JSON.parseArray("[{typeid:1,typename:'求助'},{typeid:2,typename:'分享'}]"));
        Store.addThread(1, 1, "旧版块的第一帖", "内容").put("typeid", 1);
        Store.addThread(1, 1, "旧版块的第二帖", "内容").put("typeid", 2);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForumListActivity.class);
        intent.putExtra("fid", "1");
        intent.putExtra("FNAME", "综合讨论");
        Activity board = AppRun.start(intent);
        assertTrue(AppRun.texts(board).toString(), AppRun.waitFor(10, () -> AppRun.texts(board).containsAll(java.util.Arrays.asList("旧版块的第一帖", "旧版块的第二帖"))));

        board.findViewById(R.id.tv_forum_name).performClick();
        View types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(AppRun.waitFor(5, () -> AppRun.find(types, "分享") != null) && AppRun.tapText(types, "分享"));
        assertTrue(AppRun.waitFor(10, () -> !AppRun.texts(board).contains("旧版块的第一帖")));
        assertTrue(AppRun.texts(board).contains("旧版块的第二帖"));
        assertEquals("分享", ((android.widget.TextView) board.findViewById(R.id.tv_forum_name)).getText().toString());

        // the filter icon opens the sort options over a mask; tapped again it closes both
        View mask = board.findViewById(R.id.aml_layout);
        board.findViewById(R.id.imv_filter).performClick();
        assertTrue(AppRun.waitFor(2, () -> mask.getVisibility() == View.VISIBLE));
        board.findViewById(R.id.imv_filter).performClick();
        assertTrue(AppRun.waitFor(2, () -> mask.getVisibility() == View.GONE));

        // the system recreates the screen (a rotation); a double tap on its toolbar reloads the shown tab
        org.robolectric.android.controller.ActivityController<ForumListActivity> rotated = org.robolectric.Robolectric.buildActivity(ForumListActivity.class, intent).setup().recreate();
        assertTrue(AppRun.waitFor(10, () -> AppRun.texts(rotated.get()).contains("旧版块的第一帖")));
        View bar = rotated.get().findViewById(R.id.rl_toolbar);
        long at = android.os.SystemClock.uptimeMillis();
        bar.onTouchEvent(android.view.MotionEvent.obtain(at, at, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
        bar.onTouchEvent(android.view.MotionEvent.obtain(at, at + 10, android.view.MotionEvent.ACTION_UP, 5, 5, 0));
        bar.onTouchEvent(android.view.MotionEvent.obtain(at + 100, at + 100, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertTrue(AppRun.waitFor(10, () -> AppRun.texts(rotated.get()).contains("旧版块的第一帖")));
        rotated.destroy();
    }

    /** The old-style board page puts the board's pinned threads first, top_limit of them until 展开; a pinned one opens its thread. */
    @Test
    public void oldStyleBoardPageFoldsPinnedThreads() throws Exception {
        AppRun.startServer();
        Store.forums.get(0).put("top_limit", "1");
        JSONObject rules = Store.addThread(1, 1, "置顶的规则", "内容");
        rules.put("topped", true);
        Store.addThread(1, 1, "置顶的公告", "内容").put("topped", true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForumListActivity.class);
        intent.putExtra("fid", "1");
        intent.putExtra("FNAME", "综合讨论");
        Activity board = AppRun.start(intent);
        assertTrue(AppRun.texts(board).toString(), AppRun.waitFor(10, () -> AppRun.texts(board).containsAll(java.util.Arrays.asList("置顶的公告", "展开"))));
        assertTrue(!AppRun.texts(board).contains("置顶的规则"));
        assertTrue(AppRun.tapText(board, "展开"));
        assertTrue(AppRun.texts(board).toString(), AppRun.waitFor(5, () -> AppRun.texts(board).containsAll(java.util.Arrays.asList("置顶的规则", "收起"))));
        assertTrue(AppRun.tapText(board, "置顶的规则"));
        Intent thread = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PostActivity.class.getName(), thread.getComponent().getClassName());
        assertEquals(rules.getString("tid"), thread.getStringExtra("tid"));
    }

    /**
     * The board picker (route forumpublishselect) lists the boards; a board goes through its
     * publish settings to the classic editor, whose thread (with two photos picked through a block's
     * add tile) the upload service posts and the thread screen shows. (The editor reads the board id
     * under a hidden "" key, ForumPublishActivity.java:292, so the board picked is lost: README.)
     */
    @Test
    public void publishThread() throws Exception {
        AppRun.startServer();
        Store.addUser("writer", "secret1", "13800138052");
        JSONObject board = new JSONObject();
        board.put("fid", 2);
        board.put("fname", "户外活动");
        board.put("logo", "");
        Store.forums.add(board);
        assertTrue(AppRun.logIn("writer", "secret1"));
        int before = Store.threads.size();

        Activity select = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), ForumPublishSelectActivity.class));
        assertTrue(AppRun.texts(select).toString(), AppRun.waitFor(10, () -> AppRun.texts(select).containsAll(java.util.Arrays.asList("综合讨论", "户外活动"))));
        assertTrue(AppRun.tapText(select.getWindow().getDecorView(), "户外活动"));
        Intent types = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("2", types.getStringExtra("fid"));
        AppRun.start(types);
        assertTrue(AppRun.waitFor(10, () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        Activity publish = AppRun.startNext();
        assertTrue(publish instanceof ForumPublishActivity);
        AppRun.waitFor(2, () -> false);
        ((EditText) publish.findViewById(R.id.edit_forumPublishTitle)).setText("第一次发帖");
        RecyclerView content = publish.findViewById(R.id.rv_add_content);
        ((EditText) ((android.view.ViewGroup) content.getChildAt(0)).getChildAt(0)).setText("周末有人一起爬山吗");
        // the block's add tile opens the camera; two photos of its album are picked for the block
        PaiMoreTest.Gallery.pictures.clear();
        for (String name : new String[]{"summit.png", "sunrise.png"}) {
            java.io.File photo = new java.io.File(publish.getCacheDir(), name);
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
                android.graphics.Bitmap.createBitmap(60, 40, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
            }
            PaiMoreTest.Gallery.pictures.add(photo.getPath());
        }
        org.robolectric.Robolectric.buildContentProvider(PaiMoreTest.Gallery.class).create(android.provider.MediaStore.AUTHORITY);
        assertTrue(AppRun.tapText(content, "添加图片"));
        Intent camera = shadowOf(publish).getNextStartedActivityForResult().intent;
        Activity cam = AppRun.start(camera);
        assertTrue(AppRun.tapText(cam, "相册"));
        Intent album = shadowOf(cam).getNextStartedActivityForResult().intent;
        Activity picker = AppRun.start(album);
        RecyclerView grid = picker.findViewById(R.id.recyclerView);
        AppRun.waitFor(1, () -> grid.getChildCount() == 2);
        grid.getChildAt(0).performClick();
        grid.getChildAt(1).performClick();
        picker.findViewById(R.id.btn_commit).performClick();
        shadowOf(cam).receiveResult(album, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(publish).receiveResult(camera, shadowOf(cam).getResultCode(), shadowOf(cam).getResultIntent());
        assertTrue(AppRun.tapText(publish, "发布"));
        AppRun.runNextService();
        assertTrue(AppRun.waitFor(10, () -> Store.threads.size() > before));
        JSONObject thread = Store.threads.get(Store.threads.size() - 1);
        assertEquals("第一次发帖", thread.getString("title"));
        assertTrue(thread.getString("content").contains("周末有人一起爬山吗"));
        Activity shown = openThread(thread.getIntValue("tid"));
        String page = shadowOf((android.webkit.WebView) shown.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("第一次发帖") && page.contains("周末有人一起爬山吗") && page.contains("writer"));
        assertEquals(2, Store.uploads.size());
        for (String key : Store.uploads.keySet()) {
            assertTrue(page, page.contains("qiniu/file/" + key + "\""));
        }
        // a thread left unsent is kept as a draft, which the drafts box reopens on its board
        Activity left = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), ForumPublishActivity.class).putExtra("fname", "户外活动"));
        AppRun.waitFor(2, () -> false);
        RecyclerView body = left.findViewById(R.id.rv_add_content);
        ((EditText) ((android.view.ViewGroup) body.getChildAt(0)).getChildAt(0)).setText("下次再写");
        left.onBackPressed();
        ((com.pelmevex.app69098.wedgit.ConfirmDialog) ShadowDialog.getLatestDialog()).getOkButton().performClick();
        Activity drafts = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), com.pelmevex.app69098.activity.My.MyDraftActivity.class));
        assertTrue(AppRun.tapText(drafts.getWindow().getDecorView(), "下次再写"));
        Activity reopened = AppRun.startNext();
        AppRun.waitFor(2, () -> false);
        assertEquals("户外活动", ((android.widget.TextView) reopened.findViewById(R.id.publish_forum_title)).getText().toString());
    }

    /** Opens the thread screen as a topped-thread row does; returns it once the page is loaded. */
    static Activity openThread(int tid) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostActivity.class);
        intent.putExtra("tid", "" + tid);
        AppRun.start(intent);
        assertTrue(AppRun.waitFor(10, () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        Activity thread = AppRun.startNext();
        assertTrue(AppRun.waitFor(10, () -> shadowOf((android.webkit.WebView) thread.findViewById(R.id.webview)).getLastLoadDataWithBaseURL() != null));
        return thread;
    }

    /** The thread screen shows the thread page the server makes: title, text and replies, their emoji as the app's pictures. */
    @Test
    public void readThread() throws Exception {
        AppRun.startServer();
        Store.User user = Store.addUser("author", "secret1", "13800138053");
        int tid = Store.addThread(1, user.uid, "山路怎么走", "[emoji_5]从北门[emoji_6]进山").getIntValue("tid");
        java.util.List<JSONObject> replies = new java.util.ArrayList<>();
        for (String content : new String[] {"好走[emoji_1][emoji_2]", "[emoji_3]太陡[emoji_4]"}) {
            JSONObject post = new JSONObject();
            post.put("uid", user.uid);
            post.put("username", user.username);
            post.put("content", content);
            replies.add(post);
        }
        Store.replies.put(tid, replies);
        Activity thread = openThread(tid);
        String page = shadowOf((android.webkit.WebView) thread.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("山路怎么走") && page.contains("class=\"content\"><img") && page.contains("author"));
        // each emoji is the app's own picture of that name
        java.util.regex.Matcher emoji = java.util.regex.Pattern.compile("<img src=\"file:///android_res/drawable/(emoji_\\d+)\"").matcher(page);
        List<String> shown = new java.util.ArrayList<>();
        while (emoji.find()) {
            assertTrue(emoji.group(1), thread.getResources().getIdentifier(emoji.group(1), "drawable", thread.getPackageName()) != 0);
            shown.add(emoji.group(1));
        }
        assertEquals(java.util.Arrays.asList("emoji_5", "emoji_6", "emoji_1", "emoji_2", "emoji_3", "emoji_4"), shown);
        assertTrue(page, page.contains(">从北门<img") && page.contains("好走<img") && page.contains(">太陡<img"));
    }

    /** The like and collect buttons of the thread screen are kept by the server. */
    @Test
    public void likeAndCollectThread() throws Exception {
        AppRun.startServer();
        Store.User user = Store.addUser("fan", "secret1", "13800138054");
        assertTrue(AppRun.logIn("fan", "secret1"));
        Activity thread = openThread(1);
        assertTrue(AppRun.tapText(thread, "点赞"));
        assertTrue(AppRun.waitFor(10, () -> Store.threadLikes.getOrDefault(1, Collections.emptySet()).contains(user.uid)));
        assertTrue(AppRun.tapText(thread, "收藏"));
        assertTrue(AppRun.waitFor(10, () -> Store.collectedThreads.getOrDefault(user.uid, Collections.emptySet()).contains(1)));
    }

    /**
     * The thread's share sheet shows only the author's floors, the last reply first, another page
     * (10 floors a page), collects the thread and lets its author delete it.
     */
    @Test
    public void threadShareSheetCollectsAndDeletes() throws Exception {
        AppRun.startServer();
        Store.User user = Store.addUser("writer", "secret1", "13800138055");
        Store.User other = Store.addUser("reader", "secret1", "13800138056");
        assertTrue(AppRun.logIn("writer", "secret1"));
        int tid = Store.addThread(1, user.uid, "要删的帖子", "写错了").getIntValue("tid");
        java.util.List<JSONObject> replies = new java.util.ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            JSONObject post = new JSONObject();
            post.put("uid", (i % 2 == 1 ? user : other).uid);
            post.put("username", (i % 2 == 1 ? user : other).username);
            post.put("content", "第" + i + "楼");
            replies.add(post);
        }
        Store.replies.put(tid, replies);
        Activity thread = openThread(tid);
        java.util.concurrent.Callable<String> page = () -> shadowOf((android.webkit.WebView) thread.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data;
        shareAction(thread, "只看楼主");
        assertTrue(AppRun.waitFor(10, () -> page.call().matches("(?s).*第1楼.*第11楼.*") && !page.call().contains("第2楼")));
        shareAction(thread, "查看全部");
        assertTrue(AppRun.waitFor(10, () -> page.call().contains("第2楼")));
        shareAction(thread, "跳页");
        assertTrue(AppRun.waitFor(5, () -> ShadowDialog.getLatestDialog() instanceof ReplyPageDialog));
        ReplyPageDialog jump = (ReplyPageDialog) ShadowDialog.getLatestDialog();
        jump.getEditText().setText("2");
        jump.getConfirmButton().performClick();
        assertTrue(AppRun.waitFor(10, () -> page.call().contains("第11楼") && !page.call().contains("第1楼")));
        shareAction(thread, "倒序查看");
        assertTrue(AppRun.waitFor(10, () -> page.call().matches("(?s).*第12楼.*第3楼.*") && !page.call().contains("第2楼")));
        shareAction(thread, "收藏");
        assertTrue(AppRun.waitFor(10, () -> Store.collectedThreads.getOrDefault(user.uid, Collections.emptySet()).contains(tid)));
        shareAction(thread, "删除");
        ((Custom2btnDialog) ShadowDialog.getLatestDialog()).getConfirmButton().performClick();
        assertTrue(AppRun.waitFor(10, thread::isFinishing));
        assertTrue(Store.thread(tid) == null);
    }

    /** Opens the thread's share sheet and taps one of its actions, swiping its row along until it shows. */
    static void shareAction(Activity thread, String title) throws Exception {
        thread.findViewById(R.id.icon_share).performClick();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        RecyclerView row = sheet.findViewById(R.id.forum_recyclerView);
        assertTrue(title, AppRun.waitFor(5, () -> {
            row.scrollBy(AppRun.find(sheet, title) == null ? 100 : 0, 0);
            return AppRun.find(sheet, title) != null;
        }));
        tapAction(sheet, title);
    }

    /** Taps an action of the share sheet's second row (its icon takes the tap). */
    static void tapAction(View sheet, String title) {
        ((View) AppRun.find(sheet, title).getParent()).findViewById(R.id.icon_share_cus).performClick();
    }

    /** The board directory lists the server's boards; a board's 关注 follows it on the server. */
    @Test
    public void boardDirectory() throws Exception {
        AppRun.startServer();
        Store.User user = Store.addUser("reader", "secret1", "13800138057");
        assertTrue(AppRun.logIn("reader", "secret1"));
        JSONObject board = new JSONObject();
        board.put("fid", 2);
        board.put("fname", "户外活动");
        board.put("logo", "");
        Store.forums.add(board);
        Activity all = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), Forum_AllActivity.class));
        assertTrue(AppRun.waitFor(10, () -> AppRun.texts(all).containsAll(java.util.Arrays.asList("综合讨论", "户外活动"))));
        View row = (View) AppRun.find(all.getWindow().getDecorView(), "户外活动").getParent().getParent();
        row.findViewById(R.id.btn_row_action).performClick();
        assertTrue(AppRun.waitFor(10, () -> Store.favoriteForums.getOrDefault(user.uid, Collections.emptySet()).contains(2)));
        assertTrue(AppRun.waitFor(5, () -> AppRun.texts(all).contains("已关注")));
    }

    /** My threads list what I posted, my replies the threads I replied to. */
    @Test
    public void myThreadsAndReplies() throws Exception {
        AppRun.startServer();
        Store.User user = Store.addUser("writer", "secret1", "13800138055");
        Store.addThread(1, user.uid, "我发的帖子", "内容");
        JSONObject post = new JSONObject();
        post.put("uid", user.uid);
        post.put("content", "回复一下");
        Store.replies.put(1, new java.util.ArrayList<>(Collections.singletonList(post)));
        assertTrue(AppRun.logIn("writer", "secret1"));
        Activity mine = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), MyForumActivity.class));
        assertTrue(AppRun.waitFor(10, () -> AppRun.texts(mine).contains("我发的帖子")));
        ((android.support.design.widget.TabLayout) mine.findViewById(R.id.tabLayout)).getTabAt(1).select();
        assertTrue(AppRun.texts(mine).toString(), AppRun.waitFor(10, () -> AppRun.texts(mine).contains("欢迎来到社区")));
    }

    /** The hot list puts the most replied thread first. */
    @Test
    public void hotThreads() throws Exception {
        AppRun.startServer();
        int tid = Store.addThread(1, 1, "大家都在聊的帖子", "内容").getIntValue("tid");
        JSONObject post = new JSONObject();
        post.put("uid", 1);
        post.put("content", "顶");
        Store.replies.put(tid, new java.util.ArrayList<>(Collections.singletonList(post)));
        Activity hot = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), HomeHotActivity.class));
        assertTrue(AppRun.waitFor(10, () -> AppRun.texts(hot).contains("大家都在聊的帖子")));
        // the first row under the title
        List<String> texts = AppRun.texts(hot);
        assertEquals(texts.toString(), "大家都在聊的帖子", texts.get(texts.indexOf("今日热门") + 1));
        // a row opens its thread
        assertTrue(AppRun.tapText(hot.getWindow().getDecorView(), "大家都在聊的帖子"));
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PostActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("" + tid, opened.getStringExtra("tid"));
    }

    /** The community tab of the main screen lists the threads of every board. */
    @Test
    public void communityTab() throws Exception {
        AppRun.startServer();
        Store.addThread(1, 1, "社区里的新帖", "内容");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE, android.Manifest.permission.INTERNET,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity main = AppRun.openMain();
        assertTrue(main + " " + AppRun.texts(main), AppRun.waitFor(10, () -> AppRun.texts(main).contains("社区")));
        // the bottom tab's label, and the clickable tab around it
        java.util.ArrayList<android.view.View> views = new java.util.ArrayList<>();
        main.getWindow().getDecorView().findViewsWithText(views, "社区", android.view.View.FIND_VIEWS_WITH_TEXT);
        android.view.View tab = views.get(views.size() - 1);
        while (!tab.isClickable()) {
            tab = (android.view.View) tab.getParent();
        }
        tab.performClick();
        assertTrue(AppRun.texts(main).toString(), AppRun.waitFor(10, () -> AppRun.texts(main).contains("社区里的新帖")));
    }

    /** A multi-level classify field's picker, opened as the editor opens it (ForumPublishActivity.java:1622, hidden "" key), shows instead of crashing. */
    @Test
    public void multiLevelPickerOpensFromEditor() throws Exception {
        AppRun.startServer();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MultiLevelSelectActivity.class);
        intent.putExtra("", new SortTypeEntity.DataBean());
        Activity picker = AppRun.start(intent);
        assertFalse(picker.isFinishing());
    }
}
