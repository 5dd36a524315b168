/*
 * Gates touch paging on the noScroll flag and makes the one-argument setCurrentItem use the
 * smoothScroll flag, so page changes made in code can be instant or animated.
 */
package com.pelmevex.app69098.wedgit;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager whose swiping can be switched off.
 */
public class NoScrollViewPager extends ViewPager {

    /**
     * False by default, so swiping works until setNoScroll(true) or setScrollable(false, ...) is
     * called.
     */
    private boolean noScroll;
    private boolean smoothScroll = true;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    /**
     * @param scrollable whether a swipe pages
     * @param smooth     whether setCurrentItem animates
     */
    public void setScrollable(boolean scrollable, boolean smooth) {
        noScroll = !scrollable;
        smoothScroll = smooth;
    }

    @Override
    public void setCurrentItem(int item) {
        // Only this overload follows smoothScroll; the two-argument setCurrentItem still uses the
        // flag its caller passes.
        super.setCurrentItem(item, smoothScroll);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When disabled, returns false: the pager neither intercepts nor consumes, so its children
        // still receive touches.
        return !noScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !noScroll && super.onTouchEvent(ev);
    }
}
