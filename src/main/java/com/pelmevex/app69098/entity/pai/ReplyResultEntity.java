/*
 * Pairs an integer ret value with one PaiReplyCallBackEntity payload, which nests a
 * PaiReplyResultEntity and, inside that, a PaiReplyEntity.
 */
package com.pelmevex.app69098.entity.pai;

import com.pelmevex.app69098.entity.pai.newpai.PaiReplyCallBackEntity;

public class ReplyResultEntity {
    private int ret;
    private PaiReplyCallBackEntity data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public PaiReplyCallBackEntity getData() {
        return data;
    }

    public void setData(PaiReplyCallBackEntity data) {
        this.data = data;
    }
}
