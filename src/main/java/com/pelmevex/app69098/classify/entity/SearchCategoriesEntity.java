/*
 * Describes one category hit by id and name, with an int total and a hasChildren flag read through
 * isHasChildren; unset numbers read 0 and the flag reads false.
 */
package com.pelmevex.app69098.classify.entity;

public class SearchCategoriesEntity {
    private boolean hasChildren;
    private int id;
    private String name;
    private int total;

    public boolean isHasChildren() {
        return hasChildren;
    }

    public void setHasChildren(boolean hasChildren) {
        this.hasChildren = hasChildren;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
