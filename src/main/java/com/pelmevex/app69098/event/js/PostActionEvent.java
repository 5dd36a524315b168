/*
 * Holds a tag, a target id and an action type. The two ints default to 0 when unset, so a 0 cannot
 * be told apart from a missing value.
 */
package com.pelmevex.app69098.event.js;

public class PostActionEvent {
    private String tag;
    private int targetId;
    private int actionType;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getTargetId() {
        return targetId;
    }

    public void setTargetId(int targetId) {
        this.targetId = targetId;
    }

    public int getActionType() {
        return actionType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }
}
