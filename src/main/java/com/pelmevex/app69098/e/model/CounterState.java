/*
 * Holds one mutable int, which stays zero until setValue is called.
 */
package com.pelmevex.app69098.e.model;

/**
 * 计数器数据模型
 */

public class CounterState {
  
  private int value;

  public int getValue() {
    return value;
  }

  public void setValue(int value) {
    this.value = value;
  }
}
