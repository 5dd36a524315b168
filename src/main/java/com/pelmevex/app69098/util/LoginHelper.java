package com.pelmevex.app69098.util;

/**
 * Answers a server code that says the login is gone (401 expired, 2005-2007 kicked or
 * banned, 2006 no phone bound) as DialogHelper.dealWithRet does: the user is logged out and the
 * login screen opens, or the bind-phone prompt shows. A burst of such answers is handled once.
 */
public class LoginHelper {

    private static long lastHandled;

    public static void handleCode(int status) {
        long now = System.currentTimeMillis();
        if (now - lastHandled < 2000) {
            return;
        }
        lastHandled = now;
        DialogHelper.dealWithRet(status);
    }
}
