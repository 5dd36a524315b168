/*
 * Wraps a list of ModuleItemEntity values, the same element type that ModuleDataEntity uses for
 * its head, top, feed and foot lists.
 */
package com.pelmevex.app69098.entity.infoflowmodule;

import com.pelmevex.app69098.entity.infoflowmodule.base.ModuleItemEntity;
import java.util.List;

public class InfoFlowSpecialEntity {
    private List<ModuleItemEntity> items;

    public List<ModuleItemEntity> getItems() {
        return items;
    }

    public void setItems(List<ModuleItemEntity> items) {
        this.items = items;
    }
}
