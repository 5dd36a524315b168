package com.pelmevex.app69098;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.pelmevex.app69098.activity.StartActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 1 and 3: the launcher opens the splash, which loads the base settings from the server and
 * goes on to the main screen with the tabs of the shipped config.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() throws Exception {
        AppRun.startServer();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.INTERNET,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Test
    public void launcherReachesMainTabs() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), StartActivity.class.getName());
        Activity splash = AppRun.start(launcher);
        assertTrue(AppRun.waitFor(15, () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        Activity main = AppRun.startNext();
        assertNotNull(main);
        assertEquals(MainTabActivity.class, main.getClass());
        AppRun.waitFor(3, () -> false);
        assertTrue(AppRun.texts(main).toString(), AppRun.texts(main).contains("首页"));
    }
}
