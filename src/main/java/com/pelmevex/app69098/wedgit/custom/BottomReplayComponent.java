package com.pelmevex.app69098.wedgit.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The reply bar under a web page (its input and buttons come from the layout).
 */
public class BottomReplayComponent extends LinearLayout {

    public BottomReplayComponent(Context context) {
        super(context);
    }

    public BottomReplayComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
