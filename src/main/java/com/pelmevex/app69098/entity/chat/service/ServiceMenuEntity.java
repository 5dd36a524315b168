package com.pelmevex.app69098.entity.chat.service;

import java.util.List;

/**
 * Forms a tree in which each node has a name, a direct string and a child list of the same type; a
 * node whose child list is null or empty has nothing below it, so a full walk needs recursion or
 * an explicit stack.
 */
public class ServiceMenuEntity {
    private String name;
    private List<ServiceMenuEntity> child;
    private String direct;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ServiceMenuEntity> getChild() {
        return child;
    }

    public void setChild(List<ServiceMenuEntity> child) {
        this.child = child;
    }

    public String getDirect() {
        return direct;
    }

    public void setDirect(String direct) {
        this.direct = direct;
    }
}
