package com.pelmevex.app69098.event.qfh5;

import com.pelmevex.app69098.event.webview.ContentHolder;

/** A share failed; ClassifyDetailActivity hears it as ContentHolder. */
public class QfH5_ShareFailedEvent extends ContentHolder {

    public QfH5_ShareFailedEvent(String reason) {
        super(reason);
    }

    public String getReason() {
        return getContent();
    }
}
