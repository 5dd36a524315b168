package com.pelmevex.app69098.event.qfh5;

import com.pelmevex.app69098.event.webview.IndexEvent;

/** The page's share to one platform; ClassifyDetailActivity hears it as IndexEvent. */
public class QfH5_OpenShareEvent extends IndexEvent {

    public QfH5_OpenShareEvent(int platform) {
        super(platform);
    }

    public int getPlatform() {
        return getIndex();
    }
}
