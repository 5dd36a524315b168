package com.pelmevex.app69098.event.js;

import com.pelmevex.app69098.forum2.TitleSubtitle;

/** The thread page's old report call (reply id, its author), which the thread screen no longer acts on. */
public class DeprecatedJsEvent extends TitleSubtitle {

    public DeprecatedJsEvent(String pid, String authorId) {
        super(pid, authorId);
    }
}
