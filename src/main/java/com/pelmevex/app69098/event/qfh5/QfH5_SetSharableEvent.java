package com.pelmevex.app69098.event.qfh5;

import com.pelmevex.app69098.event.webview.ProgressEvent;

/** The page hides (1) or shows the share sheet's layer; ClassifyDetailActivity hears it as ProgressEvent. */
public class QfH5_SetSharableEvent extends ProgressEvent {

    public QfH5_SetSharableEvent(int hide) {
        super(hide);
    }

    public int getHide() {
        return getProgress();
    }
}
