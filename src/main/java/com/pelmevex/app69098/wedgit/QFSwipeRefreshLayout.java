/*
 * Lets the swipe-to-refresh parent take a touch stream only when it is not mostly horizontal. The
 * down position is stored in startX and startY, and each move compares horizontal travel with
 * vertical travel.
 */
package com.pelmevex.app69098.wedgit;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Pull-to-refresh that leaves mostly horizontal drags to the children (e.g. banners).
 */
public class QFSwipeRefreshLayout extends SwipeRefreshLayout {

    /**
     * Set on ACTION_DOWN. Every later move in the same gesture is measured from this point.
     */
    private float startX;
    private float startY;

    public QFSwipeRefreshLayout(Context context) {
        super(context);
    }

    public QFSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // For example, a move 30 px right and 10 px down gives 30 > 10, so false is
                // returned and the child keeps the event. A move 10 px right and 30 px down, or an
                // exact tie, falls through to the superclass.
                if (Math.abs(ev.getX() - startX) > Math.abs(ev.getY() - startY)) {
                    return false;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
