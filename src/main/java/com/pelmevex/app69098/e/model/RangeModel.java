/*
 * Adds start, end and step integers to the fields it inherits from StringHolder.
 */
package com.pelmevex.app69098.e.model;

import com.pelmevex.app69098.base.StringHolder;

public class RangeModel extends StringHolder {

  /**
   * All three start at zero, and the setters accept any value, including an end before the start.
   */
  private int startPosition;
  private int endPosition;
  private int stepSize;

  public int getStartPosition() {
    return startPosition;
  }

  public void setStartPosition(int startPosition) {
    this.startPosition = startPosition;
  }

  public int getEndPosition() {
    return endPosition;
  }

  public void setEndPosition(int endPosition) {
    this.endPosition = endPosition;
  }

  public int getStepSize() {
    return stepSize;
  }

  public void setStepSize(int stepSize) {
    this.stepSize = stepSize;
  }
}
