package com.pelmevex.app69098.event.qfh5;

import com.pelmevex.app69098.event.webview.CodeHolder;

/** A share finished on a platform (its number); ClassifyDetailActivity hears it as CodeHolder. */
public class QfH5_ShareSuccessEvent extends CodeHolder {

    public QfH5_ShareSuccessEvent(int type) {
        super(type);
    }

    public int getType() {
        return getCode();
    }
}
