/*
 * A ConfirmDialog whose setTipsContent passes only a message and confirm text to showInfo, with
 * null for the other two arguments.
 */
package com.pelmevex.app69098.wedgit;

import android.content.Context;

public class TipsDialog extends ConfirmDialog {

    public TipsDialog(Context context) {
        super(context);
    }

    public void setTipsContent(String message, String confirmText) {
        showInfo(null, message, confirmText, null);
    }
}
