/*
 * Feeds touch events to an Android ScaleGestureDetector and passes each scale step to the
 * listener.
 */
package com.pelmevex.app69098.wedgit.camera.zoom;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * Two-finger pinch to zoom: reports the change of finger spread as a ratio.
 */
public class ZoomGestureDetector {

    public interface ZoomListener {
        void onZoomChanged(float newRatio);
    }

    private final ScaleGestureDetector detector;
    private ZoomListener listener;

    public ZoomGestureDetector(Context context) {
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                if (listener != null) {
                    // Because onScale returns true, each factor is relative to the previous scale
                    // event, not to the start of the pinch: 1.1 then 1.1 means about 1.21 overall.
                    listener.onZoomChanged(d.getScaleFactor());
                }
                return true;
            }
        });
    }

    public void setZoomListener(ZoomListener listener) {
        this.listener = listener;
    }

    public boolean onTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event);
    }
}
