package com.pelmevex.app69098;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.pelmevex.app69098.activity.My.MyDraftActivity;
import com.pelmevex.app69098.activity.Pai.PaiPublishActivity;
import com.pelmevex.app69098.wedgit.ConfirmDialog;
import com.pelmevex.app69098.activity.My.wallet.MyWalletDetailActivity;
import com.pelmevex.app69098.activity.SettingActivity;
import com.pelmevex.stubserver.Store;
import com.samluys.tablib.QFBottomTabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The "My" page: its blocks and entrances (job 77), the drafts (job 81).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp")
public class MyPageTest {

    private Store.User user;

    @Before
    public void setUp() throws Exception {
        AppRun.startServer();
        user = Store.addUser("mine", "secret1", "13800138030");
        user.balance = 1234;
        user.gold = 7;
        assertTrue(AppRun.logIn("mine", "secret1"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** The "my" tab's page, once its blocks show this text. */
    private View myPage(String text) throws Exception {
        Activity main = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class));
        ViewGroup tabs = main.findViewById(R.id.bottomTabLayout);
        tabs.getChildAt(tabs.getChildCount() - 1).performClick();
        View page = ((QFBottomTabLayout) tabs).getCurrentFragment().getView();
        assertTrue(AppRun.waitFor(10, () -> AppRun.texts(page).contains(text)));
        return page;
    }

    private String tapAndNext(View page, String text) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        assertTrue(AppRun.tapText(page, text));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void blocksShowAssetsAndOpenEntrances() throws Exception {
        View page = myPage("设置");
        assertTrue(AppRun.texts(page).contains("12.34"));
        assertTrue(AppRun.texts(page).contains("7"));
        assertEquals(SettingActivity.class.getName(), tapAndNext(page, "设置"));
        AppRun.waitFor(1, () -> false);
        assertEquals(MyWalletDetailActivity.class.getName(), tapAndNext(page, "我的钱包"));
        AppRun.waitFor(1, () -> false);
        assertEquals(MyDraftActivity.class.getName(), tapAndNext(page, "草稿箱"));
    }

    @Test
    public void draftSavedShowsInDrafts() throws Exception {
        View page = myPage("草稿箱");
        assertEquals(MyDraftActivity.class.getName(), tapAndNext(page, "草稿箱"));
        Activity drafts = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), MyDraftActivity.class));
        // a pai left unsent, kept as a draft on leaving the editor: the open draft box shows it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaiPublishActivity.class);
        intent.putExtra("need_start_photo_select_activity", false);
        Activity publish = AppRun.start(intent);
        AppRun.waitFor(2, () -> false);
        ((EditText) publish.findViewById(R.id.pai_publish_et_input)).setText("还没写完的动态");
        publish.findViewById(R.id.btn_back).performClick();
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).getOkButton().performClick();
        assertTrue(AppRun.waitFor(5, () -> AppRun.texts(drafts).contains("还没写完的动态")));
    }
}
