/*
 * Keeps the state of one red packet shown in a chat: the chat it was sent to, the packet id and
 * grab status, its messages, the sender, and the ids tying it to a chat message and an activity.
 * The full constructor fills every field except emMessageId and eid, which only setters fill; the
 * empty constructor leaves everything null or 0. The String getters return an empty string for
 * null, except getEmMessageId, which returns the stored value unchanged.
 */
package com.pelmevex.app69098.entity.chat;

import com.pelmevex.app69098.entity.packet.SendPacketEntity;

/**
 * 聊天界面存储红包的实体
 */
public class ChatRedPacketEntity {

    private int pid; // 红包id
    private int status; // 抢包后返回的红包状态
    private String msg; // 红包附言
    private String failureMsg; // 抢包是的提示
    /**
     * Together with targetId identifies the conversation; the enum is declared in
     * SendPacketEntity.
     */
    private SendPacketEntity.RedPacketTargetType targetType;//红包所发的聊天框
    private int targetId;//红包所发的聊天框id
    private String userName;
    private String userAvatar;
    /**
     * Set by neither constructor; test it against null, not an empty string, since its getter does
     * not default.
     */
    private String emMessageId;// easemob消息id
    /**
     * Numeric here while ChatRecentlyEntity keeps uid as a String, so moving ids between them
     * needs conversion.
     */
    private int uid;// 发红包的用户id
    private String eid;// 活动id

    /**
     * Argument order puts target type and id before pid and status, with uid last.
     */
    public ChatRedPacketEntity(SendPacketEntity.RedPacketTargetType targetType, int targetId, int pid, int status, String msg, String failureMsg, String userName, String userAvatar, int uid) {
        this.targetType = targetType;
        this.targetId = targetId;
        this.pid = pid;
        this.status = status;
        this.msg = msg;
        this.failureMsg = failureMsg;
        this.userName = userName;
        this.userAvatar = userAvatar;
        this.uid = uid;
    }

    public ChatRedPacketEntity() {
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return null != msg ? msg : "";
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getFailureMsg() {
        return null != failureMsg ? failureMsg : "";
    }

    public void setFailureMsg(String failureMsg) {
        this.failureMsg = failureMsg;
    }

    public String getUserName() {
        return null != userName ? userName : "";
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserAvatar() {
        return null != userAvatar ? userAvatar : "";
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public SendPacketEntity.RedPacketTargetType getTargetType() {
        return targetType;
    }

    public void setTargetType(SendPacketEntity.RedPacketTargetType targetType) {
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

    public String getEmMessageId() {
        return emMessageId;
    }

    public void setEmMessageId(String emMessageId) {
        this.emMessageId = emMessageId;
    }

    public String getEid() {
        return null != eid ? eid : "";
    }

    public void setEid(String eid) {
        this.eid = eid;
    }
}
