/*
 * Tap-to-focus marker for a camera preview. The owner forwards touch events to handleTouch, and a
 * GestureDetector picks out single taps. Each tap centres the hidden image on the touch point and
 * plays a 400 ms scale animation from double size down to normal. The view is visible only while
 * that animation runs, and FocusListener receives the tap coordinates and the view's size.
 */
package com.pelmevex.app69098.wedgit.camera.focus;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class FocusView extends AppCompatImageView implements Animator.AnimatorListener {

    private GestureDetector gestureDetector;

    private FocusListener focusListener;

    private AnimatorSet animatorSet;

    public FocusView(Context context) {
        this(context, null);
    }

    public FocusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FocusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initGesture();
    }

    private void initGesture() {
        // Stays hidden until an animation starts; onAnimationStart and onAnimationEnd toggle the
        // visibility.
        setVisibility(GONE);
        animatorSet = new AnimatorSet();
        animatorSet.setDuration(400);
        animatorSet.addListener(this);

        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // A tap during a running animation is ignored entirely, including the listener
                // callback.
                if (!animatorSet.isRunning()) {
                    // Subtracting half the width and height centres the marker on the tap; e.g. a
                    // 100-pixel-wide view tapped at x 300 is placed at x 250.
                    FocusView.this.setX(e.getX() - FocusView.this.getWidth() / 2.0f);
                    FocusView.this.setY(e.getY() - FocusView.this.getHeight() / 2.0f);

                    ObjectAnimator o1 = ObjectAnimator.ofFloat(FocusView.this, "scaleX", new float[]{2f, 1f});
                    ObjectAnimator o2 = ObjectAnimator.ofFloat(FocusView.this, "scaleY", new float[]{2f, 1f});

                    animatorSet.playTogether(o1, o2);
                    animatorSet.start();
                    if (null != focusListener) {
                        // Coordinates are truncated to ints and stay in whatever frame the
                        // forwarded events use.
                        focusListener.onFocusTriggered((int) e.getX(), (int) e.getY(), FocusView.this.getWidth(), FocusView.this.getHeight());
                    }

                }
                // handleTouch discards the detector's result, so this return value has no effect.
                return super.onSingleTapUp(e);
            }

        });
    }

    public void setFocusListener(FocusListener listener) {
        this.focusListener = listener;
    }

    /**
     * The view installs no touch handling of its own, so without these forwarded events no taps
     * are detected.
     */
    public void handleTouch(MotionEvent motionEvent) {
        gestureDetector.onTouchEvent(motionEvent);
    }

    @Override
    public void onAnimationStart(Animator animator) {
        setVisibility(VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        setVisibility(GONE);
    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }

    public interface FocusListener {
        void onFocusTriggered(int x, int y, int width, int height);
    }
}
