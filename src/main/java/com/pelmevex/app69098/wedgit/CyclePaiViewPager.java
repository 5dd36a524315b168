/*
 * A pager that moves to its next page every 4 seconds while cycling, wrapping from the last page
 * to the first. startCycle sets the flag and posts a step that reposts itself. A touch down
 * removes the pending step, and a release or cancel posts it again after a full interval.
 * Detaching removes the step and reattaching posts it again. The item count and pager type are
 * only stored for callers.
 */
package com.pelmevex.app69098.wedgit;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A pager that turns to its next page every few seconds while it is shown, and pauses while
 * touched. setItemCount gives the real page count when the adapter repeats pages.
 */
public class CyclePaiViewPager extends ViewPager {

    private static final long INTERVAL = 4000;
    private int itemCount;
    private int pagerType;
    private boolean cycling;

    /**
     * With 5 adapter pages, page 4 goes to page 0. With no adapter or fewer than two pages the
     * page stays put, but the step keeps rescheduling while cycling is on.
     */
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (cycling && getAdapter() != null && getAdapter().getCount() > 1) {
                setCurrentItem((getCurrentItem() + 1) % getAdapter().getCount(), true);
            }
            if (cycling) {
                postDelayed(this, INTERVAL);
            }
        }
    };

    public CyclePaiViewPager(Context context) {
        super(context);
    }

    public CyclePaiViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItemCount(int count) {
        // This count is only read back by callers; page turns use the adapter's count.
        itemCount = count;
    }

    public int getItemCount() {
        return itemCount;
    }

    public void setPagerType(int type) {
        pagerType = type;
    }

    public void startCycle() {
        // Removing the pending step first keeps repeated starts from posting several steps at
        // once, which would turn pages faster.
        removeCallbacks(next);
        cycling = true;
        postDelayed(next, INTERVAL);
    }

    public void start() {
        startCycle();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            removeCallbacks(next);
        } else if ((ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) && cycling) {
            // After a release the next turn waits a full interval.
            postDelayed(next, INTERVAL);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The step is posted again only when cycling was started before.
        if (cycling) {
            removeCallbacks(next);
            postDelayed(next, INTERVAL);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
