/*
 * Holder for one ranking row. avatar, username, amount, floor and tags are strings, uid and vip
 * are ints, and each has a direct getter and setter.
 */
package com.pelmevex.app69098.entity.forum;

public class RankDetailEntity {
    private String avatar;
    private String username;
    /**
     * amount and floor are Strings, so ordering rows by them needs parsing. A plain string sort
     * puts "10" before "9".
     */
    private String amount;
    private int uid;
    private String floor;
    private String tags;
    /**
     * vip is a plain int with no constants defined here, and it reads 0 when unset.
     */
    private int vip;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }
}
