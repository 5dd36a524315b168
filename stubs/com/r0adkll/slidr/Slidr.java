// Stand-in for Slidr (com.r0adkll.slidr) as the code calls it: a variant whose SlidrInterface also
// hands out its panel, which the served release does not have: attaches a slide panel to a screen.
package com.r0adkll.slidr;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.r0adkll.slidr.model.SlidrConfig;
import com.r0adkll.slidr.model.SlidrInterface;
import com.r0adkll.slidr.widget.SliderPanel;

public final class Slidr {
    private Slidr() {
    }

    public static SlidrInterface attach(Activity activity) {
        return attach(activity, new SlidrConfig.Builder().build());
    }

    /** Moves the screen's decor content into a SliderPanel that takes its place. */
    public static SlidrInterface attach(Activity activity, SlidrConfig config) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View content = decor.getChildAt(0);
        SliderPanel panel = new SliderPanel(activity, content, config);
        if (content != null) {
            decor.removeViewAt(0);
            panel.addView(content);
        }
        decor.addView(panel, 0);
        return panel;
    }
}
