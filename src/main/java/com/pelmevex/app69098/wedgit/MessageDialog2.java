package com.pelmevex.app69098.wedgit;

import android.content.Context;

/**
 * A notice with one or two buttons: (message, confirm[, cancel]).
 */
public class MessageDialog2 extends ConfirmDialog {

    public MessageDialog2(Context context) {
        super(context);
    }
}
