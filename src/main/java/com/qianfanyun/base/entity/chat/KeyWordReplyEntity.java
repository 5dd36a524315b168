/*
 * Pairs a keyword with a reply text under an int id. The class only stores them and does no
 * keyword matching itself.
 */
package com.qianfanyun.base.entity.chat;

public class KeyWordReplyEntity implements java.io.Serializable {

    private int id;
    private String keyword;
    private String reply;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }
}
