/*
 * Slides the last child sideways over the first with a ViewDragHelper, holding its left edge
 * between 0 and range. Drags, flings and open/close calls all move that child, and every position
 * change runs dispatchDrag, which sends the open fraction to the listener and updates status.
 * onLayout puts the offset back after a layout, and computeScroll runs the settle animation frame
 * by frame.
 */
package com.pelmevex.app69098.wedgit;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A side drawer: the first child is the menu, the last child the main content, which is dragged
 * (or opened) to the right by 80% of the width to uncover the menu.
 */
public class DragLayout extends FrameLayout {

    public enum Status {
        Drag, Open, Close
    }

    public interface DragListener {
        void onOpened();

        void onClosed();

        void onDragging(float percent);
    }

    private final ViewDragHelper dragHelper;
    private DragListener dragListener;
    private boolean canDrag = true;
    /**
     * Farthest left edge of the main child in pixels, 80% of the width, set only once the view has
     * a size.
     */
    private int range;
    /**
     * Current left edge of the main child, kept so status and layout can use it.
     */
    private int mainLeft;
    private Status status = Status.Close;

    public DragLayout(Context context) {
        this(context, null);
    }

    public DragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                // Only the main child moves, and only while dragging is allowed.
                return canDrag && child == main();
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return range;
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                // Keeps the main child inside 0..range; a drag past either end stops at that end.
                return Math.max(0, Math.min(range, left));
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                mainLeft = left;
                dispatchDrag();
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                // A rightward fling opens and any leftward one closes; a release with no speed
                // opens past half, e.g. at 500 with range 800.
                if (xvel > 0 || (xvel == 0 && mainLeft > range / 2)) {
                    open();
                } else {
                    close();
                }
            }
        });
    }

    private View main() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private void dispatchDrag() {
        Status last = status;
        // Fraction open, e.g. left 200 of range 800 gives 0.25; a zero range gives 0 instead of
        // dividing by zero.
        float percent = range == 0 ? 0 : mainLeft / (float) range;
        if (dragListener != null) {
            dragListener.onDragging(percent);
        }
        status = mainLeft == 0 ? Status.Close : mainLeft == range ? Status.Open : Status.Drag;
        // Open and closed are reported only on a change of status, not on every frame spent at an
        // end.
        if (dragListener != null && last != status) {
            if (status == Status.Close) {
                dragListener.onClosed();
            } else if (status == Status.Open) {
                dragListener.onOpened();
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        range = (int) (w * 0.8f);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View main = main();
        // A layout pass puts the child back at its layout position, so the stored offset is
        // applied again to keep an open drawer open.
        if (main != null && mainLeft != 0) {
            main.offsetLeftAndRight(mainLeft - main.getLeft());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return canDrag && dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canDrag) {
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        // Returns true to keep getting the rest of the gesture for the drag helper.
        return true;
    }

    @Override
    public void computeScroll() {
        // Each frame moves the settling child one step and asks for another frame until it
        // arrives.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private void slideTo(int left) {
        View main = main();
        if (main == null) {
            return;
        }
        if (dragHelper.smoothSlideViewTo(main, left, main.getTop())) {
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            // When no settle starts, the child is placed at once and listeners updated directly,
            // since onViewPositionChanged will not run.
            main.offsetLeftAndRight(left - main.getLeft());
            mainLeft = left;
            dispatchDrag();
        }
    }

    public void open() {
        slideTo(range);
    }

    public void close() {
        slideTo(0);
    }

    public Status getStatus() {
        return status;
    }

    public void setDragListener(DragListener listener) {
        dragListener = listener;
    }

    public void setIsCanDrag(boolean canDrag) {
        this.canDrag = canDrag;
    }
}
