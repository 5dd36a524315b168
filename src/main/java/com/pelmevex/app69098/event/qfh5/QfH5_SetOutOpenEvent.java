package com.pelmevex.app69098.event.qfh5;

import com.pelmevex.app69098.event.webview.PositionEvent;

/** The page hides (1) or shows the share sheet's 浏览器打开; the web screens hear it as PositionEvent. */
public class QfH5_SetOutOpenEvent extends PositionEvent {

    public QfH5_SetOutOpenEvent(int hide) {
        super(hide);
    }

    public int getHide() {
        return getPosition();
    }
}
