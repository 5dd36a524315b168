/*
 * Collects the choices of one publish or edit, including the field JSON text, category and group
 * ids, top settings and position values, in one Serializable object, which lets it be put into a
 * Bundle as a Serializable extra.
 */
package com.pelmevex.app69098.classify.entity;

import java.io.Serializable;

public class CommitResultEntity implements Serializable {
    /** -1 for a new info; the id of the info an edit changes */
    private int infoId = -1;
    /**
     * Holds JSON as raw text; nothing here parses or checks it, so a malformed string is kept as
     * given.
     */
    private String fieldJson;
    private int categoryId;
    private int groupId;
    private int topType;
    /**
     * topDays is an int while topCost is a String, so the cost keeps whatever text form it was set
     * with.
     */
    private int topDays;
    private String topCost;
    /**
     * cid is a boxed Long, so unlike the int fields it starts as null rather than 0, and unboxing
     * it without a check throws NullPointerException.
     */
    private Long cid;
    private int position;
    private int location;

    public int getInfoId() {
        return infoId;
    }

    public void setInfoId(int infoId) {
        this.infoId = infoId;
    }

    public String getFieldJson() {
        return fieldJson;
    }

    public void setFieldJson(String fieldJson) {
        this.fieldJson = fieldJson;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public int getTopType() {
        return topType;
    }

    public void setTopType(int topType) {
        this.topType = topType;
    }

    public int getTopDays() {
        return topDays;
    }

    public void setTopDays(int topDays) {
        this.topDays = topDays;
    }

    public String getTopCost() {
        return topCost;
    }

    public void setTopCost(String topCost) {
        this.topCost = topCost;
    }

    public Long getCid() {
        return cid;
    }

    public void setCid(Long cid) {
        this.cid = cid;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getLocation() {
        return location;
    }

    public void setLocation(int location) {
        this.location = location;
    }
}
