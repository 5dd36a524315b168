/*
 * Pairs an integer id with a PaiReplyResultEntity reply, which in turn holds the PaiReplyEntity
 * data and an integer line.
 */
package com.pelmevex.app69098.entity.pai.newpai;

public class PaiReplyCallBackEntity {
    private PaiReplyResultEntity reply;
    private int id;

    public PaiReplyResultEntity getReply() {
        return reply;
    }

    public void setReply(PaiReplyResultEntity reply) {
        this.reply = reply;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
