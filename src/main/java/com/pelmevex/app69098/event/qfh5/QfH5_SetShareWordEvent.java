package com.pelmevex.app69098.event.qfh5;

import com.pelmevex.app69098.e.model.SetShareWordEvent;

/** The page's share word; ClassifyDetailActivity hears it as SetShareWordEvent. */
public class QfH5_SetShareWordEvent extends SetShareWordEvent {

    public String getShareWord() {
        return getWord();
    }
}
