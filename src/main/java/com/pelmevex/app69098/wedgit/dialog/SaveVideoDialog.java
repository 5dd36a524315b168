/*
 * Shows a bottom sheet with save and cancel buttons that copies a video file into the app's save
 * directory. setVideoPath stores the source path and wires both buttons. Clicking save runs
 * saveVideoFile, which streams the file through copyStream into a new .mp4 named after the current
 * time. On success it asks the media scanner to index the copy; in every case it shows a toast for
 * the outcome and closes the dialog. The buttons do nothing until setVideoPath has been called.
 */
package com.pelmevex.app69098.wedgit.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.callback.AppConstants;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.StringUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class SaveVideoDialog extends Dialog {
    private Context context;
    private TextView saveButton;
    private TextView cancelButton;
    private String videoPath;
    /**
     * Created with its message in the constructor; saveVideoFile dismisses it on every outcome.
     */
    private ProgressDialog progressDialog;

    public SaveVideoDialog(Context context) {
        this(context, R.style.quick_option_dialog);
    }

    /**
     * Inflates the long-click layout and relabels its save button. The window is stretched to the
     * screen width and pinned to the bottom, with its height following the content.
     */
    public SaveVideoDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
        progressDialog = new ProgressDialog(this.context);
        progressDialog.setMessage("保存中...");
        setContentView(R.layout.long_click_dialog);

        saveButton = (TextView) findViewById(R.id.tv_save);
        cancelButton = (TextView) findViewById(R.id.tv_cancel);

        setCanceledOnTouchOutside(true);
        setCancelable(true);

        saveButton.setText("保存视频");
        getWindow().setLayout(DensityUtil.getScreenWidth(getContext()), ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    /**
     * Listeners are attached only here, so a dialog shown before this call has inert buttons. The
     * save listener reads videoPath at click time, so a later call with another path changes which
     * file is copied.
     */
    public void setVideoPath(String path) {
        this.videoPath = path;
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveVideoFile(new File(videoPath));
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void show() {
        super.show();
    }

    private void saveVideoFile(File sourceFile) {
        // The millisecond count is concatenated straight onto the directory constant, so the file
        // lands inside that directory only if the constant ends with a path separator; e.g. a
        // count of 123456 gives <dir>123456.mp4.
        File targetFile = new File(AppConstants.SAVE_VIDEOS_DIR + System.currentTimeMillis() + ".mp4");
        File destinationDir = new File(AppConstants.SAVE_VIDEOS_DIR);

        // mkdir creates only the last path segment, so the parent of the save directory must
        // already exist.
        if (!destinationDir.exists()) {
            destinationDir.mkdir();
        }

        // A name collision within the same millisecond replaces the older file rather than
        // failing.
        if (targetFile.exists()) {
            targetFile.delete();
        }

        FileInputStream sourceStream = null;
        try {
            sourceStream = new FileInputStream(sourceFile);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        FileInputStream inputStream = null;
        FileOutputStream outputStream = null;
        // Stays null unless the copy failed with an IOException
        String errorMessage = null;

        try {
            outputStream = new FileOutputStream(targetFile);
            inputStream = new FileInputStream(sourceFile);
            copyStream(inputStream, outputStream);
        } catch (IOException e) {
            e.printStackTrace();

            // Only the exception text marks a permission failure, which becomes a hint appended to
            // the failure toast. Any other IOException leaves an empty message, which selects the
            // plain failure toast.
            if (e.getMessage().contains("Permission denied")) {
                errorMessage = "请检查存储权限";
            } else {
                errorMessage = "";
            }
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (sourceStream != null) {
                try {
                    sourceStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // A failed copy removes the partial target file, so the media scan request is sent
            // only when the copy succeeded.
            if (errorMessage != null) {
                targetFile.delete();
            } else {
                Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                scanIntent.setData(Uri.fromFile(targetFile));
                context.sendBroadcast(scanIntent);
            }

            // All three outcomes dismiss both the progress dialog and this dialog. They differ
            // only in toast text and duration: long for success, short for either failure.
            if (errorMessage == null) {
                Toast.makeText(context, "保存成功", Toast.LENGTH_LONG).show();
                progressDialog.dismiss();
                dismiss();
            } else if (StringUtils.isEmpty(errorMessage)) {
                Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
                dismiss();
            } else {
                Toast.makeText(context, "保存失败," + errorMessage, Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
                dismiss();
            }
        }
    }

    /**
     * Copies in 1024-byte chunks until read returns -1. Writing only bytesRead bytes keeps stale
     * buffer data out of the last chunk; e.g. a 2500-byte file is written as 1024, 1024 and 452
     * bytes. Exceptions propagate to saveVideoFile, which closes both streams.
     */
    private void copyStream(FileInputStream inputStream, FileOutputStream outputStream) throws IOException {
        byte[] buffer = new byte[1024];
        int bytesRead;
        while ((bytesRead = inputStream.read(buffer)) != -1) {
            outputStream.write(buffer, 0, bytesRead);
        }
    }
}
