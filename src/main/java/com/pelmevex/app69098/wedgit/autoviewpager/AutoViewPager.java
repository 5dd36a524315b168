/*
 * Turns the pager one page forward every four seconds through a self-reposting task, pauses while
 * a finger is down and resumes with a fresh four-second wait on release. The auto flag is shared
 * by the task, touch handling and window attach: stopAutoScroll clears it and only startAutoScroll
 * sets it again.
 */
package com.pelmevex.app69098.wedgit.autoviewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A banner pager that turns every four seconds; a touch pauses it, and when it starts again
 * the listener is told the page it starts from.
 */
public class AutoViewPager extends ViewPager {

    public interface OnRestartListener {
        void onRestart(int position);
    }

    private static final long INTERVAL = 4000;
    private boolean auto = true;
    private OnRestartListener restartListener;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // The task stops reposting itself when turning is off or there are fewer than two
            // pages, e.g. if it fires before an adapter is set; it restarts only through
            // startAutoScroll, a touch release or reattaching.
            if (auto && getAdapter() != null && getAdapter().getCount() > 1) {
                setCurrentItem(getCurrentItem() + 1, true);
                postDelayed(this, INTERVAL);
            }
        }
    };

    public AutoViewPager(Context context) {
        super(context);
    }

    public AutoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void startAutoScroll() {
        auto = true;
        // Removing any pending turn first keeps a single chain running, so repeated calls do not
        // make pages turn faster.
        removeCallbacks(next);
        postDelayed(next, INTERVAL);
    }

    public void stopAutoScroll() {
        auto = false;
        removeCallbacks(next);
    }

    public void setOnRestartListener(OnRestartListener listener) {
        restartListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            removeCallbacks(next);
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && auto) {
            removeCallbacks(next);
            postDelayed(next, INTERVAL);
            if (restartListener != null) {
                restartListener.onRestart(getCurrentItem());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (auto) {
            startAutoScroll();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Detaching drops the pending turn but keeps the flag, so reattaching restarts turning.
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
