/*
 * Tints drawables without changing other users of the same resource. Every overload ends in
 * tintDrawable(Drawable, int), and the resource-id variants first load the drawable through
 * ContextCompat.
 */
package com.pelmevex.app69098.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;

public class DrawableUtil {

    /**
     * A tinted copy; the shared drawable state is left alone.
     */
    public static Drawable tintDrawable(Drawable drawable, int color) {
        if (drawable == null) {
            return null;
        }
        // mutate() gives this drawable its own state before wrapping, so the tint does not spread
        // to other drawables loaded from the same resource.
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(wrapped, color);
        return wrapped;
    }

    public static Drawable tint(Drawable drawable, int color) {
        return tintDrawable(drawable, color);
    }

    public static Drawable tintDrawable(Context context, int resId, int color) {
        return getTintedDrawable(context, resId, color);
    }

    public static Drawable getTintedDrawable(Context context, int resId, int color) {
        // A null from ContextCompat.getDrawable passes through to the null check and comes back as
        // null.
        return tintDrawable(ContextCompat.getDrawable(context, resId), color);
    }
}
