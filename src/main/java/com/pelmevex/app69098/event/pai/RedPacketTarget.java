/*
 * Pairs a SendPacketEntity.RedPacketTargetType with an int amount; both are set once in the
 * constructor, and the class has no setters to change them later.
 */
package com.pelmevex.app69098.event.pai;

import com.pelmevex.app69098.entity.packet.SendPacketEntity;

public class RedPacketTarget {

    private SendPacketEntity.RedPacketTargetType targetType;
    private int amount;

    public RedPacketTarget(SendPacketEntity.RedPacketTargetType targetType, int amount) {
        this.targetType = targetType;
        this.amount = amount;
    }

    public SendPacketEntity.RedPacketTargetType getTargetType() {
        return targetType;
    }

    public int getAmount() {
        return amount;
    }
}
