/*
 * Hides the status and navigation bars on a window and lays its content out behind them.
 */
package com.pelmevex.app69098.util;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;

/**
 * Full-screen ("immersive") windows for the camera screens.
 */
public class WindowUtils {

    /**
     * IMMERSIVE_STICKY lets a swipe show the bars for a moment and then hide them again. The
     * LAYOUT flags keep the content from resizing while that happens.
     */
    private static final int IMMERSIVE = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

    public static void immerse(Window window) {
        // A dialog or activity with no window is ignored.
        if (window != null) {
            window.getDecorView().setSystemUiVisibility(IMMERSIVE);
        }
    }

    public static void immerse(Activity activity) {
        immerse(activity.getWindow());
    }

    public static void immerse(Dialog dialog) {
        immerse(dialog.getWindow());
    }

    /**
     * Another name for immerse.
     */
    public static void applyWindowStyle(Window window) {
        immerse(window);
    }
}
