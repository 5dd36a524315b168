/*
 * Pairs a red packet target type with a count. Both are fixed by the constructor and read back
 * through getters.
 */
package com.pelmevex.app69098.e.model;

import com.pelmevex.app69098.entity.packet.SendPacketEntity;

public class RedPacketTarget {
  
  private SendPacketEntity.RedPacketTargetType targetType;
  private int count;

  public RedPacketTarget(SendPacketEntity.RedPacketTargetType targetType, int count) {
    this.targetType = targetType;
    this.count = count;
  }

  public SendPacketEntity.RedPacketTargetType getTargetType() {
    return targetType;
  }

  public int getCount() {
    return count;
  }
}
