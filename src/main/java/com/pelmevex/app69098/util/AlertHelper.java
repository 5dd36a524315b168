/*
 * Shows a notice through ConfirmDialog with a single fixed button label, and does nothing for a
 * null or finishing activity.
 */
package com.pelmevex.app69098.util;

import android.app.Activity;

import com.pelmevex.app69098.wedgit.ConfirmDialog;

public class AlertHelper {

    /**
     * A one-button notice over the given screen.
     */
    public static void showAlert(Activity activity, String message) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new ConfirmDialog(activity).showInfo(message, "知道了");
    }
}
