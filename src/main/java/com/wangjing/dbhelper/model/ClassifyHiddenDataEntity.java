/*
 * Serializable bean pairing a long cid and an int field_id with a value string and a content
 * string, plus a nullable Long row id; it holds no logic.
 */
package com.wangjing.dbhelper.model;

public class ClassifyHiddenDataEntity implements java.io.Serializable {

    private Long id;
    /**
     * cid is a long and field_id an int, the same types used for those names in FieldsInfoEntity.
     */
    private long cid;
    private int field_id;
    private String value;
    private String content;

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

    public int getField_id() {
        return field_id;
    }

    public void setField_id(int field_id) {
        this.field_id = field_id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
