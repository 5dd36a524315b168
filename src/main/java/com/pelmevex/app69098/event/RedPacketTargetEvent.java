package com.pelmevex.app69098.event;

public class RedPacketTargetEvent {
    private boolean targetType;
    private int targetId;

    public boolean getTargetType() {
        return targetType;
    }

    public void setTargetType(boolean targetType) {
        this.targetType = targetType;
    }

    public int getTargetId() {
        return targetId;
    }

    public void setTargetId(int targetId) {
        this.targetId = targetId;
    }
}
