/*
 * Asks the user to confirm a payment step, with 去开通 as the confirm label and 取消 as the second
 * button. Confirming dismisses the dialog and passes the type given at construction to the
 * callback.
 */
package com.pelmevex.app69098.wedgit.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.pelmevex.app69098.wedgit.ConfirmDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Asks the user to pay for the dating features; "go" hands the type to the callback.
 */
public class PayConfirmDialog extends ConfirmDialog {

    private final int type;
    private final String message;

    public PayConfirmDialog(Context context, final int type, String message, final Function1<Integer, Unit> onConfirm) {
        super(context);
        this.type = type;
        this.message = message;
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Called after dismiss with the constructor's type; the Unit result is ignored.
                onConfirm.invoke(type);
            }
        });
    }

    @Override
    public void show() {
        // A null or empty message picks a default by type: type 1 gets the chat line, and any
        // other type gets the general line.
        String text = TextUtils.isEmpty(message) ? (type == 1 ? "开通交友会员后才能和Ta聊天" : "开通交友会员后才能使用") : message;
        showInfo(null, text, "去开通", "取消");
    }
}
