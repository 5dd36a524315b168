// Stand-in for the DiDi ride SDK (com.sdu.didi.openapi), which needs an account: registering
// keeps the key; the ride page cannot open here.
package com.sdu.didi.openapi;

import android.content.Context;
import android.widget.Toast;

import java.util.HashMap;

public class DIOpenSDK {
    private static String appId;

    public static void registerApp(Context context, String appId, String secret) {
        DIOpenSDK.appId = appId;
    }

    public static void showDDPage(Context context, HashMap<String, String> params) {
        Toast.makeText(context, appId == null ? "DiDi is not registered" : "DiDi is not available here",
                Toast.LENGTH_SHORT).show();
    }
}
