/*
 * The constructor takes its arguments as (second, first), so new StringPair("a", "b").getFirst()
 * returns "b".
 */
package com.pelmevex.app69098.e.model;

public class StringPair {

  private String first;
  private String second;

  public StringPair(String second, String first) {
    this.second = second;
    this.first = first;
  }

  public String getFirst() {
    return first;
  }

  public String getSecond() {
    return second;
  }

}
