/*
 * Wraps a single forum id, set at construction and returned unchanged.
 */
package com.pelmevex.app69098.forum;

public class ForumIdHolder {

    private int forumId;

    public ForumIdHolder(int forumId) {
        super();
        this.forumId = forumId;
    }

    public int getForumId() {
        return forumId;
    }
}
