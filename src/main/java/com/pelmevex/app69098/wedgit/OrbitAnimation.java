/*
 * Moves a view once around a circle of radius 30 pixels over the animation's length. With angle
 * 360, time 0 gives (30, 0), 0.25 gives (0, 30) and 0.5 gives (-30, 0), and the view ends back at
 * (30, 0).
 */
package com.pelmevex.app69098.wedgit;

import android.view.animation.Animation;
import android.view.animation.Transformation;

public class OrbitAnimation extends Animation {
    private int radius = 30;
    private int angle = 360;

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        double x = radius * Math.cos(interpolatedTime * Math.PI * angle / 180.0);
        double y = radius * Math.sin(interpolatedTime * Math.PI * angle / 180.0);
        // Offsets are truncated to whole pixels, and setTranslate replaces any earlier matrix
        // content instead of adding to it.
        t.getMatrix().setTranslate((int) x, (int) y);
    }

}
