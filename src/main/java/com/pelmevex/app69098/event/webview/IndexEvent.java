/*
 * StringHolder subclass carrying an integer index, which the no-argument constructor leaves at 0.
 */
package com.pelmevex.app69098.event.webview;

import com.pelmevex.app69098.base.StringHolder;

public class IndexEvent extends StringHolder {
    private int index;

    public IndexEvent() {
    }

    public IndexEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
