package com.pelmevex.app69098.wedgit;

import android.content.Context;

/**
 * A one-button tip: (message, button text).
 */
public class TipDialog extends ConfirmDialog {

    public TipDialog(Context context) {
        super(context);
    }
}
