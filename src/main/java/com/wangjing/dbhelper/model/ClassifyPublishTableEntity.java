/*
 * Serializable bean keyed by a long cid, with ids, texts and cost values. One member, field_ids,
 * is stored as JSON text and exposed as a List<String> through fastjson; the rest are plain
 * getters and setters.
 */
package com.wangjing.dbhelper.model;

import com.alibaba.fastjson.JSON;
import java.util.ArrayList;
import java.util.List;

public class ClassifyPublishTableEntity implements java.io.Serializable {

    private Long id;
    private long cid;
    private int categoryId;
    private int groupId;
    private String title;
    private String mobile;
    private String notice;
    private String tips;
    /**
     * Holds JSON array text, not a list; only setField_ids writes it, and no getter returns the
     * raw text.
     */
    private String field_ids;
    private int allow_top;
    private int days;
    private String cost;
    private double publish_cost;
    private int publish_payment;
    private String sep;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getCid() {
        return cid;
    }

    public void setCid(long cid) {
        this.cid = cid;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public int getAllow_top() {
        return allow_top;
    }

    public void setAllow_top(int allow_top) {
        this.allow_top = allow_top;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public double getPublish_cost() {
        return publish_cost;
    }

    public void setPublish_cost(double publish_cost) {
        this.publish_cost = publish_cost;
    }

    public int getPublish_payment() {
        return publish_payment;
    }

    public void setPublish_payment(int publish_payment) {
        this.publish_payment = publish_payment;
    }

    public String getSep() {
        return sep;
    }

    public void setSep(String sep) {
        this.sep = sep;
    }


    /**
     * The ids of the form's fields, kept as JSON.
     */
    public List<String> getField_ids() {
        // Parses the text on every call and returns a new list, so editing the result changes
        // nothing stored; pass the edited list back through setField_ids. A null field gives a new
        // empty list. Stored text ["3","7"] gives a list of "3" and "7".
        return field_ids == null ? new ArrayList<String>() : JSON.parseArray(field_ids, String.class);
    }

    public void setField_ids(List<String> ids) {
        // Null is kept as null, which getField_ids reads as an empty list, so null and an empty
        // list read back the same. Any other list is written as a JSON array, so the strings "3"
        // and "7" become ["3","7"].
        this.field_ids = ids == null ? null : JSON.toJSONString(ids);
    }
}
