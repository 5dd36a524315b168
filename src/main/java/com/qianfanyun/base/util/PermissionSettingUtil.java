/*
 * Opens the app's system details page for this package; from an Activity it starts for a result
 * with requestCode, otherwise it adds FLAG_ACTIVITY_NEW_TASK, which starting from a non-Activity
 * context requires.
 */
package com.qianfanyun.base.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens the system settings page of the app, where the user can grant permissions.
 */
public class PermissionSettingUtil {

    public static void toSettings(Context context, int requestCode) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + context.getPackageName()));
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
