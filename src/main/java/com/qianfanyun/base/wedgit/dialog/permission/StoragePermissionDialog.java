package com.qianfanyun.base.wedgit.dialog.permission;

import android.content.Context;

import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;

/**
 * Asks for the storage permission before it is requested, naming what it is for.
 */
public class StoragePermissionDialog extends Custom2btnDialog {

    private final String purpose;

    public StoragePermissionDialog(Context context, String purpose) {
        super(context);
        this.purpose = purpose;
    }

    @Override
    public void show() {
        getContentTextView().setText("需要存储权限，用于" + purpose);
        getConfirmButton().setText("去授权");
        getCancelButton().setText("取消");
        super.show();
    }
}
