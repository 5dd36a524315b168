package com.pelmevex.app69098.event;

import com.pelmevex.app69098.entity.packet.SendPacketEntity;

public class RedPacketTargetEvent {
    private SendPacketEntity.RedPacketTargetType targetType;
    private int targetId;

    public SendPacketEntity.RedPacketTargetType getTargetType() {
        return targetType;
    }

    public void setTargetType(SendPacketEntity.RedPacketTargetType targetType) {
        this.targetType = targetType;
    }

    public int getTargetId() {
        return targetId;
    }

    public void setTargetId(int targetId) {
        this.targetId = targetId;
    }
}
