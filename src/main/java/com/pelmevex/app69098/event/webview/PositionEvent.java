/*
 * StringHolder subclass carrying one integer position, which stays 0 when the no-argument
 * constructor is used.
 */
package com.pelmevex.app69098.event.webview;

import com.pelmevex.app69098.base.StringHolder;

public class PositionEvent extends StringHolder {
    private int position;

    public PositionEvent() {
    }

    public PositionEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
