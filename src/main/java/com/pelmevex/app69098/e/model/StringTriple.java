/*
 * Holds three strings in constructor order. getFirst and getSecond turn null into an empty string,
 * while getThird returns null unchanged.
 */
package com.pelmevex.app69098.e.model;

public class StringTriple {

  private String first;
  private String second;
  private String third;

  public StringTriple(String first, String second, String third) {
    this.second = second;
    this.first = first;
    this.third = third;
  }

  public String getFirst() {
    return first == null ? "" : first;
  }

  public String getSecond() {
    return second == null ? "" : second;
  }

  public String getThird() {
    return third;
  }
}
