/*
 * Sends the user to the system page for this app's details, where permissions can be granted,
 * using the context given at construction.
 */
package com.pelmevex.app69098.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens the system settings page of this app (to grant permissions).
 */
public class PermissionSettings {

    private final Context context;

    public PermissionSettings(Context context) {
        this.context = context;
    }

    public void open() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()));
        // Needed because the stored context may not be an activity, and starting an activity from
        // a non-activity context needs a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
