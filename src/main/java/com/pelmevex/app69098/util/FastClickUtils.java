package com.pelmevex.app69098.util;

public class FastClickUtils {

    private static long lastClick;

    /**
     * True for a tap within a second of the last accepted one.
     */
    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClick < 1000) {
            return true;
        }
        lastClick = now;
        return false;
    }

    public static synchronized void reset() {
        lastClick = 0;
    }
}
