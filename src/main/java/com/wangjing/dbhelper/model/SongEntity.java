/*
 * Holds a name, a fileUrl, a filePath and a duration as plain serializable fields with getters and
 * setters and no other logic. Unlike the other entities in this package it has no id field, and
 * fileUrl and filePath are kept apart rather than derived from each other.
 */
package com.wangjing.dbhelper.model;

public class SongEntity implements java.io.Serializable {

    private String name;
    private String fileUrl;
    private String filePath;
    private long duration;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
