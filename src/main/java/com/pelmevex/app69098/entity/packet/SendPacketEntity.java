package com.pelmevex.app69098.entity.packet;

public class SendPacketEntity implements Serializable {
    private TargetTypeBean targetType;
    private int targetId;
    private String packetMsg;
    private String toUserName;
    private String toHeadImageName;
    private String eid;

    public TargetTypeBean getTargetType() {
        return targetType;
    }

    public void setTargetType(TargetTypeBean targetType) {
        this.targetType = targetType;
    }

    public int getTargetId() {
        return targetId;
    }

    public void setTargetId(int targetId) {
        this.targetId = targetId;
    }

    public String getPacketMsg() {
        return packetMsg;
    }

    public void setPacketMsg(String packetMsg) {
        this.packetMsg = packetMsg;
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

    public String getEid() {
        return eid;
    }

    public void setEid(String eid) {
        this.eid = eid;
    }

    public static class TargetTypeBean implements Serializable {
        private int index;

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }
    }

    public static class RedPacketTargetType implements Serializable {
    }
}
