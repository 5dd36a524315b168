package com.qianfanyun.skinlibrary.helper;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.qianfanyun.skinlibrary.ConfigProvider;
import com.qianfanyun.skinlibrary.bean.config.Config;

/**
 * Shortcuts to values of the skin config.
 */
public class ConfigHelper {

    private static final String DEFAULT_COLOR_MAIN = "#0072ff";

    private static Config config(Context context) {
        return ConfigProvider.getInstance(context).getConfig();
    }

    /**
     * The theme's main color, "#rrggbb".
     */
    public static String getColorMain(Context context) {
        String color = config(context).getBase_setting().getColor_main();
        return color == null || color.isEmpty() ? DEFAULT_COLOR_MAIN : color;
    }

    public static int getColorMainInt(Context context) {
        return Color.parseColor(getColorMain(context));
    }

    /**
     * What the pai (moments) section is called.
     */
    public static String getPaiName(Context context) {
        return config(context).getOther_setting().getCopywriting().getPai_name();
    }

    /**
     * What an anonymous author is called.
     */
    public static String getAnonymous(Context context) {
        return config(context).getOther_setting().getCopywriting().getAnonymous();
    }

    public static int getPaiTabMode(Context context) {
        return config(context).getOther_setting().getPai_tab_mode();
    }

    /**
     * The picture of an empty list.
     */
    public static Drawable getEmptyDrawable(Context context) {
        return ConfigProvider.getInstance(context).getDrawableFromConfigValue(config(context).getBase_setting().getEmpty_icon());
    }

    /**
     * The picture asking to log in.
     */
    public static Drawable getGoLoginDrawable(Context context) {
        return ConfigProvider.getInstance(context).getDrawableFromConfigValue(config(context).getBase_setting().getGo_login_icon());
    }
}
