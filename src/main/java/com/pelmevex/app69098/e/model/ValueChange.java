/*
 * Holds a previous and a current int. previousValue can be set, but this class never reads it
 * back.
 */
package com.pelmevex.app69098.e.model;

public class ValueChange {

  private int previousValue;
  private int currentValue;

  public void setPreviousValue(int previousValue) {
    this.previousValue = previousValue;
  }

  public int getCurrentValue() {
    return currentValue;
  }

  public void setCurrentValue(int currentValue) {
    this.currentValue = currentValue;
  }
}
