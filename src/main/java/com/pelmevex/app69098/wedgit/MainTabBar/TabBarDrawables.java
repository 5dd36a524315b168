/*
 * Static helpers that turn config values into tab-bar icons and classify entrance links.
 * getDrawable resolves an icon value through the skin library's ConfigProvider, getTintedDrawable
 * applies a colour on top when one is given, and isShareAction tells whether a link's authority is
 * showsharedialog.
 */
package com.pelmevex.app69098.wedgit.MainTabBar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;

import com.pelmevex.app69098.util.DrawableUtil;
import com.qianfanyun.skinlibrary.ConfigProvider;

/**
 * 封装读取TabBar图标
 */

public class TabBarDrawables {

    /**
     * 根据配置值获取图标
     *
     * @return 图标
     */
    public static Drawable getDrawable(Context context, String icon) {
        return ConfigProvider.getInstance(context).getDrawableFromConfigValue(icon);
    }


    public static Drawable getTintedDrawable(Context context, String icon, String colorString) {

        Drawable drawable = getDrawable(context, icon);
        // A null or empty colour returns the plain drawable; a non-empty one must be a form
        // Color.parseColor accepts.
        if (!TextUtils.isEmpty(colorString)) {
            drawable = DrawableUtil.tint(drawable, Color.parseColor(colorString));
        }
        return drawable;
    }

    public static boolean isShareAction(String direct) {
        boolean result = false;
        if (!TextUtils.isEmpty(direct)) {
            Uri uri = Uri.parse(direct);
            String authority = uri.getAuthority();
            if ("showsharedialog".equals(authority)) {
                result = true;
            }
        }
        return result;
    }
}
