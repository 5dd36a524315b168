/*
 * Shows a ConfirmDialog whose message row is replaced by a text field, cleared on each showing and
 * read back through getInputText.
 */
package com.pelmevex.app69098.wedgit;

import android.content.Context;
import android.widget.EditText;

/**
 * A dialog with a text field: (confirm text, cancel text).
 */
public class EditDialog extends ConfirmDialog {

    private final EditText input;

    public EditDialog(Context context) {
        super(context);
        input = new EditText(context);
        input.setTextSize(14);
        messageView.setVisibility(android.view.View.GONE);
        contentLayout.addView(input);
    }

    @Override
    public void showInfo(String confirmText, String cancelText) {
        // Clears text left over from the last showing.
        input.setText("");
        showInfo(null, "", confirmText, cancelText);
        // Hidden again after the call so the field is the only content.
        messageView.setVisibility(android.view.View.GONE);
    }

    public String getInputText() {
        return input.getText().toString();
    }
}
