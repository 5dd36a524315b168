/*
 * Maps a one-finger vertical drag to an integer exposure clamped to min..max, starting from the
 * midpoint. DOWN records the start point and value, and each MOVE recomputes the value from the
 * total travel since then and tells the listener only when it changes.
 */
package com.pelmevex.app69098.wedgit.camera.brightness;

import android.content.Context;
import android.view.MotionEvent;

/**
 * An up or down drag sets the exposure within min..max: a drag over the screen height spans
 * the whole range.
 */
public class BrightnessGestureDetector {

    public interface BrightnessListener {
        void onBrightnessChanged(int brightness);
    }

    private final int min;
    private final int max;
    private final int height;
    private int value;
    private int startValue;
    private float startY;
    private BrightnessListener listener;

    public BrightnessGestureDetector(Context context, int min, int max) {
        this.min = min;
        this.max = max;
        this.height = context.getResources().getDisplayMetrics().heightPixels;
        // Integer midpoint: min -3 and max 4 start at 0.
        this.value = (min + max) / 2;
    }

    public void setBrightnessListener(BrightnessListener listener) {
        this.listener = listener;
    }

    public boolean onTouchEvent(MotionEvent event) {
        if (event.getPointerCount() > 1) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startY = event.getY();
                startValue = value;
                return true;
            case MotionEvent.ACTION_MOVE:
                // An upward drag raises the value: with min -4, max 4 and a 2000 px screen, 500 px
                // up gives 500/2000*8 = 2 above the start value.
                int next = startValue + Math.round((startY - event.getY()) / height * (max - min));
                next = Math.max(min, Math.min(max, next));
                if (next != value) {
                    value = next;
                    if (listener != null) {
                        listener.onBrightnessChanged(value);
                    }
                }
                return true;
            default:
                return false;
        }
    }
}
