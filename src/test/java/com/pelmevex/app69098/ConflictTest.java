package com.pelmevex.app69098;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;

import com.pelmevex.app69098.wedgit.ConfirmDialog2;
import com.pelmevex.stubserver.Store;
import com.wangjing.dbhelper.manager.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 23: when the account signed in elsewhere, the main screen logs the user out and offers to
 * sign in again with the saved login, which starts a new session.
 */
@RunWith(RobolectricTestRunner.class)
public class ConflictTest {

    @Test
    public void reLoginAfterConflict() throws Exception {
        AppRun.startServer();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Store.User user = Store.addUser("roamer", "secret1", "13800138030");
        assertTrue(AppRun.logIn("roamer", "secret1"));
        String session = user.token;

        AppRun.start(new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class).putExtra("conflict", true));
        AppRun.waitFor(3, () -> false);
        assertFalse(UserManager.getInstance().isLogin());
        ConfirmDialog2 conflict = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof ConfirmDialog2 && dialog.isShowing()) {
                conflict = (ConfirmDialog2) dialog;
            }
        }
        assertNotNull(conflict);
        conflict.getConfirmButton().performClick();
        assertTrue(AppRun.waitFor(10, () -> UserManager.getInstance().isLogin()));
        assertNotEquals(session, user.token);
    }
}
