/*
 * Robolectric tests drive the app's classified-ad screens end to end against the stub server that
 * setUp starts, seeding users, categories and ads straight into Store's static collections and
 * then checking both the views and Store after each step. The helpers chain the user's path:
 * classifiedTab opens the main screen and keeps it in mainScreen, fillForm goes on from there
 * through the publish menu and the category pick to a filled ad form and taps 发布, and
 * uploadAndCommit runs the upload service the form queued and checks where the app goes next.
 * Waits on a condition that never holds serve as pauses, giving handlers and tap guards time
 * between taps. Results of screens started for a result are handed back by hand.
 */
package com.pelmevex.app69098;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app69098.classify.activity.ClassifyCollectionActivity;
import com.pelmevex.app69098.classify.activity.ClassifyConsumeActivity;
import com.pelmevex.app69098.classify.activity.ClassifyDetailActivity;
import com.pelmevex.app69098.classify.activity.ClassifyHistoryActivity;
import com.pelmevex.app69098.classify.activity.ClassifySearchActivity;
import com.pelmevex.app69098.classify.activity.MyClassifyActivity;
import com.pelmevex.app69098.classify.activity.SearchClassifyActivity;
import com.pelmevex.app69098.activity.Chat.ChatActivity;
import com.pelmevex.app69098.activity.My.MyDraftActivity;
import com.pelmevex.app69098.activity.My.wallet.PayActivity;
import com.pelmevex.app69098.activity.Pai.PaiPublishActivity;
import com.pelmevex.app69098.base.retrofit.HostManager;
import com.pelmevex.app69098.callback.AppConstants;
import com.pelmevex.app69098.service.CityDbService;
import com.pelmevex.app69098.js.WebAppInterface;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.wedgit.ConfirmDialog;
import com.pelmevex.app69098.wedgit.ConfirmDialog2;
import com.pelmevex.app69098.wedgit.dialog.PayPasswordDialog;
import com.pelmevex.app69098.wedgit.dialog.PhoneCheckDialog;
import com.pelmevex.stubserver.ApiServer;
import com.samluys.tablib.QFBottomTabLayout;
import com.pelmevex.stubserver.Store;
import com.wangjing.dbhelper.manager.UserManager;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The classifieds tab lists the live ads and opens an ad's page; an ad is published
 * from the home's publish button through the category pick, another phone than the account's
 * checked by SMS; the poster sees and refreshes it among the live ones; the search suggests live
 * ads and leads through the categories to them; footprints, collections and paid records.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp")
public class ClassifyTest {

    /**
     * Runs before each test, so every test finds the stub server up before it seeds Store or opens
     * a screen.
     */
    @Before
    public void setUp() throws Exception {
        AppRun.startServer();
    }

    /** An ad of the seeded category 2 (fields 1 title, 2 description, 3 phone). */
    private static JSONObject addAd(Store.User user, String title, int status) {
        // The ordered fastjson object keeps keys in insertion order, so the ad serializes with its
        // fields in the order they are put here.
        JSONObject info = new JSONObject(true);
        // Ids run on from the list's size: on an empty list the first ad gets 1, the second 2 and
        // so on, which is what tests such as collectionsAndPaidRecords count on when they map a
        // title back to an id.
        info.put("info_id", Store.infos.size() + 1);
        info.put("uid", user.uid);
        info.put("category_id", 2);
        info.put("status", status);
        // Only field 1 (title) and field 3 (phone, the poster's own) are given; the description
        // field 2 is left out. The string is parsed by fastjson, which accepts unquoted keys and
        // single-quoted values.
        info.put("fields", JSON.parseArray("[{field_id:1,value:'" + title + "'},{field_id:3,value:'" + user.phone + "'}]"));
        // The refresh stamp is the time of seeding; tests that care about order bump it by hand,
        // as adInPaidCategoryWaitsForPayment does to put a later ad above an earlier one.
        info.put("refreshed", System.currentTimeMillis());
        Store.infos.add(info);
        return info;
    }

    private static String field(JSONObject info, int id) {
        // Scans the ad's field list in order and returns the first entry whose field_id matches.
        for (Object value : info.getJSONArray("fields")) {
            if (((JSONObject) value).getIntValue("field_id") == id) {
                return ((JSONObject) value).getString("value");
            }
        }
        // An ad with no such field yields null rather than an exception, so callers can assert on
        // a missing value directly.
        return null;
    }

