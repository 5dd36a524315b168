/*
 * Holds one selectable type as plain serializable fields with getters and setters and no other
 * logic. It has the identifying strings uid, fid and pid, a numeric typeid with its typename, a
 * required value and a select flag.
 */
package com.wangjing.dbhelper.model;

public class TypesBean implements java.io.Serializable {

    private Long id;
    private String uid;
    private String fid;
    private String pid;
    private int typeid;
    private String typename;
    /**
     * An int, not a boolean, so callers compare it against a number; select beside it is a real
     * boolean.
     */
    private int required;
    private boolean select;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public int getTypeid() {
        return typeid;
    }

    public void setTypeid(int typeid) {
        this.typeid = typeid;
    }

    public String getTypename() {
        return typename;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

    public int getRequired() {
        return required;
    }

    public void setRequired(int required) {
        this.required = required;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
