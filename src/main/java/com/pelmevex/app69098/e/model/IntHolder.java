/*
 * Wraps one int, fixed at construction and read through getValue.
 */
package com.pelmevex.app69098.e.model;

/**
 * 表示一个数字
 */

public class IntHolder {

  private int value;

  public IntHolder(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }
}
