package com.pelmevex.app69098.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

/**
 * The MD5 of the app's signing certificate (shown in the debug settings).
 */
public class SignInfoUtil {

    @SuppressWarnings("deprecation")
    public static String getSignInfo(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (info.signatures == null || info.signatures.length == 0) {
                return "";
            }
            Signature signature = info.signatures[0];
            return Md5Utils.md5(new String(signature.toChars()));
        } catch (Exception e) {
            return "";
        }
    }
}
