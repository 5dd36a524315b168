package com.pelmevex.app69098.event.qfh5;

import com.pelmevex.app69098.event.webview.TitleSubtitle;

/** An id picked for the page's callback; ClassifyDetailActivity hears it as TitleSubtitle. */
public class QfH5_IdCallbackEvent extends TitleSubtitle {

    public QfH5_IdCallbackEvent(String tag, int id, String callbackName) {
        super(tag, callbackName);
        setIndex(id);
    }

    public String getTag() {
        return getTitle();
    }

    public int getId() {
        return getIndex();
    }

    public String getCallbackName() {
        return getSubtitle();
    }
}
