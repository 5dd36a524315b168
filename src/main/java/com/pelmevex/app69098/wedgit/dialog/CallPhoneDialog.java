/*
 * Shows a centred dialog with a phone number and, when confirmed, starts a call intent if the
 * CALL_PHONE permission is already granted, or shows a toast if it is not. The constructor
 * inflates the layout, fixes the window width and wires both buttons to onClick. showPhone stores
 * the number and shows the dialog. onClick clears the context field after a cancel or a confirmed
 * non-empty number, and the next showPhone restores it from the dialog's own context, so the
 * dialog can be reused.
 */
package com.pelmevex.app69098.wedgit.dialog;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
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

/**
 * 拨打电话弹窗
 */

public class CallPhoneDialog extends Dialog implements View.OnClickListener {
    /**
     * Kept apart from the Dialog's own context and may be null between showings, because onClick
     * clears it.
     */
    private Context context;
    private TextView tvPhone;
    private Button btnCancel, btnOk;
    /**
     * The last non-empty number given to showPhone; onClick reads it when the user confirms.
     */
    private String phoneNumber;

    public CallPhoneDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
        View view = LayoutInflater.from(this.context).inflate(R.layout.dialog_call_phone, null);
        setContentView(view);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // 270dp is converted to pixels for a fixed width, and the height wraps the content.
        window.setLayout(DensityUtil.dp2px(this.context, 270f), ViewGroup.LayoutParams.WRAP_CONTENT);
        bindViews(view);
    }

    /**
     * Both buttons share this dialog as their listener, and onClick tells them apart by view id.
     */
    private void bindViews(View view) {
        tvPhone = view.findViewById(R.id.tv_phone);
        btnCancel = view.findViewById(R.id.btn_cancel);
        btnOk = view.findViewById(R.id.btn_ok);
        btnOk.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
    }

    /**
     * A null or empty phone is ignored: the dialog is not shown and any earlier number is kept.
     */
    public void showPhone(String phone) {
        if (!TextUtils.isEmpty(phone)) {
            phoneNumber = phone;
            // Restores a context cleared by an earlier onClick, so the later permission check and
            // startActivity have one.
            if (context == null)
                context = getContext();
            tvPhone.setText(phone);
            show();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                dismiss();
                context = null;
                break;
            case R.id.btn_ok:
                // The dialog is dismissed before the permission check, so it closes whether or not
                // the call starts.
                dismiss();
                try {
                    if (!TextUtils.isEmpty(phoneNumber)) {
                        // The permission is only checked here, never requested, so without it the
                        // user only sees the toast.
                        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("" + phoneNumber));
                            context.startActivity(intent);
                        } else {
                            Toast.makeText(context, "没有拨打电话权限", Toast.LENGTH_SHORT).show();
                        }
                        // The context is cleared only when a number was present; with an empty
                        // number it is kept.
                        context = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }

    }
}
