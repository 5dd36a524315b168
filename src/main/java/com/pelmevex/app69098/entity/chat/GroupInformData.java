/*
 * Holds one record made of three integer fields, two strings and a nested GroupBean describing a
 * group, and each accessor only reads or writes its own field with no checks or conversion.
 */
package com.pelmevex.app69098.entity.chat;

public class GroupInformData {
    /**
     * Int fields that were never set read as 0, and unset strings or group read as null, so these
     * getters alone cannot tell an absent value from a real zero.
     */
    private int type;
    private int apply_id;
    private int gid;
    private GroupBean group;
    private String bottom;
    private String bottom_color;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getApply_id() {
        return apply_id;
    }

    public void setApply_id(int apply_id) {
        this.apply_id = apply_id;
    }

    public int getGid() {
        return gid;
    }

    public void setGid(int gid) {
        this.gid = gid;
    }

    public GroupBean getGroup() {
        return group;
    }

    public void setGroup(GroupBean group) {
        this.group = group;
    }

    public String getBottom() {
        return bottom;
    }

    public void setBottom(String bottom) {
        this.bottom = bottom;
    }

    public String getBottom_color() {
        return bottom_color;
    }

    public void setBottom_color(String bottom_color) {
        this.bottom_color = bottom_color;
    }

    /**
     * Static, so a GroupBean can be built and filled on its own without a GroupInformData
     * instance; its eid is a String, while the outer class keeps the group's gid as an int.
     */
    public static class GroupBean {
        private String eid;
        private String name;
        private String cover;

        public String getEid() {
            return eid;
        }

        public void setEid(String eid) {
            this.eid = eid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }
    }
}
