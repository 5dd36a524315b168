/*
 * StringHolder subclass carrying a start integer and an end integer. The constructor stores both
 * as given, without checking that start is at most end.
 */
package com.pelmevex.app69098.event.webview;

import com.pelmevex.app69098.base.StringHolder;

public class PageRange extends StringHolder{
    private int start;
    private int end;


    public PageRange(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }
}
