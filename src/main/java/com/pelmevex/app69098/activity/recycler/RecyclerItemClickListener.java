/*
 * Turns raw touches on a RecyclerView into row taps and long presses for subclasses. Each event
 * reaches the gesture detector through onInterceptTouchEvent, and the detector's callbacks find
 * the row under the touch point and pass its ViewHolder to one of the two abstract methods.
 */
package com.pelmevex.app69098.activity.recycler;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Reports taps and long presses on the rows of one RecyclerView.
 */
public abstract class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {
    private final GestureDetector gestureDetector;

    public RecyclerItemClickListener(final RecyclerView recyclerView) {
        gestureDetector = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // A touch in a gap between rows finds no child and reports nothing.
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null) {
                    onItemClick(recyclerView.getChildViewHolder(child));
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null) {
                    onItemLongClick(recyclerView.getChildViewHolder(child));
                }
            }
        });
    }

    public abstract void onItemClick(RecyclerView.ViewHolder vh);

    public abstract void onItemLongClick(RecyclerView.ViewHolder vh);

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        gestureDetector.onTouchEvent(e);
        // Never intercepting lets rows and scrolling still get their touches; this listener only
        // watches the stream, which is why onTouchEvent stays empty.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
