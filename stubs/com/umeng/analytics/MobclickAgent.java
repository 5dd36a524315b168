// Stand-in for Umeng analytics (com.umeng.analytics), a cloud service: records nothing.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public static void enableEncrypt(boolean enable) {
    }

    public static void setCatchUncaughtExceptions(boolean enable) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onEvent(Context context, String eventId) {
    }
}
