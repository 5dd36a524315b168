package com.pelmevex.app69098.wedgit.playvideo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame holding a web-page video at the top of a feed item.
 */
public class WebViewPlayView extends FrameLayout {

    public WebViewPlayView(Context context) {
        super(context);
    }

    public WebViewPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
