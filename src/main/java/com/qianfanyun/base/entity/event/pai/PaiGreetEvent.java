/*
 * Carries a greeting request: a tag string, the target uid and user name, and notifytext_id for
 * the chosen greeting. Unlike the entities around it, it does not implement Serializable, so it
 * cannot go into a Bundle as one.
 */
package com.qianfanyun.base.entity.event.pai;

/**
 * Posted to say hi to a user with a chosen greeting.
 */
public class PaiGreetEvent {

    private String tag;
    /**
     * uid and notifytext_id read as 0 until set.
     */
    private int uid;
    private String userName;
    private int notifytext_id;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getNotifytext_id() {
        return notifytext_id;
    }

    public void setNotifytext_id(int notifytext_id) {
        this.notifytext_id = notifytext_id;
    }
}
