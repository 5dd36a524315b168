package com.pelmevex.app69098.wedgit.camera.cover;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The strip of video frames to pick a cover from (its frames come from the layout).
 */
public class CoverSelectView extends FrameLayout {

    public CoverSelectView(Context context) {
        super(context);
    }

    public CoverSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
