/*
 * Stores two strings at construction, and only the first has a getter here.
 */
package com.pelmevex.app69098.e.model;

public class PairHolder {

  private String first;
  private String second;

  public PairHolder(String first, String second) {
    this.second = second;
    this.first = first;
  }

  public String getFirst() {
    return first;
  }

}
