package com.pelmevex.app69098.entity.home;

import java.util.List;

public class DatingHomeHeaderEntity {
    private String avatar;
    private String username;
    private List age;
    private List height;
    private List job;
    private Integer _vip;
    private Integer hot_tag;
    private Integer _online;
    private int user_id;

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

    public List getAge() {
        return age;
    }

    public void setAge(List age) {
        this.age = age;
    }

    public List getHeight() {
        return height;
    }

    public void setHeight(List height) {
        this.height = height;
    }

    public List getJob() {
        return job;
    }

    public void setJob(List job) {
        this.job = job;
    }

    public Integer get_vip() {
        return _vip;
    }

    public void set_vip(Integer _vip) {
        this._vip = _vip;
    }

    public Integer getHot_tag() {
        return hot_tag;
    }

    public void setHot_tag(Integer hot_tag) {
        this.hot_tag = hot_tag;
    }

    public Integer get_online() {
        return _online;
    }

    public void set_online(Integer _online) {
        this._online = _online;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
