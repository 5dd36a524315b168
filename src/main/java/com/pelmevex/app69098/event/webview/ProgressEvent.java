/*
 * StringHolder subclass carrying one integer progress value, stored without a range check. The
 * no-argument constructor leaves it at 0.
 */
package com.pelmevex.app69098.event.webview;

import com.pelmevex.app69098.base.StringHolder;

public class ProgressEvent extends StringHolder {
    private int progress;

    public ProgressEvent(int progress) {
        this.progress = progress;
    }

    public ProgressEvent() {

    }

    public int getProgress() {
        return progress;
    }
}
