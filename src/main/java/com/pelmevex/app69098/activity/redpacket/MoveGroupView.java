/*
 * Slides one content view between an open place, translation 0, and a closed place shifted down by
 * closedOffset. open and close both go through moveTo, which cancels any running animation,
 * animates from the current translation to the target, reports progress on every frame, and sets
 * the opened state and the open or close callback as soon as the move starts. Drags are read in
 * onInterceptTouchEvent: the ACTION_DOWN position is kept and the ACTION_UP distance decides
 * whether to open or close. bindContent must run before any of this; until it does, moves and
 * drags do nothing.
 */
package com.pelmevex.app69098.activity.redpacket;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A panel that slides its bound content view up (open) or back down (close), by a drag or by
 * call; the listener hears the progress (0 closed, 1 open) and the end states.
 */
public class MoveGroupView extends FrameLayout {
    private View content;
    /**
     * Distance in pixels below the open place while closed; also the scale that turns the current
     * translation into progress.
     */
    private int closedOffset;
    private boolean opened;
    private float downY;
    private ViewStateListener viewStateListener;
    private ValueAnimator animator;

    public interface ViewStateListener {
        void onProgress(float percentage);

        void open();

        void close();

        void onMoveStart();
    }

    public MoveGroupView(Context context) {
        super(context);
    }

    public MoveGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewStateListener(ViewStateListener listener) {
        this.viewStateListener = listener;
    }

    /**
     * The view that moves. It rests offset pixels below its open place while closed (0: a third
     * of this panel's height).
     */
    public void bindContent(View content, int mode, int offset) {
        this.content = content;
        // The height default uses getHeight at the time of the call, and a negative offset counts
        // the same as its absolute value.
        this.closedOffset = offset != 0 ? Math.abs(offset) : getHeight() / 3;
        content.setTranslationY(opened ? 0 : closedOffset);
    }

    public boolean isOpened() {
        return opened;
    }

    public void open() {
        moveTo(0f, true);
    }

    public void close() {
        moveTo(closedOffset, false);
    }

    private void moveTo(float target, final boolean open) {
        if (content == null) {
            return;
        }
        if (viewStateListener != null) {
            viewStateListener.onMoveStart();
        }
        if (animator != null) {
            // Cancelling first means a second call starts from wherever the content is now, not
            // from the old animation's end.
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(content.getTranslationY(), target);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float y = (float) animation.getAnimatedValue();
                content.setTranslationY(y);
                if (viewStateListener != null && closedOffset > 0) {
                    // With closedOffset 300 and y 150, progress is 1 minus 0.5, which is 0.5; a
                    // zero offset sends no progress.
                    viewStateListener.onProgress(1f - y / closedOffset);
                }
            }
        });
        animator.start();
        // The state and callback change here, while the slide is still running.
        opened = open;
        if (viewStateListener != null) {
            if (open) {
                viewStateListener.open();
            } else {
                viewStateListener.close();
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && content != null) {
            float dy = ev.getY() - downY;
            // The drag must pass a quarter of closedOffset, 75 pixels for 300, upward to open or
            // downward to close, and only from the other state.
            if (dy < -closedOffset / 4f && !opened) {
                open();
                // Intercepting on ACTION_UP sends the child a cancel instead of the up, so the
                // drag is not also taken as a click on it.
                return true;
            } else if (dy > closedOffset / 4f && opened) {
                close();
                return true;
            }
        }
        return false;
    }
}
