package com.pelmevex.app69098.myscrolllayout;

/**
 * Names the callbacks a ScrollableLayout page implements.
 */
public class ScrollLayout {

    public interface ScrollListener extends com.pelmevex.app69098.myscrolllayout.helper.ScrollListener {
    }
}
