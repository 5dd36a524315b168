package com.pelmevex.app69098.util;

import android.graphics.Color;

public class ColorUtil {

    /**
     * color with its alpha set to fraction (0..1).
     */
    public static int adjustAlpha(int color, float fraction) {
        int alpha = Math.round(255 * Math.max(0f, Math.min(1f, fraction)));
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }

    /**
     * color faded by factor (e.g. 0.7 keeps 70% of its opacity).
     */
    public static int adjustColor(int color, float factor) {
        return adjustAlpha(color, Color.alpha(color) / 255f * factor);
    }
}
