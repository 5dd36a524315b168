/*
 * Logs a user in through the login screen, starts a live room, ends it through the confirm dialog
 * and checks the summary screen. Login must be complete before the live screen opens, so the test
 * polls UserManager first. The end step then sifts the started intents for LiveFinishActivity and
 * starts it by hand to read its counts.
 */
package com.pelmevex.app69098;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelmevex.app69098.activity.LoginActivity;
import com.pelmevex.app69098.activity.live.LiveFinishActivity;
import com.pelmevex.app69098.activity.live.StartLiveActivity;
import com.pelmevex.stubserver.Store;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.wangjing.dbhelper.manager.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A logged-in user starts a live room, ends it and lands on the summary.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveTest {

    @Test
    public void startAndEndLiveRoom() throws Exception {
        AppRun.startServer();
        // The user must exist in Store before the login form is submitted.
        Store.addUser("anchor", "secret1", "13800138002");
        Activity login = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        ((EditText) login.findViewById(R.id.username)).setText("anchor");
        ((EditText) login.findViewById(R.id.password)).setText("secret1");
        login.findViewById(R.id.btn_login).performClick();
        // Waits up to 10 seconds for UserManager to report a login.
        assertTrue(AppRun.waitFor(10, () -> UserManager.getInstance().isLogin()));

        Activity live = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), StartLiveActivity.class));
        // The start button is looked up inside first_start_layout only.
        live.findViewById(R.id.first_start_layout).findViewById(R.id.start_button).performClick();
        View info = live.findViewById(R.id.live_info_layout);
        // The room is live once live_info_layout becomes visible; it starts with 0 viewers.
        assertTrue(AppRun.waitFor(10, () -> info.getVisibility() == View.VISIBLE));
        assertEquals("0观看", ((TextView) live.findViewById(R.id.watch_count_text)).getText().toString());

        // Back asks for confirmation; the confirm button ends the room.
        live.onBackPressed();
        ((Custom2btnDialog) ShadowDialog.getLatestDialog()).getConfirmButton().performClick();
        assertTrue(AppRun.waitFor(10, live::isFinishing));
        Intent next;
        // Skips other started intents until the LiveFinishActivity one.
        do {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (!next.getComponent().getClassName().equals(LiveFinishActivity.class.getName()));
        Activity summary = AppRun.start(next);
        // The summary must show 1 and 0 in these two fields.
        assertEquals("1", ((TextView) summary.findViewById(R.id.tv_live_finish_num)).getText().toString());
        assertEquals("0", ((TextView) summary.findViewById(R.id.tv_live_finish_look)).getText().toString());
    }
}
