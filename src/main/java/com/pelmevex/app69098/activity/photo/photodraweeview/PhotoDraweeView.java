/*
 * Draws a Fresco drawee scaled about a focus point, with the scale kept between 1x and 3x. Two
 * detectors read every touch: the scale detector changes the scale while pinching, and the gesture
 * detector toggles 1x/2x on a double tap and sends confirmed single taps to the listener. The
 * touch handler asks the parent not to intercept while zoomed or multi-touch, so a parent pager
 * does not swipe away mid-gesture. onDraw applies the shared scale and focus around the normal
 * drawing.
 */
package com.pelmevex.app69098.activity.photo.photodraweeview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Drawee view that zooms with a pinch or a double tap (1x to 3x) and reports single taps.
 */
public class PhotoDraweeView extends SimpleDraweeView {
    /**
     * Scale is 1 to 3; focusX and focusY are in view pixels and are the pivot onDraw scales
     * around.
     */
    private float scale = 1f, focusX, focusY;
    private OnPhotoTapListener photoTapListener;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public PhotoDraweeView(Context context) {
        this(context, null);
    }

    public PhotoDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                focusX = detector.getFocusX();
                focusY = detector.getFocusY();
                // The new scale is the old one times the pinch factor, clamped: 2.5 times 1.5
                // gives 3.75, which becomes 3.
                scale = Math.max(1f, Math.min(3f, scale * detector.getScaleFactor()));
                invalidate();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (photoTapListener != null) {
                    // Position is divided by the view size, so a tap at x 540 in a 1080-pixel-wide
                    // view reports 0.5.
                    photoTapListener.onPhotoTap(PhotoDraweeView.this, e.getX() / getWidth(), e.getY() / getHeight());
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                focusX = e.getX();
                focusY = e.getY();
                // Any zoom above 1x goes back to 1x; 1x goes to 2x, centred on the tap.
                scale = scale > 1f ? 1f : 2f;
                invalidate();
                return true;
            }
        });
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        this.photoTapListener = listener;
    }

    /**
     * The decoded image size, so the view can keep its aspect ratio.
     */
    public void setImageSize(int width, int height) {
        if (width > 0 && height > 0) {
            // A 1920 by 1080 image gives a ratio of about 1.78; a zero or negative side leaves the
            // ratio unchanged.
            setAspectRatio((float) width / height);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // Without this, a parent such as a ViewPager could take over a pinch or a pan of a zoomed
        // photo.
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(scale > 1f || event.getPointerCount() > 1);
        }
        // Returning true keeps the rest of the gesture coming, which the detectors need to see
        // taps and pinches.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Saving and restoring limits the scale to this view's own drawing.
        int count = canvas.save();
        canvas.scale(scale, scale, focusX, focusY);
        super.onDraw(canvas);
        canvas.restoreToCount(count);
    }
}
