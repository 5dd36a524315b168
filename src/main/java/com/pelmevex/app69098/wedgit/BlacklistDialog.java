/*
 * Asks whether to add the given name to the black list. Each variant builds the question from the
 * name and passes it, with no title, to the base dialog's four-argument showInfo.
 */
package com.pelmevex.app69098.wedgit;

import android.content.Context;

/**
 * Asks whether to put the named user on the black list: (name, confirm, cancel).
 */
public class BlacklistDialog extends ConfirmDialog {

    public BlacklistDialog(Context context) {
        super(context);
    }

    private static String text(String name) {
        return "确定将" + name + "加入黑名单？";
    }

    @Override
    public void show(String name, String confirmText, String cancelText) {
        // Both texts must be non-null here; an empty one is replaced by the default label.
        showInfo(null, text(name), confirmText.isEmpty() ? "确定" : confirmText, cancelText.isEmpty() ? "取消" : cancelText);
    }

    @Override
    public void showDialog(String name, String confirmText, String cancelText) {
        // Unlike show, this passes the texts unchanged, so an empty one hides its button unless
        // both are empty.
        showInfo(null, text(name), confirmText, cancelText);
    }

    @Override
    public void setInfo(String name, String confirmText, String cancelText) {
        showInfo(null, text(name), confirmText, cancelText);
    }
}
