package com.pelmevex.app69098;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.pelmevex.app69098.activity.StartActivity;
import com.pelmevex.stubserver.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 5: the home tab's feed shows the threads the server holds, newest first.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {

    @Test
    public void homeFeedShowsNewThread() throws Exception {
        AppRun.startServer();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.INTERNET,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Store.addThread(1, Store.addUser("poster", "secret1", "13800138040").uid, "周末一起去爬山", "有人一起吗");
        Activity main = AppRun.openMain();
        boolean shown = AppRun.waitFor(10, () -> AppRun.texts(main).contains("周末一起去爬山"));
        assertTrue(main + " " + AppRun.texts(main), shown);
    }
}
