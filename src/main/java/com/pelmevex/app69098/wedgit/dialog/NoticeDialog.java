/*
 * Collects a title, content and button label through chained calls, and hands them to
 * ConfirmDialog's showInfo only when show runs, so they can be set in any order before that. The
 * colour and listener setters act at once on the inherited views instead. The button label
 * defaults to 确定, and no second button text is passed.
 */
package com.pelmevex.app69098.wedgit.dialog;

import android.content.Context;
import android.view.View;

import com.pelmevex.app69098.wedgit.ConfirmDialog;

/**
 * A one-button notice filled through chained setters; the texts show when the dialog shows.
 */
public class NoticeDialog extends ConfirmDialog {

    private String title;
    private CharSequence content;
    private String buttonText = "确定";

    /**
     * Private; newInstance and create both just call this.
     */
    private NoticeDialog(Context context) {
        super(context);
    }

    public static NoticeDialog newInstance(Context context) {
        return new NoticeDialog(context);
    }

    public static NoticeDialog create(Context context) {
        return new NoticeDialog(context);
    }

    public NoticeDialog title(String title) {
        this.title = title;
        return this;
    }

    public NoticeDialog setTitle(String title) {
        return title(title);
    }

    public NoticeDialog content(CharSequence content) {
        this.content = content;
        return this;
    }

    public NoticeDialog setContent(CharSequence content) {
        return content(content);
    }

    public NoticeDialog contentColor(int color) {
        // Applied to messageView at once, unlike the title and content, which wait for show.
        messageView.setTextColor(color);
        return this;
    }

    public NoticeDialog confirmText(String text) {
        buttonText = text;
        return this;
    }

    public NoticeDialog setButtonText(String text) {
        return confirmText(text);
    }

    public NoticeDialog confirmColor(int color) {
        confirmButton.setTextColor(color);
        return this;
    }

    public NoticeDialog setConfirmListener(View.OnClickListener listener) {
        // Set directly on the inherited confirm button, so it replaces any listener that view
        // already had.
        confirmButton.setOnClickListener(listener);
        return this;
    }

    @Override
    public void show() {
        // While the dialog is showing, a repeated show is ignored. Text changed meanwhile appears
        // only at the next show after dismissal.
        if (!isShowing()) {
            showInfo(title, content, buttonText, null);
        }
    }
}
