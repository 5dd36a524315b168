package com.pelmevex.app69098.util;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Makes the loading dialogs the screens show while a request runs.
 */
public class DialogFactory {

    public static ProgressDialog createProgressDialog(Context context) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
