/*
 * Mutable item display state: title, subtitle, count, limit, an enabled flag and position. Only
 * position, enabled and limit have getters here, and the others can only be set. Every int starts
 * at zero and the flag starts false.
 */
package com.pelmevex.app69098.e.model;

/**
 * 项目状态
 */

public class ItemState {
  
  /**
   * 标题
   */
  private String title;

  private String subtitle;

  private int limit;

  /**
   * 启用
   */
  private boolean enabled;

  /**
   * 项目个数
   */
  private int count;
  private int position;

  public int getPosition() {
    return position;
  }

  public void setPosition(int position) {
    this.position = position;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setSubtitle(String subtitle) {
    this.subtitle = subtitle;
  }

  public void setCount(int count) {
    this.count = count;
  }

  public boolean isEnabled() {
    return enabled;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public int getLimit() {
    return limit;
  }

  public void setLimit(int limit) {
    this.limit = limit;
  }
}
