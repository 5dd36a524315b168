/*
 * Checks runtime permissions and asks for the missing ones. The check methods return true only
 * when every listed permission is already granted; otherwise they start the system request and
 * return false, so the user's answer arrives later in the activity's or fragment's
 * onRequestPermissionsResult under the request code used: 124 location, 125 camera, 126 audio.
 * requestLocationPermission instead reports through a PermissionCallback once the user has
 * answered.
 */
package com.pelmevex.app69098.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Runtime permission checks. A check* method asks for what is missing and reports whether
 * everything is granted now.
 */
public class PermissionUtil {

    public interface PermissionCallback {
        void hasPermission();

        void noPermission();
    }

    /**
     * Stops at the first permission not granted; an empty list counts as granted.
     */
    private static boolean granted(Context context, String... permissions) {
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private static boolean check(Context context, int requestCode, String... permissions) {
        if (granted(context, permissions)) {
            return true;
        }
        // A context that is not an activity cannot show the request, so the call only returns
        // false and asks nothing.
        if (context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context, permissions, requestCode);
        }
        return false;
    }

    private static boolean check(Fragment fragment, int requestCode, String... permissions) {
        // A fragment without a context cannot be checked, so the request is started anyway.
        if (fragment.getContext() != null && granted(fragment.getContext(), permissions)) {
            return true;
        }
        fragment.requestPermissions(permissions, requestCode);
        return false;
    }

    public static boolean hasLocationPermission(Context context) {
        // Looks only at fine location, while the check methods ask for fine and coarse together.
        return granted(context, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    public static boolean checkLocationPermission(Context context) {
        return check(context, 124, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public static boolean checkLocationPermission(Context context, Fragment fragment) {
        return check(fragment, 124, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public static boolean checkCameraPermission(Context context) {
        return check(context, 125, Manifest.permission.CAMERA);
    }

    public static boolean checkCameraPermission(Context context, Fragment fragment) {
        return check(fragment, 125, Manifest.permission.CAMERA);
    }

    public static boolean checkAudioPermission(Context context) {
        return check(context, 126, Manifest.permission.RECORD_AUDIO);
    }

    public static boolean checkRecordAudioPermission(Context context, Fragment fragment) {
        return check(fragment, 126, Manifest.permission.RECORD_AUDIO);
    }

    public static boolean hasRecordAudioPermission(Context context) {
        return granted(context, Manifest.permission.RECORD_AUDIO);
    }

    /**
     * requestCode 128 asks for location and phone state (third-party services).
     */
    public static boolean checkPermission(Activity activity, int requestCode) {
        // The answer comes back under the caller's own request code.
        return check(activity, requestCode, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
    }

    public static void requestLocationPermission(Activity activity, String reason, PermissionCallback callback) {
        String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        // When already granted, the callback runs at once and no request is registered.
        if (granted(activity, permissions)) {
            callback.hasPermission();
        } else {
            // the callback hears the user's answer to the system's request
            ActivityResultLauncher<String[]>[] request = new ActivityResultLauncher[1];
            // The activity must be a ComponentActivity for this cast to succeed.
            request[0] = ((ComponentActivity) activity).getActivityResultRegistry().register("location_permission",
                    new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                        // Unregistered on the first answer, so the "location_permission" key can
                        // be registered again on a later call.
                        request[0].unregister();
                        // The answer is judged by checking again rather than by the result map, so
                        // both permissions must be granted for hasPermission.
                        if (granted(activity, permissions)) {
                            callback.hasPermission();
                        } else {
                            callback.noPermission();
                        }
                    });
            request[0].launch(permissions);
        }
    }
}
