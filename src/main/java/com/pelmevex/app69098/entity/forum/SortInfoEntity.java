package com.pelmevex.app69098.entity.forum;

import java.util.List;

public class SortInfoEntity {
    private List<SortTypeEntity> types;

    public List<SortTypeEntity> getTypes() {
        return types;
    }

    public void setTypes(List<SortTypeEntity> types) {
        this.types = types;
    }
}
