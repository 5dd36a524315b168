/*
 * Mutable record that pairs an index and an int amount with the red packet content entity from
 * OpenRedPacketEntity. Fields start at zero and null and are set through plain setters without
 * checks.
 */
package com.pelmevex.app69098.e.model;

import com.pelmevex.app69098.entity.my.OpenRedPacketEntity;

public class RedPacketItem {

  private int index;
  private int amount;
  private OpenRedPacketEntity.RedPacketContentEntity content;

  public int getIndex() {
    return index;
  }

  public void setIndex(int index) {
    this.index = index;
  }

  public int getAmount() {
    return amount;
  }

  public void setAmount(int amount) {
    this.amount = amount;
  }

  public OpenRedPacketEntity.RedPacketContentEntity getContent() {
    return content;
  }

  public void setContent(
      OpenRedPacketEntity.RedPacketContentEntity content) {
    this.content = content;
  }
}
