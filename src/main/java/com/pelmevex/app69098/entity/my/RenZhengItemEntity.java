/*
 * Pairs a name with a list of any element type. Because of the List<?> wildcard, readers get the
 * elements only as Object.
 */
package com.pelmevex.app69098.entity.my;

import java.util.List;

public class RenZhengItemEntity {
    private String name;
    private List<?> list;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<?> getList() {
        return list;
    }

    public void setList(List<?> list) {
        this.list = list;
    }
}
