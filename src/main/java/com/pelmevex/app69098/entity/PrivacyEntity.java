/*
 * Holds two int privacy settings, read and written directly. An instance built without setters
 * reports 0 for both, and stored values get no range check.
 */
package com.pelmevex.app69098.entity;

public class PrivacyEntity {
    private int user_list_how_long;
    private int user_list_who;

    public int getUser_list_how_long() {
        return user_list_how_long;
    }

    public void setUser_list_how_long(int user_list_how_long) {
        this.user_list_how_long = user_list_how_long;
    }

    public int getUser_list_who() {
        return user_list_who;
    }

    public void setUser_list_who(int user_list_who) {
        this.user_list_who = user_list_who;
    }
}
