package com.pelmevex.app69098.util;

import android.content.Context;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/**
 * Show and hide animations of floating entrances and their mask: a fade over the given
 * milliseconds, 300 when null.
 */
public class AdAnimationUtil {

    public static Animation getShowAnimation(Context context, Integer duration) {
        return fade(0f, 1f, duration);
    }

    public static Animation getHideAnimation(Context context, Integer duration) {
        return fade(1f, 0f, duration);
    }

    private static Animation fade(float from, float to, Integer duration) {
        AlphaAnimation animation = new AlphaAnimation(from, to);
        animation.setDuration(duration == null ? 300 : duration);
        return animation;
    }
}
