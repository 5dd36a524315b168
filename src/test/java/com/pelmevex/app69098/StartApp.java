/*
 * Walks the app from its launcher intent through at most five screens, printing each screen's
 * texts and drawing it to a PNG. Each round shows the current screen and taps through the guide
 * when it appears. It then waits until that screen finishes or another is queued, and takes the
 * next one from AppRun.startNext. The loop stops early when startNext yields null.
 */
package com.pelmevex.app69098;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.pelmevex.app69098.activity.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import static org.robolectric.Shadows.shadowOf;

/**
 * README's start command: the app from its launcher intent to the main screen, each screen's
 * texts printed and drawn to target/screens/. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppRun.startServer();
        // The permissions are granted up front so the splash moves on without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.INTERNET,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), StartActivity.class.getName());
        Activity screen = AppRun.start(launcher);
        for (int i = 0; screen != null && i < 5; i++) {
            show(screen, i);
            final Activity current = screen;
            if (screen instanceof com.pelmevex.app69098.activity.GuideActivity) {
                // the first run's guide: a person pages to its end and taps
                AppRun.tapLastGuidePage(screen);
            }
            // The wait's result is ignored; after ten units startNext is tried anyway, and a null
            // ends the loop.
            AppRun.waitFor(10, () -> current.isFinishing()
                    || shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            screen = AppRun.startNext();
        }
    }

    private static void show(Activity screen, int index) throws Exception {
        // The fixed pause lets the screen load its content before its texts are read and drawn.
        AppRun.waitFor(3, () -> false);
        System.out.println("== " + screen.getClass().getSimpleName());
        for (String text : AppRun.texts(screen)) {
            System.out.println("   " + text);
        }
        // The index prefix keeps the files in visit order. For example, the first screen is drawn
        // to 0-StartActivity.png if the launcher intent stays on StartActivity.
        File png = new File("target/screens/" + index + "-" + screen.getClass().getSimpleName() + ".png");
        AppRun.screenshot(screen, png);
        System.out.println("   (drawn to " + png.getAbsolutePath() + ")");
    }
}
