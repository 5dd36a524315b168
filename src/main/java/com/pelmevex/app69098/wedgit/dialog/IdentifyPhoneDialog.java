/*
 * Bottom-anchored, full-width sheet offering actions for a phone number found in text: call, copy
 * or cancel. showPhone stores the number, puts it into the prompt and opens the dialog. onClick
 * then passes the number to a lazily created CallPhoneDialog, copies it to the clipboard with a
 * toast, or just closes.
 */
package com.pelmevex.app69098.wedgit.dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.util.DensityUtil;

public class IdentifyPhoneDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private String phoneNumber;
    private TextView phoneText;//显示电话号码的TextView
    private Button callButton;//呼叫按钮
    private Button copyButton;//复制按钮
    private Button cancelButton;//取消按钮
    /**
     * Created on the first call tap and reused for later ones, always built from the stored
     * context.
     */
    private CallPhoneDialog callDialog;//呼叫对话框

    public IdentifyPhoneDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
        //填充控件
        View rootView = LayoutInflater.from(this.context).inflate(R.layout.dialog_identify_phone, null);
        setContentView(rootView);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimBottom);
        window.setLayout(DensityUtil.getScreenWidth(this.context), ViewGroup.LayoutParams.WRAP_CONTENT);
        //绑定控件和监听
        initViews(rootView);
    }

    private void initViews(View root) {
        phoneText = (TextView) root.findViewById(R.id.tv_phone);
        callButton = (Button) root.findViewById(R.id.btn_call);
        copyButton = (Button) root.findViewById(R.id.btn_copy);
        cancelButton = (Button) root.findViewById(R.id.btn_cancel);

        callButton.setOnClickListener(this);
        copyButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    /**
     * Copy and cancel set context to null, so this puts back the dialog's own context before the
     * next use. The text shown is the number followed by a fixed prompt.
     */
    public void showPhone(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        if (context == null)
            context = getContext();
        phoneText.setText(phoneNumber + "可能是一个电话号码，你可以");
        show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_call:
                // This sheet is closed first so that only the call dialog is left showing. context
                // is kept on this path because the call dialog is built from it.
                dismiss();
                if (callDialog == null)
                    callDialog = new CallPhoneDialog(context);
                callDialog.showPhone(phoneNumber);
                break;
            case R.id.btn_copy:
                // Places the stored number on the clipboard as plain text, confirms with a short
                // toast, then closes the sheet and drops the context reference.
                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setPrimaryClip(ClipData.newPlainText("label", phoneNumber));
                Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
                dismiss();
                context = null;
                break;
            case R.id.btn_cancel:
                dismiss();
                context = null;
                break;
        }
    }
}
