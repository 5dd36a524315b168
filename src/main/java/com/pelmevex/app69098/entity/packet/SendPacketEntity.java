/*
 * Describes where a red packet goes: a target type, a target id, and optional recipient details, a
 * message and an eid. It implements Serializable, so an instance can be written to an object
 * stream; the enum and string fields are serializable too. The two constructors differ in whether
 * uid and the recipient name and image get filled in.
 */
package com.pelmevex.app69098.entity.packet;

import java.io.Serializable;

public class SendPacketEntity implements Serializable {
    private RedPacketTargetType targetType;
    private int targetId;
    private int uid;
    private String toUserName;
    private String toHeadImageName;
    private String packetMsg;
    private String eid;

    /**
     * Leaves uid at 0 and the name, image, message and eid at null.
     */
    public SendPacketEntity(RedPacketTargetType targetType, int targetId) {
        this.targetType = targetType;
        this.targetId = targetId;
    }

    public SendPacketEntity(RedPacketTargetType targetType, int targetId, String toUserName, String toHeadImageName) {
        this.targetType = targetType;
        this.targetId = targetId;
        // uid is copied from targetId here, so with a targetId of 42 both getTargetId and getUid
        // return 42. Later setters do not keep the two in step.
        this.uid = targetId;
        this.toUserName = toUserName;
        this.toHeadImageName = toHeadImageName;
    }

    public RedPacketTargetType getTargetType() {
        return targetType;
    }

    public void setTargetType(RedPacketTargetType targetType) {
        this.targetType = targetType;
    }

    public int getTargetId() {
        return targetId;
    }

    public void setTargetId(int targetId) {
        this.targetId = targetId;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getToUserName() {
        return toUserName;
    }

    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }

    public String getToHeadImageName() {
        return toHeadImageName;
    }

    public void setToHeadImageName(String toHeadImageName) {
        this.toHeadImageName = toHeadImageName;
    }

    public String getPacketMsg() {
        return packetMsg;
    }

    public void setPacketMsg(String packetMsg) {
        this.packetMsg = packetMsg;
    }

    public String getEid() {
        return eid;
    }

    public void setEid(String eid) {
        this.eid = eid;
    }

    /**
     * What a red packet belongs to; the index is the source type the server takes.
     */
    public enum RedPacketTargetType {
        /**
         * Each constant maps to an index from 1 to 5 in declaration order. getIndex returns that
         * number, not ordinal(), which counts from 0, so POST gives 1 while its ordinal is 0.
         */
        RED_PACKET_TARGET_TYPE_POST(1),
        RED_PACKET_TARGET_TYPE_PAI(2),
        RED_PACKET_TARGET_TYPE_CHAT(3),
        RED_PACKET_TARGET_TYPE_GROUP(4),
        RED_PACKET_TARGET_TYPE_CLASSIFY(5);
    
        private final int index;
    
        RedPacketTargetType(int index) {
            this.index = index;
        }
    
        public int getIndex() {
            return index;
        }
    }
}
