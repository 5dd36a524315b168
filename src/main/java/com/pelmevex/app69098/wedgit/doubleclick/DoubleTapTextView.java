/*
 * Feeds every touch to a GestureDetector and calls the stored DoubleTapCallback when the detector
 * sees a double tap.
 */
package com.pelmevex.app69098.wedgit.doubleclick;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * A TextView that reports double taps (e.g. to scroll a list back to its top).
 */
public class DoubleTapTextView extends TextView {

    private DoubleTapCallback callback;
    private final GestureDetector detector;

    public DoubleTapTextView(Context context) {
        this(context, null);
    }

    public DoubleTapTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (callback != null) {
                    callback.onDoubleTapped();
                }
                return true;
            }
        });
    }

    public void setCallback(DoubleTapCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        detector.onTouchEvent(event);
        // When a callback is set, the view claims the touch even if it is not clickable. Otherwise
        // it would receive only the first down event of each gesture, and the second tap could not
        // be recognised.
        return super.onTouchEvent(event) || callback != null;
    }
}
