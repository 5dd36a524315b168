/*
 * Serializable bean holding an int uid and six strings (userId, name, nickname, tag, prefix,
 * symbol), with plain getters and setters and no logic.
 */
package com.wangjing.dbhelper.entity;

public class AtTagEntity implements java.io.Serializable {

    /**
     * A primitive int, so it reads 0 until set; it is kept apart from the String userId, and
     * nothing here keeps the two in step.
     */
    private int uid;
    private String userId;
    private String name;
    private String nickname;
    private String tag;
    private String prefix;
    private String symbol;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public AtTagEntity() {
    }

    /**
     * Fills only name; uid stays 0 and the other strings stay null.
     */
    public AtTagEntity(String name) {
        this.name = name;
    }
}
