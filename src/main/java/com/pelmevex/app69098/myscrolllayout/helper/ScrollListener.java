package com.pelmevex.app69098.myscrolllayout.helper;

import android.view.View;

/**
 * A page under a ScrollableLayout: names the view that scrolls its content.
 */
public interface ScrollListener {
    View getScrollableView();
}
