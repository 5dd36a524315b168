/*
 * Decides from app resources whether password recovery is offered and where it opens. When the
 * need_native flag is set, it opens a native phone-based screen. Otherwise it opens a web page,
 * passing a bundle flag that marks the visit as password recovery.
 */
package com.pelmevex.app69098.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.login.FindPasswordByPhoneActivity;

public class FindPasswordHelper {
    public static boolean hasFindPassword(Context context) {
        String value = context.getResources().getString(R.string.has_find_password);
        // Only the exact string "true" counts, so "TRUE" or " true" give false.
        if (value.equals("true")) {
            return true;
        }
        return false;
    }

    public static void openFindPassword(Context context) {
        boolean needNative = context.getResources().getBoolean(R.bool.need_native);
        if (needNative) {
            Intent findPasswordIntent = new Intent(context, FindPasswordByPhoneActivity.class);
            context.startActivity(findPasswordIntent);

        } else {
            Bundle bundle = new Bundle();
            bundle.putBoolean("type_find_password", true);
            UrlOpener.open(context, context.getResources().getString(R.string.find_password_url), bundle);
        }
    }
}
