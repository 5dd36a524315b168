// Stand-in for Slidr (com.r0adkll.slidr) as the code calls it: a variant whose SlidrInterface also
// hands out its panel, which the served release does not have: controls an attached slide.
package com.r0adkll.slidr.model;

import com.r0adkll.slidr.widget.SliderPanel;

public interface SlidrInterface {
    void lock();

    void unlock();

    SliderPanel getSliderPanel();
}
