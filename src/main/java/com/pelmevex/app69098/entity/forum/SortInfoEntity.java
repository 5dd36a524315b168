/*
 * Wraps one list of SortTypeEntity under types and is serializable together with it. The list is
 * null until setTypes runs.
 */
package com.pelmevex.app69098.entity.forum;

import java.io.Serializable;
import java.util.List;

public class SortInfoEntity implements Serializable {
    private List<SortTypeEntity> types;

    public List<SortTypeEntity> getTypes() {
        return types;
    }

    public void setTypes(List<SortTypeEntity> types) {
        this.types = types;
    }
}
