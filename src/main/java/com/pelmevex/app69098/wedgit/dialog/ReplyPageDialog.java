/*
 * Adds a numeric entry field under ConfirmDialog's content, and labels the inherited title and
 * buttons in the constructor. Callers read the typed number through getEditText, and set the
 * current-page line through the message view returned by getPageTextView.
 */
package com.pelmevex.app69098.wedgit.dialog;

import android.content.Context;
import android.text.InputType;
import android.widget.EditText;
import android.widget.TextView;

import com.pelmevex.app69098.wedgit.ConfirmDialog;

/**
 * Jump to a reply page: the current page line and a number field.
 */
public class ReplyPageDialog extends ConfirmDialog {

    private final EditText editText;

    public ReplyPageDialog(Context context) {
        super(context);
        editText = new EditText(context);
        // The plain number class gives a digit keyboard with no sign or decimal point.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setHint("页码");
        contentLayout.addView(editText);
        titleView.setText("跳转到");
        // The inherited title is made visible explicitly along with its text.
        titleView.setVisibility(android.view.View.VISIBLE);
        confirmButton.setText("确定");
        cancelButton.setText("取消");
    }

    public EditText getEditText() {
        return editText;
    }

    public TextView getPageTextView() {
        // The inherited message view is where the current page line is meant to be written.
        return messageView;
    }
}
