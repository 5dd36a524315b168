package com.wangjing.utilslibrary;

import android.app.Activity;

import java.util.ArrayList;

public class AppUtils {

    /**
     * Finishes every open activity and ends the process.
     */
    public static void exitApp() {
        for (Activity activity : new ArrayList<>(AppContext.getActivityList())) {
            activity.finish();
        }
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
