package com.pelmevex.app69098.util;

import android.app.Activity;
import android.content.Intent;

import com.pelmevex.app69098.activity.LoginActivity;
import com.wangjing.utilslibrary.AppContext;

/**
 * Answers a server code that says the login is gone (401 expired, 2005-2007 kicked or
 * banned): the stored setting is dropped and the login screen opens.
 */
public class LoginHelper {

    private static long lastHandled;

    public static void handleCode(int status) {
        long now = System.currentTimeMillis();
        if (now - lastHandled < 2000) {
            return;
        }
        lastHandled = now;
        SettingManager.getInstance().clearLoginData();
        Activity top = AppContext.getTopActivity();
        if (top != null && !(top instanceof LoginActivity)) {
            top.startActivity(new Intent(top, LoginActivity.class));
        }
    }
}
