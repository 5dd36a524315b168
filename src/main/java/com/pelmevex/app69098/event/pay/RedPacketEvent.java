package com.pelmevex.app69098.event.pay;

import com.pelmevex.app69098.entity.RedPacketJsEntity;
import java.util.List;

public class RedPacketEvent {
    private List<RedPacketJsEntity> packets;
    private String callbackName;

    public List<RedPacketJsEntity> getPackets() {
        return packets;
    }

    public void setPackets(List<RedPacketJsEntity> packets) {
        this.packets = packets;
    }

    public String getCallbackName() {
        return callbackName;
    }

    public void setCallbackName(String callbackName) {
        this.callbackName = callbackName;
    }
}
