/*
 * A single tip message. It records who it came from (icon, id, name), a title, a reply username, a
 * time, the content, what it belongs to through belong_type and belong_id, and a mid string. Every
 * field has a plain getter and setter with no checks.
 */
package com.pelmevex.app69098.entity.my;

public class TipMessageEntity {
    private String friend_icon;
    /**
     * friend_id is an int and defaults to 0 when unset.
     */
    private int friend_id;
    private String title;
    private String friend_name;
    private String reply_username;
    /**
     * time is text, and no parsing or format check is done here.
     */
    private String time;
    /**
     * belong_type is a String while belong_id is an int. They are set separately, so nothing here
     * keeps them consistent.
     */
    private String belong_type;
    private String content;
    private int belong_id;
    /**
     * mid is a String, unlike the int ids above, so comparing it with them needs a conversion.
     */
    private String mid;

    public String getFriend_icon() {
        return friend_icon;
    }

    public void setFriend_icon(String friend_icon) {
        this.friend_icon = friend_icon;
    }

    public int getFriend_id() {
        return friend_id;
    }

    public void setFriend_id(int friend_id) {
        this.friend_id = friend_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFriend_name() {
        return friend_name;
    }

    public void setFriend_name(String friend_name) {
        this.friend_name = friend_name;
    }

    public String getReply_username() {
        return reply_username;
    }

    public void setReply_username(String reply_username) {
        this.reply_username = reply_username;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getBelong_type() {
        return belong_type;
    }

    public void setBelong_type(String belong_type) {
        this.belong_type = belong_type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getBelong_id() {
        return belong_id;
    }

    public void setBelong_id(int belong_id) {
        this.belong_id = belong_id;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }
}
