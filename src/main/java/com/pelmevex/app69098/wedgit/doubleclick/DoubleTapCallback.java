package com.pelmevex.app69098.wedgit.doubleclick;

/**
 * Told when a view is tapped twice quickly.
 */
public interface DoubleTapCallback {
    void onDoubleTapped();
}
