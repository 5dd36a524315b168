/*
 * Shows a bottom sheet of actions for one picture: a cancel row kept last and a save row above it,
 * and subclasses add further rows through addRow. The picture comes from setImage, or from a URL
 * passed to one of the show methods. If a local file is held and exists, saving copies it into the
 * images folder. Otherwise saving downloads the URL, and the result is reported on the main thread
 * with a toast and a gallery refresh.
 */
package com.pelmevex.app69098.wedgit.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmevex.app69098.callback.AppConstants;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.FileUtils;
import com.wangjing.utilslibrary.AppContext;

import java.io.File;

/**
 * Actions on a long-pressed picture, as rows at the bottom of the screen: save it to the
 * gallery, or cancel.
 */
public class ImageActionDialog extends Dialog {

    protected final LinearLayout rows;
    protected String url;
    private File file;

    /**
     * A dialog needs an activity's window. When given another kind of context, such as the
     * application, the top activity is used if one exists; otherwise the given context is kept.
     */
    private static Context usable(Context context) {
        if (!(context instanceof Activity) && AppContext.getTopActivity() != null) {
            return AppContext.getTopActivity();
        }
        return context;
    }

    public ImageActionDialog(Context context) {
        super(usable(context));
        // Must precede setContentView below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        rows = new LinearLayout(getContext());
        rows.setOrientation(LinearLayout.VERTICAL);
        rows.setBackgroundColor(Color.WHITE);
        setContentView(rows);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Cancel is added first, so it is the only child when addRow runs, and each addRow then
        // inserts before it.
        rows.addView(makeRow("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        }));
        addRow("保存图片", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                save();
            }
        });
    }

    private TextView makeRow(String text, View.OnClickListener listener) {
        TextView row = new TextView(getContext());
        row.setText(text);
        row.setTextSize(16);
        row.setTextColor(0xFF333333);
        row.setGravity(Gravity.CENTER);
        row.setOnClickListener(listener);
        row.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(getContext(), 50)));
        return row;
    }

    /**
     * Adds an action above the cancel row.
     */
    protected TextView addRow(String text, View.OnClickListener listener) {
        TextView row = makeRow(text, listener);
        // Inserts at childCount - 1, just above the cancel row. With only cancel present the count
        // is 1, so the save row goes to index 0; a subclass row added next goes to index 1,
        // between save and cancel. Math.max keeps the index at 0 if the container is empty.
        rows.addView(row, Math.max(0, rows.getChildCount() - 1));
        return row;
    }

    private void save() {
        // A held local file that exists is used instead of the URL.
        if (file != null && file.exists()) {
            // The file name plus ".jpg" is appended directly to IMAGES_DIR, e.g. a file named
            // "a.png" becomes "a.png.jpg".
            String target = AppConstants.IMAGES_DIR + file.getName() + ".jpg";
            boolean ok = FileUtils.copyFile(file.getPath(), target);
            // The gallery is refreshed for the target path before the toast reports the copy's
            // result.
            DensityUtil.refreshGallery(getContext(), target);
            Toast.makeText(getContext(), ok ? "已保存到" + target : "保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // The context is taken once, so the download callback still has it after the dialog has
        // been dismissed.
        final Context context = getContext();
        // A Handler on the main looper makes handleMessage, and its toasts, run on the UI thread.
        FileUtils.downloadFile(url, new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Code 101 is taken as success, with msg.obj as the saved path; any other code
                // shows the failure toast.
                if (msg.what == 101) {
                    DensityUtil.refreshGallery(context, (String) msg.obj);
                    Toast.makeText(context, "已保存到" + msg.obj, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Holds both sources. Call this before showDialog, because showDialog shows without setting
     * either one.
     */
    public void setImage(File file, String url) {
        this.file = file;
        this.url = url;
    }

    public void showDialog() {
        show();
    }

    public void showWithImageUrl(String url) {
        // The file is cleared, so saving after this always downloads from the URL.
        setImage(null, url);
        show();
    }

    public void showImageOptions(String url) {
        showWithImageUrl(url);
    }

    public void show(String url) {
        showWithImageUrl(url);
    }
}
