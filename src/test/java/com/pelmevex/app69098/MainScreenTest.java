/*
 * Drives the app's main tab screen under Robolectric against the local server, whose answers the
 * tests set through Store. Each test starts the server and grants the phone and storage
 * permissions first. It then launches the screen with startMain and reads the dialogs the screen
 * shows from ShadowDialog.
 */
package com.pelmevex.app69098;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;

import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app69098.util.SettingManager;
import com.pelmevex.app69098.wedgit.ConfirmDialog;
import com.pelmevex.app69098.wedgit.YcNineImageLayout.PrivacyPolicyDialog;
import com.pelmevex.app69098.wedgit.dialog.UpdateDialog;
import com.pelmevex.stubserver.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * On the main screen: the privacy policy is asked for once; a newer release found at
 * the start is offered when the user goes back.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Before
    public void setUp() throws Exception {
        AppRun.startServer();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private Activity startMain() throws Exception {
        Activity main = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class));
        // The condition can never hold, so the wait runs its full three seconds and gives the
        // screen's start-up requests time to answer before the dialogs are read.
        AppRun.waitFor(3, () -> false);
        return main;
    }

    @Test
    public void privacyPolicyIsAskedOnce() throws Exception {
        startMain();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyPolicyDialog && dialog.isShowing());
        assertTrue(AppRun.texts(dialog.getWindow().getDecorView()).contains(Store.privacyPolicy));
        ((ConfirmDialog) dialog).getConfirmButton().performClick();
        assertFalse(dialog.isShowing());

        // the app's next start: a new process loads the settings again
        SettingManager.getInstance().clearSettings();
        startMain();
        // getShownDialogs holds the dialogs shown during this test across both starts, so a count
        // of one means the second start did not ask again.
        int asked = 0;
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            asked += shown instanceof PrivacyPolicyDialog ? 1 : 0;
        }
        assertTrue(asked == 1);
    }

    @Test
    public void newerReleaseIsOfferedOnBack() throws Exception {
        JSONObject release = new JSONObject();
        // A version code this high is meant to exceed the installed one, so the release check the
        // screen makes at start treats it as newer.
        release.put("version_code", 999999);
        release.put("version_name", "99.0.0");
        release.put("url", "http://127.0.0.1/app_99.0.0.apk");
        release.put("content", "修复了一些问题");
        // Set before the start, since the screen checks for a release when it opens; the offer
        // itself waits for the back key.
        Store.release = release;
        Activity main = startMain();
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof UpdateDialog && dialog.isShowing());
        assertTrue(AppRun.texts(dialog.getWindow().getDecorView()).contains("修复了一些问题"));
    }
}
