package com.pelmevex.app69098.wedgit.dialog;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * A spinner shown while the profile is saved.
 */
public class WaitingDialog extends ProgressDialog {

    public WaitingDialog(Context context) {
        super(context);
        setProgressStyle(STYLE_SPINNER);
        setCanceledOnTouchOutside(false);
    }
}
