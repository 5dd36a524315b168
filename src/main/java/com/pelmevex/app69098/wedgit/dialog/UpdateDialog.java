/*
 * Shows a new-version prompt through the inherited ConfirmDialog. When its confirm button is
 * tapped, it closes and launches one of two activities: a package-installer view for a local APK
 * file, or this app's page in the app market. Both paths go through start, which adds the launch
 * flags and only logs the case where no activity can take the intent.
 */
package com.pelmevex.app69098.wedgit.dialog;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.pelmevex.app69098.callback.AppConstants;
import com.pelmevex.app69098.wedgit.ConfirmDialog;

import java.io.File;

/**
 * Offers a new version: install the downloaded package, or get it from the app market.
 */
public class UpdateDialog extends ConfirmDialog {

    public UpdateDialog(Context context) {
        super(context);
    }

    /**
     * fileName is a package in AppConstants.APK_DIR (or a full path).
     */
    public void showInstallDialog(String content, final String fileName) {
        showInfo("发现新版本", content, "立即安装", "以后再说");
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // A name starting with "/" is used as an absolute path. Any other name is resolved
                // as a child of AppConstants.APK_DIR.
                File apk = fileName != null && fileName.startsWith("/") ? new File(fileName) : new File(AppConstants.APK_DIR, "" + fileName);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
                start(intent);
            }
        });
    }

    public void showDownloadDialog(String content, String fileName) {
        showInfo("发现新版本", content, "立即更新", "以后再说");
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The market URI carries the running app's own package name, so it opens the
                // listing of whatever package this code is built into.
                start(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getContext().getPackageName())));
            }
        });
    }

    private void start(Intent intent) {
        // FLAG_ACTIVITY_NEW_TASK lets the launch work from a context that is not an Activity. The
        // read-grant flag gives the receiving activity read access to the intent's data URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
