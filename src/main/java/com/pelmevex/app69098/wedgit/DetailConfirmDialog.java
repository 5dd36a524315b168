package com.pelmevex.app69098.wedgit;

import android.content.Context;

/**
 * A notice with a detail line: (message, detail, confirm, cancel).
 */
public class DetailConfirmDialog extends ConfirmDialog {

    public DetailConfirmDialog(Context context) {
        super(context);
    }

    @Override
    public void showInfo(String title, CharSequence message, String confirmText, String cancelText) {
        super.showInfo(title, message, confirmText, cancelText);
        titleView.setTextSize(15);
        messageView.setTextSize(13);
    }
}
