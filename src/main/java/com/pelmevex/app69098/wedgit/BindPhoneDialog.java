package com.pelmevex.app69098.wedgit;

import android.content.Context;
import android.widget.Button;

/**
 * Tells that the phone is bound elsewhere: (message, "known" text, "contact" text).
 */
public class BindPhoneDialog extends ConfirmDialog {

    public BindPhoneDialog(Context context) {
        super(context);
    }

    @Override
    public void setContent(String message, String knownText, String contactText) {
        showInfo(null, message, contactText, knownText);
    }

    public Button getKnownButton() {
        return cancelButton;
    }

    public Button getContactButton() {
        return confirmButton;
    }
}
