/*
 * Reads the OS version and maker from android.os.Build, e.g. "Android 9" for release 9.
 */
package com.qianfanyun.base.util;

import android.os.Build;

public class AndroidUtils {

    public static String getOsName() {
        return "Android " + Build.VERSION.RELEASE;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }
}
