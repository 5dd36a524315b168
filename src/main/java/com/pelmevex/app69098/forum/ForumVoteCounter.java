/*
 * Holds one mutable vote count that starts at zero and has plain accessors.
 */
package com.pelmevex.app69098.forum;

public class ForumVoteCounter {

    private int voteCount;

    public int getVoteCount() {
        return voteCount;
    }

    public void setVoteCount(int voteCount) {
        this.voteCount = voteCount;
    }
}
