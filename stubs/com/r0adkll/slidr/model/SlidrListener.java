// Stand-in for Slidr (com.r0adkll.slidr) as the code calls it: a variant whose SlidrInterface also
// hands out its panel, which the served release does not have: slide events.
package com.r0adkll.slidr.model;

public interface SlidrListener {
    void onSlideStateChanged(int state);

    void onSlideChange(float percent);

    void onSlideOpened();

    void onSlideClosed();
}
