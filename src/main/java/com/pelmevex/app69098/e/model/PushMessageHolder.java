/*
 * Wraps a Umeng push UMessage. The no-argument constructor leaves it null, and getMessage then
 * returns null.
 */
package com.pelmevex.app69098.e.model;

import com.umeng.message.entity.UMessage;

public class PushMessageHolder {

  private UMessage message;

  public PushMessageHolder() {

  }

  public PushMessageHolder(UMessage message) {
    this.message = message;
  }

  public UMessage getMessage() {
    return message;
  }
}
