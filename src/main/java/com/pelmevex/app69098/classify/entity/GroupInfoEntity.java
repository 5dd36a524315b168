/*
 * Describes a group twice over: by its own group_name and group_id, and by a name and id under its
 * category, plus a direct string. The int ids read 0 when unset, so here a 0 can't be told apart
 * from a missing value.
 */
package com.pelmevex.app69098.classify.entity;

public class GroupInfoEntity {
    private String group_name;
    private int group_id;
    private String name_in_category;
    private int id_in_category;
    private String direct;

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public int getGroup_id() {
        return group_id;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public String getName_in_category() {
        return name_in_category;
    }

    public void setName_in_category(String name_in_category) {
        this.name_in_category = name_in_category;
    }

    public int getId_in_category() {
        return id_in_category;
    }

    public void setId_in_category(int id_in_category) {
        this.id_in_category = id_in_category;
    }

    public String getDirect() {
        return direct;
    }

    public void setDirect(String direct) {
        this.direct = direct;
    }
}
