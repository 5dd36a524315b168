package com.pelmevex.app69098;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmevex.app69098.activity.Pai.PaiDetailActivity;
import com.pelmevex.app69098.activity.Pai.PaiPublishActivity;
import com.pelmevex.app69098.activity.Pai.Pai_WeekorMonthHotWithChooseActivity;
import com.pelmevex.app69098.base.retrofit.HostManager;
import com.pelmevex.app69098.service.CityDbService;
import com.pelmevex.app69098.wedgit.ConfirmDialog;
import com.pelmevex.app69098.wedgit.YcNineImageLayout.YcNineGridView;
import com.pelmevex.app69098.wedgit.dialog.ShareDialog;

import com.pelmevex.stubserver.Store;

import cn.sharesdk.framework.Platform;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Pai (local moments): the feed tab, a post with its comments and a video post, like,
 * comment in the feed (with an emoji from the reply box's panel), on the detail and on the video page, and the comment's own sheet,
 * delete from the item's action sheet and copy its text by a long press,
 * publish a text post into a topic, the week's hot ranking.
 */
@RunWith(RobolectricTestRunner.class)
public class PaiTest {

    @Before
    public void setUp() throws Exception {
        AppRun.startServer();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private static boolean shows(Activity activity, String text) {
        for (String t : AppRun.texts(activity)) {
            if (t.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** Opens the pai tab of the main screen. */
    private static Activity paiTab() throws Exception {
        Activity main = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class));
        AppRun.waitFor(2, () -> false);
        ((ViewGroup) main.findViewById(R.id.bottomTabLayout)).getChildAt(2).performClick();
        return main;
    }

    @Test
    public void feedShowsPosts() throws Exception {
        Store.addPai(Store.addUser("poster", "secret1", "13800138002").uid, "今天江边的晚霞真好看");
        Activity main = paiTab();
        assertTrue(AppRun.waitFor(10, () -> shows(main, "今天江边的晚霞真好看")));
        assertTrue(shows(main, "poster"));
    }

    /** Logs in a new user with one post of his own and opens the pai tab on it. */
    private Activity loggedInFeed(String content) throws Exception {
        Store.addPai(Store.addUser("walker", "secret1", "13800138003").uid, content);
        assertTrue(AppRun.logIn("walker", "secret1"));
        Activity main = paiTab();
        assertTrue(AppRun.waitFor(10, () -> shows(main, content)));
        return main;
    }

    @Test
    public void detailShowsComments() throws Exception {
        JSONObject pai = Store.addPai(Store.addUser("poster", "secret1", "13800138002").uid, "湖边散步");
        JSONObject comment = new JSONObject();
        comment.put("id", 1);
        comment.put("side_id", pai.getIntValue("id"));
        comment.put("uid", 1);
        comment.put("content", "风景不错");
        Store.paiReplies.add(comment);
        // the poster's answer to it names whom it answers
        JSONObject answer = comment.clone();
        answer.put("id", 2);
        answer.put("uid", pai.getIntValue("uid"));
        answer.put("to_uid", 1);
        answer.put("content", "谢谢[emoji_1]");
        Store.paiReplies.add(answer);
        Activity main = paiTab();
        assertTrue(AppRun.waitFor(10, () -> shows(main, "湖边散步")));
        Activity detail = openDetail(main);
        assertTrue(AppRun.waitFor(10, () -> shows(detail, "风景不错")));
        assertTrue(AppRun.waitFor(5, () -> ChatTest.rows(detail.getWindow().getDecorView()).contains("poster 回复 admin：谢谢[emoji_1]")));
        assertTrue(drawsEmoji(detail.getWindow().getDecorView(), "poster 回复 admin：谢谢[emoji_1]"));
        // a good load shows no failure line under the comments
        assertFalse(shows(detail, "加载失败"));
        // its 分享 shares the post's page
        detail.findViewById(R.id.rl_share).performClick();
        AppRun.waitFor(1, () -> false);
        assertTrue(AppRun.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "微信"));
        AppRun.waitFor(1, () -> false);
        assertEquals(HostManager.HOST + "wap/side?sid=" + pai.getIntValue("id"),
                ((Platform.ShareParams) Platform.shared.get(Platform.shared.size() - 1)[1]).getUrl());
        // a post of several lines with a picture, opened as a card opens it: the whole text and the picture
        JSONObject photo = Store.addPai(pai.getIntValue("uid"), "湖边散步\n一\n二\n三");
        photo.getJSONArray("attaches").add(JSONObject.parseObject("{url:'" + HostManager.HOST + "qiniu/file/lake.png',width:60,height:40}"));
        Activity second = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), PaiDetailActivity.class).putExtra("id", "" + photo.getIntValue("id")));
        assertTrue(AppRun.waitFor(10, () -> AppRun.texts(second).stream().anyMatch(t -> t.startsWith("湖边散步\n"))));
        String post = AppRun.texts(second).stream().filter(t -> t.startsWith("湖边散步\n")).findFirst().get();
        assertTrue(((TextView) AppRun.find(second.getWindow().getDecorView(), post)).getMaxLines() >= post.split("\n").length);
        View pictures = first(second.getWindow().getDecorView(), YcNineGridView.class);
        assertTrue(String.valueOf(((SimpleDraweeView) ((ViewGroup) pictures).getChildAt(0)).getController()).contains("lake.png"));
    }

    /** The first view of this type in the tree, or null. */
    private static View first(View view, Class<?> type) {
        for (int i = 0; view instanceof ViewGroup && !type.isInstance(view) && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = first(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return type.isInstance(view) ? view : null;
    }

    /** Taps the post's card in the feed; returns the detail screen. */
    private static Activity openDetail(Activity main) throws Exception {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ((View) main.findViewById(R.id.share_layout).getParent()).performClick();
        Activity detail = AppRun.startNext();
        assertTrue(detail instanceof PaiDetailActivity);
        return detail;
    }

    @Test
    public void videoPostOpensVideoDetail() throws Exception {
        JSONObject other = videoPai(Store.addPai(Store.addUser("rider", "secret1", "13800138005").uid, "山路骑行"));
        JSONObject pai = videoPai(Store.addPai(Store.addUser("poster", "secret1", "13800138002").uid, "江边骑行的视频"));
        int viewer = Store.addUser("viewer", "secret1", "13800138004").uid;
        assertTrue(AppRun.logIn("viewer", "secret1"));
        Activity main = paiTab();
        assertTrue(AppRun.waitFor(10, () -> shows(main, "江边骑行的视频")));
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_video).getVisibility());
        Activity detail = openDetail(main);
        assertTrue(AppRun.waitFor(10, () -> detail.findViewById(R.id.tv_like_num) != null));
        assertTrue(AppRun.waitFor(5, () -> shows(detail, "江边骑行的视频")));
        assertTrue(shows(detail, "poster"));
        sharesPostOf(detail, "poster", pai);
        // a like on the video's page shows on its card in the feed
        detail.findViewById(R.id.imv_like).performClick();
        assertTrue(AppRun.waitFor(10, () -> pai.getJSONArray("likes").size() == 1));
        assertTrue(AppRun.waitFor(5, () -> shows(main, "1赞")));
        // 说点什么…: an empty reply is refused, a written one is stored
        sendReply(detail.findViewById(R.id.ll_say_something), "骑得真快[emoji_1]");
        assertTrue(AppRun.waitFor(10, () -> Store.paiReplies.size() == 1
                && "1".equals(((TextView) detail.findViewById(R.id.tv_reply_num)).getText().toString())));
        // the reply icon's list shows it, and its 写评论 adds a second
        detail.findViewById(R.id.imv_reply).performClick();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(AppRun.waitFor(10, () -> AppRun.texts(sheet).toString().contains("骑得真快")));
        assertTrue(drawsEmoji(sheet, "骑得真快[emoji_1]"));
        assertTrue(AppRun.tapText(sheet, "写评论"));
        AppRun.waitFor(1, () -> false);
        Dialog editor = ShadowDialog.getLatestDialog();
        ((EditText) editor.findViewById(R.id.et_reply)).setText("路线在哪");
        assertTrue(AppRun.tapText(editor.getWindow().getDecorView(), "发送"));
        assertTrue(AppRun.waitFor(10, () -> AppRun.texts(sheet).toString().contains("路线在哪")));
        assertEquals("路线在哪", Store.paiReplies.get(1).getString("content"));
        assertTrue(AppRun.waitFor(5, () -> AppRun.texts(sheet).contains("2条评论")
                && "2".equals(((TextView) detail.findViewById(R.id.tv_reply_num)).getText().toString())));
        // a tap on a listed reply answers that reply's writer, and the answer says whom it answers
        assertTrue(AppRun.tapText(sheet, "骑得真快[emoji_1]"));
        AppRun.waitFor(1, () -> false);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_reply)).setText("同问[emoji_2]");
        assertTrue(AppRun.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "发送"));
        assertTrue(AppRun.waitFor(10, () -> Store.paiReplies.size() == 3));
        assertEquals(viewer, Store.paiReplies.get(2).getIntValue("to_uid"));
        assertTrue(AppRun.waitFor(5, () -> AppRun.find(sheet, "viewer 回复 viewer：同问[emoji_2]") != null));
        assertTrue(drawsEmoji(sheet, "viewer 回复 viewer：同问[emoji_2]"));
        // both show on the post's card in the feed
        assertTrue(AppRun.waitFor(5, () -> shows(main, "骑得真快") && shows(main, "路线在哪")));
        // another video post's page, as a message opens it, shares that post
        Activity second = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), PaiDetailActivity.class)
                .putExtra("id", "" + other.getIntValue("id")));
        assertTrue(AppRun.waitFor(10, () -> shows(second, "山路骑行")));
        sharesPostOf(second, "rider", other);
    }

    /** Makes the post a video post: its clip, and the cover as its first attachment. */
    private static JSONObject videoPai(JSONObject pai) {
        JSONObject video = new JSONObject();
        video.put("url", "http://127.0.0.1/v/1.mp4");
        video.put("cover", "http://127.0.0.1/v/1.jpg");
        pai.put("video", video);
        JSONObject cover = new JSONObject();
        cover.put("url", "http://127.0.0.1/v/1.jpg");
        cover.put("play_url", "http://127.0.0.1/v/1.mp4");
        pai.getJSONArray("attaches").add(cover);
        return pai;
    }

    /**
     * Taps 分享 on a video page: the share sheet opens, and its WeChat share and its 复制链接 give the post of
     * that poster, at the address of the post's page.
     */
    private static void sharesPostOf(Activity detail, String poster, JSONObject pai) throws Exception {
        detail.findViewById(R.id.imv_share).performClick();
        AppRun.waitFor(1, () -> false);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof ShareDialog && sheet.isShowing());
        assertTrue(AppRun.tapText(sheet.getWindow().getDecorView(), "微信"));
        AppRun.waitFor(1, () -> false);
        Platform.ShareParams shared = (Platform.ShareParams) Platform.shared.get(Platform.shared.size() - 1)[1];
        assertTrue(shared.getTitle().startsWith("来自" + poster + "的"));
        assertEquals(HostManager.HOST + "wap/side?sid=" + pai.getIntValue("id"), shared.getUrl());
        assertTrue(new java.util.Scanner(new java.net.URL(shared.getUrl()).openStream(), "UTF-8").useDelimiter("\\A").next()
                .contains(pai.getString("content")));
        // its 复制链接 copies that address
        detail.findViewById(R.id.imv_share).performClick();
        AppRun.waitFor(1, () -> false);
        ForumTest.tapAction(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "复制链接");
        assertEquals(shared.getUrl(), com.pelmevex.app69098.util.ClipboardUtils.getClipText());
    }

    @Test
    public void likeAndCommentOnDetail() throws Exception {
        Activity detail = openDetail(loggedInFeed("第一次发圈子"));
        // the like count shows once the page's header row is bound
        assertTrue(AppRun.waitFor(10, () -> detail.findViewById(R.id.pai_zan_num) != null
                && "0".equals(((TextView) detail.findViewById(R.id.pai_zan_num)).getText().toString())));
        detail.findViewById(R.id.rl_pai_detail_like).performClick();
        assertTrue(AppRun.waitFor(10, () -> "1".equals(((TextView) detail.findViewById(R.id.pai_zan_num)).getText().toString())));
        assertTrue(Store.pais.get(0).getJSONArray("likes").contains(2));
        sendReply(detail.findViewById(R.id.ll_write_comment), "拍得真好[emoji_1][emoji_2]");
        assertTrue(AppRun.waitFor(10, () -> shows(detail, "拍得真好")));
        assertTrue(drawsEmoji(detail.getWindow().getDecorView(), "拍得真好[emoji_1][emoji_2]"));
        assertEquals("1", ((TextView) detail.findViewById(R.id.pai_comment_num)).getText().toString());
        // a tap on the comment answers it: the answer names whom it answers
        View row = AppRun.find(detail.getWindow().getDecorView(), "拍得真好[emoji_1][emoji_2]");
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        AppRun.waitFor(1, () -> false);
        Dialog box = ShadowDialog.getLatestDialog();
        ((EditText) box.findViewById(R.id.et_reply)).setText("谢谢");
        assertTrue(AppRun.tapText(box.getWindow().getDecorView(), "发送"));
        assertTrue(AppRun.waitFor(10, () -> ChatTest.rows(detail.getWindow().getDecorView()).contains("walker 回复 walker：谢谢")));
        assertEquals(Store.paiReplies.get(0).getIntValue("uid"), Store.paiReplies.get(1).getIntValue("to_uid"));
        // the system recreates the screen (a rotation) while the reply box shows its emoji panel: the panel lists its emoji again
        detail.findViewById(R.id.ll_write_comment).performClick();
        AppRun.waitFor(1, () -> false);
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_emoji).performClick();
        AppRun.waitFor(1, () -> false);
        detail.recreate();
        AppRun.waitFor(2, () -> false);
        assertTrue(((GridView) first(ShadowDialog.getLatestDialog().getWindow().getDecorView(), GridView.class)).getCount() > 0);
        // and, the panel opened again, a tap on its emoji puts the emoji in the reply box
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_emoji).performClick();
        AppRun.waitFor(1, () -> false);
        ReplyTest.tapFirstEmoji(ShadowDialog.getLatestDialog().findViewById(R.id.rl_emoji_root));
        assertTrue(((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_reply)).getText().toString().endsWith("[emoji_1]"));
    }

    /** Whether the text view showing exactly this text draws each of its emoji codes as a picture. */
    private static boolean drawsEmoji(View root, String text) {
        CharSequence shown = ((TextView) AppRun.find(root, text)).getText();
        for (int at = text.indexOf("[emoji_"); at >= 0; at = text.indexOf("[emoji_", at + 1)) {
            if (!(shown instanceof Spanned) || ((Spanned) shown).getSpans(at, at + 1, ImageSpan.class).length == 0) {
                return false;
            }
        }
        return true;
    }

    /** Opens the reply box from the control: an empty reply is refused (nothing stored), then the text is sent. */
    private static void sendReply(View control, String text) throws Exception {
        control.performClick();
        AppRun.waitFor(1, () -> false);
        Dialog box = ShadowDialog.getLatestDialog();
        assertTrue(AppRun.tapText(box.getWindow().getDecorView(), "发送"));
        AppRun.waitFor(2, () -> false);
        assertTrue(Store.paiReplies.isEmpty());
        ((EditText) box.findViewById(R.id.et_reply)).setText(text);
        assertTrue(AppRun.tapText(box.getWindow().getDecorView(), "发送"));
    }

    @Test
    public void likePost() throws Exception {
        Activity main = loggedInFeed("第一次发圈子");
        main.findViewById(R.id.ll_zan_operation).performClick();
        assertTrue(AppRun.waitFor(10, () -> Store.pais.get(0).getJSONArray("likes").contains(2)));
        // the row of likers opens the list of who liked it, with their avatars
        Store.byUid(2).avatar = HostManager.HOST + "qiniu/file/walker.png";
        AppRun.waitFor(1, () -> false);
        main.findViewById(R.id.like_Layout).performClick();
        Activity likers = AppRun.startNext();
        assertTrue(AppRun.waitFor(10, () -> AppRun.texts(likers).contains("walker")));
        assertTrue(String.valueOf(((SimpleDraweeView) likers.findViewById(R.id.simpleDraweeView_head_nearby)).getController())
                .contains(Store.byUid(2).avatar));
    }

    @Test
    public void commentOnPost() throws Exception {
        Activity main = loggedInFeed("周末去哪玩");
        assertTrue(AppRun.tapText(main, "评论"));
        AppRun.waitFor(1, () -> false);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText input = dialog.findViewById(R.id.et_reply);
        input.setText("去爬山吧");
        input.setSelection(input.length());
        // with the first emoji of the panel: the comment carries its code and shows its picture
        dialog.findViewById(R.id.ll_emoji).performClick();
        AppRun.waitFor(1, () -> false);
        ReplyTest.tapFirstEmoji(dialog.findViewById(R.id.rl_emoji_root));
        assertTrue(AppRun.tapText(dialog.getWindow().getDecorView(), "发送"));
        assertTrue(AppRun.waitFor(10, () -> Store.paiReplies.size() == 1));
        assertEquals("去爬山吧[emoji_1]", Store.paiReplies.get(0).getString("content"));
        assertTrue(AppRun.waitFor(5, () -> shows(main, "去爬山吧")));
        TextView shown = (TextView) AppRun.find(main.getWindow().getDecorView(), "walker：去爬山吧[emoji_1]");
        assertTrue(String.valueOf(AppRun.texts(main)), shown != null && ReplyTest.showsPicture(shown.getText()));
    }

    @Test
    public void replySheetDeletesOnlyOwnComment() throws Exception {
        Activity main = loggedInFeed("周末去哪玩");
        assertTrue(AppRun.tapText(main, "评论"));
        AppRun.waitFor(1, () -> false);
        Dialog box = ShadowDialog.getLatestDialog();
        ((EditText) box.findViewById(R.id.et_reply)).setText("去爬山吧");
        assertTrue(AppRun.tapText(box.getWindow().getDecorView(), "发送"));
        assertTrue(AppRun.waitFor(10, () -> shows(main, "去爬山吧")));
        // the comment's long press: the writer sees delete in place of report
        main.findViewById(R.id.tv_pinglun_one).performLongClick();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(AppRun.texts(sheet).contains("复制"));
        assertFalse(AppRun.texts(sheet).contains("举报"));
        assertTrue(AppRun.tapText(sheet, "删除"));
        assertTrue(AppRun.waitFor(10, () -> Store.paiReplies.isEmpty()));
        assertTrue(AppRun.waitFor(5, () -> !shows(main, "去爬山吧")));
    }

    @Test
    public void longPressCopiesPostText() throws Exception {
        Activity main = loggedInFeed("周末去哪玩");
        main.findViewById(R.id.expandable_text).performLongClick();
        assertTrue(AppRun.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "复制"));
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("周末去哪玩", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void deleteOwnPost() throws Exception {
        Activity main = loggedInFeed("发错了要删掉");
        main.findViewById(R.id.ll_below).performClick();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertFalse(AppRun.texts(sheet).contains("举报"));
        assertTrue(AppRun.tapText(sheet, "删除"));
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).getConfirmButton().performClick();
        assertTrue(AppRun.waitFor(10, () -> !shows(main, "发错了要删掉")));
        assertTrue(Store.pais.get(0).getBooleanValue("deleted"));
    }

    @Test
    public void publishTextPostIntoTopic() throws Exception {
        Store.addTopic("晚霞", "");
        Store.addUser("writer", "secret1", "13800138004");
        assertTrue(AppRun.logIn("writer", "secret1"));
        // as the topic page's long press on its camera button sends it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaiPublishActivity.class);
        intent.putExtra("content", "#晚霞#");
        intent.putExtra("long_click_publish_text", true);
        intent.putExtra("need_start_photo_select_activity", false);
        Activity publish = AppRun.start(intent);
        AppRun.waitFor(3, () -> false);
        ((EditText) publish.findViewById(R.id.pai_publish_et_input)).setText("#晚霞# 收工路上拍到的");
        assertTrue(AppRun.tapText(publish, "发布"));
        assertTrue(publish.isFinishing());
        Activity detail = AppRun.startNext();
        assertTrue(detail instanceof PaiDetailActivity);
        AppRun.runNextService();
        // the server files the post, then its topics
        assertTrue(AppRun.waitFor(10, () -> Store.pais.size() == 1 && !Store.pais.get(0).getJSONArray("tags").isEmpty()));
        assertEquals("#晚霞# 收工路上拍到的", Store.pais.get(0).getString("content"));
        assertEquals(1, Store.pais.get(0).getJSONArray("tags").getIntValue(0));
    }

    /** A local post whose publish record is gone (its upload finished) still opens its detail. */
    @Test
    public void localPostWithoutRecordOpensDetail() throws Exception {
        Store.addUser("walker", "secret1", "13800138003");
        assertTrue(AppRun.logIn("walker", "secret1"));
        Activity detail = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), PaiDetailActivity.class)
                .putExtra("upload_entity_id", 4321L));
        assertFalse(detail.isFinishing());
        assertTrue(((android.support.v4.app.FragmentActivity) detail).getSupportFragmentManager().findFragmentById(R.id.fl_content) != null);
    }

    /** A draft kept with a picture picked as a file:// address stores the plain path. */
    @Test
    public void draftStoresPlainImagePath() throws Exception {
        Store.addUser("walker", "secret1", "13800138003");
        assertTrue(AppRun.logIn("walker", "secret1"));
        String path = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "pick.jpg").getPath();
        MyApplication.getmSeletedImg().add("file://" + path);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaiPublishActivity.class);
        intent.putExtra("need_start_photo_select_activity", false);
        Activity publish = AppRun.start(intent);
        AppRun.waitFor(2, () -> false);
        ((EditText) publish.findViewById(R.id.pai_publish_et_input)).setText("带图的草稿");
        assertTrue(AppRun.tapText(publish, "返回"));
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).getOkButton().performClick();
        List<com.wangjing.dbhelper.model.ImageEntity> images = com.wangjing.dbhelper.DaoManager.getImageDao().loadAll();
        assertEquals(path, images.get(images.size() - 1).getPath());
        // a post sent with the network down goes back to the drafts; reopened there and left unsaved, it keeps
        // the other draft's picture
        long kept = CityDbService.getDrafts().get(0).getId();
        MyApplication.getmSeletedImg().clear();
        String host = HostManager.HOST;
        HostManager.HOST = "http://127.0.0.1:1/";
        Activity post = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), PaiPublishActivity.class)
                .putExtra("long_click_publish_text", true).putExtra("need_start_photo_select_activity", false));
        AppRun.waitFor(2, () -> false);
        ((EditText) post.findViewById(R.id.pai_publish_et_input)).setText("没发出去的动态");
        assertTrue(AppRun.tapText(post, "发布"));
        AppRun.startNext();
        AppRun.runNextService();
        assertTrue(AppRun.waitFor(30, () -> CityDbService.getDrafts().size() == 2));
        HostManager.HOST = host;
        Activity failed = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), PaiPublishActivity.class).putExtra("edit_draft_pai", true)
                .putExtra("need_start_photo_select_activity", false)
                .putExtra("edit_draft_database_id", CityDbService.getDrafts().get(1).getId().longValue()));
        AppRun.waitFor(2, () -> false);
        assertTrue(AppRun.tapText(failed, "返回"));
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).getCancelButton().performClick();
        assertEquals(1, CityDbService.getDraftImages(kept).size());
    }

    @Test
    public void hotRankingListsMostLikedFirst() throws Exception {
        int uid = Store.addUser("poster", "secret1", "13800138002").uid;
        Store.addPai(uid, "没人点赞的一条");
        Store.addPai(uid, "大家都喜欢的一条").getJSONArray("likes").add(1);
        JSONObject old = Store.addPai(uid, "上个月的旧帖");
        old.put("time", System.currentTimeMillis() - 40L * 24 * 3600 * 1000);
        // as the "paihot" link opens it, for this week
        Activity hot = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), Pai_WeekorMonthHotWithChooseActivity.class).putExtra("type", 1));
        assertTrue(AppRun.waitFor(10, () -> shows(hot, "没人点赞的一条")));
        List<String> texts = AppRun.texts(hot);
        assertTrue(texts.indexOf("大家都喜欢的一条") < texts.indexOf("没人点赞的一条"));
        assertFalse(shows(hot, "上个月的旧帖"));
    }
}