    /** The nearest view up from the text that takes long presses. */
    private static View longPressable(View root, String text) {
        View view = AppRun.find(root, text);
        // Starts at the view showing the text and climbs until a view accepts long presses; if the
        // text is not found the loop never runs and null comes back.
        while (view != null && !view.isLongClickable()) {
            // The root's parent is not a View, so the climb ends there with null when no ancestor
            // is long-clickable.
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return view;
    }

    /**
     * Set by classifiedTab and read afterwards by fillForm and adInPaidCategoryWaitsForPayment, so
     * classifiedTab must have run in the same test before either touches it.
     */
    private static Activity mainScreen;

    /** The classifieds tab of the main screen, as the app opens from the launcher. */
    private static View classifiedTab() throws Exception {
        // The permissions are granted before the main screen opens, so its checks find them
        // already held instead of asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.INTERNET,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Opens the main screen as the launcher would and keeps it in the shared field for later
        // tab taps.
        Activity main = mainScreen = AppRun.openMain();
        ViewGroup tabs = main.findViewById(R.id.bottomTabLayout);
        // Every bottom tab is searched for the 分类信息 label; the loop has no break, so a matching
        // tab is clicked and the scan simply runs on.
        for (int i = 0; i < tabs.getChildCount(); i++) {
            if (AppRun.find(tabs.getChildAt(i), "分类信息") != null) {
                tabs.getChildAt(i).performClick();
            }
        }
        // A one-second pause: the condition never holds, so the wait runs out and lets the tab's
        // fragment load.
        AppRun.waitFor(1, () -> false);
        // Drops whatever the main screen queued to start, so a later startNext sees only the
        // screens the test's own taps start.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // The tab layout keeps the fragment of the selected tab; its root view is what the listing
        // tests search for titles.
        return ((QFBottomTabLayout) tabs).getCurrentFragment().getView();
    }

    /** In a category with a date and a choice field (a run adds them) the live ads are listed under their titles. */
    @Test
    public void homeListsLiveAds() throws Exception {
        // Adds a date field 4 and a single-choice field 5 to the first child category, so the list
        // is checked with ads that carry more than title and phone.
        Store.categories.get(0).getJSONArray("children").getJSONObject(0).getJSONArray("fields").addAll(JSON.parseArray(
                "[{field_id:4,name:'日期',type:'datetime',require:0},{field_id:5,name:'成色',type:'single_choice',require:0,options:['全新','九成新']}]"));
        Store.User poster = Store.addUser("seller", "secret1", "13800138020");
        // Two ads with status 2 and one with status 1; the assertions below show status 2 listed
        // and status 1 not.
        for (JSONObject ad : new JSONObject[]{addAd(poster, "九成新自行车", 2), addAd(poster, "旧台灯", 2), addAd(poster, "审核中的沙发", 1)}) {
            // Each ad gets values for the two new fields, so the check on 全新 proves the list shows
            // titles and not the choice value.
            ad.getJSONArray("fields").addAll(JSON.parseArray("[{field_id:4,value:'1806549900'},{field_id:5,value:'全新'}]"));
        }
        View home = classifiedTab();
        // Up to ten seconds for both live titles to appear together in the tab's texts.
        assertTrue(AppRun.waitFor(10, () -> AppRun.texts(home).containsAll(java.util.Arrays.asList("九成新自行车", "旧台灯"))));
        assertFalse(AppRun.texts(home).contains("审核中的沙发"));
        assertFalse(AppRun.texts(home).contains("全新"));
    }

    /** From the centre tab's publish menu through the category pick to the form, filled with title and phone. */
    private static Activity fillForm(String title, String phone) throws Exception {
        // The short form publishes in 二手闲置 with no extra step before 发布.
        return fillForm("二手闲置", title, phone, null);
    }

    /** A step on the filled form before 发布. */
    private interface Step {
        /**
         * Gets the form and its row list after title and phone are filled, so a caller can pick a
         * picture, a choice or a top plan before the tap on 发布.
         */
        void run(Activity form, ViewGroup rows) throws Exception;
    }

    private static Activity fillForm(String category, String title, String phone, Step step) throws Exception {
        // Opens the classifieds tab first, which also sets mainScreen, read on the next line.
        classifiedTab();
        // the centre tab's publish menu offers the classified ad
        ViewGroup tabs = mainScreen.findViewById(R.id.bottomTabLayout);
        // Child 4 of the tab layout is the centre publish tab; clicking it shows the
        // PublishListDialog looked up below by tag.
        tabs.getChildAt(4).performClick();
        AppRun.waitFor(1, () -> false);
        // The publish menu is a support DialogFragment; its dialog's window holds the menu items.
        Dialog menu = ((DialogFragment) ((FragmentActivity) mainScreen).getSupportFragmentManager().findFragmentByTag("PublishListDialog")).getDialog();
        View item = AppRun.find(menu.getWindow().getDecorView(), "发分类信息");
        // Climbs from the label to the row that is a direct child of the RecyclerView, which is
        // the view that takes the touch.
        while (!(item.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            item = (View) item.getParent();
        }
        long now = SystemClock.uptimeMillis();
        // A down and an up at the row's corner, 50 ms apart, make a tap through the row's touch
        // handling rather than a performClick.
        item.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        item.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        AppRun.waitFor(1, () -> false);
        // The menu item starts the category pick screen, opened here from the queued intent.
        Activity select = AppRun.startNext();
        assertTrue(AppRun.waitFor(10, () -> AppRun.find(select.getWindow().getDecorView(), "二手市场") != null));
        AppRun.waitFor(1, () -> false); // a tap right after the last one counts as a double tap
        assertTrue(AppRun.tapText(select.getWindow().getDecorView(), "二手市场"));
        // Tapping the parent category 二手市场 starts the screen listing its child categories.
        Activity child = AppRun.startNext();
        AppRun.waitFor(1, () -> false);
        assertTrue(AppRun.tapText(child.getWindow().getDecorView(), category));
        // The child category tap starts the form asynchronously, so this waits for the intent
        // before opening it.
        AppRun.waitFor(10, () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity form = AppRun.startNext();
        // The form is ready once its row list exists and the phone row's required label *联系电话 is
        // shown.
        assertTrue(AppRun.waitFor(10, () -> form.findViewById(R.id.rv_content) instanceof ViewGroup
                && AppRun.texts(form).contains("*联系电话")));
        ViewGroup rows = form.findViewById(R.id.rv_content);
        ((EditText) ((ViewGroup) rows.getChildAt(0)).getChildAt(1)).setText(title);
        ((EditText) ((ViewGroup) rows.getChildAt(2)).getChildAt(1)).setText(phone);
        // The caller's step runs after title and phone are set and before 发布.
        if (step != null) {
            step.run(form, rows);
        }
        ((android.support.v7.widget.RecyclerView) rows).scrollToPosition(3);
        assertTrue(AppRun.waitFor(5, () -> AppRun.tapText(rows, "发布")));
        // The form is returned without waiting for the upload, so each caller decides what follows
        // the tap.
        return form;
    }

    private static void pickPicture(Activity form, ViewGroup rows) throws Exception {
        // The default picture name; failedAdLeftKeepsOneDraft passes its own to add a second file.
        pickPicture(form, rows, "desk.png");
    }

    /** The picture row's add tile (its last) opens the camera; its album holds one picture, picked and sent back. */
    private static void pickPicture(Activity form, ViewGroup rows, String name) throws Exception {
        // Writes a 60 by 40 PNG into the cache directory, so the album has a real file to list and
        // upload.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The gallery's picture list is reset to this one file, and the provider is built under
        // the media store's authority so the album's queries reach it.
        PaiMoreTest.Gallery.pictures.clear();
        PaiMoreTest.Gallery.pictures.add(file.getPath());
        Robolectric.buildContentProvider(PaiMoreTest.Gallery.class).create(MediaStore.AUTHORITY);
        // Clears the app-wide selection so pictures picked earlier in the test do not carry into
        // this pick.
        MyApplication.getmSeletedImg().clear();
        // Row 3 is the picture row added by the test; its child 1 is the tile grid whose last tile
        // adds a picture.
        android.support.v7.widget.RecyclerView tiles = (android.support.v7.widget.RecyclerView) ((ViewGroup) rows.getChildAt(3)).getChildAt(1);
        assertTrue(AppRun.waitFor(5, () -> tiles.getChildCount() >= 1));
        tiles.getChildAt(tiles.getChildCount() - 1).performClick();
        // The add tile starts a camera screen for a result; its intent is taken from the form and
        // started by hand.
        Intent camera = shadowOf(form).getNextStartedActivityForResult().intent;
        Activity cam = AppRun.start(camera);
        assertTrue(AppRun.tapText(cam, "相册"));
        Intent album = shadowOf(cam).getNextStartedActivityForResult().intent;
        // The 相册 button starts the album picker for a result; the grid is expected to show the
        // single picture set above.
        Activity picker = AppRun.start(album);
        android.support.v7.widget.RecyclerView grid = picker.findViewById(R.id.recyclerView);
        AppRun.waitFor(1, () -> grid.getChildCount() == 1);
        grid.getChildAt(0).performClick();
        picker.findViewById(R.id.btn_commit).performClick();
        // Robolectric does not deliver results between activities, so the album's result is handed
        // to the camera screen, and the camera screen's own result code and intent are then handed
        // to the form.
        shadowOf(cam).receiveResult(album, Activity.RESULT_OK, new Intent());
        shadowOf(form).receiveResult(camera, shadowOf(cam).getResultCode(), shadowOf(cam).getResultIntent());
    }

    /** The 置顶 row opens the category's top placement plans; the 7-day one is picked and priced on the form. */
    private static void pickTop(Activity form, ViewGroup rows) throws Exception {
        // Tapping the 置顶 row opens the ClassifyBottomSheet fragment with the category's plans.
        assertTrue(AppRun.tapText(rows, "置顶"));
        assertTrue(AppRun.waitFor(10, () -> ((FragmentActivity) form).getSupportFragmentManager().findFragmentByTag("ClassifyBottomSheet") != null));
        Dialog sheet = ((DialogFragment) ((FragmentActivity) form).getSupportFragmentManager().findFragmentByTag("ClassifyBottomSheet")).getDialog();
        // Taps the 7-day plan priced 5.00; the wait retries until the sheet has loaded its plans.
        assertTrue(AppRun.waitFor(5, () -> AppRun.tapText(sheet.getWindow().getDecorView(), "7天 5.00元")));
        // The row shows the plan picked, and the total is 7.50: the category fee 2.50 set by the
        // paid test plus the plan's 5.00.
        assertTrue(AppRun.waitFor(5, () -> AppRun.texts(rows).containsAll(java.util.Arrays.asList("分类置顶\n7天 5.00元", "7.50元"))));
    }

    /** The upload service the form started runs; the form closes and my ads open. */
    private static void uploadAndCommit(Activity form) throws Exception {
        // Publishing starts an upload service; the test waits for it and runs it itself.
        assertTrue(AppRun.waitFor(10, () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null));
        AppRun.runNextService();
        // A successful upload closes the form and starts the user's own ad list, checked by class
        // name.
        assertTrue(AppRun.waitFor(10, form::isFinishing));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MyClassifyActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void publishAdFromPublishMenu() throws Exception {
        // The account's phone is the one typed into the form, so no SMS check is asked for.
        Store.addUser("seller", "secret1", "13800138021");
        assertTrue(AppRun.logIn("seller", "secret1"));
        uploadAndCommit(fillForm("八成新电脑桌", "13800138021"));
        assertEquals(1, Store.infos.size());
        // The new ad's first field holds the title, matching the order in which addAd and the form
        // put fields.
        assertEquals("八成新电脑桌", Store.infos.get(0).getJSONArray("fields").getJSONObject(0).getString("value"));
    }

    /**
     * A classified with pictures: a category that asks for pictures (a run adds the field); the one
     * picked goes to the storage, then reading its size from the storage's answer stops at the hidden
     * keys (README), and the form offers to try again or later; the draft reopens from the draft box.
     */
    @Test
    public void publishAdWithPicture() throws Exception {
        Store.addUser("seller", "secret1", "13800138034");
        assertTrue(AppRun.logIn("seller", "secret1"));
        // Adds an optional picture field to the first child category; it becomes row 3 of the
        // form, which pickPicture relies on.
        Store.categories.get(0).getJSONArray("children").getJSONObject(0).getJSONArray("fields")
                .add(JSON.parseObject("{field_id:4,name:'图片',type:'image',require:0}"));
        // The picture is picked as the form's step before 发布.
        Activity form = fillForm("二手闲置", "八成新电脑桌", "13800138034", ClassifyTest::pickPicture);
        assertTrue(AppRun.waitFor(10, () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null));
        AppRun.runNextService();
        // A failed publish shows the ConfirmDialog2 with 发布失败; the wait ends once that dialog is
        // the latest one.
        assertTrue(AppRun.waitFor(10, () -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog2
                && AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("发布失败")));
        // The picture reached the storage, but no ad was created.
        assertEquals(1, Store.uploads.size());
        assertTrue(Store.infos.isEmpty());
        ((ConfirmDialog2) ShadowDialog.getLatestDialog()).getCancelView().performClick();
        assertTrue(form.isFinishing());
        // the draft kept for later is named by the category's title field, listed as a classified and
        // reopened in the ad form with its category and values; 确定 on leaving keeps it again
        assertEquals("八成新电脑桌", CityDbService.getDrafts().get(0).getTitle());
        Activity drafts = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), MyDraftActivity.class));
        // The draft box lists the draft under its title and its kind, 分类信息.
        assertTrue(AppRun.texts(drafts).containsAll(java.util.Arrays.asList("八成新电脑桌", "分类信息")));
        assertTrue(AppRun.tapText(drafts, "八成新电脑桌"));
        Activity again = AppRun.startNext();
        // The reopened form holds the category, the title and the phone of the draft.
        assertTrue(AppRun.waitFor(5, () -> AppRun.texts(again).containsAll(java.util.Arrays.asList("二手闲置", "八成新电脑桌", "13800138034"))));
        again.onBackPressed();
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).getOkButton().performClick();
        assertTrue(again.isFinishing());
        assertEquals("八成新电脑桌", CityDbService.getDrafts().get(0).getTitle());
    }

