/*
 * On every touch, checks whether the direct parent is a DragLayout. While that drawer's status is
 * anything but Close, the layout intercepts and consumes every touch and closes the drawer when
 * the finger lifts. Without a DragLayout parent it acts as a plain RelativeLayout.
 */
package com.pelmevex.app69098.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * The main content inside a DragLayout: while the drawer is open, a tap on it closes the
 * drawer instead of reaching the content.
 */
public class MyRelativeLayout extends RelativeLayout {

    public MyRelativeLayout(Context context) {
        super(context);
    }

    public MyRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private DragLayout drawer() {
        return getParent() instanceof DragLayout ? (DragLayout) getParent() : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        DragLayout drawer = drawer();
        // && binds tighter than ||, so this reads as (drawer not closed) || normal interception;
        // intercepting takes the gesture away from the children.
        return drawer != null && drawer.getStatus() != DragLayout.Status.Close || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        DragLayout drawer = drawer();
        if (drawer != null && drawer.getStatus() != DragLayout.Status.Close) {
            // Returning true for DOWN and MOVE keeps the gesture coming here, and the drawer
            // closes only on the final UP.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                drawer.close();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
