/*
 * A category name paired with an integer select value; select is an int rather than a boolean and
 * is 0 when unset.
 */
package com.pelmevex.app69098.classify.entity;

public class CategoryEntity {
    private int select;
    private String name;

    public int getSelect() {
        return select;
    }

    public void setSelect(int select) {
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
