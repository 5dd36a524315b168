/*
 * Couples an int code with a SendShareRedPacketEntity.DataEntity payload, both fixed at
 * construction; the constructor accepts a null payload without checking, so getData can return
 * null.
 */
package com.pelmevex.app69098.event.pai;

import com.pelmevex.app69098.entity.wallet.SendShareRedPacketEntity;

public class ShareRedPacketResult {

    private int code;
    private SendShareRedPacketEntity.DataEntity data;

    public ShareRedPacketResult(int code, SendShareRedPacketEntity.DataEntity data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public SendShareRedPacketEntity.DataEntity getData() {
        return data;
    }
}
