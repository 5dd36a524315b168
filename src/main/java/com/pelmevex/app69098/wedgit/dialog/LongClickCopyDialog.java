/*
 * Small dialog with one tappable row that copies a string, fixed at construction, to the system
 * clipboard. initView sizes the window relative to the display and wires the row. A tap copies the
 * text, shows a toast and closes the dialog.
 */
package com.pelmevex.app69098.wedgit.dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.pelmevex.app69098.R;

public class LongClickCopyDialog extends Dialog {
    RelativeLayout copyLayout;
    String text;
    Context context;
    public LongClickCopyDialog(Context context, String text) {
        super(context, R.style.DialogTheme);
        this.text = text;
        this.context = context;
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_item_long_click);
        WindowManager windowManager = getWindow().getWindowManager();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        // The window is sized from the display with integer division. On a 1080 × 1920 screen the
        // width is 1080 × 4 / 5 = 864 px and the height is 1920 / 12 = 160 px.
        params.width = metrics.widthPixels * 4 / 5;
        params.height = metrics.heightPixels / 12;
        getWindow().setAttributes(params);
        copyLayout = (RelativeLayout)findViewById(R.id.rl_copy);

        copyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The constructor context serves both the clipboard service and the toast. The
                // text goes in unchanged under the label "onItemLongClick".
                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setPrimaryClip(ClipData.newPlainText("onItemLongClick", text));
                Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
                dismiss();
            }
        });
    }
}
