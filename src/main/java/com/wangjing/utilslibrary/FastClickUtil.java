package com.wangjing.utilslibrary;

/**
 * Tells a second click within {@link #INTERVAL} ms of the last one.
 */
public class FastClickUtil {

    private static final long INTERVAL = 500;
    private static long lastClickTime;

    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < INTERVAL;
        lastClickTime = now;
        return fast;
    }
}
