package com.wangjing.utilslibrary;

import android.graphics.Color;

public class ColorUtil {

    public static final ColorUtil INSTANCE = new ColorUtil();

    /**
     * The color with its alpha set to alpha (0..1).
     */
    public int getAlphaColor(int color, float alpha) {
        int a = Math.max(0, Math.min(255, Math.round(alpha * 255)));
        return Color.argb(a, Color.red(color), Color.green(color), Color.blue(color));
    }

    public int withAlpha(int color, float alpha) {
        return getAlphaColor(color, alpha);
    }
}
