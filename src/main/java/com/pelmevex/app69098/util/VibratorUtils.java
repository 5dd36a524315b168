/*
 * Vibrates the device for the given number of milliseconds when it has vibrator hardware.
 */
package com.pelmevex.app69098.util;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;

public class VibratorUtils {

    public static void vibrate(Activity activity, long millis) {
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        // When hasVibrator is false there is no hardware, and the call is skipped.
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(millis);
        }
    }
}
