/*
 * Turns a one-finger fling that is faster sideways than vertically into a filter step: 1 for
 * rightward velocity, -1 for leftward. Touch events go through an Android GestureDetector, which
 * calls onFling.
 */
package com.pelmevex.app69098.wedgit.camera.filter;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * A sideways fling changes the filter: 1 for a fling to the right, -1 to the left.
 */
public class FilterGestureDetector {

    public interface FilterGestureListener {
        void onFilterChanged(int direction);
    }

    private final GestureDetector detector;
    private FilterGestureListener listener;

    public FilterGestureDetector(Context context) {
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (listener != null && Math.abs(velocityX) > Math.abs(velocityY)) {
                    listener.onFilterChanged(velocityX > 0 ? 1 : -1);
                    return true;
                }
                return false;
            }
        });
    }

    public void setFilterGestureListener(FilterGestureListener listener) {
        this.listener = listener;
    }

    public boolean onTouchEvent(MotionEvent event) {
        // Events with more than one pointer are not passed to the detector and return false.
        return event.getPointerCount() == 1 && detector.onTouchEvent(event);
    }
}