    /**
     * A form whose publish failed, left with its draft kept (确定), keeps one draft, not two; a second
     * picture added later, taken with the phone upright, is still in the user's album after the upload.
     */
    @Test
    public void failedAdLeftKeepsOneDraft() throws Exception {
        Store.addUser("seller", "secret1", "13800138039");
        assertTrue(AppRun.logIn("seller", "secret1"));
        Store.categories.get(0).getJSONArray("children").getJSONObject(0).getJSONArray("fields")
                .add(JSON.parseObject("{field_id:4,name:'图片',type:'image',require:0}"));
        File shelf = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shelf.png");
        // The step picks two pictures in turn and then marks the second file with EXIF orientation
        // 6, a 90-degree turn.
        Activity form = fillForm("二手闲置", "旧书柜", "13800138039", (f, rows) -> {
            pickPicture(f, rows);
            pickPicture(f, rows, shelf.getName());
            android.media.ExifInterface exif = new android.media.ExifInterface(shelf.getPath());
            exif.setAttribute(android.media.ExifInterface.TAG_ORIENTATION, "6");
            exif.saveAttributes();
        });
        assertTrue(AppRun.waitFor(10, () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null));
        AppRun.runNextService();
        // Both pictures reach the storage before the failure dialog is shown.
        assertTrue(AppRun.waitFor(10, () -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog2 && Store.uploads.size() == 2));
        // Over three seconds the second picture never disappears, so the upload leaves the user's
        // file in place.
        assertFalse(AppRun.waitFor(3, () -> !shelf.exists()));
        // The failure dialog is cancelled, leaving the form open; leaving it then asks about the
        // draft.
        ShadowDialog.getLatestDialog().cancel();
        form.onBackPressed();
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).getOkButton().performClick();
        assertTrue(form.isFinishing());
        // Keeping the draft on leaving does not add a second one next to the draft of the failed
        // publish.
        assertEquals(1, CityDbService.getDrafts().size());
    }

    /**
     * A category asking for a choice (a run adds the field, with its options); publishing
     * without it asks to pick it, its row opens the form's choice list and the item picked is sent.
     */
    @Test
    public void publishAdWithChoice() throws Exception {
        Store.addUser("seller", "secret1", "13800138036");
        assertTrue(AppRun.logIn("seller", "secret1"));
        // A required single-choice field with two options, added to the first child category as
        // row 3.
        Store.categories.get(0).getJSONArray("children").getJSONObject(0).getJSONArray("fields")
                .add(JSON.parseObject("{field_id:4,name:'成色',type:'single_choice',require:1,options:['全新','九成新']}"));
        Activity form = fillForm("旧书桌", "13800138036");
        // fillForm's tap on 发布 is refused with a toast asking to pick the required choice.
        assertEquals("请选择成色", ShadowToast.getTextOfLatestToast());
        ViewGroup rows = form.findViewById(R.id.rv_content);
        assertTrue(AppRun.tapText(rows, "*成色"));
        // Tapping the choice row shows the form's choice list as the latest dialog.
        Dialog choices = ShadowDialog.getLatestDialog();
        assertTrue(AppRun.waitFor(5, () -> AppRun.tapText(choices.getWindow().getDecorView(), "九成新")));
        // The picked option shows in the row before 发布 is tapped again.
        assertTrue(AppRun.waitFor(5, () -> AppRun.find(rows, "九成新") != null && AppRun.tapText(rows, "发布")));
        uploadAndCommit(form);
        // Field 4 of the stored ad holds the option picked.
        assertEquals("九成新", field(Store.infos.get(0), 4));
    }

    /**
     * In a category with a fee (site data a run sets) that allows top placement, the
     * form's 置顶 row adds the plan picked to the fee; a new ad opens the pay screen and waits unpaid;
     * the unpaid tab's pay button asks for its order, a wrong pay password leaves it unpaid, the
     * right one publishes it and adds a paid record.
     */
    @Test
    public void adInPaidCategoryWaitsForPayment() throws Exception {
        Store.User me = Store.addUser("seller", "secret1", "13800138035");
        // A balance of 1000 and a pay password for the balance payments below; the password is
        // stored encoded as the server compares it.
        me.balance = 1000;
        me.payPassword = DensityUtil.encodePassword("135790");
        assertTrue(AppRun.logIn("seller", "secret1"));
        // Child category 1, 二手车, gets a publish fee of 2.5, which makes its ads wait for payment.
        Store.categories.get(0).getJSONArray("children").getJSONObject(1).put("publish_cost", 2.5);
        Activity form = fillForm("二手车", "付费的沙发", "13800138035", ClassifyTest::pickTop);
        assertTrue(AppRun.waitFor(10, () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null));
        AppRun.runNextService();
        assertTrue(AppRun.waitFor(10, () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        // A fee leads from the upload to the pay screen instead of the user's ad list.
        Intent pay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        // The stored ad has status 3 before payment; the loop below shows it turn to 2 once paid.
        assertEquals(3, Store.infos.get(0).getIntValue("status"));

        // Tab position 2 of the user's ad list shows the unpaid ads, with their count in 未支付(1).
        Activity mine = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), MyClassifyActivity.class)
                .putExtra("TAB_POSITION", 2));
        assertTrue(AppRun.waitFor(10, () -> AppRun.texts(mine).containsAll(java.util.Arrays.asList("付费的沙发", "未支付(1)"))));
        AppRun.waitFor(1, () -> false);
        assertTrue(AppRun.tapText(mine.getWindow().getDecorView(), "去支付"));
        assertTrue(AppRun.waitFor(10, () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        // The pay button asks for the same order as the first pay screen, compared by the pay_info
        // extra.
        assertEquals(pay.getIntExtra("pay_info", 0), shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity().getIntExtra("pay_info", -1));
        Activity payScreen = AppRun.startNext();
        View rows = payScreen.findViewById(R.id.recyclerView);
        // The pay screen shows the 7.50 total of fee and plan.
        assertTrue(AppRun.waitFor(10, () -> AppRun.texts(rows).contains("支付金额 7.50")));
        // A wrong password comes first, then the right one; each attempt opens the password dialog
        // through 余额支付.
        for (String password : new String[]{"111111", "135790"}) {
            assertTrue(AppRun.tapText(rows, "余额支付"));
            assertTrue(AppRun.waitFor(5, () -> ShadowDialog.getLatestDialog() instanceof PayPasswordDialog && ShadowDialog.getLatestDialog().isShowing()));
            ((PayPasswordDialog) ShadowDialog.getLatestDialog()).getPasswordEdit().getEditText().setText(password);
            // Waits up to three seconds for the pay screen to close, which the assertion after it
            // shows only with the right password.
            AppRun.waitFor(3, payScreen::isFinishing);
            // Wrong password: still 3; right password: 2.
            assertEquals(password.equals("135790") ? 2 : 3, Store.infos.get(0).getIntValue("status"));
        }
        // The balance falls from 1000 to 250: the 7.50 paid counts as 750 in the balance's units,
        // and the failed attempt took nothing.
        assertEquals(250, me.balance);
        // The 7-day placement ends more than six days from now, which leaves slack for the time
        // the test took.
        assertTrue(Store.infos.get(0).getLongValue("top_until") > System.currentTimeMillis() + 6 * 24 * 3600 * 1000L);
        Activity consumed = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), ClassifyConsumeActivity.class));
        // The paid records list the publication with -7.50.
        assertTrue(AppRun.waitFor(10, () -> AppRun.texts(consumed).containsAll(java.util.Arrays.asList("发布信息", "-7.50"))));
        // the classifieds tab, tapped again, reloads: the topped ad is above a later one until its placement runs out
        addAd(me, "后发的台灯", 2).put("refreshed", Store.infos.get(0).getLongValue("refreshed") + 1);
        // First pass with the placement running, second after it has been moved into the past at
        // the end of the first pass.
        for (boolean topped : new boolean[]{true, false}) {
            assertTrue(AppRun.tapText(mainScreen.findViewById(R.id.bottomTabLayout), "分类信息"));
            // The order is read from the positions of the two titles in the main screen's texts.
            assertTrue(AppRun.waitFor(10, () -> AppRun.texts(mainScreen).containsAll(java.util.Arrays.asList("付费的沙发", "后发的台灯"))
                    && topped == AppRun.texts(mainScreen).indexOf("付费的沙发") < AppRun.texts(mainScreen).indexOf("后发的台灯")));
            // Ends the placement so the next pass sees the later ad first.
            Store.infos.get(0).put("top_until", System.currentTimeMillis() - 1);
        }
    }

    @Test
    public void anotherPhoneIsCheckedBySms() throws Exception {
        Store.addUser("seller", "secret1", "13800138025");
        assertTrue(AppRun.logIn("seller", "secret1"));
        // The phone typed differs from the account's, so publishing asks for an SMS check.
        Activity form = fillForm("九成新书架", "13900139000");
        // The dialog is ready once the server has issued a picture code, which the test reads from
        // Store.
        assertTrue(AppRun.waitFor(10, () -> ShadowDialog.getLatestDialog() instanceof PhoneCheckDialog && !Store.captcha.isEmpty()));
        Dialog check = ShadowDialog.getLatestDialog();
        ((EditText) check.findViewById(R.id.et_img_code)).setText(Store.captcha);
        // With the picture code entered, 获取验证码 makes the server send a code to the typed phone.
        assertTrue(AppRun.tapText(check.getWindow().getDecorView(), "获取验证码"));
        assertTrue(AppRun.waitFor(10, () -> ApiServer.lastCode("13900139000") != null));
        // a wrong code keeps the dialog and sends nothing
        ((EditText) check.findViewById(R.id.et_sms_code)).setText("000000".equals(ApiServer.lastCode("13900139000")) ? "111111" : "000000");
        check.findViewById(R.id.ok).performClick();
        AppRun.waitFor(2, () -> false);
        assertTrue(check.isShowing());
        // With the wrong code no upload service has been started.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() == null);
        ((EditText) check.findViewById(R.id.et_sms_code)).setText(ApiServer.lastCode("13900139000"));
        check.findViewById(R.id.ok).performClick();
        // The right code lets the upload go on; the dialog closes and the ad keeps the typed phone
        // in field 3.
        uploadAndCommit(form);
        assertFalse(check.isShowing());
        assertEquals("13900139000", field(Store.infos.get(0), 3));
    }

    @Test
    public void searchSuggestsLiveAds() throws Exception {
        Store.User poster = Store.addUser("seller", "secret1", "13800138024");
        addAd(poster, "九成新自行车", 2);
        // An ad with status 4 shares the search word but is not suggested.
        addAd(poster, "自行车打气筒", 4);
        Activity search = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), ClassifySearchActivity.class));
        ((EditText) search.findViewById(R.id.et_search)).setText("自行");
        assertTrue(AppRun.waitFor(10, () -> AppRun.find(search.getWindow().getDecorView(), "九成新自行车") != null));
        assertTrue(AppRun.find(search.getWindow().getDecorView(), "自行车打气筒") == null);
        assertTrue(AppRun.tapText(search.getWindow().getDecorView(), "九成新自行车"));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SearchClassifyActivity.class.getName(), next.getComponent().getClassName());
        // A suggestion opens the search results with its title as the keyword.
        assertEquals("九成新自行车", next.getStringExtra("kw"));
    }

    /** My live ads in 二手车, which takes share red packets, offer 加分享红包; paid from the balance, 红包记录 opens it. */
    @Test
    public void myLiveAdsAreListed() throws Exception {
        Store.User me = Store.addUser("seller", "secret1", "13800138022");
        me.balance = 1000;
        me.payPassword = DensityUtil.encodePassword("135790");
        // One ad in the default category; the next line moves the other two to category 3, the one
        // with share red packets.
        addAd(me, "我的旧书", 2);
        String[] cars = {"旧轿车", "旧货车"};
        // fluentPut changes the ad in place and returns it, so each id is read from the moved ad.
        int[] ids = {addAd(me, cars[0], 2).fluentPut("category_id", 3).getIntValue("info_id"), addAd(me, cars[1], 2).fluentPut("category_id", 3).getIntValue("info_id")};
        // Another user's ad, which the user's own list leaves out.
        addAd(Store.addUser("other", "secret1", "13800138023"), "别人的台灯", 2);
        assertTrue(AppRun.logIn("seller", "secret1"));
        Activity mine = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), MyClassifyActivity.class)
                .putExtra("TAB_POSITION", 1));
        assertTrue(AppRun.waitFor(10, () -> AppRun.texts(mine).containsAll(java.util.Arrays.asList("我的旧书", cars[0], cars[1]))));
        assertFalse(AppRun.texts(mine).contains("别人的台灯"));
        // The same red packet flow runs for each car ad; n is a final copy of i for the lambda.
        for (int i = 0; i < 2; i++) {
            int n = i;
            AppRun.waitFor(1, () -> false);
            assertTrue(AppRun.tapText(row(mine, cars[i]), "加分享红包"));
            Activity send = AppRun.startNext();
            // The send screen gets the ad's id as the red packet's target.
            assertEquals(ids[i], ((com.pelmevex.app69098.entity.packet.SendPacketEntity) send.getIntent().getSerializableExtra("red_packet_entity")).getTargetId());
            assertTrue(AppRun.waitFor(10, () -> send.findViewById(R.id.et_money) != null));
            ((EditText) send.findViewById(R.id.et_money)).setText("2");
            ((EditText) send.findViewById(R.id.et_num)).setText("2");
            send.findViewById(R.id.btn_send).performClick();
            Activity pay = WalletTest.nextPayScreen();
            WalletTest.choose(pay, "余额支付");
            assertTrue(AppRun.waitFor(5, () -> ShadowDialog.getLatestDialog() instanceof PayPasswordDialog));
            ((PayPasswordDialog) ShadowDialog.getLatestDialog()).getPasswordEdit().getEditText().setText("135790");
            // Once paid, the same row offers 红包记录, retried until the list has reloaded.
            assertTrue(AppRun.waitFor(10, () -> AppRun.tapText(row(mine, cars[n]), "红包记录")));
            Intent record = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(com.pelmevex.app69098.activity.redpacket.RedPacketDetailsActivity.class.getName(), record.getComponent().getClassName());
            // The record opens on the latest order, whose id equals the order count, and that
            // order points back at the ad.
            assertEquals(Store.orders.size(), record.getIntExtra("pid", 0));
            assertEquals(ids[i], Store.orders.get(Store.orders.size() - 1).getIntValue("source_id"));
        }
        assertEquals(600, me.balance);
        // an ad of a category without share red packets offers neither
        assertFalse(AppRun.texts(row(mine, "我的旧书")).contains("加分享红包") || AppRun.texts(row(mine, "我的旧书")).contains("红包记录"));
    }

    /** The list row that shows this text. */
    private static View row(Activity screen, String text) {
        // Climbs from the text to the row that is a direct child of the RecyclerView; the text
        // must be on screen, since a missing one has no parent to climb.
        View row = AppRun.find(screen.getWindow().getDecorView(), text);
        while (!(row.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }
    @Test
    public void adOpensItsDetailPage() throws Exception {
        Store.User poster = Store.addUser("seller", "secret1", "13800138026");
        addAd(poster, "九成新自行车", 2);
        addAd(poster, "旧台灯", 2);
        // A second user reads the poster's ads.
        Store.addUser("buyer", "secret1", "13800138027");
        assertTrue(AppRun.logIn("buyer", "secret1"));
        View home = classifiedTab();
        assertTrue(AppRun.waitFor(10, () -> AppRun.texts(home).contains("旧台灯")));
        AppRun.waitFor(1, () -> false);
        assertTrue(AppRun.tapText(home, "旧台灯"));
        Activity detail = AppRun.startNext();
        assertEquals(ClassifyDetailActivity.class, detail.getClass());
        WebView web = detail.findViewById(R.id.webview);
        // The detail screen is ready once its web view has loaded a URL and the second ad's view
        // count has reached 1.
        assertTrue(AppRun.waitFor(10, () -> shadowOf(web).getLastLoadedUrl() != null && Store.infos.get(1).getIntValue("views") == 1));
        // the page the screen loads is the ad's own, with its title and the poster's phone
        String page;
        try (java.util.Scanner in = new java.util.Scanner(new java.net.URL(shadowOf(web).getLastLoadedUrl()).openStream(), "UTF-8")) {
            // The \A delimiter makes the scanner return the whole stream as one token, the page's
            // full HTML.
            page = in.useDelimiter("\\A").next();
        }
        // The page shows only the tapped ad, with its title and a tel: link to the poster's phone.
        assertTrue(page.contains("旧台灯") && page.contains("tel:13800138026") && !page.contains("九成新自行车"));
        // Opening one ad leaves the other's view count at 0.
        assertEquals(0, Store.infos.get(0).getIntValue("views"));

        // the footprint is kept: the history lists the ad; a long press deletes it
        Activity history = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), ClassifyHistoryActivity.class));
        assertTrue(AppRun.waitFor(10, () -> AppRun.texts(history).contains("旧台灯")));
        assertFalse(AppRun.texts(history).contains("九成新自行车"));
        // The long press on the footprint row opens a menu whose 删除 removes it.
        longPressable(history.getWindow().getDecorView(), "旧台灯").performLongClick();
        assertTrue(AppRun.waitFor(5, () -> AppRun.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除")));
        assertTrue(AppRun.waitFor(10, () -> !AppRun.texts(history).contains("旧台灯")));
        assertTrue(Store.infoFootprints.get(3).isEmpty());
    }

    /** The ad's page calls the bridge as its 私信 button's script does. */
    private static void chatFromAdPage(int id) throws Exception {
        // The ad page's address on the host the app talks to, carrying the ad's id.
        String page = HostManager.HOST + "wap/classify-detail?info_id=" + id;
        // A view intent with the app's own scheme, carrying the encoded page URL and the id,
        // pinned to the detail screen.
        Activity detail = AppRun.start(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(RuntimeEnvironment.getApplication()
                .getString(R.string.app_name_pinyin) + "://classifydetail?url=" + java.net.URLEncoder.encode(page, "UTF-8") + "&infoid=" + id))
                .setClass(RuntimeEnvironment.getApplication(), ClassifyDetailActivity.class));
        String html;
        try (java.util.Scanner in = new java.util.Scanner(new java.net.URL(page).openStream(), "UTF-8")) {
            html = in.useDelimiter("\\A").next();
        }
        // Captures the arguments of the page's chatClassify call, up to the first ) followed by }.
        java.util.regex.Matcher call = java.util.regex.Pattern.compile("QFH5\\.chatClassify\\((.*?)\\)}").matcher(html);
        assertTrue(html, html.contains("私信") && call.find());
        // Wrapping the captured text in brackets parses the four arguments as a JSON array.
        com.alibaba.fastjson.JSONArray args = JSON.parseArray("[" + call.group(1) + "]");
        // The detail screen registers the bridge as QFH5 on its web view; calling it directly
        // stands in for the page's script.
        WebAppInterface bridge = (WebAppInterface) shadowOf((WebView) detail.findViewById(R.id.webview)).getJavascriptInterface("QFH5");
        bridge.chatClassify(args.getIntValue(0), args.getString(1), args.getString(2), args.getString(3));
    }

    /** An ad's 私信 opens a chat with the poster, the ad waiting there; 发送 sends it and its card opens the ad; not one's own ad. */
    @Test
    public void adIntoChat() throws Exception {
        Store.User poster = Store.addUser("seller", "secret1", "13800138032");
        Store.User buyer = Store.addUser("buyer", "secret1", "13800138033");
        String[] titles = {"九成新自行车", "旧台灯"};
        int[] ids = {addAd(poster, titles[0], 2).getIntValue("info_id"), addAd(poster, titles[1], 2).getIntValue("info_id")};
        int own = addAd(buyer, "我的旧书", 2).getIntValue("info_id");
        assertTrue(AppRun.logIn("buyer", "secret1"));
        AppRun.imLogin(buyer);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // The user's own ad is refused with a toast and starts no screen.
        chatFromAdPage(own);
        assertTrue(AppRun.waitFor(2, () -> "不能给自己发消息".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        for (int i : new int[]{0, 1}) {
            chatFromAdPage(ids[i]);
            assertTrue(AppRun.waitFor(5, () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
            Activity chat = AppRun.startNext();
            assertEquals(ChatActivity.class, chat.getClass());
            android.support.v7.widget.RecyclerView list = chat.findViewById(R.id.recyclerView);
            // The chat opens with the ad's card waiting as the last row.
            assertTrue(AppRun.waitFor(5, () -> ChatTest.rows(list).contains(titles[i])));
            int shown = list.getAdapter().getItemCount();
            Thread.sleep(500); // taps closer than this count as one (FastClickUtil)
            // the unsent card is the last row; sent, the ad is a row below it
            assertTrue(list.getChildAt(list.getChildCount() - 1).findViewById(R.id.btn_send).performClick());
            // Sending adds exactly one row.
            assertTrue(AppRun.waitFor(2, () -> list.getAdapter().getItemCount() == shown + 1));
            // Called again so the new row is laid out before its card is tapped.
            ChatTest.rows(list);
            assertTrue(AppRun.tapText(list.getChildAt(list.getChildCount() - 1), titles[i]));
            Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(ClassifyDetailActivity.class.getName(), opened.getComponent().getClassName());
            // The card opens the detail screen for the right ad, checked by the infoid query
            // parameter.
            assertEquals("" + ids[i], opened.getData().getQueryParameter("infoid"));
            AppRun.closeScreens();
        }
        // the poster's device holds the two ads, the unsent card never left the buyer's
        AppRun.imLogin(poster);
        // Logging in as the poster loads the conversation kept under the buyer's uid.
        java.util.List<com.hyphenate.chat.EMMessage> got = com.hyphenate.chat.EMClient.getInstance().chatManager()
                .getConversation("" + buyer.uid).getAllMessages();
        assertEquals(2, got.size());
        for (int i = 0; i < 2; i++) {
            // The two messages arrive in sending order, each linking to its ad by id.
            assertTrue(got.get(i).getJSONObjectAttribute("classify_info").getString("classify_info_direct").endsWith("infoid=" + ids[i]));
        }
    }

    @Test
    public void manageRefreshesMyAd() throws Exception {
        Store.User me = Store.addUser("seller", "secret1", "13800138028");
        addAd(me, "我的旧书", 2);
        addAd(me, "过期的沙发", 4);
        assertTrue(AppRun.logIn("seller", "secret1"));
        Activity mine = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), MyClassifyActivity.class)
                .putExtra("TAB_POSITION", 1));
        assertTrue(AppRun.waitFor(10, () -> AppRun.texts(mine).contains("我的旧书")));
        // The tabs count one live ad and one expired ad.
        assertTrue(AppRun.texts(mine).containsAll(java.util.Arrays.asList("显示中(1)", "已过期(1)")));
        long refreshed = 0;
        // Four refresh attempts through 管理, each confirmed; the free refreshes per day are three.
        for (int i = 0; i < 4; i++) {
            AppRun.waitFor(1, () -> false);
            assertTrue(AppRun.tapText(mine, "管理"));
            assertTrue(AppRun.waitFor(10, () -> AppRun.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定") != null));
            assertFalse(AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("置顶"));
            assertTrue(AppRun.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
            assertTrue(AppRun.waitFor(5, () -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog));
            ((ConfirmDialog) ShadowDialog.getLatestDialog()).getConfirmButton().performClick();
            AppRun.waitFor(3, () -> false);
            if (i == 0) {
                // After the first refresh the list shows that two free refreshes are left.
                assertTrue(AppRun.texts(mine).stream().anyMatch(t -> t.contains("今日还可免费刷新2次")));
            } else if (i == 2) {
                // The stamp after the third refresh, which the fourth must not change.
                refreshed = Store.infos.get(0).getLongValue("refreshed");
            }
        }
        // three free refreshes a day: the fourth leaves the ad as it was
        assertEquals(refreshed, Store.infos.get(0).getLongValue("refreshed"));
        // The server counted three refreshes.
        assertEquals(Integer.valueOf(3), Store.infoRefreshes.values().iterator().next());
        // the expired ad asks to buy a refresh: the actions sheet opens on its first page
        Activity expired = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), MyClassifyActivity.class)
                .putExtra("TAB_POSITION", 3));
        assertTrue(AppRun.waitFor(10, () -> AppRun.texts(expired).contains("过期的沙发")));
        AppRun.waitFor(1, () -> false);
        // The expired ad's 刷新 opens the actions sheet with 刷新 and 关闭 and no 置顶.
        assertTrue(AppRun.tapText(expired, "刷新"));
        assertTrue(AppRun.waitFor(10, () -> AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).containsAll(java.util.Arrays.asList("刷新", "关闭"))));
        assertFalse(AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("置顶"));
        // The expired ad keeps status 4.
        assertEquals(4, Store.infos.get(1).getIntValue("status"));
    }

    /** A refreshed ad moves to the top of 显示中; the other ads keep their order. */
    @Test
    public void refreshedAdMovesToTop() throws Exception {
        Store.User me = Store.addUser("seller", "secret1", "13800138038");
        for (String title : new String[]{"旧书甲", "旧书乙", "旧书丙"}) {
            addAd(me, title, 2);
        }
        assertTrue(AppRun.logIn("seller", "secret1"));
        Activity mine = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), MyClassifyActivity.class)
                .putExtra("TAB_POSITION", 1));
        assertTrue(AppRun.waitFor(10, () -> AppRun.texts(mine).contains("旧书丙")));
        AppRun.waitFor(1, () -> false);
        java.util.List<String> shown = new java.util.ArrayList<>(java.util.Arrays.asList("旧书甲", "旧书乙", "旧书丙"));
        // The list is the parent of any of its rows.
        android.support.v7.widget.RecyclerView list = (android.support.v7.widget.RecyclerView) row(mine, "旧书甲").getParent();
        // Orders the titles by their adapter position, the order the list shows them.
        shown.sort(java.util.Comparator.comparingInt(t -> list.getChildAdapterPosition(row(mine, t))));
        // the middle one is refreshed: it goes first, the first and the last follow
        java.util.List<String> expected = java.util.Arrays.asList(shown.get(1), shown.get(0), shown.get(2));
        assertTrue(AppRun.tapText(row(mine, shown.get(1)), "管理"));
        assertTrue(AppRun.waitFor(10, () -> AppRun.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定") != null));
        assertTrue(AppRun.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        assertTrue(AppRun.waitFor(5, () -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog));
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).getConfirmButton().performClick();
        AppRun.waitFor(3, () -> false);
        // Reads the order again after the refresh and compares it with the expected order.
        shown.sort(java.util.Comparator.comparingInt(t -> list.getChildAdapterPosition(row(mine, t))));
        assertEquals(expected, shown);
    }

    @Test
    public void editMyAd() throws Exception {
        Store.User me = Store.addUser("seller", "secret1", "13800138033");
        addAd(me, "我的旧书", 2);
        assertTrue(AppRun.logIn("seller", "secret1"));
        Activity mine = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), MyClassifyActivity.class)
                .putExtra("TAB_POSITION", 1));
        assertTrue(AppRun.waitFor(10, () -> AppRun.texts(mine).contains("我的旧书")));
        AppRun.waitFor(1, () -> false);
        assertTrue(AppRun.tapText(mine, "编辑"));
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).getPositiveButton().performClick();
        Activity form = AppRun.startNext();
        // the form holds the ad's values
        assertTrue(AppRun.waitFor(10, () -> form.findViewById(R.id.rv_content) instanceof ViewGroup
                && AppRun.find(form.getWindow().getDecorView(), "我的旧书") != null));
        ViewGroup rows = form.findViewById(R.id.rv_content);
        ((EditText) ((ViewGroup) rows.getChildAt(0)).getChildAt(1)).setText("我的旧书（含笔记）");
        ((android.support.v7.widget.RecyclerView) rows).scrollToPosition(3);
        assertTrue(AppRun.waitFor(5, () -> AppRun.tapText(rows, "发布")));
        uploadAndCommit(form);
        // Editing changes the ad in place, so Store still holds one ad.
        assertEquals(1, Store.infos.size());
        assertEquals("我的旧书（含笔记）", field(Store.infos.get(0), 1));
        assertEquals("13800138033", field(Store.infos.get(0), 3));
    }

    @Test
    public void searchGoesThroughCategories() throws Exception {
        Store.User poster = Store.addUser("seller", "secret1", "13800138029");
        addAd(poster, "九成新自行车", 2);
        addAd(poster, "儿童自行车", 2);
        addAd(poster, "旧台灯", 2);
        Activity search = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), ClassifySearchActivity.class));
        ((EditText) search.findViewById(R.id.et_search)).setText("自行车");
        // The search button leads through the categories rather than straight to results.
        search.findViewById(R.id.search).performClick();
        Activity categories = AppRun.startNext();
        assertTrue(AppRun.waitFor(10, () -> AppRun.find(categories.getWindow().getDecorView(), "二手市场") != null));
        assertTrue(AppRun.tapText(categories.getWindow().getDecorView(), "二手市场"));
        Activity children = AppRun.startNext();
        assertTrue(AppRun.waitFor(10, () -> AppRun.tapText(children.getWindow().getDecorView(), "二手闲置")));
        Activity results = AppRun.startNext();
        // Results in 二手闲置 hold both ads with 自行车 in the title and not the third.
        assertTrue(AppRun.waitFor(10, () -> AppRun.texts(results).containsAll(java.util.Arrays.asList("九成新自行车", "儿童自行车"))));
        assertFalse(AppRun.texts(results).contains("旧台灯"));
    }

    @Test
    public void collectionsAndPaidRecords() throws Exception {
        Store.User poster = Store.addUser("seller", "secret1", "13800138030");
        addAd(poster, "九成新自行车", 2);
        addAd(poster, "旧台灯", 2);
        Store.User me = Store.addUser("buyer", "secret1", "13800138031");
        assertTrue(AppRun.logIn("buyer", "secret1"));
        // each ad is collected from its page's share sheet, once the page has told the screen the ad (share waits for it)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        View home = classifiedTab();
        assertTrue(AppRun.waitFor(10, () -> AppRun.texts(home).contains("旧台灯")));
        for (String title : new String[]{"九成新自行车", "旧台灯"}) {
            Activity detail = openAd(home, title);
            // Ids follow addAd's order: 九成新自行车 is 1 and 旧台灯 is 2.
            int id = title.equals("旧台灯") ? 2 : 1;
            // a reader's sheet offers no 管理
            assertFalse(AppRun.texts(adSheet(detail)).contains("管理"));
            ForumTest.tapAction(adSheet(detail), "收藏");
            // The non-short-circuit & runs the one-second pause even when the collect check
            // passes; a wait on a condition that never holds ends false, so its negation keeps the
            // assertion true.
            assertTrue(AppRun.waitFor(10, () -> Store.of(Store.infoCollects, me.uid).contains(id)) & !AppRun.waitFor(1, () -> false));
            // the sheet's 收藏 toggles: 取消收藏 takes it away, 收藏 puts it back
            ForumTest.tapAction(adSheet(detail), "取消收藏");
            assertTrue(AppRun.waitFor(10, () -> !Store.of(Store.infoCollects, me.uid).contains(id)) & !AppRun.waitFor(1, () -> false));
            ForumTest.tapAction(adSheet(detail), "收藏");
            assertTrue(AppRun.waitFor(10, () -> Store.of(Store.infoCollects, me.uid).contains(id)));
            // 保存到相册 saves the page's picture; 举报 files a report of this ad
            String[] had = new File(AppConstants.IMAGES_DIR).list();
            ForumTest.tapAction(adSheet(detail), "保存到相册");
            assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
            java.util.List<String> saved = new java.util.ArrayList<>(java.util.Arrays.asList(new File(AppConstants.IMAGES_DIR).list()));
            saved.removeAll(java.util.Arrays.asList(had == null ? new String[0] : had));
            assertEquals(1, saved.size());
            android.graphics.BitmapFactory.Options picture = new android.graphics.BitmapFactory.Options();
            picture.inJustDecodeBounds = true;
            android.graphics.BitmapFactory.decodeFile(AppConstants.IMAGES_DIR + saved.get(0), picture);
            // the page fills the screen below its bars: the web view's area
            int pageHeight = ((View) detail.findViewById(R.id.webview).getParent()).getHeight();
            assertTrue(pageHeight > detail.getWindow().getDecorView().getHeight() / 2);
            assertEquals(pageHeight, picture.outHeight);
            ForumTest.tapAction(adSheet(detail), "举报");
            String report = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("url");
            // Sends the report page its own query with a reason added, as the page's form would.
            PaiMoreTest.page(report.substring(0, report.indexOf('?')), report.substring(report.indexOf('?') + 1) + "reason=" + java.net.URLEncoder.encode("垃圾广告", "UTF-8"));
            JSONObject filed = Store.reports.get(Store.reports.size() - 1);
            // The report names the ad and the poster.
            assertEquals(java.util.Arrays.asList("" + id, "" + poster.uid), java.util.Arrays.asList(filed.getString("belong_id"), filed.getString("user_id")));
        }
        // A paid record for the reader, seeded directly, which the paid records screen must list.
        JSONObject paid = new JSONObject();
        paid.put("uid", me.uid);
        paid.put("info_id", 2);
        paid.put("title", "置顶7天");
        paid.put("cost", "5.00");
        paid.put("time", System.currentTimeMillis());
        Store.infoConsumes.add(paid);
        Activity collected = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), ClassifyCollectionActivity.class));
        assertTrue(AppRun.waitFor(10, () -> AppRun.texts(collected).containsAll(java.util.Arrays.asList("九成新自行车", "旧台灯"))));
        longPressable(collected.getWindow().getDecorView(), "旧台灯").performLongClick();
        // Cancelling a collection from its long-press menu removes it from the list and from
        // Store, leaving ad 1.
        assertTrue(AppRun.waitFor(5, () -> AppRun.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消收藏")));
        assertTrue(AppRun.waitFor(10, () -> !AppRun.texts(collected).contains("旧台灯")));
        assertEquals(java.util.Collections.singleton(1), Store.of(Store.infoCollects, me.uid));

        Activity consumed = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), ClassifyConsumeActivity.class));
        assertTrue(AppRun.waitFor(10, () -> AppRun.texts(consumed).containsAll(java.util.Arrays.asList("置顶7天", "-5.00"))));

        // the poster's sheet on each of his ads offers 管理: the ad's actions sheet offers 刷新 (confirmed, the ad is refreshed) and 关闭
        UserManager.getInstance().logout();
        assertTrue(AppRun.logIn("seller", "secret1"));
        for (String title : new String[]{"九成新自行车", "旧台灯"}) {
            Activity detail = openAd(home, title);
            JSONObject ad = Store.infos.get(title.equals("旧台灯") ? 1 : 0);
            long refreshed = ad.getLongValue("refreshed");
            ForumTest.tapAction(adSheet(detail), "管理");
            assertTrue(AppRun.waitFor(10, () -> ((FragmentActivity) detail).getSupportFragmentManager().findFragmentByTag("ClassifyBottomSheet") != null));
            View actions = ((DialogFragment) ((FragmentActivity) detail).getSupportFragmentManager().findFragmentByTag("ClassifyBottomSheet")).getDialog().getWindow().getDecorView();
            assertTrue(AppRun.waitFor(5, () -> AppRun.texts(actions).containsAll(java.util.Arrays.asList("刷新", "关闭"))));
            assertFalse(AppRun.texts(actions).contains("置顶") || AppRun.texts(actions).contains("撤销"));
            assertTrue(AppRun.tapText(actions, "刷新"));
            assertTrue(AppRun.waitFor(5, () -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog));
            // The confirmation shows that the refresh uses one refresh.
            assertTrue(AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("确定要使用1次刷新？"));
            ((ConfirmDialog) ShadowDialog.getLatestDialog()).getConfirmButton().performClick();
            // Confirming moves the ad's refresh stamp forward.
            assertTrue(AppRun.waitFor(10, () -> ad.getLongValue("refreshed") > refreshed));
        }
    }
    /** Taps the ad in the list; its page, loaded with the viewer's cookies, tells the screen the ad as its script does. */
    private static Activity openAd(View list, String title) throws Exception {
        // A pause before tapping the list.
        AppRun.waitFor(1, () -> false);
        assertTrue(AppRun.tapText(list, title));
        Activity detail = AppRun.startNext();
        WebView web = detail.findViewById(R.id.webview);
        assertTrue(AppRun.waitFor(10, () -> shadowOf(web).getLastLoadedUrl() != null));
        // Fetches the page with the viewer's cookies and finds its classifyInfo call with eight
        // comma-separated integers.
        java.util.regex.Matcher call = java.util.regex.Pattern.compile("QFH5\\.classifyInfo\\((.*?)\\);")
                .matcher(MyPageTest.webPage(shadowOf(web).getLastLoadedUrl(), null));
        assertTrue(call.find());
        int[] args = java.util.Arrays.stream(call.group(1).split(",")).mapToInt(Integer::parseInt).toArray();
        ((WebAppInterface) shadowOf(web).getJavascriptInterface("QFH5")).classifyInfo(args[0], args[1], args[2], args[3], args[4], args[5], args[6], args[7]);
        // The collect button is enabled once the screen knows the ad, which the share sheet waits
        // for.
        assertTrue(AppRun.waitFor(10, () -> detail.findViewById(R.id.imv_collect).isEnabled()));
        return detail;
    }

    /** The ad page's share sheet, as its 分享 opens it. */
    private static View adSheet(Activity detail) throws Exception {
        // Retries 分享 until the ShareDialog is the latest dialog and showing.
        assertTrue(AppRun.waitFor(10, () -> AppRun.tapText(detail, "分享")
                && ShadowDialog.getLatestDialog() instanceof com.pelmevex.app69098.wedgit.dialog.ShareDialog && ShadowDialog.getLatestDialog().isShowing()));
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The sheet is ready when its 复制链接 entry is shown.
        assertTrue(AppRun.waitFor(5, () -> AppRun.texts(sheet).contains("复制链接")));
        return sheet;
    }

    /** The upload queue's result handling, on pai posts sent with the network up and down. */
    @Test
    public void failedUploadGoesToDrafts() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Store.addUser("writer", "secret1", "13800138032");
        assertTrue(AppRun.logIn("writer", "secret1"));
        // The real host is kept so it can be restored after the network is made to fail.
        String host = HostManager.HOST;
        for (String text : new String[]{"收工路上的晚霞", "下班路上的晚霞"}) {
            // as the topic page's long press on its camera button opens the editor
            Activity publish = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), PaiPublishActivity.class)
                    .putExtra("long_click_publish_text", true).putExtra("need_start_photo_select_activity", false));
            AppRun.waitFor(2, () -> false);
            ((EditText) publish.findViewById(R.id.pai_publish_et_input)).setText(text);
            assertTrue(AppRun.tapText(publish, "发布"));
            // Opens the screen that 发布 starts before the upload service is run.
            AppRun.startNext();
            // the first goes out and leaves no draft; the second meets the network down
            HostManager.HOST = Store.pais.isEmpty() ? host : "http://127.0.0.1:1/";
            AppRun.runNextService();
            // a sent post's rows and draft go a little after it is out (15 s for text)
            assertTrue(AppRun.waitFor(30, () -> Store.pais.size() == 1 && CityDbService.getPendingDrafts().isEmpty()
                    && CityDbService.getDrafts().size() == (HostManager.HOST.equals(host) ? 0 : 1)));
        }
        // The failure dialog points to the draft box.
        assertTrue(AppRun.waitFor(10, () -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog
                && AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("内容发送失败,您可前往草稿箱查看")));
        HostManager.HOST = host;
        // the dialog's button (its label is one of the hidden strings) leads to the drafts, which hold the failed post
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).getConfirmButton().performClick();
        Activity drafts = AppRun.startNext();
        // The draft box holds the failed post and not the sent one.
        assertFalse(AppRun.texts(drafts).contains("收工路上的晚霞"));
        assertTrue(AppRun.tapText(drafts.getWindow().getDecorView(), "下班路上的晚霞"));
        Activity again = AppRun.startNext();
        AppRun.waitFor(2, () -> false);
        assertEquals("下班路上的晚霞", ((EditText) again.findViewById(R.id.pai_publish_et_input)).getText().toString());
        // sent again from the drafts, a post goes with a picture
        assertTrue(AppRun.tapText(again, "发布"));
        // Sent again from the drafts, the post asks for a picture to upload.
        assertEquals("请选择需要上传的图片", ShadowToast.getTextOfLatestToast());
    }
}
