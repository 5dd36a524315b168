/*
 * Groups the state of one home column tab: its column entity, a map of fragments keyed by int,
 * column edit entries, position, title and visibility.
 */
package com.pelmevex.app69098.e.model;

import android.support.v4.app.Fragment;
import android.util.SparseArray;

import com.pelmevex.app69098.entity.column.HomeColumnsEntity;
import com.wangjing.dbhelper.model.ColumnEditEntity;

import java.util.ArrayList;
import java.util.List;

public class ColumnTabState {

  private SparseArray<Fragment> fragments;
  private String title;
  private int position;

  private HomeColumnsEntity column = null;
  private boolean visible = false;
  private List<ColumnEditEntity> columnEdits = new ArrayList<>();

  /**
   * Every field is overwritten here, so the empty default list is replaced and a null columnEdits
   * argument stays null.
   */
  public ColumnTabState(HomeColumnsEntity column, SparseArray<Fragment> fragments,
      List<ColumnEditEntity> columnEdits, int position, String title, boolean visible) {
    this.column = column;
    this.position = position;
    this.title = title;
    this.fragments = fragments;
    this.columnEdits = columnEdits;
    this.visible = visible;
  }

  public boolean isVisible() {
    return visible;
  }

  public String getTitle() {
    return title;
  }

  public int getPosition() {
    return position;
  }

  public HomeColumnsEntity getColumn() {
    return column;
  }

  /**
   * Returns the stored list itself, so changes a caller makes show up in this object.
   */
  public List<ColumnEditEntity> getColumnEdits() {
    return columnEdits;
  }
}
