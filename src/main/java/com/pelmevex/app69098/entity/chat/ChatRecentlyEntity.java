/*
 * Serializable record of one recently mentioned user for the mention picker, holding id, name,
 * avatar, an index letter, a selection flag and a chat type. Only the constructors set id, name
 * and avatar together; every String getter turns null into an empty string, while the int fields
 * stay 0 until set.
 */
package com.pelmevex.app69098.entity.chat;

import java.io.Serializable;

/**
 * pick AT人时底部最近@人的数据
 */
public class ChatRecentlyEntity implements Serializable {

    private String uid, userAvatar, userName;
    private String letter;
    /**
     * Starts at 0, which is neither of the two listed values, until setIsChoose is called.
     */
    private int isChoose;// 是否选中，1 选中 2 未选中
    private int chatType;

    /**
     * Parameter order is uid, name, avatar, unlike the field declaration order; chatType stays 0.
     */
    public ChatRecentlyEntity(String uid, String userName, String userAvatar) {
        this.uid = uid;
        this.userName = userName;
        this.userAvatar = userAvatar;
    }

    public ChatRecentlyEntity(String uid, String userName, String userAvatar, int chatType) {
        this.uid = uid;
        this.userName = userName;
        this.userAvatar = userAvatar;
        this.chatType = chatType;
    }

    public String getUid() {
        return null != uid ? uid : "";
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUserAvatar() {
        return null != userAvatar ? userAvatar : "";
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getUserName() {
        return null != userName ? userName : "";
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getChatType() {
        return chatType;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public String getLetter() {
        return null != letter ? letter : "";
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public int getIsChoose() {
        return isChoose;
    }

    public void setIsChoose(int isChoose) {
        this.isChoose = isChoose;
    }
}
