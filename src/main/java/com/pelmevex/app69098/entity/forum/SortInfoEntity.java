package com.pelmevex.app69098.entity.forum;

import java.util.List;

public class SortInfoEntity {
    private List types;

    public List getTypes() {
        return types;
    }

    public void setTypes(List types) {
        this.types = types;
    }
}
