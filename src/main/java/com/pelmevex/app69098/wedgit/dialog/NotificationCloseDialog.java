/*
 * Centered prompt with an open button and a close icon. The constructor inflates the layout, makes
 * the window 300dp wide and wires both views to the shared onClick, which tells them apart by view
 * id. The close icon only dismisses. The open button dismisses and then launches the system
 * Settings screen.
 */
package com.pelmevex.app69098.wedgit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.util.DensityUtil;

public class NotificationCloseDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private Button openButton;//开启按钮
    private ImageView closeIcon;//关闭对话框按钮

    public NotificationCloseDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
        //填充控件
        View rootView = LayoutInflater.from(this.context).inflate(R.layout.dialog_notification_close, null);
        setContentView(rootView);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // Width is fixed at 300dp converted to pixels; height follows the content.
        window.setLayout(DensityUtil.dp2px(this.context, 300.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
        //绑定控件和监听
        initViews(rootView);
    }

    private void initViews(View root) {
        openButton = (Button) root.findViewById(R.id.btn_open);
        closeIcon = (ImageView) root.findViewById(R.id.iv_close);

        openButton.setOnClickListener(this);
        closeIcon.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            // The dialog is closed before Settings is started, so the two steps run in that order
            // from the same click.
            case R.id.btn_open:
                dismiss();
                openSettings();
                break;
        }
    }

    /**
     * Protected, so a subclass may override it. On every SDK level it starts the general
     * ACTION_SETTINGS screen from the context given to the constructor.
     */
    protected void openSettings() {
        Intent intent = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent = new Intent(Settings.ACTION_SETTINGS);
            context.startActivity(intent);
        } else {
            intent = new Intent(Settings.ACTION_SETTINGS);
            context.startActivity(intent);
        }
    }
}
