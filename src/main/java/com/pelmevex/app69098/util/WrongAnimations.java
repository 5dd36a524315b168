package com.pelmevex.app69098.util;

import android.view.View;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

/**
 * Shakes a view sideways to show that an input was wrong.
 */
public class WrongAnimations {

    public static void play(View view) {
        TranslateAnimation shake = new TranslateAnimation(0, DensityUtil.dp2px(view.getContext(), 6), 0, 0);
        shake.setDuration(400);
        shake.setInterpolator(new CycleInterpolator(3));
        view.startAnimation(shake);
    }
}
