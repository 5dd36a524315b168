/*
 * Holds one saved draft of a post as plain serializable fields with getters and setters. Only
 * getAtUsersList does any work: it turns the atUsers JSON text into a list of AtTagEntity, so
 * atUsers must hold a JSON array of that type for the call to succeed.
 */
package com.wangjing.dbhelper.model;

import com.alibaba.fastjson.JSON;
import com.wangjing.dbhelper.entity.AtTagEntity;
import java.util.ArrayList;
import java.util.List;

public class MyDraftEntity implements java.io.Serializable {

    /**
     * Boxed, so unlike the primitive fields it can be null.
     */
    private Long id;
    private String uid;
    private int type;
    private long pid;
    private String title;
    private String content;
    private String atContent;
    /**
     * JSON array text that getAtUsersList parses; atContent is separate text and that method does
     * not read it.
     */
    private String atUsers;
    private String typeId;
    private String typeString;
    private boolean joinMeet;
    private int status;
    private long time;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getPid() {
        return pid;
    }

    public void setPid(long pid) {
        this.pid = pid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAtContent() {
        return atContent;
    }

    public void setAtContent(String atContent) {
        this.atContent = atContent;
    }

    public String getAtUsers() {
        return atUsers;
    }

    public void setAtUsers(String atUsers) {
        this.atUsers = atUsers;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getTypeString() {
        return typeString;
    }

    public void setTypeString(String typeString) {
        this.typeString = typeString;
    }

    public boolean isJoinMeet() {
        return joinMeet;
    }

    public void setJoinMeet(boolean joinMeet) {
        this.joinMeet = joinMeet;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }


    /**
     * The mentioned users, kept as JSON.
     */
    public List<AtTagEntity> getAtUsersList() {
        // A null atUsers gives a fresh empty list rather than null. Otherwise each call parses
        // anew, so edits to the returned list never reach atUsers and must be written back as JSON
        // through setAtUsers.
        return atUsers == null ? new ArrayList<AtTagEntity>() : JSON.parseArray(atUsers, AtTagEntity.class);
    }
}
