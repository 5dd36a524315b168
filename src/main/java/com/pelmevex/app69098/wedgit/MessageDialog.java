/*
 * Routes every three-argument entry point to the inherited four-argument showInfo with null as the
 * fourth argument, so all three calls behave the same way; getContentText hands out the inherited
 * messageView so callers can change the message text directly.
 */
package com.pelmevex.app69098.wedgit;

import android.content.Context;
import android.widget.TextView;

/**
 * A one-button notice: (title, message, button text).
 */
public class MessageDialog extends ConfirmDialog {

    public MessageDialog(Context context) {
        super(context);
    }

    @Override
    public void showInfo(String title, String message, String confirmText) {
        showInfo(title, message, confirmText, null);
    }

    @Override
    public void setContent(String title, String message, String confirmText) {
        showInfo(title, message, confirmText, null);
    }

    @Override
    public void showMessage(String title, String message, String confirmText) {
        showInfo(title, message, confirmText, null);
    }

    public TextView getContentText() {
        return messageView;
    }
}
