/*
 * Holds one mutable int index, which is zero until setIndex is called.
 */
package com.pelmevex.app69098.e.model;

/**
 * 索引
 */

public class IndexState {
  
  private int index;

  public int getIndex() {
    return index;
  }

  public void setIndex(int index) {
    this.index = index;
  }
}
