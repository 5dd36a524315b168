/*
 * Keeps a process-wide instance holding the application context, and uses its display metrics to
 * convert dp to pixels and to read the screen width.
 */
package com.pelmevex.app69098.wedgit;

import android.content.Context;
import android.util.DisplayMetrics;

public class ScreenUtil {
    private Context context;

    private static ScreenUtil instance;

    private ScreenUtil(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * The first call builds the instance from its argument's application context; later arguments
     * are ignored.
     */
    public static ScreenUtil getInstance(Context context) {
        if (instance == null) {
            instance = new ScreenUtil(context);
        }
        return instance;
    }

    /**
     * For example, density 2.75 and 10 dp give 27.5 + 0.5 = 28.0, which truncates to 28.
     */
    public int dpToPx(int dp) {
        // 0.5为了四舍五入
        return (int) (getDensity(context) * dp + 0.5);
    }

    /**
     * Reads from the context passed in, not from the stored one.
     */
    public float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public int getScreenWidth() {
        // 获取屏幕宽度
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }
}
