package com.pelmevex.app69098.entity;

public class PrivacyEntity {
    private String user_list_how_long;
    private String user_list_who;

    public String getUser_list_how_long() {
        return user_list_how_long;
    }

    public void setUser_list_how_long(String user_list_how_long) {
        this.user_list_how_long = user_list_how_long;
    }

    public String getUser_list_who() {
        return user_list_who;
    }

    public void setUser_list_who(String user_list_who) {
        this.user_list_who = user_list_who;
    }
}
