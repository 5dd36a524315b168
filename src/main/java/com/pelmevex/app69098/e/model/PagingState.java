/*
 * Mutable paging state that adds hasMore and refreshing flags to the selection, hover, column and
 * page fields. The selected and hover indexes start at -1, and every other field starts at zero or
 * false. Setters store values unchecked, so callers must keep page index and page size consistent.
 */
package com.pelmevex.app69098.e.model;

/**
 * 分页控制组件
 */

public class PagingState {


  public int getSelectedIndex() {
    return selectedIndex;
  }
  /**
   * 选择索引
   */
  private int selectedIndex = -1;

  public void setSelectedIndex(int selectedIndex) {
    this.selectedIndex = selectedIndex;
  }

  /**
   * 悬浮索引
   */
  private int hoverIndex = -1;

  public int getHoverIndex() {
    return hoverIndex;
  }

  public void setHoverIndex(int hoverIndex) {
    this.hoverIndex = hoverIndex;
  }

  public int getColumnCount() {
    return columnCount;
  }

  public void setColumnCount(int columnCount) {
    this.columnCount = columnCount;
  }

  private int columnCount;

  public int getPageIndex() {
    return pageIndex;
  }

  public void setPageIndex(int pageIndex) {
    this.pageIndex = pageIndex;
  }

  public int getPageSize() {
    return pageSize;
  }

  public void setPageSize(int pageSize) {
    this.pageSize = pageSize;
  }

  public boolean isLoaded() {
    return loaded;
  }

  public void setLoaded(boolean loaded) {
    this.loaded = loaded;
  }

  /**
   * The is-prefixed name follows the JavaBean form for a boolean field called hasMore.
   */
  public boolean isHasMore() {
    return hasMore;
  }

  public void setHasMore(boolean hasMore) {
    this.hasMore = hasMore;
  }

  public boolean isRefreshing() {
    return refreshing;
  }

  public void setRefreshing(boolean refreshing) {
    this.refreshing = refreshing;
  }

  private int pageIndex;
  private int pageSize;
  private boolean loaded;
  private boolean hasMore;
  private boolean refreshing;

  /**
   * Same as getPageIndex: it returns the same field, not an index shifted by one.
   */
  public int getPageNumber() {
    return pageIndex;
  }
}
