/*
 * Describes one user with eleven fields set together by the constructor; most are Strings,
 * including amount, vip and level, so any numeric use needs parsing by the caller.
 */
package com.pelmevex.app69098.entity.live;

public class userBean {
    /**
     * user_id and uid are separate boxed Integers; either can be null, and unboxing a null one
     * into an int throws NullPointerException.
     */
    private Integer user_id;
    private Integer uid;
    private String avatar;
    private String username;
    private String amount;
    private String tags;
    private String vip;
    private String floor;
    private String direct;
    private String gender;
    private String level;

    /**
     * Takes values in field order: user_id, uid, avatar, username, amount, tags, vip, floor,
     * direct, gender, level. All parameters after uid are Strings, so swapping two of them still
     * compiles; match the order carefully. This constructor also replaces the default no-argument
     * one.
     */
    public userBean(Integer user_id, Integer uid, String avatar, String username, String amount, String tags, String vip, String floor, String direct, String gender, String level) {
        this.user_id = user_id;
        this.uid = uid;
        this.avatar = avatar;
        this.username = username;
        this.amount = amount;
        this.tags = tags;
        this.vip = vip;
        this.floor = floor;
        this.direct = direct;
        this.gender = gender;
        this.level = level;
    }

    public Integer getUser_id() {
        return user_id;
    }

    public void setUser_id(Integer user_id) {
        this.user_id = user_id;
    }

    public Integer getUid() {
        return uid;
    }

    public void setUid(Integer uid) {
        this.uid = uid;
    }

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

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getDirect() {
        return direct;
    }

    public void setDirect(String direct) {
        this.direct = direct;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }
}
