/*
 * Exercises the signed-in user's own screens: the My tab, the home and detail pages, renaming, the
 * signature, browsing history, cover, company album, a dating profile with a voice intro, and
 * character tags. setUp creates walker with a signature and signs him in before each test. Tests
 * drive screens by clicks and read back the UI, the stub Store, or the local UserManager and
 * DaoManager data the app updates. Screens started by a tap are brought up with AppRun.startNext,
 * and asynchronous results are polled with AppRun.waitFor.
 */
package com.pelmevex.app69098;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.pelmevex.app69098.activity.Forum.PostActivity;
import com.pelmevex.app69098.activity.My.CharacterTagsActivity;
import com.pelmevex.app69098.activity.My.CompanyEditAlbumActivity;
import com.pelmevex.app69098.activity.My.EditPersonInfoActivity;
import com.pelmevex.app69098.activity.My.PersonBgActivity;
import com.pelmevex.app69098.entity.common.CommonAttachEntity;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app69098.activity.My.PersonDetailActivity;
import com.pelmevex.app69098.activity.My.PersonHomeActivity;
import com.pelmevex.app69098.activity.SettingActivity;
import com.pelmevex.app69098.myscrolllayout.ScrollableLayout;
import com.pelmevex.app69098.wedgit.ConfirmDialog;
import com.wangjing.dbhelper.DaoManager;
import com.wangjing.dbhelper.model.ViewHistoryItemEntity;
import com.pelmevex.stubserver.Store;
import com.samluys.tablib.QFBottomTabLayout;
import com.wangjing.dbhelper.manager.UserManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The "My" page shows the user, editing the signature and the name (shown at once
 * on the open pages), the browsing history.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Before
    public void setUp() throws Exception {
        AppRun.startServer();
        // The signature is set on the Store record so that the My page and the signature editor
        // can show it from the server's answer.
        Store.addUser("walker", "secret1", "13800138010").sign = "天天向上";
        assertTrue(AppRun.logIn("walker", "secret1"));
    }

    /** The main screen's "my" tab, the last of the bottom tabs, once it shows the user. */
    private View myPage() throws Exception {
        // The permissions are granted before the main screen starts, so its permission checks find
        // them granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity main = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class));
        ViewGroup tabs = main.findViewById(R.id.bottomTabLayout);
        // The My tab is the last child of the bottom tab layout, index childCount - 1; with five
        // tabs that is child 4.
        tabs.getChildAt(tabs.getChildCount() - 1).performClick();
        // The fragment's view is taken after the click has switched tabs, then polled for up to 10
        // seconds until the user's name shows.
        View page = ((QFBottomTabLayout) tabs).getCurrentFragment().getView();
        assertTrue(AppRun.waitFor(10, () -> AppRun.texts(page).contains("walker")));
        return page;
    }

    @Test
    public void myPageShowsUser() throws Exception {
        assertTrue(AppRun.texts(myPage()).contains("天天向上"));
    }

    /** Renames the user in the detail page's nickname dialog. */
    private static void rename(Activity detail, String name) {
        // The dialog's EditText is found by its current text "walker", so rename works only while
        // the dialog still shows that name. The second rename in newNameShowsWithoutRestart relies
        // on the refused first rename leaving it unchanged.
        detail.findViewById(R.id.nickname_view).performClick();
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) AppRun.find(dialog.getWindow().getDecorView(), "walker")).setText(name);
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void newNameShowsWithoutRestart() throws Exception {
        // A second account, so the first rename collides with a name already taken.
        Store.addUser("taken", "secret2", "13800138011");
        View page = myPage();
        // the own home page, as an avatar tap opens it; its edit button opens the detail page
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonHomeActivity.class);
        // The uid comes from UserManager, so this is walker's own home page.
        intent.putExtra("uid", "" + UserManager.getInstance().getUid());
        Activity home = AppRun.start(intent);
        TextView title = home.findViewById(R.id.tv_title_username);
        assertTrue(AppRun.waitFor(10, () -> "walker".contentEquals(title.getText())));
        assertTrue(AppRun.tapText(home, "编辑资料"));
        // The class check confirms that the edit button led to the detail page, not the dating
        // editor that voiceIntroSavedWithProfile reaches once the user is in dating.
        Activity detail = AppRun.startNext();
        assertEquals(PersonDetailActivity.class, detail.getClass());
        // another user's name is refused and nothing changes
        rename(detail, "taken");
        // A refused rename gives no signal to wait for, so the test idles two seconds, then checks
        // that both the Store and the home title still say walker.
        AppRun.waitFor(2, () -> false);
        assertEquals("walker", Store.byUid(UserManager.getInstance().getUid()).username);
        assertEquals("walker", title.getText().toString());

        rename(detail, "walker2");
        // The My page, the home title and UserManager all show the new name without any activity
        // being restarted.
        assertTrue(AppRun.waitFor(10, () -> AppRun.texts(page).contains("walker2")));
        assertEquals("walker2", title.getText().toString());
        assertEquals("walker2", UserManager.getInstance().getUserName());
        // a scroll of the home page redraws its title with the new name
        ScrollableLayout.OnScrollListener scroll = ReflectionHelpers.getField(home.findViewById(R.id.scrollableLayout), "onScrollListener");
        scroll.onScroll(50, 100);
        assertEquals("walker2", title.getText().toString());
    }

    @Test
    public void editSignature() throws Exception {
        // as the My page's info row opens it
        Activity detail = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), PersonDetailActivity.class));
        // Tapping the 签名 row starts the signature editor, prefilled with 天天向上 from the user's
        // data.
        assertTrue(AppRun.tapText(detail, "签名"));
        Activity signature = AppRun.startNext();
        assertEquals("天天向上", ((EditText) signature.findViewById(R.id.edit_signature)).getText().toString());
        ((EditText) signature.findViewById(R.id.edit_signature)).setText("好好学习");
        signature.findViewById(R.id.btn_save).performClick();
        // The editor finishes only after it saves, so isFinishing is the signal. After it, both
        // the Store and UserManager's user data hold the new text.
        assertTrue(AppRun.waitFor(10, signature::isFinishing));
        assertEquals("好好学习", Store.byName("walker").sign);
        assertEquals("好好学习", UserManager.getInstance().getUserDataEntity().getSign());
    }

    @Test
    public void browsingHistoryShowsAndClears() throws Exception {
        // what the thread screen keeps when another user reads a thread on this phone
        ViewHistoryItemEntity other = new ViewHistoryItemEntity();
        // A history row for uid 1, which is not walker. The list must leave it out, and clearing
        // must keep it.
        other.setUid(1);
        other.setSide_id(1);
        other.setContent("别人看过的帖子");
        other.setType(1);
        other.setNum_like("-1");
        DaoManager.getViewHistoryDao().save(other);
        // this user reads two threads, the second with one reply
        int tid = Store.addThread(1, 1, "山路怎么走", "从北门进山").getIntValue("tid");
        JSONObject reply = new JSONObject();
        reply.put("uid", 1);
        reply.put("content", "顶");
        Store.replies.put(tid, new ArrayList<>(Collections.singletonList(reply)));
        // Opening thread 1 and then the new thread records two history rows for walker. The list
        // shows the latest first, each title followed by its reply count.
        ForumTest.openThread(1);
        ForumTest.openThread(tid);

        Activity settings = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        assertTrue(AppRun.tapText(settings, "浏览记录"));
        Activity history = AppRun.startNext();
        // The history list has no ready signal, so the test idles two seconds before reading the
        // recycler's texts in order.
        AppRun.waitFor(2, () -> false);
        assertEquals(Arrays.asList("山路怎么走", "回复 1", "欢迎来到社区", "回复 0"), AppRun.texts(history.findViewById(R.id.recyclerView)));
        assertFalse(AppRun.texts(history).contains("别人看过的帖子"));
        // a row opens its thread
        for (String title : new String[]{"山路怎么走", "欢迎来到社区"}) {
            // Each tap queues a PostActivity intent. Its tid extra is parsed and opened through
            // ForumTest, and the loaded page's HTML must contain the tapped title.
            assertTrue(AppRun.tapText(history, title));
            Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(PostActivity.class.getName(), opened.getComponent().getClassName());
            Activity thread = ForumTest.openThread(Integer.parseInt(opened.getStringExtra("tid")));
            assertTrue(shadowOf((WebView) thread.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data.contains(title));
        }

        assertTrue(AppRun.tapText(history, "清空"));
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).getOkButton().performClick();
        // the other user's row stays, and the two the threads kept when opened again
        assertEquals(3, DaoManager.getViewHistoryDao().loadAll().size());
        // The list is polled until the thread title is gone from the screen.
        assertTrue(AppRun.waitFor(3, () -> !AppRun.texts(history).contains("欢迎来到社区")));
    }

    @Test
    public void changeCover() throws Exception {
        Activity covers = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), PersonBgActivity.class));
        RecyclerView list = covers.findViewById(R.id.recyclerView);
        // More than two children must be bound before child 2, the third cover, is clicked.
        assertTrue(AppRun.waitFor(5, () -> list.getChildCount() > 2));
        list.getChildAt(2).performClick();
        Activity change = AppRun.startNext();
        // The title shows the picked position counted from one: child 2 appears as 3 of 12.
        assertEquals("3/12", ((TextView) change.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(AppRun.tapText(change, "设为背景"));
        assertTrue(AppRun.waitFor(10, change::isFinishing));
        // Setting the background stores cover 3 under walker's uid and updates the cover on
        // UserManager's user too.
        assertEquals(3, (int) Store.covers.get(Store.byName("walker").uid));
        assertEquals(3, UserManager.getInstance().getUser().getCover());
    }

    @Test
    public void companyAlbumDropsPhoto() throws Exception {
        // Photos aid 1 and 2 go into walker's album in the Store and, converted to
        // CommonAttachEntity, into the list passed to the editor, so the screen and the server
        // start with the same two.
        ArrayList<CommonAttachEntity> album = new ArrayList<>();
        for (int aid = 1; aid <= 2; aid++) {
            JSONObject photo = new JSONObject();
            photo.put("aid", aid);
            photo.put("url", "http://127.0.0.1/" + aid + ".jpg");
            // computeIfAbsent creates walker's album list on the first photo and reuses it for the
            // second.
            Store.companyAlbums.computeIfAbsent(Store.byName("walker").uid, k -> new ArrayList<>()).add(photo);
            album.add(photo.toJavaObject(CommonAttachEntity.class));
        }
        Activity edit = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), CompanyEditAlbumActivity.class)
                .putExtra("COMPANY_ALBUM", album).putExtra("MAX_NUM", 9));
        // The right title button is clicked before the rows' delete buttons are used; the
        // one-second idle lets the list rebind.
        edit.findViewById(R.id.tv_right).performClick();
        RecyclerView photos = edit.findViewById(R.id.rv_album);
        AppRun.waitFor(1, () -> false);
        // Deleting row 0 drops aid 1, so after 保存 the stored album holds only aid 2.
        photos.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        assertTrue(AppRun.tapText(edit, "保存"));
        assertTrue(AppRun.waitFor(10, edit::isFinishing));
        List<JSONObject> saved = Store.companyAlbums.get(Store.byName("walker").uid);
        assertEquals(1, saved.size());
        assertEquals(2, saved.get(0).getIntValue("aid"));
    }

    @Test
    public void voiceIntroSavedWithProfile() throws Exception {
        // a dating profile saved before: one photo, man, 170 cm, a bachelor's degree
        Store.User walker = Store.byName("walker");
        // The birthday and the saved dating profile let the editor fill its fields: education 4
        // must show as 本科 and height 170 as 170CM.
        walker.birthday = "1995-05-05";
        JSONObject saved = JSONObject.parseObject("{photos:[{id:1,key:'p.jpg',url:'http://127.0.0.1/p.jpg',big_url:'http://127.0.0.1/p.jpg',"
                + "width:100,height:100,type:1,status:1,sort:1}],tags:[],gender:1,height:170,education:4,declaration:''}");
        Store.datingProfiles.put(walker.uid, saved);
        // RECORD_AUDIO is granted in advance so that the record screen's permission check passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // the own home page's edit button: the profile details until walker joins dating, then the dating editor
        Activity edit = null;
        // Round 0 runs before walker joins dating, so the edit button opens PersonDetailActivity.
        // Round 1 adds him with Store.addMeet at height 170, and the same button then opens
        // EditPersonInfoActivity, which stays in edit for the rest of the test.
        for (int round = 0; round < 2; round++) {
            if (round == 1) {
                Store.addMeet(walker.uid, 170);
            }
            Intent home = new Intent(RuntimeEnvironment.getApplication(), PersonHomeActivity.class).putExtra("uid", "" + walker.uid);
            Activity page = AppRun.start(home);
            // the page knows whether walker is in the dating pool once it shows his name
            assertTrue(AppRun.waitFor(10, () -> "walker".contentEquals(((TextView) page.findViewById(R.id.tv_title_username)).getText())));
            assertEquals(View.VISIBLE, page.findViewById(R.id.ll_userinfo_edit).getVisibility());
            assertTrue(AppRun.tapText(page, "编辑资料"));
            edit = AppRun.startNext();
            assertEquals(round == 0 ? PersonDetailActivity.class : EditPersonInfoActivity.class, edit.getClass());
        }
        TextView education = edit.findViewById(R.id.tv_education);
        assertTrue(AppRun.waitFor(10, () -> "本科".equals(education.getText().toString())));
        assertEquals("170CM", ((TextView) edit.findViewById(R.id.tv_stature)).getText().toString());

        edit.findViewById(R.id.tv_audio).performClick();
        Activity record = AppRun.startNext();
        View button = record.findViewById(R.id.btn_record);
        // The down event starts recording, five idle seconds pass, and the up event ends it, which
        // is why attach_time is expected to be at least 4.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        AppRun.waitFor(5, () -> false);
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        // Runs the service queued when recording ended; the audio url checked at the end is
        // present only after it runs.
        AppRun.runNextService();
        AppRun.waitFor(5, () -> false);
        edit.findViewById(R.id.ll_save).performClick();
        assertTrue(AppRun.waitFor(10, edit::isFinishing));
        // saved is the same object that was put in Store.datingProfiles, so the checks read the
        // audio and the height directly from it after the save.
        assertTrue(saved.getJSONObject("audio").getString("url").length() > 0);
        assertTrue(saved.getJSONObject("audio").getIntValue("attach_time") >= 4);
        assertEquals(170, saved.getIntValue("height"));
    }

    @Test
    public void pickCharacterTags() throws Exception {
        // as the profile editor's tag row opens it
        Activity picker = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), CharacterTagsActivity.class));
        // The tag labels load asynchronously, so more than two must exist before the second and
        // third are clicked.
        ViewGroup labels = picker.findViewById(R.id.lab_tags);
        assertTrue(AppRun.waitFor(10, () -> labels.getChildCount() > 2));
        labels.getChildAt(1).performClick();
        labels.getChildAt(2).performClick();
        // Leaving with 返回 saves the picks: the tags array holds two ids, and the second must be
        // the id of characterTags entry 2, the third label.
        assertTrue(AppRun.tapText(picker, "返回"));
        assertTrue(AppRun.waitFor(10, () -> Store.datingProfiles.containsKey(Store.byName("walker").uid)
                && Store.datingProfiles.get(Store.byName("walker").uid).getJSONArray("tags").size() == 2));
        assertEquals(Store.characterTags.get(2).getIntValue("id"),
                Store.datingProfiles.get(Store.byName("walker").uid).getJSONArray("tags").getIntValue(1));
    }
}
