/*
 * Extends StringHolder with a list of RedPacketJsEntity items and a callback name, both set
 * through setters and null until then.
 */
package com.pelmevex.app69098.profile;

import com.pelmevex.app69098.base.StringHolder;
import com.pelmevex.app69098.entity.RedPacketJsEntity;

import java.util.List;

public class RedPacketJsInfo extends StringHolder {

    /**
     * Package-private, so other classes in this package can reach the list without the accessors;
     * setPackets stores the caller's list reference rather than a copy.
     */
    List<RedPacketJsEntity> packets;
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
