package com.pelmevex.app69098.wedgit.dialog;

import android.content.Context;

/**
 * Asks to confirm clearing the messages of people one does not follow.
 */
public class ConfirmDialog extends com.pelmevex.app69098.wedgit.ConfirmDialog {

    public ConfirmDialog(Context context) {
        super(context);
    }

    @Override
    public void show() {
        if (messageView.getText().length() == 0) {
            showInfo(null, "确定删除全部消息？", "确定", "取消");
        } else {
            super.show();
        }
    }
}
