package com.pelmevex.app69098.wedgit.dialog;

import android.content.Context;

import com.pelmevex.app69098.wedgit.ConfirmDialog;

/**
 * A titled notice with one button: show(title, text, button).
 */
public class DisclaimerDialog extends ConfirmDialog {

    public DisclaimerDialog(Context context) {
        super(context);
    }

    @Override
    public void show(String title, String message, String buttonText) {
        showInfo(title, message, buttonText, null);
    }
}
