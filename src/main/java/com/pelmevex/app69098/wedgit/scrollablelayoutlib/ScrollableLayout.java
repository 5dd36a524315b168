package com.pelmevex.app69098.wedgit.scrollablelayoutlib;

import android.content.Context;
import android.util.AttributeSet;

import com.pelmevex.app69098.myscrolllayout.helper.ScrollListener;

/**
 * The header-and-pages layout, whose helper takes the current page itself.
 */
public class ScrollableLayout extends com.pelmevex.app69098.myscrolllayout.ScrollableLayout {

    private final ChildHelper childHelper = new ChildHelper();

    public ScrollableLayout(Context context) {
        super(context);
    }

    public ScrollableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public ChildHelper getHelper() {
        return childHelper;
    }

    public class ChildHelper extends Helper {
        /**
         * The page (a ScrollListener) whose scrolling decides when the header comes back.
         */
        public void setCurrentChild(Object child) {
            if (child instanceof ScrollListener) {
                ScrollableLayout.super.getHelper().setCurrentScrollListener((ScrollListener) child);
            }
        }
    }
}
