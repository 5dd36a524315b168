/*
 * Width and height are fixed by the two-argument constructor or left at zero. The dirty flag can
 * be set but not read here.
 */
package com.pelmevex.app69098.e.model;

/**
 * 大小
 */

public class SizeState {
  
  private int width;
  private int height;

  public SizeState(int width, int height) {
    this.width = width;
    this.height = height;
  }

  public SizeState() {
    
  }

  public int getWidth() {
    return width;
  }

  public int getHeight() {
    return height;
  }

  public void setDirty(boolean dirty) {
    this.dirty = dirty;
  }
  
  private boolean dirty;
}
