/*
 * Hides a bar by translating it off its edge when nested vertical scrolling in the
 * CoordinatorLayout goes far enough one way, and slides it back on reverse scrolling or show().
 * from() builds the behavior and attaches it to the view's CoordinatorLayout params, and the
 * setters tune it in a chain. onStartNestedScroll accepts vertical scrolls unless inChannel is
 * set. onNestedPreScroll then adds each dy to a running total that decides when hide() or show()
 * runs, and hidden keeps either from firing twice in a row.
 */
package com.pelmevex.app69098.wedgit.behavior;

import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Interpolator;

/**
 * Slides a bar out of sight while the list under it scrolls on (up for a top bar, down for a
 * bottom one) and back when it scrolls back or show() is called. Attached to the view's
 * CoordinatorLayout params by from().
 */
public class CommonBehavior extends CoordinatorLayout.Behavior<View> {

    private final View view;
    private int gravity = Gravity.TOP;
    private int minScrollY;
    /**
     * Default travel in pixels of summed dy before the bar hides or shows; setScrollYDistance and
     * setScrollThreshold both write it.
     */
    private int threshold = 100;
    private long duration = 300;
    private Interpolator interpolator;
    private boolean inChannel;
    private boolean hidden;
    /**
     * Running sum of dy that only show() resets, so upward scrolling while the bar is shown takes
     * it below zero and the next hide then needs more downward travel.
     */
    private int scrolled;

    private CommonBehavior(View view) {
        this.view = view;
    }

    public static CommonBehavior from(View view) {
        CommonBehavior behavior = new CommonBehavior(view);
        // Without CoordinatorLayout params the behavior is returned unattached and gets no
        // nested-scroll calls, though show() still animates the view.
        if (view.getLayoutParams() instanceof CoordinatorLayout.LayoutParams) {
            ((CoordinatorLayout.LayoutParams) view.getLayoutParams()).setBehavior(behavior);
        }
        return behavior;
    }

    public CommonBehavior setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public CommonBehavior setMinScrollY(int minScrollY) {
        this.minScrollY = minScrollY;
        return this;
    }

    public CommonBehavior setScrollYDistance(int distance) {
        this.threshold = distance;
        return this;
    }

    public CommonBehavior setScrollThreshold(int threshold) {
        this.threshold = threshold;
        return this;
    }

    public CommonBehavior setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public CommonBehavior setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    /**
     * Inside a channel page the parent page scrolls, so the bar stays.
     */
    public CommonBehavior setInChannel(boolean inChannel) {
        this.inChannel = inChannel;
        return this;
    }

    public void show() {
        hidden = false;
        scrolled = 0;
        view.animate().translationY(0).setDuration(duration).setInterpolator(interpolator).start();
    }

    private void hide() {
        hidden = true;
        // Travel is the height plus the margin on the bar's own edge, so the margin also goes
        // off-screen: height 48 and bottomMargin 8 on a BOTTOM bar move it down 56.
        int distance = view.getHeight() + (view.getLayoutParams() instanceof CoordinatorLayout.LayoutParams
                ? (gravity == Gravity.BOTTOM ? ((CoordinatorLayout.LayoutParams) view.getLayoutParams()).bottomMargin
                        : ((CoordinatorLayout.LayoutParams) view.getLayoutParams()).topMargin) : 0);
        view.animate().translationY(gravity == Gravity.BOTTOM ? distance : -distance).setDuration(duration).setInterpolator(interpolator).start();
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, View child, View directTarget, View target, int axes, int type) {
        // Returning false here means CoordinatorLayout sends this behavior none of the pre-scroll
        // calls for that scroll.
        return !inChannel && (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout parent, View child, View target, int dx, int dy, int[] consumed, int type) {
        scrolled += dy;
        // Example with threshold 100 and minScrollY 0: dy 30 four times sums to 120 and hides; one
        // dy of -30 brings it to 90, below 100, and shows again.
        if (dy > 0 && !hidden && scrolled > Math.max(threshold, minScrollY)) {
            hide();
        } else if (dy < 0 && hidden && -dy > 0 && scrolled < threshold) {
            show();
        }
    }
}
