/*
 * Read-only view of a pinned flag and a title; no code in this class assigns either field.
 */
package com.pelmevex.app69098.forum;

public class ForumBanner {

    private boolean pinned;

    private String title;

    public boolean isPinned() {
        return pinned;
    }

    public String getTitle() {
        return title;
    }
}
