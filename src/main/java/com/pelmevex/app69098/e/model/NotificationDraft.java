/*
 * Holds a notification's title, content and enabled flag. This class has setters for them but no
 * getters.
 */
package com.pelmevex.app69098.e.model;

public class NotificationDraft {
  
  /**
   * 标题
   */
  private String title;
  
  /**
   * 内容
   */
  private String content;
  
  /**
   * 激活
   */
  private boolean enabled;

  public void setTitle(String title) {
    this.title = title;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }
}
