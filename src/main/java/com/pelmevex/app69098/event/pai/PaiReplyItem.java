/*
 * Pairs a PaiReplyEntity with an int position, both fixed at construction and exposed through
 * getters only; the reply is kept as the same reference passed in.
 */
package com.pelmevex.app69098.event.pai;

import com.pelmevex.app69098.entity.pai.newpai.PaiReplyEntity;

public class PaiReplyItem {

    private int position;
    private PaiReplyEntity reply;

    public PaiReplyItem(int position, PaiReplyEntity reply) {
        this.position = position;
        this.reply = reply;
    }

    public PaiReplyEntity getReply() {
        return reply;
    }

    public int getPosition() {
        return position;
    }
}
