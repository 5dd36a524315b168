/*
 * Carries one position, and the no-argument constructor leaves it at zero.
 */
package com.pelmevex.app69098.e.model;

public class SelectionEvent {

  public SelectionEvent() {

  }

  public SelectionEvent(int position) {
    this.position = position;
  }

  public int getPosition() {
    return position;
  }

  private int position;

}
