/*
 * Describes one friend row: user name, uid, tags, sign, follow state, vip id, face and display
 * name. All values are set through plain setters with no checks.
 */
package com.pelmevex.app69098.entity;

public class FriendsEntity {
    private String username;
    /**
     * uid is held as a String rather than a number, so comparisons must use equals.
     */
    private String uid;
    private String tags;
    private String sign;
    /**
     * The follow state is an int, not a boolean, and it is 0 until set.
     */
    private int is_follow;
    /**
     * vipid is a primitive int and reads 0 when never set.
     */
    private int vipid;
    private String face;
    /**
     * show_name is separate from username, and either may be null when unset.
     */
    private String show_name;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public int getVipid() {
        return vipid;
    }

    public void setVipid(int vipid) {
        this.vipid = vipid;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getShow_name() {
        return show_name;
    }

    public void setShow_name(String show_name) {
        this.show_name = show_name;
    }
}
