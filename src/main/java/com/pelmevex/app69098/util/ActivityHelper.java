/*
 * Fills a new Point with the default display's width in x and its height in y, read through the
 * activity's window manager.
 */
package com.pelmevex.app69098.util;

import android.app.Activity;
import android.graphics.Point;

public class ActivityHelper {

    /**
     * The screen size in pixels.
     */
    public static Point getScreenSize(Activity activity) {
        Point point = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(point);
        return point;
    }
}
