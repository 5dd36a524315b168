package com.samluys.statusbar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar helpers: a transparent bar drawn over the content, with dark (light mode) or white
 * (dark mode) icons.
 */
public class StatusBarUtil {

    public static final int STYLE_LIGHT = 1;
    public static final int STYLE_DARK = 2;

    private static int statusBarStyle = STYLE_LIGHT;

    /**
     * Makes the status bar transparent with the content laid out under it.
     */
    public static void init(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    public static void initStatusBar(Activity activity) {
        init(activity);
    }

    public static void setTransparent(Activity activity) {
        init(activity);
    }

    /**
     * Pads the content view by the status bar height, so it starts below the bar.
     */
    public static void adjustStatusBar(Activity activity) {
        View content = activity.findViewById(android.R.id.content);
        if (content != null) {
            content.setPadding(content.getPaddingLeft(), getStatusBarHeight(activity),
                    content.getPaddingRight(), content.getPaddingBottom());
        }
    }

    /**
     * Dark icons, for a light bar.
     */
    public static void setLightMode(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        statusBarStyle = STYLE_LIGHT;
    }

    /**
     * White icons, for a dark bar.
     */
    public static void setDarkMode(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        statusBarStyle = STYLE_DARK;
    }

    public static void setLightBackgroundMode(Activity activity) {
        setLightMode(activity);
    }

    public static void setDarkBackgroundMode(Activity activity) {
        setDarkMode(activity);
    }

    /**
     * The mode set last: {@link #STYLE_LIGHT} or {@link #STYLE_DARK}.
     */
    public static int getStatusBarStyle() {
        return statusBarStyle;
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
