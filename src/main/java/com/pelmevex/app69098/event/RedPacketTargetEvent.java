package com.pelmevex.app69098.event;

import com.pelmevex.app69098.e.model.RedPacketTarget;
import com.pelmevex.app69098.entity.packet.SendPacketEntity;

/** A red packet sent to a target (a thread, a pai, ...). */
public class RedPacketTargetEvent extends RedPacketTarget {

    public RedPacketTargetEvent(SendPacketEntity.RedPacketTargetType targetType, int targetId) {
        super(targetType, targetId);
    }

    public int getTargetId() {
        return getCount();
    }
}
