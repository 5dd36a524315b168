/*
 * A node of the category tree: string id, name and logo plus an integer allow_link flag, with
 * children holding nodes of the same type to any depth. It is Serializable, so a node can go into
 * a Bundle with its whole subtree; children is null wherever no list was set.
 */
package com.pelmevex.app69098.classify.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class CategoryDetailEntity implements Serializable {
    private ArrayList<CategoryDetailEntity> children;
    private String name;
    private String id;
    private int allow_link;
    private String logo;

    public ArrayList<CategoryDetailEntity> getChildren() {
        return children;
    }

    public void setChildren(ArrayList<CategoryDetailEntity> children) {
        this.children = children;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getAllow_link() {
        return allow_link;
    }

    public void setAllow_link(int allow_link) {
        this.allow_link = allow_link;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
