/*
 * Wraps one ModuleItemEntity, passed in at construction and returned as is by getItem.
 */
package com.pelmevex.app69098.e.model;

import com.pelmevex.app69098.entity.infoflowmodule.base.ModuleItemEntity;

public class ModuleItemHolder {

  private ModuleItemEntity item;

  public ModuleItemHolder(ModuleItemEntity item) {
    this.item = item;
  }

  public ModuleItemEntity getItem() {
    return item;
  }
}
