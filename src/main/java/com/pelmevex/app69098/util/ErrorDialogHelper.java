package com.pelmevex.app69098.util;

import android.app.Activity;

import com.pelmevex.app69098.wedgit.ConfirmDialog;

public class ErrorDialogHelper {

    /**
     * Shows the server's message for an error code that needs the user's attention.
     */
    public static void show(Activity activity, int code, String message) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new ConfirmDialog(activity).showInfo(message, "知道了");
    }
}
