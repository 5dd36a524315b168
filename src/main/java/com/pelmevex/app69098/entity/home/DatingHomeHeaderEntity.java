/*
 * Holds display strings (avatar, username, age, height, job, education) and five Integer values:
 * gender, is_vip, is_online, hot_tag and user_id. The Integer fields are boxed, so they can be
 * null. age and height are strings, so numeric use needs parsing.
 */
package com.pelmevex.app69098.entity.home;

public class DatingHomeHeaderEntity {
    private String avatar;
    private String username;
    private String age;
    private String height;
    private String job;
    private String education;
    /**
     * Unboxing any of these Integers into an int while it is null throws NullPointerException.
     * Callers therefore compare against null or use equals, as in
     * Integer.valueOf(1).equals(getIs_vip()).
     */
    private Integer gender;
    private Integer is_vip;
    private Integer is_online;
    private Integer hot_tag;
    private Integer user_id;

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

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public Integer getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(Integer is_vip) {
        this.is_vip = is_vip;
    }

    public Integer getIs_online() {
        return is_online;
    }

    public void setIs_online(Integer is_online) {
        this.is_online = is_online;
    }

    public Integer getHot_tag() {
        return hot_tag;
    }

    public void setHot_tag(Integer hot_tag) {
        this.hot_tag = hot_tag;
    }

    public Integer getUser_id() {
        return user_id;
    }

    public void setUser_id(Integer user_id) {
        this.user_id = user_id;
    }

    /**
     * Reads the same is_vip field as getIs_vip, so both return one value, including null.
     */
    public Integer is_vip() {
        return is_vip;
    }

    /**
     * Reads the same field as getIs_online, so the two methods cannot disagree.
     */
    public Integer is_online() {
        return is_online;
    }
}
