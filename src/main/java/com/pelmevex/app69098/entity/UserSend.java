/*
 * Holds five text fields, and each accessor stores or returns its String directly.
 */
package com.pelmevex.app69098.entity;

/**
 * One row of a gift/charm ranking: rank, user and the value ranked.
 */
public class UserSend {
    /**
     * Rank and num are Strings, so ordering them with compareTo is textual and "10" sorts before
     * "9". Parse them to numbers before comparing. user_id is also text in this class.
     */
    private String rank;
    private String avatar;
    private String username;
    private String user_id;
    private String num;

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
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

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
