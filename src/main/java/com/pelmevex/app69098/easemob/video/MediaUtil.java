package com.pelmevex.app69098.easemob.video;

import android.os.Build;

/**
 * Device checks of the video grid.
 */
public class MediaUtil {

    /** Thumbnails keep loading during a fling only on fast (Honeycomb and later) devices. */
    public static boolean canLoadWhileFling() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }

    public static boolean isJellyBeanOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    }
}
