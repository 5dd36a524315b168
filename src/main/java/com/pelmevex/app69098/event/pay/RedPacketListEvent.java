package com.pelmevex.app69098.event.pay;

import com.pelmevex.app69098.entity.RedPacketJsEntity;
import java.util.List;

public class RedPacketListEvent {
    private List<RedPacketJsEntity> list;
    private String callbackName;

    public List<RedPacketJsEntity> getList() {
        return list;
    }

    public void setList(List<RedPacketJsEntity> list) {
        this.list = list;
    }

    public String getCallbackName() {
        return callbackName;
    }

    public void setCallbackName(String callbackName) {
        this.callbackName = callbackName;
    }
}
