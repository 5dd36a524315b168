/*
 * Carries a user id and that user's follow state, which the constructor sets together. The setters
 * still let either one change afterwards.
 */
package com.pelmevex.app69098.event.pai;

public class FollowChangedEvent {
    private int userId;
    private int followState;

    public FollowChangedEvent(int userId, int followState) {
        this.userId = userId;
        this.followState = followState;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getFollowState() {
        return followState;
    }

    public void setFollowState(int followState) {
        this.followState = followState;
    }
}
