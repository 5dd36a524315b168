/*
 * Holds a nickname, an avatar and two separate int ids, each accessed directly.
 */
package com.pelmevex.app69098.entity.chat;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so changing the fields changes the derived id
 * and older serialized copies no longer read.
 */
public class ContactsDetailEntity implements Serializable {
    private String nickname;
    /**
     * user_id and uid are independent, so setting one leaves the other at 0.
     */
    private int user_id;
    private int uid;
    private String avatar;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
