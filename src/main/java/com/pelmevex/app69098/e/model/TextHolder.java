/*
 * Wraps one string, which may be null, fixed at construction.
 */
package com.pelmevex.app69098.e.model;

/**
 * 字符串
 */

public class TextHolder {

  private String text;

  public TextHolder(String text) {
    this.text = text;
  }

  public String getText() {
    return text;
  }
}
