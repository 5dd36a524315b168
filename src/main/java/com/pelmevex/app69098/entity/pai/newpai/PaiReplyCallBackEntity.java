package com.pelmevex.app69098.entity.pai.newpai;

public class PaiReplyCallBackEntity {
    private PaiReplyResultEntity reply;
    private Long id;

    public PaiReplyResultEntity getReply() {
        return reply;
    }

    public void setReply(PaiReplyResultEntity reply) {
        this.reply = reply;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
