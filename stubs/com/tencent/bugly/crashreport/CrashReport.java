// Stand-in for Tencent Bugly's CrashReport (a crash-reporting cloud service that can't be reached here):
// it only keeps the settings it is started with.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    private static String appId;
    private static boolean debug;

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        CrashReport.appId = appId;
        CrashReport.debug = isDebug;
    }
}
