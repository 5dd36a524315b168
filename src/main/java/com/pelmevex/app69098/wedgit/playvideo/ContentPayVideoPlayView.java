package com.pelmevex.app69098.wedgit.playvideo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The player frame of a paid video at the top of a feed item.
 */
public class ContentPayVideoPlayView extends FrameLayout {

    public ContentPayVideoPlayView(Context context) {
        super(context);
    }

    public ContentPayVideoPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
