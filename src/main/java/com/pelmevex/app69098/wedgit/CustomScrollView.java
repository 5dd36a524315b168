/*
 * A ScrollView that, on each vertical scroll change, tells a listener whether the visible bottom
 * has reached the end of its first child.
 */
package com.pelmevex.app69098.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * A ScrollView that reports reaching its bottom (to load the next page).
 */
public class CustomScrollView extends ScrollView {

    public interface ScrollToBottomListener {
        void onScrollToBottom(boolean scrollToBottom);
    }

    private ScrollToBottomListener listener;

    public CustomScrollView(Context context) {
        super(context);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollToBottomLintener(ScrollToBottomListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        View child = getChildAt(0);
        // Changes that are only horizontal, and scrolls with no child, are not reported.
        if (listener != null && child != null && t != oldt) {
            // With a 2000px child and an 800px view, t = 1200 reports true and t = 1199 reports
            // false. The listener hears true again on every further change at the bottom.
            listener.onScrollToBottom(t + getHeight() >= child.getHeight());
        }
    }
}
