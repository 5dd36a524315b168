package com.pelmevex.app69098.wedgit;

import android.content.Context;

/**
 * The confirm dialog in its titled form: (title, message, confirm, cancel).
 */
public class ConfirmDialog2 extends ConfirmDialog {

    public ConfirmDialog2(Context context) {
        super(context);
    }

    public ConfirmDialog2(Context context, int themeResId) {
        super(context, themeResId);
    }
}
