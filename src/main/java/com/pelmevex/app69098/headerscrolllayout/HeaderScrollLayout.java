package com.pelmevex.app69098.headerscrolllayout;

import android.view.View;

/**
 * A header-over-list layout: its pages tell which of their views scrolls.
 */
public class HeaderScrollLayout {

    public interface HeaderScrollListener {
        View getScrollableView();
    }
}
