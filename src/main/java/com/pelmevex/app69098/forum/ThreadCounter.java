/*
 * Holds one mutable reply count that is zero until set.
 */
package com.pelmevex.app69098.forum;

public class ThreadCounter {

    public int getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    private int replyCount;

}
