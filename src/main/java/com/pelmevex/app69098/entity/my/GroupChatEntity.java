/*
 * Holds one group chat record as six plain fields, each with a getter and setter. Nothing is
 * validated or derived, so values read back exactly as they were stored.
 */
package com.pelmevex.app69098.entity.my;

public class GroupChatEntity {
    private String name;
    private String desc;
    private String cover;
    /**
     * is_in and gid are primitive ints, so they read 0 until set, while name, desc, cover and eid
     * read null.
     */
    private int is_in;
    private int gid;
    private String eid;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getIs_in() {
        return is_in;
    }

    public void setIs_in(int is_in) {
        this.is_in = is_in;
    }

    public int getGid() {
        return gid;
    }

    public void setGid(int gid) {
        this.gid = gid;
    }

    public String getEid() {
        return eid;
    }

    public void setEid(String eid) {
        this.eid = eid;
    }
}
