package com.pelmevex.app69098.event.qfh5;

import com.pelmevex.app69098.event.webview.PageRange;

/** The page hides (1) or shows a title-bar menu of a type; ClassifyDetailActivity hears it as PageRange. */
public class QfH5_SetShareViewEvent extends PageRange {

    public QfH5_SetShareViewEvent(int type, int isHide) {
        super(type, isHide);
    }

    public int getType() {
        return getStart();
    }

    public int getIsHide() {
        return getEnd();
    }
}
